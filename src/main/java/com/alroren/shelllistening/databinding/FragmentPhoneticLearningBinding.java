/*
 * Wraps the fragment_phonetic_learning layout in a typed binding. The static inflate and bind
 * methods create or attach to the view tree through ViewDataBinding. The constructor keeps the
 * native ad view found in that tree. A concrete subclass stores the page and view model through
 * the abstract setters, and the getters read those values back.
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

import com.anythink.nativead.api.ATNativeAdView;
import com.alroren.shelllistening.R;
import com.alroren.shelllistening.module.phonetic.PhoneticLearningFragment;
import com.alroren.shelllistening.module.phonetic.PhoneticLearningViewModel;

public abstract class FragmentPhoneticLearningBinding extends ViewDataBinding {
  /**
   * Native ad view taken from the inflated tree. It is final and assigned once in the constructor,
   * so it refers to the same view for the whole life of the binding.
   */
  @NonNull
  public final ATNativeAdView adContainer;

  /**
   * Stays null until a subclass's setPage stores a fragment; getPage only reads this field and
   * does no lookup.
   */
  @Bindable
  protected PhoneticLearningFragment mPage;

  @Bindable
  protected PhoneticLearningViewModel mViewModel;

  /**
   * The local field count goes to ViewDataBinding unchanged, and adContainer must be a view
   * already found inside _root.
   */
  public FragmentPhoneticLearningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ATNativeAdView adContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
  }

  public abstract void setPage(@Nullable PhoneticLearningFragment page);

  @Nullable
  public PhoneticLearningFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable PhoneticLearningViewModel viewModel);

  @Nullable
  public PhoneticLearningViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPhoneticLearningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the returned root view
    // is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPhoneticLearningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPhoneticLearningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPhoneticLearningBinding>inflateInternal(inflater, R.layout.fragment_phonetic_learning, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPhoneticLearningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's own layout parameters are not applied until a
    // container adds the view.
    return ViewDataBinding.<FragmentPhoneticLearningBinding>inflateInternal(inflater, R.layout.fragment_phonetic_learning, null, false, component);
  }

  public static FragmentPhoneticLearningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhoneticLearningBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an inflated fragment_phonetic_learning layout.
    return (FragmentPhoneticLearningBinding)bind(component, view, R.layout.fragment_phonetic_learning);
  }
}
