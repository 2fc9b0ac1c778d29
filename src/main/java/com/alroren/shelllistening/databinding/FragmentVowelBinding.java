/*
 * Wraps the fragment_vowel layout in a typed binding. The binding exposes two RecyclerViews from
 * that tree as final fields. The static inflate and bind methods create or attach to the view tree
 * through ViewDataBinding and this layout's id. A concrete subclass records the page and view
 * model through the abstract setters, and the getters return those values.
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
import com.alroren.shelllistening.module.phonetic.VowelFragment;
import com.alroren.shelllistening.module.phonetic.VowelViewModel;

public abstract class FragmentVowelBinding extends ViewDataBinding {
  /**
   * First RecyclerView from the layout, assigned once in the constructor.
   */
  @NonNull
  public final RecyclerView rvVowel1;

  /**
   * Second RecyclerView, a separate view from rvVowel1 that is set in the same constructor.
   */
  @NonNull
  public final RecyclerView rvVowel2;

  @Bindable
  protected VowelFragment mPage;

  @Bindable
  protected VowelViewModel mViewModel;

  /**
   * Both RecyclerView parameters share a type, so their order must match the layout's views;
   * swapping them compiles but mixes up the lists.
   */
  public FragmentVowelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvVowel1, RecyclerView rvVowel2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvVowel1 = rvVowel1;
    this.rvVowel2 = rvVowel2;
  }

  public abstract void setPage(@Nullable VowelFragment page);

  @Nullable
  public VowelFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable VowelViewModel viewModel);

  @Nullable
  public VowelViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVowelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the root view is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVowelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVowelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVowelBinding>inflateInternal(inflater, R.layout.fragment_vowel, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentVowelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the caller attaches the root view.
    return ViewDataBinding.<FragmentVowelBinding>inflateInternal(inflater, R.layout.fragment_vowel, null, false, component);
  }

  public static FragmentVowelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVowelBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a fragment_vowel layout, or the cast fails.
    return (FragmentVowelBinding)bind(component, view, R.layout.fragment_vowel);
  }
}
