/*
 * Dagger factory for WebViewErrorLoggerImpl with no qualifier or scope, so every get call
 * constructs a fresh logger. It pulls a NetworkCollector and a UserInfoDetailCollector from their
 * providers at get time and passes them, in that order, to newInstance, which callers can also use
 * directly with ready instances.
 */
package app.diagnostics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DiagnosticsReporterFactory implements Factory<WebViewErrorLoggerImpl> {
    public final Provider<NetworkCollector> networkCollectorProvider;
    public final Provider<UserInfoDetailCollector> userInfoDetailCollectorProvider;

    public DiagnosticsReporterFactory(Provider<NetworkCollector> networkCollectorProvider, Provider<UserInfoDetailCollector> userInfoDetailCollectorProvider) {
        this.networkCollectorProvider = networkCollectorProvider;
        this.userInfoDetailCollectorProvider = userInfoDetailCollectorProvider;
    }

    public static DiagnosticsReporterFactory create(Provider<NetworkCollector> networkCollectorProvider, Provider<UserInfoDetailCollector> userInfoDetailCollectorProvider) {
        return new DiagnosticsReporterFactory(networkCollectorProvider, userInfoDetailCollectorProvider);
    }

    public static WebViewErrorLoggerImpl newInstance(NetworkCollector networkCollector, UserInfoDetailCollector userInfoDetailCollector) {
        return new WebViewErrorLoggerImpl(networkCollector, userInfoDetailCollector);
    }

    @Override
    public WebViewErrorLoggerImpl get() {
        return newInstance(this.networkCollectorProvider.get(), this.userInfoDetailCollectorProvider.get());
    }
}
