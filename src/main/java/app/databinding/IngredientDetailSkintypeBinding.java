/*
 * Abstract binding base for the ingredient detail skin type layout. It keeps the title, the
 * ConstraintLayout container and three nested SkinTypeGraphBinding instances for the dry, oily and
 * sensitive graphs, plus the bindable skinType summary and the isLoaded flag. The setters are
 * abstract, and nothing here forwards values into the nested graph bindings, so the concrete class
 * must do that. The inflate and bind overloads go to ViewDataBinding with
 * layout_ingredientdetail_skintype_abstract, using the default component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;

import androidx.annotation.Nullable;
import app.ingredient.model2.IngredientsSummary;
import kr.co.dralero.valrazo.presentation.R;

/**
 * Base binding for the ingredient detail skin type summary layout.
 */
public abstract class IngredientDetailSkintypeBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The three graphs are bindings of included layouts rather than plain views, so their contents
     * are driven through each SkinTypeGraphBinding's own variables.
     */
    @NonNull
    public final SkinTypeGraphBinding graphDry;

    @NonNull
    public final SkinTypeGraphBinding graphOily;

    @NonNull
    public final SkinTypeGraphBinding graphSensitive;

    @NonNull
    public final ConstraintLayout summarySkintype;

    @NonNull
    public final TextView title;
    // variables
    @Bindable
    protected IngredientsSummary skinType;
    /**
     * Protected, so code outside this package and its subclasses changes these values only through
     * the abstract setters.
     */
    @Bindable
    protected boolean isLoaded;

    public IngredientDetailSkintypeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , SkinTypeGraphBinding graphDry
            , SkinTypeGraphBinding graphOily
            , SkinTypeGraphBinding graphSensitive
            , ConstraintLayout summarySkintype
            , TextView title
    ) {
        // Passes the observable slot count to ViewDataBinding before the view references are
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.graphDry = graphDry;
        this.graphOily = graphOily;
        this.graphSensitive = graphSensitive;
        this.summarySkintype = summarySkintype;
        this.title = title;
    }

    @Nullable
    public IngredientsSummary getSkinType() {
        // Null until a summary is set; isLoaded below defaults to false.
        return skinType;
    }

    public abstract void setSkinType(@Nullable IngredientsSummary SkinType);

    public boolean isLoaded() {
        return isLoaded;
    }

    public abstract void setLoaded(boolean isLoaded);

    @NonNull
    public static IngredientDetailSkintypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, and the result is not attached to any parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IngredientDetailSkintypeBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IngredientDetailSkintypeBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if this layout id yields another binding class.
        return (IngredientDetailSkintypeBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_ingredientdetail_skintype_abstract, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static IngredientDetailSkintypeBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the caller adds the returned root
        // itself.
        return (IngredientDetailSkintypeBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_ingredientdetail_skintype_abstract, null, false, component);
    }

    public static IngredientDetailSkintypeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IngredientDetailSkintypeBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches a binding to an already inflated view of this layout instead of inflating a new
        // one.
        return (IngredientDetailSkintypeBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.layout_ingredientdetail_skintype_abstract);
    }
}
