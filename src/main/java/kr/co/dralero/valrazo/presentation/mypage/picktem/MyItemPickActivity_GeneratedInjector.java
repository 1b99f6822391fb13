package kr.co.dralero.valrazo.presentation.mypage.picktem;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. Hilt_MyItemPickActivity casts its generated
 * component to this type to inject MyItemPickActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = MyItemPickActivity.class)
@GeneratedEntryPoint
public interface MyItemPickActivity_GeneratedInjector {
    void injectMyItemPickActivity(MyItemPickActivity myItemPickActivity);
}
