/*
 * Binds the spelling layout to a SpellFragment and a SpellViewModel: the text view at slot 2 shows
 * the current string of the model's answerText LiveData, and the back image at slot 1 gets a click
 * callback. Setting the model marks bit 0x4, and a new LiveData value marks 0x1 through
 * onFieldChange. Either bit, or the all bit 0x8, makes executeBindings re-read answerText,
 * re-register it in slot 0 and write the text. The page is read only on a tap, so its bit 0x2
 * drives no view. The letter RecyclerView is found by id and only handed to the base class.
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
 * Generated binding for fragment_spell: the blackboard shows viewModel.answerText and the back
 * image closes the page. The eraser and confirm views are plain ids, wired in code.
 */
public class FragmentSpellBindingImpl extends FragmentSpellBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The letter grid has an id but no expression, so it is placed by id at slot 3, after the
        // tagged views 0 to 2.
        sViewsWithIds.put(R.id.rv_letter, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The back image at slot 1 and the answer text at slot 2 are held here; only the letter grid
     * goes to the base class.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentSpellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views: the root, back 1, answer 2 and the letter grid at 3 (by id).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSpellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, 0, for viewModel.answerText.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // The casts assume the layout order: 0 the FrameLayout root, 1 the back ImageView, 2 the
        // answer TextView; a mismatch throws ClassCastException.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new callback.ClickCallback(this, 1);
        // Sets the all bit and requests the first pass, which registers answerText, writes the
        // text and attaches the back callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 overwrites the other bits because it passes both the 0xd and the 0x8 tests.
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
            setPage((com.alroren.shelllistening.module.word.SpellFragment) variable);
        }
        else if (15 == variableId) {
            setViewModel((com.alroren.shelllistening.module.word.SpellViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.alroren.shelllistening.module.word.SpellFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // Bit 0x2 is tested nowhere in executeBindings; the callback reads mPage when the back
            // image is tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.alroren.shelllistening.module.word.SpellViewModel ViewModel) {
        // A new view model sets 0x4, which re-registers its answerText.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that variable 15 changed, then schedules a pass that
        // reads the new model's answer.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds only the answerText LiveData registered in executeBindings, so the
                // cast matches what was registered.
                return onChangeViewModelAnswerText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAnswerText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAnswerText, int fieldId) {
        // A LiveData update arrives with BR._all; marking 0x1 and returning true makes the base
        // class request a rebind.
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
            // Copying and clearing under the lock means an answer change during the pass sets 0x1
            // again and triggers another pass.
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so one pass works on a single instance even if
        // setViewModel runs meanwhile.
        com.alroren.shelllistening.module.word.SpellViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAnswerText = null;
        java.lang.String viewModelAnswerTextGetValue = null;

        // Mask 0xd: the answer value, the view model or all.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.answerText
                    viewModelAnswerText = viewModel.getAnswerText();
                }
                // Runs even for null: null drops the old observer and a new LiveData replaces the
                // one in slot 0, so only the current model's answer can set 0x1.
                updateLiveDataRegistration(0, viewModelAnswerText);


                // With a null model or a null LiveData the value stays null.
                if (viewModelAnswerText != null) {
                    // read viewModel.answerText.getValue()
                    viewModelAnswerTextGetValue = viewModelAnswerText.getValue();
                }
        }
        // The callback never changes, so it is attached only on the first pass or after
        // invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewBindingAdapters.bindClick(this.mboundView1, mCallback1);
        }
        // Example: answerText holding "cat" shows cat; a null value leaves the text view empty.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelAnswerTextGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.alroren.shelllistening.module.word.SpellFragment page = mPage;
        // A tap with no page set is ignored; the source id is not checked because the back image
        // holds the only callback.
        if (page != null) {
            page.closePage();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.answerText
        0x2L: page
        0x4L: viewModel
        0x8L: all
    */
}
