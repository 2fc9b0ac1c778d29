/*
 * Typed binding for the fragment_oral_practice layout. It exposes one RecyclerView, rvDialogue,
 * and holds an OralPracticeViewModel and an OralPracticeFragment as bindable variables that the
 * layout's expressions can read. The getters return the stored fields, which are null until the
 * abstract setters, implemented by a subclass, store values. Each bind or inflate overload without
 * a component fills in DataBindingUtil's default component and delegates to an overload that calls
 * the base class and casts the returned binding to this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.alroren.shelllistening.R;
import com.alroren.shelllistening.module.oral.OralPracticeFragment;
import com.alroren.shelllistening.module.oral.OralPracticeViewModel;

public abstract class FragmentOralPracticeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvDialogue;

  @Bindable
  protected OralPracticeViewModel mViewModel;

  @Bindable
  protected OralPracticeFragment mPage;

  /**
   * The RecyclerView is passed in after the subclass has looked it up in the inflated layout, and
   * it is held in a final field for callers to configure.
   */
  public FragmentOralPracticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvDialogue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDialogue = rvDialogue;
  }

  public abstract void setViewModel(@Nullable OralPracticeViewModel viewModel);

  @Nullable
  public OralPracticeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPage(@Nullable OralPracticeFragment page);

  @Nullable
  public OralPracticeFragment getPage() {
    return mPage;
  }

  public static FragmentOralPracticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOralPracticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a fragment_oral_practice layout.
    return (FragmentOralPracticeBinding)bind(component, view, R.layout.fragment_oral_practice);
  }

  @NonNull
  public static FragmentOralPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOralPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOralPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentOralPracticeBinding)inflateInternal(inflater, R.layout.fragment_oral_practice, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOralPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached view, so layout attributes that
    // depend on a parent are not applied.
    return (FragmentOralPracticeBinding)inflateInternal(inflater, R.layout.fragment_oral_practice, null, false, component);
  }
}
