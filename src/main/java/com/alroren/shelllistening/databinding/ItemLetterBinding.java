/*
 * Abstract data-binding class for the item_letter layout, exposing its Button as btnLetter and
 * declaring a click listener and a Letter as bindable variables. The inflate overloads all resolve
 * to inflateInternal with R.layout.item_letter, and bind wraps a view that is already inflated.
 * ItemLetterBindingImpl implements the setters and uses the Letter to drive the button's text,
 * text color and enabled state.
 */
package com.alroren.shelllistening.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alroren.shelllistening.R;
import com.alroren.shelllistening.data.bean.Letter;

public abstract class ItemLetterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLetter;

  @Bindable
  protected View.OnClickListener mOnItemClickListener;

  /**
   * Read back by getViewModel. ItemLetterBindingImpl observes this Letter's selected flag, so
   * toggling that flag restyles the button without a new setViewModel call.
   */
  @Bindable
  protected Letter mViewModel;

  /**
   * btnLetter arrives already looked up; the subclass passes the view found at its mapped slot.
   */
  public ItemLetterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLetter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLetter = btnLetter;
  }

  @NonNull
  public static ItemLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public View.OnClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  public abstract void setOnItemClickListener(@Nullable View.OnClickListener onItemClickListener);

  @Nullable
  public Letter getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable Letter viewModel);

  @Deprecated
  @NonNull
  public static ItemLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLetterBinding>inflateInternal(inflater, R.layout.item_letter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent and attachToRoot false, the returned root stays detached until the caller adds
   * it.
   */
  @Deprecated
  @NonNull
  public static ItemLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLetterBinding>inflateInternal(inflater, R.layout.item_letter, null, false, component);
  }

  public static ItemLetterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLetterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLetterBinding)bind(component, view, R.layout.item_letter);
  }
}
