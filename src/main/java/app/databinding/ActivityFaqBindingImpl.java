/*
 * Binds the FAQ screen's layout, which has no bound variables. It finds the root LinearLayout and
 * three id-tagged views, hands the three views to the parent class and tracks a single dirty bit.
 * invalidateAll sets that bit and requests a rebind, and executeBindings only clears it, so
 * hasPendingBindings reports true from construction until the first binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityFaqBindingImpl extends app.databinding.ActivityFaqBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array that mapBindings fills. Slot 0 is
        // the root, so the three ids take slots 1 to 3 and the array size passed below is 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.toolbar_wrapper, 1);
        sViewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.faq_scrollview, 2);
        sViewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.faq_container, 3);
    }
    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll
     * narrows it to the single bit 0x1.
     */
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout faqRoot;

    public ActivityFaqBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityFaqBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because nothing here is observed, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ScrollView) bindings[2]
            , (kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper) bindings[1]
            );
        this.faqRoot = (LinearLayout) bindings[0];
        this.faqRoot.setTag(null);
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
        // Accepts every variable id and reports it as handled, but stores nothing, since this
        // binding holds no variables.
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
