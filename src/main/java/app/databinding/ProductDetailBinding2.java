/*
 * Declares the typed binding for activity_product_detail. It holds an app bar, a tab layout, two
 * ViewPagers, many ComposeView hosts and FragmentContainerView slots, divider views, and three
 * included sub-bindings. It also carries bindable variables: a ProductDetailViewModel, a
 * SampleGoodsReviewViewModel stored as uiState, first-purchase-deal data, a label, a click
 * listener and several Boolean flags. Each variable pairs an abstract setter with a getter that
 * reads the public field directly. The static inflate and bind overloads funnel into deprecated
 * variants that pass R.layout.activity_product_detail to ViewDataBinding and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.firstpurchasedeal.FirstPurchaseDealInfo;
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailViewModel;
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.SampleGoodsReviewViewModel;
import kr.co.dralero.valrazo.presentation.view.ValraZoIndicator;
import kr.co.valrazo.designsystem.component.tooltip.HDSTooltipFrameLayout;

public abstract class ProductDetailBinding2 extends ViewDataBinding {

/**
 * The bindable variables start null, and every getter below returns its field as is. Callers must
 * therefore expect null until a setter has run.
 */
@Bindable
public FirstPurchaseDealInfo mFirstPurchaseDeal;

/**
 * The flags are boxed, nullable Booleans. Unboxing a getter result such as getFirstDealVisible()
 * into a boolean throws NullPointerException while the flag is unset.
 */
@Bindable
public Boolean mIsFirstDealVisible;

@Bindable
public Boolean mIsPigmentVisible;

@Bindable
public Boolean mIsFoodInfoVisible;

@Bindable
public Boolean mIsDetailLoading;

@Bindable
public String mLabel;

/**
 * These fields are public, so assigning one directly skips its abstract setter and whatever the
 * implementing subclass does when a value is set.
 */
@Bindable
public View.OnClickListener mClickListener;

@Bindable
public Boolean mIsWishlisted;

/**
 * Named uiState but typed SampleGoodsReviewViewModel, and getUiState and setUiState use that same
 * type.
 */
@Bindable
public SampleGoodsReviewViewModel mUiState;

@Bindable
public ProductDetailViewModel mViewModel;

/**
 * The view fields are final and fixed at construction, so they always refer to the views passed to
 * the constructor.
 */
@NonNull
public final AppBarLayout ablDetail;

@NonNull
public final MaterialButton btnTest;

@NonNull
public final CoordinatorLayout clDetailContainer;

/**
 * A ComposeView shows nothing until setContent is called on it, and nothing in this class makes
 * that call.
 */
@NonNull
public final ComposeView composeBrandEntry;

@NonNull
public final ComposeView composeCertifications;

@NonNull
public final ComposeView composeCta;

@NonNull
public final ComposeView composeFloatingView;

@NonNull
public final ComposeView composeHighlightReviews;

/**
 * Despite its compose prefix, this field is an HDSTooltipFrameLayout rather than a ComposeView, so
 * ComposeView methods such as setContent do not exist on it.
 */
@NonNull
public final HDSTooltipFrameLayout composeLayoutTooltip;

@NonNull
public final ComposeView composeProductDetailPointExchangeBanner;

@NonNull
public final ComposeView composeProductTopInfo;

@NonNull
public final ComposeView composeToolbar;

@NonNull
public final LinearLayout firstDealContainer;

/**
 * A FlexboxLayout wraps its children onto new lines when the row width runs out.
 */
@NonNull
public final FlexboxLayout flPrimaryBadges;

/**
 * Held as FoodTypeInfoSectionBinding rather than a View, so its inner views are reached
 * through that object. The same applies to the two Layout...Binding fields below.
 */
@NonNull
public final FoodTypeInfoSectionBinding foodTypeInfoSectionLayout;

/**
 * A FragmentContainerView only hosts a fragment added through a FragmentManager transaction or
 * named in its XML. This class exposes the containers but adds no fragments.
 */
