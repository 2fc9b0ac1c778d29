/*
 * Wraps the fragment_spell layout in a typed binding. The binding exposes a single RecyclerView
 * from that tree, which is fixed at construction. The static inflate and bind methods create or
 * attach to the view tree through ViewDataBinding. A concrete subclass records the page and view
 * model through the abstract setters, which the getters return.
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
import com.alroren.shelllistening.module.word.SpellFragment;
import com.alroren.shelllistening.module.word.SpellViewModel;

public abstract class FragmentSpellBinding extends ViewDataBinding {
  /**
   * RecyclerView from the layout, assigned once in the constructor, so adapters set on it belong
   * to this binding's tree.
   */
  @NonNull
  public final RecyclerView rvLetter;

  /**
   * Null until a subclass's setPage stores a fragment; getPage returns it unchanged.
   */
  @Bindable
  protected SpellFragment mPage;

  @Bindable
  protected SpellViewModel mViewModel;

  /**
   * The rvLetter argument must be a view already found in _root; the constructor does no lookup of
   * its own.
   */
  public FragmentSpellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvLetter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLetter = rvLetter;
  }

  public abstract void setPage(@Nullable SpellFragment page);

  @Nullable
  public SpellFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable SpellViewModel viewModel);

  @Nullable
  public SpellViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSpellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSpellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSpellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSpellBinding>inflateInternal(inflater, R.layout.fragment_spell, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSpellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root view receives no layout parameters from a container at
    // inflation time.
    return ViewDataBinding.<FragmentSpellBinding>inflateInternal(inflater, R.layout.fragment_spell, null, false, component);
  }

  public static FragmentSpellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpellBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated fragment_spell layout, or the cast fails.
    return (FragmentSpellBinding)bind(component, view, R.layout.fragment_spell);
  }
}
