/*
 * Shows a banner row whose HTML text comes from the bannerContext variable, and hides the whole
 * row when that text is null or empty. setText, reached through setVariable with BR.bannerContext,
 * sets 0x1 and requests a rebind. executeBindings clears the flags under the lock and, on 0x1 or
 * the full-refresh bit 0x2, sets the row's visibility and the HTML text together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;

import kr.co.dralero.valrazo.presentation.BR;

public class ItemPigmentUploadBindingImpl extends ItemPigmentUploadBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        includes = null;
        // iv_lip and tv_pigment_upload are found by id into slots 2 and 3 and handed to the
        // parent; slots 0 and 1, the root and the text view, come from tags.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.iv_lip, 2);
        viewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.tv_pigment_upload, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    @NonNull
    public final android.widget.TextView uploadText;

    public ItemPigmentUploadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    public ItemPigmentUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.uploadText = (android.widget.TextView) bindings[1];
        this.uploadText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 makes the first pass apply visibility and text even if setText was never
                // called.
                this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.bannerContext is accepted; the value is cast to String, so any other type throws
        // ClassCastException.
        if (BR.bannerContext == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable java.lang.String BannerContext) {
        this.text = BannerContext;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bannerContext);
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // text
        java.lang.String text = this.text;
        // (text != null ? text.length() : 0) > 0
        boolean textLengthGt0 = false;

        // The length check runs only when a bit in 0x3 is set: null or "" keeps textLengthGt0
        // false and hides the row, while "a" sets it true.
        if ((dirtyFlags & 0x3L) != 0 && ((text) != (null) ? text.length() : 0) > 0) {
                textLengthGt0 = true;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // setVisible receives true only for non-empty text, so the row shows only when there
            // is text.
            app.binding.adapters.CustomBindingAdaptersKt.setVisible(this.constraintRoot, textLengthGt0);
            kr.co.dralero.valrazo.presentation.util.BindingAdapterTextUtilKt.setHtmlText(this.uploadText, text);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): null
    flag mapping end*/
}
