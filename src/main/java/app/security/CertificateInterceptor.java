/*
 * Single hook that receives an X.509 certificate and returns a certificate or null.
 */
package app.security;

import org.jetbrains.annotations.Nullable;

import java.security.cert.X509Certificate;

import org.jetbrains.annotations.NotNull;

public interface CertificateInterceptor {
    @Nullable
    X509Certificate interceptCertificate(@NotNull X509Certificate certificate);
}
