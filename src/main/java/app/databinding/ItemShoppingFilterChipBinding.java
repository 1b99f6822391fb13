/*
 * Declares the view holder for the item_shopping_filter_chip layout, which exposes a ChipGroup and
 * a TextView and has no bindable variables. Every bind and inflate overload ends in the base
 * class's bind or inflateInternal with that layout id. The overloads that take no component pass
 * DataBindingUtil's default component, and each result is cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;

public abstract class ItemShoppingFilterChipBinding extends ViewDataBinding {

  @NonNull
  public final ChipGroup filterChipGroup;

  @NonNull
  public final TextView groupTextView;

  /**
   * Receives views that the caller has already looked up, and passes _localFieldCount to the base
   * class unchanged.
   */
  public ItemShoppingFilterChipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChipGroup filterChipGroup, TextView groupTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterChipGroup = filterChipGroup;
    this.groupTextView = groupTextView;
  }

  public static ItemShoppingFilterChipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShoppingFilterChipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return (ItemShoppingFilterChipBinding) bind(component, view, R.layout.item_shopping_filter_chip);
  }

  @NonNull
  public static ItemShoppingFilterChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemShoppingFilterChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShoppingFilterChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemShoppingFilterChipBinding) inflateInternal(inflater, R.layout.item_shopping_filter_chip,root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemShoppingFilterChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached to any view group.
    return (ItemShoppingFilterChipBinding) inflateInternal(inflater, R.layout.item_shopping_filter_chip, null, false, component);
  }
}
