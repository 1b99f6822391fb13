/*
 * Fills a product selection row from one entity: the image loads from its URL at ImageSize.S, and
 * the brand and product names go into two text views. setPouchProduct stores the entity, sets
 * dirty bit 0x1 and asks for a rebind, while invalidateAll sets 0x2. executeBindings takes the
 * bits and rewrites all three views when either is set. A null entity clears both texts and passes
 * a null URL to the loader.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.BR;
import image.ImageSize;
import imageloader.SizedImageLoader;
import kr.co.dralero.valrazo.presentation.R;
import app.pouch.TorroVexSelectProductEntity;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds an TorroVexSelectProductEntity to a row: product image, brand name and product name. The
 * check box and image container are only referenced.
 */
public class ProductCheckBinding extends PouchSelectProductBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // Slots 0 to 3 belong to tagged views (the root, the image and the two texts), so the
        // id-mapped check box and image container take 4 and 5.
        viewIdMap.put(R.id.check_box, 4);
        viewIdMap.put(R.id.iv_product_container, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView productImage;

    // dirty flag
    public  long dirtyFlags = -1;
    /**
     * @param bindingComponent The DataBindingComponent for this binding.
     * @param root The root view of the layout.
     * @param bindings The views found in the layout, by binding index.
     */
    public ProductCheckBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
              , (android.widget.CheckBox) bindings[4]
              , (android.widget.ImageView) bindings[5]
              , (android.widget.TextView) bindings[2]
              , (android.widget.TextView) bindings[3]
              );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The product image is held here rather than in the super class. The two text views, whose
        // tags are cleared below, come from the super class.
        this.productImage = (android.widget.ImageView) bindings[1];
        this.productImage.setTag(null);
        this.brandName.setTag(null);
        this.productName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public ProductCheckBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: four tagged views plus the two id-mapped ones.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.product is routed to setPouchProduct. Any other id returns false, so the caller knows
        // it was not handled.
        if (BR.product == variableId) {
            setPouchProduct((TorroVexSelectProductEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh. It falls inside the 0x3 mask, so the constructor's
                // call makes the first pass bind even if no product is ever set.
                dirtyFlags = 0x2L;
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
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Reading and zeroing under the lock keeps a product set during this pass from being
            // lost. It sets new bits, and its rebind request schedules another pass.
            this.dirtyFlags = 0;
        }
        TorroVexSelectProductEntity pouchProduct = this.pouchProduct;
        String pouchProductProductNameAlias = null;
        String pouchProductProductImageUrlAlias = null;
        String pouchProductBrandNameAlias = null;

        // 0x3 covers the product bit 0x1 and the refresh bit 0x2. For example, flags of 0x1 from a
        // later setPouchProduct alone still pass.
        if ((dirtyFlags & 0x3L) != 0) {
                if (pouchProduct != null) {
                    // read pouchProduct.productImageUrlAlias
                    pouchProductProductImageUrlAlias = pouchProduct.getProductImageUrl();
                    // read pouchProduct.productNameAlias
                    pouchProductProductNameAlias = pouchProduct.getProductName();
                    // read pouchProduct.brandNameAlias
                    pouchProductBrandNameAlias = pouchProduct.getBrandName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All three views are written together. A changed or null product therefore replaces
            // the image and both names in the same pass.
            SizedImageLoader.load(this.productImage, pouchProductProductImageUrlAlias, ImageSize.S);
            TextViewBindingAdapter.setText(this.brandName, pouchProductBrandNameAlias);
            TextViewBindingAdapter.setText(this.productName, pouchProductProductNameAlias);
        }
    }

    @Override
    public void setPouchProduct(@Nullable TorroVexSelectProductEntity Product) {
        this.pouchProduct = Product;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Observers of BR.product are told about the change before the rebind request schedules
        // executeBindings.
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }
}
