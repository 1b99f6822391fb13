/*
 * Attaches a click handler to pigmentNavigation that asks a ProductDetailViewModel to dismiss its
 * event. setProductDetailViewModel stores the view model under the activityviewModel variable. The
 * listener is created once in the constructor and reads that field at click time through
 * _internalCallbackOnClick, so changing the view model needs no view update. executeBindings only
 * sets the listener after invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.BR;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailViewModel;
import kr.co.dralero.valrazo.presentation.generated.callback.ClickCallback;

public class ProductNavigationBinding extends FragmentPigmentSummaryBinding implements ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts navigationIncludes;
    @Nullable
    public static final SparseIntArray navigationViewsWithIds;

    static {
        navigationIncludes = null;
        navigationViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 come from these ids. Slot 1 holds the ConstraintLayout passed to the
        // parent, and slot 0 is the root.
        navigationViewsWithIds.put(R.id.tv_navigation, 2);
        navigationViewsWithIds.put(R.id.layout_pigment_container, 3);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener navigationClickListener;
    /**
     * 0x1 marks a new view model; 0x2 marks full invalidation.
     */
    public long dirtyFlags = -1;

    public ProductNavigationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, navigationIncludes, navigationViewsWithIds));
    }

    public ProductNavigationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[3]
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[2]
        );
        this.pigmentNavigation.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Source id 1 identifies this callback; its clicks arrive at _internalCallbackOnClick.
        navigationClickListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.activityviewModel == variableId) {
            setProductDetailViewModel( (ProductDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // productDetailViewModel
        ProductDetailViewModel productDetailViewModel = this.productDetailViewModel;
        // productDetailViewModel != null
        boolean productDetailViewModelJavaLangObjectNull = false;

        productDetailViewModelJavaLangObjectNull = (productDetailViewModel) != (null);
        // A click before a view model is set, or after it is set to null, does nothing. The field
        // is read once into a local so the check and the call see the same object.
        if (productDetailViewModelJavaLangObjectNull) {

            productDetailViewModel.dismissEvent();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit executeBindings tests, so this is what gets the listener
            // attached.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 0x1 from setProductDetailViewModel is cleared but not tested here, because the
        // listener looks up the view model when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.pigmentNavigation.setOnClickListener(navigationClickListener);
        }
    }

    @Override
    public void setProductDetailViewModel(@Nullable ProductDetailViewModel ActivityviewModel) {
        this.productDetailViewModel = ActivityviewModel;
        synchronized (this) {
            // Marks the binding dirty and requests a rebind, though the next pass writes nothing
            // for this bit alone.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activityviewModel);
        super.requestRebind();
    }
}
