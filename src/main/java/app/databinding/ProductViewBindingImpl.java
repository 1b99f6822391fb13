/*
 * Binds a product card with three variables: a ProductCardEntity, a Boolean that shows or hides
 * compareLayout, and a click listener placed on the root ConstraintLayout. Each setter stores its
 * value, ORs in its own dirty bit under the lock, notifies observers and requests a rebind.
 * executeBindings copies and clears the flags under the lock, then updates only the view groups
 * whose mask matches. Every mask includes the invalidate-all bit 0x8, so the first pass after
 * construction updates all of them. The brand and product name go through the brand_product_name
 * string resource and the HTML text adapter into brandProductNameView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import app.product.ProductCardEntity;
import kr.co.dralero.valrazo.presentation.BR;
import kr.co.dralero.valrazo.presentation.R;

public class ProductViewBindingImpl extends app.databinding.ProductViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the ImageView and the Barrier get id slots. Slot 1 (compareLayout) and slot 2 (the
        // name TextView) come from their tags, which the constructor then clears.
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.barrier, 4);
    }
    // views
    @NonNull
    public final TextView brandProductNameView;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ProductViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5-element array holds the root at index 0, two tagged views at 1 and 2, and the two
        // id views at 3 and 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ProductViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Barrier) bindings[4]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[1]
            );
        // compareLayout is assigned by the superclass constructor from bindings[1], so its tag can
        // be cleared only after super returns.
        this.compareLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.brandProductNameView = (TextView) bindings[2];
        this.brandProductNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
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
        // Ids not matched here make the method return false. Each matched id casts its value, so a
        // value of the wrong type throws ClassCastException.
        if (BR.productCard == variableId) {
            setProduct((ProductCardEntity) variable);
        }
        else if (BR.showCompareButton == variableId) {
            setCompareEnabled((Boolean) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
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


    // Setters
    @Override
    public void setProduct(@Nullable ProductCardEntity productCard) {
        this.mProduct = productCard;
        synchronized(this) {
            // Bits are ORed in, so several setter calls before one rebind pass add up. For
            // example, calling setProduct and then setClickListener leaves 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.productCard);
        super.requestRebind();
    }
    @Override
    public void setCompareEnabled(@Nullable Boolean showCompareButton) {
        this.mCompareEnabled = showCompareButton;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showCompareButton);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The copy and the clear happen under the same lock. A setter that runs during this pass
        // marks bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductCardEntity product = this.mProduct;
        String brandProductNameViewAndroidStringBrandProductNameBrandNameNameWithName = null;
        String productName = null;
        String productBrandName = null;
        Boolean compareEnabled = this.mCompareEnabled;
        int productCardViewCompareEnabledViewVISIBLEViewGONE = 0;
        boolean productCardViewCompareEnabled = false;
        View.OnClickListener clickListener = this.mClickListener;

        // 0x9 is the product bit 0x1 plus invalidate-all 0x8. After only setClickListener,
        // dirtyFlags is 0x4, so 0x4 & 0x9 is 0 and the name text is not formatted again.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null product, brandName and name stay null and are still passed as format
                // arguments to getString.
                if (product != null) {
                    // read product.brandName
                    productBrandName = product.getBrandName();
                    // read product.name
                    productName = product.getName();
                }


                // read @string/brand_product_name with product.brandName and product.name
                brandProductNameViewAndroidStringBrandProductNameBrandNameNameWithName = brandProductNameView.getResources().getString(R.string.brand_product_name, productBrandName, productName);
        }
        // 0xa is the compare bit 0x2 plus 0x8. safeUnbox turns a null Boolean into false.
        if ((dirtyFlags & 0xaL) != 0) {



                // read compareEnabled
                productCardViewCompareEnabled = ViewDataBinding.safeUnbox(compareEnabled);
            if((dirtyFlags & 0xaL) != 0) {
                if(productCardViewCompareEnabled) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (compareEnabled) ? (View.VISIBLE) : (View.GONE)
                productCardViewCompareEnabledViewVISIBLEViewGONE = ((productCardViewCompareEnabled) ? (0x0) : (0x8));
        }
        // The ternary's 0x0 and 0x8 are View.VISIBLE and View.GONE. true gives 0 and shows the
        // layout; false or null gives 8 and removes it from the layout pass.
        if ((dirtyFlags & 0xaL) != 0) {
            this.compareLayout.setVisibility(productCardViewCompareEnabledViewVISIBLEViewGONE);
        }
        // 0xc is the listener bit 0x4 plus 0x8. A null listener is passed through to
        // setOnClickListener as is.
        if ((dirtyFlags & 0xcL) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The string formatted under mask 0x9 is handed to setHtmlText, so markup inside the
            // resource or the names reaches that adapter unchanged.
            kr.co.dralero.valrazo.presentation.util.BindingAdapterTextUtilKt.setHtmlText(this.brandProductNameView, brandProductNameViewAndroidStringBrandProductNameBrandNameNameWithName);
        }
    }
    // dirty flag: 0x1 product, 0x2 compare flag, 0x4 click listener, 0x8 invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
