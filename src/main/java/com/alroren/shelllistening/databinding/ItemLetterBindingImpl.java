/*
 * Concrete binding for an item_letter button that shows a Letter's content, styles it by the
 * Letter's observable selected flag and attaches a click listener. Each setter stores a value, ORs
 * a bit into mDirtyFlags under the lock and requests a rebind. A change to the observed selected
 * flag sets bit 0x1 through onFieldChange. executeBindings takes and clears the bits together and
 * updates only the attributes whose inputs changed, with 0x8 meaning everything.
 */
package com.alroren.shelllistening.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alroren.shelllistening.BR;

import bindingadapter.ViewBindingAdapters;

public class ItemLetterBindingImpl extends ItemLetterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemLetterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two mapped views: index 0 is the root FrameLayout and index 1 is the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemLetterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, slot 0, is used for viewModel.selected.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            );
        this.btnLetter.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask tested in executeBindings, so setting it alone
                // refreshes all attributes.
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
        // 9 selects the click listener and 15 the Letter, matching the ids the setters pass to
        // notifyPropertyChanged; any other id returns false.
        if (9 == variableId) {
            setOnItemClickListener((android.view.View.OnClickListener) variable);
        }
        else if (15 == variableId) {
            setViewModel((com.alroren.shelllistening.data.bean.Letter) variable);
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.alroren.shelllistening.data.bean.Letter ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelected(androidx.databinding.ObservableBoolean ViewModelSelected, int fieldId) {
        // Only a BR._all notification counts as a change to selected; any other field id is
        // ignored.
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
        // Reading and clearing the flags in one locked step lets a change that arrives during this
        // pass schedule another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onItemClickListener = mOnItemClickListener;
        com.alroren.shelllistening.data.bean.Letter viewModel = mViewModel;
        java.lang.String viewModelSelectedZero0textcolor1null = null;
        java.lang.String viewModelContent = null;
        boolean viewModelSelectedGet = false;
        androidx.databinding.ObservableBoolean viewModelSelected = null;
        boolean notViewModelSelectedGet = false;

        // The 0xd mask covers all, viewModel and viewModel.selected.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.selected
                    viewModelSelected = viewModel.getSelected();
                }
                // Re-registering slot 0 on each pass keeps the observer on the current Letter's
                // flag. A null Letter or a null flag reads as not selected.
                updateRegistration(0, viewModelSelected);


                if (viewModelSelected != null) {
                    // read viewModel.selected.get()
                    viewModelSelectedGet = viewModelSelected.get();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelSelectedGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.selected.get() ? "#FFC9C9C9" : "#FF1E1E1E"
                viewModelSelectedZero0textcolor1null = ((viewModelSelectedGet) ? ("#FFC9C9C9") : ("#FF1E1E1E"));


                // read !viewModel.selected.get()
                notViewModelSelectedGet = !viewModelSelectedGet;
        }
        // The 0xc mask covers all and viewModel, because the text depends only on which Letter is
        // bound, not on its selected flag.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.getContent();
                }
        }
        // When selected, the string "#FFC9C9C9" is passed, and otherwise "#FF1E1E1E"; both reach
        // ViewBindingAdapters.setTextColor as strings.
        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindingAdapters.setTextColor(this.btnLetter, viewModelSelectedZero0textcolor1null);
            // notViewModelSelectedGet is true only while the letter is not selected, so a selected
            // letter's button is disabled.
            this.btnLetter.setEnabled(notViewModelSelectedGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnLetter, viewModelContent);
        }
        // The 0xa mask covers all and the listener.
        if ((dirtyFlags & 0xaL) != 0) {
            ViewBindingAdapters.bindClick(this.btnLetter, onItemClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.selected
        0x2L: onItemClickListener
        0x4L: viewModel
        0x8L: all
        0x10L: viewModel.selected.get() is false
        0x20L: viewModel.selected.get() is true
    */
}
