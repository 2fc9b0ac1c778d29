/*
 * Typed binding for the fragment_guide layout. It carries a GuideViewModel and a GuideFragment as
 * bindable variables and no direct view references. A subclass implements the abstract setters,
 * and each getter returns its stored field, which is null until the matching setter has run. Every
 * shorter bind or inflate overload adds DataBindingUtil's default component and forwards to a
 * longer overload, which casts what the base class returns.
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
import com.alroren.shelllistening.module.splash.guide.GuideFragment;
import com.alroren.shelllistening.module.splash.guide.GuideViewModel;

public abstract class FragmentGuideBinding extends ViewDataBinding {
  @Bindable
  protected GuideViewModel mViewModel;

  @Bindable
  protected GuideFragment mPage;

  /**
   * No child views are handed over. The base class receives only the root and the number of
   * observed fields.
   */
  public FragmentGuideBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable GuideViewModel viewModel);

  @Nullable
  public GuideViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPage(@Nullable GuideFragment page);

  @Nullable
  public GuideFragment getPage() {
    return mPage;
  }

  public static FragmentGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a fragment_guide layout.
    return (FragmentGuideBinding)bind(component, view, R.layout.fragment_guide);
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentGuideBinding)inflateInternal(inflater, R.layout.fragment_guide, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the view comes back detached and parent-dependent layout
    // attributes are not applied.
    return (FragmentGuideBinding)inflateInternal(inflater, R.layout.fragment_guide, null, false, component);
  }
}
