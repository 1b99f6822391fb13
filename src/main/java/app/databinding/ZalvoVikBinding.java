/*
 * Binds R.layout.activity_pigment_history and exposes six views: an upload button, a scroll-to-top
 * button, the history RecyclerView, the toolbar wrapper, and title and content texts. Two bindable
 * values, an empty-state flag and a click listener, go in through abstract setters and come back
 * from their public fields through the getters. Every inflate and bind overload reaches
 * ViewDataBinding with the activity_pigment_history layout id, using a component that defaults to
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;

import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper;

public abstract class ZalvoVikBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton goPigmentUpload;

  @NonNull
  public final ImageButton scrollToTop;

  @NonNull
  public final RecyclerView history;

  @NonNull
  public final CustomToolbarWrapper toolbar;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  /**
   * Boxed Boolean, null before setEmptyState stores a value, so callers of getEmptyState must
   * check for null before unboxing.
   */
  @Bindable
  public Boolean mEmptyState;

  /**
   * Null until a listener is stored. getClickListener returns the stored instance as is.
   */
  @Bindable
  public OnClickListener mClickListener;

  /**
   * content and title are both TextViews, so swapping them at the call site compiles but binds the
   * wrong texts. The other four arguments have distinct types.
   */
  public ZalvoVikBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton goPigmentUpload, ImageButton scrollToTop, RecyclerView history,
      CustomToolbarWrapper toolbar, TextView content, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goPigmentUpload = goPigmentUpload;
    this.scrollToTop = scrollToTop;
    this.history = history;
    this.toolbar = toolbar;
    this.content = content;
    this.title = title;
  }

  public abstract void setEmptyState(@Nullable Boolean emptyState);

  @Nullable
  public Boolean getEmptyState() {
    return mEmptyState;
  }

  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ZalvoVikBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ZalvoVikBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZalvoVikBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZalvoVikBinding>inflateInternal(inflater, R.layout.activity_pigment_history, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ZalvoVikBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false for attachToRoot return the tree unattached for the caller to add.
    return ViewDataBinding.<ZalvoVikBinding>inflateInternal(inflater, R.layout.activity_pigment_history, null, false, component);
  }

  public static ZalvoVikBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZalvoVikBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_pigment_history.
    return (ZalvoVikBinding)bind(component, view, R.layout.activity_pigment_history);
  }
}
