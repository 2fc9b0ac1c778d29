/*
 * Stand-in for XXPermissions (com.hjq.permissions), which no registry serves, under the names
 * this app uses: permission-list helpers.
 */
package permissions

object ListUtils {

    fun asArrayList(vararg permissions: String): ArrayList<String> = arrayListOf(*permissions)

    fun containsPermission(permissions: List<String>, permission: String): Boolean = permissions.contains(permission)
}
