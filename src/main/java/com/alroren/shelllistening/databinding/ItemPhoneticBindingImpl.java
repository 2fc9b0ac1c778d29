/*
 * Binds one phonetic-symbol row: the text shows the symbol's name, the row's background shape is
 * chosen from its colour code, and the play icon gets the click listener. Each setter stores its
 * value, sets its own dirty bit and requests a rebind. executeBindings reads the fields once,
 * derives the name and background from the view model, and applies each group only when its bit or
 * the all bit is set.
 */
package com.alroren.shelllistening.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alroren.shelllistening.R;

import bindingadapter.ViewBindingAdapters;

/**
 * Generated phonetic-symbol binding: the symbol text is viewModel.name, the row colour follows
 * viewModel.color (0 blue, 1 green, otherwise yellow) and the play icon goes to
 * onItemClickListener.
 */
public class ItemPhoneticBindingImpl extends ItemPhoneticBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, all three views are found through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemPhoneticBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: the root at 0, the symbol at 1 and the play icon at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPhoneticBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        // ivPlay is the slot 2 image already stored by the parent constructor, so its tag can be
        // cleared here.
        this.ivPlay.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all bit, so the first pass sets text, background and listener
                // together.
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
        // 9: onItemClickListener, 15: viewModel
        if (9 == variableId) {
            // A value of the wrong type fails the cast with a ClassCastException; ids other than 9
            // and 15 return false.
            setOnItemClickListener((android.view.View.OnClickListener) variable);
        }
        else if (15 == variableId) {
            setViewModel((com.alroren.shelllistening.data.bean.Phonetic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnItemClickListener(@Nullable android.view.View.OnClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.alroren.shelllistening.data.bean.Phonetic ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new view model alone (0x2) redraws text and background but leaves the listener as
            // it was.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear happen under one lock, so bits set during the pass are kept for the
            // next one.
            mDirtyFlags = 0;
        }
        // Fields are read once so the pass uses one consistent snapshot.
        android.view.View.OnClickListener onItemClickListener = mOnItemClickListener;
        com.alroren.shelllistening.data.bean.Phonetic viewModel = mViewModel;
        java.lang.String viewModelName = null;
        int viewModelColor = 0;
        // Holds a drawable resource id, set below to one of the three shapes.
        int viewModelColorBackground = 0;

        if ((dirtyFlags & 0x6L) != 0) {

                // With a null view model, the name stays null and the colour stays 0, so the blue
                // shape is chosen.
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.color
                    viewModelColor = viewModel.getColor();
                }
                // read viewModel.color == 0 ? @drawable/shape_blue_8r : viewModel.color == 1 ? @drawable/shape_green_8r : @drawable/shape_yellow_8r
                viewModelColorBackground = ((viewModelColor == 0) ? (R.drawable.shape_blue_8r) : (((viewModelColor == 1) ? (R.drawable.shape_green_8r) : (R.drawable.shape_yellow_8r))));
        }
        // 0x6 is the view-model bit or the all bit, the same test as the block that computed these
        // values.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setBackgroundResource(viewModelColorBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelName);
        }
        // 0x5 is the listener bit or the all bit, so a new listener does not reset the text or
        // background.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapters.bindClick(this.ivPlay, onItemClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: onItemClickListener
        0x2L: viewModel
        0x4L: all
    */
}
