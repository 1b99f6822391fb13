/*
 * Fills a row layout from a period text, a title text and a Brand, whose name and logo go into the
 * brand views. Each setter stores its value in an inherited field, sets one dirty bit and requests
 * a rebind. executeBindings takes and clears the bits under the object lock, then updates only the
 * views those bits cover. The EventType given to setLink is only stored. The constructor sets a
 * catch-all bit, so the first pass updates every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.BR;
import dravovo.model.Brand;
import event.EventType;
import imageloader.SizedImageLoader;
import image.ImageSize;
import kr.co.dralero.valrazo.presentation.R;

public class LiveBrandItemBinding extends EventContentHeaderBinding  {

  @Nullable
  public static final IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray viewsWithIds = null;

  public long dirtyFlags = -1;

  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView livePeriodText;
  @NonNull
  public final ImageView brandImage;
  @NonNull
  public final TextView brandName;

  /**
   * Maps six slots: 0 is the root LinearLayout, 1 and 2 are the title and period texts, 3 is the
   * brand button handed to the superclass, 4 is the logo image and 5 is the brand name.
   */
  public LiveBrandItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 6, includes, viewsWithIds)
    );
  }

  public LiveBrandItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout)bindings[3]
    );

    brandButton.setTag(null);
    rootLayout = (LinearLayout)bindings[0];
    rootLayout.setTag(null);
    titleText = (TextView)bindings[1];
    titleText.setTag(null);
    livePeriodText = (TextView)bindings[2];
    livePeriodText.setTag(null);
    brandImage = (ImageView)bindings[4];
    brandImage.setTag(null);
    brandName = (TextView)bindings[5];
    brandName.setTag(null);
    setRootTag(root);
    // invalidate flags
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // 0x10 is the catch-all bit, and every mask in executeBindings includes it, so each view is
    // refreshed on the next pass.
    synchronized(this) {
      // Invalidates all variables.
      dirtyFlags = 0x10L;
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
    // Matches variable ids to setters; any other id returns false, and a value of the wrong type
    // throws ClassCastException from the cast.
    if (BR.livePeriodText == variableId) {
      setSubtitle((CharSequence) variable);
    } else if (BR.brand == variableId) {
      setBrand((Brand) variable);
    } else if (BR.titleText == variableId) {
      setTitle((CharSequence) variable);
    } else if (BR.eventType == variableId) {
      setLink((EventType) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setSubtitle(@Nullable CharSequence LivePeriodText) {
    this.subtitle = LivePeriodText;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.livePeriodText);
    super.requestRebind();
  }
  @Override
  public void setBrand(@Nullable Brand Brand) {
    this.brand = Brand;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.brand);
    super.requestRebind();
  }
  @Override
  public void setTitle(@Nullable CharSequence TitleText) {
    this.title = TitleText;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.titleText);
    super.requestRebind();
  }
  /**
   * Sets no dirty bit and requests no rebind, and executeBindings never reads this value.
   */
  @Override
  public void setLink(@Nullable EventType EventType) {
    this.link = EventType;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the bits in one synchronized block means that a setter running during
    // the view updates sets a fresh bit for the next pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.CharSequence subtitle = this.subtitle;
    Brand brand = this.brand;
    java.lang.CharSequence title = this.title;
    java.lang.String brandN = null;
    int brandButtonAndroidViewVisibleAndroidViewGONE = 0;
    java.lang.String brandLogoUrl = null;

    // 0x12 is the brand bit 0x2 or the catch-all bit 0x10. For example, after only setTitle the
    // bits are 0x4, so this block and the 0x11 block are skipped and only the title text is set.
    if ((dirtyFlags & 0x12L) != 0) {
      // read brand.getName()
      brandN = (brand != null) ? brand.getBrandName() : null;
      // read brand.getLogoUrl()
      brandLogoUrl = (brand != null) ? brand.getBrandImageUrl() : null;
      // read brand != null ? View.VISIBLE : View.GONE
      brandButtonAndroidViewVisibleAndroidViewGONE = ((brand) != (null)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);


      if ((dirtyFlags & 0x12L) != 0) {
        if(brand != null) {
          dirtyFlags |= 0x40L;
        }
        else {
          dirtyFlags |= 0x20L;
        }
      }
    }
    if ((dirtyFlags & 0x12L) != 0) {
      // A null brand hides the brand button with GONE and passes a null name and a null logo URL
      // on to the setters below.
      this.brandButton.setVisibility(brandButtonAndroidViewVisibleAndroidViewGONE);
      // Requests the logo at size S with a corner radius taken from the dp_12 dimension, in
      // pixels.
      SizedImageLoader.loadImageWithRadius(this.brandImage, brandLogoUrl, ImageSize.S, this.brandImage.getResources().getDimension(R.dimen.dp_12));
      TextViewBindingAdapter.setText(this.brandName, brandN);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, title);
    }
    if ((dirtyFlags & 0x11L) != 0) {
      TextViewBindingAdapter.setText(this.livePeriodText, subtitle);
    }
  }

}
