/*
 * Binds the additional-info section of a goods screen from
 * R.layout.fragment_goods_additional_info. It holds a ComposeView for the delivery day and four
 * ViewStubProxy wrappers for the certification, delivery, gift and origin blocks. Four public
 * ProductDetailTopInfo values, one per block, are set through abstract setters and read back
 * through getters that return the fields unchanged. The static factories inflate the layout or
 * bind an existing view, using the default component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import androidx.annotation.Nullable;

import kr.co.dralero.valrazo.presentation.R;

import productdetail.model.ProductDetailTopInfo;

public abstract class GoodsAdditionalInfoBinding extends ViewDataBinding {

  /**
   * A ComposeView hosts Jetpack Compose content inside this view-based layout. Nothing here sets
   * its content, so it shows nothing until a caller gives it a composable.
   */
  @NonNull public final ComposeView goodsDeliveryDay;

  /**
   * A ViewStubProxy wraps a ViewStub whose layout is inflated only on demand. Until then, the
   * stubbed view and its binding are not available, so code that reaches into any of these four
   * stubs must check isInflated first.
   */
  @NonNull public final ViewStubProxy stubGoodsCertification;

  @NonNull public final ViewStubProxy stubGoodsDelivery;

  @NonNull public final ViewStubProxy stubGoodsGift;

  @NonNull public final ViewStubProxy stubGoodsOrigin;

  /**
   * Each of the four items starts as null. Because they are public, a direct assignment bypasses
   * setOriginItem and the other abstract setters, while the getters still return the field.
   */
  @Bindable
  public ProductDetailTopInfo originItem;

  @Bindable
  public ProductDetailTopInfo giftItem;

  @Bindable
  public ProductDetailTopInfo deliveryItem;

  @Bindable
  public ProductDetailTopInfo certificationItem;

  public GoodsAdditionalInfoBinding(
    Object _bindingComponent,
    View _root,
    int _localFieldCount,
    ComposeView composeViewGoodsDeliveryDay,
    ViewStubProxy stubDetailGoodsCertification,
    ViewStubProxy stubDetailGoodsDelivery,
    ViewStubProxy stubDetailGoodsGift,
    ViewStubProxy stubDetailOrigin
  ) {
    // The superclass receives the root and the local field count before the five final view fields
    // are written.
    super(
      _bindingComponent,
      _root,
      _localFieldCount
    );
    this.goodsDeliveryDay = composeViewGoodsDeliveryDay;
    this.stubGoodsCertification = stubDetailGoodsCertification;
    this.stubGoodsDelivery = stubDetailGoodsDelivery;
    this.stubGoodsGift = stubDetailGoodsGift;
    this.stubGoodsOrigin = stubDetailOrigin;
  }

  public abstract void setOriginItem(@Nullable ProductDetailTopInfo originItem);

  @Nullable
  public ProductDetailTopInfo getOriginItem() {
    return originItem;
  }

  public abstract void setGiftItem(@Nullable ProductDetailTopInfo giftItem);

  @Nullable
  public ProductDetailTopInfo getGiftItem() {
    return giftItem;
  }

  public abstract void setDeliveryItem(@Nullable ProductDetailTopInfo deliveryItem);

  @Nullable
  public ProductDetailTopInfo getDeliveryItem() {
    return deliveryItem;
  }

  public abstract void setCertificationItem(@Nullable ProductDetailTopInfo certificationItem);

  @Nullable
  public ProductDetailTopInfo getCertificationItem() {
    return certificationItem;
  }

  @NonNull
  public static GoodsAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the (inflater, component) overload, which inflates with no parent and does not
    // attach the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_goods_additional_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GoodsAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_goods_additional_info, null, false, component);
  }

  public static GoodsAdditionalInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsAdditionalInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (GoodsAdditionalInfoBinding)ViewDataBinding.bind(component, view, R.layout.fragment_goods_additional_info);
  }
}
