/*
 * Abstract binding for the dialog_id_card_tip layout, offering static bind and inflate entry
 * points and holding no view fields or variables. Each non-deprecated overload passes the default
 * binding component to its deprecated twin. That twin either binds an existing view through the
 * base class's bind with this layout's resource ID, or inflates the layout through
 * inflateInternal. It then casts the result to this type.
 */
package com.welsalia.idcardcheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsalia.idcardcheck.R;

public abstract class DialogIdCardTipBinding extends ViewDataBinding {

    /**
     * _localFieldCount goes straight to the base class; the implementation passes 0 because it
     * observes no fields.
     */
    public DialogIdCardTipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static DialogIdCardTipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogIdCardTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version of the method is deprecated. Use {@link #bind(View)} instead.
     */
    @Deprecated
    public static DialogIdCardTipBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the mapper returning a DialogIdCardTipBindingImpl for this layout ID.
        // A root view with the wrong tag throws in the mapper before the cast is reached.
        return (DialogIdCardTipBinding)bind(component, view, R.layout.dialog_id_card_tip);
    }

    /**
     * This version of the method is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     * instead.
     */
    @Deprecated
    @NonNull
    public static DialogIdCardTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the inflated view is not added to root, and the caller adds
        // binding.getRoot() itself.
        return (DialogIdCardTipBinding)inflateInternal(inflater, R.layout.dialog_id_card_tip, root, attachToRoot, component);
    }

    @NonNull
    public static DialogIdCardTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version of the method is deprecated. Use {@link #inflate(LayoutInflater)}
     * instead.
     */
    @Deprecated
    @NonNull
    public static DialogIdCardTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the root view is not attached. Its layout params are
        // not resolved against any container.
        return (DialogIdCardTipBinding)inflateInternal(inflater, R.layout.dialog_id_card_tip, null, false, component);
    }
}
