/*
 * Binds one sample goods row: image, name with brand, delivery text, a category flow and an
 * included promotion stamp, from two variables, goods and the highlighted category. Setting goods
 * marks bit 0x2, setting the category marks 0x1, and invalidateAll marks the full bit 0x4.
 * executeBindings refreshes the image, name, delivery text and stamp only for goods or full
 * changes, but rebuilds the category chips on any change, because a new highlight needs the goods'
 * category list again. The stamp include is run at the end of each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.BR;
import app.binding.adapters.CustomBindingAdaptersKt;
import image.ImageSize;
import imageloader.SizedImageLoader;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.sample.model.SampleGoods;
import kr.co.dralero.valrazo.presentation.shopping.model.PromotionStamp;
import kr.co.dralero.valrazo.presentation.util.TextHighlightUtil;
import kr.co.dralero.valrazo.presentation.view.MaxLineFlowLayout;

public class SampleGoodsListBindingImpl extends SampleGoodsListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: root at 0, image 1, name 2, delivery 3, category flow 4 and the promotion
        // stamp include at 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"layout_promotion_stamp"},
            new int[]{5},
            new int[]{R.layout.layout_promotion_stamp});
        sViewsWithIds = null;
    }
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public final PromotionStampBinding promotionStampBinding;
    public SampleGoodsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public SampleGoodsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields; the included stamp binding is linked with
        // setContainedBinding instead.
        super(bindingComponent, root,
            0, (MaxLineFlowLayout) bindings[4], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        this.categoryFlow.setTag(null);
        this.goodsImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.promotionStampBinding = (PromotionStampBinding) bindings[5];
        setContainedBinding(promotionStampBinding);
        this.goodsName.setTag(null);
        this.goodsDelivery.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (promotionStampBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        promotionStampBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the full bit, which both 0x6 and 0x7 contain.
            dirtyFlags = 0x4L;
        }
        promotionStampBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SampleGoods.Category highlightCategory = category;
        SampleGoods goods = this.goods;
        // Mask of category (0x1), goods (0x2) and full (0x4); for example setCategory alone gives
        // 0x1, so only the category chips are rebuilt.
        long anyDirty = 0x7L & dirtyFlags;
        String deliveryText;
        String name;
        String stampLabel;
        String nameText;
        List<SampleGoods.Category> categories;
        String imageUrl;
        boolean hasCategories;
        boolean hasDeliveryText;
        if (anyDirty != 0L) {
            long goodsDirty = dirtyFlags & 0x6L;
            if (goodsDirty != 0L) {
                String brandName;
                PromotionStamp stamp;
                if (goods != null) {
                    deliveryText = goods.getDeliveryPolicyDescription();
                    brandName = goods.getBrandName();
                    name = goods.getName();
                    stamp = goods.getStamp();
                    imageUrl = goods.getImageUrl();
                } else {
                    deliveryText = null;
                    brandName = null;
                    name = null;
                    stamp = null;
                    imageUrl = null;
                }
                // A null description counts as non-empty here, so only an empty string hides
                // goodsDelivery.
                boolean deliveryTextEmpty = deliveryText != null ? deliveryText.isEmpty() : false;
                String brandNamePrefix = brandName + " ";
                stampLabel = stamp != null ? stamp.getImageUrl() : null;
                hasDeliveryText = !deliveryTextEmpty;
                // Joins brand and name with one space, so brand "B" and name "Tonic" give "B
                // Tonic".
                nameText = brandNamePrefix + name;
            } else {
                nameText = null;
                deliveryText = null;
                stampLabel = null;
                name = null;
                hasDeliveryText = false;
                imageUrl = null;
            }
            if (goods != null) {
                // Read on every change, since the chip rebuild below runs for a category-only
                // change too.
                categories = goods.getCategories();
            } else {
                categories = null;
            }
            if (goodsDirty != 0L) {
                // A null list counts as non-empty here, so only an empty list hides the category
                // flow.
                hasCategories = !(categories != null ? categories.isEmpty() : false);
            } else {
                hasCategories = false;
            }
        } else {
            hasDeliveryText = false;
            hasCategories = false;
            imageUrl = null;
            nameText = null;
            deliveryText = null;
            stampLabel = null;
            name = null;
            categories = null;
        }
        if ((dirtyFlags & 0x6L) != 0L) {
            CustomBindingAdaptersKt.setVisible(categoryFlow, hasCategories);
            ImageView imageView = goodsImage;
            // Loads the goods image at size S, passing the dp_4 dimension already converted to
            // pixels for the image view's display.
            SizedImageLoader.loadImage(imageView, imageUrl,
                ImageSize.S,
                imageView.getResources().getDimension(R.dimen.dp_4));
            promotionStampBinding.setLabel(stampLabel);
            TextView nameView = goodsName;
            // Passes the combined brand-and-name text, the gray1 color and the plain name
            // separately.
            TextHighlightUtil.setHighlightText(nameView, nameText,
                ViewDataBinding.getColorFromResource(nameView, R.color.gray1), name);
            TextViewBindingAdapter.setText(goodsDelivery, deliveryText);
            CustomBindingAdaptersKt.setVisible(goodsDelivery, hasDeliveryText);
        }
        if (anyDirty != 0L) {
            // Rebuilds the category chips with the current list and the highlighted category.
            CustomBindingAdaptersKt.setSampleGoodsCategories(categoryFlow, categories, highlightCategory);
        }
        // Runs the stamp binding's pending work after its label was set above.
        ViewDataBinding.executeBindingsOn(promotionStampBinding);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The highlightCategory id stores into the category field; any id other than the two
        // returns false.
        if (BR.highlightCategory == variableId) {
            setCategory((SampleGoods.Category) variable);
        } else {
            if (BR.goods != variableId) {
                return false;
            }
            setGoods((SampleGoods) variable);
        }
        return true;
    }
    @Override
    public void setGoods(@Nullable SampleGoods goods) {
        // Bit 0x2 refreshes every view in the row.
        this.goods = goods;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.goods);
        super.requestRebind();
    }
    @Override
    public void setCategory(@Nullable SampleGoods.Category highlightCategory) {
        // Bit 0x1 only rebuilds the category chips.
        this.category = highlightCategory;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.highlightCategory);
        super.requestRebind();
    }
}
