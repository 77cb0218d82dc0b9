/*
 * Lets the user postpone the current routine question with an optional comment and up to three
 * reference pictures, then records that choice. The question and its image folder are read from
 * RoutineHelper when the activity is built, and the starting comment comes from the launch intent.
 * configureCommentsAndPicturesButtons builds a two-row option list and the save action. The
 * gallery returns the chosen filenames through onActivityResult, which refreshes the image row.
 * Saving marks the question "postpone", stores an answer track and opens
 * RoutineQuestionManagementView, which going back opens too.
 */
package com.evnetra.neofrogmi.views

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.controllers.RoutineManagerController
import com.evnetra.neofrogmi.databinding.ActivityRoutineManagementDismissedBinding
import com.evnetra.neofrogmi.helpers.CurrentSession
import com.evnetra.neofrogmi.helpers.FlowManager
import com.evnetra.neofrogmi.helpers.routinemanager.RoutineHelper
import com.evnetra.neofrogmi.helpers.strings.paths.ImagePathHandler
import com.evnetra.neofrogmi.helpers.strings.texts.GeneralStrings
import com.evnetra.neofrogmi.helpers.treehelpers.Paths
import com.evnetra.neofrogmi.helpers.ui.UIColorManager
import com.evnetra.neofrogmi.utils.NeoCaldatoActivity
import com.evnetra.neofrogmi.utils.ticketmanager.TicketManagerUtils
import com.evnetra.neofrogmi.views.components.adapters.ticketmanager.OptionsAdapter
import com.evnetra.neofrogmi.views.components.adapters.ticketmanager.OptionsAdapter.OptionClickable
import com.evnetra.neofrogmi.views.components.adapters.ticketmanager.OptionsAdapter.OptionInput
import com.evnetra.neofrogmi.views.components.adapters.ticketmanager.OptionsAdapter.OptionWritable

/**
 * Intent key for the starting comment, written by BundleBuilder.setComments and read with !! in
 * onControllerReady, so every launch must set it.
 */
val BUNDLE_COMMENTS = "BUNDLE_COMMENTS"
val BUNDLE_IMAGES_ARRAY = "BUNDLE_IMAGES_ARRAY"

class RoutineQuestionDismissedView : NeoCaldatoActivity<RoutineManagerController>() {

    private lateinit var binding: ActivityRoutineManagementDismissedBinding
    private val mFlowManager = FlowManager(this)
    /**
     * Only results carrying this request code are handled as gallery picks in onActivityResult.
     */
    private val mGalleryRequestCode = 8216

    private lateinit var mOptionAdapter: OptionsAdapter

    private var mImagesTaken: ArrayList<String> = arrayListOf()
    private var mOptions: ArrayList<OptionInput> = arrayListOf()

    private lateinit var mAddImageOption: OptionClickable
    private lateinit var mCommentOption: OptionWritable
    private lateinit var mCommentsText: String

    /**
     * Both initializers run when the activity object is built, so RoutineHelper must already hold
     * a current question and an activity tree; either being null throws here.
     */
    private val mQuestion = RoutineHelper.instance.currentQuestion!!
    private val mQuestionImagePath = Paths.Filesystem.Routine(RoutineHelper.instance.activityTree!!.uuid).question(RoutineHelper.instance.currentQuestion!!.execution_uuid, RoutineHelper.instance.currentQuestion!!.uuid)

