/*
 * Abstract binding for the item_text_search_result_shopping_header layout that holds an
 * ExpectedPointsViewModel and exposes an order label text and an item count text. The static bind
 * and inflate overloads supply the default component when none is given and end in
 * ViewDataBinding.bind or inflateInternal with this layout's id. The view model goes in through
 * the abstract setViewModel, and getViewModel returns the stored field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.search.viewmodel.ExpectedPointsViewModel;

public abstract class ItemTextSearchResultShoppingHeaderBinding extends ViewDataBinding {
	
    @Bindable
	protected ExpectedPointsViewModel viewModel;
	
	@NonNull
    public final TextView orderLabelText;
	
	@NonNull
    public final TextView shoppingItemCountText;
	
	/**
	 * The first TextView becomes orderLabelText and the second shoppingItemCountText, so a
	 * subclass must pass them in that order.
	 */
	public ItemTextSearchResultShoppingHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvOrderLabel, TextView tvShoppingItemCount) {
		super(_bindingComponent, _root, _localFieldCount);
		this.orderLabelText = tvOrderLabel;
		this.shoppingItemCountText = tvShoppingItemCount;
	}
	
	public static ItemTextSearchResultShoppingHeaderBinding bind(@NonNull View view) {
		// Works on an existing view; no inflation happens.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	
	@Deprecated
	public static ItemTextSearchResultShoppingHeaderBinding bind(@NonNull View view,
	                                                             @Nullable Object component) {
		return (ItemTextSearchResultShoppingHeaderBinding)bind(component, view, R.layout.item_text_search_result_shopping_header);
	}
	
	@NonNull
	public static ItemTextSearchResultShoppingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	
	@NonNull
	public static ItemTextSearchResultShoppingHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Adds the default component to the caller's root and attachToRoot and defers to the
		// four-argument overload.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	
	@Deprecated
	@NonNull
	public static ItemTextSearchResultShoppingHeaderBinding inflate(@NonNull LayoutInflater inflater,
	                                                                @Nullable ViewGroup root,
	                                                                boolean attachToRoot,
	                                                                @Nullable Object component) {
		return (ItemTextSearchResultShoppingHeaderBinding)inflateInternal(inflater,
				R.layout.item_text_search_result_shopping_header, root, attachToRoot, component);
	}
	
	@Deprecated
	@NonNull
	public static ItemTextSearchResultShoppingHeaderBinding inflate(@NonNull LayoutInflater inflater,
	                                                                @Nullable Object component) {
		// With a null root and attachToRoot false, the returned view has no parent until the
		// caller adds it.
		return (ItemTextSearchResultShoppingHeaderBinding)inflateInternal(inflater,
				R.layout.item_text_search_result_shopping_header, null, false, component);
	}
	
	public abstract void setViewModel(@Nullable ExpectedPointsViewModel pViewModel);
	
	@Nullable
    public ExpectedPointsViewModel getViewModel() {
        // Returns null before any view model has been set.
        return viewModel;
    }
}
