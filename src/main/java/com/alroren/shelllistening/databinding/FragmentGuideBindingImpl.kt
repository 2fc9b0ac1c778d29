/*
 * Binds the guide fragment layout, with a FrameLayout whose background comes from the view model's
 * imageResId LiveData and a TextView button that steps through guide pages. Setters and LiveData
 * changes OR bits into mDirtyFlags under the object's lock and request a rebind. executeBindings
 * then takes and clears those bits in one locked step and updates only the views whose mask
 * matches. The button's callback raises pageIndex, swaps imageResId for the first two steps, and
 * at the third opens the home tab activity and closes the page.
 */
package com.alroren.shelllistening.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.Nullable
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.util.ActivityRouter
import com.alroren.shelllistening.module.home_tab.HomeTabActivity
import com.alroren.shelllistening.module.splash.guide.GuideFragment
import com.alroren.shelllistening.module.splash.guide.GuideViewModel
import bindingadapter.ViewBindingAdapters
import bindingadapter.ViewRadiusAdapters
import callback.ClickCallback

class FragmentGuideBindingImpl : FragmentGuideBinding, ClickCallback.Listener {

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds)) {
    }

    /**
     * Passes 1 to the base class as the count of observed local fields. Slot 0 is the imageResId
     * LiveData registered in executeBindings. Each mapped view has its tag cleared once it is
     * taken from the array.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any>) : super(bindingComponent, root, 1
            ) {
        this.mboundView0 = bindings[0] as FrameLayout
        this.mboundView0.setTag(null)
        this.mboundView1 = bindings[1] as TextView
        this.mboundView1.setTag(null)
        setRootTag(root)
        // listeners
        mCallback15 = ClickCallback(this, 1)
        // Runs after the field initializer has set mDirtyFlags to -1. It leaves only 0x8, so the
        // first executeBindings sets the background and also styles the button and attaches its
        // callback.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L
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
     * Returns false for any other id, so the caller learns this binding has no such variable. A
     * value of the wrong class fails at the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        // 11: page, 15: viewModel
        if (11 == variableId) {
            setPage(variable as GuideFragment?)
        }
        else if (15 == variableId) {
            setViewModel(variable as GuideViewModel?)
        }
        else {
            variableSet = false
        }
            return variableSet
    }

    /**
     * Only 0x2 is set here, and 0x2 and 0xd is 0, so a page change alone updates no views. The
     * page is read only when a click arrives.
     */
    override fun setPage(Page: GuideFragment?) {
        this.mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(11)
        super.requestRebind()
    }
    /**
     * A new model sets 0x4, which lies inside mask 0xd. The next pass therefore re-registers the
     * new model's imageResId in slot 0 and redraws the background.
     */
    override fun setViewModel(ViewModel: GuideViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(15)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeViewModelPicRs(`object` as MutableLiveData<Int>?, fieldId)
            else -> false
        }
    }
    /**
     * Reacts only to fieldId 0, the whole-value change of the LiveData. Marking 0x1 makes the
     * background rebind with the new value.
     */
    private fun onChangeViewModelPicRs(ViewModelPicRs: MutableLiveData<Int>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
            else -> return false
        }
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        // Flags are copied and cleared under one lock, so bits set while the views are being
        // updated are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var viewModelPicRsGet = 0
        val viewModel = mViewModel
        if ((dirtyFlags and 0xdL) != 0L) {

                // read viewModel.imageResId
                val viewModel1PicRs: LiveData<Int>? = viewModel?.imageResId
                // Registering slot 0 replaces the previously observed LiveData, so later changes
                // come from the current model's imageResId. A null model registers null.
                updateLiveDataRegistration(0, viewModel1PicRs)
                // safeUnbox turns a null model or an unset value into 0, which
                // setBackgroundResource takes as no background.
                viewModelPicRsGet= safeUnbox(viewModel1PicRs?.value)
        }
        if ((dirtyFlags and 0xdL) != 0L) {
            this.mboundView0.setBackgroundResource(viewModelPicRsGet)
        }
        // Only a full invalidate reaches this block, because these two calls use no variables: a
        // 100f radius and the click callback on the button.
        if ((dirtyFlags and 0x8L) != 0L) {
            ViewRadiusAdapters.setRadius(this.mboundView1, 100f)
            ViewBindingAdapters.bindClick(this.mboundView1, mCallback15)
        }
    }
    // Listener Stub Implementations
    override public fun _internalCallbackOnClick(sourceId: Int , callbackArg_0: View) {
        // localize variables for thread safety
        val page = mPage

        if (null != page) {
                    // pageIndex must already hold a value, as the !! requires. If it starts at 0,
                    // the first click makes it 1 and sets the first listed image id, and the
                    // second makes it 2. The third makes it 3 and leaves the guide. Any value
                    // above 3 matches no branch, so further clicks only keep counting.
                    val pageIndex=page.viewModel.pageIndex
                    pageIndex.value=pageIndex.value!!+1
                    // background of the next guide page
                    if (page.viewModel.pageIndex.value==1){
                    page.viewModel.imageResId.value=2131165880
                    }else if (page.viewModel.pageIndex.value==2){
                    page.viewModel.imageResId.value=2131165881
                    }else if (page.viewModel.pageIndex.value==3){
                        //跳转到主页
                        val router = ActivityRouter(page)
                        // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
                        router.flags = 603979776
                        // No extras are passed to the home tab activity, and the guide page is
                        // closed only after the start call returns.
                        router.startActivity(HomeTabActivity::class.java, null)
                        //关闭
                        page.closePage()
        }

        }
    }
    // dirty flag: 0x1 viewModel.imageResId, 0x2 page, 0x4 viewModel, 0x8 invalidateAll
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
    private val mboundView1: TextView
    /**
     * Created once in the constructor and attached again on each full rebind.
     */
    private val mCallback15: View.OnClickListener
}
