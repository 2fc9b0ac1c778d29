/*
 * Abstract binding for the fragment_ai_face layout: it exposes the container FrameLayout and a
 * page variable typed as AiFaceFragment, whose setter the generated subclass implements. All
 * inflate overloads end in ViewDataBinding.inflateInternal with this layout id, and both bind
 * overloads go through the static ViewDataBinding.bind with that id. Overloads without a component
 * use DataBindingUtil's default one.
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
import com.zalratro.module.ai_bot.AiFaceFragment;

public abstract class FragmentAiFaceBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainerAiBot;

  /**
   * Set by the subclass's setPage and returned by getPage; protected so the subclass can assign
   * it.
   */
  @Bindable
  protected AiFaceFragment mPage;

  /**
   * The subclass passes 2 as _localFieldCount, one for each observed LiveData.
   */
  public FragmentAiFaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainerAiBot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainerAiBot = fragmentContainerAiBot;
  }

  public abstract void setPage(@Nullable AiFaceFragment page);

  @Nullable
  public AiFaceFragment getPage() {
    return mPage;
  }

  @NonNull
  public static FragmentAiFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAiFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAiFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the root to a parent.
    return ViewDataBinding.<FragmentAiFaceBinding>inflateInternal(inflater, R.layout.fragment_ai_face, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAiFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAiFaceBinding>inflateInternal(inflater, R.layout.fragment_ai_face, root, attachToRoot, component);
  }

  public static FragmentAiFaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAiFaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the mapper builds this layout's binding; a mismatched root tag throws
    // inside getDataBinder first.
    return (FragmentAiFaceBinding)bind(component, view, R.layout.fragment_ai_face);
  }
}
