/*
 * Turns one JSON field description into a JsonInput. A caller sets jsonInput, calls prepare() so
 * its "allows" value picks a mapper, and only then calls listeners(), which hands the request to
 * the stored inputView.
 */
package cl.caldato.formbuilder.v0.factory

import android.content.Context
import android.view.View
import cl.caldato.formbuilder.base.Listener
import cl.caldato.formbuilder.utils.Json
import cl.caldato.formbuilder.v0.factory.input_types.JsonInput
import cl.caldato.formbuilder.v0.factory.mappers.NumberInputMapper
import cl.caldato.formbuilder.v0.factory.mappers.TextInputMapper
import org.json.JSONObject

class InputFactory(private val activity: Context) {
    var jsonInput: JSONObject? = null
    var inputView: JsonInput? = null

    @Throws(PropertyNotFoundException::class)
    private fun getType(): Allows {
        // Any value other than the five strings listed throws PropertyNotFoundException; for
        // example "date" fails here.
        return when (Json.getText(jsonInput, "allows")) {
            "text" -> Allows.TEXT
            "attachment" -> Allows.ATTACHMENT
            "number" -> Allows.NUMBER
            "multiple_choice" -> Allows.MULTIPLE_CHOICE
            "single_choice" -> Allows.SINGLE_CHOICE
            else -> throw PropertyNotFoundException("Property \"allow\" was not found in the object")
        }
    }

    @Throws(PropertyNotFoundException::class)
    fun buildByType(): JsonInput? {
        return when (getType()) {
            // jsonInput must be non-null at this point, or the !! throws.
            Allows.TEXT -> TextInputMapper(jsonInput!!).parse()
            Allows.NUMBER -> NumberInputMapper(jsonInput!!).parse()

            // These three kinds have no mapper, so the result is null.
            Allows.ATTACHMENT, Allows.MULTIPLE_CHOICE, Allows.SINGLE_CHOICE -> null
        }
    }

    @Throws(PropertyNotFoundException::class)
    fun prepare() {
        this.inputView = buildByType()
    }

    fun build() : View? {
        return null
    }

    fun listeners(): java.util.ArrayList<Listener> {
        // Needs a non-null inputView, which only prepare() assigns.
        return inputView!!.listeners()
    }
}
