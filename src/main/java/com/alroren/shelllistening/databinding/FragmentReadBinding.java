/*
 * Wraps the fragment_read layout in a typed binding. The binding exposes the record image and the
 * visualizer view from that tree as final fields. The static inflate and bind methods create or
 * attach to the view tree through ViewDataBinding and this layout's id. A concrete subclass stores
 * the page and view model through the abstract setters, which the getters read back.
 */
package com.alroren.shelllistening.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alroren.shelllistening.R;
import com.alroren.shelllistening.module.word.ReadFragment;
import com.alroren.shelllistening.module.word.ReadViewModel;
import com.tyorikan.voicerecordingvisualizer.VisualizerView;

public abstract class FragmentReadBinding extends ViewDataBinding {
  /**
   * Record image from the layout, fixed for the life of the binding; it is set only by the
   * constructor.
   */
  @NonNull
  public final ImageView ivRecord;

  /**
   * Visualizer view found in the same tree as ivRecord and assigned alongside it in the
   * constructor.
   */
  @NonNull
  public final VisualizerView visualizer;

  /**
   * Null until a subclass's setPage stores a fragment.
   */
  @Bindable
  protected ReadFragment mPage;

  @Bindable
  protected ReadViewModel mViewModel;

  /**
   * Both views must already have been located inside _root before this constructor runs; it only
   * stores them.
   */
  public FragmentReadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRecord, VisualizerView visualizer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRecord = ivRecord;
    this.visualizer = visualizer;
  }

  public abstract void setPage(@Nullable ReadFragment page);

  @Nullable
  public ReadFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable ReadViewModel viewModel);

  @Nullable
  public ReadViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the inflated root is returned unattached and root serves only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReadBinding>inflateInternal(inflater, R.layout.fragment_read, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller decides where the root view goes.
    return ViewDataBinding.<FragmentReadBinding>inflateInternal(inflater, R.layout.fragment_read, null, false, component);
  }

  public static FragmentReadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReadBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_read layout for the cast to this type to succeed.
    return (FragmentReadBinding)bind(component, view, R.layout.fragment_read);
  }
}
