/*
 * Holds the views of the item_favorite_brand layout: a CheckBox for the favorite state and a
 * nested ItemBrandBinding for the brand row it wraps. It declares no bindable variables, so state
 * flows only through the public view fields. Each bind and inflate overload ends in a
 * ViewDataBinding call with the item_favorite_brand layout id and casts the result to this type.
 * The overloads without a component use DataBindingUtil's default one.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.co.dralero.valrazo.presentation.R;

public abstract class FavoriteBrandItemBinding extends androidx.databinding.ViewDataBinding {
    // variables
    @NonNull
    public final android.widget.CheckBox checkFavoriteBrand;
    /**
     * A child binding, not a plain view, so the brand row's own views are reached through this
     * field.
     */
    @NonNull
    public final app.databinding.ItemBrandBinding itemBrand;

    // constructor
    public FavoriteBrandItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, android.widget.CheckBox checkFavoriteBrand, app.databinding.ItemBrandBinding itemBrand) {
        // Passes the binding component, root view and local field count up to ViewDataBinding
        // before the two final fields are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkFavoriteBrand = checkFavoriteBrand;
        this.itemBrand = itemBrand;
    }

    public static app.databinding.FavoriteBrandItemBinding bind(@NonNull android.view.View view) {
        // Uses the default component and defers to bindView, so every binding route ends in the
        // same cast.
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    // deprecated
    @Deprecated
    public static FavoriteBrandItemBinding bindView(@NonNull android.view.View view, @Nullable Object component) {
        return (FavoriteBrandItemBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.item_favorite_brand);
    }

    @NonNull
    public static FavoriteBrandItemBinding inflate(@NonNull android.view.LayoutInflater layoutInflater) {
        return inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FavoriteBrandItemBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, @Nullable android.view.ViewGroup viewGroup, boolean attachToRoot) {
        // Fills in the default component and passes parent and attach flag unchanged to the
        // four-argument overload.
        return inflate(layoutInflater, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    // deprecated
    @Deprecated
    @NonNull
    public static FavoriteBrandItemBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, @Nullable android.view.ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return (FavoriteBrandItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_favorite_brand, viewGroup, attachToRoot, component);
    }

    // deprecated
    @Deprecated
    @NonNull
    public static FavoriteBrandItemBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, @Nullable Object component) {
        // A null parent and false attach flag leave the inflated root detached for the caller to
        // place.
        return (FavoriteBrandItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_favorite_brand, null, false, component);
    }

}
