/*
 * Shows a view built by the caller as a DialogFragment and shapes its window. The setters only
 * store gravity, width ratio, theme, dim, alpha and cancel flags; onCreate applies the theme and
 * onStart applies the window values, so they must be set before the dialog is created and started.
 * onCreateView returns contentView detached from any earlier parent, and onViewCreated then passes
 * it and the dialog to viewAction.
 */
package com.rainy.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import kotlin.jvm.functions.Function2

/**
 * A dialog whose content is [contentView]; its window takes [setWidthRatio] of the screen width,
 * sits at [setGravity], and is dimmed and made transparent as set. [viewAction] runs on the shown
 * content.
 */
open class CommonDialog : DialogFragment() {

    var contentView: View? = null

    var viewAction: Function2<View, Dialog, Unit>? = null

    private var gravity = Gravity.CENTER
    /**
     * A value of 0 or below leaves the window's own width.
     */
    private var widthRatio = 0f
    private var themeResId = 0
    /**
     * -1 means unset; onStart applies only values of 0 or more, and the same holds for
     * alphaPercent.
     */
    private var dimPercent = -1f
    private var alphaPercent = -1f
    private var touchOutsideCancelable = true

    fun setGravity(gravity: Int) {
        this.gravity = gravity
    }

    fun setWidthRatio(ratio: Float) {
        widthRatio = ratio
    }

    fun setBackCancelable(cancelable: Boolean) {
        isCancelable = cancelable
    }

    fun setTouchOutsideCancelable(cancelable: Boolean) {
        touchOutsideCancelable = cancelable
    }

    fun setThemeResId(resId: Int) {
        themeResId = resId
    }

    fun setDimPercent(percent: Float) {
        dimPercent = percent
    }

    fun setAlphaPercent(percent: Float) {
        alphaPercent = percent
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (themeResId != 0) {
            // The no-title style is set only together with a theme; without one, the default style
            // stays.
            setStyle(STYLE_NO_TITLE, themeResId)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A view can have only one parent, so showing the same contentView again would fail when
        // it is added unless it is removed first. A null contentView gives a dialog with no
        // content view.
        return contentView?.also { (it.parent as? ViewGroup)?.removeView(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewAction?.invoke(view, requireDialog())
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog ?: return
        // Outside touches cancel only when both flags allow it; for example,
        // setBackCancelable(false) also blocks cancelling by an outside touch.
        dialog.setCanceledOnTouchOutside(isCancelable && touchOutsideCancelable)
        val window = dialog.window ?: return
        val params = window.attributes
        params.gravity = gravity
        if (widthRatio > 0) {
            // For example, a 1080-pixel-wide screen with a ratio of 0.8 gives a 864-pixel window.
            params.width = (resources.displayMetrics.widthPixels * widthRatio).toInt()
        }
        if (dimPercent >= 0) {
            // dimAmount only takes effect while FLAG_DIM_BEHIND is set.
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            params.dimAmount = dimPercent
        }
        if (alphaPercent >= 0) {
            params.alpha = alphaPercent
        }
        // Assigning the attributes back is what makes the window apply the changed values.
        window.attributes = params
    }

    fun show(activity: FragmentActivity) {
        // The tag is the runtime class's simple name, so subclasses get their own tags.
        show(activity.supportFragmentManager, javaClass.simpleName)
    }

    fun show(fragment: Fragment) {
        show(fragment.childFragmentManager, javaClass.simpleName)
    }
}
