/*
 * Binds a single image-slide fragment layout with no variables. The root is mapped into a two-slot
 * array, the zoomable photo view in slot 1 is passed to the parent, and the root is kept as the
 * container. dirtyFlags, guarded by the instance lock, is set by invalidateAll and cleared by
 * executeBindings, which updates no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.common.custom.ZoomablePhotoView;

public class FragmentImageslideBindingImpl extends FragmentImageslideBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @androidx.annotation.Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // The photo view is the only id-mapped view and takes slot 1.
        VIEWS_WITH_IDS.put(R.id.image_imageslide, 1);
    }
    @NonNull
    public final LinearLayout container;


    public long dirtyFlags = -1;

    public FragmentImageslideBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the photo view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
    }
    public FragmentImageslideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (ZoomablePhotoView) bindings[1]
            );
        this.container = (LinearLayout) bindings[0];
        // Clearing the root's tag removes the data binding marker once mapping is done.
        this.container.setTag(null);
        setRootTag(root);
        // Leaves dirtyFlags at 0x1, so hasPendingBindings is true until the first executeBindings.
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
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings(){
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
