/*
 * Wraps the item_sample_goods_list_header layout, exposing its order and total-count TextViews,
 * with no data variables. The short inflate forms add the default binding component and delegate
 * to the forms that call inflateInternal. bind(view) does the same before casting the existing
 * view's binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;

public abstract class SampleGoodsListHeaderBinding extends ViewDataBinding {

    @NonNull
    public final TextView order;

    @NonNull
    public final TextView totalCount;

    /**
     * Stores tvOrder as order and tvTotalCount as totalCount; both fields are final and fixed for
     * the binding's life.
     */
    public SampleGoodsListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvOrder, TextView tvTotalCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.order = tvOrder;
        this.totalCount = tvTotalCount;
    }

    @NonNull
    public static SampleGoodsListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SampleGoodsListHeaderBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // A parent with attachToRoot false still supplies layout params to the root without adding
        // the view to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SampleGoodsListHeaderBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_sample_goods_list_header, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static SampleGoodsListHeaderBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Without a parent, the inflated root is left unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_sample_goods_list_header, null, false, component);
    }

    public static SampleGoodsListHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SampleGoodsListHeaderBinding bind(@NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast needs a view inflated from item_sample_goods_list_header.
        return (SampleGoodsListHeaderBinding)ViewDataBinding.bind(component, view, R.layout.item_sample_goods_list_header);
    }
}
