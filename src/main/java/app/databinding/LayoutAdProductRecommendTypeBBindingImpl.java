/*
 * Fills the ad product card from a ProductView. Its title observable feeds the included title
 * row's subtitle, and its product observable feeds the image, name, title, rating, review count
 * and frame drawable. onFieldChange, setProduct and invalidateAll each OR a bit into mDirtyFlags
 * and request a rebind. executeBindings then copies and clears the flags under the lock and
 * updates only the views whose bits are set. The included title binding gets the same lifecycle
 * owner and is invalidated and executed together with this one.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.co.dralero.valrazo.presentation.BR;
import imageloader.SizedImageLoader;
import app.model.AdProductRecommend;
import image.ImageSize;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.product.view.ProductView;
import kr.co.dralero.valrazo.presentation.view.IconDecoration;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Type B of the ad product card (layout_ad_product_recommend_type_b): binds a ProductView as type A's
 * ProductCardBinding does, with the product image in productImage and the frame drawable on brandImage. Dirty bits are 1 for the
 * title field, 2 for the product field, 4 for the included title binding, 8 for viewModel and 16
 * for a full rebind; 0x20 to 0x100 are only set during a pass.
 */
public class LayoutAdProductRecommendTypeBBindingImpl extends LayoutAdProductRecommendTypeBBinding
{
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  
  static
  {
    // The include at index 7 is the title row. Ids 8 to 10 (the two guidelines and the rating
    // image) are looked up but never bound, which leaves indices 1 to 6 for the tagged views.
    sIncludes.setIncludes(0, new String[] { "component_contents_title" }, new int[] { 7 }, new int[] { R.layout.component_contents_title });
    
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.gl_start, 8);
    sViewsWithIds.put(R.id.gl_end, 9);
    sViewsWithIds.put(R.id.rating_image, 10);
  }
  
  public long mDirtyFlags = -1L;
  
  @NonNull
  public final ConstraintLayout constraintLayout;
  
  public LayoutAdProductRecommendTypeBBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  
  /**
   * Handles local field 2: a whole change of the included title binding sets bit 4, which keeps
   * hasPendingBindings true until the next pass.
   */
  private boolean onChangeTitle(ComponentContentsTitleBinding Title, int fieldId)
  {
    if (fieldId == BR._all)
    {
      synchronized (this)
      {
        mDirtyFlags |= 4L;
      }
      return true;
    }
    return false;
  }
  
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner)
  {
    super.setLifecycleOwner(lifecycleOwner);
    title.setLifecycleOwner(lifecycleOwner);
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
    // Pending work in the included title row also counts, because that row's bindings run from
    // this binding's pass.
    if (title.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)
  {
    boolean variableSet = true;
    if (BR.product == variableId)
    {
      setProduct((ProductView)variable);
    }
    else
    {
      variableSet = false;
    }
    return variableSet;
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // 16 is the full-rebind bit, and every mask checked in executeBindings (0x19, 0x1A, 0x10)
      // contains it, so the next pass sets every view.
      mDirtyFlags = 16L;
    }
    title.invalidateAll();
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // Slots 0 and 1 are where executeBindings registers the title and product fields; slot 2 is
    // the included title binding.
    switch (localFieldId)
    {
    case 0: 
      return onChangeViewModelTitle((ObservableField)object, fieldId);
    case 1: 
      return onChangeViewModelProduct((ObservableField)object, fieldId);
    case 2: 
      return onChangeTitle((ComponentContentsTitleBinding)object, fieldId);
    }
    return false;
  }
  
  @Override
  public void executeBindings()
  {
    long dirtyFlags = 0L;
    double avgRatingsValue = 0.0;
    boolean isRatingEmpty = false;
    Drawable lineDrawable = null;
    String titleValue = null;
    String titleValue2 = null;
    String imageValue = null;
    synchronized (this)
    {
      // The flags are copied and zeroed under the lock, so a change that arrives during the pass
      // sets a fresh bit and requests another rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    ProductView viewModel = this.mProduct;
    
    String viewModelTitleValue = null;
    long viewModelDirty = dirtyFlags & 0x1B;
    
    String reviewCnt = null;
    if (viewModelDirty != 0L)
    {
      // 0x19 covers the title field, the view model and a full rebind; the 0x1A check below swaps
      // the title field for the product field.
      long viewModelTitleDirty = dirtyFlags & 0x19;
      if (viewModelTitleDirty != 0L)
      {
        ObservableField<String> viewModelTitle = null;
        if (viewModel != null) {
          viewModelTitle = viewModel.getTitle();
        }
        // Registering again moves the observer to the current view model's field, so a newly set
        // ProductView replaces the old one as the source of change notices.
        updateRegistration(0, viewModelTitle);
        if (viewModelTitle != null) {
          viewModelTitleValue = viewModelTitle.get();
        }
      }
      long viewModelProductDirty = dirtyFlags & 0x1A;
      
      if (viewModelProductDirty != 0L)
      {
        ObservableField<AdProductRecommend> viewModelProduct = null;
        if (viewModel != null) {
          viewModelProduct = viewModel.getProduct();
        }
        updateRegistration(1, viewModelProduct);
        AdProductRecommend product = null;
        if (viewModelProduct != null) {
          product = viewModelProduct.get();
        }
        int adPurchaseIndexValue = 0;
        int reviewCntValue = 0;
        if (product != null)
        {
          titleValue2 = product.getTitle();
          
          avgRatingsValue = product.getAvgRatings();
          
          titleValue = product.getName();
          
          imageValue = product.getImage();
          
          adPurchaseIndexValue = product.getAdPurchaseIndex();
          
          reviewCntValue = product.getReviewCnt();
          
        }
        else {
          // With no product, every value keeps its default: empty texts, a rating of 0 (shown as a
          // dash), zero reviews and the plain frame.
          avgRatingsValue = 0.0D;
        }
        isRatingEmpty = avgRatingsValue == 0.0D;
        
        boolean noAdPurchaseIndex = adPurchaseIndexValue == 0;
        
        // For example, 12 reviews format review_cnt with 12, and a missing product formats it with
        // 0.
        reviewCnt = reviewCount.getResources().getString(R.string.review_cnt, new Object[] { Integer.valueOf(reviewCntValue) });
        
        if (viewModelProductDirty != 0L)
        {
          // These bits choose the rating text below. A rating of 4.5 sets 128 and is formatted
          // with format_rating, while 0.0 sets 256 and shows the dash string.
          if (isRatingEmpty) {
            dirtyFlags |= 256L;
          } else {
            dirtyFlags |= 128L;
          }
        }
        if ((dirtyFlags & 0x1A) != 0L)
        {
          if (noAdPurchaseIndex) {
            dirtyFlags |= 64L;
          } else {
            dirtyFlags |= 32L;
          }
        }
        // An ad purchase index of 0 gives the plain product_line frame, and any other value, such
        // as 3, gives line_ad.
        lineDrawable = AppCompatResources.getDrawable(brandImage.getContext(), noAdPurchaseIndex ? R.drawable.product_line : R.drawable.line_ad);
      }
    }
    String starText = null;
    long angaDirty = dirtyFlags & 0x80;
    
    if (angaDirty != 0L)
    {
      starText = rating.getResources().getString(R.string.format_rating, new Object[] {Double.valueOf(avgRatingsValue) });
    }
    // starText is kept only when a product-related bit is set, and the same bits guard the block
    // that writes the views, so a change to the title alone leaves every product view as it is.
    long nospaceDirty = dirtyFlags & 0x1A;
    if (nospaceDirty != 0L) {
      if (isRatingEmpty) {
        starText = rating.getResources().getString(R.string.dash);
      }
    } else {
      starText = null;
    }
    if (nospaceDirty != 0L)
    {
      SizedImageLoader.loadWithOptions(productImage, imageValue, ImageSize.S, true, 0);
      
      ViewBindingAdapter.setBackground(brandImage, lineDrawable);
      
      TextViewBindingAdapter.setText(productName, titleValue);
      
      TextViewBindingAdapter.setText(productTitle, titleValue2);
      
      TextViewBindingAdapter.setText(rating, starText);
      
      TextViewBindingAdapter.setText(reviewCount, reviewCnt);
    }
    
    if ((dirtyFlags & 0x10) != 0L)
    {
      // The decoration does not depend on the view model, so it is set only on a full rebind.
      title.setDecoration(IconDecoration.Medium);
    }
    if ((dirtyFlags & 0x19) != 0L)
    {
      title.setSubTitle(viewModelTitleValue);
    }
    // Runs the included row's pending bindings now, so the subtitle set above is applied within
    // this pass.
    ViewDataBinding.executeBindingsOn(title);
  }
  
  @Override
  public void setProduct(@Nullable ProductView Vm)
  {
    // The view model is stored before bit 8 is set, so the pass this call requests reads the new
    // value.
    this.mProduct = Vm;
    synchronized (this)
    {
      mDirtyFlags |= 8L;
    }
    notifyPropertyChanged(BR.product);
    super.requestRebind();
  }
  
  public final boolean onChangeViewModelProduct(ObservableField<AdProductRecommend> VmProduct, int fieldId)
  {
    if (fieldId == BR._all)
    {
      synchronized (this)
      {
        mDirtyFlags |= 2L;
      }
      return true;
    }
    return false;
  }
  
  public final boolean onChangeViewModelTitle(ObservableField<String> VmTitle, int fieldId)
  {
    if (fieldId == BR._all)
    {
      synchronized (this)
      {
        mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }
  
  public LayoutAdProductRecommendTypeBBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // The count of 3 reserves the observer slots that onFieldChange switches on; the casts pass
    // the tagged views and the included title binding to the base class's fields.
    super(bindingComponent, root, 3, (FrameLayout)bindings[1], (Guideline)bindings[9], (Guideline)bindings[8], (ImageView)bindings[2], (TextView)bindings[4], (TextView)bindings[3], (TextView)bindings[5], (ImageView)bindings[10], (TextView)bindings[6], (ComponentContentsTitleBinding)bindings[7]);
    
    brandImage.setTag(null);
    
    constraintLayout = ((ConstraintLayout)bindings[0]);
    constraintLayout.setTag(null);
    
    productImage.setTag(null);
    
    productName.setTag(null);
    
    productTitle.setTag(null);
    
    rating.setTag(null);
    
    reviewCount.setTag(null);
    
    setContainedBinding(title);
    
    setRootTag(root);
    
    invalidateAll();
  }
}
