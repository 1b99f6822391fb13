package kr.co.dralero.valrazo.presentation.award.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component. Hilt_AwardDetailMainTabFragment casts its generated component
 * to this type to inject AwardDetailMainTabFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = AwardDetailMainTabFragment.class)
@GeneratedEntryPoint
public interface AwardDetailMainTabFragment_GeneratedInjector {
    void injectAwardDetailMainTabFragment(AwardDetailMainTabFragment awardDetailMainTabFragment);
}
