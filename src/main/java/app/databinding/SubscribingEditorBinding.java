/*
 * Binds R.layout.activity_subscribing_editor. Its one bindable variable is a list of Editor items,
 * and it exposes a RecyclerView list, an empty-state block (container, title, description and a
 * button) and the toolbar wrapper. The list goes in through the abstract setEditors and getEditors
 * reads it back from mEditors unchanged. Inflate builds the tree and bind wraps an existing root.
 * Every overload passes the same layout id to ViewDataBinding, with a component that defaults to
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;

import java.util.List;

import kr.co.dralero.valrazo.data.lorlezo.model.Editor;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper;

public abstract class SubscribingEditorBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout emptyContainer;

  @NonNull
  public final TextView emptyDescription;

  @NonNull
  public final TextView emptyTitle;

  @NonNull
  public final Button goLorlezoButton;

  @NonNull
  public final RecyclerView subscriptionList;

  @NonNull
  public final CustomToolbarWrapper toolbar;

  /**
   * Null until a list is stored. getEditors returns this same reference rather than a copy, so a
   * caller that changes the returned list changes it for every other holder too.
   */
  @Bindable
  public List<Editor> mEditors;

  /**
   * emptyDescription and emptyTitle are both TextViews, so swapping them at the call site compiles
   * but wires the wrong texts. All six references are stored by position.
   */
  public SubscribingEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout emptyContainer, TextView emptyDescription, TextView emptyTitle,
      Button goLorlezoButton, RecyclerView subscriptionList, CustomToolbarWrapper toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyContainer = emptyContainer;
    this.emptyDescription = emptyDescription;
    this.emptyTitle = emptyTitle;
    this.goLorlezoButton = goLorlezoButton;
    this.subscriptionList = subscriptionList;
    this.toolbar = toolbar;
  }

  /**
   * Abstract; a subclass must implement it, and it accepts null as the absence of a list.
   */
  public abstract void setEditors(@Nullable List<Editor> editors);

  @Nullable
  public List<Editor> getEditors() {
    return mEditors;
  }

  @NonNull
  public static SubscribingEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubscribingEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubscribingEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubscribingEditorBinding>inflateInternal(inflater, R.layout.activity_subscribing_editor, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SubscribingEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false for attachToRoot give back a detached tree for the caller to attach.
    return ViewDataBinding.<SubscribingEditorBinding>inflateInternal(inflater, R.layout.activity_subscribing_editor, null, false, component);
  }

  public static SubscribingEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscribingEditorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_subscribing_editor.
    return (SubscribingEditorBinding)bind(component, view, R.layout.activity_subscribing_editor);
  }
}
