/*
 * Shows an integer ingredient count as HTML text built from the ingredient_count string resource.
 * The constructor maps six views, passes slots 1 to 5 to the base and keeps slot 0 as the root
 * layout. setIngredientCount stores the count, sets dirty bit 0x1 and requests a rebind.
 * executeBindings takes and clears the flags under the lock, then formats and writes the text when
 * bit 0x1 or 0x2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.BR;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.util.BindingAdapterTextUtilKt;

public class IngredientCountBinding extends SafetyIngredientHeaderBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Id-only views are mapped to slots 2 to 5. Slot 1, the count text view, is found through
        // its binding tag.
        sViewsWithIds.put(R.id.header_title_view, 2);
        sViewsWithIds.put(R.id.notice_icon_view, 3);
        sViewsWithIds.put(R.id.notice_view, 4);
        sViewsWithIds.put(R.id.compose_view, 5);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Bit 0x1 means the count changed and bit 0x2 means a full rebind. The initial -1 keeps
     * hasPendingBindings true until the first pass.
     */
    public long mDirtyFlags = -1L;

    public IngredientCountBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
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
        setRootTag(root);
        // Forces the first pass to format and write the text from whatever count the base
        // currently holds.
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
            // Resets to the full-rebind bit alone, which the 0x3 mask in executeBindings treats as
            // a change.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.ingredientCount == variableId) {
            // The Integer is unboxed for the int parameter, so a null value throws
            // NullPointerException and a value of another type throws ClassCastException.
            setIngredientCount((java.lang.Integer) variable);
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


    @Override
    public void setIngredientCount(int IngredientCount) {
        this.ingredientCount = IngredientCount;
        synchronized(this) {
            // Marked under the lock that executeBindings uses to take the flags, so the change
            // cannot fall between the copy and the clear.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ingredientCount);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing in one locked step means a count set during this pass triggers
            // a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ingredientCount = this.ingredientCount;
        java.lang.String ingredientCountText = null;

        if ((dirtyFlags & 0x3L) != 0) {
                    // The count is substituted into the ingredient_count format. For example, a
                    // count of 3 is passed as the single format argument.
                    ingredientCountText = ingredientCountView.getResources()
                        .getString(R.string.ingredient_count, ingredientCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // setHtmlText receives the formatted string, so markup in the resource is applied
            // rather than shown literally.
            BindingAdapterTextUtilKt.setHtmlText(this.ingredientCountView, ingredientCountText);
        }
    }
}
