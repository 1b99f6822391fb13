package kr.co.dralero.valrazo.presentation.award.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component. Hilt_AwardDetailSubTabFragment casts its generated component
 * to this type to inject AwardDetailSubTabFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = AwardDetailSubTabFragment.class)
@GeneratedEntryPoint
public interface AwardDetailSubTabFragment_GeneratedInjector {
    void injectAwardDetailSubTabFragment(AwardDetailSubTabFragment awardDetailSubTabFragment);
}
