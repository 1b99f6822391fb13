package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of layout_safety_section: a root that includes the ingredient safety layout.
 * IngredientDetailSafetyBinding implements it.
 */
public abstract class LayoutSafetySectionBinding extends ViewDataBinding {

    @NonNull
    public final IngredientSafetyBinding layoutSafety;

    public LayoutSafetySectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        IngredientSafetyBinding layoutSafety
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutSafety = layoutSafety;
    }
}
