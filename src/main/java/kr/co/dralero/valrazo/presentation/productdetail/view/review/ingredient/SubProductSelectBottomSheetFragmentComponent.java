package kr.co.dralero.valrazo.presentation.productdetail.view.review.ingredient;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component. HiltBaseFragment casts its generated component to this type
 * to inject SubProductSelectBottomSheetFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SubProductSelectBottomSheetFragment.class)
@GeneratedEntryPoint
public interface SubProductSelectBottomSheetFragmentComponent {
    void inject(SubProductSelectBottomSheetFragment subProductSelectBottomSheetFragment);
}
