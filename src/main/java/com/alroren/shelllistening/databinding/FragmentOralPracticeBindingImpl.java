/*
 * Binds fragment_oral_practice to an OralPracticeFragment (the page) and an OralPracticeViewModel.
 * The title text observes the view model's title LiveData through local field slot 0: a new value
 * calls onFieldChange, which sets 0x1, and executeBindings rereads the value. The back, previous
 * and next views get ClickCallbacks with source ids 1 to 3, which route to
 * _internalCallbackOnClick. That method reads mPage or mViewModel at click time, so setting either
 * later needs no listener to be replaced. Page turning goes through the view model's pageIndex and
 * selectPage, and the bounds are checked here.
 */
package com.alroren.shelllistening.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alroren.shelllistening.BR;
import com.alroren.shelllistening.R;

import bindingadapter.ViewBindingAdapters;
import callback.ClickCallback;

/**
 * Generated binding for fragment_oral_practice: the title follows viewModel.title, and the two page
 * buttons move viewModel.pageIndex one page back or forward within dialoguePages.
 */
public class FragmentOralPracticeBindingImpl extends FragmentOralPracticeBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the list has an id and a slot from this table; slots 1 to 4 are the views this
        // binding writes or clicks, and they are found without an id.
        sViewsWithIds.put(R.id.rv_dialogue, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * There is one callback per clickable view; the number given to each ClickCallback is the
     * source id that the switch in _internalCallbackOnClick tests.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentOralPracticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views: the root, back 1, title 2, previous 3, next 4 and the list at 5 (by id).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentOralPracticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, 0, for viewModel.title.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners: 1 back, 2 previous page, 3 next page
        mCallback1 = new callback.ClickCallback(this, 1);
        mCallback2 = new callback.ClickCallback(this, 2);
        mCallback3 = new callback.ClickCallback(this, 3);
        // invalidateAll runs last, so every view and callback exists before the first pass is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone matches both masks in executeBindings, so a full rebind attaches the
                // callbacks and rereads the title.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11: page, 15: viewModel
        if (11 == variableId) {
            setPage((com.alroren.shelllistening.module.oral.OralPracticeFragment) variable);
        }
        else if (15 == variableId) {
            setViewModel((com.alroren.shelllistening.module.oral.OralPracticeViewModel) variable);
        }
        else {
            // Any other id is not declared by this layout, so false is returned.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.alroren.shelllistening.module.oral.OralPracticeFragment Page) {
        // Bit 0x2 is in neither mask of executeBindings, so a new page causes a pass that only
        // clears the flags; the click handler reads mPage when it runs.
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.alroren.shelllistening.module.oral.OralPracticeViewModel ViewModel) {
        // A new view model sets 0x4, which re-registers its title.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, and it always holds viewModel.title.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // LiveData changes are reported with BR._all as the field id; returning true asks the base
        // class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works on one view model even if mViewModel is
        // replaced meanwhile.
        com.alroren.shelllistening.module.oral.OralPracticeViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGetValue = null;

        // Mask 0xd: the title value, the view model or all.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // Registers the current title LiveData in slot 0 and drops the previous one, so
                // after setViewModel the old model's title no longer triggers rebinds; a null view
                // model leaves slot 0 empty.
                updateLiveDataRegistration(0, viewModelTitle);


                // A null LiveData or a null value clears the title text.
                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
        }
        // The callbacks never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewBindingAdapters.bindClick(this.mboundView1, mCallback1);
            ViewBindingAdapters.bindClick(this.mboundView3, mCallback2);
            ViewBindingAdapters.bindClick(this.mboundView4, mCallback3);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // For example, when the title LiveData changes to "Part 2", the flags become 0x1; 0x1
            // & 0xd is nonzero, so the text is set to "Part 2". After setPage alone the flags are
            // 0x2, and this step is skipped.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id picks the clicked view; an id outside 1 to 3 matches no case, and nothing
        // happens.
        switch(sourceId) {
            // Back: with no page set, the click does nothing.
            case 1: {
                // localize variables for thread safety
                com.alroren.shelllistening.module.oral.OralPracticeFragment page = mPage;
                if (page != null) {
                    page.closePage();
                }
                break;
            }
            case 2: {
                com.alroren.shelllistening.module.oral.OralPracticeViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // pageIndex is 0-based; the first page has no previous one.
                    int pageIndex = safeUnbox(viewModel.getPageIndex().getValue());
                    // For example, pageIndex 3 selects page 2, while pageIndex 0 selects nothing;
                    // a null value also selects nothing, because safeUnbox turns it into 0.
                    if (pageIndex > 0) {
                        viewModel.selectPage(pageIndex - 1);
                    }
                }
                break;
            }
            case 3: {
                com.alroren.shelllistening.module.oral.OralPracticeViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // selectPage indexes dialoguePages directly, so the last page stops here.
                    int pageIndex = safeUnbox(viewModel.getPageIndex().getValue());
                    // For example, with 4 pages, pageIndex 2 selects page 3 and pageIndex 3 stops
                    // here; with an empty list, no page is selected.
                    if (pageIndex + 1 < viewModel.getDialoguePages().size()) {
                        viewModel.selectPage(pageIndex + 1);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.title
        0x2L: page
        0x4L: viewModel
        0x8L: all
    */
}
