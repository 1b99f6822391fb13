/*
 * Gives typed access to an ImageView and a TextView in the item_dic_entrance layout. The static
 * factories either inflate that layout or bind an existing view of it. They all pass through
 * ViewDataBinding with this layout id and the default binding component unless a component is
 * supplied.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;

import androidx.annotation.Nullable;

public abstract class ItemDicEntranceBinding extends ViewDataBinding {

  @NonNull
  public final ImageView dicIcon;

  @NonNull
  public final TextView dicText;

  /**
   * itemDicIcon is stored as dicIcon and itemDicText as dicText, after the superclass records the
   * root view and local field count.
   */
  public ItemDicEntranceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemDicIcon, TextView itemDicText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dicIcon = itemDicIcon;
    this.dicText = itemDicText;
  }

  @NonNull
  public static ItemDicEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view is detached and gets no parent layout params.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDicEntranceBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot true adds the view to root; with false root only shapes
    // its layout params.
    return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDicEntranceBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast throws ClassCastException if the binding made for this layout id is another type.
    return (ItemDicEntranceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_dic_entrance, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDicEntranceBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemDicEntranceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_dic_entrance, null, false, component);
  }

  public static ItemDicEntranceBinding bind(@NonNull View view) {
    // Binds a view already inflated from item_dic_entrance.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDicEntranceBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ItemDicEntranceBinding)ViewDataBinding.bind(component, view, R.layout.item_dic_entrance);
  }
}
