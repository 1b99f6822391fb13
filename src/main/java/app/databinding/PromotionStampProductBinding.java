/*
 * Shows a goods card from a DailySpecialsGoods value: image, name, prices, discount rate, point
 * info, two badge rows, a sold-out overlay, and a promotion stamp held in an included layout
 * binding. setProduct stores the value and sets dirty bit 0x1. invalidateAll sets 0x2 and also
 * invalidates the included layout. executeBindings walks from the product to its point goods and
 * then to the sale goods, formats strings from resources, and decides visibilities. Extra bits
 * added during that pass switch the visibility checks on for non-sample goods and off for samples.
 * The included stamp binding shares the lifecycle owner and pending state, and its bindings run at
 * the end of every pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import app.binding.adapters.CustomBindingAdaptersKt;
import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.BR;
import shopping.model.DailySpecialsGoods;
import image.ImageSize;
import imageloader.SizedImageLoader;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.shopping.model.PromotionStamp;
import kr.co.dralero.valrazo.presentation.util.BindingAdapterTextUtilKt;
import kr.co.dralero.valrazo.presentation.util.GoodsBadgeUtilKt;
import app.draridex.DrariDexGoods;
import app.shopping.model.SaleGoods;
import app.shopping.model.SaleGoodsBadge;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PromotionStampProductBinding extends ItemAiRecommendationsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap;
    static {
        // Sixteen slots. The stamp layout included inside the root (slot 0) is bound into slot 12.
        includedLayouts = new ViewDataBinding.IncludedLayouts(16);
        includedLayouts.setIncludes(0, new String[]{"layout_promotion_stamp"}, new int[]{12}, new int[]{R.layout.layout_promotion_stamp});
        viewIdMap = new android.util.SparseIntArray();
        // Slots up to 12 are taken by tagged views and the include, so the id-mapped views take 13
        // to 15.
        viewIdMap.put(R.id.tv_discount_price_won, 13);
        viewIdMap.put(R.id.v_soldout, 14);
        viewIdMap.put(R.id.tv_soldout, 15);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    public final PromotionStampBinding promotionStampLayout;
    @NonNull
    public final androidx.constraintlayout.widget.Group stampGroup;
    @NonNull
    public final android.widget.TextView pointInfoText;

    // dirty flag
    public  long dirtyFlags = -1;
    /**
     * @param bindingComponent The DataBindingComponent for this binding.
     * @param root The root view of the layout.
     * @param bindings The views found in the layout, by binding index.
     */
    public PromotionStampProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
              , (com.google.android.flexbox.FlexboxLayout) bindings[9]
              , (com.google.android.flexbox.FlexboxLayout) bindings[10]
              , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
              , (android.widget.LinearLayout) bindings[7]
              , (android.widget.TextView) bindings[6]
              , (android.widget.TextView) bindings[13]
              , (android.widget.TextView) bindings[5]
              , (android.widget.TextView) bindings[2]
              , (android.widget.TextView) bindings[3]
              , (android.widget.TextView) bindings[4]
              , (com.google.android.material.button.MaterialButton) bindings[15]
              , (com.google.android.material.imageview.ShapeableImageView) bindings[14]
              );
        this.primaryBadges.setTag(null);
        this.secondaryBadges.setTag(null);
        this.goodsImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.promotionStampLayout = (PromotionStampBinding) bindings[12];
        // Registering the included binding as contained links it to this one as its parent
        // binding.
        setContainedBinding(this.promotionStampLayout);
        this.stampGroup = (androidx.constraintlayout.widget.Group) bindings[11];
        this.stampGroup.setTag(null);
        this.pointInfoText = (android.widget.TextView) bindings[8];
        this.pointInfoText.setTag(null);
        this.shoppingPoint.setTag(null);
        this.discountPrice.setTag(null);
        this.discountRate.setTag(null);
        this.nameText.setTag(null);
        this.originalPrice.setTag(null);
        this.originalPriceWon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public PromotionStampProductBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includedLayouts, viewIdMap));
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner, so any LiveData it observes follows this card's
        // lifecycle.
        promotionStampLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The stamp layout can still have pending work after this card's own bits are clear, so it
        // is checked too.
        if (promotionStampLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            // BR.data is the only variable, mapped to setProduct; other ids return false.
            setProduct((DailySpecialsGoods) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes the stamp layout rebind in the same pass, since
        // executeBindings ends by running its bindings.
        promotionStampLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and clearing the bits under the lock means a setProduct during the pass sets
            // fresh bits rather than being erased.
            this.dirtyFlags = 0;
        }
        DailySpecialsGoods product = this.product;
        // 0x3 joins the setProduct bit 0x1 and the invalidateAll bit 0x2. Either one triggers the
        // whole recompute below.
        long productDirty = dirtyFlags & 0x3L;
        int productPointValue;
        int productGoodsValueDiscountRateValue;
        String pointInfoString;
        String originalPriceString;
        boolean productPointAvailable;
        String discountPriceString;
        String nameString;
        String discountRateString;
        String stampImageUrl;
        List<SaleGoodsBadge> productPrimaryBadgeList;
        String productImageUrl;
        boolean productGoodsValueSoldOut;
        List<SaleGoodsBadge> productSecondaryBadgeList;

        if (productDirty != 0) {
            DrariDexGoods productPointGoodsValue;
            // Each step of the chain falls back to null or zero. A null product, null point goods
            // or null sale goods all end in null texts, null lists and zero numbers.
            if (product != null) {
                productPointGoodsValue = product.getPointGoods();
            } else {
                productPointGoodsValue = null;
            }
            SaleGoods productGoodsValue;
            if (productPointGoodsValue != null) {
                productGoodsValue = productPointGoodsValue.getGoods();
                productPointValue = productPointGoodsValue.getPoint();
            } else {
                productPointValue = 0;
                productGoodsValue = null;
            }
            int productGoodsValueOriginalPrice;
            String productGoodsValueGoodsName;
            boolean productGoodsValueSample;
            int productGoodsValueDiscountPriceValue;
            PromotionStamp productGoodsValueStamp;
            String productGoodsValueBrandNameValue;
            if (productGoodsValue != null) {
                productGoodsValueOriginalPrice = productGoodsValue.getOriginalPrice();
                productGoodsValueGoodsName = productGoodsValue.getGoodsName();
                productGoodsValueSample = productGoodsValue.isSample();
                productPrimaryBadgeList = productGoodsValue.getPrimaryBadges();
                productGoodsValueDiscountPriceValue = productGoodsValue.getDiscountPrice();
                productImageUrl = productGoodsValue.getImageUrl();
                productSecondaryBadgeList = productGoodsValue.getSecondaryBadges();
                productGoodsValueSoldOut = productGoodsValue.isSoldOut();
                productGoodsValueStamp = productGoodsValue.getStamp();
                productGoodsValueBrandNameValue = productGoodsValue.getBrandName();
                productGoodsValueDiscountRateValue = productGoodsValue.getDiscountRate();
            } else {
                productGoodsValueBrandNameValue = null;
                productGoodsValueDiscountRateValue = 0;
                productGoodsValueOriginalPrice = 0;
                productGoodsValueGoodsName = null;
                productGoodsValueSample = false;
                productPrimaryBadgeList = null;
                productGoodsValueDiscountPriceValue = 0;
                productImageUrl = null;
                productSecondaryBadgeList = null;
                productGoodsValueSoldOut = false;
                productGoodsValueStamp = null;
            }
            // Formatting runs even when the goods are missing. The format resources are then still
            // filled, with 0 as their numeric argument.
            pointInfoString = pointInfoText.getResources().getString(R.string.maximum_point_info, productPointValue);
            originalPriceString = originalPrice.getResources().getString(R.string.format_price, productGoodsValueOriginalPrice);
            // Sample goods count as having no points. This flag also hides the discount, badge and
            // point views below.
            productPointAvailable = !productGoodsValueSample;
            discountPriceString = discountPrice.getResources().getString(R.string.format_price, productGoodsValueDiscountPriceValue);
            nameString = nameText.getResources().getString(R.string.brand_product_name, productGoodsValueBrandNameValue, productGoodsValueGoodsName);
            discountRateString = discountRate.getResources().getString(R.string.format_discountrate, productGoodsValueDiscountRateValue);
            // For example, non-sample goods add 0x2A8, which is 0x8|0x20|0x80|0x200. Samples add
            // 0x154, which sets none of those four bits.
            if (productDirty != 0) {
                // bits 0x8, 0x20, 0x80 and 0x200 enable the visibility checks below, the others skip them
                dirtyFlags |= productPointAvailable ? 0x2A8L : 0x154L;
            }
            if (productGoodsValueStamp != null) {
                stampImageUrl = productGoodsValueStamp.getImageUrl();
            } else {
                stampImageUrl = null;
            }
        } else {
            productPointValue = 0;
            pointInfoString = null;
            originalPriceString = null;
            stampImageUrl = null;
            discountPriceString = null;
            nameString = null;
            discountRateString = null;
            productGoodsValueDiscountRateValue = 0;
            productPointAvailable = false;
            productPrimaryBadgeList = null;
            productImageUrl = null;
            productSecondaryBadgeList = null;
            productGoodsValueSoldOut = false;
        }

        // Worked case: non-sample goods with discount rate 15 and point 300 get bits 0x20 and
        // 0x200, so both pass their > 0 tests and are shown. A rate of 0 keeps the discount views
        // hidden even then.
        boolean isDiscountRateVisible = (dirtyFlags & 0x20L) != 0 && productGoodsValueDiscountRateValue > 0;
        boolean isPointVisible = (dirtyFlags & 0x200L) != 0 && productPointValue > 0;
        boolean isSecondaryBadgesVisible = (dirtyFlags & 0x80L) != 0 ? !(productSecondaryBadgeList != null ? productSecondaryBadgeList.isEmpty() : false) : false;
        // An empty badge list hides its row. Each row also needs its bit (0x8 for primary, 0x80
        // for secondary), which is set only for non-sample goods.
        boolean isPrimaryBadgesVisible = (dirtyFlags & 0x8L) != 0 ? !(productPrimaryBadgeList != null ? productPrimaryBadgeList.isEmpty() : false) : false;
        boolean isShoppingPointVisible;
        if (productDirty != 0) {
            // These overrides apply the sample rule directly, so sample goods hide the badges, the
            // discount and the point view whatever the bits say.
            if (!productPointAvailable) {
                isPrimaryBadgesVisible = false;
            }
            if (!productPointAvailable) {
                isDiscountRateVisible = false;
            }
            if (!productPointAvailable) {
                isSecondaryBadgesVisible = false;
            }
            isShoppingPointVisible = !productPointAvailable ? false : isPointVisible;
        } else {
            // With no product change nothing below is applied, so these values are never used.
            isPrimaryBadgesVisible = false;
            isShoppingPointVisible = false;
            isSecondaryBadgesVisible = false;
            isDiscountRateVisible = false;
        }
        if (productDirty != 0) {
            // Each badge row gets its visibility first and is then filled from its own list
            // through the same helper.
            CustomBindingAdaptersKt.setVisible(this.primaryBadges, isPrimaryBadgesVisible);
            GoodsBadgeUtilKt.addGoodsBadges(this.primaryBadges, productPrimaryBadgeList, Boolean.TRUE, null);
            CustomBindingAdaptersKt.setVisible(this.secondaryBadges, isSecondaryBadgesVisible);
            GoodsBadgeUtilKt.addGoodsBadges(this.secondaryBadges, productSecondaryBadgeList, null, 3);
            SizedImageLoader.load(this.goodsImage, productImageUrl, ImageSize.M);
            // The stamp URL, possibly null, is handed to the included layout, which shows it when
            // its own bindings run at the end.
            this.promotionStampLayout.setLabel(stampImageUrl);
            // The sold-out group is shown exactly when the sale goods report sold out; missing
            // goods count as not sold out.
            CustomBindingAdaptersKt.setVisible(this.stampGroup, productGoodsValueSoldOut);
            TextViewBindingAdapter.setText(this.pointInfoText, pointInfoString);
            CustomBindingAdaptersKt.setVisible(this.shoppingPoint, isShoppingPointVisible);
            TextViewBindingAdapter.setText(this.discountPrice, discountPriceString);
            TextViewBindingAdapter.setText(this.discountRate, discountRateString);
            CustomBindingAdaptersKt.setVisible(this.discountRate, isDiscountRateVisible);
            // The name string combines brand and goods name through one format resource and is set
            // as HTML, not plain text.
            BindingAdapterTextUtilKt.setHtmlText(this.nameText, nameString);
            TextViewBindingAdapter.setText(this.originalPrice, originalPriceString);
            // The original price and its currency label share the discount rate's visibility. They
            // appear only when a positive rate is shown for non-sample goods.
            CustomBindingAdaptersKt.setVisible(this.originalPrice, isDiscountRateVisible);
            CustomBindingAdaptersKt.setVisible(this.originalPriceWon, isDiscountRateVisible);
        }
        // This call sits outside the product check, so pending work in the stamp layout is flushed
        // on every pass, even when the product did not change.
        ViewDataBinding.executeBindingsOn(promotionStampLayout);
    }

    @Override
    public void setProduct(@Nullable DailySpecialsGoods Data) {
        this.product = Data;
        synchronized(this) {
            // Bit 0x1 is the product bit that executeBindings tests with the 0x3 mask.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
}
