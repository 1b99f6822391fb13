/*
 * Binds the terms fragment's layout, a FrameLayout root with one FrameLayout child that has an id,
 * and declares no variables. It only looks up views and keeps a dirty flag: invalidateAll sets it,
 * and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;

public class FragmentTermsBindingImpl extends FragmentTermsBinding {
    
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    
    @androidx.annotation.Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    
    static {
        // The root takes index 0, so fl_webview_container takes index 1 of the 2 slots that
        // mapBindings fills; the constructor passes that child to the base class.
        viewIds.put(R.id.fl_webview_container, 1);
    }
    
    public long dirtyFlags = -1L;
    
    @NonNull
    public final FrameLayout webViewContainer;
    public FragmentTermsBindingImpl(@androidx.annotation.Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIds));
    }
    
    
    public FragmentTermsBindingImpl(final DataBindingComponent bindingComponent, final View root,
                                    final Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
        );
        // The root FrameLayout at index 0 is kept under the name webViewContainer, and its layout
        // tag is cleared once the views are mapped.
        this.webViewContainer = (FrameLayout) bindings[0];
        this.webViewContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The -1 set at construction counts as pending, and so does the 1 set by
            // invalidateAll; only the 0 left by executeBindings means no work is left.
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
