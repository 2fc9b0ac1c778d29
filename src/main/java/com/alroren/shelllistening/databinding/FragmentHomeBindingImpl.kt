/*
 * Binds the home fragment layout, where one image view opens WordFragment and the other opens
 * OralListFragment through ActivityRouter. The page variable is read only at click time and is
 * never copied into a view. The view model is stored but sets no flag and requests no rebind. No
 * observable fields are tracked, so executeBindings acts only on the full-invalidate flag, which
 * attaches both click callbacks.
 */
package com.alroren.shelllistening.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.Nullable
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.welsalia.base.util.ActivityRouter
import com.alroren.shelllistening.R
import com.alroren.shelllistening.module.home.HomeFragment
import com.alroren.shelllistening.module.home.HomeViewModel
import com.alroren.shelllistening.module.oral.OralListFragment
import com.alroren.shelllistening.module.word.WordFragment
import bindingadapter.ViewBindingAdapters
import callback.ClickCallback

class FragmentHomeBindingImpl : FragmentHomeBinding, ClickCallback.Listener {

    /**
     * There are four mapped views. Index 3 is the ai_bot_chat container, found by id through sViewsWithIds
     * rather than by tag.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds)) {
    }

    /**
     * The 0 means no observable fields are tracked. bindings[3] is the ai_bot_chat container passed to the
     * generated base class.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any>) : super(bindingComponent, root, 0
            , bindings[3] as FrameLayout?
            ) {
        this.mboundView0 = bindings[0] as FrameLayout
        this.mboundView0.setTag(null)
        this.mboundView1 = bindings[1] as ImageView
        this.mboundView1.setTag(null)
        this.mboundView2 = bindings[2] as ImageView
        this.mboundView2.setTag(null)
        // The three tagged views have their tags cleared first. The ai_bot_chat container was
        // already handed to the base class, since it was found by id.
        setRootTag(root)
        // listeners
        mCallback5 = ClickCallback(this, 1)
        mCallback6 = ClickCallback(this, 2)
        // Runs after the field initializer has set -1. It leaves only 0x4, the one flag
        // executeBindings checks.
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
            setPage(variable as HomeFragment?)
        }
        else if (15 == variableId) {
            setViewModel(variable as HomeViewModel?)
        }
        else {
            variableSet = false
        }
            return variableSet
    }

    /**
     * Sets 0x1 and requests a rebind, yet executeBindings tests only 0x4, so this rebind changes
     * no views. The new page takes effect at the next click.
     */
    override fun setPage(Page: HomeFragment?) {
        this.mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(11)
        super.requestRebind()
    }
    /**
     * Stores the model only, with no dirty bit, no notifyPropertyChanged and no rebind.
     */
    override fun setViewModel(ViewModel: HomeViewModel?) {
        this.mViewModel = ViewModel
    }

    /**
     * With no tracked fields, every change report is declined.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            else -> false
        }
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        // Flags are taken and cleared together under the lock, so bits set during the pass are
        // left for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // Listeners are bound only on a full invalidate. They read mPage when fired, so a later
        // setPage needs no rebind.
        if ((dirtyFlags and 0x4L) != 0L) {
            ViewBindingAdapters.bindClick(this.mboundView1, mCallback5)
            ViewBindingAdapters.bindClick(this.mboundView2, mCallback6)
        }
    }
    // Listener Stub Implementations
    override public fun _internalCallbackOnClick(sourceId: Int , callbackArg_0: View) {
        // sourceId matches the second argument given to ClickCallback in the constructor: 1 for
        // mCallback5 on the first image and 2 for mCallback6 on the second.
        when(sourceId) {
            1 -> {
                // localize variables for thread safety
                val page = mPage

                        // A click before setPage, or after the page is set to null, does nothing.
                        if (null != page) {
                            ActivityRouter(page).startFragment(WordFragment::class.java)
                        }
            }
            2 -> {
                // localize variables for thread safety
                val page = mPage

                        if (null != page) {
                            ActivityRouter(page).startFragment(OralListFragment::class.java)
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
        private val sViewsWithIds: SparseIntArray? = SparseIntArray();
        /**
         * Runs when the companion is initialised, before any instance is built, so the id lookup
         * is in place for the first call to mapBindings.
         */
        init {
                    // This maps R.id.ai_bot_chat to slot 3 of the bindings array read in the
                    // constructor.
                    sViewsWithIds!!.put(R.id.ai_bot_chat, 3)
        }
    }
    // views
    private val mboundView0: FrameLayout
    private val mboundView1: ImageView
    private val mboundView2: ImageView
    private val mCallback5: View.OnClickListener
    private val mCallback6: View.OnClickListener
}
