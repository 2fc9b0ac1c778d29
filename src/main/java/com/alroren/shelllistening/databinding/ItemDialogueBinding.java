/*
 * Abstract data-binding class for the item_dialogue row layout. It exposes the hide label and the
 * left and right play icons as fields, and declares three bindable variables: the Dialogue shown,
 * a click listener and a LiveData holding the current position. The inflate overloads all resolve
 * to inflateInternal with R.layout.item_dialogue, and bind wraps a row that is already inflated.
 * ItemDialogueBindingImpl supplies the abstract setters, each of which stores its value and
 * requests a rebind.
 */
package com.alroren.shelllistening.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.alroren.shelllistening.R;
import com.alroren.shelllistening.data.bean.Dialogue;

public abstract class ItemDialogueBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivHide;

  @NonNull
  public final ImageView ivPlayLeft;

  @NonNull
  public final ImageView ivPlayRight;

  /**
   * This is LiveData rather than a plain Integer so that the row can be observed and redrawn when
   * the position changes; ItemDialogueBindingImpl passes true to the row's setVisible only while
   * the dialogue's pos is at most this value.
   */
  @Bindable
  protected LiveData<Integer> mCurrentModel;

  @Bindable
  protected View.OnClickListener mOnItemClickListener;

  @Bindable
  protected Dialogue mViewModel;

  /**
   * The three view references come in already looked up, so the subclass decides which inflated
   * view fills each field.
   */
  public ItemDialogueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivHide, ImageView ivPlayLeft, ImageView ivPlayRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHide = ivHide;
    this.ivPlayLeft = ivPlayLeft;
    this.ivPlayRight = ivPlayRight;
  }

  @NonNull
  public static ItemDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public LiveData<Integer> getCurrentModel() {
    return mCurrentModel;
  }

  public abstract void setCurrentModel(@Nullable LiveData<Integer> currentModel);

  @Nullable
  public View.OnClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  public abstract void setOnItemClickListener(@Nullable View.OnClickListener onItemClickListener);

  @Nullable
  public Dialogue getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable Dialogue viewModel);

  @Deprecated
  @NonNull
  public static ItemDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDialogueBinding>inflateInternal(inflater, R.layout.item_dialogue, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach binding.getRoot()
   * itself.
   */
  @Deprecated
  @NonNull
  public static ItemDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDialogueBinding>inflateInternal(inflater, R.layout.item_dialogue, null, false, component);
  }

  public static ItemDialogueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogueBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDialogueBinding)bind(component, view, R.layout.item_dialogue);
  }
}
