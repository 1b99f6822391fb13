package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;

import app.compare.model.CompareCosmetic;

import kr.co.dralero.valrazo.presentation.BR;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.search.viewmodel.ProductCompareDetailViewModel;
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper;

/**
 * Binds activity_product_compare_detail: each of the three slots shows the product at its index in
 * the view model's products, and its purchase button selects that product.
 */
public class SearchResultBinding extends ActivityProductCompareDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar_wrapper, 1);
        sViewsWithIds.put(R.id.first_product_layout, 2);
        sViewsWithIds.put(R.id.second_product_layout, 3);
        sViewsWithIds.put(R.id.third_product_layout, 4);
        sViewsWithIds.put(R.id.first_product_name, 5);
        sViewsWithIds.put(R.id.second_product_name, 6);
        sViewsWithIds.put(R.id.third_product_name, 7);
        sViewsWithIds.put(R.id.first_product_purchase, 8);
        sViewsWithIds.put(R.id.second_product_purchase, 9);
        sViewsWithIds.put(R.id.third_product_purchase, 10);
    }

    @NonNull
    public final LinearLayout mRoot;
    @NonNull
    public final TextView[] mNames;
    @NonNull
    public final Button[] mPurchases;

    public long mDirtyFlags = -1L;

    public SearchResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public SearchResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the view model's products, with local id 0.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (CustomToolbarWrapper) bindings[1]
            );
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mNames = new TextView[] {(TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7]};
        this.mPurchases = new Button[] {(Button) bindings[8], (Button) bindings[9], (Button) bindings[10]};
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x3L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((ProductCompareDetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ProductCompareDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ProductCompareDetailViewModel viewModel = this.viewModel;
        ObservableArrayList<CompareCosmetic> products = viewModel != null ? viewModel.getProducts() : null;
        updateRegistration(0, products);
        LinearLayout[] slots = {firstProductLayout, secondProductLayout, thirdProductLayout};
        for (int i = 0; i < slots.length; i++) {
            CompareCosmetic product = products != null && i < products.size() ? products.get(i) : null;
            slots[i].setVisibility(product != null ? View.VISIBLE : View.INVISIBLE);
            if (product == null) {
                continue;
            }
            final int position = i;
            mNames[i].setText(product.getBrandName() + "\n" + product.getName());
            mNames[i].setOnClickListener(view -> viewModel.onProductClick(view, product));
            mPurchases[i].setOnClickListener(view -> viewModel.selectProduct(position));
        }
    }
}
