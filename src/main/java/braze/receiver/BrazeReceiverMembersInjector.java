/*
 * Sets the createLaunchIntent and remoteScheme fields of a BrazeBroadcastReceiver from two
 * Providers. injectMembers asks each Provider for a value at the moment of the call and writes it
 * through the static inject methods, which other code can also call with values it already holds.
 * Instances come from create and keep both Providers in final fields.
 */
package braze.receiver;

import dagger.MembersInjector;

import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.InjectedFieldSignature;

import app.navigation.BundleIntentFactory;

import kr.co.dralero.valrazo.presentation.thirdparty.braze.RemoteSchemeHandler;
import kr.co.dralero.valrazo.presentation.util.broadcast.BrazeBroadcastReceiver;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
public final class BrazeReceiverMembersInjector implements MembersInjector<BrazeBroadcastReceiver> {
    public final Provider<BundleIntentFactory> createLaunchIntentProvider;
    public final Provider<RemoteSchemeHandler> remoteSchemeProvider;

    public BrazeReceiverMembersInjector(Provider<BundleIntentFactory> createLaunchIntentProvider,
                                        Provider<RemoteSchemeHandler> remoteSchemeProvider) {
        this.createLaunchIntentProvider = createLaunchIntentProvider;
        this.remoteSchemeProvider = remoteSchemeProvider;
    }

    public static MembersInjector<BrazeBroadcastReceiver> create(
            Provider<BundleIntentFactory> createLaunchIntentProvider,
            Provider<RemoteSchemeHandler> remoteSchemeProvider) {
        return new BrazeReceiverMembersInjector(createLaunchIntentProvider, remoteSchemeProvider);
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.util.broadcast.BrazeBroadcastReceiver.createLaunchIntent")
    public static void injectCreateLaunchIntent(BrazeBroadcastReceiver instance, BundleIntentFactory value) {
        instance.createLaunchIntent = value;
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.util.broadcast.BrazeBroadcastReceiver.remoteScheme")
    public static void injectRemoteScheme(BrazeBroadcastReceiver instance, RemoteSchemeHandler value) {
        instance.remoteScheme = value;
    }

    @Override
    public void injectMembers(BrazeBroadcastReceiver instance) {
        // get() runs on every injection, so whether a new or shared object is written depends on
        // the Provider's binding; createLaunchIntent is set before remoteScheme.
        injectCreateLaunchIntent(instance, createLaunchIntentProvider.get());
        injectRemoteScheme(instance, remoteSchemeProvider.get());
    }
}
