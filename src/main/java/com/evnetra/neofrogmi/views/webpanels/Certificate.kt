package com.evnetra.neofrogmi.views.webpanels

/**
 * The name a TLS certificate is issued to.
 */
class Certificate(val name: String?)
