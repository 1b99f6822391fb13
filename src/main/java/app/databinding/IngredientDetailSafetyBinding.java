/*
 * Wraps an included safety layout, held as layoutSafety, and keeps no variables of its own. It
 * passes the lifecycle owner, invalidation, pending-binding checks and the bind pass through to
 * that included binding. The constructor links the child with setContainedBinding. dirtyFlags
 * records this binding's own invalidation (bit 1) and whole-object changes reported for the child
 * (bit 0).
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.BR;

public class IngredientDetailSafetyBinding extends LayoutSafetySectionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final android.util.SparseIntArray VIEWS_BY_ID;
    static {
        // Two slots: the root in slot 0 carries the include named
        // layout_ingredientdetail_safety_abstract, whose binding fills slot 1.
        INCLUDES = new ViewDataBinding.IncludedLayouts(2);
        INCLUDES.setIncludes(0, 
            new String[] {"layout_ingredientdetail_safety_abstract"},
            new int[] {1},
            new int[] {kr.co.dralero.valrazo.presentation.R.layout.layout_ingredientdetail_safety_abstract});
        VIEWS_BY_ID = null;
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public IngredientDetailSafetyBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_BY_ID));
    }
    public IngredientDetailSafetyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, which onFieldChange treats as the included binding.
        super(bindingComponent, root, 1
            , (IngredientSafetyBinding) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // This makes this binding the child's container, so the child's rebind requests go through
        // it.
        setContainedBinding(this.layoutSafety);
        setRootTag(root);
        invalidateAll();
    }
    // Pending-change bits; starts with every bit set.
    public long dirtyFlags = -1L ;

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The child gets the same owner, so both bindings follow one lifecycle.
        this.layoutSafety.setLifecycleOwner(owner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // The child is invalidated too, so the next pass refreshes its views and not just this
        // binding's flags.
        layoutSafety.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts even when this binding's own flags are zero.
        if (layoutSafety.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int field) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSafety((IngredientSafetyBinding) object, field);
        }
        return false;
    }
    private boolean onChangeLayoutSafety(IngredientSafetyBinding LayoutSafety, int fieldId) {
        // Only a whole-object change (BR._all) raises bit 0 and returns true; any specific field
        // id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // This layout has no views of its own to update, so the pass only runs the child's pending
        // bindings.
        ViewDataBinding.executeBindingsOn(this.layoutSafety);
    }
}
