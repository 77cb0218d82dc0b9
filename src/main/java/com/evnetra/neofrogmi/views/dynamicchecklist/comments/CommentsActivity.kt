/*
 * Lets the user edit one free-text comment and hands it back to the launching activity. onCreate
 * reads the starting text, the view_key and uuid_key identifiers, and an optional title and
 * subtitle from the intent extras. It then keeps a length counter in step with the text. Choosing
 * done returns comment, view_key and uuid_key through setResult, with REQUEST_COMMENT_CODE as the
 * result code rather than RESULT_OK. Cancel and back close the screen without setting any result.
 */
package com.evnetra.neofrogmi.views.dynamicchecklist.comments

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.databinding.ActivityChecklistStoreworkCommentsBinding
import com.evnetra.neofrogmi.helpers.ui.UIColorManager
import com.evnetra.neofrogmi.utils.NeoCaldatoActivity
import com.evnetra.neofrogmi.utils.NeoCaldatoController
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein

class CommentsActivity : NeoCaldatoActivity<NeoCaldatoController>(), KodeinAware {

    override val kodein by kodein()

    private lateinit var binding: ActivityChecklistStoreworkCommentsBinding

    /**
     * Starting text from the current_value extra; it is empty when that extra or the whole extras
     * bundle is missing.
     */
    private var mLastComment: String = ""

    private var viewKey: Int? = null
    private var uuidKey: String = ""

    private fun save() {
        val actualComment: String = binding.questionOptionalcommentEdittext.text.toString()
        val intent = Intent().apply {
            putExtra("comment", actualComment)
            putExtra("view_key", viewKey)
            putExtra("uuid_key", uuidKey)
        }
        setResult(REQUEST_COMMENT_CODE, intent)
        finish()
    }

    /**
     * Closes without calling setResult, so the caller receives RESULT_CANCELED and no comment.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState, NeoCaldatoController(this))
        // Must run first, because it inflates binding, which every later step here uses.
        setUpBindWidgets()

        setCustomColors()

        getString(R.string.checklist_storework)

        // Bundle.getInt returns 0 for an absent key, so viewKey is null only when there are no
        // extras at all.
        this.viewKey = intent.extras?.getInt("view_key")

        // The !! throws if the activity is started with no extras; a missing uuid_key alone gives
        // an empty string.
        uuidKey = intent.extras?.getString("uuid_key","")!!

        mLastComment = intent.extras?.getString("current_value", "") ?: ""
        val commentTitleModule: String? = intent.extras?.getString("commentTitleModule", "")
        val subtitle: String? = intent.extras?.getString("subtitle", "")

        binding.questionOptionalcommentEdittext.setText(mLastComment)
        // Called by hand because the TextWatcher is attached only further down, so this setText
        // does not reach it.
        updateCounter()


        // Both strings must be non-empty for either header view to be shown; otherwise both keep
        // the visibility the layout gives them.
        if (commentTitleModule != null && subtitle != null && commentTitleModule.isNotEmpty() && subtitle.isNotEmpty()) {
            binding.executionOptionalsQuestionTitle.visibility = View.VISIBLE
            binding.executionOptionalsQuestionTitle.text = commentTitleModule

            binding.executionOptionalsScreenTitle.visibility = View.VISIBLE
            binding.executionOptionalsScreenTitle.text = subtitle
        }

        binding.questionOptionalcommentEdittext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // no-op
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // no-op
            }

            override fun afterTextChanged(s: Editable) {
                updateCounter()
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.execution_optionals, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Any other item is still reported as handled, because the method returns true.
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
        UIColorManager.getInstance().setColor(this, getToolbar(), UIColorManager.IS_PRIMARY)
    }

    override fun setUpBindWidgets() {
        binding = ActivityChecklistStoreworkCommentsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        addToolbar()
    }

    fun updateCounter() {
        val commentLength: Int? = binding.questionOptionalcommentEdittext.text?.length
        // Shows the current length over the configured maximum, e.g. "3/10".
        binding.questionOptionalcommentCounter.text = String.format(
                "%s/%s",
                commentLength,
                resources.getInteger(R.integer.caldato_edittext_max_length)
        )

        if (commentLength != null) {

            // With a maximum of 10, a length of 10 or more turns the counter red and 1 to 9 shows
            // it black. A length of 0 hides it while keeping its space, because INVISIBLE is used
            // rather than GONE.
            if (commentLength > resources.getInteger(R.integer.caldato_edittext_max_length) - 1) {
                binding.questionOptionalcommentCounter.visibility = View.VISIBLE
                binding.questionOptionalcommentCounter.setTextColor(ContextCompat.getColor(this, R.color.colorRed))
            } else if (commentLength == 0) {
                binding.questionOptionalcommentCounter.visibility = View.INVISIBLE
            } else {
                binding.questionOptionalcommentCounter.visibility = View.VISIBLE
                binding.questionOptionalcommentCounter.setTextColor(ContextCompat.getColor(this, R.color.colorBlack))
            }
        }
    }

    companion object {

        /**
         * Sent as the result code, not a request code, so the launching activity must compare
         * resultCode against 72 to pick up the comment.
         */
        const val REQUEST_COMMENT_CODE = 72
    }
}
