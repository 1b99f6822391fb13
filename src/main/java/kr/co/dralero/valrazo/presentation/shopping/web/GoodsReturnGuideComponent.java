package kr.co.dralero.valrazo.presentation.shopping.web;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. GoodsReturnGuideBaseActivity casts its generated component to this type to
 * inject GoodsReturnGuideActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = GoodsReturnGuideActivity.class)
@GeneratedEntryPoint
public interface GoodsReturnGuideComponent {
    void inject(GoodsReturnGuideActivity goodsReturnGuideActivity);
}
