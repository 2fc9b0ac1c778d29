/*
 * Answers the picker's permission requests. It picks a description text, shows it in a dialog when
 * i_2.a says the permissions are not yet held, then always requests the permissions through e0_2
 * and reports the outcome to the caller's callback with the original array. Nothing happens when
 * the fragment is null, and b does nothing.
 */
package com.welsalia.idcardcheck.module.utils

import android.Manifest
import androidx.fragment.app.Fragment
import com.welsalia.common.AhzyAppHelper
import com.welsalia.permission.DialogHolder
import com.welsalia.permission.FragmentRetryPermissionCallback
import com.welsalia.permission.ShowDescriptionDialogAction
import com.rainy.dialog.buildDialog
import ib.l_2
import ta.e0_2
import ta.i_2

class PermissionRequester : ib.d {

    override fun a(
        fragment: Fragment?,
        permissionArray: Array<out String>?,
        iPermissionRequestCallback: l_2?
    ) {

        // Only a request for CAMERA alone gets the camera text; any other set, including CAMERA
        // together with other permissions, gets the file read/write text. The array is
        // force-unwrapped, so it must not be null.
        val desc = if (permissionArray!!.size == 1 && permissionArray[0] == Manifest.permission.CAMERA) {
            "摄像头权限:用于拍摄图片 \n无权限则无法正常使用此功能"
        } else {
            "文件读写权限:用于读取手机中的图片  \n无权限则无法正常使用此功能"
        }

        if (fragment != null) {
            // Requests exactly the permissions that permissionArray contained.
            val permissions = permissionArray.toList()
            // The explanation dialog is shown only when the requested permissions are not yet granted, and
            // is kept in DialogHolder so it can be dismissed later.
            if (!i_2.a(fragment.requireContext(), permissions)) {
                // Called only on the path that shows the dialog, just before it appears.
                AhzyAppHelper.beforePermissionRequest()
                buildDialog(ShowDescriptionDialogAction(fragment, desc)).also { DialogHolder.currentDialog = it }.show(fragment)
            }
            // The request runs whether or not the dialog was shown; the first lambda reports false
            // and the second reports true to the callback.
            e0_2(fragment.activity).apply { a(permissions) }.b(
                FragmentRetryPermissionCallback(
                    {
                        iPermissionRequestCallback?.a(false, permissionArray)
                    },
                    fragment,
                    {
                        iPermissionRequestCallback?.a(true, permissionArray)
                    },
                    { }
                )
            )
        }
    }

    override fun b() {

    }
}
