/*
 * Binds item_goods_badge_squared_accent. Its only exposed view is a MaterialButton, and it
 * declares no bindable variables, so text and state are set on badgeButton directly. bindLayout
 * wraps an existing view and inflateLayout creates a new one. The overloads without a component
 * argument supply the default binding component before delegating to the deprecated ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import kr.co.dralero.valrazo.presentation.R;

public abstract class ItemGoodsBadgeSquaredAccentBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton badgeButton;

  /**
   * The tvBadge parameter holds a MaterialButton, not a plain TextView, and is kept as
   * badgeButton.
   */
  public ItemGoodsBadgeSquaredAccentBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton tvBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeButton = tvBadge;
  }

  public static ItemGoodsBadgeSquaredAccentBinding bindLayout(@NonNull View view) {
    return bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodsBadgeSquaredAccentBinding bindLayout(@NonNull View view,
                                                              @Nullable Object component) {
    // The cast relies on the view having come from item_goods_badge_squared_accent.
    return (ItemGoodsBadgeSquaredAccentBinding) ViewDataBinding.bind(component, view, R.layout.item_goods_badge_squared_accent);
  }

  @NonNull
  public static ItemGoodsBadgeSquaredAccentBinding inflateLayout(
      @NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGoodsBadgeSquaredAccentBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged and adds only the default component.
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsBadgeSquaredAccentBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. Otherwise root, if non-null,
    // only supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_goods_badge_squared_accent, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemGoodsBadgeSquaredAccentBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and attachToRoot false leave the new view unparented.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_goods_badge_squared_accent, null, false, component);
  }
}
