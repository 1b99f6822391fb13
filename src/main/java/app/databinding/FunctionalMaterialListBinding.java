/*
 * Exposes the list, the scroll-to-top button and the toolbar of the
 * activity_functional_material_list layout as typed fields, plus static inflate and bind
 * factories. The short factory overloads pass DataBindingUtil's default component to their
 * deprecated counterparts. Those call into ViewDataBinding with this layout's id and cast the
 * result. The views arrive through the constructor from the concrete binding that data binding
 * creates, and stay fixed afterwards.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper;

/**
 * The base "activity_functional_material_list" layout declaration.
 */
public abstract class FunctionalMaterialListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView functionalMaterialListView;

    @NonNull
    public final ImageButton scrollToTopButton;

    @NonNull
    public final CustomToolbarWrapper toolbarWrapper;


    /**
     * localFieldCount goes to ViewDataBinding as the number of observable slots a subclass may
     * register. This class keeps no state of its own beyond the three views.
     */
    public FunctionalMaterialListBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView functionalMaterialListView
        , ImageButton scrollToTopButton
        , CustomToolbarWrapper toolbarWrapper
) {
        super(bindingComponent, root, localFieldCount);
        this.functionalMaterialListView = functionalMaterialListView;
        this.scrollToTopButton = scrollToTopButton;
        this.toolbarWrapper = toolbarWrapper;
    }


    @NonNull
    public static FunctionalMaterialListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FunctionalMaterialListBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Without a parent, the root's layout parameters from the XML are not applied until the
        // caller attaches the view.
        return (FunctionalMaterialListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_functional_material_list, null, false, component);
    }
    @NonNull
    public static FunctionalMaterialListBinding inflateWithRoot(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root at once; with false, root is
        // only used to build layout parameters.
        return inflateWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FunctionalMaterialListBinding inflateWithRoot(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (FunctionalMaterialListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_functional_material_list, root, attachToRoot, component);
    }
    public static FunctionalMaterialListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FunctionalMaterialListBinding bind(@NonNull View view, @androidx.annotation.Nullable Object component) {
        // Wraps an existing view tree from this layout instead of inflating a new one.
        return (FunctionalMaterialListBinding)ViewDataBinding.bind(component, view, R.layout.activity_functional_material_list);
    }
}
