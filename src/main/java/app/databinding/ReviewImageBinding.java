/*
 * Binds one review image: setImage stores the image model and raises a dirty bit, and
 * executeBindings reads its original URL and loads it into an image view with rounded corners. The
 * outer frame and the image view are captured directly by this class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;
import app.review2.ReviewImageUrl2;
import image.ImageSize;
import imageloader.SizedImageLoader;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.BR;

public class ReviewImageBinding extends ItemReviewImageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        VIEW_IDS = null;
    }

    // views
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageView imageView;

    /**
     * Bit 0x1 marks a new image and 0x2 a full refresh.
     */
    public long mDirtyFlags = -1L;

    public ReviewImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the frame at 0 and the image view at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_IDS));
    }

    public ReviewImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the reviewImageUrl variable is accepted; it is routed to setImage.
        if (BR.reviewImageUrl == variableId) {
            setImage((ReviewImageUrl2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the full-refresh bit so the constructor's first pass loads the image.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock before any work is done.
            mDirtyFlags = 0;
        }
        ReviewImageUrl2 image = this.image;
        java.lang.String originUrlImage = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null image leaves the URL null, which is still handed to the loader.
            if (image != null) {
                originUrlImage = image.getOriginUrl();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The corner radius comes from a dimension resource, which getDimension returns
            // already converted to pixels for the current screen.
            SizedImageLoader.loadRoundedImage(this.imageView, originUrlImage, ImageSize.S, this.imageView.getResources().getDimension(R.dimen.dp_6));
        }
    }

    @Override
    public void setImage(@Nullable ReviewImageUrl2 reviewImage) {
        // Stores the image first, then raises bit 0x1 and requests a rebind.
        this.image = reviewImage;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.reviewImageUrl);
        super.requestRebind();
    }

}
