/*
 * Binds the reading layout to a ReadFragment and a ReadViewModel: the record icon's drawable
 * follows the model's recordingStatus LiveData, and the back image gets a click callback. Setting
 * the model marks bit 0x4, and a new LiveData value marks 0x1 through onFieldChange. Either bit,
 * or the all bit 0x8, makes executeBindings re-read the status, re-register its LiveData in slot 0
 * and pick the drawable. The page is read only when the back image is tapped, so its bit 0x2
 * drives no view. The visualizer is found by id and only handed to the base class here.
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
 * Generated binding for fragment_read: the record icon follows viewModel.recordingStatus
 * (record_ic_1 while recording, record_ic_0 otherwise) and the back image closes the page. The
 * record touch handling is set by ReadFragment.
 */
public class FragmentReadBindingImpl extends FragmentReadBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The visualizer has an id but no expression, so it is placed by id at slot 3, after the
        // tagged views 0 to 2.
        sViewsWithIds.put(R.id.visualizer, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The back image at slot 1; the record icon at slot 2 is held by the base class as ivRecord.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentReadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views: the root, back 1, the record icon 2 and the visualizer at 3 (by id).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentReadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, 0, for viewModel.recordingStatus.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.tyorikan.voicerecordingvisualizer.VisualizerView) bindings[3]
            );
        // ivRecord is filled by the super call from slot 2, so its tag can only be cleared after
        // that call.
        this.ivRecord.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new callback.ClickCallback(this, 1);
        // Sets the all bit and requests the first pass, which registers the status LiveData, sets
        // the icon and attaches the back callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 replaces every other bit, since it alone passes both the 0xd and the 0x8
                // tests in executeBindings.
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
            setPage((com.alroren.shelllistening.module.word.ReadFragment) variable);
        }
        else if (15 == variableId) {
            setViewModel((com.alroren.shelllistening.module.word.ReadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.alroren.shelllistening.module.word.ReadFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // Bit 0x2 is tested nowhere in executeBindings; the back callback reads mPage at tap
            // time instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.alroren.shelllistening.module.word.ReadViewModel ViewModel) {
        // A new view model sets 0x4, which re-registers its recordingStatus.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that variable 15 changed, then schedules a pass that
        // reads the new model's status.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only field slot, holding the recordingStatus LiveData registered
                // in executeBindings, so this cast matches what was registered there.
                return onChangeViewModelRecordingStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRecordingStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRecordingStatus, int fieldId) {
        // A LiveData update arrives with BR._all; marking 0x1 and returning true makes the base
        // class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Other field ids leave the flags unchanged and report no change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a status change during the pass sets 0x1
            // again and triggers another pass.
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so one pass works on a single instance even if
        // setViewModel runs meanwhile.
        com.alroren.shelllistening.module.word.ReadViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRecordingStatus = null;
        java.lang.Boolean viewModelRecordingStatusGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRecordingStatusGetValue = false;
        android.graphics.drawable.Drawable viewModelRecordingStatusIvRecordDrawableRecordIc1IvRecordDrawableRecordIc0 = null;

        // Mask 0xd: the status value, the view model or all.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.recordingStatus
                    viewModelRecordingStatus = viewModel.getRecordingStatus();
                }
                // Runs even when the model or its LiveData is null: null drops the old observer
                // and a new object replaces the one in slot 0, so only the current model's status
                // can set 0x1.
                updateLiveDataRegistration(0, viewModelRecordingStatus);


                if (viewModelRecordingStatus != null) {
                    // read viewModel.recordingStatus.getValue()
                    viewModelRecordingStatusGetValue = viewModelRecordingStatus.getValue();
                }


                // A null status reads as not recording.
                androidxDatabindingViewDataBindingSafeUnboxViewModelRecordingStatusGetValue = safeUnbox(viewModelRecordingStatusGetValue);
                // read viewModel.recordingStatus ? @drawable/record_ic_1 : @drawable/record_ic_0
                viewModelRecordingStatusIvRecordDrawableRecordIc1IvRecordDrawableRecordIc0 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelRecordingStatusGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivRecord.getContext(), R.drawable.record_ic_1)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivRecord.getContext(), R.drawable.record_ic_0)));
        }
        // Example: a status of true shows record_ic_1; false, a null value, a null LiveData or a
        // null model all show record_ic_0.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivRecord, viewModelRecordingStatusIvRecordDrawableRecordIc1IvRecordDrawableRecordIc0);
        }
        // The callback is the same object on every pass, so it is attached only on the first pass
        // or after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewBindingAdapters.bindClick(this.mboundView1, mCallback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.alroren.shelllistening.module.word.ReadFragment page = mPage;
        // A tap with no page set is ignored; the source id is not checked because the back image
        // holds the only callback.
        if (page != null) {
            page.closePage();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.recordingStatus
        0x2L: page
        0x4L: viewModel
        0x8L: all
    */
}
