/*
 * Dagger factory that builds a new NetworkDetailCollectorImpl from the application-qualified
 * Context on every get call, asking the provider for the context at that moment rather than at
 * construction. The static newInstance builds one directly from a Context without any provider.
 */
package app.diagnostics;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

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
        return newInstance(this.contextProvider.get());
    }
}
