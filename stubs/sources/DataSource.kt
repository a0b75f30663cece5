// Stands in for a data source; only passed on.
package sources

class DataSource
