package kr.co.dralero.valrazo.presentation.shopping.web;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. Hilt_TeamPurchaseActivity casts its generated component to this type to
 * inject TeamPurchaseActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = TeamPurchaseActivity.class)
@GeneratedEntryPoint
public interface TeamPurchase_GeneratedInjector {
    void inject(TeamPurchaseActivity teamPurchaseActivity);
}
