package app.makeup.di;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import kr.co.dralero.valrazo.presentation.make_up.eventpigmentreview.view.EventSyroRexActivity;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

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
