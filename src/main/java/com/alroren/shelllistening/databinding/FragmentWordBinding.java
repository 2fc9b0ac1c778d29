/*
 * Abstract data-binding class for the fragment_word layout, carrying two bindable variables: the
 * WordFragment shown as page and its WordViewModel. The static inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.fragment_word, and the shorter ones fill in
 * DataBindingUtil.getDefaultComponent(). The bind overloads instead wrap a view that was already
 * inflated from that layout. The setters are abstract, so a subclass decides how a new page or
 * view model reaches the views.
 */
package com.alroren.shelllistening.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alroren.shelllistening.R;
import com.alroren.shelllistening.module.word.WordFragment;
import com.alroren.shelllistening.module.word.WordViewModel;

public abstract class FragmentWordBinding extends ViewDataBinding {
  /**
   * Read back by getPage; it stays null until setPage is called on the concrete binding.
   */
  @Bindable
  protected WordFragment mPage;

  @Bindable
  protected WordViewModel mViewModel;

  public FragmentWordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public WordFragment getPage() {
    return mPage;
  }

  public abstract void setPage(@Nullable WordFragment page);

  @Nullable
  public WordViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable WordViewModel viewModel);

  @Deprecated
  @NonNull
  public static FragmentWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWordBinding>inflateInternal(inflater, R.layout.fragment_word, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned root is detached and the caller
   * must add binding.getRoot() to a container itself.
   */
  @Deprecated
  @NonNull
  public static FragmentWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWordBinding>inflateInternal(inflater, R.layout.fragment_word, null, false, component);
  }

  public static FragmentWordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWordBinding)bind(component, view, R.layout.fragment_word);
  }
}
