// Stands in for Firebase Auth's signed-in user: the name of the app it belongs to.
package session

class UserSession(val appName: String)
