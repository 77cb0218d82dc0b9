package com.evnetra.neofrogmi.views

/**
 * Reported (non-fatal) when remote config has no Maps API key and the bundled one is used.
 */
class MapsApiKeyMissingException(message: String) : Exception(message)
