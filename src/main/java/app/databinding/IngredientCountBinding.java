package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindings.BR;
import kr.co.dralero.valrazo.presentation.R2;
import kr.co.dralero.valrazo.presentation.util.BindingAdapterTextUtilKt;

/**
 * Shows the ingredient count. Bit 0x1 marks ingredientCount and 0x2 marks a full rebind, so mask
 * 0x3 covers both.
 */
public class IngredientCountBinding extends SafetyIngredientHeaderBinding {

    @i.p0_2
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @i.p0_2
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views at slots 2 to 5 have no binding expression and are found by id. Slot 1 is the
        // count view and slot 0 the root, 6 slots in all.
        sViewsWithIds.put(R2.ViewIds.header_title_view, 2);
        sViewsWithIds.put(R2.ViewIds.notice_icon_view, 3);
        sViewsWithIds.put(R2.ViewIds.notice_view, 4);
        sViewsWithIds.put(R2.ViewIds.compose_view, 5);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    public IngredientCountBinding(@i.p0_2 DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public IngredientCountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.compose.ui.platform.ComposeView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.ingredientCountView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        J0(root);
        d0();
    }

    @Override
    public boolean b0() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void d0() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        x0();
    }

    @Override
    public boolean c1(int variableId, @i.p0_2 Object variable)  {
        boolean variableSet = true;
        if (BR.ingredientCount == variableId) {
            setIngredientCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean i0(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void setIngredientCount(int IngredientCount) {
        this.mIngredientCount = IngredientCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        h(BR.ingredientCount);
        super.x0();
    }
    @Override
    public void s() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter that runs during this pass is
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ingredientCount = mIngredientCount;
        java.lang.String ingredientCountText = null;

        // The count fills the ingredient_count format string; a count of 12 replaces its
        // placeholder.
        if ((dirtyFlags & 0x3L) != 0) {
                    ingredientCountText = ingredientCountView.getResources()
                        .getString(R2.StringIds.ingredient_count, ingredientCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapterTextUtilKt.setHtmlText(this.ingredientCountView, ingredientCountText);
        }
    }
}
