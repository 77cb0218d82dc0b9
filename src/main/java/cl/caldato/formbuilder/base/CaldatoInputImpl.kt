/*
 * Base view for form inputs: a LinearLayout carrying CaldatoInput's required flag, uuid and
 * keywords, with no-op defaults where verifyRequired always passes, plus helpers that toggle
 * comment and filled-state views.
 */
package cl.caldato.formbuilder.base

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import cl.caldato.formbuilder.R
import cl.caldato.formbuilder.customlayout.CaldatoInput

open class CaldatoInputImpl constructor(
        fContext: Context,
        attrs: AttributeSet? = null) : LinearLayout(fContext, attrs), CaldatoInput {

    override var required: Boolean = false
    override var uuid: String = ""
    override var keywords: List<String> = emptyList()
    var property: InputProperty? = null

    /**
     * Verifies if required field is filled
     */
    override fun verifyRequired(): Boolean = true

    /**
     * Shows required error
     */
    override fun showWarning(msg: String) {

    }

    /**
     * Loads input values into the form
     */
    override fun post() {

    }

    /**
     * Showing also tags the layout with uuid + "-comment"; hiding leaves its tag unchanged.
     */
    fun layoutVisibility(value: Boolean, layout: View) {
        if (value) {
            layout.visibility = View.VISIBLE
            layout.tag = uuid + "-comment"
        } else {
            layout.visibility = View.GONE
        }
    }

    /**
     * A true show flag makes emptyView visible and hides filledView; false does the reverse.
     */
    fun markAsFilled(show: Boolean, emptyView: View, filledView: View) {
        if (show) {
            emptyView.visibility = View.VISIBLE
            filledView.visibility = View.GONE
        } else {
            emptyView.visibility = View.GONE
            filledView.visibility = View.VISIBLE
        }
    }

    /**
     * Casts view to ImageView, so any other view type throws ClassCastException; tints it
     * colorGreen when filled, otherwise colorBlackAnswer.
     */
    fun markAsFilled(isFilled: Boolean, view: View) {
        val fileIcon: ImageView = view as ImageView
        if (isFilled) {
            fileIcon.setColorFilter(ResourcesCompat.getColor(context.resources, R.color.colorGreen, null))
        } else {
            fileIcon.setColorFilter(ResourcesCompat.getColor(context.resources, R.color.colorBlackAnswer, null))
        }
    }
}
