package kr.co.dralero.valrazo.presentation.mypage.mypage;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. BaseMyNewsActivity casts its generated component to this
 * type to inject MyNewsActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = MyNewsActivity.class)
@GeneratedEntryPoint
public interface MyNewsActivity_GeneratedInjector {
    void injectMyNewsActivity(MyNewsActivity myNewsActivity);
}
