/*
 * Entry point installed in the activity component. MakeupGiveawayBaseActivity casts its component
 * to this type and calls inject with itself, so that MakeupGiveawayActivity's members get filled.
 */
package app.makeup.di;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import kr.co.dralero.valrazo.presentation.make_up.eventpigmentreview.view.MakeupGiveawayActivity;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = MakeupGiveawayActivity.class)
@GeneratedEntryPoint
public interface MakeupGiveawayInjector {
    void inject(MakeupGiveawayActivity makeupGiveawayActivity);
}
