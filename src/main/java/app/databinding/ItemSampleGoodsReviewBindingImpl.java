/*
 * Shows a sample product review: product image, name, a satisfaction percentage, and a group whose
 * visibility follows the review's display flag. The review enters through setVariable or
 * setReview, which store it, raise dirty bit 0x1 and request a rebind. executeBindings copies and
 * clears the flags under the lock and reads the review and its nested product with null checks. It
 * then formats the ratio into a string resource and pushes all four values to the views. The
 * constructors map eight slots, keep the root and review group as fields, clear the bound views'
 * tags and call invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import app.binding.adapters.CustomBindingAdaptersKt;
import app.velrara.SampleGoodsReviewEntity;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.co.dralero.valrazo.presentation.BR;
import image.ImageSize;
import imageloader.SizedImageLoader;
import kr.co.dralero.valrazo.presentation.R;

public class ItemSampleGoodsReviewBindingImpl extends ItemSampleGoodsReviewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        // Three views are found by id and placed in slots 5 to 7 of the eight counted in the
        // constructor's mapBindings call.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv_thumbsup, 5);
        viewsWithIds.put(R.id.tv_move_product_detail, 6);
        viewsWithIds.put(R.id.iv_move_product_detail, 7);
    }

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final Group reviewGroup;
    /**
     * Bits: 0x1 review changed, 0x2 everything; all bits start set so the first check reports
     * pending work.
     */
    public long dirtyFlags = -1L;

    public ItemSampleGoodsReviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds
        ));
    }

    // Whether bindings are still to be applied.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the product review id is taken; any other id returns false so the caller knows it
        // wasn't set.
        if (BR.productReview == variableId) {
            setReview((SampleGoodsReviewEntity.ProductReviewEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // Marks every binding dirty and requests a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Applies the pending bindings to the views.
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        boolean reviewDisplay = false;
        int reviewSatisfactionRatio = 0;
        SampleGoodsReviewEntity.ProductEntity reviewProduct = null;
        java.lang.String reviewProductImageUrl = null;
        java.lang.String reviewProductName = null;
        java.lang.String productSatisfactionPercentProductSatisfactionRatioAndroidStringSampleGoodsProductSatisfactionPercent = null;
        // Copying and zeroing in one locked step means a setReview during this pass raises a new
        // bit rather than being cleared unseen.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SampleGoodsReviewEntity.ProductReviewEntity review = this.review;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null review leaves display false, ratio 0 and no product, so the visibility
            // adapter gets false and the image and name receive null.
            if (review != null) {
                reviewDisplay = review.getDisplay();
                reviewSatisfactionRatio = review.getSatisfactionRatio();
                reviewProduct = review.getProduct();
            }
            // The product is checked on its own because a non-null review may still carry no
            // product.
            if (reviewProduct != null) {
                reviewProductImageUrl = reviewProduct.getImageUrl();
                reviewProductName = reviewProduct.getName();
            }
            // The ratio is formatted even when the review is null, so the text is then built from
            // 0; with a ratio of 85 the resource is formatted with 85.
            productSatisfactionPercentProductSatisfactionRatioAndroidStringSampleGoodsProductSatisfactionPercent = productSatisfaction.getResources().getString(R.string.sample_goods_product_satisfaction_percent, reviewSatisfactionRatio);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The loader receives the URL, which may be null, together with the small size
            // constant.
            SizedImageLoader.loadImage(this.productImage, reviewProductImageUrl, ImageSize.S);
            CustomBindingAdaptersKt.setVisible(this.reviewGroup, reviewDisplay);
            TextViewBindingAdapter.setText(this.productName, reviewProductName);
            TextViewBindingAdapter.setText(this.productSatisfaction, productSatisfactionPercentProductSatisfactionRatioAndroidStringSampleGoodsProductSatisfactionPercent);
        }
    }

    @Override
    public void setReview(@Nullable SampleGoodsReviewEntity.ProductReviewEntity productReview) {
        this.review = productReview;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.productReview);
        super.requestRebind();
    }

    /**
     * Slot 0 is the root and slot 3 the review group; the other views go to the parent type's
     * fields in the order it takes them.
     */
    public ItemSampleGoodsReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[7]
                , (ImageView) bindings[1]
                , (ImageView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
        );
        this.productImage.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.reviewGroup = (Group) bindings[3];
        this.reviewGroup.setTag(null);
        this.productName.setTag(null);
        this.productSatisfaction.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
