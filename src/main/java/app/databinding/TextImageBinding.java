/*
 * Loads one image URL into an image view inside a constraint layout. setImageUrl, also reached
 * through setVariable with BR.imageUrl, stores the string, sets bit 1 and requests a rebind, while
 * invalidateAll sets bit 2. executeBindings reads and clears the bits under lock and, when either
 * bit is set, loads the stored URL at original size.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.BR;
import image.ImageSize;
import imageloader.SizedImageLoader;

public class TextImageBinding extends AdEventDetailImageBinding {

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

  //
  // Dirty flags
  //
  public long dirtyFlags = -1;

  //
  // Constructor
  //
  public TextImageBinding(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root
  ) {
    // Two slots: 0 is the root layout and 1 the image view passed to the super constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2,
            sIncludes, sViewsWithIds)
    );
  }

  public TextImageBinding(
      DataBindingComponent bindingComponent, View root, Object[] bindings
  ) {
    super(bindingComponent, root, 0, (ImageView) bindings[1]
    );
    this.detailImage.setTag(null);
    rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // A non-string value throws ClassCastException. Null is stored as a null URL.
    if (BR.imageUrl == variableId) {
      setImageUrl((String) variable);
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
    java.lang.String imageUrl = this.imageUrl;

    // Mask 3 covers both bits, as with flags of 1 after setImageUrl or 2 after invalidateAll. The
    // URL is read without a null check, so a null URL is still passed to the loader.
    if ((dirtyFlags & 3) != 0) {
      SizedImageLoader.load(this.detailImage, imageUrl, ImageSize.ORIGINAL, 0);
    }
  }

  @Override
  public void setImageUrl(@Nullable String Image) {
    this.imageUrl = Image;
    synchronized (this) {
      // Uses the same lock as executeBindings, so the bit is either taken by a running bind or
      // kept for the next one.
      dirtyFlags |= 1;
    }
    notifyPropertyChanged(BR.imageUrl);
    super.requestRebind();
  }
}
