/*
 * Binds one image item: the Integer view model is used as a drawable resource id for the image,
 * and the click listener is attached to that same image. Each setter stores its value, sets its
 * own dirty bit and requests a rebind. executeBindings reads both fields once and then applies
 * only the parts whose bits, or the all bit, are set.
 */
package com.alroren.shelllistening.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bindingadapter.ViewBindingAdapters;

/**
 * Generated banner-image binding: the image is the drawable id held by viewModel, and a tap goes
 * to onItemClickListener.
 */
public class ItemImageBindingImpl extends ItemImageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, both mapped views are found through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: the FrameLayout root at 0 and the image at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The image in slot 1 is handed to the parent class, which exposes it as img; the 0 means
        // no fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // img is already set by the parent constructor, so its tag can be cleared here.
        this.img.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all bit, so the first pass binds both the listener and the image.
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
            setViewModel((java.lang.Integer) variable);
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
    public void setViewModel(@Nullable java.lang.Integer ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes the next pass reload only the image, unless the all bit is also set.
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
            // The flags are copied and cleared under the lock, so a setter running during the pass
            // sets bits for the next pass.
            mDirtyFlags = 0;
        }
        // Both fields are read once so the whole pass works on one snapshot even if a setter runs
        // meanwhile.
        android.view.View.OnClickListener onItemClickListener = mOnItemClickListener;
        java.lang.Integer viewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModel = 0;

        // 0x6 is the view-model bit or the all bit; after only setOnItemClickListener (flags 0x1)
        // the unboxing is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel)
                androidxDatabindingViewDataBindingSafeUnboxViewModel = safeUnbox(viewModel);
        }
        // 0x5 is the listener bit or the all bit; after only setViewModel (flags 0x2) the listener
        // is not attached again.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapters.bindClick(this.img, onItemClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null view model unboxes to 0, which clears the image.
            this.img.setImageResource(androidxDatabindingViewDataBindingSafeUnboxViewModel);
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
