/*
 * Binding for a layout with a title text view, an image view and a root constraint layout, and no
 * binding expressions. The three views are mapped by id into slots and passed to
 * PopupImageBinding. Dirty tracking stays minimal: invalidateAll sets one bit and executeBindings
 * only clears it, so no view is ever changed here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;

public class ImageTitleBinding extends PopupImageBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    static {
        // There are no included layouts; only the title and image ids need slots.
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_image_title, 1);
        viewsWithIds.put(R.id.iv_image, 2);
    }

    public ImageTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 passed to mapBindings covers slot 0 (root) plus the two id-mapped slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    public ImageTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero LiveData count means onFieldChange is never given anything to report.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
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
    public void invalidateAll() {
        synchronized (this) {
            // The single bit is what lets hasPendingBindings report true until the next
            // executeBindings clears it.
            this.dirtyFlags = 1;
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
            // Clearing under the lock matches how the flags are set.
            this.dirtyFlags = 0;
        }
    }

}
