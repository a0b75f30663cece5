/*
 * Reads one X.509 certificate from raw bytes through the platform's certificate factory.
 */
package com.bumptech.glide

import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate

/**
 * Each call gets a fresh factory, so nothing is shared between calls.
 */
object CertUtils {
    /** The X.509 certificate encoded in [bytes]; throws CertificateException when they are not one. */
    @JvmStatic
    fun parseCertificate(bytes: ByteArray): X509Certificate? =
        CertificateFactory.getInstance("X.509").generateCertificate(bytes.inputStream()) as X509Certificate?
}
