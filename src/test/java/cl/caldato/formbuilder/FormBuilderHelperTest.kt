/*
 * Both tests feed the same JSON form to FormBuilderHelper, once into a RecyclerView and once into
 * a LinearLayout. Each types into the generated input views and taps a choice through AppDriver,
 * then checks validateForm and jsonAnswer. Every step that changes views is followed by idling the
 * main looper, so posted layout and binding work has run before the next lookup.
 */
package cl.caldato.formbuilder

import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.RecyclerView
import cl.caldato.formbuilder.base.MainItemClickListener
import cl.caldato.formbuilder.v2.factory.views.NumberinputView
import cl.caldato.formbuilder.v2.factory.views.SinglechoiceinputView
import cl.caldato.formbuilder.v2.factory.views.TextinputView
import com.evnetra.neofrogmi.AppDriver
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FormBuilderHelperTest {

    /**
     * One block holds three required questions linked by previous: a text, a number limited to
     * 0..50, and a single choice with yes ordered before no.
     */
    private val form = """
        {"parser_version": "2", "version": "3", "name": "Store visit",
         "blocks": [{"uuid": "b1", "name": "Shelf", "previous": null}],
         "questions": [
          {"uuid": "q1", "previous": null, "block": "b1", "allows": "text", "name": "Remarks",
           "rules": {"required": true}},
          {"uuid": "q2", "previous": "q1", "block": "b1", "allows": "number", "name": "Facings",
           "rules": {"required": true, "range": [0, 50]}},
          {"uuid": "q3", "previous": "q2", "block": "b1", "allows": "single_choice", "name": "Price tag shown?",
           "rules": {"required": true, "options": [{"label": "Yes", "value": "yes", "order": 1},
                                                   {"label": "No", "value": "no", "order": 2}]}}
         ]}
    """

    /**
     * Finds the one attached child of type T. single throws when none or several are attached, so
     * a row scrolled away fails the lookup.
     */
    private inline fun <reified T : View> RecyclerView.row(): T =
        (0 until childCount).map { getChildAt(it) }.filterIsInstance<T>().single()

    @Test
    fun v2FormInRecyclerViewValidatesAndAnswersWhatWasTyped() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val recycler = RecyclerView(activity)
        activity.setContentView(recycler)
        val helper = FormBuilderHelper(activity).apply {
            mainJsonObject = JSONObject(form)
            // A listener that overrides nothing, since the tests follow no clicks.
            listener = object : MainItemClickListener {}
        }
        helper.builder(recycler, true, activity) {}
        // Runs the posted work that fills the RecyclerView before its children are counted.
        shadowOf(Looper.getMainLooper()).idle()

        // The block title and the three questions are shown; the three required ones are still empty.
        assertEquals(4, recycler.childCount)
        // All three answers start empty, and each question is required.
        assertEquals(3, helper.validateForm()!!.invalid)

        recycler.row<TextinputView>().binding.answerInput.setText("Tag missing on the top shelf")
        recycler.row<NumberinputView>().binding.answerInput.setText("12")
        // the form lays its rows out again after the typing, and the row found before that is off screen then
        shadowOf(Looper.getMainLooper()).idle()
        // Child 1 of the group is the second option, no, which the answer check below expects.
        AppDriver.tapView(recycler.row<SinglechoiceinputView>().binding.groupInput.getChildAt(1))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(0, helper.validateForm()!!.invalid)
        val answer = helper.jsonAnswer
        assertEquals("2", answer.getString("parser_version"))
        // Maps each uuid to its answer's value array as JSON text, so a number shows as [12] and a
        // text in quotes.
        val values = (0 until answer.getJSONArray("questions").length()).associate {
            val question = answer.getJSONArray("questions").getJSONObject(it)
            question.getString("uuid") to question.getJSONObject("answer").getJSONArray("value").toString()
        }
        assertEquals(
            mapOf("q1" to "[\"Tag missing on the top shelf\"]", "q2" to "[12]", "q3" to "[\"no\"]"),
            values
        )
    }

    @Test
    fun v2FormInLinearLayoutPassesWithAChoiceMadeAndAnswersACommaDecimal() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val layout = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
        activity.setContentView(layout)
        val helper = FormBuilderHelper(activity).apply {
            mainJsonObject = JSONObject(form)
            listener = object : MainItemClickListener {}
        }
        helper.builder(layout) {}
        shadowOf(Looper.getMainLooper()).idle()

        // Takes a Class because a local function cannot be inline, so it cannot have a reified
        // type.
        fun <T : View> row(type: Class<T>): T = (0 until layout.childCount).map { layout.getChildAt(it) }.filterIsInstance(type).single()
        row(TextinputView::class.java).binding.answerInput.setText("Tag missing on the top shelf")
        // the decimal as a Spanish keyboard gives it
        row(NumberinputView::class.java).binding.answerInput.setText("12,5")
        // Child 0 picks yes, which is enough for the form to pass.
        AppDriver.tapView(row(SinglechoiceinputView::class.java).binding.groupInput.getChildAt(0))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(0, helper.validateForm()!!.invalid)
        val questions = helper.jsonAnswer.getJSONArray("questions")
        val values = (0 until questions.length()).associate {
            questions.getJSONObject(it).getString("uuid") to questions.getJSONObject(it).getJSONObject("answer").getJSONArray("value").toString()
        }
        // The comma decimal is stored as the number 12.5.
        assertEquals("[12.5]", values["q2"])
    }
}
