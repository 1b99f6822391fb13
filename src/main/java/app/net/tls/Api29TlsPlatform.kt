/*
 * Routes TLS work on Android API 29 or later to the first socket adapter that recognizes a given
 * socket or factory. Each instance builds its adapter list once and keeps only the adapters that
 * report support. That list is searched in order for extension setup, selected-protocol lookup and
 * trust-manager extraction. Chain cleaning and cleartext policy are handled by Android platform
 * services instead. The companion's buildIfSupported returns null off Android or below API 29.
 */
package app.net.tls

import android.annotation.SuppressLint
import android.os.Build
import android.security.NetworkSecurityPolicy
import annotation.experimental.ExperimentalMarker
import okhttp3.Protocol
import adapter.AndroidCertificateChainCleaner
import adapter.AndroidSocketAdapter
import adapter.BouncyCastleSocketAdapter
import adapter.ConscryptSocketAdapter
import adapter.DeferredSocketAdapter
import adapter.ProviderSocketAdapter
import adapter.SocketAdapter
import tls.CertificateChainCleaner
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

/**
 * Platform for Android devices running API 29 or later.
 */
@ExperimentalMarker
class Api29TlsPlatform : Platform() {

    /** Socket adapters usable on this device, in order of preference. */
    private val providers: List<SocketAdapter> =
        listOf(
            AndroidSocketAdapter.buildIfSupported(),
            DeferredSocketAdapter(ConscryptSocketAdapter.buildIfSupported()),
            DeferredSocketAdapter(BouncyCastleSocketAdapter.buildIfSupported()),
            DeferredSocketAdapter(ProviderSocketAdapter.buildIfSupported())
        )
            .filter { it.isSupported } // Look if the provider is available in this device

    /**
     * When the Android cleaner's buildIfSupported returns null, the base Platform cleaner is used.
     */
    override fun buildCertificateChainCleaner(trustManager: X509TrustManager): CertificateChainCleaner =
        AndroidCertificateChainCleaner.buildIfSupported(trustManager)
            ?: super.buildCertificateChainCleaner(trustManager)

    override fun configureTlsExtensions(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<@JvmWildcard Protocol>
    ) {
        // If no adapter matches, the socket is left unconfigured without any error.
        providers.find { it.matchesSocket(sslSocket) }
            ?.configureTlsExtensions(sslSocket, hostname, protocols)
    }

    /**
     * Null both when no adapter matches and when the matching adapter reports no protocol.
     */
    override fun getSelectedProtocol(sslSocket: SSLSocket): String? =
        providers.find { it.matchesSocket(sslSocket) }
            ?.getSelectedProtocol(sslSocket)

    /**
     * The hostname overload of isCleartextTrafficPermitted needs API 24, and buildIfSupported only
     * creates instances at API 29 or higher.
     */
    @SuppressLint("NewApi")
    override fun isCleartextTrafficPermitted(hostname: String): Boolean =
        NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname)

    /**
     * Null when no adapter recognizes the factory.
     */
    override fun trustManager(sslSocketFactory: SSLSocketFactory): X509TrustManager? =
        providers.find { it.matchesSocketFactory(sslSocketFactory) }
            ?.trustManager(sslSocketFactory)

    /**
     * isSupported is evaluated once, when the companion object is initialized.
     */
    companion object {
        /** Whether this is Android running API 29 or later. */
        val isSupported: Boolean = Platform.isAndroid && Build.VERSION.SDK_INT >= 29

        /** Provides an instance of [Api29TlsPlatform] only if supported */
        fun buildIfSupported(): Platform? =
            if (isSupported) Api29TlsPlatform()
            else null
    }
}
