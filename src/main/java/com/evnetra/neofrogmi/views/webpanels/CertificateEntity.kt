package com.evnetra.neofrogmi.views.webpanels

/**
 * The name of the entity (CA) that issued a TLS certificate.
 */
class CertificateEntity(val name: String?)
