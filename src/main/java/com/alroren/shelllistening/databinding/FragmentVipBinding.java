/*
 * Wraps the fragment_vip layout in a typed binding. The binding exposes a banner, two text views
 * and a price RecyclerView, all fixed at construction. The static inflate and bind methods create
 * or attach to the view tree through ViewDataBinding and this layout's id. A concrete subclass
 * stores the page and view model through the abstract setters, which the getters read back.
 */
package com.alroren.shelllistening.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alroren.shelllistening.R;
import com.alroren.shelllistening.module.vip.VipFragment;
import com.alroren.shelllistening.module.vip.VipViewModel;
import com.to.aboomy.pager2banner.Banner;

public abstract class FragmentVipBinding extends ViewDataBinding {
  /**
   * Banner view from the layout, assigned once and final.
   */
  @NonNull
  public final Banner banner;

  /**
   * Text view found in the same tree; the constructor takes it second, before reCheckVip.
   */
  @NonNull
  public final TextView protocol;

  @NonNull
  public final TextView reCheckVip;

  /**
   * RecyclerView for prices, the last constructor argument.
   */
  @NonNull
  public final RecyclerView rvPrice;

  @Bindable
  protected VipFragment mPage;

  @Bindable
  protected VipViewModel mViewModel;

  /**
   * The two TextView parameters share a type, so passing protocol and reCheckVip in the wrong
   * order still compiles but swaps the views.
   */
  public FragmentVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, TextView protocol, TextView reCheckVip, RecyclerView rvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.protocol = protocol;
    this.reCheckVip = reCheckVip;
    this.rvPrice = rvPrice;
  }

  public abstract void setPage(@Nullable VipFragment page);

  @Nullable
  public VipFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable VipViewModel viewModel);

  @Nullable
  public VipViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters to the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVipBinding>inflateInternal(inflater, R.layout.fragment_vip, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root to a container.
    return ViewDataBinding.<FragmentVipBinding>inflateInternal(inflater, R.layout.fragment_vip, null, false, component);
  }

  public static FragmentVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_vip layout for the cast to succeed.
    return (FragmentVipBinding)bind(component, view, R.layout.fragment_vip);
  }
}
