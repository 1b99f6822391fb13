package kr.co.dralero.valrazo.presentation.util.fcm;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ServiceComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the service component. BaseMessagingService casts its generated component to this
 * type to inject MyFirebaseMessagingService.
 */
@InstallIn(ServiceComponent.class)
@OriginatingElement(topLevelClass = MyFirebaseMessagingService.class)
@GeneratedEntryPoint
public interface MyFirebaseMessagingService_GeneratedInjector {
    void inject(MyFirebaseMessagingService myFirebaseMessagingService);
}
