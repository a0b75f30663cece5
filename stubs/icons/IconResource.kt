// Stands in for the geolocator plugin's notification icon: a resource name and type.
package icons

class IconResource(val name: String, val type: String)
