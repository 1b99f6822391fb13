/*
 * Binds a pigment row: a category string goes to the state label, and an image URL is loaded as a
 * small rounded image into the pigment view. Each setter stores its value in the inherited field,
 * sets a dirty bit, notifies observers and requests a rebind. executeBindings later takes and
 * clears those bits under the object lock and updates only the views whose bits are set. Bit 1
 * means category, bit 2 means image URL, and bit 4, set by invalidateAll, means everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import imageloader.SizedImageLoader;
import image.ImageSize;
import kr.co.dralero.valrazo.presentation.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.co.dralero.valrazo.presentation.BR;

public class IngredientPigmentBinding extends LayoutPigmentReviewDeatilPigmentImageBinding {
    @androidx.annotation.Nullable
    public static final IncludedLayouts includes;
    @androidx.annotation.Nullable
    public static final SparseIntArray viewsWithIds;
    /**
     * This starts with every bit set, and the constructor's invalidateAll replaces that with the
     * all-views bit 4.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        includes = null;
        viewsWithIds = null;
    }

    public IngredientPigmentBinding(@androidx.annotation.Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Collects three views from the root into indexes 0 to 2 with no include or id maps, so
        // each one is found through its layout tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, IngredientPigmentBinding.includes, IngredientPigmentBinding.viewsWithIds));
    }

    public IngredientPigmentBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        // Clears the tag that mapBindings used to locate each bound view.
        super.ivPigment.setTag(null);
        (this.rootLayout = (ConstraintLayout) bindings[0]).setTag(null);
        super.tvStateLabel.setTag(null);
        this.setRootTag(root);
        // Marks everything dirty so the first executeBindings fills both the image and the label.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @androidx.annotation.Nullable final Object variable) {
        // For either id the variable must be a String or null, or the cast throws. An unknown id
        // returns false, so the caller knows the value was not consumed.
        if (BR.category == variableId) {
            this.setStateText((String) variable);
            return true;
        }
        if (BR.pigmentImageUrl != variableId) {
            return false;
        }
        this.setImageUrl((String) variable);
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        final long flags;
        // Reading and zeroing the bits under the same lock the setters use means a value set
        // during binding keeps its bit for the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final String category = super.mStateText;
        final String pigmentImageUrl = super.mImageUrl;
        // Mask 0x5 is category bit 1 plus all bit 4, and mask 0x6 below is image bit 2 plus bit 4.
        // After only setImageUrl, flags is 2: 2 & 6 is nonzero, so the image reloads, and 2 & 5 is
        // zero, so the label is left alone.
        final long categoryDirty = flags & 0x5L;
        if ((flags & 0x6L) != 0x0L) {
            final ImageView image = super.ivPigment;
            // The corner radius comes from the dp_4 dimension resource, which getDimension returns
            // already converted to pixels.
            SizedImageLoader.loadRoundedImage(image, pigmentImageUrl, ImageSize.S,
                    image.getResources().getDimension(R.dimen.dp_4));
        }
        if (categoryDirty != 0x0L) {
            TextViewBindingAdapter.setText(super.tvStateLabel, category);
        }
    }

    @Override
    public void setStateText(@androidx.annotation.Nullable final String category) {
        this.mStateText = category;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BR.category);
        super.requestRebind();
    }

    @Override
    public void setImageUrl(@androidx.annotation.Nullable final String pigmentImageUrl) {
        this.mImageUrl = pigmentImageUrl;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(BR.pigmentImageUrl);
        super.requestRebind();
    }
}
