/*
 * Concrete binding for fragment_ai_bot: it maps the inflated views into four slots and keeps a bit
 * mask of what has changed. It pushes page.title into a TextView and page.isBlocked into a view's
 * visibility. Setting page, or a change in either observed LiveData, sets bits and asks for a
 * rebind. executeBindings then takes and clears the mask under the lock and recomputes only the
 * parts whose bits are set. Whenever page changes, the title and isBlocked LiveData are registered
 * again in slots 0 and 1, so observation follows the current page.
 */
package com.zalratro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bindingadapter.ViewBindingAdapters;

import com.zalratro.R;

public class FragmentAiBotBindingImpl extends FragmentAiBotBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no expression get slots after the three tagged views, here slot 3,
        // which becomes fragmentContainerAiBot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container_ai_bot, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentAiBotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 4-element array, one entry per slot used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAiBotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 matches the two LiveData slots that onFieldChange handles.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tags only served to locate views during mapBindings and are cleared once the views
        // are held in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets flag 3 so the first executeBindings computes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because 0x8 lies in both 0xd and 0xe, so
                // every branch of executeBindings runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones start value of the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 11 is accepted; any other id returns false and leaves state unchanged.
        if (11 == variableId) {
            setPage((com.zalratro.module.ai_bot.AiBotFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.zalratro.module.ai_bot.AiBotFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new page refreshes the text and visibility and
            // re-registers both LiveData slots.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for title, 1 for
        // isBlocked.
        switch (localFieldId) {
            case 0 :
                return onChangePageBottomText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePageIsView((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePageBottomText(androidx.lifecycle.MutableLiveData<java.lang.String> PageBottomText, int fieldId) {
        // fieldId 0 is "_all" in InnerBrLookup; any other field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePageIsView(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PageIsView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside one lock means changes that arrive during this pass set
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean zPageIsViewGetValue = null;
        java.lang.String ViewModelGetPageBottomTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPageBottomText = null;
        com.zalratro.module.ai_bot.AiBotFragment page = mPage;
        boolean zPageIsViewViewVISIBLEViewGONE = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPageIsView = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is title 0x1, page 0x4 and all 0x8; e.g. if only isBlocked changed, dirty is 0x2
            // and 0x2 & 0xd is 0, so the text is left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                if (page != null) {
                    ViewModelPageBottomText = page.title;
                }
                // Called even when the value is null, so the slot stops following the previous
                // page's LiveData.
                updateLiveDataRegistration(0, ViewModelPageBottomText);


                if (ViewModelPageBottomText != null) {
                    ViewModelGetPageBottomTextGetValue = ViewModelPageBottomText.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (page != null) {
                        ViewModelPageIsView = page.isBlocked;
                    }
                    updateLiveDataRegistration(1, ViewModelPageIsView);


                    if (ViewModelPageIsView != null) {
                        zPageIsViewGetValue = ViewModelPageIsView.getValue();
                    }

                    // safeUnbox turns a null Boolean, from a null page or an unset value, into
                    // false.
                    zPageIsViewViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(zPageIsViewGetValue);
            }
        }
        // The view writes use the same masks as the computations above, so each runs exactly when
        // its value was recomputed.
        if ((dirtyFlags & 0xeL) != 0) {

            ViewBindingAdapters.setVisible(this.mboundView1, zPageIsViewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ViewModelGetPageBottomTextGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): page.title
        flag 1 (0x2L): page.isBlocked
        flag 2 (0x4L): page
        flag 3 (0x8L): all bindings invalidated
    flag mapping end*/
}
