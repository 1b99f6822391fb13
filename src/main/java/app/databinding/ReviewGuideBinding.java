/*
 * Binds a selected review product layout from a product summary. The summary's image URL is loaded
 * at size S into the image view, and its name goes into the description text. The id BR.item
 * reaches setViewModel, which marks bit 0x1, and invalidateAll marks 0x2. executeBindings reads
 * both bits and writes the two views when either one is set.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.BR;
import image.ImageSize;
import kr.co.dralero.valrazo.presentation.R;

public class ReviewGuideBinding extends FragmentSelectedReviewProductBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        // Slots 3 to 5 are found by id. Slot 1 (image) and slot 2 (description) are tagged
        // expression views.
        VIEW_IDS.put(R.id.review_product_button, 3);
        VIEW_IDS.put(R.id.guide, 4);
        VIEW_IDS.put(R.id.arrow, 5);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView descText;
    /**
     * Starts with every bit set, then the constructor's invalidateAll replaces this with 0x2.
     */
    public long mDirtyFlags = -1L;
    public ReviewGuideBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots, numbered 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }
    public ReviewGuideBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                );
        this.image.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The description text is stored here instead of in the parent and is written by
        // executeBindings.
        this.descText = (TextView) bindings[2];
        this.descText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.item == variableId) {
            // BR.item is the only id accepted, and it is stored as the view model.
            setViewModel((productdetail.model.ProductSummary) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable productdetail.model.ProductSummary Item) {
        this.viewModel = Item;
        synchronized(this) {
            // Bit 0x1 means a new summary, which makes executeBindings re-read the image URL and
            // name.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelImageUrlValue = null;
        productdetail.model.ProductSummary viewModel = this.viewModel;
        java.lang.String viewModelProductNameValue = null;

        // The mask 0x3 covers a new summary (0x1) and a full refresh (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // A null summary leaves both URL and name null, and those nulls still reach the
                // image loader and setText below.
                if (viewModel != null) {
                    // read viewModel.imageUrlValue
                    viewModelImageUrlValue = viewModel.getImageUrl();
                    // read viewModel.productNameValue
                    viewModelProductNameValue = viewModel.getName();
                }
        }
        // Writes happen under the same mask as the reads, so an unchanged pass writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {

            imageloader.SizedImageLoader.load(this.image, viewModelImageUrlValue, ImageSize.S);
            TextViewBindingAdapter.setText(this.descText, viewModelProductNameValue);
        }
    }
}
