/*
 * Concrete binding for an item_dialogue row that turns a Dialogue, a click listener and a LiveData
 * position into view state. Each setter stores its value, ORs a bit into mDirtyFlags under the
 * object lock and requests a rebind. The observed inputs, the dialogue's hideContent and the
 * LiveData, set their bits through onFieldChange. executeBindings then takes and clears all bits
 * in one locked step and refreshes only the views whose inputs changed. Bit 0x10 stands for
 * everything and is part of every mask it tests.
 */
package com.alroren.shelllistening.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alroren.shelllistening.BR;

import bindingadapter.ViewBindingAdapters;
import bindingadapter.ViewVisibilityAdapters;

public class ItemDialogueBindingImpl extends ItemDialogueBinding  {

    /**
     * Null tables tell mapBindings there are no included layouts and no id-only views to collect.
     */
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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemDialogueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array, one slot per bound view, which the private
        // constructor below unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemDialogueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observer slots, matching the cases in onFieldChange: slot 0 for
        // viewModel.hideContent and slot 1 for the CurrentModel LiveData. Array indices 5, 2 and 4
        // give ivHide, ivPlayLeft and ivPlayRight.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        this.ivHide.setTag(null);
        this.ivPlayLeft.setTag(null);
        this.ivPlayRight.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses assignment, not OR, because 0x10 alone already falls inside every mask
                // tested in executeBindings, so other bits would add nothing.
                mDirtyFlags = 0x10L;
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
        if (1 == variableId) {
            setCurrentModel((androidx.lifecycle.LiveData<java.lang.Integer>) variable);
        }
        else if (9 == variableId) {
            setOnItemClickListener((android.view.View.OnClickListener) variable);
        }
        else if (15 == variableId) {
            setViewModel((com.alroren.shelllistening.data.bean.Dialogue) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrentModel(@Nullable androidx.lifecycle.LiveData<java.lang.Integer> CurrentModel) {
        // Registers the new LiveData in observer slot 1, replacing any earlier one, so that later
        // value changes arrive through onFieldChange as CurrentModel changes.
        updateLiveDataRegistration(1, CurrentModel);
        this.mCurrentModel = CurrentModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setOnItemClickListener(@Nullable android.view.View.OnClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.alroren.shelllistening.data.bean.Dialogue ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHideContent((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeCurrentModel((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHideContent(androidx.databinding.ObservableBoolean ViewModelHideContent, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; any other field id returns false and
        // triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCurrentModel(androidx.lifecycle.LiveData<java.lang.Integer> CurrentModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Reading and zeroing the flags in one locked step means a setter that runs during this
        // pass sets fresh bits for the next pass instead of having them lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> currentModel = mCurrentModel;
        android.view.View.OnClickListener onItemClickListener = mOnItemClickListener;
        int viewModelPos = 0;
        java.lang.String viewModelContent = null;
        boolean viewModelLeftFlag = false;
        boolean notViewModelLeftFlag = false;
        androidx.databinding.ObservableBoolean viewModelHideContent = null;
        boolean viewModelHideContentGet = false;
        boolean currentModelViewModelPos = false;
        boolean viewModelHideContentGet1 = false;
        com.alroren.shelllistening.data.bean.Dialogue viewModel = mViewModel;
        java.lang.Integer currentModelGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxCurrentModelGet = 0;

        // The 0x1a mask covers all, viewModel and currentModel. A null LiveData and a null value
        // both unbox to 0.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (currentModel != null) {
                    // read CurrentModel.getValue()
                    currentModelGet = currentModel.getValue();
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(CurrentModel.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxCurrentModelGet = androidx.databinding.ViewDataBinding.safeUnbox(currentModelGet);
        }

        // With a null Dialogue, leftFlag stays false, so notViewModelLeftFlag is true and content
        // stays null.
        if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.leftFlag
                    viewModelLeftFlag = viewModel.getLeftFlag();
                    // read viewModel.content
                    viewModelContent = viewModel.getContent();
                }
                // read !viewModel.leftFlag
                notViewModelLeftFlag = !viewModelLeftFlag;
        }

        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hideContent
                    viewModelHideContent = viewModel.getHideContent();
                }
                // Runs on every pass through this block, so slot 0 follows the Dialogue's current
                // hideContent; a null value drops the previous observation.
                updateRegistration(0, viewModelHideContent);


                if (viewModelHideContent != null) {
                    // read viewModel.hideContent.get()
                    viewModelHideContentGet = viewModelHideContent.get();
                }
                // read !viewModel.hideContent.get()
                viewModelHideContentGet1 = !viewModelHideContentGet;
        }

        // Same 0x1a mask as above. For example, pos 3 with a LiveData value of 5 gives 3 <= 5,
        // which is true. With a null LiveData the right side is 0, so pos 3 gives false, while pos
        // 0 still gives true.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.pos
                    viewModelPos = viewModel.getPos();
                }


                    // read viewModel.pos <= CurrentModel.getValue()
                    currentModelViewModelPos = (viewModelPos) <= (androidxDatabindingViewDataBindingSafeUnboxCurrentModelGet);
        }
        // ivPlayLeft gets the negation of leftFlag and ivPlayRight gets leftFlag itself, so
        // exactly one of the two is passed true.
        if ((dirtyFlags & 0x18L) != 0) {
            ViewVisibilityAdapters.setLeftFlag(this.ivHide, viewModelLeftFlag);
            ViewBindingAdapters.setVisible(this.ivPlayLeft, notViewModelLeftFlag);
            ViewBindingAdapters.setVisible(this.ivPlayRight, viewModelLeftFlag);
            ViewVisibilityAdapters.setLeftFlag(this.mboundView1, viewModelLeftFlag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelContent);
        }
        // viewModelHideContentGet1 is the negation of viewModelHideContentGet, so ivHide and
        // mboundView1 are given opposite values.
        if ((dirtyFlags & 0x19L) != 0) {
            ViewBindingAdapters.setVisible(this.ivHide, viewModelHideContentGet);
            ViewBindingAdapters.setVisible(this.mboundView1, viewModelHideContentGet1);
        }
        // The 0x14 mask covers all and the listener; the same listener is bound to all three
        // icons.
        if ((dirtyFlags & 0x14L) != 0) {
            ViewBindingAdapters.bindClick(this.ivHide, onItemClickListener);
            ViewBindingAdapters.bindClick(this.ivPlayLeft, onItemClickListener);
            ViewBindingAdapters.bindClick(this.ivPlayRight, onItemClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ViewBindingAdapters.setVisible(this.mboundView0, currentModelViewModelPos);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.hideContent
        0x2L: currentModel
        0x4L: onItemClickListener
        0x8L: viewModel
        0x10L: all
    */
}
