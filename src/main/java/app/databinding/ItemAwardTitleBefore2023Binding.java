/*
 * Binds the item_award_title_before_2023 layout, exposing only its arrow image as a field. It
 * carries two bindable values: an AwardEntity and a click listener. Get it through the inflate
 * overloads or bind on an existing root; those without a component delegate using the default
 * component. Both bindable values are set through abstract setters and read back by getters that
 * return the stored fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import award4.AnnualAwardEntity.AwardEntity;
import kr.co.dralero.valrazo.presentation.R;

public abstract class ItemAwardTitleBefore2023Binding extends ViewDataBinding {

  @NonNull
  public final ImageView arrowImage;

  /**
   * Null until setAward runs; protected, so other classes change it only through the setter.
   */
  @Bindable
  protected AwardEntity award;

  /**
   * Kept separate from the award, so the listener and the data can be set in either order.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Only the arrow image is kept as a field; the base class receives the local field count.
   */
  public ItemAwardTitleBefore2023Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImage = arrow;
  }

  public abstract void setAward(@Nullable AwardEntity award);

  @Nullable
  public AwardEntity getAward() {
    return award;
  }

  /**
   * Null is accepted and leaves the getter returning null.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static ItemAwardTitleBefore2023Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAwardTitleBefore2023Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAwardTitleBefore2023Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root lends layout params; the view joins it only when attachToRoot is true.
    return ViewDataBinding.<ItemAwardTitleBefore2023Binding>inflateInternal(inflater, R.layout.item_award_title_before_2023, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAwardTitleBefore2023Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached, with a null root and attachToRoot false.
    return ViewDataBinding.<ItemAwardTitleBefore2023Binding>inflateInternal(inflater, R.layout.item_award_title_before_2023, null, false, component);
  }

  public static ItemAwardTitleBefore2023Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAwardTitleBefore2023Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a root whose binding comes from item_award_title_before_2023.
    return (ItemAwardTitleBefore2023Binding)ViewDataBinding.bind(component, view, R.layout.item_award_title_before_2023);
  }
}
