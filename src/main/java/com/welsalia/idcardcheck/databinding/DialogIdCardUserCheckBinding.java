/*
 * Abstract binding for the dialog_id_card_user_check layout. It holds final references to a close
 * ImageView, two EditTexts, a QMUI round frame layout and a QMUI round submit button. Every
 * non-deprecated static bind and inflate overload supplies the default binding component to its
 * deprecated twin. That twin binds or inflates through the base class with this layout's resource
 * ID and casts the result to this type.
 */
package com.welsalia.idcardcheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsalia.idcardcheck.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;

public abstract class DialogIdCardUserCheckBinding extends ViewDataBinding {

    @NonNull
    public final ImageView close;

    @NonNull
    public final EditText dialogName;

    @NonNull
    public final EditText dialogNum;

    @NonNull
    public final QMUIRoundFrameLayout numLayout;

    @NonNull
    public final QMUIRoundButton submit;

    /**
     * The views arrive already located and cast by the implementation's constructor. They are
     * stored as given and cannot be reassigned afterwards.
     */
    public DialogIdCardUserCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView close, EditText dialogName, EditText dialogNum, QMUIRoundFrameLayout numLayout,
        QMUIRoundButton submit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.dialogName = dialogName;
        this.dialogNum = dialogNum;
        this.numLayout = numLayout;
        this.submit = submit;
    }

    public static DialogIdCardUserCheckBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogIdCardUserCheckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version of the method is deprecated. Use {@link #bind(View)} instead.
     */
    @Deprecated
    public static DialogIdCardUserCheckBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds because the mapper returns a DialogIdCardUserCheckBindingImpl for this
        // layout ID when the root tag matches. A mismatched tag throws in the mapper instead.
        return (DialogIdCardUserCheckBinding)bind(component, view, R.layout.dialog_id_card_user_check);
    }

    /**
     * This version of the method is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     * instead.
     */
    @Deprecated
    @NonNull
    public static DialogIdCardUserCheckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added under root. With false, root only
        // supplies layout params.
        return (DialogIdCardUserCheckBinding)inflateInternal(inflater, R.layout.dialog_id_card_user_check, root, attachToRoot, component);
    }

    @NonNull
    public static DialogIdCardUserCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version of the method is deprecated. Use {@link #inflate(LayoutInflater)}
     * instead.
     */
    @Deprecated
    @NonNull
    public static DialogIdCardUserCheckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the root view is neither attached nor given layout
        // params from a container.
        return (DialogIdCardUserCheckBinding)inflateInternal(inflater, R.layout.dialog_id_card_user_check, null, false, component);
    }
}
