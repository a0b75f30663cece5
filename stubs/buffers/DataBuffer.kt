// Stands in for a data buffer, empty or over a source.
package buffers

class DataBuffer(val source: sources.DataSource? = null)
