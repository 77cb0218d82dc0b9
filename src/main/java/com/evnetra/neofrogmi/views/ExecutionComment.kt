/*
 * Lets the user edit a comment on the session's current question and returns the edited text to
 * the activity that opened it. onControllerReady reads the intent extras into fields. onCreate
 * shows those fields and wires the editor. setUpBindWidgets inflates the layout and fills the view
 * fields that onCreate and updateCounter dereference with !!, so it must run before they do. A
 * text watcher keeps a length counter in step with the input, and the menu either discards the
 * edit or sends it back.
 */
package com.evnetra.neofrogmi.views

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.controllers.ExecutionController
import com.evnetra.neofrogmi.helpers.CurrentSession
import com.evnetra.neofrogmi.helpers.ui.UIColorManager
import com.evnetra.neofrogmi.models.QuestionModel
import com.evnetra.neofrogmi.utils.NeoCaldatoActivity
import com.evnetra.neofrogmi.utils.NeoCaldatoController
import com.evnetra.neofrogmi.utils.views.BlockLayout

class ExecutionComment : NeoCaldatoActivity<NeoCaldatoController>() {
    private var mQuestionModel: QuestionModel? = null
    /**
     * Taken from BUNDLE_ALLOW_EXECUTE, defaulting to true when the extra or intent is missing;
     * onCreate uses it to block the main container.
     */
    private var allowExecute = false


    private var mCommentEditText: EditText? = null
    private var mCommentCounter: TextView? = null

    private var container : BlockLayout? = null

    /**
     * Stays empty unless the intent has BUNDLE_COMMENT, and is the text the editor starts with.
     */
    private var mLastComment: String? = ""
    private var mScreenName: String? = ""



    /**
     * Hands back the full editor text, even if empty, under BUNDLE_COMMENT with RESULT_CODE
     * instead of RESULT_OK, so the caller must match on RESULT_CODE.
     */
    private fun save() {
        val comment = mCommentEditText!!.text.toString()

        val intent = Intent()
        intent.putExtra(BUNDLE_COMMENT, comment)
        setResult(RESULT_CODE, intent)
    }


    override fun onControllerReady() {
        super.onControllerReady()

        allowExecute = intent?.getBooleanExtra(BUNDLE_ALLOW_EXECUTE, true) ?: true

        mScreenName = ""
        mLastComment = ""
        if(intent.hasExtra(BUNDLE_COMMENT)){
            mLastComment = intent.getStringExtra(BUNDLE_COMMENT)
        }

        if(intent.hasExtra(BUNDLE_SCREEN_NAME)){
            mScreenName = intent.getStringExtra(BUNDLE_SCREEN_NAME)
        }
    }

    /**
     * Suppressed because the base class's two-argument onCreate is called instead of the
     * one-argument one.
     */
    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState, ExecutionController(this))

        addToolbar()



        container?.isBlocked = !allowExecute;

        mQuestionModel = CurrentSession.instance.question

        // Without a current question there is nothing to label, so the screen closes before any
        // widget is filled.
        if (mQuestionModel == null) {
            finish()
            return
        }

        (findViewById<View>(R.id.execution_optionals_question_title) as TextView).text = mQuestionModel!!.label
        (findViewById<View>(R.id.execution_optionals_screen_title) as TextView).text = mScreenName

        // Set text counter related stuff
        updateCounter()


        mCommentEditText!!.setText(mLastComment)
        // Each edit, typed or pasted, refreshes the counter after the text changes.
        mCommentEditText!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                updateCounter()
            }
        })

        setCustomColors()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.execution_optionals, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Cancel finishes without setResult, so the caller gets the default canceled result and
        // the old comment stays.
        if (item.itemId == R.id.cancel_optionals) {
            finish()
        } else if (item.itemId == R.id.done_optionals) {
            save()
            finish()
        }
        return true
    }

    override fun setCustomColors() {
        super.setCustomColors()
        UIColorManager.getInstance().setColor(this, findViewById(R.id.content), UIColorManager.IS_PRIMARY)
    }

    override fun setUpBindWidgets() {
        setContentView(R.layout.activity_comment)
        container = findViewById<BlockLayout>(R.id.main_container);
        mCommentEditText = findViewById<View>(R.id.question_optionalcomment_edittext) as EditText
        mCommentCounter = findViewById<View>(R.id.question_optionalcomment_counter) as TextView
    }

    /**
     * Shows length/limit, where the limit is read from the integer resource.
     */
    fun updateCounter() {
        val actual_text = mCommentEditText!!.text.length
        mCommentCounter!!.text = String.format("%s/%s", actual_text, resources.getInteger(R.integer.caldato_edittext_max_length))
        // The check is true once the length reaches the limit; with a limit of 10, 10 characters
        // show in red and 9 in black.
        if (actual_text > resources.getInteger(R.integer.caldato_edittext_max_length) - 1) {
            mCommentCounter!!.visibility = View.VISIBLE
            mCommentCounter!!.setTextColor(ContextCompat.getColor(this, R.color.colorRed))
        } else if (actual_text == 0) {
            // INVISIBLE hides the counter for empty text but keeps its space, and its color is
            // left as it was.
            mCommentCounter!!.visibility = View.INVISIBLE
        } else {
            mCommentCounter!!.visibility = View.VISIBLE
            mCommentCounter!!.setTextColor(ContextCompat.getColor(this, R.color.colorBlack))
        }
    }

    /**
     * Extra keys and codes shared with the code that opens this screen and reads its result.
     */
    companion object {

        const val BUNDLE_COMMENT = "BUNDLE_COMMENT"
        const val BUNDLE_SCREEN_NAME = "BUNDLE_SCREEN_NAME"
        const val BUNDLE_ALLOW_EXECUTE = "BUNDLE_ALLOW_EXECUTE"
        const val RESULT_CODE = 9999
        const val REQUEST_CODE = 999


    }
}
