package kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. ModifyUserInformationActivityBase casts its generated
 * component to this type to inject ModifyUserInformationActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = ModifyUserInformationActivity.class)
@GeneratedEntryPoint
public interface ModifyUserInformationActivity_GeneratedInjector {
    void injectModifyUserInformationActivity(ModifyUserInformationActivity modifyUserInformationActivity);
}
