/*
 * Declares the binding type for the new-word list fragment layout. It exposes a frame container, a
 * RecyclerView and a SwipeRefreshLayout, and holds the NewWordListFragment and
 * NewWordListViewModel as bindable variables. Their setters are left abstract for a concrete
 * subclass, while the getters return the stored fields. The static inflate and bind helpers create
 * or attach an instance for R.layout.new_word_fragment_list, using the default binding component
 * when the caller gives none.
 */
package com.alroren.shelllistening.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alroren.shelllistening.R;
import com.alroren.shelllistening.module.new_word.NewWordListFragment;
import com.alroren.shelllistening.module.new_word.NewWordListViewModel;

public abstract class NewWordFragmentListBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once from the constructor, so they stay the same objects for
   * the life of the binding.
   */
  @NonNull
  public final FrameLayout appPageStateContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayoutView;

  /**
   * Both variables stay null until their setters run, so callers of the getters must allow for
   * null.
   */
  @Bindable
  protected NewWordListFragment mPage;

  @Bindable
  protected NewWordListViewModel mViewModel;

  /**
   * The views arrive already found in the inflated layout and are stored in the order given.
   */
  public NewWordFragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout appPageStateContainer, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayoutView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appPageStateContainer = appPageStateContainer;
    this.recyclerView = recyclerView;
    this.refreshLayoutView = refreshLayoutView;
  }

  public abstract void setPage(@Nullable NewWordListFragment Page);

  @Nullable
  public NewWordListFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable NewWordListViewModel ViewModel);

  @Nullable
  public NewWordListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NewWordFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root, which also supplies layout params when
    // it is not null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewWordFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewWordFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with attachToRoot false leaves the returned root detached for the caller to
    // place.
    return ViewDataBinding.<NewWordFragmentListBinding>inflateInternal(inflater, R.layout.new_word_fragment_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static NewWordFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewWordFragmentListBinding>inflateInternal(inflater, R.layout.new_word_fragment_list, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than creating a new tree.
   */
  public static NewWordFragmentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewWordFragmentListBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewWordFragmentListBinding)bind(component, view, R.layout.new_word_fragment_list);
  }
}
