/*
 * Binds the item_pigment_history layout to the ItemZalvoVikBinding type, exposing twenty-four
 * views. These cover product, good and bad review areas, a point row, a reject row, a rating row
 * with five separate rating ImageViews, and text for dates, state, brand, name and point. Five
 * bindable values sit beside them: created and complete date strings, a ZalvoVikEntity review, an
 * int point and a product name. Instances come from bindLayout or inflateLayout, whose
 * component-free overloads add the default binding component. Each value has an abstract setter
 * for a subclass and a getter that returns the protected field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;
import app.alnotec.ZalvoVikEntity;

public abstract class ItemZalvoVikBinding extends ViewDataBinding {

  @NonNull
  public final ImageView badIcon;

  @NonNull
  public final ImageView goodIcon;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final ConstraintLayout badReviewLayout;

  @NonNull
  public final ConstraintLayout goodReviewLayout;

  @NonNull
  public final LinearLayout imageContainer;

  @NonNull
  public final LinearLayout pointLayout;

  @NonNull
  public final ConstraintLayout productLayout;

  @NonNull
  public final LinearLayout ratingLayout;

  @NonNull
  public final LinearLayout rejectLayout;

  @NonNull
  public final ImageView rating1Icon;

  @NonNull
  public final ImageView rating2Icon;

  @NonNull
  public final ImageView rating3Icon;

  @NonNull
  public final ImageView rating4Icon;

  @NonNull
  public final ImageView rating5Icon;

  @NonNull
  public final TextView badText;

  @NonNull
  public final TextView completeDateText;

  @NonNull
  public final TextView createdDateText;

  @NonNull
  public final TextView goodText;

  @NonNull
  public final TextView pointText;

  @NonNull
  public final TextView pointLabelText;

  @NonNull
  public final TextView productBrandText;

  @NonNull
  public final TextView productNameText;

  @NonNull
  public final TextView stateText;

  @Bindable
  protected String createdDate;

  @Bindable
  protected String completeDate;

  @Bindable
  protected ZalvoVikEntity review;

  /**
   * A primitive, so it reads 0 before setPoint is called and cannot express an unset value. The
   * String and entity fields, by contrast, start null.
   */
  @Bindable
  protected int point;

  @Bindable
  protected String productName;

  /**
   * Views are assigned by position across nine TextViews, eight ImageViews, four LinearLayouts and
   * three ConstraintLayouts. A swapped argument of the same type still compiles: passing
   * tvCreatedDate before tvCompleteDate would put each date view in the other's field.
   */
  public ItemZalvoVikBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBad,
      ImageView ivGood, ImageView ivProduct, ConstraintLayout layoutBadReview,
      ConstraintLayout layoutGoodReview, LinearLayout layoutImageContainer,
      LinearLayout layoutPoint, ConstraintLayout layoutProduct, LinearLayout layoutRating,
      LinearLayout layoutReject, ImageView rating1, ImageView rating2,
      ImageView rating3, ImageView rating4, ImageView rating5, TextView tvBad,
      TextView tvCompleteDate, TextView tvCreatedDate, TextView tvGood, TextView tvPoint,
      TextView tvPointLabel, TextView tvProductBrand, TextView tvProductName,
      TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badIcon = ivBad;
    this.goodIcon = ivGood;
    this.productImage = ivProduct;
    this.badReviewLayout = layoutBadReview;
    this.goodReviewLayout = layoutGoodReview;
    this.imageContainer = layoutImageContainer;
    this.pointLayout = layoutPoint;
    this.productLayout = layoutProduct;
    this.ratingLayout = layoutRating;
    this.rejectLayout = layoutReject;
    // The five rating icons are separate fields rather than an array, so code that shows a rating
    // addresses rating1Icon through rating5Icon one by one.
    this.rating1Icon = rating1;
    this.rating2Icon = rating2;
    this.rating3Icon = rating3;
    this.rating4Icon = rating4;
    this.rating5Icon = rating5;
    this.badText = tvBad;
    this.completeDateText = tvCompleteDate;
    this.createdDateText = tvCreatedDate;
    this.goodText = tvGood;
    this.pointText = tvPoint;
    this.pointLabelText = tvPointLabel;
    this.productBrandText = tvProductBrand;
    this.productNameText = tvProductName;
    this.stateText = tvState;
  }

  public static ItemZalvoVikBinding bindLayout(@NonNull View view) {
    return bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemZalvoVikBinding bindLayout(@NonNull View view,
                                                     @Nullable Object component) {
    // The layout id here is item_pigment_history, and the cast relies on the view having been
    // inflated from it.
    return (ItemZalvoVikBinding) ViewDataBinding.bind(component, view, R.layout.item_pigment_history);
  }

  @NonNull
  public static ItemZalvoVikBinding inflateLayout(
      @NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemZalvoVikBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged and supplies only the default component.
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemZalvoVikBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated row is added to root. Otherwise root, if non-null,
    // only lends its layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_pigment_history, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemZalvoVikBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and attachToRoot false leave the new row unparented, with its XML root layout
    // params not applied to any container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_pigment_history, null, false, component);
  }

  public abstract void setProductName(@Nullable String productName);

  @Nullable
  public String getProductName() {
    // Returns null until a setProductName implementation stores a value.
    return productName;
  }

  @Nullable
  public String getCreatedDate() {
    return createdDate;
  }

  public abstract void setCompleteDate(@Nullable String completeDate);

  @Nullable
  public String getCompleteDate() {
    return completeDate;
  }

  public abstract void setReview(@Nullable ZalvoVikEntity zalvoVik);

  @Nullable
  public ZalvoVikEntity getReview() {
    // The entity is returned as last stored. Nothing in this class writes it, so it is null until
    // setReview is implemented and called.
    return review;
  }

  public int getPoint() {
    // Returns the primitive directly. A result of 0 means either never set or set to 0, and the
    // two cannot be told apart here.
    return point;
  }

  public abstract void setPoint(int point);

  /**
   * Like the other setters, this is left abstract. Nothing in this class assigns createdDate, so
   * getCreatedDate returns null until a subclass implementation stores a value.
   */
  public abstract void setCreatedDate(@Nullable String createdDate);
}
