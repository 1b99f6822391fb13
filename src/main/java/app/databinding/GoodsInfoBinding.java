/*
 * Binds one sale goods item (image, prices, discount, point info, index, badge rows, sold-out
 * group, sample marker and an included promotion stamp) to a SaleGoodsViewModel plus two plain
 * variables. Setters and LiveData callbacks only set bits in dirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock, derives each value once, and
 * applies only the view groups whose bits are set. The included promotion stamp binding is
 * invalidated, owner-linked, checked and executed alongside this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;

import java.util.List;

import kr.co.dralero.valrazo.presentation.BR;
import app.binding.adapters.CustomBindingAdaptersKt;
import app.binding.adapters.ViewBindingAdaptersKt;
import app.shopping.model.SaleGoods;
import app.shopping.model.SaleGoodsBadge;
import app.shopping.model.SaleGoodsViewModel;
import image.ImageSize;
import imageloader.SizedImageLoader;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.shopping.model.PromotionStamp;
import kr.co.dralero.valrazo.presentation.util.GoodsBadgeUtilKt;

public class GoodsInfoBinding extends SaleGoodsItemBinding {

    /**
     * Tells mapBindings that the root (slot 0) includes layout_promotion_stamp, whose binding goes
     * into slot 12 of the bindings array.
     */
    @Nullable
    public static final IncludedLayouts includedLayouts;
    /**
     * Views with ids but no binding expressions; each id is mapped to a fixed slot from 13 to 17
     * in the bindings array.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView tvPointInfo;
    @Nullable
    public final PromotionStampBinding promotionStamp;
    @NonNull
    public final Group goodsGroup;
    /**
     * Bit set of pending changes: 1, 2 and 4 are the index, point and goods LiveData; 8 is
     * isSelected, 16 the view model, 32 index, 64 a full invalidate. Higher bits are set only
     * inside executeBindings to record which branch a derived value took.
     */
    public long dirtyFlags;

    static {
        includedLayouts = new IncludedLayouts(18);
        includedLayouts.setIncludes(0, new String[]{"layout_promotion_stamp"}, new int[]{12}, new int[]{R.layout.layout_promotion_stamp});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_goods_name_dummy, 13);
        viewsWithIds.put(R.id.tv_goods_name, 14);
        viewsWithIds.put(R.id.tv_price, 15);
        viewsWithIds.put(R.id.v_soldout, 16);
        viewsWithIds.put(R.id.tv_soldout, 17);
    }

    /**
     * The 18 passed to mapBindings must match the highest slot used (17) plus one.
     */
    public GoodsInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includedLayouts, viewsWithIds));
    }

    public GoodsInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers here must match the layout's binding order; the 3 is the number of LiveData
        // registrations (local field ids 0 to 2).
        super(bindingComponent, root, 3, (FlexboxLayout) bindings[9], (FlexboxLayout) bindings[10], (ImageView) bindings[1], (LinearLayout) bindings[6], (TextView) bindings[5], (TextView) bindings[14], (TextView) bindings[13], (TextView) bindings[8], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[15], (TextView) bindings[4], (MaterialButton) bindings[17], (View) bindings[16]);
        // Every bit is set until invalidateAll narrows the value to the full-rebind bit.
        this.dirtyFlags = -1L;
        this.flexPrimaryBadges.setTag(null);
        this.flexSecondaryBadges.setTag(null);
        this.goodsImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.promotionStamp = (PromotionStampBinding) bindings[12];
        // Registering the included binding lets this binding manage its lifecycle and pending
        // state.
        setContainedBinding(this.promotionStamp);
        this.goodsGroup = (Group) bindings[11];
        this.goodsGroup.setTag(null);
        this.tvPointInfo = (TextView) bindings[7];
        this.tvPointInfo.setTag(null);
        this.shoppingPoint.setTag(null);
        this.discountRate.setTag(null);
        this.indexText.setTag(null);
        this.originalPrice.setTag(null);
        this.originalPriceOwn.setTag(null);
        this.sampleGoods.setTag(null);
        setRootTag(root);
        // Schedules the first pass so every view is filled from the current variables.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included stamp binding needs the same owner, or any LiveData it observes would not
        // follow the lifecycle.
        this.promotionStamp.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so a flush is not skipped when only
        // the stamp is dirty.
        if (this.promotionStamp.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Maps each variable id to its setter; any other id returns false so the runtime knows
        // this layout has no such variable.
        if (BR.isCarouselItem == variableId) {
            setIsSelected((Boolean) variable);
        } else if (BR.vm == variableId) {
            setViewModel((SaleGoodsViewModel) variable);
        } else if (BR.maxBadgeCount == variableId) {
            setIndex((Integer) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 matches every mask tested in executeBindings, so the next pass recomputes all
            // values.
            this.dirtyFlags = 64;
        }
        this.promotionStamp.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the first argument of each updateLiveDataRegistration call in
        // executeBindings.
        switch (localFieldId) {
            case 0:
                return onIndexChanged((androidx.lifecycle.LiveData<Integer>) object, fieldId);
            case 1:
                return onPointChanged((androidx.lifecycle.LiveData<Integer>) object, fieldId);
            case 2:
                return onGoodsInfoChanged((androidx.lifecycle.LiveData<SaleGoods>) object, fieldId);
        }
        return false;
    }

    public final boolean onIndexChanged(androidx.lifecycle.LiveData<Integer> vmIndex, int fieldId) {
        // Only a whole-value change (BR._all) marks the bit; returning true tells the runtime to
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onPointChanged(androidx.lifecycle.LiveData<Integer> vmPoint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onGoodsInfoChanged(androidx.lifecycle.LiveData<SaleGoods> vmGoodsInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        float flexPrimaryBadgesBadgesMargin;
        Integer viewModelPointValue = null;
        LiveData viewModelPoint = null;
        String indexTextText = null;
        int indexTextVisibility = 0;
        String tvPointInfoText = null;
        String goodsInfoImageUrl = null;
        int goodsInfoDiscountRate = 0;
        boolean goodsInfoSoldOut = false;
        List<SaleGoodsBadge> goodsInfoTags = null;
        String discountRateText = null;
        String originalPriceText = null;
        String promotionStampLabel = null;
        int originalPriceVisibility = 0;
        boolean goodsInfoSample = false;
        boolean goodsInfoNotSample = false;
        List<SaleGoodsBadge> goodsInfoBadges = null;
        // Taking and clearing the flags in one locked step means a setter that runs during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelIsSelected = this.isSelected;
        SaleGoodsViewModel viewModel = this.viewModel;
        int viewModelIndex = this.index;
        // Mask 72 is isSelected or full invalidate; a selected item gets the dp_8 margin and any
        // other gets dp_10.
        if ((dirtyFlags & 72) != 0) {
            if ((dirtyFlags & 72) != 0) {
              dirtyFlags |= viewModelIsSelected ? 1024 : 512;
            }
            flexPrimaryBadgesBadgesMargin = viewModelIsSelected ? this.flexPrimaryBadges.getResources().getDimension(R.dimen.dp_8) : this.flexPrimaryBadges.getResources().getDimension(R.dimen.dp_10);
        } else {
            flexPrimaryBadgesBadgesMargin = 0.0f;
        }
        if ((dirtyFlags & 119) != 0) {
            if ((dirtyFlags & 81) != 0) {
                // Registering id 0 swaps the observed LiveData when the view model changes, so
                // later index updates come back through onIndexChanged.
                LiveData viewModelGoodsIndex = viewModel != null ? viewModel.getIndex() : null;
                updateLiveDataRegistration(0, viewModelGoodsIndex);
                Integer viewModelGoodsIndexData = viewModelGoodsIndex != null ? (Integer) viewModelGoodsIndex.getValue() : null;
                if (viewModelGoodsIndexData != null) {
                    indexTextText = viewModelGoodsIndexData.toString();
                }
                // safeUnbox turns a null value into 0, so a missing index hides the text: for
                // example 3 shows "3", while 0 or null gives GONE (8).
                boolean viewModelShowIndex = ViewDataBinding.safeUnbox(viewModelGoodsIndexData) > 0;
                if ((dirtyFlags & 81) != 0) {
                    dirtyFlags |= viewModelShowIndex ? 65536 : 32768;
                }
                indexTextVisibility = viewModelShowIndex ? 0 : 8;
            }
            if ((dirtyFlags & 82) != 0) {
                viewModelPoint = viewModel != null ? viewModel.getPoint() : null;
                updateLiveDataRegistration(1, viewModelPoint);
                if (viewModelPoint != null) {
                    viewModelPointValue = (Integer) viewModelPoint.getValue();
                }
                // The point value may still be null here when the view model or its point LiveData
                // is absent.
                tvPointInfoText = this.tvPointInfo.getResources().getString(R.string.maximum_point_info, viewModelPointValue);
            }
            if ((dirtyFlags & 118) != 0) {
                // Mask 118 also covers the point bit and the index bit, so the goods value is read
                // for the sample and badge work done under those masks.
                LiveData viewModelGoodsInfo = viewModel != null ? viewModel.getGoods() : null;
                updateLiveDataRegistration(2, viewModelGoodsInfo);
                SaleGoods saleGoods = viewModelGoodsInfo != null ? (SaleGoods) viewModelGoodsInfo.getValue() : null;
                if ((dirtyFlags & 84) != 0) {
                    PromotionStamp goodsInfoPromotionStamp = null;
                    int goodsInfoPrice = 0;
                    if (saleGoods != null) {
                        goodsInfoImageUrl = saleGoods.getImageUrl();
                        goodsInfoDiscountRate = saleGoods.getDiscountRate();
                        goodsInfoSoldOut = saleGoods.isSoldOut();
                        goodsInfoPromotionStamp = saleGoods.getStamp();
                        goodsInfoPrice = saleGoods.getOriginalPrice();
                        goodsInfoTags = saleGoods.getPrimaryBadges();
                    }
                    // With no goods every field keeps its default, so the discount is 0, the price
                    // 0 and the strings are formatted from zeros.
                    boolean goodsInfoHasDiscount = goodsInfoDiscountRate > 0;
                    discountRateText = this.discountRate.getResources().getString(R.string.format_discountrate, Integer.valueOf(goodsInfoDiscountRate));
                    originalPriceText = this.originalPrice.getResources().getString(R.string.format_price, Integer.valueOf(goodsInfoPrice));
                    if ((dirtyFlags & 84) != 0) {
                        dirtyFlags |= goodsInfoHasDiscount ? 4096 : 2048;
                    }
                    promotionStampLabel = goodsInfoPromotionStamp != null ? goodsInfoPromotionStamp.getImageUrl() : null;
                    // The original price uses INVISIBLE (4) rather than GONE so it still holds its
                    // space when there is no discount.
                    originalPriceVisibility = goodsInfoHasDiscount ? 0 : 4;
                }
                if ((dirtyFlags & 86) != 0) {
                    // A null goods counts as not a sample, so both badge rows and the point row
                    // may show.
                    goodsInfoSample = saleGoods != null ? saleGoods.isSample() : false;
                    if ((dirtyFlags & 84) != 0) {
                        dirtyFlags |= goodsInfoSample ? 262144 : 131072;
                    }
                    goodsInfoNotSample = !goodsInfoSample;
                    if ((dirtyFlags & 86) != 0) {
                        dirtyFlags |= goodsInfoNotSample ? 16384 : 8192;
                    }
                }
                if ((dirtyFlags & 116) != 0 && saleGoods != null) {
                    goodsInfoBadges = saleGoods.getBadges();
                }
            }
        }
        // The discount rate is hidden for samples and for goods without a discount.
        boolean discountRateHidden = false;
        // Bit 131072 is set only for goods that are not samples, so this zero-discount test
        // applies only to them.
        if ((dirtyFlags & 131072) != 0) {
            discountRateHidden = goodsInfoDiscountRate == 0;
        }
        boolean viewModelShowPoint;
        // Bit 16384 marks a non-sample item; only then does the point row depend on the point
        // value being above 0, so a point of 500 shows it and 0 or null hides it.
        if ((dirtyFlags & 16384) != 0) {
            LiveData viewModelPointData = viewModel != null ? viewModel.getPoint() : viewModelPoint;
            updateLiveDataRegistration(1, viewModelPointData);
            viewModelShowPoint = ViewDataBinding.safeUnbox(viewModelPointData != null ? (Integer) viewModelPointData.getValue() : viewModelPointValue) > 0;
        } else {
            viewModelShowPoint = false;
        }
        // This forces the point row hidden for samples and whenever no goods-related bit is set.
        if ((dirtyFlags & 86) == 0 || !goodsInfoNotSample) {
            viewModelShowPoint = false;
        }
        int discountRateVisibility = 0;
        // For example a non-sample with a 15 discount shows the rate, a 0 discount hides it, and
        // any sample hides it regardless of the rate.
        if ((dirtyFlags & 84) != 0) {
            if (goodsInfoSample) {
                discountRateHidden = true;
            }
            if ((dirtyFlags & 84) != 0) {
                dirtyFlags |= discountRateHidden ? 256 : 128;
            }
            discountRateVisibility = discountRateHidden ? 8 : 0;
        }
        if ((dirtyFlags & 72) != 0) {
            // Applied only when the selected state or a full invalidate changed the margin.
            ViewBindingAdaptersKt.setMarginAll(this.flexPrimaryBadges, flexPrimaryBadgesBadgesMargin);
        }
        if ((dirtyFlags & 84) != 0) {
            CustomBindingAdaptersKt.setVisible(this.flexPrimaryBadges, goodsInfoNotSample);
            // The primary row is filled from the goods' primary badges, with TRUE as the third
            // argument; the secondary row is filled further down.
            GoodsBadgeUtilKt.addGoodsBadges(this.flexPrimaryBadges, goodsInfoTags, Boolean.TRUE, null);
            CustomBindingAdaptersKt.setVisible(this.flexSecondaryBadges, goodsInfoNotSample);

            // Loads the image at size M with a dp_2 dimension passed to the loader.
            SizedImageLoader.loadImage(this.goodsImage, goodsInfoImageUrl, ImageSize.M, this.goodsImage.getResources().getDimension(R.dimen.dp_2));
            this.promotionStamp.setLabel(promotionStampLabel);
            // The group whose visibility follows isSoldOut holds the sold-out views, shown only
            // when the goods are sold out.
            CustomBindingAdaptersKt.setVisible(this.goodsGroup, goodsInfoSoldOut);
            TextViewBindingAdapter.setText(this.discountRate, discountRateText);
            this.discountRate.setVisibility(discountRateVisibility);

            TextViewBindingAdapter.setText(this.originalPrice, originalPriceText);

            this.originalPrice.setVisibility(originalPriceVisibility);
            this.originalPriceOwn.setVisibility(originalPriceVisibility);
            CustomBindingAdaptersKt.setVisible(this.sampleGoods, goodsInfoSample);
        }
        if ((dirtyFlags & 116) != 0) {
            // Redrawn when the goods or the index variable changes, because the index value is
            // passed to the badge helper.
            GoodsBadgeUtilKt.addGoodsBadges(this.flexSecondaryBadges, goodsInfoBadges, null, viewModelIndex);
        }
        if ((dirtyFlags & 82) != 0) {
            TextViewBindingAdapter.setText(this.tvPointInfo, tvPointInfoText);
        }
        if ((dirtyFlags & 86) != 0) {
            // Uses mask 86 because the point row depends on both the point value and the sample
            // state.
            CustomBindingAdaptersKt.setVisible(this.shoppingPoint, viewModelShowPoint);
        }
        if ((dirtyFlags & 81) != 0) {
            TextViewBindingAdapter.setText(this.indexText, indexTextText);

            this.indexText.setVisibility(indexTextVisibility);
        }
        // Flushes the included stamp binding right after its label is set, so both update in the
        // same pass.
        ViewDataBinding.executeBindingsOn(this.promotionStamp);
    }

    /**
     * Each setter stores the value, sets its own bit under the lock, notifies property observers
     * and requests a rebind, so many calls before the next frame cost one pass.
     */
    @Override
    public void setIsSelected(boolean isCarouselItem) {
        this.isSelected = isCarouselItem;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isCarouselItem);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable SaleGoodsViewModel vm) {
        this.viewModel = vm;
        synchronized (this) {
            this.dirtyFlags |= 0x10;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setIndex(int maxBadgeCount) {
        // The value passed to setIndex is later handed to the secondary badge helper in
        // executeBindings.
        this.index = maxBadgeCount;
        synchronized (this) {
            this.dirtyFlags |= 0x20;
        }
        notifyPropertyChanged(BR.maxBadgeCount);
        super.requestRebind();
    }

}
