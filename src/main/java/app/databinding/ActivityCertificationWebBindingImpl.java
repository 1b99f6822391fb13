/*
 * Connects the certification web layout to its views with no bound variables. The constructor
 * takes the root LinearLayout, the toolbar wrapper and the WebView from the array that mapBindings
 * fills, then calls invalidateAll. Since nothing is bound, executeBindings only clears the dirty
 * flag, so hasPendingBindings is true only from an invalidateAll until the next executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper;

public class ActivityCertificationWebBindingImpl extends ActivityCertificationWebBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout containerLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is a slot in the bindings array: 1 for the toolbar wrapper and 2 for the web
        // view. The root takes slot 0, which is why mapBindings is given size 3.
        sViewsWithIds.put(R.id.toolbar_wrapper, 1);
        sViewsWithIds.put(R.id.web_view, 2);
    }

    public ActivityCertificationWebBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    public ActivityCertificationWebBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (CustomToolbarWrapper) bindings[1], (WebView) bindings[2]);

        this.containerLayout = (LinearLayout) bindings[0];
        // The tag only let mapBindings find the root; it is cleared once the view is held in a
        // field.
        this.containerLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable exists here, so every id is reported as accepted and the value is dropped.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }
}
