/*
 * Typed binding for the fragment_consonant layout. It exposes three RecyclerViews and holds a
 * ConsonantViewModel and a ConsonantFragment as bindable variables that the layout's expressions
 * can read. The setters are abstract and a subclass implements them, while the getters here simply
 * return the stored fields. Instances are created through the bind and inflate overloads. Each
 * shorter overload supplies DataBindingUtil's default component and forwards to the longer one,
 * which casts the base-class result.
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
import com.alroren.shelllistening.module.phonetic.ConsonantFragment;
import com.alroren.shelllistening.module.phonetic.ConsonantViewModel;

public abstract class FragmentConsonantBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvConsonant1;

  @NonNull
  public final RecyclerView rvConsonant2;

  @NonNull
  public final RecyclerView rvConsonant3;

  /**
   * Stays null until setViewModel stores a value, and getViewModel returns it unchanged.
   */
  @Bindable
  protected ConsonantViewModel mViewModel;

  @Bindable
  protected ConsonantFragment mPage;

  /**
   * The three RecyclerViews arrive already looked up from the inflated layout, in order from
   * rvConsonant1 to rvConsonant3.
   */
  public FragmentConsonantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvConsonant1, RecyclerView rvConsonant2, RecyclerView rvConsonant3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvConsonant1 = rvConsonant1;
    this.rvConsonant2 = rvConsonant2;
    this.rvConsonant3 = rvConsonant3;
  }

  public abstract void setViewModel(@Nullable ConsonantViewModel viewModel);

  @Nullable
  public ConsonantViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPage(@Nullable ConsonantFragment page);

  @Nullable
  public ConsonantFragment getPage() {
    return mPage;
  }

  public static FragmentConsonantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConsonantBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of a fragment_consonant layout.
    return (FragmentConsonantBinding)bind(component, view, R.layout.fragment_consonant);
  }

  @NonNull
  public static FragmentConsonantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentConsonantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConsonantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentConsonantBinding)inflateInternal(inflater, R.layout.fragment_consonant, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentConsonantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned view is detached and its
    // parent-dependent layout attributes are ignored.
    return (FragmentConsonantBinding)inflateInternal(inflater, R.layout.fragment_consonant, null, false, component);
  }
}
