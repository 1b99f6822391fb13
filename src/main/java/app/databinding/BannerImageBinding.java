/*
 * Binds a banner item's single ImageView to a URL string. setContent, or setVariable with
 * BR.bannerContentUrl, stores the URL, sets dirty bit 1 and requests a rebind. executeBindings
 * then passes the stored URL to SizedImageLoader at original size. Bit 2 is the invalidate-all
 * bit, and the constructor sets it, so the first pass loads the image even when no URL has been
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.BR;
import image.ImageSize;
import imageloader.SizedImageLoader;

public class BannerImageBinding extends ItemAwardBannerContentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1L;
    @NonNull
    public final ImageView bannerImage;

    public BannerImageBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // The banner image is also the root, so the array holds a single slot and no id map is
        // needed.
        this(component, root, ViewDataBinding.mapBindings(component, root, 1, sIncludes, sViewsWithIds));
    }

    public BannerImageBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);

        this.bannerImage = (ImageView) bindings[0];
        this.bannerImage.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean set = false;

        // Any other variable id is refused with false and leaves the stored URL unchanged.
        if (BR.bannerContentUrl == variableId) {
            setContent((String)variable);
            set = true;
        }

        return set;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 records a full rebind separately from bit 1, so a pass runs even before any
            // URL arrives.
            this.mDirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long D;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setContent after this point sets
            // bit 1 again and gets its own pass.
            D = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String content = this.mContent;
        // Mask 3 matches bit 1 (URL set) or bit 2 (invalidate all). After setContent D is 1, and
        // after construction D is 2; either way the image loads, and before any setContent the
        // loader receives null.
        if ((D & 3L) != 0L) {
            SizedImageLoader.loadImage(this.bannerImage, content, ImageSize.ORIGINAL);
        }
    }

    @Override
    public void setContent(@Nullable String bannerContentUrl) {
        this.mContent = bannerContentUrl;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BR.bannerContentUrl);
        super.requestRebind();
    }
}
