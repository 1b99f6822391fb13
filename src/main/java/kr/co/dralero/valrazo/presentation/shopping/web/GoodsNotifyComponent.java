package kr.co.dralero.valrazo.presentation.shopping.web;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. GoodsNotifyBaseActivity casts its generated component to this type to
 * inject GoodsNotifyActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = GoodsNotifyActivity.class)
@GeneratedEntryPoint
public interface GoodsNotifyComponent {
    void inject(GoodsNotifyActivity goodsNotifyActivity);
}
