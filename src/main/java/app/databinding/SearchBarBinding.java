/*
 * Captures the views of a search bar layout: the search EditText, the clear-button frame and the
 * search button image, found by id, plus the root LinearLayout. It declares no variables and binds
 * no values. dirtyFlags therefore only records whether an invalidation is still waiting for
 * executeBindings.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;

public class SearchBarBinding extends BrandSearchEditTextViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final android.util.SparseIntArray VIEWS_BY_ID;
    static {
        // Slots 1 to 3 are found by id; slot 0 is the root view.
        VIEWS_BY_ID = new android.util.SparseIntArray();
        VIEWS_BY_ID.put(R.id.edit_search_text, 1);
        VIEWS_BY_ID.put(R.id.frame_clear_text_button, 2);
        VIEWS_BY_ID.put(R.id.img_search_button, 3);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public SearchBarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three views listed in VIEWS_BY_ID.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_BY_ID));
    }
    public SearchBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, and onFieldChange returns false for every id.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // Pending-change bits; starts with every bit set.
    public long dirtyFlags = -1L ;
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit stands for everything being invalidated, because there are no variables
            // to track separately.
            dirtyFlags = 1;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only the flags are cleared, because no view here takes a bound value; hasPendingBindings
        // is false afterwards.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
