package kr.co.dralero.valrazo.presentation.productdetail.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component. Hilt_TrySampleCategoryFragment casts its generated component to this
 * type to inject TrySampleCategoryFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = TrySampleCategoryFragment.class)
@GeneratedEntryPoint
public interface TrySampleCategoryFragmentComponent {
    void injectTrySampleCategoryFragment(TrySampleCategoryFragment trySampleCategoryFragment);
}
