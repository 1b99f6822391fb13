/*
 * Wraps an included purpose group layout in a constraint layout and binds nothing itself, so all
 * view work goes to the included child binding. The constructor links the child. invalidateAll and
 * setLifecycleOwner pass through to it, and hasPendingBindings reports the child's state as well
 * as its own. executeBindings clears its own flags and then runs the child's bindings. The child
 * is also observed as local field 0, so a change to all its properties marks this binding dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.BR;

public class PurposeGroupSectionBindingImpl extends PurposeGroupSectionBinding {
    @androidx.annotation.Nullable
    public static final IncludedLayouts includes;
    @androidx.annotation.Nullable
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        // Index 0 (the root) includes one layout, whose binding lands at index 1 of a two-slot
        // bindings array.
        final IncludedLayouts layouts = new IncludedLayouts(2);
        (includes = layouts).setIncludes(0, new String[] { "layout_ingredientdetail_purpose_group_abstract" }, new int[] { 1 }, new int[] { R.layout.layout_ingredientdetail_purpose_group_abstract });
        viewsWithIds = null;
    }

    public PurposeGroupSectionBindingImpl(@androidx.annotation.Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, PurposeGroupSectionBindingImpl.includes, PurposeGroupSectionBindingImpl.viewsWithIds));
    }

    public PurposeGroupSectionBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The single local field is the included binding, which is watched through onFieldChange
        // with id 0.
        super(bindingComponent, root, 1, (IngredientDetailPurposeGroupBinding) bindings[1]);
        // Registers the child as contained by this binding so the two are driven together.
        this.setContainedBinding(super.layoutPurposeGroup);
        (this.rootLayout = (ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    private boolean onChangePurposeGroup(final IngredientDetailPurposeGroupBinding layoutPurposeGroup, final int fieldId) {
        // Only the every-property notification sets bit 1, and any single-property change is
        // reported as unhandled.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        super.layoutPurposeGroup.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return super.layoutPurposeGroup.hasPendingBindings();
    }

    @Override
    public boolean setVariable(final int variableId, @androidx.annotation.Nullable final Object variable) {
        // No variables are declared here, so every id is accepted and the value is ignored.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the all bit, and the child is invalidated too so its views refresh on the
            // next pass.
            this.dirtyFlags = 2L;
        }
        super.layoutPurposeGroup.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return localFieldId == 0 && this.onChangePurposeGroup((IngredientDetailPurposeGroupBinding) object, fieldId);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared without being read because no view here depends on them; the
            // child's own dirty bits decide what it updates.
            this.dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(super.layoutPurposeGroup);
    }
}
