/*
 * Stand-in for XXPermissions (com.hjq.permissions), which no registry serves, under the names
 * this app uses: the result of a permission request.
 */
package permissions

interface OnPermissionCallback {

    /**
     * [permissions] were granted; [allGranted] when none of the requested ones was refused.
     */
    fun onGranted(permissions: List<String>, allGranted: Boolean)

    /**
     * [permissions] were refused; [doNotAskAgain] when the system will not ask again.
     */
    fun onDenied(permissions: List<String>, doNotAskAgain: Boolean)
}
