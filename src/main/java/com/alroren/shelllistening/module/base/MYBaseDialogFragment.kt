/*
 * Base dialog fragment that builds a dialog with no background which back presses and outside taps
 * cannot cancel. It inflates its binding through ViewBindingUtils and acts as its own main-thread
 * coroutine scope. On detach the scope is cancelled and then replaced, so coroutines end with the
 * fragment while a re-attached instance can still launch new ones.
 */
package com.alroren.shelllistening.module.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.welsalia.base.util.ViewBindingUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import ui.dialog.DialogKeyListener
import kotlin.coroutines.CoroutineContext

abstract class MYBaseDialogFragment<VB : ViewDataBinding> : DialogFragment(), CoroutineScope {

    private var scope = MainScope()
    /**
     * Read through the getter each time so it follows the scope that onDetach swaps in.
     */
    final override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    lateinit var mViewBinding: VB

    companion object {
        private const val defaultValue = 0
    }

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), theme)
        // 背景透明
        dialog.window!!.setBackgroundDrawable(null)
        dialog.window!!.decorView.background = null
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnKeyListener(DialogKeyListener(this))
        return dialog
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // initView runs only after mViewBinding is assigned, so subclasses can use the binding
        // there.
        mViewBinding = ViewBindingUtils.inflateBinding(this, inflater, container) as VB
        initView()
        return mViewBinding.root
    }

    abstract fun initView()

    final override fun onDetach() {
        super.onDetach()
        cancel()
        scope = MainScope()
    }
}
