/*
 * Binds one similar-pigment product. The entity's productImage is loaded into pigmentView, and the
 * category label is set, shown or hidden by isCategoryVisible, and tinted with the parsed
 * backgroundColor. Brand and name are formatted through similar_pigment_product_name into HTML
 * text. setPigment is the only variable setter and marks bit 0x1, while invalidateAll marks 0x2.
 * executeBindings tests 0x3, so any dirty state recomputes and rewrites every view.
 */
package app.databinding;

import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import app.pigment.SimilarPigmentProductEntity;
import kr.co.dralero.valrazo.presentation.BR;
import kr.co.dralero.valrazo.presentation.R;

public class SimilarPigmentBinding extends app.databinding.SimilarColorBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only iv_pigment has an id slot, at 4. Slots 1 to 3 come from tags, and the root is at 0.
        sViewsWithIds.put(R.id.iv_pigment, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView pigmentView;

    public SimilarPigmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public SimilarPigmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Super receives bindings[4] as its ImageView and TextViews 3 and 2. pigmentView, at
        // bindings[1], is a separate ImageView, and it is the one that gets the product image.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pigmentView = (ImageView) bindings[1];
        this.pigmentView.setTag(null);
        this.tvCategory.setTag(null);
        this.tvProductName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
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
        // Only BR.similarColorEntity is accepted. Its value is cast to
        // SimilarPigmentProductEntity, so another type throws ClassCastException.
        if (BR.similarColorEntity == variableId) {
            setPigment((SimilarPigmentProductEntity) variable);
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
    public void setPigment(@Nullable SimilarPigmentProductEntity similarColorEntity) {
        this.mPigment = similarColorEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.similarColorEntity);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SimilarPigmentProductEntity pigment = mPigment;
        String productNameTextAndroidStringSimilarPigmentProductNameBrandNameName = null;
        String categoryLabel = null;
        String categoryTextAndroidStringSimilarPigmentProductNameBrand = null;
        boolean categoryTextVisible = false;
        int parsedBackgroundColor = 0;
        String categoryTextAndroidStringSimilarPigmentProductNameName = null;
        String backgroundColor = null;
        String pigmentProductImage = null;

        // The mask covers both bits, so there is no partial update: every pass reads all six
        // entity fields again.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null pigment leaves the strings null, categoryTextVisible false and
            // parsedBackgroundColor 0.
            if (pigment != null) {
                // read pigment.categoryLabel
                categoryLabel = pigment.getCategoryLabel();
                // read pigment.name
                categoryTextAndroidStringSimilarPigmentProductNameName = pigment.getName();
                // read pigment.backgroundColor
                backgroundColor = pigment.getBackgroundColor();
                // read pigment.brand
                categoryTextAndroidStringSimilarPigmentProductNameBrand = pigment.getBrand();
                // read pigment.productImage
                pigmentProductImage = pigment.getProductImage();
                // read pigment.categoryVisible
                categoryTextVisible = pigment.isCategoryVisible();
            }


                // read Color.parseColor(pigment.backgroundColor)
                if (backgroundColor != null) {
                    // Color.parseColor turns "#FF0000" into 0xFFFF0000 and throws
                    // IllegalArgumentException for a string it cannot parse. A null color skips
                    // parsing and keeps the tint at 0.
                    parsedBackgroundColor = Color.parseColor(backgroundColor);
                }
                // read @string/similar_pigment_product_name with pigment.brand and pigment.name
            productNameTextAndroidStringSimilarPigmentProductNameBrandNameName = tvProductName.getResources().getString(R.string.similar_pigment_product_name, categoryTextAndroidStringSimilarPigmentProductNameBrand, categoryTextAndroidStringSimilarPigmentProductNameName);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The image URL may be null when pigment is null; it is passed to loadImage unchanged.
            imageloader.SizedImageLoader.loadImage(this.pigmentView, pigmentProductImage, image.ImageSize.S, true);
            TextViewBindingAdapter.setText(this.tvCategory, categoryLabel);
            // The same visibility flag is applied on every pass, so a pigment without a visible
            // category keeps its label hidden when the view is reused.
            app.binding.adapters.CustomBindingAdaptersKt.setVisible(this.tvCategory, categoryTextVisible);
            kr.co.dralero.valrazo.presentation.util.BindingAdapterTextUtilKt.setHtmlText(this.tvProductName, productNameTextAndroidStringSimilarPigmentProductNameBrandNameName);
            // setBackgroundTintList exists only from API 21, so on older builds the label keeps
            // its own background while the text is still set.
            if(getBuildSdkInt() >= 21) {
                this.tvCategory.setBackgroundTintList(Converters.convertColorToColorStateList(parsedBackgroundColor));
            }
        }
    }
    // dirty flag: 0x1 pigment, 0x2 invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
