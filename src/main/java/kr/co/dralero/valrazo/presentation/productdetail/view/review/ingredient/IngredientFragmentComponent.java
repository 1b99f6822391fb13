package kr.co.dralero.valrazo.presentation.productdetail.view.review.ingredient;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component. Hilt_IngredientFragment casts its generated component to
 * this type to inject IngredientFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = IngredientFragment.class)
@GeneratedEntryPoint
public interface IngredientFragmentComponent {
    void injectIngredientFragment(IngredientFragment ingredientFragment);
}
