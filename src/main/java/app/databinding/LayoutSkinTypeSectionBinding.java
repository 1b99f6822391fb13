package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of layout_skin_type_section: a root that includes the skin type abstract layout.
 */
public abstract class LayoutSkinTypeSectionBinding extends ViewDataBinding {

    @NonNull
    public final IngredientDetailSkintypeBinding layoutSkinType;

    public LayoutSkinTypeSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        IngredientDetailSkintypeBinding layoutSkinType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutSkinType = layoutSkinType;
    }
}
