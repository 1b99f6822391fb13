package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindings.BR;
import brand.Brand;
import image.ImageSize;
import imageloader.ImageLoader3;
import kr.co.dralero.valrazo.presentation.R2;
import textadapters.TextBindingAdapter;

/**
 * Binds a brand's name and logo. Bit 0x1 marks the brand and 0x2 marks a full rebind.
 */
public class BrandCardBinding extends AdEventContentPrizesBinding {

    @i.p0_2
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @i.p0_2
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views without binding expressions are found by id at slots 3 to 6. Slots 0 to 2 hold the
        // root, the logo and the name, 7 slots in all.
        sViewsWithIds.put(R2.ViewIds.container_brand, 3);
        sViewsWithIds.put(R2.ViewIds.container_brand_logo, 4);
        sViewsWithIds.put(R2.ViewIds.iv_more_arrow, 5);
        sViewsWithIds.put(R2.ViewIds.rc_prize, 6);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView brandLogoView;

    public long mDirtyFlags = -1L;

    public BrandCardBinding(@i.p0_2 DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public BrandCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.brandLogoView = (android.widget.ImageView) bindings[1];
        this.brandLogoView.setTag(null);
        this.brandNameView.setTag(null);
        J0(root);
        d0();
    }

    @Override
    public boolean b0() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void d0() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        x0();
    }

    @Override
    public boolean c1(int variableId, @i.p0_2 Object variable)  {
        boolean variableSet = true;
        if (BR.brand == variableId) {
            setBrand((brand.Brand) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean i0(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void setBrand(@i.p0_2 Brand Brand) {
        this.mBrand = Brand;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        h(BR.brand);
        super.x0();
    }
    @Override
    public void s() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        brand.Brand brand = mBrand;
        java.lang.String brandName = null;
        java.lang.String brandLogoUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null brand leaves the name and logo URL null, and both are still passed to the
                // views below.
                if (brand != null) {
                    // read brand.name
                    brandName = brand.getName();
                    // read brand.logoUrl
                    brandLogoUrl = brand.getLogoUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The logo's corner radius comes from the dp_12 dimension, which getDimension returns
            // in pixels.
            ImageLoader3.loadWithRadius(this.brandLogoView, brandLogoUrl, ImageSize.S, this.brandLogoView.getResources().getDimension(kr.co.dralero.valrazo.presentation.R2.dimen.dp_12));
            TextBindingAdapter.setText(this.brandNameView, brandName);
        }
    }
}
