// Stands in for a Flutter notifications plugin's permission-request listener: granted or refused (x), or a request
// already in progress (n).
package com.dexterous.flutterlocalnotifications

interface i {
    fun x(granted: Boolean)
    fun n()
}
