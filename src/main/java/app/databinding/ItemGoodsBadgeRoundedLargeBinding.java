/*
 * Wraps the item_goods_badge_rounded_large layout, whose one referenced view is a MaterialButton.
 * The static factories inflate the layout or bind an existing view of it. Every path goes through
 * ViewDataBinding with this layout id, using the default binding component unless one is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import kr.co.dralero.valrazo.presentation.R;

import androidx.annotation.Nullable;

public abstract class ItemGoodsBadgeRoundedLargeBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton badgeButton;

  /**
   * The argument tvBadge is a MaterialButton, not a TextView field, and is stored as badgeButton.
   */
  public ItemGoodsBadgeRoundedLargeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton tvBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeButton = tvBadge;
  }

  @NonNull
  public static ItemGoodsBadgeRoundedLargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the badge's root view must be added
    // to a container by the caller.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGoodsBadgeRoundedLargeBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With root and attachToRoot true the badge is added to root directly; with false root only
    // supplies layout params.
    return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsBadgeRoundedLargeBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast throws ClassCastException if the binding for this layout id is not this class.
    return (ItemGoodsBadgeRoundedLargeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_goods_badge_rounded_large, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemGoodsBadgeRoundedLargeBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemGoodsBadgeRoundedLargeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_goods_badge_rounded_large, null, false, component);
  }

  public static ItemGoodsBadgeRoundedLargeBinding bind(@NonNull View view) {
    // No inflation; the view passed in must come from item_goods_badge_rounded_large.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodsBadgeRoundedLargeBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ItemGoodsBadgeRoundedLargeBinding)ViewDataBinding.bind(component, view, R.layout.item_goods_badge_rounded_large);
  }
}
