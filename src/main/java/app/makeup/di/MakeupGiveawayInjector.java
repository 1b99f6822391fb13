package app.makeup.di;

import hi.InstallIn;

import ji.ActivityComponent;

import kr.co.dralero.valrazo.presentation.make_up.eventpigmentreview.view.MakeupGiveawayActivity;

import vi.OriginatingElement;

import app.injection.GeneratedEntryPoint;

/**
 * Installed in the activity component. MakeupGiveawayBaseActivity casts its generated component to
 * this type before calling inject.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = MakeupGiveawayActivity.class)
@GeneratedEntryPoint
public interface MakeupGiveawayInjector {
    void inject(MakeupGiveawayActivity makeupGiveawayActivity);
}
