/*
 * Binds a search result header: the root is shown only while the view model's total count is above
 * zero, the count text is filled with a label, and the order label shows the current sort order's
 * name. Two LiveData values are observed in slots 0 and 1, and their changes arrive through
 * onFieldChange as dirty bits. Clicks on the order label go through a ClickCallback with id 1 to
 * _internalCallbackOnClick, which calls openSortSheet. The bits are 0x1 count changed, 0x2 order
 * changed, 0x4 view model replaced and 0x8 full refresh.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.BR;
import androidx.annotation.Nullable;
import app.binding.adapters.CustomBindingAdaptersKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.entrance.SortOrder;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.search.viewmodel.ExpectedPointsViewModel;
import kr.co.dralero.valrazo.presentation.search.viewmodel.TextSearchResultGoodsViewModel;
import kr.co.dralero.valrazo.presentation.util.BindingAdapterTextUtilKt;
import kr.co.dralero.valrazo.presentation.generated.callback.ClickCallback;

/**
 * Implementing ClickCallback.Listener lets the ClickCallback built in the constructor forward
 * clicks to _internalCallbackOnClick.
 */
public class ShoppingGoodsCountBinding extends ItemTextSearchResultShoppingHeaderBinding implements ClickCallback.Listener {

    /**
     * Null tables mean mapBindings locates views by binding tags only.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener goodsClickListener;

    public ShoppingGoodsCountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns three slots, and slot 0 is the root ConstraintLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ShoppingGoodsCountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields reserve the LiveData slots 0 (total count) and 1 (sort order) used by
        // updateLiveDataRegistration.
        super(bindingComponent, root, 2
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.orderLabelText.setTag(null);
        this.shoppingItemCountText.setTag(null);
        setRootTag(root);
        // listeners
        goodsClickListener = new ClickCallback(this, 1);
        // Sets bit 0x8 so that the first pass also attaches the click listener.
        invalidateAll();
    }

    /**
     * Starts fully set, so the binding reports pending work until invalidateAll narrows the flags
     * to 0x8.
     */
    public long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.shoppingViewModel is accepted; any other id returns false.
        if (BR.shoppingViewModel == variableId) {
            setViewModel((ExpectedPointsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        TextSearchResultGoodsViewModel viewModel = this.viewModel;


        // The view model is read at click time, so a click with no view model set does nothing,
        // and sourceId is not checked because only callback 1 exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.openSortSheet();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of all three masks used in executeBindings, so every branch reruns.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the total count LiveData and slot 1 is the sort order LiveData; any other slot
        // reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelGoodsTotalCount((androidx.lifecycle.LiveData) object, fieldId);
            case 1:
                return onChangeViewModelGoodsOrder((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelGoodsTotalCount(androidx.lifecycle.LiveData<Integer> ShoppingViewModelSearchGoodsTotalCount, int fieldId) {
        // Only BR._all marks the slot dirty, and returning true asks ViewDataBinding to schedule a
        // rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelGoodsOrder(androidx.lifecycle.LiveData<SortOrder> ShoppingViewModelGoodsOrder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x2 reruns only the order-label branch.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Swapping the flags out under the lock keeps changes that arrive during this pass for
            // the next one.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.goodsOrder
        androidx.lifecycle.LiveData<SortOrder> ViewModelGoodsOrder = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        TextSearchResultGoodsViewModel viewModel = this.viewModel;
        // viewModel.goodsOrder != null
        boolean viewModelGoodsOrderJavaLangObjectNull = false;
        // viewModel.goodsOrder.getValue()
        SortOrder viewModelGoodsOrderValue = null;
        // viewModel.goodsOrder.getValue().getOrderName()
        String viewModelGoodsOrderValueOrderName = null;
        // viewModel.goodsTotalCount.getValue()
        Integer viewModelGoodsTotalCountValue = null;
        // viewModel.goodsTotalCount.getValue() > 0
        boolean viewModelGoodsTotalCountValueInt0 = false;
        // viewModel.goodsTotalCount
        androidx.lifecycle.LiveData<Integer> ViewModelGoodsTotalCount = null;


        // Mask 0xd covers the count changing (0x1), the view model being replaced (0x4) or a full
        // refresh (0x8).
        if ((dirtyFlags & 0xdL) != 0) {


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // read viewModel.goodsTotalCount
                ViewModelGoodsTotalCount = viewModel.getTotalCount();
            }
            // Registering null when there is no view model drops the observer on the previous
            // LiveData, and a new view model moves slot 0 to its LiveData. LiveData is observed
            // only once a lifecycle owner is set on the binding.
            updateLiveDataRegistration(0, ViewModelGoodsTotalCount);


            // A missing LiveData or a null value unboxes to 0, so 0 > 0 is false and the root is
            // hidden. A value of 5 shows the root and passes 5 to setCountWithLabel.
            if (ViewModelGoodsTotalCount != null) {
                // read viewModel.goodsTotalCount.getValue()
                viewModelGoodsTotalCountValue = ViewModelGoodsTotalCount.getValue();
            }


            // read viewModel.goodsTotalCount.getValue() > 0
            viewModelGoodsTotalCountValueInt0 = (ViewDataBinding.safeUnbox(viewModelGoodsTotalCountValue)) > (0);
        }
        // Mask 0xe covers the order changing (0x2), the view model being replaced or a full
        // refresh.
        if ((dirtyFlags & 0xeL) != 0) {


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // read viewModel.goodsOrder
                ViewModelGoodsOrder = viewModel.getSortOrder();
            }
            // Slot 1 is re-registered the same way as the count in slot 0.
            updateLiveDataRegistration(1, ViewModelGoodsOrder);


            // read viewModel.goodsOrder != null
            viewModelGoodsOrderJavaLangObjectNull = (ViewModelGoodsOrder) != (null);
            // If either the LiveData or its value is null, the name stays null and the label is
            // given no text.
            if (viewModelGoodsOrderJavaLangObjectNull) {


                // read viewModel.goodsOrder.getValue()
                viewModelGoodsOrderValue = ViewModelGoodsOrder.getValue();


                if (viewModelGoodsOrderValue != null) {
                    // read viewModel.goodsOrder.getValue().getOrderName()
                    viewModelGoodsOrderValueOrderName = viewModelGoodsOrderValue.getName();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            CustomBindingAdaptersKt.setVisible(this.rootLayout, viewModelGoodsTotalCountValueInt0);
            {
                // The label string is looked up on each pass, and a null count is shown as 0 even
                // while the root is hidden.
                Resources ShoppingItemCountTextResources = this.shoppingItemCountText.getResources();
                String shoppingItemCountTextAndroidStringGoodsCount = ShoppingItemCountTextResources.getString(R.string.goods_count);
                BindingAdapterTextUtilKt.setCountWithLabel(this.shoppingItemCountText, ViewDataBinding.safeUnbox(viewModelGoodsTotalCountValue), shoppingItemCountTextAndroidStringGoodsCount);
            }
        }
        // Only a full refresh sets the listener, because the same ClickCallback object serves
        // every view model.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.orderLabelText.setOnClickListener(this.goodsClickListener);
        }
        // Runs for the same bits that computed the order name above.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.orderLabelText, viewModelGoodsOrderValueOrderName);
        }
    }

    @Override
    public void setViewModel(@Nullable ExpectedPointsViewModel ShoppingViewModel) {

        this.viewModel = ShoppingViewModel;
        synchronized (this) {
            // Bit 0x4 makes both the count and the order branches rerun, which also re-registers
            // both LiveData slots against the new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.shoppingViewModel);
        super.requestRebind();
    }
}
