/*
 * Fills a product card from a ProductCardEntity and switches off its buy-info, rating and
 * review-count views for recently viewed items. Each of the two setters stores its value, sets its
 * dirty bit and requests a rebind. executeBindings then works in two independent groups: mask 0x5
 * (product or full rebind) rewrites every product text, image and badge, and mask 0x6 (flag or
 * full rebind) only changes the visibility of the three review views. The constructor clears the
 * views' tags and calls invalidateAll, so both groups run on the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.binding.adapters.CustomBindingAdaptersKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.co.dralero.valrazo.presentation.BR;
import imageloader.SizedImageLoader;
import app.product.ProductCardEntity;
import image.ImageSize;
import kr.co.dralero.valrazo.presentation.R;

/**
 * Binds a product card row. Product fields fill the texts and images, and disableReviewAndBuyInfo
 * hides the buy-info, rating and review-count texts. Dirty bits are 1 for product, 2 for
 * disableReviewAndBuyInfo and 4 for a full rebind; 8, 0x10, 0x20 and 0x40 are only set during a
 * pass. The base holds disableReviewAndBuyInfo in mRecentlyViewed: a recently-viewed card hides
 * those texts.
 */
public class ProductReviewBuyInfoBinding extends ProductRecentlyBinding
{
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;
  
  public long mDirtyFlags = -1L;
  
  @NonNull
  public final ConstraintLayout constraintLayout;
  
