/*
 * Hilt entry point installed in the singleton component, through which the generated component
 * writes the injected fields of a BrazeBroadcastReceiver.
 */
package braze.receiver;

import dagger.hilt.InstallIn;

import dagger.hilt.components.SingletonComponent;

import dagger.hilt.internal.GeneratedEntryPoint;

import kr.co.dralero.valrazo.presentation.util.broadcast.BrazeBroadcastReceiver;

import dagger.hilt.codegen.OriginatingElement;

@GeneratedEntryPoint
@OriginatingElement(topLevelClass = BrazeBroadcastReceiver.class)
@InstallIn(SingletonComponent.class)
public interface BrazeReceiverComponent {

    /**
     * Called once per receiver instance from InjectingBroadcastReceiver.inject.
     */
    void injectReceiver(BrazeBroadcastReceiver brazeBroadcastReceiver);
}
