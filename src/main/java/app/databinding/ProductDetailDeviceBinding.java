/*
 * Fills four device-detail rows from a ProductDetail: the device model name, the device size, the
 * capacity and the device technologies. Each row sits in a ViewStub whose layout may not be
 * inflated yet. setDeviceInfo marks bit 1 and invalidateAll bit 2. executeBindings reads the four
 * product fields and passes each inflated row a fixed title and a false enabled flag on bit 2
 * only, and its value on either bit. It then runs every inflated row's pending bindings so they
 * update in the same pass, while rows whose stub has not been inflated are skipped.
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

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.BR;
import kr.co.dralero.valrazo.presentation.R;
import productdetail.model.Product;
import productdetail.model.ProductDetail;

public class ProductDetailDeviceBinding extends ProductDeviceAdditionalInfoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Bit 1 means the device info was set, and bit 2 means a full invalidation. All bits are set
     * until the constructor's invalidateAll stores 2.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // All four stubs are found by id into slots 1 to 4, and slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.stub_detail_device_model, 1);
        sViewsWithIds.put(R.id.stub_detail_device_size, 2);
        sViewsWithIds.put(R.id.stub_detail_device_weight, 3);
        sViewsWithIds.put(R.id.stub_detail_device_tech, 4);
    }

    public ProductDetailDeviceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ProductDetailDeviceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each stub is wrapped in a ViewStubProxy, whose binding stays null until the stub is
        // inflated.
        super(bindingComponent, root, 0
                , new ViewStubProxy((ViewStub) bindings[1])
                , new ViewStubProxy((ViewStub) bindings[2])
                , new ViewStubProxy((ViewStub) bindings[4])
                , new ViewStubProxy((ViewStub) bindings[3])
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Each proxy needs this binding so the layout it inflates can be bound with the same
        // binding component.
        this.stubDetailDeviceModel.setContainingBinding(this);
        this.stubDetailDeviceSize.setContainingBinding(this);
        this.stubDetailDeviceTech.setContainingBinding(this);
        this.stubDetailDeviceWeight.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only the productDetail id is applied, and other ids return false.
            if (BR.productDetail == variableId) {
                setDeviceInfo((ProductDetail) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setDeviceInfo(@Nullable ProductDetail ProductDetail) {
        this.deviceInfo = ProductDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.productDetail);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductDetail deviceInfo = this.deviceInfo;
            java.lang.String model = null;
            java.lang.String techName = null;
            java.lang.String size = null;
            java.lang.String weight = null;

        // Either bit re-reads the product fields. A null detail or null product leaves all four
        // values null, and null is then passed to the rows.
        if ((dirtyFlags & 0x3L) != 0) {

                if (deviceInfo != null) {
                    // read deviceInfo.baseProduct
                    Product baseProduct = deviceInfo.getProduct();


                    if (baseProduct != null) {
                        // read deviceInfo.baseProduct.deviceSize
                        size = baseProduct.getDeviceSize();
                        // read deviceInfo.baseProduct.capacity
                        weight = baseProduct.getCapacity();
                        // read deviceInfo.baseProduct.deviceTechnologies
                        techName = baseProduct.getDeviceTechnologies();
                        // read deviceInfo.baseProduct.deviceModelName
                        model = baseProduct.getDeviceModelName();
                    }
            }
        }
        // Titles and the false enabled flag are sent only on bit 2, which only invalidateAll sets.
        // A setDeviceInfo call alone (flags 1) skips this block, because 1 & 2 is 0.
        if ((dirtyFlags & 0x2L) != 0) {

                // A row's binding can be reached only after its stub has inflated, because
                // getBinding returns null before that.
                if (this.stubDetailDeviceModel.isInflated()) {{
                        this.stubDetailDeviceModel.getBinding().setVariable(BR.enabled, Boolean.FALSE);
                    }
                }

                if (this.stubDetailDeviceModel.isInflated()) {{
                        this.stubDetailDeviceModel.getBinding().setVariable(BR.title, "\ubaa8\ub378\uba85");
                    }
                }

                if (this.stubDetailDeviceSize.isInflated()) {{
                        this.stubDetailDeviceSize.getBinding().setVariable(BR.enabled, Boolean.FALSE);
                    }
                }

                if (this.stubDetailDeviceSize.isInflated()) {{
                        this.stubDetailDeviceSize.getBinding().setVariable(BR.title, "\ud06c\uae30");
                    }
                }

                if (this.stubDetailDeviceTech.isInflated()) {{
                        this.stubDetailDeviceTech.getBinding().setVariable(BR.enabled, Boolean.FALSE);
                    }
                }

                if (this.stubDetailDeviceTech.isInflated()) {{
                        this.stubDetailDeviceTech.getBinding().setVariable(BR.title, "\uc801\uc6a9\uae30\uc220");
                    }
                }

                if (this.stubDetailDeviceWeight.isInflated()) {{
                        this.stubDetailDeviceWeight.getBinding().setVariable(BR.enabled, Boolean.FALSE);
                    }
                }

                if (this.stubDetailDeviceWeight.isInflated()) {{
                        this.stubDetailDeviceWeight.getBinding().setVariable(BR.title, "\ubb34\uac8c");
                    }
                }
        }
        // For example, after setDeviceInfo the flags are 1, so 1 & 3 is non-zero and each inflated
        // row receives its new value while its title stays as set earlier.
        if ((dirtyFlags & 0x3L) != 0) {

                if (this.stubDetailDeviceModel.isInflated()) {{
                        this.stubDetailDeviceModel.getBinding().setVariable(BR.value, model);
                    }
                }

                if (this.stubDetailDeviceSize.isInflated()) {{
                        this.stubDetailDeviceSize.getBinding().setVariable(BR.value, size);
                    }
                }

                if (this.stubDetailDeviceTech.isInflated()) {{
                        this.stubDetailDeviceTech.getBinding().setVariable(BR.value, techName);
                    }
                }

                if (this.stubDetailDeviceWeight.isInflated()) {{
                        this.stubDetailDeviceWeight.getBinding().setVariable(BR.value, weight);
                    }
                }
        }
        // Runs each inflated row's pending bindings now, whatever the flags, so the variables set
        // above reach the row's views in this pass.
        if(this.stubDetailDeviceModel.getBinding() != null) {
                ViewDataBinding.executeBindingsOn(this.stubDetailDeviceModel.getBinding());
        }
        if(this.stubDetailDeviceSize.getBinding() != null) {
                ViewDataBinding.executeBindingsOn(this.stubDetailDeviceSize.getBinding());
        }
        if(this.stubDetailDeviceTech.getBinding() != null) {
                ViewDataBinding.executeBindingsOn(this.stubDetailDeviceTech.getBinding());
        }
        if(this.stubDetailDeviceWeight.getBinding() != null) {
                ViewDataBinding.executeBindingsOn(this.stubDetailDeviceWeight.getBinding());
        }
    }
}
