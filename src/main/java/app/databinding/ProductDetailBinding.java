package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.BR;
import kr.co.dralero.valrazo.presentation.R;
import productdetail.model.ProductDetailTopInfo;

/**
 * Dirty bits: 0x1 delivery, 0x2 certification, 0x4 gift, 0x8 origin, 0x10 full rebind. Each item's
 * block runs on its own bit or 0x10; for example, mask 0x14 is gift or full. Values reach only the
 * four stub layouts, and only those already inflated.
 */
public class ProductDetailBinding extends GoodsAdditionalInfoBinding  {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  @Nullable
  public static final SparseIntArray VIEW_IDS;

  static {
    // Slots 1 to 4 are the stubs, 5 the ComposeView and 0 the root, so mapBindings takes 6.
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.stub_detail_origin, 1);
    VIEW_IDS.put(R.id.stub_detail_goods_gift, 2);
    VIEW_IDS.put(R.id.stub_detail_goods_delivery, 3);
    VIEW_IDS.put(R.id.stub_detail_goods_certification, 4);
    VIEW_IDS.put(R.id.compose_view_goods_delivery_day, 5);
  }

  @NonNull

  public final LinearLayout rootLayout;

  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;
  public ProductDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
  }

  public ProductDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The stubs go to the superclass as slots 4, 3, 2, 1 (certification, delivery, gift, origin),
    // so this order must follow VIEW_IDS.
    super(bindingComponent, root, 0
        , (ComposeView) bindings[5]
        , new ViewStubProxy((ViewStub) bindings[4])
        , new ViewStubProxy((ViewStub) bindings[3])
        , new ViewStubProxy((ViewStub) bindings[2])
        , new ViewStubProxy((ViewStub) bindings[1])
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Each proxy gets this binding as parent before its stub inflates, so the inflated layout is
    // bound under this binding.
    this.stubGoodsCertification.setContainingBinding(this);
    this.stubGoodsDelivery.setContainingBinding(this);
    this.stubGoodsGift.setContainingBinding(this);
    this.stubGoodsOrigin.setContainingBinding(this);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Unknown ids return false. Null is accepted for any item; another type throws
    // ClassCastException.
    boolean variableSet = true;
    if (BR.delivery == variableId) {
      setDeliveryItem((ProductDetailTopInfo) variable);
    }
    else if (BR.certification == variableId) {
      setCertificationItem((ProductDetailTopInfo) variable);
    }
    else if (BR.gift == variableId) {
      setGiftItem((ProductDetailTopInfo) variable);
    }
    else if (BR.origin == variableId) {
      setOriginItem((ProductDetailTopInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x10 is in every mask, so all four item blocks and the BR._all step run.
            dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a setter during this pass keeps its bit for the next
    // one.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ProductDetailTopInfo delivery = this.deliveryItem;
    ProductDetailTopInfo certification = this.certificationItem;
    ProductDetailTopInfo gift = this.giftItem;
    ProductDetailTopInfo origin = this.originItem;

    java.lang.String deliveryLabelText = null;
    java.lang.String deliveryTitleText = null;
    java.lang.String deliverySubTitleText = null;
    java.lang.String deliveryDescriptionText = null;
    java.lang.String certificationDescriptionText = null;
    java.lang.String certificationTitleText = null;
    java.lang.String certificationLabelText = null;
    java.lang.String giftImageUrlText = null;
    java.lang.String giftDescriptionText = null;
    java.lang.String giftLabelText = null;
    java.lang.String giftTitleText = null;
    java.lang.String originDescriptionText = null;
    java.lang.String originLabelText = null;
    java.lang.String originTitleText = null;
    java.lang.String originImageUrlText = null;

    // A null item leaves all its strings null, so its stub is handed nulls rather than keeping old
    // text.
    if ((dirtyFlags & 0x11L) != 0) {
            if (delivery != null) {
                // read delivery.labelText
                deliveryLabelText = delivery.getLabel();
                // read delivery.titleText
                deliveryTitleText = delivery.getTitle();
                // read delivery.subTitleText
                deliverySubTitleText = delivery.getSubTitle();
                // read delivery.descriptionText
                deliveryDescriptionText = delivery.getDescription();
            }
    }
    if ((dirtyFlags & 0x12L) != 0) {
            if (certification != null) {
                // read certification.descriptionText
                certificationDescriptionText = certification.getDescription();
                // read certification.titleText
                certificationTitleText = certification.getTitle();
                // read certification.labelText
                certificationLabelText = certification.getLabel();
            }
    }
    if ((dirtyFlags & 0x14L) != 0) {
            if (gift != null) {
                // read gift.imageUrlText
                giftImageUrlText = gift.getImageUrl();
                // read gift.descriptionText
                giftDescriptionText = gift.getDescription();
                // read gift.labelText
                giftLabelText = gift.getLabel();
                // read gift.titleText
                giftTitleText = gift.getTitle();
            }
    }
    if ((dirtyFlags & 0x18L) != 0) {
            if (origin != null) {
                // read origin.descriptionText
                originDescriptionText = origin.getDescription();
                // read origin.labelText
                originLabelText = origin.getLabel();
                // read origin.titleText
                originTitleText = origin.getTitle();
                // read origin.imageUrlText
                originImageUrlText = origin.getImageUrl();
            }
    }
    // Full rebind only, and before the item values below: every inflated stub gets BR._all set to
    // false.
    if ((dirtyFlags & 0x10L) != 0) {
                if (this.stubGoodsCertification.isInflated()) {
                    this.stubGoodsCertification.getBinding().setVariable(BR._all, Boolean.FALSE);
                }
                if (this.stubGoodsDelivery.isInflated()) {
                    this.stubGoodsDelivery.getBinding().setVariable(BR._all, Boolean.FALSE);
                }
                if (this.stubGoodsGift.isInflated()) {
                    this.stubGoodsGift.getBinding().setVariable(BR._all, Boolean.FALSE);
                }
                if (this.stubGoodsOrigin.isInflated()) {
                    this.stubGoodsOrigin.getBinding().setVariable(BR._all, Boolean.FALSE);
                }
    }
    // isInflated is checked before each getBinding(). A stub not yet inflated gets nothing now;
    // its values arrive only in a later pass that carries its bit or 0x10.
    if ((dirtyFlags & 0x12L) != 0) {
                if (this.stubGoodsCertification.isInflated()) {
                    this.stubGoodsCertification.getBinding().setVariable(BR.descriptionText, certificationDescriptionText);
                }
                if (this.stubGoodsCertification.isInflated()) {
                    this.stubGoodsCertification.getBinding().setVariable(BR.labelText, certificationLabelText);
                }
                if (this.stubGoodsCertification.isInflated()) {
                    this.stubGoodsCertification.getBinding().setVariable(BR.titleText, certificationTitleText);
                }
    }
    if ((dirtyFlags & 0x11L) != 0) {
                if (this.stubGoodsDelivery.isInflated()) {
                    this.stubGoodsDelivery.getBinding().setVariable(BR.descriptionText, deliveryDescriptionText);
                }
                if (this.stubGoodsDelivery.isInflated()) {
                    this.stubGoodsDelivery.getBinding().setVariable(BR.labelText, deliveryLabelText);
                }
                if (this.stubGoodsDelivery.isInflated()) {
                    this.stubGoodsDelivery.getBinding().setVariable(BR.subTitleText, deliverySubTitleText);
                }
                if (this.stubGoodsDelivery.isInflated()) {
                    this.stubGoodsDelivery.getBinding().setVariable(BR.titleText, deliveryTitleText);
                }
    }
    if ((dirtyFlags & 0x14L) != 0) {
                if (this.stubGoodsGift.isInflated()) {
                    this.stubGoodsGift.getBinding().setVariable(BR.descriptionText, giftDescriptionText);
                }
                if (this.stubGoodsGift.isInflated()) {
                    this.stubGoodsGift.getBinding().setVariable(BR.imageUrlText, giftImageUrlText);
                }
                if (this.stubGoodsGift.isInflated()) {
                    this.stubGoodsGift.getBinding().setVariable(BR.labelText, giftLabelText);
                }
                if (this.stubGoodsGift.isInflated()) {
                    this.stubGoodsGift.getBinding().setVariable(BR.titleText, giftTitleText);
                }
    }
    if ((dirtyFlags & 0x18L) != 0) {
                if (this.stubGoodsOrigin.isInflated()) {
                    this.stubGoodsOrigin.getBinding().setVariable(BR.descriptionText, originDescriptionText);
                }
                if (this.stubGoodsOrigin.isInflated()) {
                    this.stubGoodsOrigin.getBinding().setVariable(BR.imageUrlText, originImageUrlText);
                }
                if (this.stubGoodsOrigin.isInflated()) {
                    this.stubGoodsOrigin.getBinding().setVariable(BR.labelText, originLabelText);
                }
                if (this.stubGoodsOrigin.isInflated()) {
                    this.stubGoodsOrigin.getBinding().setVariable(BR.titleText, originTitleText);
                }
    }
    // getBinding() is null until the stub inflates. This flush runs on every pass, even with no
    // dirty bits.
    if (stubGoodsCertification.getBinding() != null) {
        executeBindingsOn(stubGoodsCertification.getBinding());
    }
    if (stubGoodsDelivery.getBinding() != null) {
        executeBindingsOn(stubGoodsDelivery.getBinding());
    }
    if (stubGoodsGift.getBinding() != null) {
        executeBindingsOn(stubGoodsGift.getBinding());
    }
    if (stubGoodsOrigin.getBinding() != null) {
        executeBindingsOn(stubGoodsOrigin.getBinding());
    }
  }

  @Override
  public void setCertificationItem(@Nullable ProductDetailTopInfo Certification) {
    // Each setter stores the item before setting its bit, so the pass that sees the bit reads the
    // new item.
    this.certificationItem = Certification;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.certification);
    super.requestRebind();
  }

  @Override
  public void setDeliveryItem(@Nullable ProductDetailTopInfo Delivery) {
    this.deliveryItem = Delivery;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.delivery);
    super.requestRebind();
  }

  @Override
  public void setGiftItem(@Nullable ProductDetailTopInfo Gift) {
    this.giftItem = Gift;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.gift);
    super.requestRebind();
  }

  @Override
  public void setOriginItem(@Nullable ProductDetailTopInfo Origin) {
    this.originItem = Origin;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.origin);
    super.requestRebind();
  }
}
