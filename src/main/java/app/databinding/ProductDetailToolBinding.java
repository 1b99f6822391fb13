/*
 * Shows a product's tool size, weight and materials through three lazily inflated view stubs. Once
 * inflated, each stub has its own binding with title, visible and value variables.
 * setAdditionalInfo stores the product detail and marks it dirty; executeBindings reads the base
 * product and pushes values into whichever stubs are inflated at that moment. Fixed titles and a
 * false visible flag are pushed only on a full rebind, while values are pushed on either kind of
 * change. Stubs not yet inflated are skipped, and each inflated stub's binding is then run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import kr.co.dralero.valrazo.presentation.BR;
import kr.co.dralero.valrazo.presentation.R;
import productdetail.model.Product;
import productdetail.model.ProductDetail;

public class ProductDetailToolBinding extends FragmentProductToolAdditionalInfoBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final LinearLayout mboundView0;

    // 0x1: additionalInfo changed, 0x2: full rebind
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // The three stubs are found by id at slots 1 to 3, and the root is slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stub_detail_tool_size, 1);
        sViewsWithIds.put(R.id.stub_detail_tool_weight, 2);
        sViewsWithIds.put(R.id.stub_detail_tool_materials, 3);
    }

    public ProductDetailToolBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ProductDetailToolBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each stub is wrapped in a proxy that later holds the inflated view and its binding. They
        // go to the base class in the order materials, size, weight.
        super(bindingComponent, root, 0
            , new ViewStubProxy((ViewStub) bindings[3])
            , new ViewStubProxy((ViewStub) bindings[1])
            , new ViewStubProxy((ViewStub) bindings[2])
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Linking each proxy back to this binding lets the stub's binding be attached to this one
        // once it inflates.
        this.materialsStub.setContainingBinding(this);
        this.sizeStub.setContainingBinding(this);
        this.weightStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags == 0) {
                return false;
            }else {
                return true;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full rebind is 0x2, which also lies in the value mask 0x3.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false ;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean data =  true;
        // The detail is accepted under the productDetail variable id.
        if (BR.productDetail == variableId) {
            setAdditionalInfo((ProductDetail) variable);
        } else {
             data= false;
        }
        return data;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // --------------------------------------------------
        // DECLARE BINDING VARIABLE
        // --------------------------------------------------
        String productDetailToolSize = null;
        String productDetailToolMaterials = null;
        String productDetailCapacity = null;
        ProductDetail productDetail = this.additionalInfo;
        Product productDetailBaseProduct = null;

        // --------------------------------------------------
        // INITIATE BINDING VALUE FROM SETTERS
        // --------------------------------------------------
        if ((dirtyFlags & 0x3L) != 0) {
            if (productDetail != null) {
                // read additionalInfo.baseProduct
                productDetailBaseProduct = productDetail.getProduct();
            }

            if (productDetailBaseProduct != null) {
                // read additionalInfo.baseProduct.capacity
                productDetailCapacity = productDetailBaseProduct.getCapacity();
                // read additionalInfo.baseProduct.toolMaterials
                productDetailToolMaterials = productDetailBaseProduct.getToolMaterials();
                // read additionalInfo.baseProduct.toolSize
                productDetailToolSize = productDetailBaseProduct.getToolSize();
            }
        }

        // --------------------------------------------------
        // CALLER SETTERS
        // --------------------------------------------------
        if ((dirtyFlags & 0x2L) != 0) {
            if (this.materialsStub.isInflated()) {
                this.materialsStub.getBinding().setVariable(BR.visible, Boolean.valueOf(false));
            }
            if (this.materialsStub.isInflated()) {
                this.materialsStub.getBinding().setVariable(BR.title, "재질");
            }
            if (this.sizeStub.isInflated()) {
                this.sizeStub.getBinding().setVariable(BR.visible, Boolean.valueOf(false));
            }
            if (this.sizeStub.isInflated()) {
                this.sizeStub.getBinding().setVariable(BR.title, "크기");
            }
            if (this.weightStub.isInflated()) {
                this.weightStub.getBinding().setVariable(BR.visible, Boolean.valueOf(false));
            }
            if (this.weightStub.isInflated()) {
                this.weightStub.getBinding().setVariable(BR.title, "무게");
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Each inflated stub gets its value on either change. The weight stub is filled from
            // the product's capacity.
            if (this.materialsStub.isInflated()) {
                this.materialsStub.getBinding().setVariable(BR.value, productDetailToolMaterials);
            }
            if (this.sizeStub.isInflated()) {
                this.sizeStub.getBinding().setVariable(BR.value, productDetailToolSize);
            }
            if (this.weightStub.isInflated()) {
                this.weightStub.getBinding().setVariable(BR.value, productDetailCapacity);
            }
        }
        // getBinding stays null until its stub is inflated, so only inflated stubs have their
        // bindings run. This runs on every pass, outside the masks.
        if (this.materialsStub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.materialsStub.getBinding());
        }
        if (this.sizeStub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.sizeStub.getBinding());
        }
        if (this.weightStub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.weightStub.getBinding());
        }
    }

    @Override
    public void setAdditionalInfo(@androidx.annotation.Nullable ProductDetail additionalInfo) {
        // Marks only 0x1, so this refreshes the values but not the titles or visibility.
        this.additionalInfo = additionalInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.productDetail);
        super.requestRebind();
    }

}
