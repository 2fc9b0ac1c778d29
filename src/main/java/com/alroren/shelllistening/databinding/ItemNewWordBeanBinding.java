/*
 * Abstract data-binding class for the item_new_word_bean layout, exposing its delete TextView and
 * declaring a click listener and a WordBean as bindable variables. Every inflate overload ends in
 * inflateInternal with R.layout.item_new_word_bean, and the shorter ones supply
 * DataBindingUtil.getDefaultComponent(). The bind overloads wrap a view already inflated from that
 * layout. The setters are abstract, and the getters return the stored fields, which stay null
 * until set.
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

import com.alroren.shelllistening.R;
import com.alroren.shelllistening.data.bean.WordBean;

public abstract class ItemNewWordBeanBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned, so the caller can read it directly instead
   * of calling findViewById.
   */
  @NonNull
  public final TextView delete;

  @Bindable
  protected View.OnClickListener mOnItemClickListener;

  @Bindable
  protected WordBean mViewModel;

  public ItemNewWordBeanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView delete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
  }

  @NonNull
  public static ItemNewWordBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public View.OnClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  public abstract void setOnItemClickListener(@Nullable View.OnClickListener onItemClickListener);

  @Nullable
  public WordBean getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable WordBean viewModel);

  @Deprecated
  @NonNull
  public static ItemNewWordBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewWordBeanBinding>inflateInternal(inflater, R.layout.item_new_word_bean, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewWordBeanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the root comes back detached and must be added
   * by the caller.
   */
  @Deprecated
  @NonNull
  public static ItemNewWordBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNewWordBeanBinding>inflateInternal(inflater, R.layout.item_new_word_bean, null, false, component);
  }

  public static ItemNewWordBeanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component; the one-argument bind passes the default component here.
   */
  @Deprecated
  public static ItemNewWordBeanBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNewWordBeanBinding)bind(component, view, R.layout.item_new_word_bean);
  }
}
