/*
 * Declares the typed views of layout_horizontal_category, a GridLayout and a
 * HorizontalScrollTabView, together with the static entry points that create a binding for that
 * layout. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.layout_horizontal_category, and both bind overloads end in ViewDataBinding.bind with
 * the same constant. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass passes in the looked-up views through
 * the constructor.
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
import kr.co.dralero.valrazo.presentation.component.HorizontalScrollTabView;

public abstract class HorizontalCategoryBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.GridLayout categoryGrid;
    @NonNull
    public final HorizontalScrollTabView horizontalTabView;
    /**
     * Both view fields are final and set only here, from views the subclass found in the inflated
     * root.
     */
    public HorizontalCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.GridLayout gridCategoryThirdCategory
        , HorizontalScrollTabView horizontalTabview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryGrid = gridCategoryThirdCategory;
        this.horizontalTabView = horizontalTabview;
    }

    @NonNull
    public static HorizontalCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and then the two-argument overload below, which passes a null
        // parent and attachToRoot false, so the new view is not added to any group.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HorizontalCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HorizontalCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if inflateInternal returns a subclass of this type for this layout
        // constant.
        return (HorizontalCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_horizontal_category, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static HorizontalCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (HorizontalCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_horizontal_category, null, false, component);
    }

    public static HorizontalCategoryBinding bind(@NonNull View view) {
        // Binds a view that is already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HorizontalCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (HorizontalCategoryBinding)ViewDataBinding.bind(component, view, R.layout.layout_horizontal_category);
    }
}
