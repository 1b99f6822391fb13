/*
 * Shows or hides four fragment containers of an upload screen from four nullable Boolean
 * variables. Each setter stores its value in one field, sets one dirty bit and requests a rebind.
 * executeBindings then updates only the containers whose bit, or the full-invalidation bit, is
 * set. Each BR id reaches its container through a setter and a field with different names, as
 * traced in setVariable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.binding.adapters.CustomBindingAdaptersKt;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper;

/**
 * {@link ActivitySyroRexWriteBinding}
 * */
public class PigmentUploadBinding extends ActivitySyroRexWriteBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts; only the toolbar wrapper is found by id, in slot 5.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_wrapper, 5);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Bits: 0x1 completeSelected, 0x2 imageReviewSelected, 0x4 textReviewSelected, 0x8
     * productSearchSelected and 0x10 full invalidation.
     */
    public long mDirtyFlags = -1L;

    public PigmentUploadBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public PigmentUploadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, which matches onFieldChange returning false for every id.
        super(bindingComponent, root, 0
                , (FragmentContainerView) bindings[4]
                , (FragmentContainerView) bindings[2]
                , (FragmentContainerView) bindings[3]
                , (FragmentContainerView) bindings[1]
                , (CustomToolbarWrapper) bindings[5]
        );
        fragmentComplete.setTag(null);
        fragmentPigmentImageReview.setTag(null);
        fragmentPigmentTextReview.setTag(null);
        fragmentProductSearch.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // BR.isCompleted passes through setImageReviewSelected into completeSelected and shows
        // fragmentComplete. BR.isSelectedProduct passes through setTextReviewSelected into
        // imageReviewSelected and hides fragmentProductSearch when true. BR.showPigmentImageUpload
        // passes through setProductSearchSelected into textReviewSelected for
        // fragmentPigmentImageReview. BR.showPigmentTextUpload passes through setCompleteSelected
        // into productSearchSelected for fragmentPigmentTextReview. An unknown id returns false.
        if (kr.co.dralero.valrazo.presentation.BR.isCompleted == variableId) {
            setImageReviewSelected((Boolean) variable);
        } else if (kr.co.dralero.valrazo.presentation.BR.isSelectedProduct == variableId) {
            setTextReviewSelected((Boolean) variable);
        } else if (kr.co.dralero.valrazo.presentation.BR.showPigmentImageUpload == variableId) {
            setProductSearchSelected((Boolean) variable);
        } else if (kr.co.dralero.valrazo.presentation.BR.showPigmentTextUpload == variableId) {
            setCompleteSelected((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setImageReviewSelected(@androidx.annotation.Nullable Boolean IsCompleted) {
        this.completeSelected = IsCompleted;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(kr.co.dralero.valrazo.presentation.BR.isCompleted);
        super.requestRebind();
    }

    @Override
    public void setTextReviewSelected(@androidx.annotation.Nullable Boolean IsSelectedProduct) {
        this.imageReviewSelected = IsSelectedProduct;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(kr.co.dralero.valrazo.presentation.BR.isSelectedProduct);
        super.requestRebind();
    }

    @Override
    public void setProductSearchSelected(@androidx.annotation.Nullable Boolean ShowPigmentImageUpload) {
        this.textReviewSelected = ShowPigmentImageUpload;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(kr.co.dralero.valrazo.presentation.BR.showPigmentImageUpload);
        super.requestRebind();
    }

    @Override
    public void setCompleteSelected(@androidx.annotation.Nullable Boolean ShowPigmentTextUpload) {
        this.productSearchSelected = ShowPigmentTextUpload;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(kr.co.dralero.valrazo.presentation.BR.showPigmentTextUpload);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local stays false unless its own bit or the full-invalidation bit is set, and
        // safeUnbox maps a null Boolean to false.
        java.lang.Boolean completeSelectedValue = completeSelected;
        boolean completeSelectedUnboxed = false;
        java.lang.Boolean imageReviewSelectedValue = imageReviewSelected;
        boolean imageReviewNotSelected = false;
        java.lang.Boolean textReviewSelectedValue = textReviewSelected;
        boolean textReviewSelectedUnboxed = false;
        java.lang.Boolean productSearchSelectedValue = productSearchSelected;
        boolean productSearchSelectedUnboxed = false;

        if ((dirtyFlags & 0x11L) != 0) {
            completeSelectedUnboxed = ViewDataBinding.safeUnbox(completeSelectedValue);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Product search is shown when imageReviewSelected is false or null, and hidden when
            // it is true. Example: setTextReviewSelected(true) gives flags 0x2, this branch yields
            // false and fragmentProductSearch is hidden.
            imageReviewNotSelected = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(imageReviewSelectedValue)));
        }
        if ((dirtyFlags & 0x14L) != 0) {
            textReviewSelectedUnboxed = ViewDataBinding.safeUnbox(textReviewSelectedValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            productSearchSelectedUnboxed = ViewDataBinding.safeUnbox(productSearchSelectedValue);
        }
        // Each container depends on one variable only, so one setter call updates one container,
        // while a full invalidation (0x10) updates all four.
        if ((dirtyFlags & 0x11L) != 0) {
            CustomBindingAdaptersKt.setVisible(this.fragmentComplete, completeSelectedUnboxed);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            CustomBindingAdaptersKt.setVisible(this.fragmentPigmentImageReview, textReviewSelectedUnboxed);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            CustomBindingAdaptersKt.setVisible(this.fragmentPigmentTextReview, productSearchSelectedUnboxed);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            CustomBindingAdaptersKt.setVisible(this.fragmentProductSearch, imageReviewNotSelected);
        }
    }
}
