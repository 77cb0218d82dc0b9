package com.evnetra.neofrogmi.views

/**
 * Bundle keys whose value equals their own name, so sender and receiver must use these same
 * constants.
 */
val BUNDLE_COMMENTS = "BUNDLE_COMMENTS"
val BUNDLE_IMAGES_ARRAY = "BUNDLE_IMAGES_ARRAY"
