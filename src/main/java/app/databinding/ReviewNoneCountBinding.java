/*
 * Binds a layout with no variables. It maps the root ConstraintLayout and two id-tagged TextViews,
 * hands the text views to the parent class, and keeps a single dirty bit that invalidateAll sets
 * and executeBindings clears. Nothing is written to the views here, so what they show comes from
 * the layout or from code outside this class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ReviewNoneCountBinding extends app.databinding.ProductTopicNoItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 follow the root in slot 0, which is why mapBindings below is asked for
        // three slots.
        sViewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.tv_none_review_count, 1);
        sViewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.tv_none_review_title, 2);
    }
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ReviewNoneCountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ReviewNoneCountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives the view in slot 1 first and the view in slot 2 second, matching the
        // order of the ids registered above.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted as handled, yet nothing is stored, since this binding has no
        // variables.
        boolean _passedConversion = true;
        return _passedConversion;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
