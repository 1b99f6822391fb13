/*
 * Binds a product summary row with a brand name, a product name and a thumbnail image inside a
 * linear layout. Values arrive through setVariable or the inherited setters setTitle, setSubtitle
 * and setReviewCount, each of which stores into an inherited field, sets a dirty bit and requests
 * a rebind. executeBindings consumes the bits and touches only the views whose inputs changed. Bit
 * 1 is the brand name, bit 2 the thumbnail URL and bit 4 the product name, while bit 8, set by
 * invalidateAll, covers all three.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import imageloader.SizedImageLoader;
import image.ImageSize;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.co.dralero.valrazo.presentation.BR;

public class ProductInfoBinding extends ReviewProductBinding {
    @androidx.annotation.Nullable
    public static final IncludedLayouts includes;
    @androidx.annotation.Nullable
    public static final SparseIntArray viewsWithIds;
    /**
     * This starts with every bit set, and the constructor's invalidateAll narrows it to the all
     * bit 8.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView brandNameTextView;
    @NonNull
    public final TextView productNameTextView;
    @NonNull
    public final ImageView productThumbnailView;

    static {
        includes = null;
        viewsWithIds = null;
    }

    public ProductInfoBinding(@androidx.annotation.Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Four views are collected by layout tag into indexes 0 to 3, in the order the constructor
        // reads them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, ProductInfoBinding.includes, ProductInfoBinding.viewsWithIds));
    }

    public ProductInfoBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // With zero local fields, no observable objects are tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.brandNameTextView = (TextView) bindings[1];
        this.brandNameTextView.setTag(null);
        this.productNameTextView = (TextView) bindings[2];
        this.productNameTextView.setTag(null);
        this.productThumbnailView = (ImageView) bindings[3];
        this.productThumbnailView.setTag(null);
        // Links the root view back to this binding so the binding can be found from the view
        // later.
        this.setRootTag(root);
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
        // BR.brandName routes to setTitle, BR.productThumbnailURL to setReviewCount and
        // BR.productName to setSubtitle. Each expects a String or null, or the cast throws.
        if (BR.brandName == variableId) {
            this.setTitle((String) variable);
            return true;
        }
        if (BR.productThumbnailURL == variableId) {
            this.setReviewCount((String) variable);
            return true;
        }
        if (BR.productName != variableId) {
            return false;
        }
        this.setSubtitle((String) variable);
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone stands for all three values, so every mask in executeBindings matches
            // it.
            this.dirtyFlags = 8L;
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
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final String brandName = super.mTitle;
        final String productThumbnailURL = super.mReviewCount;
        final String productName = super.mSubtitle;
        // Each mask pairs a value bit with the all bit 8: 0xA is 2|8 for the thumbnail, 0xC is 4|8
        // for the product name, and 0x9 below is 1|8 for the brand. Example: setTitle then
        // setSubtitle leave flags at 5, so both texts update, and because 5 & 0xA is 0 the image
        // load is skipped.
        final long thumbnailDirty = flags & 0xAL;
        final long productNameDirty = flags & 0xCL;
        if ((flags & 0x9L) != 0x0L) {
            TextViewBindingAdapter.setText(this.brandNameTextView, brandName);
        }
        if (productNameDirty != 0x0L) {
            TextViewBindingAdapter.setText(this.productNameTextView, productName);
        }
        if (thumbnailDirty != 0x0L) {
            // Loads at the small image size, using the URL from the field that setReviewCount
            // writes.
            SizedImageLoader.loadImage(this.productThumbnailView, productThumbnailURL, ImageSize.S);
        }
    }

    @Override
    public void setTitle(@androidx.annotation.Nullable final String brandName) {
        this.mTitle = brandName;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BR.brandName);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@androidx.annotation.Nullable final String productName) {
        this.mSubtitle = productName;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(BR.productName);
        super.requestRebind();
    }

    @Override
    public void setReviewCount(@androidx.annotation.Nullable final String productThumbnailURL) {
        // Stores the thumbnail URL in the inherited mReviewCount field, which executeBindings
        // reads back as the image URL.
        this.mReviewCount = productThumbnailURL;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(BR.productThumbnailURL);
        super.requestRebind();
    }
}
