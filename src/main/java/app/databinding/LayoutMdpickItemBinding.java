/*
 * Declares the row's four views and its three bindable variables: the pick, the click listener and
 * the row position. inflate builds the layout with the default component. The setters are abstract
 * and left to a subclass such as LayoutMdpickItemBindingImpl, while the getters return the stored
 * fields.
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

import app.shopping.model.MDPick;
import kr.co.dralero.valrazo.presentation.R;
import mdpick.MdPickClickListener;

/**
 * Binding for layout_mdpick_item: one MD pick (its goods' image, the pick's title, the goods' name
 * and price) at a position of its list; a click goes to the listener.
 */
public abstract class LayoutMdpickItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView goodsImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView goodsNameText;

  @NonNull
  public final TextView priceText;

  @Bindable
  protected MDPick item;

  @Bindable
  protected MdPickClickListener listener;

  /**
   * Boxed, so it may be null; the subclass's click handler unboxes a null position to 0.
   */
  @Bindable
  protected Integer position;

  /**
   * Views are assigned by position, and the three TextViews share a type, so swapping two of them
   * still compiles but binds the wrong view to a field.
   */
  public LayoutMdpickItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView goodsImage, TextView titleText, TextView goodsNameText, TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsImage = goodsImage;
    this.titleText = titleText;
    this.goodsNameText = goodsNameText;
    this.priceText = priceText;
  }

  @NonNull
  public static LayoutMdpickItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_mdpick_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setItem(@Nullable MDPick item);

  @Nullable
  public MDPick getItem() {
    return item;
  }

  public abstract void setListener(@Nullable MdPickClickListener listener);

  @Nullable
  public MdPickClickListener getListener() {
    return listener;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return position;
  }
}
