package app.diagnostics;

import android.content.Context;

import di.DaggerGenerated;
import di.Factory;
import di.QualifierMetadata;
import di.ScopeMetadata;

import inject.Provider;

/**
 * Builds a NetworkDetailCollectorImpl from the application-qualified Context.
 */
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
public final class ApplicationContextFactory implements Factory<NetworkDetailCollectorImpl> {
    public final Provider<Context> contextProvider;

    public ApplicationContextFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public static ApplicationContextFactory create(Provider<Context> provider) {
        return new ApplicationContextFactory(provider);
    }

    public static NetworkDetailCollectorImpl newInstance(Context context) {
        return new NetworkDetailCollectorImpl(context);
    }

    @Override
    public NetworkDetailCollectorImpl get() {
        // Each get() reads the provider again and creates a new collector.
        return newInstance(this.contextProvider.get());
    }
}
