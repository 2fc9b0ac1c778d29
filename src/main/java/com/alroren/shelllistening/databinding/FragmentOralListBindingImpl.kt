/*
 * Binds the oral practice list layout, where four image views open practice sessions and a fifth
 * closes the page. The four practice buttons use fixed ClickCallback instances bound once on a
 * full invalidate. Each click on them reads mPage and calls openPractice with its own index and
 * flag. The close button instead gets an OnClickListenerImpl holding the current page, rebound on
 * each page change or full invalidate. Changes mark bits in mDirtyFlags under a lock, and
 * executeBindings consumes them.
 */
package com.alroren.shelllistening.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.Nullable
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.alroren.shelllistening.module.oral.OralListFragment
import com.alroren.shelllistening.module.oral.OralListViewModel
import bindingadapter.ViewBindingAdapters
import callback.ClickCallback

class FragmentOralListBindingImpl : FragmentOralListBinding, ClickCallback.Listener {

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds)) {
    }

    /**
     * Passes 0 observed fields. The six mapped slots are the root and five image views, and each
     * has its tag cleared.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any>) : super(bindingComponent, root, 0
            ) {
        this.mboundView0 = bindings[0] as FrameLayout
        this.mboundView0.setTag(null)
        this.mboundView1 = bindings[1] as ImageView
        this.mboundView1.setTag(null)
        this.mboundView2 = bindings[2] as ImageView
        this.mboundView2.setTag(null)
        this.mboundView3 = bindings[3] as ImageView
        this.mboundView3.setTag(null)
        this.mboundView4 = bindings[4] as ImageView
        this.mboundView4.setTag(null)
        this.mboundView5 = bindings[5] as ImageView
        this.mboundView5.setTag(null)
        setRootTag(root)
        // listeners
        mCallback3 = ClickCallback(this, 3)
        mCallback4 = ClickCallback(this, 4)
        mCallback1 = ClickCallback(this, 1)
        mCallback2 = ClickCallback(this, 2)
        // Overrides the initializer's -1 with just 0x4, so the first pass binds all five buttons.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    /**
     * Any set bit counts as pending, including the initial -1.
     */
    override  fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Returns false for ids other than 11 and 15. A value of the wrong class fails at the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        // 11: page, 15: viewModel
        if (11 == variableId) {
            setPage(variable as OralListFragment?)
        }
        else if (15 == variableId) {
            setViewModel(variable as OralListViewModel?)
        }
        else {
            variableSet = false
        }
            return variableSet
    }

    /**
     * Sets 0x1, which lies in mask 0x5, so the next pass points the close button's listener at
     * this page.
     */
    override fun setPage(Page: OralListFragment?) {
        this.mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(11)
        super.requestRebind()
    }
    /**
     * Only stored, with no dirty bit and no rebind.
     */
    override fun setViewModel(ViewModel: OralListViewModel?) {
        this.mViewModel = ViewModel
    }

    /**
     * No fields are observed, so every change report is declined.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            else -> false
        }
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        // Flags are taken and cleared in one locked step, so bits set during the pass survive for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val page = mPage
        var pageOnClickBackAndroidViewViewOnClickListener: OnClickListenerImpl? = null
        // 0x5 covers both a page change (0x1) and a full invalidate (0x4). For example, setPage
        // alone gives 0x1, so the close button is rebound but the four practice buttons are not.
        if ((dirtyFlags and 0x5L) != 0L) {

            // With a null page the local listener stays null, and bindClick receives null for the
            // close button.
            if (page != null) {
                // reuse one back listener, rebound to the current page
                var pageOnClickBackAndroidViewViewOnClickListener1 = mPageOnClickBackAndroidViewViewOnClickListener
                // The listener is created once and cached in the field, so later rebinds reuse the
                // same instance.
                if (pageOnClickBackAndroidViewViewOnClickListener1 == null) {
                    pageOnClickBackAndroidViewViewOnClickListener1 = OnClickListenerImpl()
                    mPageOnClickBackAndroidViewViewOnClickListener = pageOnClickBackAndroidViewViewOnClickListener1
                }
                pageOnClickBackAndroidViewViewOnClickListener = pageOnClickBackAndroidViewViewOnClickListener1.setValue(page)
            }
        }
        // The practice callbacks read mPage at click time, so they need binding only on a full
        // invalidate.
        if ((dirtyFlags and 0x4L) != 0L) {
            ViewBindingAdapters.bindClick(this.mboundView1, mCallback1)
            ViewBindingAdapters.bindClick(this.mboundView2, mCallback2)
            ViewBindingAdapters.bindClick(this.mboundView3, mCallback3)
            ViewBindingAdapters.bindClick(this.mboundView4, mCallback4)
        }
        // Uses the same 0x5 mask as the block above, so the listener attached here is the one
        // computed there.
        if ((dirtyFlags and 0x5L) != 0L) {
            ViewBindingAdapters.bindClick(this.mboundView5, pageOnClickBackAndroidViewViewOnClickListener)
        }
    }
    // Listener Stub Implementations
    override public fun _internalCallbackOnClick(sourceId: Int , callbackArg_0: View) {
        // Source ids 1 to 4 map to openPractice indices 0 to 3. Only id 1 passes false as the
        // second argument.
        when(sourceId) {
            1 -> {
                // localize variables for thread safety
                val page = mPage

                        // Each branch does nothing when no page is set.
                        if (null != page) {
                            page.openPractice(0, false)
                        }
            }
            2 -> {
                // localize variables for thread safety
                val page = mPage

                        if (null != page) {
                            page.openPractice(1, true)
                        }
            }
            3 -> {
                // localize variables for thread safety
                val page = mPage

                        if (null != page) {
                            page.openPractice(2, true)
                        }
            }
            4 -> {
                // localize variables for thread safety
                val page = mPage

                        if (null != page) {
                            page.openPractice(3, true)
                        }
            }
        }
    }
    // dirty flag: 0x1 page, 0x4 invalidateAll
    private var mDirtyFlags: Long = -1L
    companion object {
        // Included layouts
        @Nullable
         private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        // Views
        @Nullable
        private val sViewsWithIds: SparseIntArray? = null

    }
    // views
    private val mboundView0: FrameLayout
    private val mboundView1: ImageView
    private val mboundView2: ImageView
    private val mCallback3: View.OnClickListener
    private val mCallback4: View.OnClickListener
    private val mCallback1: View.OnClickListener
    private val mCallback2: View.OnClickListener
    private val mboundView3: ImageView
    private var mPageOnClickBackAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    private val mboundView4: ImageView
    private val mboundView5: ImageView

    /**
     * A single instance is kept in mPageOnClickBackAndroidViewViewOnClickListener and reused
     * across rebinds. Only its target page changes.
     */
    class OnClickListenerImpl : View.OnClickListener{
        private var value: OralListFragment? = null
        override public fun onClick( arg0: View){
            // The page must be set when the click arrives, as the !! requires. setValue hands this
            // listener out only for a non-null page.
            value!!.closePage()
        }

        /**
         * Returning null for a null page lets the caller attach no listener rather than one with
         * no target.
         */
        fun setValue( value: OralListFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value ==null) null else this
        }

    }
}
