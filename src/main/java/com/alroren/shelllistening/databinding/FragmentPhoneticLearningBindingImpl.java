/*
 * Binds the phonetic learning layout to a page fragment and a view model, and turns taps on its
 * three images into page changes. The constructor finds the views through mapBindings, hands the
 * ad view to the base class and builds one ClickCallback per image, each carrying a source id from
 * 1 to 3. Setters store the variables and mark dirty bits. The base class runs executeBindings
 * after requestRebind, and executeBindings attaches the callbacks only when the all bit 0x4 is
 * set. A tap comes back through _internalCallbackOnClick, which reads the current page and routes
 * by source id.
 */
package com.alroren.shelllistening.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alroren.shelllistening.R;
import com.alroren.shelllistening.module.phonetic.ConsonantFragment;
import com.alroren.shelllistening.module.phonetic.PronunciationSkillFragment;
import com.alroren.shelllistening.module.phonetic.VowelFragment;
import com.welsalia.base.util.ActivityRouter;

import bindingadapter.ViewBindingAdapters;
import callback.ClickCallback;

/**
 * Generated binding for fragment_phonetic_learning: the three entry images open the vowel,
 * consonant and pronunciation-skill pages.
 */
public class FragmentPhoneticLearningBindingImpl extends FragmentPhoneticLearningBinding implements ClickCallback.Listener {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The ad container has an id but no expression, so mapBindings places it by id at slot 4,
        // after the tagged views 0 to 3.
        sViewsWithIds.put(R.id.adContainer, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * mboundView1 to mboundView3 are the three entry images in slot order; mboundView0 is the root
     * and is kept here only to clear its tag.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentPhoneticLearningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views: the root, the entries 1 to 3, then adContainer 4 by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPhoneticLearningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field slot count 0: no LiveData or observable field is watched, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.anythink.nativead.api.ATNativeAdView) bindings[4]
            );
        // Each cast assumes the layout order, with slot 0 the FrameLayout root and slots 1 to 3
        // the ImageViews; a type mismatch throws ClassCastException here.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding as the root's tag so it can be looked up again from the root view.
        setRootTag(root);
        // listeners
        mCallback1 = new callback.ClickCallback(this, 1);
        mCallback2 = new callback.ClickCallback(this, 2);
        mCallback3 = new callback.ClickCallback(this, 3);
        // Marks everything dirty and requests the first pass, so the click listeners are attached
        // even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any earlier bits are dropped because the all bit already
                // covers every binding.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts, so after setPage this stays true until executeBindings
            // clears the flags.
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
            setPage((com.alroren.shelllistening.module.phonetic.PhoneticLearningFragment) variable);
        }
        else if (15 == variableId) {
            setViewModel((com.alroren.shelllistening.module.phonetic.PhoneticLearningViewModel) variable);
        }
        else {
            // Any other id leaves both fields alone and returns false, telling the caller the
            // variable is not part of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.alroren.shelllistening.module.phonetic.PhoneticLearningFragment Page) {
        // The callbacks read mPage when clicked, so no view has to be rewritten for a new page.
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        // Schedules executeBindings; with only 0x1 set it just clears the flags.
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.alroren.shelllistening.module.phonetic.PhoneticLearningViewModel ViewModel) {
        // No expression reads the view model; it is only stored.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field slots exist, so every change notice is ignored and reported as no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter running during the pass
            // marks its bit afresh and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The callbacks never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            // Image 1 gets source id 1, image 2 id 2 and image 3 id 3; these ids must match the
            // cases in _internalCallbackOnClick.
            ViewBindingAdapters.bindClick(this.mboundView1, mCallback1);
            ViewBindingAdapters.bindClick(this.mboundView2, mCallback2);
            ViewBindingAdapters.bindClick(this.mboundView3, mCallback3);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.alroren.shelllistening.module.phonetic.PhoneticLearningFragment page = mPage;
        // A tap before setPage, or after the page is set to null, does nothing.
        if (page == null) {
            return;
        }
        // Example: a tap on mboundView2 arrives with source id 2 and hands ConsonantFragment.class
        // to a router built from the page; an id with no case is ignored.
        switch(sourceId) {
            case 1: {
                // A new router is built on each tap, from the page read at that moment.
                new ActivityRouter(page).startFragment(VowelFragment.class);
                break;
            }
            case 2: {
                new ActivityRouter(page).startFragment(ConsonantFragment.class);
                break;
            }
            case 3: {
                new ActivityRouter(page).startFragment(PronunciationSkillFragment.class);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: page
        0x2L: viewModel
        0x4L: all
    */
}
