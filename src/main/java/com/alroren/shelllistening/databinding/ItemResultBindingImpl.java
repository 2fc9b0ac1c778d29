/*
 * Binds one result row. A WordDetail's word fills the first text view, and its result flag picks
 * both a string resource and a color for the second. setViewModel sets dirty bit 0x2 and requests
 * a rebind. executeBindings takes and clears the bits under the lock. When 0x2 or the
 * invalidate-all bit 0x4 is present, it rewrites the word, the string and the color together. The
 * constructor ends with invalidateAll so that the first pass fills the row.
 */
package com.alroren.shelllistening.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingadapter.ViewBindingAdapters;

public class ItemResultBindingImpl extends ItemResultBinding  {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    // dirty flags: 0x2 viewModel, 0x4 invalidate all
    private long mDirtyFlags = -1;

    public ItemResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views are mapped, indexed 0 to 2, and unpacked by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes no local observable fields, so onFieldChange never has work to do.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        synchronized(this) {
                // 0x4 matches the 0x6 mask in executeBindings, so every view is rewritten on the
                // next pass.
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
        // Unknown ids return false, and a value of the wrong type throws ClassCastException at the
        // cast.
        if (9 == variableId) {
            setOnItemClickListener((android.view.View.OnClickListener) variable);
        }
        else if (15 == variableId) {
            setViewModel((com.alroren.shelllistening.data.bean.WordDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnItemClickListener(@Nullable android.view.View.OnClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
    }
    @Override
    public void setViewModel(@Nullable com.alroren.shelllistening.data.bean.WordDetail ViewModel) {
        this.mViewModel = ViewModel;
        // Storing the same object again still marks the row dirty and rebinds.
        synchronized(this) {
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
        // Snapshot and clear under the lock, so that bits set by a concurrent setter survive and
        // lead to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alroren.shelllistening.data.bean.WordDetail viewModel = mViewModel;
        java.lang.String viewModelWord = null;
        java.lang.String colorTextColor = null;
        boolean viewModelResult = false;
        java.lang.String mboundView2AndroidStringWrongViewModelResultTxtAndroidStringCorrectViewModelResultTxt = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // If viewModel is null, the word stays null and the result stays false, so the row
                // shows null text with the false-branch string and #FF0000.
                if (viewModel != null) {
                    // read viewModel.word
                    viewModelWord = viewModel.getWord();
                    // read viewModel.result
                    viewModelResult = viewModel.getResult();
                }


                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelResult) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }
                // Example: result true selects resource 2131821299 and color #1CD0FF, while result
                // false selects 2131821298 and #FF0000. The string is read through mboundView2's
                // resources, so it follows that view's configuration.
                mboundView2AndroidStringWrongViewModelResultTxtAndroidStringCorrectViewModelResultTxt = ((viewModelResult) ? (mboundView2.getResources().getString(2131821299)) : (mboundView2.getResources().getString(2131821298)));
                // read viewModel.result ? #1CD0FF : #FF0000
                colorTextColor = (viewModelResult) ? ("#1CD0FF") : ("#FF0000");
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelWord);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2AndroidStringWrongViewModelResultTxtAndroidStringCorrectViewModelResultTxt);
            // The color goes in as a hex string, and ViewBindingAdapters.setTextColor is left to
            // apply it.
            ViewBindingAdapters.setTextColor(this.mboundView2, colorTextColor);
        }
    }
}
