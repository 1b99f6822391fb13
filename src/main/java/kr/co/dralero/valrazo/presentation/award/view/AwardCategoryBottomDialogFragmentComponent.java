package kr.co.dralero.valrazo.presentation.award.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the Fragment component. AwardSheetInjectFragment casts its generated component to
 * this type to inject AwardCategoryBottomDialogFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = AwardCategoryBottomDialogFragment.class)
@GeneratedEntryPoint
public interface AwardCategoryBottomDialogFragmentComponent {
    void injectAwardCategoryBottomDialogFragment(AwardCategoryBottomDialogFragment fragment);
}