  public ProductReviewBuyInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    // Ten views are mapped: slot 0 is the root ConstraintLayout and slots 1 to 9 are the views
    // passed to the base constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)
  {
    if (BR.product == variableId) {
      setProduct((ProductCardEntity)variable);
    } else if (BR.disableReviewAndBuyInfo == variableId) {
      setRecentlyViewed((Boolean)variable);
    } else {
      return false;
    }
    return true;
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      mDirtyFlags = 4L;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
  
  @Override
  public void executeBindings()
  {
    long dirtyFlags = 0L;
    synchronized (this)
    {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    ProductCardEntity product = this.mProduct;
    // Both values are read after the flags were taken and cleared, so the whole pass works from
    // one snapshot.
    boolean disableReviewAndBuyInfo = this.mRecentlyViewed;
    
    long productDirty = dirtyFlags & 0x5;
    
    double avgRatingsAltValue = 0.0;
    String ratingValue = null;
    boolean visible = false;
    boolean isVisible;
    String review;
    boolean reviewTextVisible;
    boolean isEmpty;
    String titleValue;
    boolean salable;
    String buyInfo;
    String brandValue;
    String imageUrl;
    String awardTitle;

    if (productDirty != 0L)
    {
      int count;
      if (product != null)
      {
        titleValue = product.getName();
        salable = product.getSale();
        avgRatingsAltValue = product.getAvgRatings();
        count = product.getReviewCount();
        buyInfo = product.getBuyInfo();
        brandValue = product.getBrand();
        imageUrl = product.getImageUrl();
        awardTitle = product.getAwardTitle();
      }
      else
      {
        avgRatingsAltValue = 0.0D;
        titleValue = null;
        buyInfo = null;
        brandValue = null;
        imageUrl = null;
        awardTitle = null;
        salable = false;
        count = 0;
      }
      // isVisible is true for a product not on sale. It selects bit 0x10, which later allows the
      // obsolete check.
      isVisible = !salable;
      
      isEmpty = avgRatingsAltValue == 0.0D;
      
      review = tvReviewCount.getResources().getString(R.string.review_cnt, new Object[] {Integer.valueOf(count) });
      
      // The award text is shown only when the product has an award title; a null title hides it.
      reviewTextVisible = awardTitle != null;
      if (productDirty != 0L) {
        if (isVisible) {
          dirtyFlags |= 0x10;
        } else {
          dirtyFlags |= 8;
        }
      }
      // A zero average picks bit 0x40 and the dash; any other value picks bit 0x20 and the
      // formatted number. For example, 3.8 gives the format_rating text for 3.8.
      if ((dirtyFlags & 0x5) != 0L) {
        if (isEmpty) {
          dirtyFlags |= 0x40;
        } else {
          dirtyFlags |= 0x20;
        }
      }
    }
    else
    {
      // When only the recently-viewed flag changed, these stay at their defaults. The 0x5 group
      // below is skipped in that case, so the defaults are never written to the views.
      review = null;
      titleValue = null;
      buyInfo = null;
      brandValue = null;
      imageUrl = null;
      awardTitle = null;
      isEmpty = false;
      reviewTextVisible = false;
      isVisible = false;
      salable = false;
    }
    
    long disableDirty = dirtyFlags & 0x6;
    
    boolean reviewInfoVisible = false;
    if (disableDirty != 0L)
    {
      reviewInfoVisible = !disableReviewAndBuyInfo;
    }
    
    // Obsolete is read only for a product not on sale; for a salable or null product, soldOut is
    // false.
    boolean soldOut = ((dirtyFlags & 0x10) != 0L) && (product != null) ? product.getObsolete() : false;
    
    String formattedRating = null;
    if ((dirtyFlags & 0x20) != 0L)
    {
      formattedRating = tvRating.getResources().getString(R.string.format_rating, new Object[] {Double.valueOf(avgRatingsAltValue) });
    }
    
    long menuCntDirty = dirtyFlags & 0x5;
    
    if (menuCntDirty != 0L)
    {
      // The no-sale image needs both conditions. For example, sale false with obsolete true shows
      // it, while sale true hides it and shows the shopping badge instead.
      if (!salable) {
        visible = soldOut;
      }
      if (isEmpty) {
        ratingValue = tvRating.getResources().getString(R.string.dash);
      } else {
        ratingValue = formattedRating;
      }
    }
    if (menuCntDirty != 0L)
    {
      TextViewBindingAdapter.setText(this.awardTitle, awardTitle);
      
      CustomBindingAdaptersKt.setVisible(this.awardTitle, reviewTextVisible);
      
      TextViewBindingAdapter.setText(brandName, brandValue);
      
      SizedImageLoader.load(ivProductImage, imageUrl, ImageSize.S);
      
      CustomBindingAdaptersKt.setVisible(noSaleImage, visible);
      
      TextViewBindingAdapter.setText(productName, titleValue);
      
      CustomBindingAdaptersKt.setVisible(shoppingBadge, salable);
      
      TextViewBindingAdapter.setText(tvBuyinfo, buyInfo);
      
      TextViewBindingAdapter.setText(tvRating, ratingValue);
      
      TextViewBindingAdapter.setText(tvReviewCount, review);
    }
    if (disableDirty != 0L)
    {
      // All three review views share one visibility: disableReviewAndBuyInfo true hides them and
      // false shows them.
      CustomBindingAdaptersKt.setVisible(tvBuyinfo, reviewInfoVisible);
      CustomBindingAdaptersKt.setVisible(tvRating, reviewInfoVisible);
      CustomBindingAdaptersKt.setVisible(tvReviewCount, reviewInfoVisible);
    }
  }
  
  @Override
  public void setRecentlyViewed(boolean DisableReviewAndBuyInfo)
  {
    this.mRecentlyViewed = DisableReviewAndBuyInfo;
    synchronized (this)
    {
      // Bit 2 reaches only the visibility group, so toggling the flag leaves the product texts as
      // they are.
      mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(BR.disableReviewAndBuyInfo);
    super.requestRebind();
  }
  
  @Override
  public void setProduct(@Nullable ProductCardEntity Product)
  {
    this.mProduct = Product;
    synchronized (this)
    {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.product);
    super.requestRebind();
  }
  
  public ProductReviewBuyInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // There are no observable local fields (0). The cast order must match the base constructor's
    // parameter order for each field to get the right view.
    super(bindingComponent, root, 0, (TextView)bindings[2], (TextView)bindings[3], (ImageView)bindings[1], (ImageView)bindings[5], (TextView)bindings[6], (ImageView)bindings[4], (TextView)bindings[9], (TextView)bindings[7], (TextView)bindings[8]);
    
    awardTitle.setTag(null);
    
    brandName.setTag(null);
    
    ivProductImage.setTag(null);
    
    constraintLayout = ((ConstraintLayout)bindings[0]);
    constraintLayout.setTag(null);
    
    noSaleImage.setTag(null);
    
    productName.setTag(null);
    
    shoppingBadge.setTag(null);
    
    tvBuyinfo.setTag(null);
    
    tvRating.setTag(null);
    
    tvReviewCount.setTag(null);
    
    setRootTag(root);
    
    invalidateAll();
  }
}
