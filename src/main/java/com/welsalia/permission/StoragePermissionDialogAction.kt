/*
 * Builds the storage-permission explanation dialog for an activity. Its layout matches
 * ShowDescriptionDialogAction, but the text is fixed and the view action is EmptyDialogViewAction.
 */
package com.welsalia.permission

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.rainy.dialog.CommonDialog
import kotlin.Unit
import kotlin.jvm.functions.Function1

class StoragePermissionDialogAction(private val fragmentActivity: FragmentActivity) : Function1<CommonDialog, Unit> {
    /**
     * trimIndent strips the shared leading indent and the blank first and last lines of the raw
     * string.
     */
    private val description: String = """
            存储权限授权提示:
            为了实现读取手机的图片、音频、视频，以及将文件存储在手机上的功能，要访问您的存储权限，您如果拒绝开启，将无法使用上述功能。
        """.trimIndent()

    override fun invoke(p1: CommonDialog) {
        p1.setGravity(Gravity.TOP)
        p1.setBackCancelable(false)
        p1.setWidthRatio(0.9f)
        // The activity serves as the context, so no fragment attachment is needed.
        val manualToBodyView = TextView(fragmentActivity)
        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val height = ViewGroup.LayoutParams.WRAP_CONTENT
        manualToBodyView.layoutParams = ViewGroup.LayoutParams(width, height)
        manualToBodyView.setBackgroundColor(Color.WHITE)
        manualToBodyView.setPadding(60, 60, 60, 60)
        manualToBodyView.text = description
        manualToBodyView.setTextColor(Color.BLACK)
        manualToBodyView.textSize = 16f
        p1.contentView = manualToBodyView
        p1.viewAction = EmptyDialogViewAction
    }
}
