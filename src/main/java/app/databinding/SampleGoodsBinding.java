/*
 * Shows a sample product's image and name, with two radio buttons showing whether the user was
 * satisfied. setVariable routes BR.sampleGoodsProduct to setSatisfaction, which stores the
 * SampleGoodsProduct and sets bit 0x1; invalidateAll sets 0x2. executeBindings recomputes
 * everything when either bit is set. It adds local bits 0x8 and 0x20 when hasSatisfy is true, or
 * 0x4 and 0x10 when it is false, so getSatisfy is read only once a satisfaction exists. Without
 * one both buttons end up unchecked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.CustomBindingAdaptersKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.BR;
import app.goods.entity.ProductSummaryEntity;
import app.sample.model.SampleGoodsProduct;
import image.ImageSize;
import imageloader.SizedImageLoader;
import kr.co.dralero.valrazo.presentation.R;

public class SampleGoodsBinding extends ItemSampleGoodsReviewWriteProductBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The divider and rg_satisfaction take slots 5 and 6; slots 0 to 4 are the root, image,
        // name and two buttons, whose tags are cleared in the constructor.
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.rg_satisfaction, 6);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView nameText;

    public long mDirtyFlags = -1L;

    public SampleGoodsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6, one more than the highest index in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public SampleGoodsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the superclass in its parameter order, which is why slot 6, the radio group,
        // comes last.
        super(bindingComponent, root, 0
            , (View) bindings[5]
            , (ImageView) bindings[1]
            , (RadioButton) bindings[3]
            , (RadioButton) bindings[4]
            , (RadioGroup) bindings[6]
            );
        this.productImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.satisfyButton.setTag(null);
        this.notSatisfyButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit and falls inside the 0x3 mask that guards all work in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
        if (BR.sampleGoodsProduct == variableId) {
            // A value of another type throws ClassCastException; other ids return false and leave
            // the stored product unchanged.
            setSatisfaction((SampleGoodsProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSatisfaction(@Nullable SampleGoodsProduct SampleGoodsProduct) {
        this.satisfaction = SampleGoodsProduct;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sampleGoodsProduct);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setter that runs during binding sets a
            // fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        boolean hasSatisfy = false;
        java.lang.String productName = null;
        java.lang.String productImageUrl = null;

        SampleGoodsProduct satisfaction = this.satisfaction;
        if ((dirtyFlags & 0x3L) != 0) {
            ProductSummaryEntity productData = null;
            // With a null SampleGoodsProduct, hasSatisfy stays false and productData null, so name
            // and image URL are null and both buttons are unchecked.
            if (satisfaction != null) {
                hasSatisfy = satisfaction.hasSatisfy();
                productData = satisfaction.getProduct();
            }
            // the checked states are only evaluated once a satisfaction was given
            dirtyFlags |= hasSatisfy ? 0x28L : 0x14L;
            // The product may be null even when its holder is not; name and image then stay null.
            if (productData != null) {
                productName = productData.getName();
                productImageUrl = productData.getImageUrl();
            }
        }
        boolean isSatisfied = false;
        boolean isNotSatisfied = false;
        if ((dirtyFlags & 0x28L) != 0) {
            // safeUnbox turns a null Boolean from getSatisfy into false, so a missing answer
            // counts as not satisfied.
            isSatisfied = ViewDataBinding.safeUnbox(satisfaction != null ? satisfaction.getSatisfy() : null);
            // 0x20 always arrives together with 0x8, so whenever this block runs isNotSatisfied is
            // the negation; getSatisfy true checks the satisfy button only.
            isNotSatisfied = (dirtyFlags & 0x20L) != 0 ? !isSatisfied : false;
        }
        boolean satisfyChecked = false;
        boolean notSatisfyChecked = false;
        if ((dirtyFlags & 0x3L) != 0) {
            // When hasSatisfy is false both states stay false, whatever getSatisfy would return.
            satisfyChecked = hasSatisfy ? isSatisfied : false;
            notSatisfyChecked = hasSatisfy ? isNotSatisfied : false;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            SizedImageLoader.loadImage(this.productImage, productImageUrl, ImageSize.S);
            TextViewBindingAdapter.setText(this.nameText, productName);
            // Both buttons are set in the same pass, so their checked states are refreshed
            // together from one reading.
            CustomBindingAdaptersKt.setChecked(this.satisfyButton, satisfyChecked);
            CustomBindingAdaptersKt.setChecked(this.notSatisfyButton, notSatisfyChecked);
        }
    }
}
