/*
 * Shows a screen for postponing one routine question, where the user can attach up to three
 * reference images and a comment. onCreate loads the activity, execution and question identifiers
 * into the view model, from the intent on first launch or from saved state after recreation, and
 * then starts observing the question. Once a question arrives, configureCommentsAndPicturesButtons
 * builds the image and comment rows and the save handler. Pictures chosen in the gallery come back
 * through onActivityResult. Back navigation starts RoutineQuestionActivity with the same three
 * identifiers.
 */
package com.evnetra.neofrogmi.v2.ui.routines

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.controllers.RoutineManagerController
import com.evnetra.neofrogmi.databinding.ActivityRoutineManagementDismissedBinding
import com.evnetra.neofrogmi.helpers.CurrentSession
import com.evnetra.neofrogmi.helpers.FlowManager
import com.evnetra.neofrogmi.helpers.strings.paths.ImagePathHandler
import com.evnetra.neofrogmi.helpers.strings.texts.GeneralStrings
import com.evnetra.neofrogmi.helpers.treehelpers.TreeNetworkHelper
import com.evnetra.neofrogmi.helpers.ui.UIColorManager
import com.evnetra.neofrogmi.models.QuestionModel
import com.evnetra.neofrogmi.utils.NeoCaldatoActivity
import com.evnetra.neofrogmi.utils.ticketmanager.TicketManagerUtils
import com.evnetra.neofrogmi.v2.data.repositories.ResultsRepository
import com.evnetra.neofrogmi.v2.data.usecases.AddResultForRoutineUseCase
import com.evnetra.neofrogmi.v2.ui.routines.usecases.SendTrackUseCase
import com.evnetra.neofrogmi.views.ImageGalleryActivity
import com.evnetra.neofrogmi.views.components.adapters.ticketmanager.OptionsAdapter
import com.evnetra.neofrogmi.views.components.adapters.ticketmanager.OptionsAdapter.OptionClickable
import com.evnetra.neofrogmi.views.components.adapters.ticketmanager.OptionsAdapter.OptionInput
import com.evnetra.neofrogmi.views.components.adapters.ticketmanager.OptionsAdapter.OptionWritable

class QuestionDismissedActivity : NeoCaldatoActivity<RoutineManagerController>() {

    /**
     * Used only by onBackPressed; the gallery launch goes through the separate mFlowManager
     * instance below.
     */
    val flowManager = FlowManager(this)

    private val mFlowManager = FlowManager(this)
    /**
     * Passed with the gallery launch and matched in onActivityResult to recognise its result.
     */
    private val mGalleryRequestCode: Int = 8216
    private lateinit var mQuestion: QuestionModel

    /**
     * Rows shown by the options list in insertion order; onActivityResult assumes the image row is
     * at index 0.
     */
    private var mOptions: ArrayList<OptionInput> = ArrayList()
    private lateinit var mOptionAdapter: OptionsAdapter
    private lateinit var binding: ActivityRoutineManagementDismissedBinding
    private lateinit var mCommentsText: String

    /**
     * Current picture filenames: handed to the gallery as its starting selection, replaced by the
     * gallery result, then cleaned and joined on save.
     */
    private var mImagesTaken : ArrayList<String> = ArrayList()
    private lateinit var mAddImageOption: OptionClickable
    private lateinit var mCommentOption: OptionWritable

    private lateinit var routineQuestionViewModel: RoutineQuestionViewModel

    private fun configureCommentsAndPicturesButtons() {
        // The subtitle reflects the current picture count, for example zero before any gallery
        // result.
        val imageReferencesSubtitle = TicketManagerUtils.getImageReferencesSubtitle(mImagesTaken.size, this)

        // Tapping opens the gallery on the question's image path, allowing 0 to 3 pictures,
        // preloaded with the current filenames and with the camera/gallery choice turned off.
        mAddImageOption = OptionClickable(
            iconDrawableRes = R.drawable.ic_book_white_24dp,
            titleText = GeneralStrings.getRequiredWithAsterix(getString(R.string.reference_image)),
            subText = imageReferencesSubtitle,
            clickListener = {
                val intent = ImageGalleryActivity.IntentBuilder(this)
                    .setFilepath(routineQuestionViewModel.mQuestionImagePath)
                    .setMinpictures(0)
                    .setMaxpictures(3)
                    .setHeaderShow(getString(R.string.select_or_take_picture))
                    .setFilenames(mImagesTaken)
                    .setChooseFromCameraAndGallery(false)
                    .build()
                mFlowManager.goToActivity(intent, false, mGalleryRequestCode)
            }
        )
        // Reads mCommentsText, so onControllerReady must already have set it; an unset lateinit
        // throws UninitializedPropertyAccessException. Every edit is written back through the
        // listener, so save sends the latest text.
        mCommentOption = OptionWritable(
            iconDrawableRes = R.drawable.ic_comment_black_24_px,
            titleText = getString(R.string.comment),
            comm = mCommentsText,
            listener = { text : String ->  mCommentsText = text }
        ).apply { setHeight(LinearLayout.LayoutParams.WRAP_CONTENT) }
        // The image row goes in first so that it lands at index 0, the position onActivityResult
        // refreshes.
        mOptions.add(mAddImageOption)
        mOptions.add(mCommentOption)

        val layoutManager = LinearLayoutManager(this)
        mOptionAdapter = OptionsAdapter(mOptions, this)
        binding.vQuestionsDismissedOptionsRecyclerView.apply {
            setLayoutManager(layoutManager)
            addItemDecoration(DividerItemDecoration(this@QuestionDismissedActivity, layoutManager.orientation))
            adapter = mOptionAdapter
        }

        // The save handler is attached only here, after a question has been observed.
        binding.vQuestionDismissedSaveButton.setOnClickListener() {
            val currentSession = CurrentSession.getInstance()
            val period = currentSession.period
            // With no period in the current session, tapping save does nothing and the screen
            // stays open.
            if(period != null) {
                val apiKey = controller.getCurrentApiKeyStore()

                //Update status to postponed
                routineQuestionViewModel.saveRoutineQuestionStatus(mQuestion, "postpone", ArrayList(), "")

                // The track date identifier comes from the session period, keyed by the uuid of
                // the current API key store.
                val trackDateUuid = period.getRemoteUUID(apiKey.uuid)

                // Paths are cleaned first and then joined into the single string the track call
                // takes.
                val imagesString = ImagePathHandler.arrayToString(ImagePathHandler.cleanPaths(mImagesTaken))

                routineQuestionViewModel.addNewQuestionAnswerTrackForQuestion(
                    mQuestion,
                    trackDateUuid,
                    imagesString,
                    mCommentsText
                )
                // Going through onBackPressed also opens the question screen, as it does for a
                // manual back.
                onBackPressed()
            }
        }
    }

