// Stands in for WorkManager's Data.Builder: the key-value map a Data is built from.
package config

class ValuesBuilder {
    val values: MutableMap<String, Any?> = HashMap()
}
