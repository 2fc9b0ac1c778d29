/*
 * Wraps the fragment_pronunciation_skill layout in a typed binding that exposes no child views by
 * field, only the root held by ViewDataBinding. The static inflate and bind overloads create the
 * tree or attach to an existing one, and each reduces to inflateInternal or bind with this
 * layout's id. A concrete subclass stores the page and view model through the abstract setters,
 * and the getters return those values.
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
import com.alroren.shelllistening.module.phonetic.PronunciationSkillFragment;
import com.alroren.shelllistening.module.phonetic.PronunciationSkillViewModel;

public abstract class FragmentPronunciationSkillBinding extends ViewDataBinding {
  /**
   * Stays null until a subclass's setPage assigns it; the getter reads this field directly.
   */
  @Bindable
  protected PronunciationSkillFragment mPage;

  @Bindable
  protected PronunciationSkillViewModel mViewModel;

  /**
   * The constructor receives no view arguments, because the layout has no views held by field.
   */
  public FragmentPronunciationSkillBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPage(@Nullable PronunciationSkillFragment page);

  @Nullable
  public PronunciationSkillFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable PronunciationSkillViewModel viewModel);

  @Nullable
  public PronunciationSkillViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPronunciationSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters; when it is true, the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPronunciationSkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPronunciationSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPronunciationSkillBinding>inflateInternal(inflater, R.layout.fragment_pronunciation_skill, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPronunciationSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the caller must add the returned root view to a
    // container.
    return ViewDataBinding.<FragmentPronunciationSkillBinding>inflateInternal(inflater, R.layout.fragment_pronunciation_skill, null, false, component);
  }

  public static FragmentPronunciationSkillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPronunciationSkillBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in should be the root of a fragment_pronunciation_skill layout, or the cast
    // to this type fails.
    return (FragmentPronunciationSkillBinding)bind(component, view, R.layout.fragment_pronunciation_skill);
  }
}
