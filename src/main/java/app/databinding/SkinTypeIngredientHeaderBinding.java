/*
 * Exposes one header text view and a bindable String title for the skin-type ingredient header
 * layout. Static factories bind or inflate R.layout.item_skin_type_ingredient_header, using
 * DataBindingUtil.getDefaultComponent() when no component is given. setHeaderTitle is abstract, so
 * copying mHeaderTitle into headerTitleView happens in a subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;

public abstract class SkinTypeIngredientHeaderBinding extends ViewDataBinding {

    @NonNull
    public final TextView headerTitleView;
    /**
     * Null until assigned outside this class. getHeaderTitle returns it unchanged.
     */
    @Bindable
    public String mHeaderTitle;

    /**
     * Forwards the component, root and field count, then stores the single view.
     */
    public SkinTypeIngredientHeaderBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView headerTitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerTitleView = headerTitleView;
    }

    public static SkinTypeIngredientHeaderBinding bindLayout(@NonNull View view) {
        // Delegates with the default component.
        return bindLayout(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SkinTypeIngredientHeaderBinding bindLayout(@NonNull View view,
            @Nullable Object _bindingComponent) {
        // The cast assumes the view was inflated from item_skin_type_ingredient_header.
        return (SkinTypeIngredientHeaderBinding) bind(_bindingComponent, view,
                R.layout.item_skin_type_ingredient_header);
    }

    @NonNull
    public static SkinTypeIngredientHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SkinTypeIngredientHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the new view to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SkinTypeIngredientHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object _bindingComponent) {
        return (SkinTypeIngredientHeaderBinding) inflateInternal(inflater,
                R.layout.item_skin_type_ingredient_header, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static SkinTypeIngredientHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        // A null parent drops the root element's layout params.
        return (SkinTypeIngredientHeaderBinding) inflateInternal(inflater,
                R.layout.item_skin_type_ingredient_header, null, false, _bindingComponent);
    }

    @Nullable
    public String getHeaderTitle() {
        return mHeaderTitle;
    }

    /**
     * Abstract and nullable, so a subclass decides how a null title is shown.
     */
    public abstract void setHeaderTitle(@Nullable String headerTitle);

}
