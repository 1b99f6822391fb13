/*
 * Binds a constraint-layout row that embeds an included hazard layout and declares no variables of
 * its own, so it only keeps its dirty state in step with that included binding. The two-argument
 * constructor maps the root's views into seven slots. The three-argument constructor then casts
 * them, registers the included binding as a contained child and calls invalidateAll. After that,
 * setLifecycleOwner, hasPendingBindings, invalidateAll and executeBindings each also act on the
 * included binding. An all-fields change it reports through onFieldChange sets this row's dirty
 * bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.BR;
import kr.co.dralero.valrazo.presentation.R;

public class ItemDicIngrResultBindingImpl extends ItemDicIngrResultBinding {

    @Nullable
    public static final SparseIntArray viewsWithIds;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    static {
        // Seven slots: 0 is the root, 1 is the included hazard layout whose include sits inside
        // the root (index 0), and 2 to 6 are the views found by id below.
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        String[] include_0_layout_ewg_hazard = {"layout_ewg_hazard"};
        int[] include_0_layout_ewg_hazardb = {R.layout.layout_ewg_hazard};
        includedLayouts.setIncludes(0, include_0_layout_ewg_hazard, new int[]{1}, include_0_layout_ewg_hazardb);
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.check_ingredient_item, 2);
        viewsWithIds.put(R.id.korean_name_text_view, 3);
        viewsWithIds.put(R.id.english_name_text_view, 4);
        viewsWithIds.put(R.id.twenty_allergy_image_view, 5);
        viewsWithIds.put(R.id.end_arrow_view, 6);
    }

    @NonNull
    public final ConstraintLayout root;
    /**
     * Starts with every bit set, so the binding reads as pending until the first executeBindings
     * clears it.
     */
    public long dirtyFlags = -1L;

    public ItemDicIngrResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds
        ));
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ewgHazard.setLifecycleOwner(lifecycleOwner);
    }

    // Whether this binding or the included one still has bindings to apply.
    @Override
    public boolean hasPendingBindings() {
        // True when either this binding's own flags or the included binding still have work; the
        // own flags are read under the same lock every writer here holds.
        checkAndReturn:
        {
            synchronized (this) {
                if (dirtyFlags != 0) {
                    break checkAndReturn;
                }
            }
            if (ewgHazard.hasPendingBindings()) {
                break checkAndReturn;
            }
            return false;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are kept here; any id is reported as handled and the value is dropped.
        return true;
    }

    // Marks every binding dirty and requests a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        ewgHazard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included hazard binding, the single observed field declared by the
        // 1 in the super call below.
        switch (localFieldId) {
            case 0:
                return onChangeEwgHazard((EwgHazardBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeEwgHazard(EwgHazardBinding ewgHazard, int fieldId) {
        // Only an all-fields change from the child raises bit 0x1; a change to one specific field
        // returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // Applies the pending bindings to the views.
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Flags are cleared and then the child is run, so the child's pending work is applied even
        // though this row binds nothing itself.
        ViewDataBinding.executeBindingsOn(this.ewgHazard);
    }

    public ItemDicIngrResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (CheckBox) bindings[2]
                , (ImageView) bindings[6]
                , (TextView) bindings[4]
                , (EwgHazardBinding) bindings[1]
                , (TextView) bindings[3]
                , (ImageView) bindings[5]
        );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Registering the child links it to this binding, which is how its changes arrive in
        // onFieldChange as local field 0.
        setContainedBinding(ewgHazard);
        invalidateAll();
    }
}