@NonNull
public final FragmentContainerView fragmentDeviceAdditionalInfo;

@NonNull
public final FragmentContainerView fragmentFirstDealGoodsDetailEntrance;

@NonNull
public final FragmentContainerView fragmentFirstDealGoodsGuide;

@NonNull
public final FragmentContainerView fragmentFirstDealOtherGoodsList;

@NonNull
public final FragmentContainerView fragmentFoodAdditionalInfo;

@NonNull
public final FragmentContainerView fragmentGoodsAdditionalInfo;

@NonNull
public final FragmentContainerView fragmentGoodsPriceInfo;

@NonNull
public final FragmentContainerView fragmentPigmentSummary;

@NonNull
public final FragmentContainerView fragmentProductAction;

@NonNull
public final FragmentContainerView fragmentProductAdditionalInfo;

@NonNull
public final FragmentContainerView fragmentRelatedGoods;

@NonNull
public final FragmentContainerView fragmentToolAdditionalInfo;

@NonNull
public final FragmentContainerView fragmentTrySampleCategory;

@NonNull
public final FragmentContainerView fragmentTrySampleGoods;

/**
 * The divider and spacer entries are plain View, so only generic operations such as setVisibility
 * apply to them.
 */
@NonNull
public final View hdsDividerBottomSpace;

@NonNull
public final View hdsDividerFirstDeal;

@NonNull
public final View hdsDividerFoodTypeInfoSection;

@NonNull
public final View hdsDividerInfoSyroRexUpload;

@NonNull
public final View hdsDividerPigment;

@NonNull
public final View hdsDividerSampleGoodsReview;

@NonNull
public final View hdsDividerTrySampleCategory;

@NonNull
public final View hdsDividerTrySampleGoods;

@NonNull
public final ValraZoIndicator indicatorImage;

@NonNull
public final SyroRexUploadInfoBinding layoutInfoSyroRexUpload;

@NonNull
public final LoadingProductDetailBinding layoutLoadingProductDetail;

@NonNull
public final LinearLayoutCompat llAdditionalInfo;

/**
 * These two are also FragmentContainerView, even though their names do not use the fragment
 * prefix.
 */
@NonNull
public final FragmentContainerView pigmentFragment;

@NonNull
public final FragmentContainerView sampleGoodsReviewFragment;

/**
 * TabLayout does not follow a ViewPager on its own: it needs setupWithViewPager or tabs added by
 * hand, and neither is done in this class.
 */
@NonNull
public final TabLayout tabDetail;

@NonNull
public final ViewPager vpDetail;

@NonNull
public final ViewPager vpImage;

/**
 * Arguments arrive in the same order as the field declarations. Many of them share a type
 * (ComposeView, FragmentContainerView, View), so a misordered argument compiles and silently binds
 * the wrong view.
 */
public ProductDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
AppBarLayout ablDetail, MaterialButton btnTest, CoordinatorLayout clDetailContainer,
ComposeView composeBrandEntry, ComposeView composeCertifications, ComposeView composeCta,
ComposeView composeFloatingView, ComposeView composeHighlightReviews,
HDSTooltipFrameLayout composeLayoutTooltip, ComposeView composeProductDetailPointExchangeBanner,
ComposeView composeProductTopInfo, ComposeView composeToolbar, LinearLayout firstDealContainer,
FlexboxLayout flPrimaryBadges, FoodTypeInfoSectionBinding foodTypeInfoSectionLayout,
FragmentContainerView fragmentDeviceAdditionalInfo,
FragmentContainerView fragmentFirstDealGoodsDetailEntrance,
FragmentContainerView fragmentFirstDealGoodsGuide,
FragmentContainerView fragmentFirstDealOtherGoodsList,
FragmentContainerView fragmentFoodAdditionalInfo,
FragmentContainerView fragmentGoodsAdditionalInfo,
FragmentContainerView fragmentGoodsPriceInfo,
FragmentContainerView fragmentPigmentSummary,
FragmentContainerView fragmentProductAction,
FragmentContainerView fragmentProductAdditionalInfo,
FragmentContainerView fragmentRelatedGoods,
FragmentContainerView fragmentToolAdditionalInfo,
FragmentContainerView fragmentTrySampleCategory,
FragmentContainerView fragmentTrySampleGoods, View hdsDividerBottomSpace,
View hdsDividerFirstDeal, View hdsDividerFoodTypeInfoSection,
View hdsDividerInfoSyroRexUpload, View hdsDividerPigment,
View hdsDividerSampleGoodsReview, View hdsDividerTrySampleCategory,
View hdsDividerTrySampleGoods, ValraZoIndicator indicatorImage,
SyroRexUploadInfoBinding layoutInfoSyroRexUpload,
LoadingProductDetailBinding layoutLoadingProductDetail,
LinearLayoutCompat llAdditionalInfo, FragmentContainerView pigmentFragment,
FragmentContainerView sampleGoodsReviewFragment, TabLayout tabDetail, ViewPager vpDetail,
ViewPager vpImage) {
super(_bindingComponent, _root, _localFieldCount);
this.ablDetail = ablDetail;
this.btnTest = btnTest;
this.clDetailContainer = clDetailContainer;
this.composeBrandEntry = composeBrandEntry;
this.composeCertifications = composeCertifications;
this.composeCta = composeCta;
this.composeFloatingView = composeFloatingView;
this.composeHighlightReviews = composeHighlightReviews;
this.composeLayoutTooltip = composeLayoutTooltip;
this.composeProductDetailPointExchangeBanner = composeProductDetailPointExchangeBanner;
this.composeProductTopInfo = composeProductTopInfo;
this.composeToolbar = composeToolbar;
this.firstDealContainer = firstDealContainer;
this.flPrimaryBadges = flPrimaryBadges;
this.foodTypeInfoSectionLayout = foodTypeInfoSectionLayout;
this.fragmentDeviceAdditionalInfo = fragmentDeviceAdditionalInfo;
this.fragmentFirstDealGoodsDetailEntrance = fragmentFirstDealGoodsDetailEntrance;
this.fragmentFirstDealGoodsGuide = fragmentFirstDealGoodsGuide;
this.fragmentFirstDealOtherGoodsList = fragmentFirstDealOtherGoodsList;
this.fragmentFoodAdditionalInfo = fragmentFoodAdditionalInfo;
this.fragmentGoodsAdditionalInfo = fragmentGoodsAdditionalInfo;
this.fragmentGoodsPriceInfo = fragmentGoodsPriceInfo;
this.fragmentPigmentSummary = fragmentPigmentSummary;
this.fragmentProductAction = fragmentProductAction;
this.fragmentProductAdditionalInfo = fragmentProductAdditionalInfo;
this.fragmentRelatedGoods = fragmentRelatedGoods;
this.fragmentToolAdditionalInfo = fragmentToolAdditionalInfo;
this.fragmentTrySampleCategory = fragmentTrySampleCategory;
this.fragmentTrySampleGoods = fragmentTrySampleGoods;
this.hdsDividerBottomSpace = hdsDividerBottomSpace;
this.hdsDividerFirstDeal = hdsDividerFirstDeal;
this.hdsDividerFoodTypeInfoSection = hdsDividerFoodTypeInfoSection;
this.hdsDividerInfoSyroRexUpload = hdsDividerInfoSyroRexUpload;
this.hdsDividerPigment = hdsDividerPigment;
this.hdsDividerSampleGoodsReview = hdsDividerSampleGoodsReview;
this.hdsDividerTrySampleCategory = hdsDividerTrySampleCategory;
this.hdsDividerTrySampleGoods = hdsDividerTrySampleGoods;
this.indicatorImage = indicatorImage;
this.layoutInfoSyroRexUpload = layoutInfoSyroRexUpload;
this.layoutLoadingProductDetail = layoutLoadingProductDetail;
this.llAdditionalInfo = llAdditionalInfo;
this.pigmentFragment = pigmentFragment;
this.sampleGoodsReviewFragment = sampleGoodsReviewFragment;
this.tabDetail = tabDetail;
this.vpDetail = vpDetail;
this.vpImage = vpImage;
}

