/*
 * Binds the item_goods_maximum_benefit_info_dialog layout but exposes no views and no observable
 * properties. The binding therefore only wraps the root view held by the base class. The static
 * entry points inflate that layout, inflate it against an optional parent, or bind an existing
 * view. Each passes the default binding component to a deprecated overload that names the resource
 * and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;

public abstract class GoodsMaximumBenefitInfoDialogBinding extends ViewDataBinding {

    /**
     * Only forwards to the base constructor, because this layout has no views or properties to
     * store here.
     */
    public GoodsMaximumBenefitInfoDialogBinding(Object binding, View root,
            int localFieldCount ) {
        super(binding, root, localFieldCount);
    }


    /**
     * Inflates with no parent and no attach, leaving the caller to place the root view, for
     * example as dialog content.
     */
    @NonNull
    public static GoodsMaximumBenefitInfoDialogBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A true attachToRoot adds the inflated view to root. A false one uses root only to resolve
     * layout parameters.
     */
    @NonNull
    public static GoodsMaximumBenefitInfoDialogBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an existing view from this layout instead of inflating a new one.
     */
    public static GoodsMaximumBenefitInfoDialogBinding bindView(@NonNull View root) {
        return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflateViewWithRoot(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static GoodsMaximumBenefitInfoDialogBinding inflateViewWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if this resource's binding is not a
        // GoodsMaximumBenefitInfoDialogBinding.
        return (GoodsMaximumBenefitInfoDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_goods_maximum_benefit_info_dialog,
                root, attachToRoot, bindingComponent);
    }

    /**
     * @deprecated use {@link #inflateView(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static GoodsMaximumBenefitInfoDialogBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Same inflation as the root-taking overload, but with a null parent and false for
        // attaching.
        return (GoodsMaximumBenefitInfoDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_goods_maximum_benefit_info_dialog,
                null, false, bindingComponent);
    }

    /**
     * @deprecated use {@link #bindView(View)}
     */
    @Deprecated
    public static GoodsMaximumBenefitInfoDialogBinding bindViewWithComponent(@NonNull View root,
            @Nullable Object bindingComponent) {
        // Resolves the binding for an existing root against
        // item_goods_maximum_benefit_info_dialog.
        return (GoodsMaximumBenefitInfoDialogBinding) bind(bindingComponent, root, R.layout.item_goods_maximum_benefit_info_dialog);
    }
}
