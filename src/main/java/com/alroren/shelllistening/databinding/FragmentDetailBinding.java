/*
 * Typed binding for the fragment_detail layout. It holds no view references of its own, only two
 * bindable variables: a DetailViewModel and a DetailFragment. A subclass implements the abstract
 * setters, and the getters return whatever was last stored, which is null before that. The bind
 * and inflate overloads without a component fill in DataBindingUtil's default and forward to the
 * overloads that call the base class and cast its result.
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
import com.alroren.shelllistening.module.word.DetailFragment;
import com.alroren.shelllistening.module.word.DetailViewModel;

public abstract class FragmentDetailBinding extends ViewDataBinding {
  @Bindable
  protected DetailViewModel mViewModel;

  @Bindable
  protected DetailFragment mPage;

  /**
   * No views are passed here, unlike bindings with named children. Only the observed-field count
   * reaches the base class.
   */
  public FragmentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable DetailViewModel viewModel);

  @Nullable
  public DetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPage(@Nullable DetailFragment page);

  @Nullable
  public DetailFragment getPage() {
    return mPage;
  }

  public static FragmentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_detail.
    return (FragmentDetailBinding)bind(component, view, R.layout.fragment_detail);
  }

  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentDetailBinding)inflateInternal(inflater, R.layout.fragment_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached root view, which the caller must add to
    // a container.
    return (FragmentDetailBinding)inflateInternal(inflater, R.layout.fragment_detail, null, false, component);
  }
}