/**
 * Only storage fields and getters are defined here; the behaviour on set comes from the subclass
 * returned by inflate or bind.
 */
public abstract void setFirstPurchaseDeal(@Nullable FirstPurchaseDealInfo firstPurchaseDeal);

@Nullable
public FirstPurchaseDealInfo getFirstPurchaseDeal() {
return mFirstPurchaseDeal;
}

/**
 * Accessor names drop the Is of the field name: mIsFirstDealVisible pairs with setFirstDealVisible
 * and getFirstDealVisible, and the other Boolean flags follow the same pattern.
 */
public abstract void setFirstDealVisible(@Nullable Boolean isFirstDealVisible);

@Nullable
public Boolean getFirstDealVisible() {
return mIsFirstDealVisible;
}

public abstract void setDetailLoading(@Nullable Boolean isDetailLoading);

@Nullable
public Boolean getDetailLoading() {
return mIsDetailLoading;
}

public abstract void setFoodInfoVisible(@Nullable Boolean isFoodInfoVisible);

@Nullable
public Boolean getFoodInfoVisible() {
return mIsFoodInfoVisible;
}

public abstract void setPigmentVisible(@Nullable Boolean isPigmentVisible);

@Nullable
public Boolean getPigmentVisible() {
return mIsPigmentVisible;
}

public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

@Nullable
public View.OnClickListener getClickListener() {
return mClickListener;
}

public abstract void setLabel(@Nullable String label);

@Nullable
public String getLabel() {
return mLabel;
}

public abstract void setWishlisted(@Nullable Boolean isWishlisted);

@Nullable
public Boolean getWishlisted() {
return mIsWishlisted;
}

public abstract void setUiState(@Nullable SampleGoodsReviewViewModel uiState);

@Nullable
public SampleGoodsReviewViewModel getUiState() {
return mUiState;
}

public abstract void setViewModel(@Nullable ProductDetailViewModel viewModel);

@Nullable
public ProductDetailViewModel getViewModel() {
return mViewModel;
}

/**
 * Inflates with no parent and attachToRoot false, so the caller must put binding.getRoot() into a
 * hierarchy itself, for example through setContentView.
 */
@NonNull
public static ProductDetailBinding2 inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, DataBindingUtil.getDefaultComponent());
}

/**
 * Wraps an activity_product_detail hierarchy that already exists instead of inflating a new one.
 */
public static ProductDetailBinding2 bind(@NonNull View view) {
return bind(view, DataBindingUtil.getDefaultComponent());
}

@NonNull
public static ProductDetailBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
boolean attachToRoot) {

// With attachToRoot true, the inflated root is added to root. With false, root only supplies
// layout params.
return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
}

@NonNull
@Deprecated
public static ProductDetailBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
boolean attachToRoot, @Nullable Object component) {

// inflateInternal returns a ViewDataBinding for the layout id, and the cast narrows it to this
// type.
return (ProductDetailBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.activity_product_detail,
root, attachToRoot, component);
}

@NonNull
@Deprecated
public static ProductDetailBinding2 inflate(@NonNull LayoutInflater inflater,
@Nullable Object component) {

return (ProductDetailBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.activity_product_detail,
null, false, component);
}

@Deprecated
public static ProductDetailBinding2 bind(@NonNull View view, @Nullable Object component) {

// component is forwarded unchanged as the binding component and may be null.
return (ProductDetailBinding2) ViewDataBinding.bind(component, view, R.layout.activity_product_detail);
}
}
