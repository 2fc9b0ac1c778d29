/*
 * Typed binding for the fragment_oral_list layout. It has no view fields, only two bindable
 * variables: an OralListViewModel and an OralListFragment. A subclass implements the abstract
 * setters, and the getters return the stored values, which are null until a setter stores one.
 * Creation goes through bind and inflate overloads, where the shorter ones supply
 * DataBindingUtil's default component and forward to the ones that call the base class and cast
 * its result.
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
import com.alroren.shelllistening.module.oral.OralListFragment;
import com.alroren.shelllistening.module.oral.OralListViewModel;

public abstract class FragmentOralListBinding extends ViewDataBinding {
  @Bindable
  protected OralListViewModel mViewModel;

  @Bindable
  protected OralListFragment mPage;

  /**
   * No child views are passed, so the base class receives only the root and the number of observed
   * fields.
   */
  public FragmentOralListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable OralListViewModel viewModel);

  @Nullable
  public OralListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPage(@Nullable OralListFragment page);

  @Nullable
  public OralListFragment getPage() {
    return mPage;
  }

  public static FragmentOralListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOralListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_oral_list.
    return (FragmentOralListBinding)bind(component, view, R.layout.fragment_oral_list);
  }

  @NonNull
  public static FragmentOralListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOralListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOralListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentOralListBinding)inflateInternal(inflater, R.layout.fragment_oral_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOralListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is returned unattached and
    // parent-dependent layout attributes are ignored.
    return (FragmentOralListBinding)inflateInternal(inflater, R.layout.fragment_oral_list, null, false, component);
  }
}
