/*
 * Holds a search autocomplete screen's ComposeView and RecyclerView together with a bindable list
 * of ProductPrediction values. The binding comes from binding or inflating
 * fragment_search_product_autocomplete through androidx data binding. The non-deprecated factories
 * pass DataBindingUtil.getDefaultComponent() to the deprecated component-taking ones, which call
 * ViewDataBinding.bind or inflateInternal and cast the result. After creating it, callers pass the
 * list to setPredictions, and getPredictions reads back the mPredictions field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.co.dralero.valrazo.presentation.R;
import androidx.annotation.Nullable;
import search.ProductPrediction;

import java.util.List;

public abstract class FragmentSearchProductAutocompleteBinding extends ViewDataBinding {
    /**
     * Public and non-final, so a direct write here bypasses setPredictions. Java leaves it null
     * until something assigns it, so getPredictions returns null before that.
     */
    @Bindable
    public List<ProductPrediction> mPredictions;

    @NonNull
    public final ComposeView predictionDescription;

    @NonNull
    public final RecyclerView predictionList;

    /**
     * Arguments map by position: composeShadow is stored as predictionDescription and
     * searchProductPredictionRecyclerView as predictionList.
     */
    public FragmentSearchProductAutocompleteBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ComposeView composeShadow, RecyclerView searchProductPredictionRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.predictionDescription = composeShadow;
        this.predictionList = searchProductPredictionRecyclerView;
    }

    public static FragmentSearchProductAutocompleteBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSearchProductAutocompleteBinding bindWithComponent(@NonNull View view,
            @Nullable Object component) {
        // The cast throws ClassCastException if the view yields a binding of a different type.
        return (FragmentSearchProductAutocompleteBinding)ViewDataBinding.bind(component, view, R.layout.fragment_search_product_autocomplete);
    }

    @NonNull
    public static FragmentSearchProductAutocompleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSearchProductAutocompleteBinding inflateWithRoot(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSearchProductAutocompleteBinding inflateWithRootAndComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters to the tree's top view and
        // the tree stays detached.
        return (FragmentSearchProductAutocompleteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_product_autocomplete, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentSearchProductAutocompleteBinding inflateWithComponent(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentSearchProductAutocompleteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_product_autocomplete, null, false, component);
    }

    public abstract void setPredictions(@Nullable List<ProductPrediction> predictions);

    @Nullable
    public List<ProductPrediction> getPredictions() {
        return mPredictions;
    }
}
