/*
 * Holds the views of a rating summary row, namely a grade text, a rating count text and a progress
 * bar, without binding any data to them. The views are located by id and handed to the base class.
 * The binding keeps only the standard dirty bit bookkeeping, so nothing here writes values to
 * these views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;

public class RatingSummaryBinding extends GraphFilterBinding {
    @androidx.annotation.Nullable
    public static final IncludedLayouts includes;
    @androidx.annotation.Nullable
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    static {
        includes = null;
        // Slots 1 to 3 are filled by id, and slot 0 is the root, found by its layout tag.
        SparseIntArray ids = new SparseIntArray();
        viewsWithIds = ids;
        ids.put(R.id.grade_text, 1);
        ids.put(R.id.rating_progressbar, 2);
        ids.put(R.id.rating_count, 3);
    }

    public RatingSummaryBinding(@androidx.annotation.Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, RatingSummaryBinding.includes, RatingSummaryBinding.viewsWithIds));
    }

    public RatingSummaryBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The argument order differs from the slot order: grade text (1), rating count (3), then
        // progress bar (2).
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[3], (ProgressBar) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @androidx.annotation.Nullable final Object variable) {
        // There are no variables, so any id is reported as handled and the value is dropped.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag, and it keeps hasPendingBindings true until executeBindings
            // runs.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // This only clears the flag; no view is written.
            this.dirtyFlags = 0L;
        }
    }
}
