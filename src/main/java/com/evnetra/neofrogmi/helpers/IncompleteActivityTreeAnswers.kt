/*
 * A JSONException subtype that carries only a message, so it can be caught separately.
 */
package com.evnetra.neofrogmi.helpers

import org.json.JSONException

class IncompleteActivityTreeAnswers(message: String?) : JSONException(message)
