package kr.co.dralero.valrazo.presentation.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. HiltRequestCorrectActivity casts its generated component
 * to this type to inject RequestCorrectActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = RequestCorrectActivity.class)
@GeneratedEntryPoint
public interface RequestCorrectActivity_GeneratedInjector {
    void inject(RequestCorrectActivity requestCorrectActivity);
}
