/*
 * Accepts a web certificate only when its certificate name and its entity name both exactly equal
 * the two fixed distinguished-name strings below. Any other combination returns false.
 */
package com.evnetra.neofrogmi.views.webpanels

class CertificatesValidator {
    fun isValidCertificate(webCertificates: WebCertificates): Boolean {
        val isTrustedCertificate =
            webCertificates.certificate.name == CERTIFICATE_NAME &&
                    webCertificates.entity.name == CERTIFICATE_ENTITY

        return isTrustedCertificate
    }

    companion object {
        const val CERTIFICATE_NAME = "CN=portal.example"
        const val CERTIFICATE_ENTITY = "CN=GeoTrust Global TLS RSA4096 SHA256 2022 CA1,O=DigiCert\\, Inc.,C=US"
    }
}
