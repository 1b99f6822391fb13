/*
 * Binds a product detail image to an image view framed by four guidelines. setGoods, also reached
 * through setVariable with BR.imageUrl, stores the image and sets bit 1. executeBindings reads the
 * image's type and URL, moves the guidelines to the type's margin percents and loads the URL at
 * original size. The start percent drives the start and top guidelines, and the end percent drives
 * the end and bottom ones. No fields are observed, so changes inside the stored object show only
 * after another setGoods or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import app.binding.adapters.GuidelineBindingAdapter;
import kr.co.dralero.valrazo.presentation.BR;
import image.ImageSize;
import imageloader.SizedImageLoader;
import productdetail.model.ProductDetailImage;

public class ProductImageBinding extends ProductDetailImageBinding {

  //
  // Included layouts
  //
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  //
  // Views with IDs
  //
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  //
  // View Holders
  //
  public final @NonNull ConstraintLayout rootLayout;

  public final @NonNull ImageView imageView;

  //
  // Dirty flags
  //
  public long dirtyFlags = -1;

  //
  // Constructor
  //
  public ProductImageBinding(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root
  ) {
    // Six slots: 0 is the root, 1 to 4 are guidelines and 5 is the image view. The super call
    // receives the guidelines in slot order 4, 2, 1, 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6,
            sIncludes, sViewsWithIds)
    );
  }

  public ProductImageBinding(
      DataBindingComponent bindingComponent, View root, Object[] bindings
  ) {
    super(bindingComponent, root, 0, (Guideline) bindings[4]
        , (Guideline) bindings[2]
        , (Guideline) bindings[1]
        , (Guideline) bindings[3]
    );
    this.guidelineBottom.setTag(null);
    this.guidelineEnd.setTag(null);
    this.guidelineStart.setTag(null);
    this.guidelineTop.setTag(null);
    rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
    this.imageView = (ImageView) bindings[5];
    this.imageView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // The id is BR.imageUrl, but the value is cast to ProductDetailImage. A non-null value of
    // another type throws ClassCastException.
    if (BR.imageUrl == variableId) {
      setGoods((ProductDetailImage) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
      else {
        return false;
      }
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean outdatedBinding = false;
    return outdatedBinding;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ProductDetailImage goods = this.goods;
    // These defaults apply when the image or its type is null: both percents are 0 and the URL is
    // null.
    float goodsTypeValueEndMarginPercent = 0f;
    java.lang.String goodsVarImageUrl = null;
    float goodsTypeValueStartMarginPercent = 0f;
    ProductDetailImage.ProductDetailImageType goodsTypeValue = null;

    // Mask 3 holds bit 1 from setGoods and bit 2 from invalidateAll. For example, flags of 2 after
    // construction give 2 & 3 = 2, so the first bind sets every guideline and loads the image.
    if ((dirtyFlags & 3) != 0) {
      goodsTypeValue = (goods != null) ? goods.getType() : null;
      goodsVarImageUrl = (goods != null) ? goods.getImageUrl() : null;
      goodsTypeValueStartMarginPercent = (goodsTypeValue != null) ? goodsTypeValue.getStartMarginPercent() : 0;
      goodsTypeValueEndMarginPercent = (goodsTypeValue != null) ? goodsTypeValue.getEndMarginPercent() : 0;
    }
    if ((dirtyFlags & 3) != 0) {
      // For example, a type with start 0.1 and end 0.9 puts the start and top guidelines at 0.1
      // and the end and bottom ones at 0.9. A null type puts all four at 0.
      GuidelineBindingAdapter.setGuidelinePercent(this.guidelineBottom, goodsTypeValueEndMarginPercent);
      GuidelineBindingAdapter.setGuidelinePercent(this.guidelineEnd, goodsTypeValueEndMarginPercent);
      GuidelineBindingAdapter.setGuidelinePercent(this.guidelineStart, goodsTypeValueStartMarginPercent);
      GuidelineBindingAdapter.setGuidelinePercent(this.guidelineTop, goodsTypeValueStartMarginPercent);
      SizedImageLoader.load(this.imageView, goodsVarImageUrl, ImageSize.ORIGINAL);
    }
  }

  @Override
  public void setGoods(@Nullable ProductDetailImage Image) {
    this.goods = Image;
    synchronized (this) {
      dirtyFlags |= 1;
    }
    // Notifies under BR.imageUrl, the same id setVariable routes to this setter.
    notifyPropertyChanged(BR.imageUrl);
    super.requestRebind();
  }
}
