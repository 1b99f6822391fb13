/*
 * Binds a layout holding a compose top bar and a content container, handing both to the superclass
 * by slot. Nothing is observed, so the dirty flag only records whether a rebind is pending: the
 * constructor's invalidateAll sets it to 1 and executeBindings clears it to 0 without touching any
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.compose.ui.platform.ComposeView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import kr.co.dralero.valrazo.presentation.R;

/**
 * Binds activity_search_recently_viewed, whose views are found by id and take no variables.
 */
public class ActivitySearchRecentlyViewedBindingImpl extends ActivitySearchRecentlyViewedBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers must match the constructor casts; slot 0 is the root, so mapBindings is
        // given size 3.
        sViewsWithIds.put(R.id.compose_top_bar, 1);
        sViewsWithIds.put(R.id.content_container, 2);
    }

    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 1.
     */
    private long mDirtyFlags = -1L;

    public ActivitySearchRecentlyViewedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivitySearchRecentlyViewedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ComposeView) bindings[1]
            , (FrameLayout) bindings[2]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so no variable is ever stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass, which makes hasPendingBindings return false until
        // the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
