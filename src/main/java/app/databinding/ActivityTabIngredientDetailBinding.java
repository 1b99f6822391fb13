/*
 * Binding base for a tabbed ingredient detail screen. It gives access to a ViewPager2 and the
 * TabLayout shown above it, a toolbar wrapper, and a ComposeView used as the loading spinner. The
 * inflate overloads converge on ViewDataBinding.inflateInternal with
 * R.layout.activity_tab_ingredientdetail, and the bind overloads on ViewDataBinding.bind with that
 * same id. Any overload lacking a component uses DataBindingUtil.getDefaultComponent(). The layout
 * resource name differs in spelling from the class name, so a search by class name will not find
 * the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;

public abstract class ActivityTabIngredientDetailBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.compose.ui.platform.ComposeView loadingSpinner;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 detailPager;
    @NonNull
    public final com.google.android.material.tabs.TabLayout detailTabs;
    @NonNull
    public final kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper toolbarWrapper;

    /**
     * Stores the views a subclass located; the pager and tabs are held separately, so connecting
     * them is left to calling code.
     */
    public ActivityTabIngredientDetailBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.compose.ui.platform.ComposeView loadingSpinner
        , androidx.viewpager2.widget.ViewPager2 detailPager
        , com.google.android.material.tabs.TabLayout detailTabs
        , kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper toolbarWrapper
        ) {
        super(bindingComponent, root, localFieldCount);
        this.loadingSpinner = loadingSpinner;
        this.detailPager = detailPager;
        this.detailTabs = detailTabs;
        this.toolbarWrapper = toolbarWrapper;
    }

    @NonNull
    public static ActivityTabIngredientDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortest entry point: a detached inflate with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTabIngredientDetailBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards the caller's parent and attach flag unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTabIngredientDetailBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        return inflate(
            inflater,
            null,
            false,
            bindingComponent
        );
    }

    @Deprecated
    @NonNull
    public static ActivityTabIngredientDetailBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // Uses R.layout.activity_tab_ingredientdetail; the cast to this type relies on that id
        // being the one paired with this binding.
        return ((ActivityTabIngredientDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_tab_ingredientdetail, root, attachToRoot, bindingComponent));
    }

    public static ActivityTabIngredientDetailBinding bind(@NonNull View root) {
        return bind(
            root,
            DataBindingUtil.getDefaultComponent()
        );
    }

    @Deprecated
    public static ActivityTabIngredientDetailBinding bind(@NonNull View root, @androidx.annotation.Nullable Object bindingComponent) {
        // root must be the top view of that same layout, or the mapping will not produce this
        // type.
        return ((ActivityTabIngredientDetailBinding)ViewDataBinding.bind(bindingComponent, root, R.layout.activity_tab_ingredientdetail));
    }
}
