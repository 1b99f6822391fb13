package kr.co.dralero.valrazo.presentation.award.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component. Hilt_AwardBefore2023Fragment casts its generated component
 * to this type to inject AwardBefore2023Fragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = AwardBefore2023Fragment.class)
@GeneratedEntryPoint
public interface AwardBefore2023Fragment_GeneratedInjector {
    void injectAwardBefore2023Fragment(AwardBefore2023Fragment awardBefore2023Fragment);
}
