/*
 * Shows a notice entity's short notice in a title view, hides its container when there is no
 * notice, and sets a top margin on the outer container from a Boolean. setUseCase (variable item)
 * and setEnabled (variable needMarginTop) store their value, set a dirty bit and ask for a rebind.
 * executeBindings takes and clears the bits and updates only the views tied to the changed value.
 * No LiveData is observed, so views change only through these setters or invalidateAll.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.BR;

public class ShoppingItemBinding extends FragmentNoticeBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includeBindings;
    @Nullable
    public static final android.util.SparseIntArray viewIdsMap;
    static {
        // No includes and no id lookups: the three views come from slots 0 to 2 of the three-slot
        // array.
        includeBindings = null;
        viewIdsMap = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout dimensionContainer;
    @NonNull
    public final android.widget.LinearLayout visibilityContainer;
    @NonNull
    public final android.widget.TextView titleView;

    public long mDirtyFlags = -1L;
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public ShoppingItemBinding(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includeBindings, viewIdsMap));
    }
    public ShoppingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observer slots, which matches the empty onFieldChange.
        super(bindingComponent, root, 0
        );
        this.dimensionContainer = (android.widget.LinearLayout) bindings[0];
        this.dimensionContainer.setTag(null);
        this.visibilityContainer = (android.widget.LinearLayout) bindings[1];
        this.visibilityContainer.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            // item goes to setUseCase and needMarginTop to setEnabled; a value of the wrong type
            // fails the cast with ClassCastException.
            setUseCase((kr.co.dralero.valrazo.domain.shopping.usecase.NoticeEntity) variable);
        }
        else if (BR.needMarginTop == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 4 is 0x4, the full-refresh bit; 0x1 marks the notice entity and 0x2 the margin
                // flag.
                mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxEnabled = false;
        float androidxDatabindingViewDataBindingSafeUnboxUseCaseNoticeEnabledDpDp0DpDp0DpDp80 = 0f;
        // Snapshots of both fields so the pass uses one consistent pair even if a setter runs
        // meanwhile.
        java.lang.Boolean enabled = mEnabled;
        kr.co.dralero.valrazo.domain.shopping.usecase.NoticeEntity useCase = mUseCase;
        java.lang.String useCaseShoppingShortNoticeValueV = null;
        int useCaseShortNoticeValueViewVISIBLEViewGONE = 0;
        boolean useCaseShoppingShortNoticeValueVUseCaseShoppingShortNoticeValue = false;

        if ((dirtyFlags & 0x7L) != 0) {


            // 0x5 is notice entity or full refresh; with no entity the notice stays null.
            if ((dirtyFlags & 0x5L) != 0) {
                    if (useCase != null) {
                        // read useCase.shortNoticeValue
                        useCaseShoppingShortNoticeValueV = useCase.getShortNotice();
                    }


                    // read (useCaseShoppingShortNoticeValueV) != (null)
                    useCaseShoppingShortNoticeValueVUseCaseShoppingShortNoticeValue = (useCaseShoppingShortNoticeValueV) != (null);
                // Derived bits 0x40 (notice present) and 0x20 (absent) are recorded but not tested
                // again in this pass.
                if((dirtyFlags & 0x5L) != 0) {
                    if(useCaseShoppingShortNoticeValueVUseCaseShoppingShortNoticeValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read useCaseShoppingShortNoticeValueVUseCaseShoppingShortNoticeValue ? View.VISIBLE : View.GONE
                useCaseShortNoticeValueViewVISIBLEViewGONE = useCaseShoppingShortNoticeValueVUseCaseShoppingShortNoticeValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }

            // 0x6 is margin flag or full refresh.
            if ((dirtyFlags & 0x6L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(enabled)
                    androidxDatabindingViewDataBindingSafeUnboxEnabled = ViewDataBinding.safeUnbox(enabled);
                if((dirtyFlags & 0x6L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxEnabled) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }



                        // read androidx.databinding.ViewDataBinding.safeUnbox(enabled) ? @dimen/dp_8 : @dimen/dp_0
                        androidxDatabindingViewDataBindingSafeUnboxUseCaseNoticeEnabledDpDp0DpDp0DpDp80 = androidxDatabindingViewDataBindingSafeUnboxEnabled ? dimensionContainer.getResources().getDimension(kr.co.dralero.valrazo.presentation.R.dimen.dp_8) : dimensionContainer.getResources().getDimension(kr.co.dralero.valrazo.presentation.R.dimen.dp_0);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Applies the margin only when the flag or a full refresh is dirty.
            app.binding.adapters.ViewBindingAdaptersKt.setMarginTop(this.dimensionContainer, androidxDatabindingViewDataBindingSafeUnboxUseCaseNoticeEnabledDpDp0DpDp0DpDp80);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Only null hides the container: an empty notice string keeps it VISIBLE with empty
            // text, while null makes it GONE; the text is set in both cases.
            this.visibilityContainer.setVisibility(useCaseShortNoticeValueViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, useCaseShoppingShortNoticeValueV);
        }
    }

    @Override
    public void setUseCase(@Nullable kr.co.dralero.valrazo.domain.shopping.usecase.NoticeEntity Item) {
        // Stores the entity, sets 0x1 and reports the change under the item id.
        this.mUseCase = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setEnabled(@Nullable java.lang.Boolean NeedMarginTop) {
        // Stores the flag, sets 0x2 and reports the change under the needMarginTop id.
        this.mEnabled = NeedMarginTop;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.needMarginTop);
        super.requestRebind();
    }
}
