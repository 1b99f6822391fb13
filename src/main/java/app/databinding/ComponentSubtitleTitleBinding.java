/*
 * Exposes a title and an icon as observable values for its layout and keeps no view references of
 * its own. An inflate overload builds a new view tree and a bind overload wraps an existing one,
 * while a concrete subclass implements the two setters that carry the values into the views.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;

/**
 * Binding for the layout R.layout.component_subtitle_title_40. Every inflate and bind overload
 * here uses that one id, so they must stay in step.
 */
public abstract class ComponentSubtitleTitleBinding extends ViewDataBinding {

  // variables
  @Bindable
  public Drawable icon;

  /**
   * Both values stay null until their setters run, and each setter accepts null, so getIcon and
   * getTitle may return null.
   */
  @Bindable
  public CharSequence title;

  // variable setters
  public abstract void setIcon(@Nullable Drawable icon);

  public abstract void setTitle(@Nullable CharSequence title);

  // variable getters
  @Nullable
  public Drawable getIcon() {
    return this.icon;
  }

  @Nullable
  public CharSequence getTitle() {
    return this.title;
  }

  /**
   * Only the component, the root and the field count are forwarded, because this binding stores no
   * view fields to fill.
   */
  public ComponentSubtitleTitleBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }


  @NonNull
  @Deprecated
  public static ComponentSubtitleTitleBinding inflate(
      @NonNull final LayoutInflater inflater,
      @Nullable final Object component
  ) {
    // Inflates detached: the parent is null and attachToRoot is false, so the caller attaches
    // getRoot() itself.
    return ViewDataBinding.inflateInternal(inflater,
        R.layout.component_subtitle_title_40, null, false, component);
  }

  @NonNull
  public static ComponentSubtitleTitleBinding inflate(@NonNull final LayoutInflater inflater) {
    // Swaps the explicit component for DataBindingUtil's default one, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentSubtitleTitleBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot,
      @Nullable final Object component
  ) {
    // A non-null root supplies LayoutParams, and with attachToRoot true the tree is also added to
    // it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.component_subtitle_title_40,
        root, attachToRoot, component);
  }

  @NonNull
  public static ComponentSubtitleTitleBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot
  ) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentSubtitleTitleBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // Binds an already inflated view rather than creating one, so no new views are made.
    return (ComponentSubtitleTitleBinding) ViewDataBinding.bind(component, view, R.layout.component_subtitle_title_40);
  }

  public static ComponentSubtitleTitleBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
