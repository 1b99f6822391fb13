package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R2;
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper;

/**
 * Binds a toolbar wrapper and a frame container under a LinearLayout root. It declares no
 * variables.
 */
public class WebViewBinding2 extends ActivitySigninFaqBinding {

    @annotations.Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @annotations.Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R2.ViewIds.toolbar_wrapper, 1);
        VIEWS_WITH_IDS.put(R2.ViewIds.fl_webview_container, 2);
    }
    @NonNull
    public final LinearLayout container;


    public long dirtyFlags = -1;

    public WebViewBinding2(@annotations.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 is the root plus the two ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }
    public WebViewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (CustomToolbarWrapper) bindings[1]
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        d0();
    }

    @Override
    public boolean b0() {
        // Read under the same lock that d0() and s() write under, so their latest value is seen.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @annotations.Nullable Object variable)  {
        return true;
    }

    @Override
    public void d0() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        x0();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void s(){
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
