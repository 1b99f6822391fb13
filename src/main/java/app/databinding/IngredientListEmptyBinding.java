/*
 * Declares the binding type for layout_ingredient_list_empty_view, carrying a nullable title and
 * subtitle string and two TextViews, plus factories that inflate or bind that layout. Overloads
 * without a component fill in DataBindingUtil's default component and forward to the variant that
 * calls ViewDataBinding with the layout id, casting the result to this type.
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

import kr.co.dralero.valrazo.presentation.R;

public abstract class IngredientListEmptyBinding extends ViewDataBinding {

    /**
     * Protected, so code outside the package and its subclasses reaches these values only through
     * the getters and the abstract setters.
     */
    @Bindable
    protected String title;

    @Bindable
    protected String subtitle;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView titleView;

    /**
     * The views arrive subtitle first, then title; a subclass must pass them in that order.
     */
    public IngredientListEmptyBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            TextView subtitleView,
            TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    /**
     * Each concrete subclass defines what storing a title does; null is accepted, as the
     * annotation allows.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return this.title;
    }

    public abstract void setSubtitle(@Nullable String subtitle);

    @Nullable
    public String getSubtitle() {
        return this.subtitle;
    }

    @NonNull
    public static IngredientListEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot) {
        // Forwards with the default component; an attachToRoot of true adds the inflated view to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IngredientListEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot, @Nullable Object component) {
        return (IngredientListEmptyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_ingredient_list_empty_view, root, attachToRoot, component);
    }

    @NonNull
    public static IngredientListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IngredientListEmptyBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        // A null root and a false attach mean the caller places the returned root view itself.
        return (IngredientListEmptyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_ingredient_list_empty_view, null, false, component);
    }

    public static IngredientListEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IngredientListEmptyBinding bind(@NonNull View view,
                                                  @Nullable Object component) {
        // Fails with ClassCastException if the view's binding is of another type.
        return (IngredientListEmptyBinding) ViewDataBinding.bind(component, view, R.layout.layout_ingredient_list_empty_view);
    }

}
