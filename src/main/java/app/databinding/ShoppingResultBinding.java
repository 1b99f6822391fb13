/*
 * Binds a shopping search result screen to two view models. A filter view model supplies LiveData
 * for the total count and the empty state, and a search view model supplies the query LiveData.
 * Setting either view model sets a dirty bit and requests a rebind. executeBindings then registers
 * the binding on each LiveData it reads, so later value changes come back through onFieldChange
 * with ids 0 to 2 and mark bits 1, 2 or 4. The pass shows the filter view when the count is
 * positive or a filter is selected, formats the result text with the query and shows it according
 * to the empty state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.BR;
import app.binding.adapters.CustomBindingAdaptersKt;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.search.viewmodel.ExpectedPointsViewModel;
import kr.co.dralero.valrazo.presentation.search.viewmodel.SearchViewModel;
import kr.co.dralero.valrazo.presentation.search.viewmodel.TextSearchResultGoodsViewModel;
import kr.co.dralero.valrazo.presentation.util.BindingAdapterTextUtilKt;
import kr.co.dralero.valrazo.presentation.view.ScrollableImageView;

public class ShoppingResultBinding extends FragmentTextSearchResultShoppingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView resultText;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_search_result_shopping, 3);
        sViewsWithIds.put(R.id.gl_tooltip_bottom, 4);
        sViewsWithIds.put(R.id.btn_top, 5);
    }

    public ShoppingResultBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }

    public ShoppingResultBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: the LiveData registered under ids 0, 1 and
        // 2 in executeBindings.
        super(component, root, 3, (ScrollableImageView) bindings[5], (ComposeView) bindings[1], (Guideline) bindings[4], (RecyclerView) bindings[3]);

        this.filterView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.resultText = (TextView) bindings[2];
        this.resultText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * Handles local field 0, the total count. Only a whole-object change (BR._all) marks bit 1;
     * any other field id returns false, and no rebind follows.
     */
    private boolean onChangeGoodsTotalCount(LiveData<Integer> totalCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.shoppingViewModel == variableId) {
            // Each of the two known ids goes to its setter, and any other id returns false.
            setFilterViewModel((ExpectedPointsViewModel)variable);
        } else {
            if (BR.viewModel != variableId) {
                return false;
            }

            setResultViewModel((SearchViewModel)variable);
        }

        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 32 is included in every mask below, so the next pass re-reads all three LiveData
            // values and updates every view.
            this.mDirtyFlags = 32L;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the same ids passed to updateLiveDataRegistration in
        // executeBindings.
        switch(localFieldId) {
            case 0:
                return onChangeGoodsTotalCount((LiveData<Integer>)object, fieldId);
            case 1:
                return onChangeQuery((LiveData<String>)object, fieldId);
            case 2:
                return onChangeIsEmptyViewVisible((androidx.lifecycle.LiveData<Boolean>)object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long D;
        synchronized (this) {
            D = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        TextSearchResultGoodsViewModel filterViewModel = this.mFilterViewModel;
        SearchViewModel resultViewModel = this.mResultViewModel;
        boolean LisEmptyViewVisible = false;
        boolean Ldata = false;
        String ResourcesgetStringstrings = null;
        boolean filterViewModelgetIsAnySelectedFilter = false;

        // Mask 45 is bits 1, 4, 8 and 32, meaning the count, the empty state, the filter view
        // model or a full rebind changed. Mask 41 drops the empty state, and mask 44 drops the
        // count.
        if ((D & 45L) != 0L) {
            if ((D & 41L) != 0L) {
                LiveData<Integer> totalCount;
                if (filterViewModel != null) {
                    totalCount = filterViewModel.getTotalCount();
                } else {
                    totalCount = null;
                }

                // Registering under id 0 ties later count changes to onFieldChange case 0. A null
                // LiveData, when there is no filter view model, leaves nothing observed under that
                // id.
                updateLiveDataRegistration(0, totalCount);

                // A missing LiveData or a null value unboxes to 0. For example, a count of 5 gives
                // Ldata true, and 0 or null gives false.
                int NULL = ViewDataBinding.safeUnbox(totalCount != null ? (Integer)totalCount.getValue() : null);
                Ldata = NULL > 0;
                if ((D & 41L) != 0L) {
                    if (Ldata) {
                        // Bits 128 and 64 exist only within this pass; they record which branch
                        // the filter visibility takes. Bit 64 asks for the selected-filter check
                        // below.
                        D |= 128L;
                    } else {
                        D |= 64L;
                    }
                }
            }

            if ((D & 44L) != 0L) {
                LiveData<Boolean> isEmptyViewVisible;
                if (filterViewModel != null) {
                    isEmptyViewVisible = filterViewModel.getEmptyState();
                } else {
                    isEmptyViewVisible = null;
                }

                // Id 2 ties later empty-state changes to onFieldChange case 2.
                updateLiveDataRegistration(2, isEmptyViewVisible);

                LisEmptyViewVisible = ViewDataBinding.safeUnbox(isEmptyViewVisible != null ? (Boolean)isEmptyViewVisible.getValue() : null);
            }
        }

        if ((D & 50L) != 0L) {
            LiveData<String> query;
            if (resultViewModel != null) {
                query = resultViewModel.getQuery();
            } else {
                query = null;
            }

            // The query is observed under id 1, so a new query value marks bit 2 and re-formats
            // the text.
            updateLiveDataRegistration(1, query);

            String query1 = query != null ? (String)query.getValue() : null;
            // Mask 50 is bit 2, bit 16 or bit 32. The query value, possibly null, is the format
            // argument of the empty-result string.
            ResourcesgetStringstrings = this.resultText.getResources().getString(R.string.search_result_empty, query1);
        }

        if ((D & 64L) != 0L) {
            if (filterViewModel != null) {
                // hasSelectedFilters is called only when the count is not positive, and it stays
                // false when the filter view model is null.
                filterViewModelgetIsAnySelectedFilter = filterViewModel.hasSelectedFilters();
            }
        }

        boolean LvisibleBoolean = false;
        if ((D & 41L) != 0L) {
            // Example: a count of 0 with a selected filter shows the filter view through the else
            // branch. A count of 3 shows it without calling hasSelectedFilters, and with no view
            // model both give false, so it is hidden.
            if (Ldata) {
                LvisibleBoolean = true;
            } else {
                LvisibleBoolean = filterViewModelgetIsAnySelectedFilter;
            }
        }

        if ((D & 41L) != 0L) {
            CustomBindingAdaptersKt.setVisible(this.filterView, LvisibleBoolean);
        }

        if ((D & 50L) != 0L) {
            BindingAdapterTextUtilKt.setHtmlText(this.resultText, ResourcesgetStringstrings);
        }

        if ((D & 44L) != 0L) {
            // The result text's visibility follows the empty state alone, separately from its
            // text, which follows the query.
            CustomBindingAdaptersKt.setVisible(this.resultText, LisEmptyViewVisible);
        }
    }

    @Override
    public void setFilterViewModel(@Nullable ExpectedPointsViewModel shoppingViewModel) {
        this.mFilterViewModel = shoppingViewModel;
        synchronized(this) {
            // Bit 8 falls in masks 41 and 44, so a new filter view model re-registers the count
            // and empty state and refreshes both visibilities.
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(BR.shoppingViewModel);
        super.requestRebind();
    }

    @Override
    public void setResultViewModel(@Nullable SearchViewModel viewModel) {
        this.mResultViewModel = viewModel;
        synchronized(this) {
            // Bit 16 falls only in mask 50, so a new search view model re-registers the query and
            // rebuilds the result text.
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public final boolean onChangeIsEmptyViewVisible(androidx.lifecycle.LiveData<Boolean> emptyState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Handles local field 2. A whole-object change marks bit 4, which refreshes the
                // result text's visibility.
                this.mDirtyFlags |= 4L;
            }
            return true;
        }

        return false;
    }

    public final boolean onChangeQuery(LiveData<String> LQuery, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Handles local field 1. A whole-object change marks bit 2, which rebuilds the
                // result text from the current query.
                this.mDirtyFlags |= 2L;
            }
            return true;
        }

        return false;
    }
}
