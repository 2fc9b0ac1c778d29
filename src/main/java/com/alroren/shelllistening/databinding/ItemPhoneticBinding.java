/*
 * Declares the binding type for the phonetic row layout. It exposes the play ImageView and holds a
 * click listener and a Phonetic as bindable variables. The setters are left to a concrete
 * subclass, which turns them into view updates. The static inflate and bind helpers create or
 * attach an instance for R.layout.item_phonetic, using the default binding component when the
 * caller gives none.
 */
package com.alroren.shelllistening.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alroren.shelllistening.R;
import com.alroren.shelllistening.data.bean.Phonetic;

public abstract class ItemPhoneticBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlay;

  /**
   * Protected so the concrete subclass can read it while binding; the getter returns whatever was
   * last stored, which is null until a setter runs.
   */
  @Bindable
  protected View.OnClickListener mOnItemClickListener;

  @Bindable
  protected Phonetic mViewModel;

  public ItemPhoneticBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlay = ivPlay;
  }

  /**
   * Abstract, so the subclass decides whether storing the listener also triggers a rebind.
   */
  public abstract void setOnItemClickListener(@Nullable View.OnClickListener OnItemClickListener);

  @Nullable
  public View.OnClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  public abstract void setViewModel(@Nullable Phonetic ViewModel);

  @Nullable
  public Phonetic getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemPhoneticBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPhoneticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPhoneticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPhoneticBinding>inflateInternal(inflater, R.layout.item_phonetic, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemPhoneticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPhoneticBinding>inflateInternal(inflater, R.layout.item_phonetic, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating a new view tree.
   */
  public static ItemPhoneticBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPhoneticBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPhoneticBinding)bind(component, view, R.layout.item_phonetic);
  }
}
