package kr.co.dralero.valrazo.presentation.shopping.web;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. Hilt_PartnerInfoActivity casts its generated component to this type to
 * inject PartnerInfoActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = PartnerInfoActivity.class)
@GeneratedEntryPoint
public interface PartnerInfoActivity_GeneratedInjector {
    void inject(PartnerInfoActivity partnerInfoActivity);
}
