package kr.co.dralero.valrazo.presentation.mypage.mypage;

import dagger.hilt.InstallIn;

import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = QuestionActivity.class)
@GeneratedEntryPoint
public interface QuestionActivityEntryPoint {
    /**
     * Lets the activity component inject QuestionActivity's fields; QuestionActivityBase casts its
     * generated component to this type.
     */
    void inject(QuestionActivity injectedActivity);
}
