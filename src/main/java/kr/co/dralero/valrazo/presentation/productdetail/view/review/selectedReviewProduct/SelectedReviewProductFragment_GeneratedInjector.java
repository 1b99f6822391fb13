package kr.co.dralero.valrazo.presentation.productdetail.view.review.selectedReviewProduct;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component. Hilt_SelectedReviewProductFragment casts its generated
 * component to this type to inject SelectedReviewProductFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SelectedReviewProductFragment.class)
@GeneratedEntryPoint
public interface SelectedReviewProductFragment_GeneratedInjector {
    void injectFragment(SelectedReviewProductFragment selectedReviewProductFragment);
}
