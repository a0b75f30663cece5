/*
 * An alias for a result launcher whose input may be any value, including null.
 */
package activitylauncher

typealias ActivityLauncher = androidx.activity.result.ActivityResultLauncher<Any?>
