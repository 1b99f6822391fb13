/*
 * Binds a video banner model to its layout: the model's image goes into imagePlaceholder at
 * original size, its logo image into bannerImage at size S, and its title into videoTitle2.
 * setViewModel or setVariable stores the model and sets bit 0x1, while invalidateAll sets bit 0x2;
 * each then requests a rebind. executeBindings takes and clears the flags, and pushes all three
 * values whenever either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.BR;
import imageloader.SizedImageLoader;
import image.ImageSize;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.lorlezo.view.VideoView;
import lorlezo.LorleZoVideoBanner;

public class VideoBannerBindingImpl extends VideoBannerBinding  {

  @Nullable
  public static final IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  public long dirtyFlags = -1;

  // views
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final ImageView bannerImage;
  @NonNull
  public final TextView videoTitle2;

  static {
    // Views found by id fill slots 4 to 6 of the seven-slot array that mapBindings returns. Slots
    // 0 to 3 come from the layout's binding tags, which the constructor clears with setTag(null).
    viewsWithIds.put(R.id.banner_video_view, 4);
    viewsWithIds.put(R.id.video_title, 5);
    viewsWithIds.put(R.id.more_content, 6);
  }

  public VideoBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 7, includes, viewsWithIds)
    );
  }

  public VideoBannerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (VideoView)bindings[4],
        (ImageView)bindings[1],
        (ImageView)bindings[6],
        (LinearLayout)bindings[5]
    );

    this.imagePlaceholder.setTag(null);
    rootLayout = (ConstraintLayout)bindings[0];
    rootLayout.setTag(null);
    bannerImage = (ImageView)bindings[2];
    bannerImage.setTag(null);
    videoTitle2 = (TextView)bindings[3];
    videoTitle2.setTag(null);
    setRootTag(root);
    // invalidate flags
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Invalidates all variables.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only the videoBanner id is taken; any other id returns false. A value that is not a
    // LorleZoVideoBanner fails the cast.
    if (BR.videoBanner == variableId) {
      setViewModel((LorleZoVideoBanner) variable);
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setViewModel(@Nullable LorleZoVideoBanner VideoBanner) {
    this.mViewModel = VideoBanner;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.videoBanner);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags under the lock keeps a setter that runs during binding from
    // being lost: it sets fresh bits and requests its own rebind.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String viewModelTitle = null;
    java.lang.String viewModelImageValue = null;
    LorleZoVideoBanner viewModel = mViewModel;
    java.lang.String viewModelLogoImageValue = null;

    if ((dirtyFlags & 0x3L) != 0) {
      // With a null model all three values stay null and are still handed to the loaders and
      // setText below.
      if(viewModel != null) {
        // read viewModel.getImage()
        viewModelImageValue = viewModel.getImage();
        // read viewModel.getTitle()
        viewModelTitle = viewModel.getTitle();
        // read viewModel.getLogoImage()
        viewModelLogoImageValue = viewModel.getLogoImage();
      }
    }
    // Both bits share one mask, 0x3. Flags of 0x2 right after construction, with no model set yet,
    // still run these three calls.
    if ((dirtyFlags & 0x3L) != 0) {
      SizedImageLoader.loadImage(this.imagePlaceholder, viewModelImageValue, ImageSize.ORIGINAL);
      SizedImageLoader.loadImageWithOptions(this.bannerImage, viewModelLogoImageValue, ImageSize.S, true, 0);
      TextViewBindingAdapter.setText(this.videoTitle2, viewModelTitle);
    }
  }

}
