/*
 * Shows a ProductSummary as an image and a name inside a ConstraintLayout row. setProduct stores
 * the product, sets bit 1 and requests a rebind, and invalidateAll sets bit 2. When either bit is
 * pending, executeBindings loads the image URL through SizedImageLoader at ImageSize.S and sets
 * the name text. Both views are written in the same step, so every product change reloads the
 * image even when only the name differs.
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

import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.co.dralero.valrazo.presentation.BR;
import image.ImageSize;
import imageloader.SizedImageLoader;
import kr.co.dralero.valrazo.presentation.R;
import productdetail.model.ProductSummary;

public class ProductSelectDialogBindingImpl extends ProductSelectDialogBinding {
    
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    
    @androidx.annotation.Nullable
    public static final SparseIntArray viewIds = null;
    
    public long dirtyFlags = -1L;
    
    @NonNull
    public final ConstraintLayout rootLayout;
    public ProductSelectDialogBindingImpl(@androidx.annotation.Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // There are three slots: the root at 0, the image at 1 and the name at 2. There is no id
        // map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }
    
    
    public ProductSelectDialogBindingImpl(final DataBindingComponent bindingComponent, final View root,
                               final Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        // Tags are cleared on every mapped view, the root included, once mapping is done.
        this.image.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.product is accepted. A value of another type fails the cast.
        if (BR.product == variableId) {
            setProduct((ProductSummary) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is never set by a setter, so mask 3 matches either a full invalidation or a
            // product change.
            dirtyFlags = 2;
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
        // The flags are copied and cleared under the lock, so a product set during the pass sets
        // its bit again and causes another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String productImageUrlValue = null;
        ProductSummary product = this.mProduct;
        String productProductNameValue = null;
        
        // When the product is null, both the URL and the name stay null and are still passed on to
        // the views below.
        if ((dirtyFlags & 3) != 0) {
            
            if (product != null) {
                // read product.imageUrlValue
                productImageUrlValue = product.getImageUrl();
                // read product.productNameValue
                productProductNameValue = product.getName();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            
            ImageView imageView = this.image;
            // The dp_4 dimension is resolved to pixels as a float from the image view's own
            // resources on each pass and passed as the last argument.
            SizedImageLoader.loadImage(imageView, productImageUrlValue, ImageSize.S, imageView.getResources().getDimension(R.dimen.dp_4));
            TextViewBindingAdapter.setText(this.name, productProductNameValue);
        }
    }
    @Override
    public void setProduct(@androidx.annotation.Nullable ProductSummary Product) {
        this.mProduct = Product;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }
}
