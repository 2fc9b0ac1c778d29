/*
 * Binds one new-word list row. A WordBean's word and details go into two text views, and a click
 * listener goes onto the delete view inside a LeftSlideView root. Each setter stores its value,
 * ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the lock and pushes only the affected values into the views. The constructor must end
 * with invalidateAll so that the first pass writes everything.
 */
package com.alroren.shelllistening.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemNewWordBeanBindingImpl extends ItemNewWordBeanBinding  {

    /**
     * Both stay null because the row has no included layouts and no views found by id alone, and
     * mapBindings receives them as they are.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.alroren.shelllistening.utils.LeftSlideView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    // dirty flags: 0x1 onItemClickListener, 0x2 viewModel, 0x4 invalidate all
    private long mDirtyFlags = -1;

    public ItemNewWordBeanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the four tagged views of the layout and returns them in an array
        // indexed 0 to 3, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemNewWordBeanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable is watched, so onFieldChange has nothing
        // to handle; bindings[3] becomes the inherited delete view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            );
        // Each view's tag is cleared once mapping has used it, and the root then receives the
        // binding's own tag through setRootTag.
        this.delete.setTag(null);
        this.mboundView0 = (com.alroren.shelllistening.utils.LeftSlideView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing into them: 0x4 alone matches both the 0x6 and 0x5
        // masks in executeBindings, so the texts and the listener are all rewritten.
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Routes the id-based setter to the typed setters. An unknown id returns false so the
        // caller can tell the variable is not part of this layout, and a value of the wrong type
        // throws ClassCastException at the cast.
        if (9 == variableId) {
            setOnItemClickListener((android.view.View.OnClickListener) variable);
        }
        else if (15 == variableId) {
            setViewModel((com.alroren.shelllistening.data.bean.WordBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnItemClickListener(@Nullable android.view.View.OnClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        // When only the listener changes, the flags hold 0x1, which passes the 0x5 mask but not
        // 0x6, so the two texts are left untouched.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.alroren.shelllistening.data.bean.WordBean ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so that a setter running during this pass sets fresh
        // bits and schedules another rebind instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onItemClickListener = mOnItemClickListener;
        com.alroren.shelllistening.data.bean.WordBean viewModel = mViewModel;
        java.lang.String viewModelWord = null;
        java.lang.String viewModelDetails = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null viewModel both strings stay null, and null is what reaches the text
                // views.
                if (viewModel != null) {
                    // read viewModel.word
                    viewModelWord = viewModel.getWord();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.details
                    viewModelDetails = viewModel.getDetails();
                }
        }
        // Runs for the listener bit or invalidate-all; a null listener is passed through, which
        // removes any click handler from the delete view.
        if ((dirtyFlags & 0x5L) != 0) {

            this.delete.setOnClickListener(onItemClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelWord);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDetails);
        }
    }
}