    private fun configureCommentsAndPicturesButtons() {
        val imagesOptionTitle = GeneralStrings.getRequiredWithAsterix(getString(R.string.reference_image))
        val imagesOptionSubtitle = TicketManagerUtils.getImageReferencesSubtitle(mImagesTaken.size, this)
        // Opens the gallery on the question's folder with the current filenames preset, allowing 0
        // to 3 pictures; the result arrives in onActivityResult.
        mAddImageOption = OptionClickable(R.drawable.ic_book_white_24dp, imagesOptionTitle, imagesOptionSubtitle) {
            val i = ImageGalleryActivity.IntentBuilder(this)
                .setFilepath(mQuestionImagePath)
                .setMinpictures(0)
                .setMaxpictures(3)
                .setHeaderShow(getString(R.string.select_or_take_picture))
                .setFilenames(mImagesTaken)
                .setChooseFromCameraAndGallery(false)
                .build()
            mFlowManager.goToActivity(i, false, mGalleryRequestCode)
        }

        // Every edit overwrites mCommentsText, so the save action sends the latest text.
        mCommentOption = OptionWritable(R.drawable.ic_comment_black_24_px, getString(R.string.comment), mCommentsText) {
            mCommentsText = it
        }.apply { height = ViewGroup.LayoutParams.WRAP_CONTENT }

        // The image row must stay first, because onActivityResult refreshes position 0 after new
        // pictures arrive.
        mOptions.add(mAddImageOption)
        mOptions.add(mCommentOption)

        val manager = LinearLayoutManager(this)
        mOptionAdapter = OptionsAdapter(mOptions, this)

        binding.vQuestionsDismissedOptionsRecyclerView.apply {
            layoutManager = manager
            addItemDecoration(DividerItemDecoration(this@RoutineQuestionDismissedView, manager.orientation))
            adapter = mOptionAdapter
        }

        binding.vQuestionDismissedSaveButton.setOnClickListener {
            // Without a current period the tap does nothing: nothing is saved and the screen stays
            // open.
            val period = CurrentSession.instance.period ?: return@setOnClickListener

            val currentStore = controller.currentApiKeyStore
            controller.saveRoutineQuestionStatus(mQuestion, "postpone", arrayListOf(), "")
            // The track gets the period's remote UUID for the controller's store, plus the picked
            // paths, cleaned and joined into one string.
            controller.addNewQuestionAnswerTrackForQuestion(mQuestion, period.getRemoteUUID(currentStore.uuid), ImagePathHandler.arrayToString(ImagePathHandler.cleanPaths(mImagesTaken)), mCommentsText)
            controller.goToActivity(RoutineQuestionManagementView::class.java, null, true)
        }
    }

    override fun onControllerReady() {
        super.onControllerReady()
        // configureCommentsAndPicturesButtons reads this lateinit field, so this must run first; a
        // missing extra throws here.
        mCommentsText = intent.getStringExtra(BUNDLE_COMMENTS)!!
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null) {
            if (requestCode == mGalleryRequestCode) {
                // A missing filename list keeps the earlier pictures; otherwise the list is
                // replaced whole and the subtitle is rebuilt from the new count, e.g. 2 for two
                // picks.
                data.getStringArrayListExtra(ImageGalleryActivity.PICTURE_FILENAMES_BUNDLE)?.let {
                    mImagesTaken = it
                    mAddImageOption.subtitle = TicketManagerUtils.getImageReferencesSubtitle(mImagesTaken.size, this)
                    mOptionAdapter.notifyItemChanged(0)
                }
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // After the default back handling, this also opens RoutineQuestionManagementView, the same
        // target the save action uses.
        controller.goToActivity(RoutineQuestionManagementView::class.java, null, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState, RoutineManagerController(this))
        configureCommentsAndPicturesButtons()
        setCustomColors()
    }

    override fun setCustomColors() {
        super.setCustomColors()
        UIColorManager.getInstance().setColor(this, findViewById<View>(R.id.content), UIColorManager.IS_PRIMARY)
        UIColorManager.getInstance().setColor(this, toolbar, UIColorManager.IS_PRIMARY)

        UIColorManager.getInstance().setColor(this, binding.vQuestionDismissedSaveButton)
    }

    override fun setUpBindWidgets() {
        super.setUpBindWidgets()
        // binding is created here, and configureCommentsAndPicturesButtons and setCustomColors use
        // it, so this must run before them.
        binding = ActivityRoutineManagementDismissedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        addToolbar(R.drawable.ic_arrow_back_white_24dp, true)
    }

    open class BundleBuilder: NeoCaldatoActivity.BundleBuilder() {
        fun setComments(comments: String): BundleBuilder {
            bundle.putString(BUNDLE_COMMENTS, comments)
            return this
        }
    }
}
