/*
 * Concrete binding for a SelectedPigmentImageBinding layout with a ConstraintLayout root, a
 * description TextView and an ImageView that goes to the superclass. Its one variable, registered
 * as BR.description, is stored by setImageUrl in the inherited mImageUrl field, which sets bit
 * 0x1, notifies observers and requests a rebind. executeBindings copies and clears the flags. When
 * either the variable bit or the full-rebind bit is set, it writes mImageUrl as the text of
 * descriptionText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.annotation.Nullable;

import kr.co.dralero.valrazo.presentation.BR;

import kr.co.dralero.valrazo.presentation.R;

public class SelectedPigmentImageBindingImpl extends SelectedPigmentImageBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the ImageView has an entry; the constructor reads slot 0 as the root and slot 1 as
        // the description text.
        sViewsWithIds.put(R.id.iv_product, 2);
    }

    @NonNull
    public final ConstraintLayout productRoot;
    @NonNull
    public final TextView descriptionText;
    // 0x1: description, 0x2: full rebind
    public long dirtyFlags = -1L;

    /**
     * Three slots are collected: the root, the description text and the image.
     */
    public SelectedPigmentImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public SelectedPigmentImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[2]);
        this.productRoot = (ConstraintLayout) bindings[0];
        this.productRoot.setTag(null);
        this.descriptionText = (TextView) bindings[1];
        this.descriptionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.description == variableId) {
            // A variable that is not a String throws a ClassCastException here; null is accepted
            // and stored.
            setImageUrl((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the full-rebind bit, which the 0x3 mask in executeBindings includes.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setImageUrl(@Nullable String description) {
        this.mImageUrl = description;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so an update that arrives meanwhile is
        // kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String mImageUrl = this.mImageUrl;

        // The 0x3 mask covers both bits, so either setImageUrl or invalidateAll refreshes the
        // text; for example, flags of 0x1 after setImageUrl pass this test.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, mImageUrl);
        }
    }
}
