/*
 * Binds the event fragment layout and controls one view from a single nullable Boolean variable.
 * setEnabled stores the value, sets a dirty bit and requests a rebind. executeBindings then shows
 * or hides the category tab list. The refresh layout, list, top button and guideline are only
 * resolved into fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.BR;
import app.binding.adapters.CustomBindingAdaptersKt;

public class FragmentValrazoEventBindingImpl extends FragmentValrazoEventBinding  {

    @androidx.annotation.Nullable
    public static final IncludedLayouts INCLUDES;
    @androidx.annotation.Nullable
    public static final SparseIntArray VIEWS_BY_ID;
    static {
        // No includes. Slots 0 and 1 are found by binding tag and slots 2 to 5 by resource id.
        INCLUDES = null;
        VIEWS_BY_ID = new SparseIntArray();
        VIEWS_BY_ID.put(kr.co.dralero.valrazo.presentation.R.id.sfl_event, 2);
        VIEWS_BY_ID.put(kr.co.dralero.valrazo.presentation.R.id.event_recycler_view, 3);
        VIEWS_BY_ID.put(kr.co.dralero.valrazo.presentation.R.id.btn_event_top, 4);
        VIEWS_BY_ID.put(kr.co.dralero.valrazo.presentation.R.id.gl_btn_top_bottom, 5);
    }
    /**
     * Bit 0x1 means the visibility variable was set, and 0x2 means full invalidate.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentValrazoEventBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_BY_ID));
    }
    public FragmentValrazoEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (kr.co.dralero.valrazo.presentation.view.ScrollableImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        // eventCategoryTab is bindings[1], the only view that executeBindings updates.
        this.eventCategoryTab.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // The layout variable categoryVisible feeds setEnabled. Other ids return false, so the
        // caller can tell the variable was not handled.
        if (BR.categoryVisible == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnabled(@androidx.annotation.Nullable java.lang.Boolean CategoryVisible) {
        this.enabled = CategoryVisible;
        synchronized(this) {
            // OR keeps an earlier pending invalidate bit, so both reasons are serviced in the same
            // pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.categoryVisible);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x2 also satisfies the 0x3 mask, so the first pass applies visibility even
            // if setEnabled was never called.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean categoryVisible = this.enabled;
        boolean categoryVisibleBoolean = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // safeUnbox maps null to false. For example, with no setEnabled call or with null,
                // the category tab is hidden. With Boolean.TRUE it is shown.
                categoryVisibleBoolean = ViewDataBinding.safeUnbox(categoryVisible);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            CustomBindingAdaptersKt.setVisible(this.eventCategoryTab, categoryVisibleBoolean);
        }
    }
}
