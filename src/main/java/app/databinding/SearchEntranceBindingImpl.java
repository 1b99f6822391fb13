/*
 * Binds a layout made of a Compose top bar and a frame content container, and neither view takes a
 * bound value. mapBindings fills a three-slot array from viewsWithIds. Slot 1 goes to the
 * superclass as the ComposeView, slot 2 as the FrameLayout, and slot 0 becomes rootLayout.
 * dirtyFlags is the only state, set by invalidateAll and cleared by executeBindings under the
 * object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;

import kr.co.dralero.valrazo.presentation.R;

public class SearchEntranceBindingImpl extends SearchEntranceBinding  {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @androidx.annotation.Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // compose_top_bar goes to slot 1 and content_container to slot 2. The size 3 passed to
        // mapBindings must cover both.
        viewsWithIds.put(R.id.compose_top_bar, 1);
        viewsWithIds.put(R.id.content_container, 2);
    }
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Holds -1, all bits set, until the constructor's invalidateAll sets it to 0x1.
     */
    public long dirtyFlags = -1;
    public SearchEntranceBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }
    public SearchEntranceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ComposeView) bindings[1]
            , (FrameLayout) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Runs after rootLayout is cast and its tag cleared, before the first rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // This method reports success for every id and keeps no value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only the flag is reset, because the pass has no views to update.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
