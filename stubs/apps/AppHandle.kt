// Stands in for FirebaseApp under another name: the same as app.firebase.FirebaseAppHandle.
package apps

typealias AppHandle = app.firebase.FirebaseAppHandle
