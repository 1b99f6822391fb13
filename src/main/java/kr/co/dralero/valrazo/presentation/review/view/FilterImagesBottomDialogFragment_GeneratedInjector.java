package kr.co.dralero.valrazo.presentation.review.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component. InjectableReviewBottomSheetFragment casts its generated
 * component to this type to inject FilterImagesBottomDialogFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = FilterImagesBottomDialogFragment.class)
@GeneratedEntryPoint
public interface FilterImagesBottomDialogFragment_GeneratedInjector {
    void injectFilterImagesBottomDialogFragment(FilterImagesBottomDialogFragment filterImagesBottomDialogFragment);
}
