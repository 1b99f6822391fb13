/*
 * Binds a layout whose root is a FrameLayout holding an IngredientDescriptionContainer and a plain
 * View, both located by id, with no variables or observed fields. The three views go to the
 * superclass constructor. The class itself only tracks whether its single initial rebind has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.productdetail.view.review.ingredient.IngredientDescriptionContainer;

public class IngredientDescriptionBinding extends IngredientBinding {

    @Nullable
    public static final IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.ingredient_description_productinformation, 1);
        // The two ids map to slots 1 and 2. Slot 0 is the root, which gives the three slots
        // requested below.
        VIEWS_WITH_IDS.put(R.id.ad_tracking_test_view, 2);
    }
    public long dirtyFlags = -1L;

    public IngredientDescriptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }
    public IngredientDescriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the slot order: the plain View at slot 2 is passed
        // before the container at slot 1.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (View) bindings[2]
            , (IngredientDescriptionContainer) bindings[1]
            );
        // adProductInfo is the root FrameLayout from slot 0 and is the only view whose tag is
        // cleared. The two views found by id are left as they are.
        this.adProductInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true from construction until executeBindings zeroes the flags, because
            // invalidateAll leaves bit 0x1 set.
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int id, @Nullable Object variable)  {
        // No variables exist, so any id is reported as set and nothing is stored.
        boolean returnValue = true;
        return returnValue;
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no notification can request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
