/*
 * Gives the base page the fragment_mine layout and no toolbar. In initView it reads the installed
 * package's versionName through the package manager and shows it prefixed with "v".
 */
package com.welsalia.common.module.mine

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.R

/**
 * The mine page: the layout fragment_mine, with the app's version written into the subclass's
 * version text view.
 */
abstract class AhzyMineFragment : BaseVMFragment<ViewDataBinding, BaseViewModel>() {

    /**
     * Subclasses return the TextView from their own layout; it is asked for once per initView.
     */
    abstract fun getVersionTextView(): TextView

    override fun getLayoutId(): Int = R.layout.fragment_mine

    override fun hasToolbar(): Boolean = false

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        val context = requireContext()
        val versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        getVersionTextView().text = "v$versionName"
    }
}
