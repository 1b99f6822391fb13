/*
 * Binds the item_award_category_select layout. It exposes a clickable RelativeLayout, three
 * TextViews for notice, period and category name, and an AwardMetaInfoEntity variable named
 * category. The bindLayout and inflateLayout overloads without a component fill in the default
 * binding component. They forward to the deprecated overloads, which call ViewDataBinding.bind or
 * inflateInternal with this layout id. The category value is written through the abstract
 * setCategory and read through getCategory.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import award4.AwardMetaInfoEntity;
import kr.co.dralero.valrazo.presentation.R;

public abstract class ItemAwardCategorySelectBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout categoryButton;

  @NonNull
  public final TextView awardNoticeText;

  @NonNull
  public final TextView awardPeriodText;

  @NonNull
  public final TextView categoryNameText;

  @Bindable
  protected AwardMetaInfoEntity category;

  /**
   * The three TextView parameters share a type. Swapping notice, period and name in a call would
   * still compile and would put each text in the wrong view.
   */
  public ItemAwardCategorySelectBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlCategoryButton, TextView tvAwardNotice, TextView tvAwardPeriod, TextView tvCategoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryButton = rlCategoryButton;
    this.awardNoticeText = tvAwardNotice;
    this.awardPeriodText = tvAwardPeriod;
    this.categoryNameText = tvCategoryName;
  }

  public static ItemAwardCategorySelectBinding bindLayout(@NonNull View view) {
    return bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAwardCategorySelectBinding bindLayout(@NonNull View view,
                                                          @Nullable Object component) {
    // The cast relies on the view having been inflated from item_award_category_select.
    return (ItemAwardCategorySelectBinding) ViewDataBinding.bind(component, view, R.layout.item_award_category_select);
  }

  @NonNull
  public static ItemAwardCategorySelectBinding inflateLayout(
      @NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAwardCategorySelectBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout params and the row
    // stays detached, so a list container can add it later.
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAwardCategorySelectBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_award_category_select, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAwardCategorySelectBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_award_category_select, null, false, component);
  }

  public abstract void setCategory(@Nullable AwardMetaInfoEntity awardMetaInfoEntity);

  @Nullable
  public AwardMetaInfoEntity getCategory() {
    // Returns null until a subclass stores a value, since nothing in this class assigns the field.
    return category;
  }
}
