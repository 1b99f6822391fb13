/*
 * Binds a promotion stamp image from two variables, an image url and a stamped flag. setLabel
 * stores the url, sets dirty bit 2 and requests a rebind, and invalidateAll sets bit 4. When
 * either bit is set, executeBindings loads the url into the stamp ImageView at original size.
 * setStamped stores its value but marks nothing dirty.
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
import kr.co.dralero.valrazo.presentation.BR;
import image.ImageSize;
import imageloader.SizedImageLoader;
import kr.co.dralero.valrazo.presentation.R;

public class StampImageBinding extends PromotionStampBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Only the two guidelines have ids; slot 1, the stamp ImageView, is found through its tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView stampImage;

    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.gl_stamp_start, 2);
        sparseIntArray.put(R.id.gl_stamp_top, 3);
    }

    public StampImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public StampImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes only the guidelines; the image view is kept in this class's own
        // stampImage field.
        super(bindingComponent, root, 0, (Guideline) bindings[2], (Guideline) bindings[3]);
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        ImageView imageView = (ImageView) bindings[1];
        this.stampImage = imageView;
        // Clears the lookup tag once the view is held in stampImage.
        imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The casts require a Boolean or a String; a value of another type throws
        // ClassCastException.
        if (BR.originalSize == variableId) {
            setStamped((Boolean) variable);
        } else {
            if (BR.imageUrl != variableId) {
                // Any other id is rejected with false.
                return false;
            }
            setLabel((String) variable);
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            // Reading and clearing under one lock means a url set during this pass triggers
            // another pass.
            this.dirtyFlags = 0L;
        }
        String url = this.label;
        // bit 2 marks a changed image url
        if ((dirty & 6) != 0) {
            // Example: after setLabel the snapshot is 2, and 2 & 6 is 2, so the image loads; a
            // pass with a snapshot of 0 leaves the view untouched.
            SizedImageLoader.loadImage(this.stampImage, url, ImageSize.ORIGINAL, 0);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // databinding.PromotionStampBinding
    public void setLabel(@Nullable String ImageUrl) {
        this.label = ImageUrl;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.imageUrl);
        super.requestRebind();
    }

    @Override // databinding.PromotionStampBinding
    public void setStamped(@Nullable Boolean OriginalSize) {
        // No dirty bit, notification or rebind follows, and executeBindings does not read this
        // value.
        this.stamped = OriginalSize;
    }
}
