/*
 * Fills a LinearLayout of video ad products from a ProductListViewModel and a click listener, and
 * hides the whole root when there are no products. Setting the view model or the listener sets a
 * dirty bit and requests a rebind. executeBindings reads the model's observable product list,
 * registers as its observer, sets the root's visibility and rebuilds the product views through
 * VideoAdProductListView.addProductViews. Later changes to that observable arrive through
 * onFieldChange and onVmProductsChanged, which mark bit 1 so the next pass refreshes the list.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import kr.co.dralero.valrazo.presentation.BR;
import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.lorlezo.view.ProductListViewModel;
import kr.co.dralero.valrazo.presentation.lorlezo.view.VideoAdProductListView;
import kr.co.dralero.valrazo.presentation.lorlezo.view.VideoAdProductView;
import lorlezo.VideoProduct;

public class VideoAdProductListBinding extends VideoProductContainerBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout mboundView0;
    public long mDirtyFlags;

    public VideoAdProductListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // The vm id goes to setProduct and the listener id goes to setPlusItem.
        if (BR.vm == variableId) {
            setProduct((ProductListViewModel) variable);
        } else if (BR.listener == variableId) {
            setPlusItem((VideoAdProductView.OnProductClickListener) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bits: 1 is the product list contents, 2 the view model, 4 the listener and 8
            // invalidate-all. Bit 8 lies inside both masks 15 and 11, so everything is redone.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onVmProductsChanged((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onVmProductsChanged(ObservableField<List<VideoProduct>> vmProducts, int fieldId) {
        // Only BR._all, a whole-value change of the field, marks the list dirty; any other field
        // id returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        int visibility = 0;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ObservableField<List<VideoProduct>> products = null;
        VideoAdProductView.OnProductClickListener onProductClickListener = this.plusItem;
        ProductListViewModel productListViewModel = this.product;
        List<VideoProduct> list = null;
        if ((dirtyFlags & 15) != 0) {
            if (productListViewModel != null) {
                products = productListViewModel.getProducts();
            }
            // Registering under local id 0 ties the observer to case 0 of onFieldChange; passing
            // null when there is no view model drops any earlier registration.
            updateRegistration(0, products);
            list = products != null ? products.get() : null;
            if ((dirtyFlags & 11) != 0) {
                // A missing view model or a null list counts as size 0. For example, a null vm
                // gives null products, a null list and size 0, so the root becomes GONE.
                int size = list != null ? list.size() : 0;
                boolean isEmpty = size == 0;
                if ((dirtyFlags & 11) != 0) {
                    if (isEmpty) {
                        dirtyFlags |= 32;
                    } else {
                        dirtyFlags |= 16;
                    }
                }
                // the whole list is hidden while there are no products
                if (isEmpty) {
                    visibility = 8;
                } else {
                    visibility = 0;
                }
            }
        }
        // 11 is 1|2|8 and leaves out the listener bit. For example, setPlusItem alone gives flags
        // 4: 4 & 11 is 0, so visibility is kept, but 4 & 15 is 4, so the product views are rebuilt
        // with the new listener.
        if ((dirtyFlags & 11) != 0) {
            this.mboundView0.setVisibility(visibility);
        }
        if ((dirtyFlags & 15) != 0) {
            VideoAdProductListView.addProductViews(this.productContainer, list, onProductClickListener);
        }
    }

    @Override
    public void setPlusItem(@Nullable VideoAdProductView.OnProductClickListener listener) {
        this.plusItem = listener;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void setProduct(@Nullable ProductListViewModel vm) {
        this.product = vm;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    public VideoAdProductListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot used for the products
        // field; index 1 of the bindings array is the product container and index 0 the root.
        super(bindingComponent, root, 1, (LinearLayout) bindings[1]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.productContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
