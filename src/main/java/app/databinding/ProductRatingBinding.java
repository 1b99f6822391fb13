/*
 * Shows one product from a review view model: image, title, subtitle, buy info, a rating, a review
 * count and a sale badge. Setting vm marks bit 1, and executeBindings then reads vm.getProduct(),
 * registers a listener on that ObservableField in slot 0 and reads the current product from it.
 * When the field's value is replaced, onFieldChange marks bit 0 so the next pass reloads
 * everything from the new product. A missing view model, field or product yields a zero count, a
 * zero rating, no badge and null texts, and each pass that sees any of the three bits rewrites all
 * seven bound views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kr.co.dralero.valrazo.presentation.BR;
import lorlezo.VideoProduct;
import imageloader.SizedImageLoader;
import image.ImageSize;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.review.viewmodel.ProductReviewViewModel;

public class ProductRatingBinding extends VideoAdProductBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Views listed here are found by id rather than by binding tag and land in slots 8 to 10 of
    // the bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container_product, 8);
    sViewsWithIds.put(R.id.left_container, 9);
    sViewsWithIds.put(R.id.rating_image, 10);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView buyInfo;

  public  ProductRatingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots cover the root, the seven tagged views and the three id-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES, sViewsWithIds));
  }

  public  ProductRatingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves a single observable slot, used for the product field.
    super(bindingComponent, root, 1
        , (FrameLayout) bindings[8]
        , (ConstraintLayout) bindings[9]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (ImageView) bindings[10]
        , (TextView) bindings[6]
        , (ImageView) bindings[3]
        , (TextView) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.productImage = (ImageView) bindings[1];
    this.productImage.setTag(null);
    this.buyInfo = (TextView) bindings[7];
    this.buyInfo.setTag(null);
    this.subtitle.setTag(null);
    this.rating.setTag(null);
    this.reviewCount.setTag(null);
    this.shoppingBadge.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Assigning 4 replaces any pending bits with the full-invalidation bit.
          dirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((ProductReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable ProductReviewViewModel Vm) {
    this.vm = Vm;
    synchronized(this) {
          dirtyFlags |= 2;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 only ever holds the ObservableField registered from vm.getProduct() in
        // executeBindings.
        return onChangeVmProduct((ObservableField<VideoProduct>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmProduct(ObservableField<VideoProduct> VmProduct, int fieldId) {
    // Only a whole-value change (BR._all) marks bit 0; returning true tells the framework to
    // schedule a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
            dirtyFlags |= 1;
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
        ProductReviewViewModel vm = this.vm;
        long vmChanged = dirtyFlags & 0x7L;
        double avgRatings = 0.0;
        String buyInfoText;
        String reviewCountText;
        int shoppingBadgeVisibility;
        String titleText;
        String imageUrl;
        String subtitleText;
        boolean ratingIsZero;

        if (vmChanged != 0) {
                    ObservableField<VideoProduct> vmProduct;
                    if (vm != null) {
                        vmProduct = vm.getProduct();
                    } else {
                        vmProduct = null;
                    }
                    // Moves the slot 0 listener to the current field, so changes to a field from
                    // an earlier view model no longer trigger rebinds.
                    updateRegistration(0, vmProduct);

                    VideoProduct product;
                    if (vmProduct != null) {
                        product = vmProduct.get();
                    } else {
                        product = null;
                    }

                    int reviewCountValue;
                    boolean isSale;
                    if (product != null) {
                        reviewCountValue = product.getReviewCount();
                        titleText = product.getTitle();
                        avgRatings = product.getAvgRatings();
                        isSale = product.isSale();
                        imageUrl = product.getImageUrl();
                        subtitleText = product.getSubtitle();
                        buyInfoText = product.getBuyInfo();
                    } else {
                        avgRatings = 0.0;
                        reviewCountValue = 0;
                        isSale = false;
                        buyInfoText = null;
                        titleText = null;
                        imageUrl = null;
                        subtitleText = null;
                    }
            if (vmChanged != 0) {
                if (isSale) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                    // The count is formatted with the review_cnt string resource; a missing
                    // product gives a count of 0.
                    reviewCountText = this.reviewCount.getResources().getString(R.string.review_cnt, Integer.valueOf(reviewCountValue));
                    // Exact comparison: only a rating of exactly 0.0, including the value used for
                    // a missing product, counts as zero.
                    ratingIsZero = avgRatings == 0.0;
                    shoppingBadgeVisibility = isSale ? View.VISIBLE : View.GONE;
            // Records which rating text to build: 0x20 for a nonzero rating, 0x40 for zero.
            // Example: 4.5 sets 0x20, so the next step formats 4.5 with format_rating; 0.0 sets
            // 0x40 and no formatted string is built.
            if ((dirtyFlags & 0x7L) != 0) {
                if (ratingIsZero) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        } else {
            buyInfoText = null;
            reviewCountText = null;
            ratingIsZero = false;
            titleText = null;
            shoppingBadgeVisibility = 0;
            imageUrl = null;
            subtitleText = null;
        }
        // The bit exists only in the local copy, so the formatted string is built just in the pass
        // that found a nonzero rating.
        String formattedRating = (dirtyFlags & 0x20L) != 0
                ? this.rating.getResources().getString(R.string.format_rating, Double.valueOf(avgRatings))
                : null;
        long bindingsChanged = dirtyFlags & 0x7L;
        // a rating of zero is shown as a dash
        String ratingText = bindingsChanged != 0
                ? (ratingIsZero ? this.rating.getResources().getString(R.string.dash) : formattedRating)
                : null;

        if (bindingsChanged != 0) {
                // A missing product still passes a null URL to the image loader and null texts, so
                // the views are rewritten even then.
                SizedImageLoader.loadImage(this.productImage, imageUrl, ImageSize.S);
                TextViewBindingAdapter.setText(this.buyInfo, buyInfoText);
                TextViewBindingAdapter.setText(this.subtitle, subtitleText);
                TextViewBindingAdapter.setText(this.rating, ratingText);
                TextViewBindingAdapter.setText(this.reviewCount, reviewCountText);
                this.shoppingBadge.setVisibility(shoppingBadgeVisibility);
                TextViewBindingAdapter.setText(this.title, titleText);
        }
  }

  // bit 0: product field changed, bit 1: vm set, bit 2: everything invalidated
  public long dirtyFlags = 0xffffffffffffffffL;
}
