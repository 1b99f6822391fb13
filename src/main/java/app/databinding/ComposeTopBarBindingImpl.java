/*
 * Binds a LinearLayout root that holds a ComposeView top bar and a FrameLayout content container,
 * both passed to the superclass. With no variables or observed fields, the only state is the
 * dirtyFlags bit. invalidateAll sets that bit and requests a rebind, and executeBindings clears
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;

public class ComposeTopBarBindingImpl extends SearchSuggestionsBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @androidx.annotation.Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // compose_top_bar takes slot 1 and content_container takes slot 2, while the root occupies
        // slot 0.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.compose_top_bar, 1);
        viewIdMap.put(R.id.content_container, 2);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public long dirtyFlags = -1L;
    public ComposeTopBarBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 covers the root plus the two mapped ids. A smaller size would leave no slot
        // for content_container.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }
    public ComposeTopBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts assume the layout declares compose_top_bar as a ComposeView and
        // content_container as a FrameLayout; any other type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (ComposeView) bindings[1]
            , (FrameLayout) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the root tag is set, so the scheduled pass belongs to a fully built binding.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only bit this binding uses.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is observed, so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
