/*
 * Binds one pigment product tile: the product's image URL, brand text and new flag are pushed into
 * the image view, the brand label and the visibility of a new label. setProduct stores the entity
 * and raises a dirty bit; executeBindings then reads all three values from the product and applies
 * them together. The image container and product-name view are located only by id and passed up
 * unbound.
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
import androidx.annotation.Nullable;
import app.binding.adapters.CustomBindingAdaptersKt;
import image.ImageSize;
import imageloader.SizedImageLoader;
import kr.co.dralero.valrazo.presentation.R;
import syrorex.PigmentProductEntity;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.co.dralero.valrazo.presentation.BR;

public class ProductItemBinding extends ItemPigmentProductSearchBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        // These two views have ids but no binding tags, so they are found through this table and
        // placed in slots 4 and 5.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.iv_product_container, 4);
        VIEW_IDS.put(R.id.tv_product_name, 5);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView productImage4;

    /**
     * Bit 0x1 marks a new product and 0x2 a full refresh; the mask 0x3 treats both alike.
     */
    public long mDirtyFlags = -1L;

    public ProductItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root 0, image 1, brand 2, new label 3, and the two id-located views 4 and 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }

    public ProductItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // This image view is the one the product image is loaded into.
        this.productImage4 = (ImageView) bindings[1];
        this.productImage4.setTag(null);
        // Binding tags are cleared only on tagged views; the id-located ones carry none.
        this.brandText.setTag(null);
        this.newText.setTag(null);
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
        if (BR.product == variableId) {
            // Only the product variable is accepted; any other id returns false without storing
            // anything.
            setProduct((PigmentProductEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full refresh uses its own bit, still caught by the 0x3 mask.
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
        // Snapshot and clear happen in one locked step so no setter call is lost between them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PigmentProductEntity product = this.product;
        boolean isNew = false;
        java.lang.String productImageUrlValueProduct = null;
        java.lang.String productBrandTextValueProduct = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null product leaves URL and brand null and isNew false, so the new label is hidden
            // and the brand text is cleared.
            if (product != null) {
                productImageUrlValueProduct = product.getProductImageUrl();
                productBrandTextValueProduct = product.getProductBrand();
                isNew = product.isNew();
            }
        }
        // All three views are written together whenever product or full-refresh bits are set.
        if ((dirtyFlags & 0x3L) != 0) {
            // The product image is requested at the small size; a null URL is passed on as is.
            SizedImageLoader.loadImage(this.productImage4, productImageUrlValueProduct, ImageSize.S);
            TextViewBindingAdapter.setText(this.brandText, productBrandTextValueProduct);
            CustomBindingAdaptersKt.setVisible(this.newText, isNew);
        }
    }

    @Override
    public void setProduct(@Nullable PigmentProductEntity pigmentProductEntity) {
        // The entity is stored before the dirty bit so the pending pass reads it.
        this.product = pigmentProductEntity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

}
