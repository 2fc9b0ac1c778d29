/*
 * Stand-in for XXPermissions (com.hjq.permissions), which no registry serves, under the names
 * this app uses: asks the system for [permissions] through the activity's result registry and
 * tells the callback what was granted and what was refused.
 */
package permissions

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.util.concurrent.atomic.AtomicInteger

class PermissionRequest(private val activity: FragmentActivity?) {

    val permissions = ArrayList<String>()

    fun request(callback: OnPermissionCallback) {
        val host = activity ?: return
        var launcher: ActivityResultLauncher<Array<String>>? = null
        launcher = host.activityResultRegistry.register("permissions#" + nextKey.getAndIncrement(), ActivityResultContracts.RequestMultiplePermissions()) { result ->
            launcher?.unregister()
            val granted = result.filterValues { it }.keys.toList()
            val denied = result.filterValues { !it }.keys.toList()
            if (granted.isNotEmpty()) {
                callback.onGranted(granted, denied.isEmpty())
            }
            if (denied.isNotEmpty()) {
                callback.onDenied(denied, denied.none { ActivityCompat.shouldShowRequestPermissionRationale(host, it) })
            }
        }
        launcher.launch(permissions.toTypedArray())
    }

    companion object {
        private val nextKey = AtomicInteger()

        /**
         * Opens the app's settings page, where refused permissions can be granted by hand.
         */
        fun startPermissionActivity(fragment: Fragment, permissions: List<*>) {
            // [permissions] is ignored and the general app details page always opens, whereas
            // XXPermissions picks a settings page suited to the permissions given.
            fragment.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", fragment.requireContext().packageName, null))
            )
        }

        /**
         * Opens the same settings page from an activity, for a result under request code 1025
         * (XXPermissions' REQUEST_CODE).
         */
        fun startPermissionActivity(activity: Activity, permissions: List<*>) {
            activity.startActivityForResult(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null)), 1025
            )
        }
    }
}
