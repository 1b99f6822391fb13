package app.makeup.di;

import hi.InstallIn;

import ji.ActivityComponent;

import kr.co.dralero.valrazo.presentation.make_up.eventpigmentreview.view.EventSyroRexActivity;

import vi.OriginatingElement;

import app.injection.GeneratedEntryPoint;

/**
 * Installed in the activity component. EventSyroRexBaseActivity casts its generated
 * component to this type to call inject.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = EventSyroRexActivity.class)
@GeneratedEntryPoint
public interface EventSyroRexInjector {
    void inject(EventSyroRexActivity eventSyroRexActivity);
}
