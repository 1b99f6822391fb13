/*
 * Binds a bottom dialog layout with a fixed set of views and no data variables. Seven view slots
 * are resolved once in the constructor: the root frame in slot 0 and the views found by resource
 * id in slots 1 to 6. With nothing observed or bound, a binding pass only clears the dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public class FragmentBelleVioGuideBottomDialogBindingImpl extends FragmentBelleVioGuideBottomDialogBinding {

    @androidx.annotation.Nullable
    public static final IncludedLayouts INCLUDES;
    @androidx.annotation.Nullable
    public static final SparseIntArray VIEWS_BY_ID;
    static {
        // No includes. Every view other than the root is found by resource id through VIEWS_BY_ID.
        INCLUDES = null;
        VIEWS_BY_ID = new SparseIntArray();
        VIEWS_BY_ID.put(kr.co.dralero.valrazo.presentation.R.id.layout_dialog, 1);
        VIEWS_BY_ID.put(kr.co.dralero.valrazo.presentation.R.id.guideline_start, 2);
        VIEWS_BY_ID.put(kr.co.dralero.valrazo.presentation.R.id.guideline_end, 3);
        VIEWS_BY_ID.put(kr.co.dralero.valrazo.presentation.R.id.tv_title, 4);
        VIEWS_BY_ID.put(kr.co.dralero.valrazo.presentation.R.id.tv_description, 5);
        VIEWS_BY_ID.put(kr.co.dralero.valrazo.presentation.R.id.rv_skin_tone, 6);
    }
    public long dirtyFlags = -1L;

    public FragmentBelleVioGuideBottomDialogBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_BY_ID));
    }
    public FragmentBelleVioGuideBottomDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no fields are observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // impressionTrackingView is the root frame (bindings[0]). Its binding tag is cleared after
        // lookup so the tag is not left set.
        this.impressionTrackingView.setTag(null);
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
        // Any variable id is accepted, and true is returned without storing anything, because this
        // layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The single bit only marks the binding pending until the next pass clears it.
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
        // Nothing is bound, so a pass consists of resetting the flags, which makes
        // hasPendingBindings return false afterward.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
