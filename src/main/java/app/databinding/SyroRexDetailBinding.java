/*
 * Binds activity_pigment_review_detail to 23 typed view references and one bindable
 * SyroRexDetailEntity. The references cover a scroll-to-top button, icons, nested layouts, a
 * ScrollView, five rating icons, a toolbar wrapper and five TextViews. The rating icons are
 * separate fields rather than a list, so code that fills them must address rating1Icon through
 * rating5Icon individually. Factories inflate the layout via inflateInternal or wrap an existing
 * root via ViewDataBinding.bind, defaulting the component from DataBindingUtil. setReviewItem is
 * abstract, and getReviewItem reads the field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import app.pigment2.SyroRexDetailEntity;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper;

public abstract class SyroRexDetailBinding extends ViewDataBinding {

  @NonNull
  public final ImageButton scrollToTopButton;

  @NonNull
  public final ImageView badIcon;

  @NonNull
  public final ImageView goodIcon;

  @NonNull
  public final ImageView productContainerIcon;

  @NonNull
  public final ImageView profileIcon;

  @NonNull
  public final ConstraintLayout badReviewLayout;

  @NonNull
  public final ConstraintLayout goodReviewLayout;

  @NonNull
  public final LinearLayout imageContainer;

  @NonNull
  public final ConstraintLayout productLayout;

  @NonNull
  public final LinearLayout ratingLayout;

  @NonNull
  public final ScrollView scrollLayout;

  @NonNull
  public final LinearLayout writerLayout;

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
  public final CustomToolbarWrapper toolbar;

  @NonNull
  public final TextView badText;

  @NonNull
  public final TextView brandText;

  @NonNull
  public final TextView goodText;

  @NonNull
  public final TextView productText;

  @NonNull
  public final TextView writerNicknameText;

  /**
   * Null until a review item is set, and getReviewItem returns it unchanged.
   */
  @Bindable
  public SyroRexDetailEntity mReviewItem;

  /**
   * The 23 views arrive in a fixed positional order and include many ImageView and TextView
   * parameters of the same type. A swapped argument compiles but binds the wrong view: passing
   * rating2 before rating1 would make rating1Icon point at the second rating view.
   */
  public SyroRexDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnScrollToTop, ImageView ivBad, ImageView ivGood, ImageView ivProductContainer,
      ImageView ivProfile, ConstraintLayout layoutBadReview, ConstraintLayout layoutGoodReview,
      LinearLayout layoutImageContainer, ConstraintLayout layoutProduct,
      LinearLayout layoutRating, ScrollView layoutScroll, LinearLayout layoutWriter,
      ImageView rating1, ImageView rating2, ImageView rating3, ImageView rating4, ImageView rating5,
      CustomToolbarWrapper toolbarWrapper, TextView tvBad, TextView tvBrand, TextView tvGood,
      TextView tvProduct, TextView tvWriterNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollToTopButton = btnScrollToTop;
    this.badIcon = ivBad;
    this.goodIcon = ivGood;
    this.productContainerIcon = ivProductContainer;
    this.profileIcon = ivProfile;
    this.badReviewLayout = layoutBadReview;
    this.goodReviewLayout = layoutGoodReview;
    this.imageContainer = layoutImageContainer;
    this.productLayout = layoutProduct;
    this.ratingLayout = layoutRating;
    this.scrollLayout = layoutScroll;
    this.writerLayout = layoutWriter;
    // rating1 through rating5 map one to one onto rating1Icon through rating5Icon, in ascending
    // order.
    this.rating1Icon = rating1;
    this.rating2Icon = rating2;
    this.rating3Icon = rating3;
    this.rating4Icon = rating4;
    this.rating5Icon = rating5;
    this.toolbar = toolbarWrapper;
    this.badText = tvBad;
    this.brandText = tvBrand;
    this.goodText = tvGood;
    this.productText = tvProduct;
    this.writerNicknameText = tvWriterNickname;
  }

  /**
   * Abstract, so mReviewItem changes only when the implementing class writes it. Until then
   * getReviewItem returns null.
   */
  public abstract void setReviewItem(@Nullable SyroRexDetailEntity reviewItem);

  @Nullable
  public SyroRexDetailEntity getReviewItem() {
    return mReviewItem;
  }

  @NonNull
  public static SyroRexDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SyroRexDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes through to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SyroRexDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is activity_pigment_review_detail, whose name differs from the class name, so
    // search by this id when locating the XML.
    return (SyroRexDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_pigment_review_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SyroRexDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SyroRexDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_pigment_review_detail, null, false, component);
  }

  public static SyroRexDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyroRexDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_pigment_review_detail.
    return (SyroRexDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_pigment_review_detail);
  }
}
