/*
 * Abstract binding for layout_product_information_compare_content. It exposes the compare TextView
 * and holds three bindable variables: the list of products to compare, a delete listener and a
 * spread flag. The getters read the protected fields directly, but the setters are abstract, so a
 * subclass must store each value and schedule a rebind. The static inflate and bind overloads that
 * take no component pass DataBindingUtil's default component to the deprecated overloads. Those
 * call into ViewDataBinding and cast the result to this type.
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

import java.util.List;

import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.compare.model.CompareProduct;
import kr.co.dralero.valrazo.presentation.productdetail.view.DeleteCompareListener;

/**
 * Binding for layout_product_information_compare_content: the compare button and the products
 * chosen for comparison. The concrete subclass implements the setters.
 */
public abstract class ProductCompareContentBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView doCompareButton;
    // variables
    @Bindable
    protected List<CompareProduct> compareProducts;
    @Bindable
    protected DeleteCompareListener deleteCompareListener;
    /**
     * This is a primitive, so it reads false until the setter runs, unlike the two nullable
     * reference variables.
     */
    @Bindable
    protected boolean isCompareSpread;

    public ProductCompareContentBinding(Object bindingComponent, View root, int localFieldCount, TextView doCompareButton) {
        super(bindingComponent, root, localFieldCount);
        this.doCompareButton = doCompareButton;
    }

    @Nullable
    public List<CompareProduct> getCompareProducts() {
        return compareProducts;
    }

    public abstract void setCompareProducts(@Nullable List<CompareProduct> compareProducts);

    @Nullable
    public DeleteCompareListener getDeleteCompareListener() {
        return deleteCompareListener;
    }

    public abstract void setDeleteCompareListener(@Nullable DeleteCompareListener deleteCompareListener);

    public boolean getIsCompareSpread() {
        return isCompareSpread;
    }

    public abstract void setIsCompareSpread(boolean isCompareSpread);

    @NonNull
    public static ProductCompareContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProductCompareContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Passing root with attachToRoot false lets the parent's layout params apply to the
        // inflated root, while attaching it is left to the caller.
        return (ProductCompareContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_product_information_compare_content, root, attachToRoot, component);
    }

    @NonNull
    public static ProductCompareContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProductCompareContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ProductCompareContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_product_information_compare_content, null, false, component);
    }

    public static ProductCompareContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductCompareContentBinding bind(@NonNull View view, @Nullable Object component) {
        // view should be the root of this layout. The cast throws if the binding made for it is
        // not a subclass of this type.
        return (ProductCompareContentBinding)ViewDataBinding.bind(component, view, R.layout.layout_product_information_compare_content);
    }
}
