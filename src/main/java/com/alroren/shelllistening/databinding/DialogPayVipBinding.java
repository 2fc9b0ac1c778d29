/*
 * Typed access to R.layout.dialog_pay_vip: six views found by id and one bindable GoodInfoWrap.
 * The inflate and bind overloads all go through ViewDataBinding with that layout id. The subclass
 * fills the view fields and implements setViewModel, which stores the good and schedules the text
 * rebind; getViewModel only returns what was last set.
 */
package com.alroren.shelllistening.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsalia.common.data.bean.GoodInfoWrap;
import com.alroren.shelllistening.R;

/**
 * Binding base for R.layout.dialog_pay_vip, the VIP retention dialog: the close and pay views,
 * the agreement text and the countdown texts are exposed; the good is the view model.
 */
public abstract class DialogPayVipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llPayBtn;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvSecond;

  /**
   * Kept in this type so getViewModel works on the abstract binding; it is null until setViewModel
   * is called.
   */
  @Bindable
  protected GoodInfoWrap mViewModel;

  /**
   * The parameter order is fixed: the subclass passes its mapped slots 3, 7, 8, 4, 5 and 6 in this
   * order.
   */
  public DialogPayVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, LinearLayout llPayBtn, TextView tvAgreement, TextView tvHour,
      TextView tvMinute, TextView tvSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llPayBtn = llPayBtn;
    this.tvAgreement = tvAgreement;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvSecond = tvSecond;
  }

  /**
   * The subclass stores the value in mViewModel and requests a rebind; a null good leaves the name
   * and price texts empty.
   */
  public abstract void setViewModel(@Nullable GoodInfoWrap ViewModel);

  @Nullable
  public GoodInfoWrap getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogPayVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPayVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPayVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPayVipBinding>inflateInternal(inflater, R.layout.dialog_pay_vip, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogPayVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller places the root view itself.
    return ViewDataBinding.<DialogPayVipBinding>inflateInternal(inflater, R.layout.dialog_pay_vip, null, false, component);
  }

  public static DialogPayVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPayVipBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPayVipBinding)bind(component, view, R.layout.dialog_pay_vip);
  }
}
