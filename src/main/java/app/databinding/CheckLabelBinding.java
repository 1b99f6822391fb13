/*
 * Binds a review label row whose check container is shown or hidden by one boolean variable.
 * setChecked, or setVariable with the needsCheckLabel id, stores the value, sets dirty bit 1 and
 * requests a rebind, while invalidateAll sets bit 2. When either bit is set, executeBindings makes
 * the container VISIBLE for true and GONE for false.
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

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.BR;
import kr.co.dralero.valrazo.presentation.R;

public class CheckLabelBinding extends ReviewLabelsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;

    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 2 to 4 come from ids; slot 1, the check container, has no entry here and is found
        // through its tag instead.
        sparseIntArray.put(R.id.text, 2);
        sparseIntArray.put(R.id.icon, 3);
        sparseIntArray.put(R.id.review_labels_check_background, 4);
    }

    public CheckLabelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public CheckLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[3], (ConstraintLayout) bindings[1], (View) bindings[4], (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        // Clears the lookup tag the check container carried, now that it is held in checkLayout.
        this.checkLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        if (BR.needsCheckLabel == variableId) {
            // The value must be a non-null Boolean, since it is cast and then unboxed.
            setChecked(((Boolean) variable).booleanValue());
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirty;
        int visibility;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setChecked that arrives during this pass
            // leaves a fresh bit for the next pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean checkLabel = this.checked;
        // Bits 1 and 2 mean the value changed or everything was invalidated. Example:
        // setChecked(false) leaves dirty at 1, and 1 & 3 is 1, so visibility becomes 8 (GONE).
        long changed = dirty & 3;
        if (changed != 0) {
            if (changed != 0) {
                if (checkLabel) {
                    dirty |= 8;
                } else {
                    dirty |= 4;
                }
            }
            // the container is hidden unless a check label is needed
            if (checkLabel) {
                visibility = 0;
            } else {
                visibility = 8;
            }
        } else {
            visibility = 0;
        }
        // With neither bit set, the view keeps its current visibility.
        if ((dirty & 3) != 0) {
            this.checkLayout.setVisibility(visibility);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // app.databinding.ReviewLabelsBinding
    public void setChecked(boolean NeedsCheckLabel) {
        // The field is written before the dirty bit, so executeBindings reads the new value.
        this.checked = NeedsCheckLabel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.needsCheckLabel);
        super.requestRebind();
    }
}
