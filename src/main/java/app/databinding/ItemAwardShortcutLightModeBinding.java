/*
 * Binds the item_award_shortcut_light_mode layout, holding two ImageViews and three TextViews. It
 * also has four bindable values: title, description, label and a nullable newBadge flag. Instances
 * come from bindLayout or inflateLayout, which default the binding component and hand off to
 * ViewDataBinding with this layout id. Each value has an abstract setter for a subclass to
 * implement, and a getter that returns the protected field as last stored.
 */
package app.databinding;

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

import kr.co.dralero.valrazo.presentation.R;

public abstract class ItemAwardShortcutLightModeBinding extends ViewDataBinding {

  @NonNull
  public final ImageView blurImage;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView shortcutImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView badgeNewText;

  @Bindable
  protected String title;

  @Bindable
  protected String description;

  @Bindable
  protected String label;

  /**
   * Boxed, so it has three states: null, TRUE and FALSE. A null here is distinct from false.
   */
  @Bindable
  protected Boolean newBadge;

  /**
   * Parameters map by position: blur image, description, shortcut image, title, then the badge
   * text. The two ImageViews and the three TextViews can each be swapped among themselves without
   * a compile error.
   */
  public ItemAwardShortcutLightModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView blurImage, TextView descriptionTextView, ImageView shortcutImage, TextView titleTextView,
      TextView tvBadgeNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurImage = blurImage;
    this.descriptionText = descriptionTextView;
    this.shortcutImage = shortcutImage;
    this.titleText = titleTextView;
    this.badgeNewText = tvBadgeNew;
  }

  public static ItemAwardShortcutLightModeBinding bindLayout(@NonNull View view) {
    return bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAwardShortcutLightModeBinding bindLayout(@NonNull View view,
      @Nullable Object component) {
    // Only bindLayout(View) is not deprecated. It forwards here with the default component, which
    // is null unless one has been registered with DataBindingUtil.
    return (ItemAwardShortcutLightModeBinding) ViewDataBinding.bind(component, view, R.layout.item_award_shortcut_light_mode);
  }

  @NonNull
  public static ItemAwardShortcutLightModeBinding inflateLayout(
      @NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAwardShortcutLightModeBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAwardShortcutLightModeBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. Otherwise root, if non-null,
    // only lends its layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_award_shortcut_light_mode, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAwardShortcutLightModeBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_award_shortcut_light_mode, null, false, component);
  }

  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return label;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  public abstract void setNewBadge(@Nullable Boolean aBoolean);

  @Nullable
  public Boolean getNewBadge() {
    // Returns the boxed value. A caller that unboxes it to boolean before any setNewBadge call
    // gets a NullPointerException, because the field starts null.
    return newBadge;
  }

  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    // Like the other getters here, this returns null until a subclass implementation of the
    // matching setter stores a value.
    return description;
  }
}
