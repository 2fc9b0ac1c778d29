/*
 * Abstract binding for the fragment_id_card_report layout. It holds one TextView and two bindable
 * variables: a click listener and an IdCardReportFragment exposed as page. The getters read the
 * protected fields, but the setters are abstract and left to a subclass to store and mark dirty.
 * The static bind and inflate overloads route through the deprecated versions with the default
 * component. They cast what the base class returns for this layout's resource ID.
 */
package com.welsalia.idcardcheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsalia.idcardcheck.R;
import com.welsalia.idcardcheck.module.report.IdCardReportFragment;

public abstract class FragmentIdCardReportBinding extends ViewDataBinding {
    @NonNull
    public final TextView text;
    // variables
    @Bindable
    protected View.OnClickListener mOnclickAdd;
    @Bindable
    protected IdCardReportFragment mPage;

    public FragmentIdCardReportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }
    /**
     * The parameter name keeps its lower-case c, matching the onclickAdd entry in the
     * property-name table of DataBinderMapperImpl.
     */
    public abstract void setOnclickAdd(@Nullable View.OnClickListener OnclickAdd);
    @Nullable
    public View.OnClickListener getOnclickAdd() {
        return mOnclickAdd;
    }
    public abstract void setPage(@Nullable IdCardReportFragment Page);
    @Nullable
    public IdCardReportFragment getPage() {
        return mPage;
    }

    public static FragmentIdCardReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentIdCardReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version of the method is deprecated. Use {@link #bind(View)} instead.
     */
    @Deprecated
    public static FragmentIdCardReportBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds an existing view by this layout's resource ID, and the base class picks which
        // binding to return.
        return (FragmentIdCardReportBinding)bind(component, view, R.layout.fragment_id_card_report);
    }

    /**
     * This version of the method is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     * instead.
     */
    @Deprecated
    @NonNull
    public static FragmentIdCardReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the inflated view is not added to root, so the caller attaches
        // binding.getRoot() itself.
        return (FragmentIdCardReportBinding)inflateInternal(inflater, R.layout.fragment_id_card_report, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentIdCardReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version of the method is deprecated. Use {@link #inflate(LayoutInflater)}
     * instead.
     */
    @Deprecated
    @NonNull
    public static FragmentIdCardReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the root view is neither attached nor given layout
        // params from a container.
        return (FragmentIdCardReportBinding)inflateInternal(inflater, R.layout.fragment_id_card_report, null, false, component);
    }
}
