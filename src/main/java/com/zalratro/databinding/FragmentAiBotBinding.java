/*
 * Abstract binding for the fragment_ai_bot layout: it exposes the container FrameLayout and a page
 * variable whose setter the generated subclass implements. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads go through the
 * static ViewDataBinding.bind with the same id. The overloads without a component fill in
 * DataBindingUtil's default one.
 */
package com.zalratro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalratro.R;
import com.zalratro.module.ai_bot.AiBotFragment;

public abstract class FragmentAiBotBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainerAiBot;

  /**
   * Written by the subclass's setPage and read by getPage; kept protected so the subclass can
   * reach it.
   */
  @Bindable
  protected AiBotFragment mPage;

  /**
   * _localFieldCount is the number of observed slots the subclass uses; the subclass passes 2.
   */
  public FragmentAiBotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainerAiBot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainerAiBot = fragmentContainerAiBot;
  }

  public abstract void setPage(@Nullable AiBotFragment page);

  @Nullable
  public AiBotFragment getPage() {
    return mPage;
  }

  @NonNull
  public static FragmentAiBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAiBotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAiBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentAiBotBinding>inflateInternal(inflater, R.layout.fragment_ai_bot, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAiBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAiBotBinding>inflateInternal(inflater, R.layout.fragment_ai_bot, root, attachToRoot, component);
  }

  public static FragmentAiBotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAiBotBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper building this layout's binding; a view whose tag differs from
    // the expected one throws in getDataBinder before the cast.
    return (FragmentAiBotBinding)bind(component, view, R.layout.fragment_ai_bot);
  }
}
