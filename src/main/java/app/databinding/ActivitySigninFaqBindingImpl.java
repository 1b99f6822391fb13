/*
 * Binds a sign-in FAQ screen layout with no variables. The root is mapped once into a three-slot
 * array: the toolbar wrapper and the WebView container frame go to the parent binding, and slot 0
 * becomes the container. dirtyFlags, guarded by the instance lock, is set by invalidateAll and
 * cleared by executeBindings. Nothing is bound in between.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper;

public class ActivitySigninFaqBindingImpl extends ActivitySigninFaqBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @androidx.annotation.Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Slot 1 is the toolbar wrapper and slot 2 the frame that hosts a web view; slot 0 stays
        // for the root.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.toolbar_wrapper, 1);
        VIEWS_WITH_IDS.put(R.id.fl_webview_container, 2);
    }
    @NonNull
    public final LinearLayout container;


    public long dirtyFlags = -1;

    public ActivitySigninFaqBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }
    public ActivitySigninFaqBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the parent's parameter order, frame first, so slot 2 comes before
        // slot 1.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (CustomToolbarWrapper) bindings[1]
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        // Stores this binding on the root so it can later be looked up from that view.
        setRootTag(root);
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
