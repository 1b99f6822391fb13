/*
 * Concrete image banner binding whose setters, invalidateAll and executeBindings work together
 * through dirty bits kept under the instance lock. Setting the banner item marks bit 2 and
 * requests a rebind. executeBindings then clears the bits and, if bit 2 or 4 was set, loads the
 * item's image URL into the banner view at original size. invalidateAll marks bit 4, and the
 * constructor calls it to force the first load.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.BR;
import lorlezo.PlusImageBanner;
import image.ImageSize;
import imageloader.SizedImageLoader;
import kr.co.dralero.valrazo.presentation.view.AspectRatioImageView;

public class ImageBannerBinding extends LorleZoBannerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final FrameLayout container;
    /**
     * Bit 2 means the banner item changed and bit 4 means a full rebind; the constructor seeds -1
     * and then invalidateAll replaces it with 4.
     */
    public long mDirtyFlags;

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared as one step under the lock, so a setter that runs during
        // this pass sets its bit for the next pass rather than having it wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PlusImageBanner plusImageBanner = this.mBannerItem;
        // With flags 2 or 4, the mask 6 matches and the item's image URL is read; a null item
        // leaves the URL null, and load is still called with null.
        String imageUrl = ((dirtyFlags & 6) == 0 || plusImageBanner == null) ? null : plusImageBanner.getImage();
        if ((dirtyFlags & 6) != 0) {
            SizedImageLoader.load(this.banner, imageUrl, ImageSize.ORIGINAL);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.position == variableId) {
            setBannerIndex((Integer) variable);
        } else {
            if (BR.imageBanner != variableId) {
                return false;
            }
            setBannerItem((PlusImageBanner) variable);
        }
        return true;
    }

    @Override
    public void setBannerItem(@Nullable PlusImageBanner ImageBanner) {
        this.mBannerItem = ImageBanner;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.imageBanner);
        super.requestRebind();
    }

    @Override
    public void setBannerIndex(@Nullable Integer Position) {
        this.mBannerIndex = Position;
    }

    public ImageBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ImageBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 of the two mapped slots is the banner image handed to the superclass, and slot 0
        // is the container.
        super(bindingComponent, root, 0, (AspectRatioImageView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.banner.setTag(null);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
