/*
 * Concrete binding for a view tree of a root LinearLayout and two buttons, with no bindable
 * variables. The constructor maps the views, then calls invalidateAll, which sets dirtyFlags to 1
 * and requests a rebind. executeBindings clears the flag to 0, and hasPendingBindings reports
 * whether it is still nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import kr.co.dralero.valrazo.presentation.R;

public class DeleteBinding  extends DeleteButtonContainerBinding {

    @Nullable
    public static final IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        includes = null;
        // Puts the two button ids in slots 1 and 2 of the array that mapBindings fills; slot 0 is
        // read back as the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_delete_all, 1);

        sViewsWithIds.put(R.id.btn_delete_selection, 2);
    }
    @NonNull
    public final LinearLayout rootLayout;

    public DeleteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 3 makes indexes 0 to 2, which the other constructor reads, all exist.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, sViewsWithIds));
    }
	
	public DeleteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (Button) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's own tag before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
	
	@Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId and stores nothing.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

	/**
	 * The -1 start value is overwritten with 1 when the constructor calls invalidateAll.
	 */
	public long dirtyFlags = -1;
}
