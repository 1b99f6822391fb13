package kr.co.dralero.valrazo.presentation.inner_beauty.compare.view;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component. HiltCompareBottomSheetFragment casts its generated component to this type
 * to inject MaterialIngredientBottomSheetFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = MaterialIngredientBottomSheetFragment.class)
@GeneratedEntryPoint
public interface MaterialIngredientBottomSheetFragmentInjector {
    void injectMaterialIngredientBottomSheetFragment(MaterialIngredientBottomSheetFragment materialIngredientBottomSheetFragment);
}
