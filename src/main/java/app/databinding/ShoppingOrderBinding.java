/*
 * Binds an order header: a text view shows a name read from an observable field on the view model,
 * and a container passes clicks on to a listener set from outside. The name field is registered as
 * local observable 0. When it changes, onFieldChange marks bit 0x1 and the text is refreshed on
 * the next pass without setting the view model again. The click listener is wrapped in one reused
 * delegate object, and a null listener clears the container's click listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kr.co.dralero.valrazo.presentation.BR;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.shopping.viewmodel.OrderDisplayViewModel;

public class ShoppingOrderBinding extends GoodsListHeaderInfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.iv_order, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout orderRoot;
    @NonNull
    public final LinearLayout orderContainer;
    // listeners
    public clickDelegate mClickDelegate;

    public ShoppingOrderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    public ShoppingOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observables this binding can register, matching the single
        // registration slot 0 used in executeBindings.
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            );
        this.orderRoot = (ConstraintLayout) bindings[0];
        this.orderRoot.setTag(null);
        this.orderContainer = (LinearLayout) bindings[1];
        this.orderContainer.setTag(null);
        this.tvOrderType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Bit 0x1 means the observed name changed, 0x2 the view model was replaced, 0x4 the click
     * listener was replaced and 0x8 a full refresh.
     */
    public long dirtyFlags = -1L;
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, made in executeBindings for the name field.
        switch (localFieldId) {
            case 0 :
                return onDisplayNameChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change of the observed name field (which reports BR._all) marks the text dirty, and
     * returning true asks for a rebind. Other property ids are ignored.
     */
    public final boolean onDisplayNameChanged(ObservableField<String> ViewModelOrderDisplayName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelOrderDisplayName = null;
        clickDelegate clickListener5SetOnClickListener = null;
        ObservableField<String> viewModelOrderDisplayName2 = null;
        OrderDisplayViewModel viewModel5 = this.viewModel;
        android.view.View.OnClickListener clickListener = this.clickListener;

        // 0xb is name changed, view model replaced and full refresh together. A null view model or
        // a null field leaves the text null.
        if ((dirtyFlags & 0xbL) != 0) {

                if (viewModel5 != null) {
                    // read viewModel.orderDisplayName
                    viewModelOrderDisplayName2 = viewModel5.getOrderDisplayName();
                }
                // Registers the current field in slot 0, or nothing when it is null. Doing this on
                // every pass moves observation to the new field when the view model is swapped.
                updateRegistration(0, viewModelOrderDisplayName2);

                if (viewModelOrderDisplayName2 != null) {
                    // read viewModel.orderDisplayName.get()
                    viewModelOrderDisplayName = viewModelOrderDisplayName2.get();
                }
        }
        // 0xc is click listener replaced plus full refresh.
        if ((dirtyFlags & 0xcL) != 0 && clickListener != null) {
                // reuse one delegate instance for every listener update
                clickDelegate delegateInstance = mClickDelegate;
                // wrap returns this same delegate, so the container receives the same listener
                // object on each update and only its target changes.
                if (delegateInstance == null) {
                    delegateInstance = new clickDelegate();
                    mClickDelegate = delegateInstance;
                }
                clickListener5SetOnClickListener = delegateInstance.wrap(clickListener);
        }
        // With a null listener the local value stays null, so this call clears the container's
        // click listener.
        if ((dirtyFlags & 0xcL) != 0) {
            this.orderContainer.setOnClickListener(clickListener5SetOnClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.tvOrderType, viewModelOrderDisplayName);
        }
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener OrderClickListener) {
        this.clickListener = OrderClickListener;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable OrderDisplayViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((OrderDisplayViewModel) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

/**
 * Passes each click on to whichever listener was last given to wrap.
 */
public static class clickDelegate implements android.view.View.OnClickListener {
    public android.view.View.OnClickListener delegate;

    public clickDelegate wrap(android.view.View.OnClickListener userFormedDelegate) {
        this.delegate = userFormedDelegate;
        // Returning null for a null target lets the caller clear the view's listener instead of
        // installing a delegate with nothing to call.
        return (this.delegate == null) ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
        // delegate is read at click time, so calling wrap between clicks redirects the later
        // clicks.
        this.delegate.onClick(arg0);
    }
}
}
