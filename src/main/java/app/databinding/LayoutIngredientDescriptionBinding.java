/*
 * Declares the abstract binding for layout_ingredient_description. It carries five @Bindable
 * variables: an expanded flag, primary and secondary click listeners, an ingredient list and a
 * description. The included sub-layouts are held as their own binding objects (purpose group,
 * safety, skin type, title) next to a LinearLayout container and a TextView. Every static bind and
 * inflate overload funnels into ViewDataBinding.bind or inflateInternal with this layout id, and
 * the short forms use the default DataBindingComponent. Getters return the stored fields, and
 * changing a variable is left to the concrete subclass's setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;

public abstract class LayoutIngredientDescriptionBinding extends ViewDataBinding {

    // variables
    @Bindable
    public boolean mExpanded;
    @Bindable
    public View.OnClickListener mOnPrimaryClickListener;
    @Bindable
    public List<String> mIngredients;
    @Bindable
    public String mDescription;
    @Bindable
    public View.OnClickListener mOnSecondaryClickListener;

    /**
     * Included layouts arrive as nested binding objects, so callers reach their inner views
     * through layoutPurposeGroup, layoutSafety, layoutSkintype and title rather than through raw
     * Views.
     */
    public LayoutIngredientDescriptionBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout ingredientContainer, IngredientDetailPurposeGroupBinding layoutPurposeGroup, IngredientSafetyBinding layoutSafety, IngredientDetailSkintypeBinding layoutSkintype, TextView subProductNameView, ComponentContentsTitleBinding title) {
        super(bindingComponent, root, localFieldCount);
        this.ingredientContainer = ingredientContainer;
        this.layoutPurposeGroup = layoutPurposeGroup;
        this.layoutSafety = layoutSafety;
        this.layoutSkintype = layoutSkintype;
        this.subProductNameView = subProductNameView;
        this.title = title;
    }
    public static LayoutIngredientDescriptionBinding bind(@NonNull View view) {
        // Uses the default DataBindingComponent. The two-argument overload then looks up the
        // binding for layout_ingredient_description on that view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutIngredientDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutIngredientDescriptionBinding)ViewDataBinding.bind(component, view, R.layout.layout_ingredient_description);
    }

    @NonNull
    public static LayoutIngredientDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        // The call chain runs inflate(inflater), then inflate(inflater, component), then the
        // four-argument form with a null parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutIngredientDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutIngredientDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }
    @Deprecated
    @NonNull
    public static LayoutIngredientDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under root, adds it to root only when attachToRoot
        // is true, and returns its binding cast to this type.
        return (LayoutIngredientDescriptionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_ingredient_description, root, attachToRoot, component);
    }

    public boolean isExpanded() {
        return mExpanded;
    }
    /**
     * Only the concrete subclass decides how a new expanded value reaches the views; isExpanded
     * reads the field as stored.
     */
    public abstract void setExpanded(boolean expanded);
    @Nullable
    public View.OnClickListener getOnPrimaryClickListener() {
        return mOnPrimaryClickListener;
    }
    public abstract void setOnPrimaryClickListener(@Nullable View.OnClickListener onPrimaryClickListener);
    @Nullable
    public List<String> getIngredients() {
        return mIngredients;
    }
    public abstract void setIngredients(@Nullable List<String> ingredients);
    @Nullable
    public String getDescription() {
        return mDescription;
    }
    public abstract void setDescription(@Nullable String description);
    @Nullable
    public View.OnClickListener getOnSecondaryClickListener() {
        return mOnSecondaryClickListener;
    }
    public abstract void setOnSecondaryClickListener(@Nullable View.OnClickListener onSecondaryClickListener);

    /**
     * The container and nested bindings are final and set once in the constructor; they are never
     * reassigned.
     */
    @NonNull
    public final LinearLayout ingredientContainer;
    @NonNull
    public final IngredientDetailPurposeGroupBinding layoutPurposeGroup;
    @NonNull
    public final IngredientSafetyBinding layoutSafety;
    @NonNull
    public final IngredientDetailSkintypeBinding layoutSkintype;
    @NonNull
    public final TextView subProductNameView;
    @NonNull
    public final ComponentContentsTitleBinding title;
}
