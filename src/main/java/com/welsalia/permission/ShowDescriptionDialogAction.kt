/*
 * Fills a CommonDialog with a caller-supplied description for a Fragment. It uses a top-aligned,
 * non-back-cancelable dialog at 90% width, with a padded white text view.
 */
package com.welsalia.permission

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.rainy.dialog.CommonDialog
import kotlin.Unit
import kotlin.jvm.functions.Function1

class ShowDescriptionDialogAction(private val fragment: Fragment, private val description: String) : Function1<CommonDialog, Unit> {
    override fun invoke(p1: CommonDialog) {
        p1.setGravity(Gravity.TOP)
        // The back key cannot close the dialog, so it stays until a permission callback dismisses
        // it.
        p1.setBackCancelable(false)
        p1.setWidthRatio(0.9f)
        // requireContext throws if the fragment is not attached when the dialog is built.
        val manualToBodyView = TextView(fragment.requireContext())
        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val height = ViewGroup.LayoutParams.WRAP_CONTENT
        manualToBodyView.layoutParams = ViewGroup.LayoutParams(width, height)
        manualToBodyView.setBackgroundColor(Color.WHITE)
        // Padding is in pixels; textSize below is in sp.
        manualToBodyView.setPadding(60, 60, 60, 60)
        manualToBodyView.text = description
        manualToBodyView.setTextColor(Color.BLACK)
        manualToBodyView.textSize = 16f
        p1.contentView = manualToBodyView
        p1.viewAction = DefaultDialogViewAction
    }
}
