/*
 * Exposes the three views of an event terms screen as typed fields: a root LinearLayout, a toolbar
 * wrapper and a frame container. The constructor finds the views, passes the two children to the
 * superclass and then marks the binding dirty. No data is bound, so executeBindings only clears
 * that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper;

public class ActivityEventTermsBindingImpl extends ActivityEventTermsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray SPARSE_VIEWS = new SparseIntArray();

    static {
        // The toolbar goes to slot 1 and the container to slot 2 of the lookup array, and the
        // array constructor reads them back by these indexes. Slot 0 is the root.
        SPARSE_VIEWS.put(R.id.toolbar_wrapper, 1);
        SPARSE_VIEWS.put(R.id.fl_webview_container, 2);
    }

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Every bit starts set, so hasPendingBindings reports true until the first executeBindings.
     */
    public long dirtyFlags = -1L;





    public ActivityEventTermsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, SPARSE_VIEWS));
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }




    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored, and every id is reported as handled.
        boolean isHanded = true;
        return isHanded;
    }












    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag this binding uses.
                dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    public ActivityEventTermsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root0, Object[] bindings) {
        super(bindingComponent, root0, 0
            , (FrameLayout) bindings[2]
            , (CustomToolbarWrapper) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root0);
        // Sets the dirty bit so that the first binding pass runs and clears it.
        invalidateAll();
    }
}
