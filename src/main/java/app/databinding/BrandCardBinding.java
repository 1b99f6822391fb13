/*
 * Binds a Brand view model to a brand card, putting the brand name in a text view and the logo URL
 * in a small, rounded image. The first constructor has mapBindings resolve the layout into a
 * seven-slot view array. The second constructor passes slots 2 to 6 to the base and keeps slots 0
 * and 1 here. setViewModel stores the brand, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then reads and clears the flags under the object's lock and rewrites both views
 * when bit 0x1 or 0x2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.BR;
import brand.Brand;
import image.ImageSize;
import imageloader.SizedImageLoader;
import kr.co.dralero.valrazo.presentation.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class BrandCardBinding extends AdEventContentPrizesBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views found by id rather than by binding tag, mapped to slots 3 to 6 of the array that
        // the second constructor casts and passes to the base.
        sViewsWithIds.put(R.id.container_brand, 3);
        sViewsWithIds.put(R.id.container_brand_logo, 4);
        sViewsWithIds.put(R.id.iv_more_arrow, 5);
        sViewsWithIds.put(R.id.rc_prize, 6);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView brandLogoView;

    /**
     * Bit 0x1 means the view model changed and bit 0x2 means a full rebind. Starting at -1 sets
     * every bit, so bindings stay pending until the first executeBindings clears them.
     */
    public long mDirtyFlags = -1L;

    public BrandCardBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 is one more than the highest slot used, which is 6.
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
        // mapBindings finds bound views by their tags, so the tags are cleared once the views are
        // resolved.
        this.rootLayout.setTag(null);
        this.brandLogoView = (android.widget.ImageView) bindings[1];
        this.brandLogoView.setTag(null);
        this.tvBrandName.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass writes both views even when no view model has
        // been set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including the initial -1, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x2 alone. The 0x3 mask in executeBindings still matches it,
            // so both views are rewritten.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false. A value that is not a
        // Brand makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((brand.Brand) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void setViewModel(@androidx.annotation.Nullable Brand Brand) {
        this.mViewModel = Brand;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to take and clear the flags, so
            // this bit is not lost while a pass is running.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared as one locked step. A setter that runs during the pass
            // therefore marks a new pass instead of having its bit wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        brand.Brand brand = mViewModel;
        java.lang.String brandName = null;
        java.lang.String brandLogoUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves name and URL null, so the text and image are written
                // with null rather than keeping old values.
                if (brand != null) {
                    // read brand.name
                    brandName = brand.getName();
                    // read brand.logoUrl
                    brandLogoUrl = brand.getLogoUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The corner radius is the dp_12 dimension, which getDimension returns in pixels.
            SizedImageLoader.loadWithRadius(this.brandLogoView, brandLogoUrl, ImageSize.S, this.brandLogoView.getResources().getDimension(kr.co.dralero.valrazo.presentation.R.dimen.dp_12));
            TextViewBindingAdapter.setText(this.tvBrandName, brandName);
        }
    }
}