    override fun onControllerReady() {
        super.onControllerReady()
        // Throws a NullPointerException if the launching intent lacks the comments extra.
        mCommentsText = intent.getStringExtra(BUNDLE_COMMENTS)!!
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result code is not checked, so any return that carries a filename list replaces the
        // current selection.
        if(requestCode == mGalleryRequestCode){
            if (data != null) {
                val receivedList = data.getStringArrayListExtra(ImageGalleryActivity.PICTURE_FILENAMES_BUNDLE)
                if(receivedList != null) {
                    mImagesTaken = receivedList
                    // Only the image row's subtitle and its position 0 are refreshed; the comment
                    // row is left alone.
                    mAddImageOption.subtitle = TicketManagerUtils.getImageReferencesSubtitle(mImagesTaken.size, this)
                    mOptionAdapter.notifyItemChanged(0)
                }
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()

        // Uses the same three keys that onCreate reads, so the question screen gets back the
        // identifiers this screen was opened with.
        val bundle = Bundle()
        bundle.putString("p_activity", routineQuestionViewModel.activityUuid)
        bundle.putString("p_execution", routineQuestionViewModel.executionUuid)
        bundle.putString("p_question", routineQuestionViewModel.questionUuid)
        flowManager.goToActivity(RoutineQuestionActivity::class.java, bundle, true)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the identifiers so that onCreate restores them from saved state instead of the
        // intent after recreation.
        outState.putString("p_activity", routineQuestionViewModel.activityUuid)
        outState.putString("p_execution", routineQuestionViewModel.executionUuid)
        outState.putString("p_question", routineQuestionViewModel.questionUuid)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState, RoutineManagerController(this))

        val methodFactory = RoutineQuestionViewModelFactory(
            AddResultForRoutineUseCase(ResultsRepository()),
            SendTrackUseCase(this),TreeNetworkHelper.CloudUploader(this))

        routineQuestionViewModel = ViewModelProvider(this, methodFactory)
            .get(RoutineQuestionViewModel::class.java)

        // On first launch the intent supplies the identifiers, and a missing key becomes an empty
        // string; with no extras at all, the view model keeps its own values.
        if(savedInstanceState == null) {
            val bundle = intent.extras

            if (bundle != null) {
                routineQuestionViewModel.activityUuid = bundle.getString("p_activity", "")
                routineQuestionViewModel.executionUuid = bundle.getString("p_execution", "")
                routineQuestionViewModel.questionUuid = bundle.getString("p_question", "")
            }
        } else {
            routineQuestionViewModel.activityUuid = savedInstanceState.getString("p_activity", "")
            routineQuestionViewModel.executionUuid = savedInstanceState.getString("p_execution", "")
            routineQuestionViewModel.questionUuid = savedInstanceState.getString("p_question", "")
        }

        // Observers are registered before init() runs, which means the question it produces
        // reaches setObservers' callback.
        setCustomColors()
        setObservers()
        routineQuestionViewModel.init()
    }

    override fun setCustomColors() {
        super.setCustomColors()
        // Colours the content view and toolbar with the primary colour, then gives the save button
        // its own styling; binding must already be inflated by setUpBindWidgets.
        UIColorManager.getInstance().setColor(this, findViewById<View>(R.id.content), UIColorManager.IS_PRIMARY)
        UIColorManager.getInstance().setColor(this, toolbar, UIColorManager.IS_PRIMARY)


        UIColorManager.getInstance().setColor(this, binding.vQuestionDismissedSaveButton)
    }

    fun setObservers() {
        // Null emissions are ignored, so mQuestion and the option rows stay unset until a real
        // question arrives.
        routineQuestionViewModel.mQuestion.observe(this) {
            if (it != null) {
                mQuestion = it
                configureCommentsAndPicturesButtons()
            }
        }

    }

    override fun setUpBindWidgets() {
        super.setUpBindWidgets()
        // Inflates the view binding and makes it the content view, then adds a back-arrow toolbar;
        // later code that touches binding depends on this.
        binding = ActivityRoutineManagementDismissedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        addToolbar(R.drawable.ic_arrow_back_white_24dp, true)
    }
}

/**
 * Intent extra key for the starting comment text, read in onControllerReady.
 */
val BUNDLE_COMMENTS = "BUNDLE_COMMENTS"
val BUNDLE_IMAGES_ARRAY = "BUNDLE_IMAGES_ARRAY"
