/*
 * Gives typed access to the logo image and the alias and name texts of the item_brand layout.
 * There are no bindable variables, so callers fill the views themselves. The static inflateView
 * overloads reach ViewDataBinding.inflateInternal and the bindView overloads reach
 * ViewDataBinding.bind, with the shorter ones supplying DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;

public abstract class ItemBrandBinding extends ViewDataBinding {

    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final TextView aliasText;
    @NonNull
    public final TextView nameText;

    /**
     * aliasText and nameText are both TextViews filled by position, so swapping the last two
     * arguments compiles but shows each text in the other's view.
     */
    public ItemBrandBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgLogoItemBrand, TextView tvAliasItemBrand, TextView tvNameItemBrand) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = imgLogoItemBrand;
        this.aliasText = tvAliasItemBrand;
        this.nameText = tvNameItemBrand;
    }

    @NonNull
    public static ItemBrandBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflateView(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemBrandBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.item_brand, viewGroup, attachToParent, component);
    }

    @NonNull
    public static ItemBrandBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemBrandBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Creates the root detached and without parent layout parameters, so the caller must add
        // it to a hierarchy itself.
        return inflateInternal(inflater, R.layout.item_brand, null, false, component);
    }

    public static ItemBrandBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBrandBinding bindView(@NonNull View view, @Nullable Object component) {
        // The cast assumes bind yields this class for the view; otherwise it throws
        // ClassCastException.
        return (ItemBrandBinding) bind(component, view, R.layout.item_brand);
    }
}
