/*
 * Names the activity result launcher whose input may be any value, null included.
 */
package resultlauncher

typealias ResultLauncher = androidx.activity.result.ActivityResultLauncher<Any?>
