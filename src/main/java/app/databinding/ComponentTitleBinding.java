/*
 * Binds the component_title layout, one ImageView and one TextView, and exposes three bindable
 * inputs: title text, icon drawable and click listener. Factories either inflate component_title
 * through inflateInternal or attach to an existing view via ViewDataBinding.bind. When no binding
 * component is given, they use DataBindingUtil's default. Getters return the m-prefixed fields
 * directly, and setters are abstract.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;

public abstract class ComponentTitleBinding extends ViewDataBinding {

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView titleText;

  /**
   * All three bindable fields start null, and each getter returns its field unchanged, so callers
   * see null until a value is set.
   */
  @Bindable
  public CharSequence mTitle;

  @Bindable
  public Drawable mIcon;

  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * The title view is stored as titleText, and argument order decides which view lands in which
   * field.
   */
  public ComponentTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.titleText = title;
  }

  /**
   * Abstract, so mTitle changes only when the implementing class writes it. Until then getTitle
   * keeps returning the earlier value.
   */
  public abstract void setTitle(@Nullable CharSequence title);

  @Nullable
  public CharSequence getTitle() {
    return mTitle;
  }

  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ComponentTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload, passing DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ComponentTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.component_title, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ComponentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ComponentTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.component_title, null, false, component);
  }

  public static ComponentTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated component_title layout.
    return (ComponentTitleBinding)ViewDataBinding.bind(component, view, R.layout.component_title);
  }
}
