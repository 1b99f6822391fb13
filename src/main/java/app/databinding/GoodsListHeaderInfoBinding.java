/*
 * Base class for the goods-list header layout. It holds an order image, an order-type text and two
 * bindable variables, a click listener and an OrderDisplayViewModel. Static inflate and bind
 * factories forward to ViewDataBinding with that layout's resource id and cast the result to this
 * type. A subclass supplies the setters, and the getters return the protected fields, so a setter
 * must write its field for the matching getter to see the value.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.shopping.viewmodel.OrderDisplayViewModel;

public abstract class GoodsListHeaderInfoBinding extends androidx.databinding.ViewDataBinding {

    // variables
    @Bindable
    protected View.OnClickListener clickListener;
    @Bindable
    protected OrderDisplayViewModel viewModel;
    // views
    @NonNull
    public final ImageView ivOrder;
    @NonNull
    public final TextView tvOrderType;

    /**
     * _localFieldCount is passed to ViewDataBinding, which uses it to size its tracking of
     * observable fields.
     */
    public GoodsListHeaderInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivOrder
        , TextView tvOrderType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivOrder = ivOrder;
        this.tvOrderType = tvOrderType;
    }
    /**
     * Left to a subclass, which must also store the value in clickListener for getClickListener to
     * return it.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }
    public abstract void setViewModel(@Nullable OrderDisplayViewModel viewModel);

    @Nullable
    public OrderDisplayViewModel getViewModel() {
        return viewModel;
    }
    @NonNull
    public static GoodsListHeaderInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated overloads use the default DataBindingComponent registered with
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GoodsListHeaderInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view is not attached and gets no layout params from a
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static GoodsListHeaderInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the header layout and builds its binding; the cast holds only
        // if that layout maps to this binding type.
        return (GoodsListHeaderInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_goods_list_header_info_view, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static GoodsListHeaderInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false for attachToRoot, matching the overload without a parent.
        return (GoodsListHeaderInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_goods_list_header_info_view, null, false, bindingComponent);
    }
    public static GoodsListHeaderInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GoodsListHeaderInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that has already been inflated from the header layout, not a new inflation.
        return (GoodsListHeaderInfoBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_goods_list_header_info_view);
    }
}
