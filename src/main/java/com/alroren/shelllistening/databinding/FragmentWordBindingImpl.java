/*
 * Connects a fixed screen of fourteen views to click handlers that forward to whatever page was
 * last passed to setPage. The constructor receives the views as an array indexed by slot, keeps
 * them in fields, creates one ClickCallback per clickable view and calls invalidateAll, which
 * marks everything dirty and requests a rebind. executeBindings then attaches the thirteen
 * callbacks. A tap reaches _internalCallbackOnClick with the callback's id, and that id picks
 * either closePage or openWordDetail on the current page. The view model is stored but never read,
 * and no observable field is watched.
 */
package com.alroren.shelllistening.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bindingadapter.ViewBindingAdapters;
import callback.ClickCallback;

/**
 * Generated binding for fragment_word: the back image closes the page and the twelve word-group
 * tiles open the group's detail, the first group directly and the others through the VIP check.
 */
public class FragmentWordBindingImpl extends FragmentWordBinding implements ClickCallback.Listener {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, mapBindings fills the array only from the views' binding tags, so each
        // of the fourteen slots must be tagged in the layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * mboundView2 to mboundView13 are the twelve tiles in slot order; slot n is the view whose
     * clicks arrive as sourceId n.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView13;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * mCallback2 to mCallback13 each carry the id of their own slot, and that id is the only way
     * the shared handler can tell which tile was tapped.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public FragmentWordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen views are mapped: the root, the back image at 1 and the tiles at 2 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentWordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches the empty switch in
        // onFieldChange.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each view's tag is cleared once mapBindings has matched on it, so the tag is free for
        // other code to use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from the
        // root.
        setRootTag(root);
        // listeners: callback n belongs to the view in slot n
        mCallback1 = new callback.ClickCallback(this, 1);
        mCallback2 = new callback.ClickCallback(this, 2);
        mCallback3 = new callback.ClickCallback(this, 3);
        mCallback4 = new callback.ClickCallback(this, 4);
        mCallback5 = new callback.ClickCallback(this, 5);
        mCallback6 = new callback.ClickCallback(this, 6);
        mCallback7 = new callback.ClickCallback(this, 7);
        mCallback8 = new callback.ClickCallback(this, 8);
        mCallback9 = new callback.ClickCallback(this, 9);
        mCallback10 = new callback.ClickCallback(this, 10);
        mCallback11 = new callback.ClickCallback(this, 11);
        mCallback12 = new callback.ClickCallback(this, 12);
        mCallback13 = new callback.ClickCallback(this, 13);
        // Comes after every callback field is assigned, because the rebind it requests attaches
        // these callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: the all bit already covers the page and
                // view-model bits, so any older bits are replaced.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it at once, so several setter calls in a
        // row lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the page bit 0x1, even though
            // executeBindings writes nothing for it.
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
            // A non-null object of another type fails this cast with a ClassCastException instead
            // of returning false.
            setPage((com.alroren.shelllistening.module.word.WordFragment) variable);
        }
        else if (15 == variableId) {
            setViewModel((com.alroren.shelllistening.module.word.WordViewModel) variable);
        }
        else {
            // Ids other than 11 and 15 are reported as unused so the caller knows this layout has
            // no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.alroren.shelllistening.module.word.WordFragment Page) {
        // The callbacks read mPage when clicked, so no view has to be rewritten for a new page.
        this.mPage = Page;
        synchronized(this) {
            // Sets only the page bit; executeBindings checks nothing but 0x4, so this rebind
            // attaches nothing new.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers of this binding that variable 11 changed.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.alroren.shelllistening.module.word.WordViewModel ViewModel) {
        // No expression reads the view model; it is only stored.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because no observable field is registered, so every field change is ignored and
        // false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and clearing them under one lock means a setter running during this
            // pass sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The callbacks never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            // Slot n gets callback n; _internalCallbackOnClick relies on this pairing to map a
            // sourceId back to a view.
            ViewBindingAdapters.bindClick(this.mboundView1, mCallback1);
            ViewBindingAdapters.bindClick(this.mboundView2, mCallback2);
            ViewBindingAdapters.bindClick(this.mboundView3, mCallback3);
            ViewBindingAdapters.bindClick(this.mboundView4, mCallback4);
            ViewBindingAdapters.bindClick(this.mboundView5, mCallback5);
            ViewBindingAdapters.bindClick(this.mboundView6, mCallback6);
            ViewBindingAdapters.bindClick(this.mboundView7, mCallback7);
            ViewBindingAdapters.bindClick(this.mboundView8, mCallback8);
            ViewBindingAdapters.bindClick(this.mboundView9, mCallback9);
            ViewBindingAdapters.bindClick(this.mboundView10, mCallback10);
            ViewBindingAdapters.bindClick(this.mboundView11, mCallback11);
            ViewBindingAdapters.bindClick(this.mboundView12, mCallback12);
            ViewBindingAdapters.bindClick(this.mboundView13, mCallback13);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.alroren.shelllistening.module.word.WordFragment page = mPage;
        // Taps before setPage, or after a null page was set, do nothing.
        if (page == null) {
            return;
        }
        // Id 1 is the back image; ids 2 to 13 all fall to the default branch.
        switch(sourceId) {
            case 1: {
                page.closePage();
                break;
            }
            default: {
                // Tiles 2 to 13 are word groups 0 to 11. Like the oral list, only the first group
                // is free; the others go through the login and VIP check (showHide true).
                int position = sourceId - 2;
                // Worked through: sourceId 2 gives position 0 and false, sourceId 7 gives position
                // 5 and true, sourceId 13 gives position 11 and true.
                page.openWordDetail(position, position != 0);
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
