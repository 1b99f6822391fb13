/*
 * Binds a banner layout to one SampleGoodsBannerEntity and loads its image URL into bannerImage at
 * ImageSize.ORIGINAL. setBanner stores the entity, sets dirty bit 1 and requests a rebind.
 * executeBindings then takes and clears the flags under the lock, and reloads the image when bit 1
 * or the full-rebind bit 2 is set. The constructor ends with invalidateAll, so a new binding has a
 * pass queued before any banner is given.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import kr.co.dralero.valrazo.presentation.BR;
import app.velrara.SampleGoodsBannerEntity;
import imageloader.SizedImageLoader;
import image.ImageSize;

public class BannerBinding extends SampleGoodsListBannerBinding
{
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;
  
  public long mDirtyFlags = -1L;
  
  @NonNull
  public final ConstraintLayout constraintLayout;
  
  @NonNull
  public final ImageView bannerImage;
  
  public BannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    // mapBindings walks the root and fills a two-slot array that the array constructor reads: slot
    // 0 is the root ConstraintLayout and slot 1 the image.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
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
    boolean variableSet = true;
    if (BR.banner == variableId)
    {
      setBanner((SampleGoodsBannerEntity)variable);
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
      // Bit 2 marks a full rebind. executeBindings masks with 0x3, so this reloads the image just
      // as a banner change (bit 1) does.
      mDirtyFlags = 2L;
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
      // The flags are read and cleared inside the same lock that setBanner uses. A change made
      // during the pass therefore sets a fresh bit and queues another pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    String imageUrlValue = null;
    
    SampleGoodsBannerEntity banner = this.mBanner;
    
    long bannerDirty = dirtyFlags & 0x3;
    if ((bannerDirty != 0L) && 
      (banner != null)) {
      imageUrlValue = banner.getImageUrl();
    }
    if (bannerDirty != 0L)
    {
      SizedImageLoader.load(bannerImage, imageUrlValue, ImageSize.ORIGINAL);
    }
  }
  
  @Override
  public void setBanner(@Nullable SampleGoodsBannerEntity Banner)
  {
    this.mBanner = Banner;
    synchronized (this)
    {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.banner);
    super.requestRebind();
  }
  
  public BannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, 0);
    
    constraintLayout = ((ConstraintLayout)bindings[0]);
    constraintLayout.setTag(null);
    
    bannerImage = ((ImageView)bindings[1]);
    bannerImage.setTag(null);
    
    setRootTag(root);
    
    invalidateAll();
  }
}
