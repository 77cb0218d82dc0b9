/*
 * Pairs a certificate with its issuing entity for validation checks.
 */
package com.evnetra.neofrogmi.views.webpanels

data class WebCertificates(
    val certificate: Certificate,
    val entity: CertificateEntity,
)
