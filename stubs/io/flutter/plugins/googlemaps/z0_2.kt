// Stands in for the google_maps Flutter plugin's tile overlay payload (z0_2): only passed along.
package io.flutter.plugins.googlemaps

class z0_2
