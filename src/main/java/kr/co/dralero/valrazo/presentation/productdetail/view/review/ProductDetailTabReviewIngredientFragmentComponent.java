package kr.co.dralero.valrazo.presentation.productdetail.view.review;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component. Hilt_ProductDetailTabReviewIngredientFragment casts its
 * generated component to this type to inject ProductDetailTabReviewIngredientFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ProductDetailTabReviewIngredientFragment.class)
@GeneratedEntryPoint
public interface ProductDetailTabReviewIngredientFragmentComponent {
    void inject(ProductDetailTabReviewIngredientFragment productDetailTabReviewIngredientFragment);
}
