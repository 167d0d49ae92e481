/*
 * Outcome of a permission request: Granted, or Denied built from the denied names.
 */
package app.map.permission

sealed class PermissionState {
    object Granted : PermissionState()
    class Denied(denyPermissions: Array<String>) : PermissionState()
}
