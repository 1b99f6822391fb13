package kr.co.dralero.valrazo.presentation.mypage.mypage;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. BaseFaqActivity casts its generated component to this
 * type to inject FAQActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = FAQActivity.class)
@GeneratedEntryPoint
public interface FAQActivityEntryPoint {
    void inject(FAQActivity faqActivity);
}
