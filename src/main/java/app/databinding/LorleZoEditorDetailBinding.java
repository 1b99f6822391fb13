/*
 * Provides typed views of the activity_lorlezo_editor_detail layout and one bindable
 * EditorViewModel slot. One of the views, editorContainer, is itself a nested
 * EditorBottomInformationBinding, so the views of that section are reached through it rather than
 * directly from this class. The view model is read through getViewModel, while setViewModel is
 * abstract and left to a concrete subclass. Instances come only from the static bind and inflate
 * methods, each ending in one library call with this layout ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper;

public abstract class LorleZoEditorDetailBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Null until assigned, so any layout expression that reads it must tolerate a missing model;
   * getViewModel returns the reference unchanged.
   */
  @androidx.databinding.Bindable
  protected kr.co.dralero.valrazo.presentation.lorlezo.viewmodel.EditorViewModel viewModel;

  @NonNull
  public final ImageView btnScrollToTop;

  @NonNull
  public final EditorBottomInformationBinding editorContainer;

  @NonNull
  public final RecyclerView editorPreviewRecyclerView;

  @NonNull
  public final View spaceView;

  @NonNull
  public final CustomToolbarWrapper toolbar;

  public LorleZoEditorDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnScrollToTop, EditorBottomInformationBinding editorContainerTop,
      RecyclerView editorPreviewRecyclerView, View spaceView, CustomToolbarWrapper toolbarWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnScrollToTop = btnScrollToTop;
    // The argument editorContainerTop is stored under the field name editorContainer, which is the
    // name callers must use.
    this.editorContainer = editorContainerTop;
    this.editorPreviewRecyclerView = editorPreviewRecyclerView;
    this.spaceView = spaceView;
    this.toolbar = toolbarWrapper;
  }

  public static LorleZoEditorDetailBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LorleZoEditorDetailBinding bind(@NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast relies on the view having been inflated from activity_lorlezo_editor_detail.
    return (LorleZoEditorDetailBinding)androidx.databinding.ViewDataBinding.bind(component, view, kr.co.dralero.valrazo.presentation.R.layout.activity_lorlezo_editor_detail);
  }

  @NonNull
  public static LorleZoEditorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LorleZoEditorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then takes the four-argument path so that the view is added
    // to root when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LorleZoEditorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (LorleZoEditorDetailBinding)inflateInternal(inflater, kr.co.dralero.valrazo.presentation.R.layout.activity_lorlezo_editor_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LorleZoEditorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Returns a detached view whose root layout_ attributes are ignored, because no parent was
    // given.
    return (LorleZoEditorDetailBinding)inflateInternal(inflater, kr.co.dralero.valrazo.presentation.R.layout.activity_lorlezo_editor_detail, null, false, component);
  }

  @androidx.annotation.Nullable
  public kr.co.dralero.valrazo.presentation.lorlezo.viewmodel.EditorViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Abstract here, so whatever happens after a new view model is set is decided by the
   * implementing subclass.
   */
  public abstract void setViewModel(
      @androidx.annotation.Nullable kr.co.dralero.valrazo.presentation.lorlezo.viewmodel.EditorViewModel viewModel);
}
