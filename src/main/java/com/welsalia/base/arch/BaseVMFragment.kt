package com.welsalia.base.arch

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.alroren.shelllistening.BR
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.welsalia.base.util.ViewBindingUtils

/**
 * Base page: inflates VB (from the type argument, or from getLayoutId()), binds page, viewModel
 * and the lifecycle owner on a data binding, optionally adds a top bar, status-bar padding and a
 * progress bar while the view model works, and hands the page's arguments to the view model.
 */
abstract class BaseVMFragment<VB : ViewBinding, VM : BaseViewModel> : VMFragmentCore<VM>() {

    /**
     * Reassigned only when a new view is built; a reused page view keeps the earlier binding.
     */
    lateinit var mViewBinding: VB

    /**
     * The top bar, present only when hasToolbar() and isToolbarEnabled are both true.
     */
    var topBar: QMUITopBarLayout? = null

    open val logTag: String = javaClass.simpleName

    open val isBindingEnabled: Boolean = true

    open val isToolbarEnabled: Boolean = true

    private var pageView: View? = null

    /**
     * True while the page shows again the cached view that it set up before (see isCacheEnabled()):
     * initView is not run again on it, only what is tied to the new view lifecycle.
     */
    protected var isPageViewReused = false
        private set

    private var loadingView: ProgressBar? = null

    open fun isStatusBarEnabled(): Boolean = true

    open fun isLoadingEnabled(): Boolean = true

    open fun isCacheEnabled(): Boolean = true

    open fun hasToolbar(): Boolean = true

    open fun isLoginRequired(): Boolean = false

    open fun shouldShowAd(): Boolean = true

    /**
     * The layout to inflate when VB is not a concrete binding class.
     */
    open fun getLayoutId(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments reach the view model once per fragment instance in onCreate, before any view
        // exists. A rebuilt view does not resend them.
        getViewModel()?.loadArguments(arguments)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A cached view is returned as is, after it is detached from its old parent.
        pageView?.let { cached ->
            if (isCacheEnabled()) {
                (cached.parent as? ViewGroup)?.removeView(cached)
                isPageViewReused = true
                return cached
            }
        }
        isPageViewReused = false
        @Suppress("UNCHECKED_CAST")
        mViewBinding = ViewBindingUtils.inflateBinding(this, inflater, container, getLayoutId()) as VB
        var root = mViewBinding.root
        if (hasToolbar() && isToolbarEnabled) {
            val bar = QMUITopBarLayout(requireContext())
            topBar = bar
            // The binding root gets the height left under the bar (height 0, weight 1).
            root = LinearLayout(requireContext()).apply {
                orientation = LinearLayout.VERTICAL
                addView(bar, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                addView(mViewBinding.root, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            }
        }
        if (isStatusBarEnabled()) {
            // Top padding the height of the status bar; the other padding is kept.
            root.setPadding(root.paddingLeft, QMUIStatusBarHelper.getStatusbarHeight(requireContext()), root.paddingRight, root.paddingBottom)
        }
        // Stored even when caching is off; the next call then builds a new view.
        pageView = root
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = mViewBinding
        // Set again on a reused view too, so the lifecycle owner is always the current view's.
        if (isBindingEnabled && binding is ViewDataBinding) {
            binding.setVariable(BR.page, this)
            binding.setVariable(BR.viewModel, getViewModel())
            binding.lifecycleOwner = viewLifecycleOwner
        }
        if (isLoadingEnabled()) {
            // Tied to the view lifecycle, so observers from earlier views are removed with those
            // views.
            getViewModel()?.loading?.observe(viewLifecycleOwner) { showLoading(it == true) }
        }
        // initView and onViewCreated2 run once for each built view; a reused view keeps what they
        // set.
        if (!isPageViewReused) {
            initView(view, savedInstanceState)
            onViewCreated2(view, savedInstanceState)
        }
    }

    open fun initView(view: View, savedInstanceState: Bundle?) {
    }

    open fun onViewCreated2(view: View, savedInstanceState: Bundle?) {
    }

    private fun showLoading(show: Boolean) {
        // The spinner goes over the activity's content, not over this page's view.
        val content = activity?.findViewById<ViewGroup>(android.R.id.content) ?: return
        // Only one spinner at a time; a repeated true adds nothing.
        if (show && loadingView == null) {
            loadingView = ProgressBar(requireContext()).also {
                content.addView(it, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
            }
        } else if (!show) {
            loadingView?.let { content.removeView(it) }
            loadingView = null
        }
    }

    /**
     * Leaves the page: pops it when the host has a back stack, else finishes the host activity.
     */
    open fun closePage() {
        // Pops the top entry of the host's back stack. popBackStack runs asynchronously.
        if (parentFragmentManager.backStackEntryCount > 0) {
            parentFragmentManager.popBackStack()
        } else {
            activity?.finish()
        }
    }
}
