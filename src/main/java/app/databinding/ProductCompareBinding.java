/*
 * Binds a comparison strip of up to three products: six image views, a container whose visibility
 * follows a spread flag, and a compare button whose background reflects how many products there
 * are. Each setter stores its value, marks its bit in mDirtyFlags under the instance lock and
 * requests a rebind; executeBindings then snapshots and clears those bits and touches only the
 * views whose inputs changed. ClickCallback objects with ids 1 to 3 are created once in the
 * constructor, attached to image views on a full rebind, and routed through
 * _internalCallbackOnClick to the delete listener.
 */
package app.databinding;

import androidx.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.BR;
import image.ImageSize;
import imageloader.SizedImageLoader;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.compare.model.CompareProduct;
import kr.co.dralero.valrazo.presentation.productdetail.view.DeleteCompareListener;
import androidx.appcompat.content.res.AppCompatResources;
import kr.co.dralero.valrazo.presentation.generated.callback.ClickCallback;

/**
 * The ClickCallback objects built in the constructor receive this instance together with their id.
 */
public class ProductCompareBinding extends ProductCompareContentBinding implements ClickCallback.Listener  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id lookups, every view used here comes from a tagged slot in the mapped array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout mCompareContainer;
    @NonNull
    public final ImageView mFifthImage;
    @NonNull
    public final ImageView mFirstImage;
    @NonNull
    public final ImageView mFourthImage;
    @NonNull
    public final ImageView mSecondImage;
    @NonNull
    public final ImageView mSixthImage;
    @NonNull
    public final ImageView mThirdImage;
    // listeners
    @Nullable
    public final View.OnClickListener mClickListener2;
    @Nullable
    public final View.OnClickListener mClickListener3;
    @Nullable
    public final View.OnClickListener mClickListener1;

    // 0x1: delete listener, 0x2: spread state, 0x4: compared products, 0x8: full rebind
    public long mDirtyFlags = -1L;
    public ProductCompareBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: root at 0, compare button at 1, and the six images at 2 through 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ProductCompareBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button from slot 1 goes to the superclass, which exposes it as doCompareButton.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        // Each mapped view has its tag cleared once it is held in a field.
        this.doCompareButton.setTag(null);
        this.mCompareContainer = (LinearLayout) bindings[0];
        this.mCompareContainer.setTag(null);
        // Image fields follow slot order first to sixth at indices 2 to 7, even though they are
        // assigned in a different order here.
        this.mFifthImage = (ImageView) bindings[6];
        this.mFifthImage.setTag(null);
        this.mFirstImage = (ImageView) bindings[2];
        this.mFirstImage.setTag(null);
        this.mFourthImage = (ImageView) bindings[5];
        this.mFourthImage.setTag(null);
        this.mSecondImage = (ImageView) bindings[3];
        this.mSecondImage.setTag(null);
        this.mSixthImage = (ImageView) bindings[7];
        this.mSixthImage.setTag(null);
        this.mThirdImage = (ImageView) bindings[4];
        this.mThirdImage.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener2 = new ClickCallback(this, 2);
        mClickListener3 = new ClickCallback(this, 3);
        mClickListener1 = new ClickCallback(this, 1);
        // Replaces the all-ones start value with 0x8, which every update mask below includes, so
        // the first bind sets all views.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true ;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Dispatches on the variable id; an unknown id leaves variableSet false so the caller sees
        // it was not consumed.
        if (BR.deleteCompareListener == variableId) {
            setDeleteCompareListener((DeleteCompareListener) variable);
        }
        else if (BR.isCompareSpread == variableId) {
            setIsCompareSpread((Boolean) variable);
        }
        else if (BR.compareProducts == variableId) {
            // The list's element type is not checked by this cast.
            setCompareProducts((List<CompareProduct>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone suffices because the masks 0xa, 0xc and 0x8 all contain it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, a change never reaches a rebind through this path.
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock so a setter that runs during this bind marks
        // them again for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isCompareSpread = this.isCompareSpread;
        List<CompareProduct> compareProducts = this.compareProducts;
        int compareProductsSize = 0;
        int mCompareContainerVisibility = 0;
        String firstProductImageUrl = null;
        String secondProductImageUrl = null;
        String thirdProductImageUrl = null;
        Drawable doCompareButtonBackground = null;
        int mFirstImageVisibility = 0;
        int mSecondImageVisibility = 0;
        int mThirdImageVisibility = 0;
        int mFourthImageVisibility = 0;
        int mFifthImageVisibility = 0;
        int mSixthImageVisibility = 0;

        // 0xa is spread state (0x2) or full rebind (0x8); for example, setIsCompareSpread(false)
        // sets 0x2 and the container becomes GONE.
        if ((dirtyFlags & 0xaL) != 0) {
                if (isCompareSpread) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            if (isCompareSpread) {
                mCompareContainerVisibility = View.VISIBLE;
            } else {
                mCompareContainerVisibility = View.GONE;
            }
        }
        // 0xc is compared products (0x4) or full rebind (0x8).
        if ((dirtyFlags & 0xcL) != 0) {
                CompareProduct compareProductsCompareProduct0 = null;
                CompareProduct compareProductsCompareProduct1 = null;
                CompareProduct compareProductsCompareProduct2 = null;
                // A null list leaves all three products null and the size 0, so every image is
                // hidden and the button gets the gray background.
                if (compareProducts != null) {
                    // getFromList returns null for an index past the end, so a one-item list
                    // yields null for positions 1 and 2.
                    compareProductsCompareProduct1 = ViewDataBinding.getFromList(compareProducts, 1);
                    compareProductsSize = compareProducts.size();
                    compareProductsCompareProduct2 = ViewDataBinding.getFromList(compareProducts, 2);
                    compareProductsCompareProduct0 = ViewDataBinding.getFromList(compareProducts, 0);
                }

            secondProductImageUrl = compareProductsCompareProduct1 != null ? compareProductsCompareProduct1.getImageUrl() : null;

                // With two products, the first and second checks are true and the third is false.
                boolean hasFirstProduct = compareProductsSize > 0;
                boolean hasThirdProduct = compareProductsSize > 2;
                boolean hasSecondProduct = compareProductsSize > 1;
                if((dirtyFlags & 0xcL) != 0) {
                    if(hasFirstProduct) {
                            dirtyFlags |= 0x8020L;
                    }
                    else {
                            dirtyFlags |= 0x4010L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(hasThirdProduct) {
                            dirtyFlags |= 0x20200L;
                    }
                    else {
                            dirtyFlags |= 0x10100L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(hasSecondProduct) {
                            dirtyFlags |= 0x82080L;
                    }
                    else {
                            dirtyFlags |= 0x41040L;
                    }
                }
            thirdProductImageUrl = compareProductsCompareProduct2 != null ? compareProductsCompareProduct2.getImageUrl() : null;
            firstProductImageUrl = compareProductsCompareProduct0 != null ? compareProductsCompareProduct0.getImageUrl() : null;
                // Images come in pairs per product, (first, second), (third, fourth) and (fifth,
                // sixth); the first of each pair keeps its space with INVISIBLE when absent, the
                // second collapses with GONE. With one product: first and second VISIBLE, third
                // and fifth INVISIBLE, fourth and sixth GONE.
                mFirstImageVisibility = hasFirstProduct ? View.VISIBLE : View.INVISIBLE;
                mSecondImageVisibility = hasFirstProduct ? View.VISIBLE : View.GONE;
                mFifthImageVisibility = hasThirdProduct ? View.VISIBLE : View.INVISIBLE;
                mSixthImageVisibility = hasThirdProduct ? View.VISIBLE : View.GONE;
                mThirdImageVisibility = hasSecondProduct ? View.VISIBLE : View.INVISIBLE;
                // The button turns mint only when at least two products are present and gray
                // otherwise.
                doCompareButtonBackground = AppCompatResources.getDrawable(doCompareButton.getContext(), hasSecondProduct ? R.drawable.round_corner_mint_2dp : R.drawable.round_corner_gray_2dp);
                mFourthImageVisibility = hasSecondProduct ? View.VISIBLE : View.GONE;
        }

        // Views are written only under the same mask that computed their values, so the zero
        // defaults of the locals never reach a view.
        if ((dirtyFlags & 0xcL) != 0) {
                ViewBindingAdapter.setBackground(this.doCompareButton, doCompareButtonBackground);
                this.mFirstImage.setVisibility(mFirstImageVisibility);
                // Each product URL goes to the first image of its pair and may be null when that
                // product is absent.
                SizedImageLoader.load(this.mFirstImage, firstProductImageUrl, ImageSize.S);
                this.mSecondImage.setVisibility(mSecondImageVisibility);
                this.mThirdImage.setVisibility(mThirdImageVisibility);
                SizedImageLoader.load(this.mThirdImage, secondProductImageUrl, ImageSize.S);
                this.mFourthImage.setVisibility(mFourthImageVisibility);
                this.mFifthImage.setVisibility(mFifthImageVisibility);
                SizedImageLoader.load(this.mFifthImage, thirdProductImageUrl, ImageSize.S);
                this.mSixthImage.setVisibility(mSixthImageVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                this.mCompareContainer.setVisibility(mCompareContainerVisibility);
        }
        // The click listeners never change, so they are attached only on a full rebind; a new
        // delete listener needs no view update because the click handler reads the field when
        // clicked.
        if ((dirtyFlags & 0x8L) != 0) {
                this.mSecondImage.setOnClickListener(mClickListener1);
                this.mFourthImage.setOnClickListener(mClickListener2);
                this.mSixthImage.setOnClickListener(mClickListener3);
        }
    }
    /**
     * Stores the reference only; changing the list in place marks nothing, so the setter must be
     * called again to refresh the images.
     */
    @Override
    public void setCompareProducts(@Nullable List<CompareProduct> CompareProducts) {
        this.compareProducts = CompareProducts;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.compareProducts);
        super.requestRebind();
    }
    @Override
    public void setDeleteCompareListener(@Nullable DeleteCompareListener DeleteCompareListener) {
        this.deleteCompareListener = DeleteCompareListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.deleteCompareListener);
        super.requestRebind();
    }
    @Override
    public void setIsCompareSpread(boolean IsCompareSpread) {
        this.isCompareSpread = IsCompareSpread;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isCompareSpread);
        super.requestRebind();
    }
    // delete buttons: callback 1 removes product 0, 2 removes product 1, 3 removes product 2
    @Override
    public final void _internalCallbackOnClick(int callbackId, View view) {
        switch (callbackId) {
            case 2: {
                DeleteCompareListener deleteCompareListener = this.deleteCompareListener;
                if (deleteCompareListener != null) {
                    deleteCompareListener.onDelete(1);
                }
                break;
            }
            case 3: {
                DeleteCompareListener deleteCompareListener = this.deleteCompareListener;
                if (deleteCompareListener != null) {
                    deleteCompareListener.onDelete(2);
                }
                break;
            }
            case 1: {
                DeleteCompareListener deleteCompareListener = this.deleteCompareListener;
                if (deleteCompareListener != null) {
                    deleteCompareListener.onDelete(0);
                }
                break;
            }
        }
    }
}
