/*
 * Fills a three-column product comparison screen from a view model's observable product list. The
 * constructor pulls the toolbar, three slot layouts, names, purchase buttons and detail texts out
 * of the mapped bindings array. setViewModel or a change in the observed list sets dirty bits and
 * requests a rebind, and executeBindings then re-registers on the current list and redraws every
 * slot. details builds each slot's text through row and skin, which append label and value pairs
 * to one shared StringBuilder.
 */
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
        // Each number is an index into the bindings array that mapBindings fills, and the
        // constructor casts by these same indices, so a change here must be matched there.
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
    /** Each slot's comparison rows: rating, price, capacity, ingredient counts, skin types, functions, keywords, rankings. */
    @NonNull
    public final TextView[] mDetails;

    public long mDirtyFlags = -1L;

    public SearchResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root at 0, the ten id views from the table above at 1 to 10, and 11 to 13,
        // which the constructor reads as the detail texts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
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
        // Index i of mNames, mPurchases and mDetails belongs to the same slot as slots[i] in
        // executeBindings, first to third.
        this.mNames = new TextView[] {(TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7]};
        this.mPurchases = new Button[] {(Button) bindings[8], (Button) bindings[9], (Button) bindings[10]};
        this.mDetails = new TextView[] {(TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13]};
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the product list and 0x2 the view model; executeBindings clears both without
            // checking which is set and always redraws all three slots.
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
        // A change of the registered product list marks 0x1 whatever its fieldId, and returning
        // true asks for a rebind.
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
        // Re-registering local field 0 moves the list listener to the current view model's list; a
        // null list drops the old registration, so a replaced list no longer reaches
        // onFieldChange.
        updateRegistration(0, products);
        LinearLayout[] slots = {firstProductLayout, secondProductLayout, thirdProductLayout};
        for (int i = 0; i < slots.length; i++) {
            // A slot past the end of the list gets null. Example: with two products the third slot
            // is set INVISIBLE, which keeps its space, and its old text and listeners stay as they
            // were.
            CompareCosmetic product = products != null && i < products.size() ? products.get(i) : null;
            slots[i].setVisibility(product != null ? View.VISIBLE : View.INVISIBLE);
            if (product == null) {
                continue;
            }
            final int position = i;
            mNames[i].setText(product.getBrandName() + "\n" + product.getName());
            mDetails[i].setText(details(product));
            // product is non-null only when products, and so viewModel, are non-null, so these
            // lambdas never see a null view model; position is the final copy of i that the
            // purchase lambda needs.
            mNames[i].setOnClickListener(view -> viewModel.onProductClick(view, product));
            mPurchases[i].setOnClickListener(view -> viewModel.selectProduct(position));
        }
    }

    /** The rows of one product's column, a label over its value each. */
    static String details(CompareCosmetic product) {
        StringBuilder rows = new StringBuilder();
        Double rating = product.getReviewRatings();
        // The rating shows two decimals, or a dash when null, followed by the rating count.
        // Example: 4.5 gives 4.50.
        row(rows, "평점", (rating == null ? "-" : String.format(java.util.Locale.US, "%.2f", rating)) + " (리뷰 " + product.getReviewCount() + ")");
        String price = product.getPrice();
        if (price != null) {
            try {
                // A numeric price gets grouping commas and a suffix, so 12000 becomes 12,000 plus
                // the suffix; Integer.parseInt throws on anything else, including values beyond
                // int range, and the raw text is kept.
                price = String.format(java.util.Locale.US, "%,d원", Integer.parseInt(price));
            } catch (NumberFormatException e) {
                // Shown as the server gives it.
            }
            String rate = product.getDiscountRate();
            // A null or "0" discount rate adds nothing; otherwise rate 10 puts "10% " before the
            // price. A null price skips this row entirely.
            row(rows, "가격", (rate == null || rate.equals("0") ? "" : rate + "% ") + price);
        }
        if (product.getUnit() != null) row(rows, "용량", product.getUnit());
        row(rows, "20가지 주의 성분", product.getTwentyCount() + "개");
        row(rows, "알레르기 주의 성분", product.getAllergyCount() + "개");
        skin(rows, "지성 피부", product.getSkinTypeOily());
        skin(rows, "건성 피부", product.getSkinTypeDry());
        skin(rows, "민감성 피부", product.getSkinTypeSensitive());
        if (!product.getCosmedical().isEmpty()) row(rows, "기능성", String.join(", ", product.getCosmedical()));
        java.util.List<String> keywords = new java.util.ArrayList<>();
        for (app.compare.model.CompareKeyword keyword : product.getKeywords()) keywords.add(keyword.getName());
        if (!keywords.isEmpty()) row(rows, "키워드", String.join(", ", keywords));
        for (app.compare.model.Ranking ranking : product.getRankings()) row(rows, ranking.getName(), ranking.getRank() + "위");
        // trim removes the blank line that the last row leaves behind.
        return rows.toString().trim();
    }

    private static void skin(StringBuilder rows, String label, app.compare.model.SkinInfo info) {
        row(rows, label, "좋은 성분 " + info.good + " · 주의 성분 " + info.bad);
    }

    private static void row(StringBuilder rows, String label, String value) {
        // Each row is a label line, a value line and a blank line, so the rows read as separate
        // blocks in one TextView.
        rows.append(label).append('\n').append(value).append("\n\n");
    }
}
