/*
 * Binds three nullable strings to an award header whose root is a ConstraintLayout: a start and an
 * end value formatted together into one period text, and a description text. Each setter stores
 * its value, ORs its own bit into mDirtyFlags under the lock, notifies observers and asks for a
 * rebind. executeBindings later takes and clears the flags and rewrites only the views whose
 * inputs changed. setVariable routes layout variables to the same setters by id, so both paths
 * share the flag bookkeeping.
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

import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.co.dralero.valrazo.presentation.BR;
import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;

public class AwardPeriodBinding extends AwardAggregateHeaderBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Index 3 of the bindings array is the close button, found by its id rather than by a
        // layout tag; it is handed to the parent constructor as the image view.
        sparseIntArray.put(R.id.close_button, 3);
    }

    public AwardPeriodBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // The ids do not match the setter names: the end id goes to setAggregate, the description
        // id to setTitle, and the start id to setAggregateDescription.
        if (BR.aggregateEnd == variableId) {
            setAggregate((String) variable);
        } else if (BR.aggregateDesc == variableId) {
            setTitle((String) variable);
        } else if (BR.aggregateStart == variableId) {
            setAggregateDescription((String) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is the invalidate-all bit, and it lies inside both masks checked in
            // executeBindings (13 and 10), so every view is rewritten on the next pass.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        boolean periodChanged;
        String periodText;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Flags are cleared under the lock before the fields are read, so a setter running
            // during the pass sets a fresh bit and causes another rebind instead of being lost.
            this.mDirtyFlags = 0;
        }
        String end = this.aggregate;
        String desc = this.title;
        String start = this.aggregateDescription;
        // 13 is end (1), start (4) and invalidate-all (8). For example, after setAggregate alone
        // the flags are 1: 1 & 13 is 1, so the period is rebuilt, while 1 & 10 is 0, so the
        // description is left alone.
        if ((dirtyFlags & 13) != 0) {
            periodChanged = true;
        } else {
            periodChanged = false;
        }
        if (periodChanged) {
            // Start fills the first format argument and end the second, so a change to either one
            // reformats the whole period string.
            periodText = this.aggregateView.getResources().getString(R.string.award_aggregate_period, new Object[]{start, end});
        } else {
            periodText = null;
        }
        if ((dirtyFlags & 10) != 0) {
            TextViewBindingAdapter.setText(this.aggregateDescriptionView, desc);
        }
        if (periodChanged) {
            TextViewBindingAdapter.setText(this.aggregateView, periodText);
        }
    }

    @Override
    public void setTitle(@Nullable String aggregateDesc) {
        this.title = aggregateDesc;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.aggregateDesc);
        super.requestRebind();
    }

    @Override
    public void setAggregate(@Nullable String aggregateEnd) {
        this.aggregate = aggregateEnd;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.aggregateEnd);
        super.requestRebind();
    }

    @Override
    public void setAggregateDescription(@Nullable String aggregateStart) {
        this.aggregateDescription = aggregateStart;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.aggregateStart);
        super.requestRebind();
    }

    public AwardPeriodBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1], (ImageView) bindings[3]);
        // -1 marks every bit dirty while the views are assigned; invalidateAll, called last, then
        // replaces it with 8.
        this.mDirtyFlags = -1;
        this.aggregateDescriptionView.setTag((Object) null);
        this.aggregateView.setTag((Object) null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }
}
