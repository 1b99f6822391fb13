/*
 * Binds a dialog layout of fixed views: a constraint root, two guidelines, an image, two texts, an
 * image row and a button. The views are resolved once into fields, with nothing observed or bound,
 * so each binding pass just clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public class ReviewGiftBinding extends FragmentEventPigmentImageUploadBinding  {

    @androidx.annotation.Nullable
    public static final IncludedLayouts INCLUDES;
    @androidx.annotation.Nullable
    public static final SparseIntArray VIEWS_BY_ID;
    static {
        INCLUDES = null;
        // Slot 0 is the root and is found by its binding tag. Slots 1 to 7 are found by resource
        // id and passed in the order the superclass constructor expects, not in slot order.
        VIEWS_BY_ID = new SparseIntArray();
        VIEWS_BY_ID.put(kr.co.dralero.valrazo.presentation.R.id.guideline_start, 1);
        VIEWS_BY_ID.put(kr.co.dralero.valrazo.presentation.R.id.guideline_end, 2);
        VIEWS_BY_ID.put(kr.co.dralero.valrazo.presentation.R.id.iv_gift_box, 3);
        VIEWS_BY_ID.put(kr.co.dralero.valrazo.presentation.R.id.tv_title, 4);
        VIEWS_BY_ID.put(kr.co.dralero.valrazo.presentation.R.id.tv_description, 5);
        VIEWS_BY_ID.put(kr.co.dralero.valrazo.presentation.R.id.layout_image_more, 6);
        VIEWS_BY_ID.put(kr.co.dralero.valrazo.presentation.R.id.btn_go_text_review, 7);
    }
    public long dirtyFlags = -1L;

    public ReviewGiftBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_BY_ID));
    }
    public ReviewGiftBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // layoutDialog is the root in slot 0. Its binding tag is cleared after lookup.
        this.layoutDialog.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Any id is reported as set, but the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit marks the binding pending until the next executeBindings clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only the dirty flag is reset, so hasPendingBindings is false until the next
        // invalidateAll.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
