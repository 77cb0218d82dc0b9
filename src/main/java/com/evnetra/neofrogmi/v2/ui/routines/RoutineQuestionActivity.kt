/*
 * Shows one routine question and moves it through its answer states, saving each change through
 * RoutineQuestionViewModel. onCreate builds the view model with its use cases, gives it the
 * activity, execution and question ids from the intent or the saved bundle, registers the observer
 * and calls init. Each non-null question the view model emits is stored in mQuestion, laid out by
 * afterQuestionLoaded and checked against its schedule by onTimeTick. Taps on the swipe, OK and
 * cancel controls pass picture-count and comment checks before the execute methods save a new
 * answer such as "start", "stop", "resolved" or "unresolved" and animate the controls away.
 * mImagesTaken and mCommentsText hold the user's inputs; they are shared by the options list, the
 * dialogs and every save, including the one in onDestroy.
 */
package com.evnetra.neofrogmi.v2.ui.routines

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager

import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.controllers.RoutineManagerController
import com.evnetra.neofrogmi.databinding.ActivityRoutineManagementBinding
import com.evnetra.neofrogmi.helpers.FlowManager
import com.evnetra.neofrogmi.helpers.TimeHelper
import com.evnetra.neofrogmi.helpers.routinemanager.RoutineHelper
import com.evnetra.neofrogmi.helpers.strings.paths.ImagePathHandler
import com.evnetra.neofrogmi.helpers.treehelpers.TreeNetworkHelper
import com.evnetra.neofrogmi.helpers.ui.DialogManager
import com.evnetra.neofrogmi.helpers.ui.GalleryHelper
import com.evnetra.neofrogmi.helpers.ui.UIColorManager
import com.evnetra.neofrogmi.models.QuestionModel
import com.evnetra.neofrogmi.models.routinemanager.QuestionAnswerTrack
import com.evnetra.neofrogmi.utils.NeoCaldatoActivity
import com.evnetra.neofrogmi.utils.ticketmanager.TicketManagerUtils
import com.evnetra.neofrogmi.utils.tools.StringFormatUtils
import com.evnetra.neofrogmi.utils.views.KotlinRealmAdapter
import com.evnetra.neofrogmi.v2.data.repositories.ResultsRepository
import com.evnetra.neofrogmi.v2.data.usecases.AddResultForRoutineUseCase
import com.evnetra.neofrogmi.v2.ui.routines.usecases.SendTrackUseCase
import com.evnetra.neofrogmi.views.HomeRoutineManagerActivity
import com.evnetra.neofrogmi.views.ImageGalleryActivity
import com.evnetra.neofrogmi.views.QuestionSwipeFragment
import com.evnetra.neofrogmi.views.RoutineDebug
import com.evnetra.neofrogmi.views.components.adapters.ticketmanager.OptionsAdapter

import io.realm.OrderedRealmCollection

/**
 * The base activity is typed by RoutineManagerController, and onCreate passes a new instance of it
 * to super.onCreate.
 */
class RoutineQuestionActivity : NeoCaldatoActivity<RoutineManagerController>() {
    /**
     * These keys serve three uses: reading the launch intent extras, saving and restoring state
     * across recreation, and forwarding the ids to QuestionDismissedActivity.
     */
    companion object {
        const val PARAM_ACTIVITY = "p_activity"
        const val PARAM_EXECUTION = "p_execution"
        const val PARAM_QUESTION = "p_question"
    }

    /**
     * Used to navigate to QuestionDismissedActivity, RoutineDebug and HomeRoutineManagerActivity,
     * while mFlowManager below launches only the image gallery.
     */
    val flowManager = FlowManager(this)

    lateinit var binding: ActivityRoutineManagementBinding
    private val mFlowManager = FlowManager(this)
    private lateinit var mQuestion: QuestionModel
    private lateinit var mTrackAdapter: QuestionTrackInfoAdapter
    /**
     * Image names or paths for the answer; afterQuestionLoaded fills it with path-prefixed names
     * and a gallery result replaces it. Its size is compared with the question's minimum picture
     * count.
     */
    private var mImagesTaken: ArrayList<String> = ArrayList()
    /**
     * Kept equal to the text typed in the comment option by its listener, and passed to every
     * save; when it is empty and comments are allowed, the confirm dialog is shown before saving.
     */
    private var mCommentsText: String = ""
    private var mOptionAdapter: OptionsAdapter? = null
    private var mAddImageOption: OptionsAdapter.OptionClickable? = null
    private lateinit var mAddImageOptionClickListener: () -> Unit
    private lateinit var mCommentOptionListener: (text: String) -> Unit
    private var mCommentOption: OptionsAdapter.OptionWritable? = null
    /**
     * Matched in onActivityResult to recognise the result of the gallery launched by the
     * add-images option.
     */
    private val mGalleryRequestCode = 8216
    private var mOptions: ArrayList<OptionsAdapter.OptionInput> = ArrayList()
    /**
     * Becomes true once the question is started, either by onStartQuestion or by a loaded "start"
     * answer; a swipe tap finishes the question only while this is true.
     */
    private var mCanFinish: Boolean = false

    /**
     * Shared between the track adapter, which sets it, and every track holder bound afterwards,
     * which animates its row height open while it is true.
     */
    private var canShowAnimation = false

    private var fragment1: QuestionSwipeFragment? = null
    private var fragment2: QuestionSwipeFragment? = null

    private lateinit var routineQuestionViewModel: RoutineQuestionViewModel

    /**
     * Built in onCreate and handed to the view model factory, so it must be set before the view
     * model is created.
     */
    lateinit var addResultUseCase: AddResultForRoutineUseCase

    //Settings Buttons listeners

    private fun addCancelButtonClickListener() {
        // Only the empty-answer branch of afterQuestionLoaded calls this, so the swipe setup that
        // follows gives the control its yellow start label.
        binding.vQuestionCancelButton.setOnClickListener { onClickCancelQuestion() }
        configureSwipeButtonLayout()
    }

    //Setting Options

    private fun configureRecyclerViewWithOptions() {
        // Counts how many options were added; when it stays zero the options list is hidden
        // instead of being given an adapter.
        var optionCounter = 0
        if (mQuestion.shouldShowOptionalImageTakingOption()) {
            // Opens the gallery limited to the question's minimum and maximum extra pictures,
            // preloaded with the current images; the chosen names come back through
            // onActivityResult under mGalleryRequestCode.
            mAddImageOptionClickListener = {
                mFlowManager.goToActivity(
                    ImageGalleryActivity.IntentBuilder(this)
                        .setFilepath(routineQuestionViewModel.mQuestionImagePath)
                        .setMinpictures(mQuestion.properties.additional_pictures_range_min)
                        .setMaxpictures(mQuestion.properties.additional_pictures_range_max)
                        .setHeaderShow(getString(R.string.select_or_take_picture))
                        .setFilenames(mImagesTaken)
                        .setChooseFromCameraAndGallery(false)
                        .build(),
                    false,
                    mGalleryRequestCode
                )
            }
            val title = getString(R.string.add_images)
            // The subtitle is built from the current image count and is rebuilt in
            // onActivityResult when the gallery returns.
            val subtitle = TicketManagerUtils.getImageReferencesSubtitle(mImagesTaken.size, this)
            // The image option is added before the comment option, so when present it sits at
            // adapter position 0, which is the row onActivityResult refreshes.
            mAddImageOption = OptionsAdapter.OptionClickable(
                R.drawable.ic_image_black_24dp,
                title,
                subtitle,
                mAddImageOptionClickListener
            )
            mAddImageOption!!.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            mOptions.add(mAddImageOption!!)
            optionCounter++
        }

        if (mQuestion.isAllow_comments) {
            // Every edit in the comment row overwrites mCommentsText, so later checks and saves
            // see the latest text without reading the view.
            mCommentOptionListener = {
                mCommentsText = it
            }
            val title = getString(R.string.comment)
            // Seeded with mCommentsText, which afterQuestionLoaded copies from the question's
            // stored comment before calling this method.
            mCommentOption = OptionsAdapter.OptionWritable(
                R.drawable.ic_comment_black_24_px,
                title,
                mCommentsText,
                mCommentOptionListener
            )
            mCommentOption!!.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            mOptions.add(mCommentOption!!)

            optionCounter++
        }

        // For example, a question that allows comments but has no image option yields a count of
        // 1, so the list is shown with a single writable row and a divider decoration.
        if (optionCounter > 0) {
            val layoutManager = LinearLayoutManager(this)
            mOptionAdapter = OptionsAdapter(mOptions, this)
            binding.vQuestionsOptionsRecyclerView.visibility = View.VISIBLE
            binding.vQuestionsOptionsRecyclerView.layoutManager = layoutManager
            binding.vQuestionsOptionsRecyclerView.addItemDecoration(
                DividerItemDecoration(
                    this,
                    layoutManager.orientation
                )
            )
            binding.vQuestionsOptionsRecyclerView.adapter = mOptionAdapter
        } else {
            binding.vQuestionsOptionsRecyclerView.visibility = View.GONE
        }
    }

    //Setting Layouts

    private fun configureSwipeButtonLayout() {
        // Sets the swipe label and colour from the stored answer: "start" shows the green finish
        // label and allows finishing, "stop" shows the green finished label and disables the
        // control, and "postpone" or an empty answer shows the yellow start label. Other answers
        // leave the control as it is.
        when (mQuestion.answer) {
            "start" -> {
                mCanFinish = true
                binding.vQuestionSwipeLayout.setText(getString(R.string.click_to_finish))
                binding.vQuestionSwipeLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorGreen2
                    )
                )
            }
            "stop" -> {
                binding.vQuestionSwipeLayout.setText(getString(R.string.routine_question_finished))
                binding.vQuestionSwipeLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorGreen2
                    )
                )
                binding.vQuestionSwipeLayout.isEnabled = false
            }
            "postpone", "" -> {
                binding.vQuestionSwipeLayout.setText(getString(R.string.click_to_start))
                binding.vQuestionSwipeLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorYellow2
                    )
                )
            }
        }

        // The tap is routed by comparing the visible label with the start hint. The start label
        // starts the question when it is not yet finishable; any other label finishes it only when
        // mCanFinish is true. For example, after onStartQuestion the label reads click_to_finish
        // and mCanFinish is true, so the next tap calls onFinishQuestion.
        binding.vQuestionSwipeLayout.setOnClickListener {
            val startHint = getString(R.string.click_to_start)
            if (startHint == binding.vQuestionSwipeLayout.text) {
                if (!mCanFinish) {
                    onStartQuestion()
                }
            } else {
                if (mCanFinish) {
                    onFinishQuestion()
                }
            }
        }
    }

    /**
     * Sets the status icon and text from the current answer, so it must run after the answer is
     * saved to show the new state. With showImmediatelly false both fade in from 0 to 1 over 500
     * ms; otherwise they are set fully opaque at once.
     */
    private fun configureTextStatus(showImmediatelly: Boolean = true) {
        binding.vQuestionStatusIcon.setImageDrawable(
            QuestionModel.getQuestionRoutineIconFromId(
                this,
                mQuestion.answer
            )
        )
        binding.vQuestionStatus.text =
            QuestionModel.getQuestionRoutineStatusFromId(this, mQuestion.answer)

        if (!showImmediatelly) {
            ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 500
                interpolator = AccelerateDecelerateInterpolator()
                addUpdateListener { value ->
                    binding.vQuestionStatusIcon.alpha = value.animatedValue as Float
                    binding.vQuestionStatus.alpha = value.animatedValue as Float
                }
                start()
            }
        } else {
            binding.vQuestionStatusIcon.alpha = 1f
            binding.vQuestionStatus.alpha = 1f
        }
    }

    //listeners

    private fun disableItemClickListenerOnAdapter() {
        // Disables taps on both option rows and writes the typed comment back into the comment
        // option, so the rebind triggered by notifyDataSetChanged keeps the text on screen.
        mAddImageOption?.disableListeners()
        mCommentOption?.disableListeners()
        mCommentOption?.let {
            it.comment = mCommentsText
        }
        mOptionAdapter?.notifyDataSetChanged()
    }

    /**
     * Mirrors the disable method: it re-enables both rows and restores the comment before
     * rebinding every row.
     */
    private fun enableItemClickListenerOnAdapter() {
        mAddImageOption?.enableListeners()
        mCommentOption?.enableListeners()
        mCommentOption?.let {
            it.comment = mCommentsText
        }
        mOptionAdapter?.notifyDataSetChanged()
    }

    //Pure UI Things

    private fun hideView(view: View, visibilityGone: Boolean = false, alpha: Float = 0.15f) {
        // With visibilityGone the view is removed from layout at once. Otherwise its alpha is
        // animated from its current value to the target over 300 ms and it is disabled on every
        // frame, so even a target of 1f, as used for the "start" answer, leaves it disabled.
        if (visibilityGone) {
            view.visibility = View.GONE

        } else {
            ValueAnimator.ofFloat(view.alpha, alpha).apply {
                duration = 300
                interpolator = AccelerateDecelerateInterpolator()
                addUpdateListener { value ->
                    view.alpha = value.animatedValue as Float
                    view.isEnabled = false
                }
                start()
            }
        }
    }

    /**
     * Selects which layout dimension hideViewBy animates.
     */
    enum class Field {
        WIDTH,
        HEIGHT
    }

    /**
     * Animates one dimension of a view between fractions of its full size; from 1f to 0f collapses
     * it, and from 0f to 1f grows it open.
     */
    private fun hideViewBy(
        view: View,
        field: Field,
        from: Float = 0f,
        to: Float = 1f,
        originalSize: Int = 0
    ) {
        // When no size is passed, the width comes from the last measured width, while the height
        // path re-measures the view with an unspecified height spec and reads measuredHeight.
        val originalSize = if (originalSize == 0) {
            if (field == Field.WIDTH) view.measuredWidth
            else view.run {
                measure(
                    View.MeasureSpec.makeMeasureSpec(
                        this.height,
                        View.MeasureSpec.EXACTLY
                    ),
                    View.MeasureSpec.makeMeasureSpec(
                        0,
                        View.MeasureSpec.UNSPECIFIED
                    )
                )
                measuredHeight
            }
        } else {
            originalSize
        }

        // Every frame sets the chosen layout dimension to originalSize times the animated fraction
        // and reassigns layoutParams so the view is laid out again. For example, with originalSize
        // 200 and from 1f to 0f, the size is 100 px at fraction 0.5 and reaches 0 after 400 ms.
        ValueAnimator.ofFloat(from, to).apply {
            duration = 400
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { value ->
                val newSize = originalSize * (value.animatedValue as Float)
                view.layoutParams.apply {
                    if (field == Field.WIDTH) {
                        this.width = newSize.toInt()
                    } else {
                        this.height = newSize.toInt()
                    }
                }.let {
                    view.layoutParams = it
                }
            }
            start()
        }
    }

    //Methods regarding Routine Finished

    private fun routineFinished() {
        // Puts the screen into its finished look: the green finished label, options, swipe and
        // skip controls faded to 0.15 and disabled, the cancel button removed from layout, and the
        // OK button dimmed to 0.65.
        binding.vQuestionSwipeLayout.setText(getString(R.string.routine_question_finished))
        binding.vQuestionSwipeLayout.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.colorGreen2
            )
        )
        hideView(binding.vQuestionsOptionsRecyclerView)
        disableItemClickListenerOnAdapter()
        hideView(binding.vQuestionSwipeLayout)
        hideView(binding.vQuestionCancelButton, true)
        hideView(binding.vQuestionOkButton, alpha = 0.65f)
        hideView(binding.vQuestionCannotBeCompletedExplanation)
        hideView(binding.vQuestionCannotBeCompleted)
    }

    //Dialog

    private fun showConfirmSaveQuestionDialog(
        buttonLabelResource: Int,
        successCallback: () -> Unit = {},
        cancelCallback: () -> Unit = {}
    ) {
        // Asks the user about saving without a comment; the positive button, labelled with
        // buttonLabelResource, runs successCallback and the cancel button runs cancelCallback.
        DialogManager.showSimpleDialog(
            this,
            getString(R.string.this_activity_does_not_contains_comments),
            { _, _ -> successCallback() },
            { _, _ -> cancelCallback() },
            buttonLabelResource,
            R.string.cancel
        ).show()
    }

    //Activity Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        // The base activity receives a fresh controller instance through its two-argument
        // onCreate.
        super.onCreate(savedInstanceState, RoutineManagerController(this))

        addResultUseCase = AddResultForRoutineUseCase(ResultsRepository())

        // The factory supplies the result use case, the track sender and the cloud uploader, and
        // ViewModelProvider scopes the view model to this activity.
        routineQuestionViewModel = ViewModelProvider(
            this,
            RoutineQuestionViewModelFactory(
                addResultUseCase,
                SendTrackUseCase(this),
                TreeNetworkHelper.CloudUploader(this)
            )
        ).get(RoutineQuestionViewModel::class.java)

        // A first launch reads the ids from the intent extras, and a recreated activity reads them
        // from the bundle written by onSaveInstanceState; a missing key becomes an empty string.
        if (savedInstanceState == null) {
            this.intent?.extras?.let {
                routineQuestionViewModel.activityUuid = it.getString(PARAM_ACTIVITY, "")
                routineQuestionViewModel.executionUuid = it.getString(PARAM_EXECUTION, "")
                routineQuestionViewModel.questionUuid = it.getString(PARAM_QUESTION, "")
            }
        } else {
            routineQuestionViewModel.activityUuid = savedInstanceState.getString(PARAM_ACTIVITY, "")
            routineQuestionViewModel.executionUuid = savedInstanceState.getString(PARAM_EXECUTION, "")
            routineQuestionViewModel.questionUuid = savedInstanceState.getString(PARAM_QUESTION, "")
        }

        // The observer is registered before init, so the question that init loads reaches
        // afterQuestionLoaded through it.
        setObservers()
        routineQuestionViewModel.init()
    }

    /**
     * The minimum comes from the question properties and is 0 when the properties are null. For
     * example, a minimum of 2 with 1 image taken returns false.
     */
    fun checkPictureNumbers(): Boolean {
        val minimumPictures: Int =
            if (mQuestion.properties == null) 0 else mQuestion.properties.additional_pictures_range_min
        return mImagesTaken.size >= minimumPictures
    }

    /**
     * Saves the answer as "unresolved" and then refreshes the status and the first track row. The
     * cancel button is stretched to full width and dimmed to 0.65, while the options, swipe
     * control and cannot-be-completed container collapse to zero size.
     */
    fun executeOnClickCanceActions() {
        disableItemClickListenerOnAdapter()
        routineQuestionViewModel.saveRoutineQuestionState(
            mQuestion,
            "unresolved",
            mImagesTaken,
            mCommentsText
        )
        configureTextStatus()
        // Only the first track row is rebound after the save.
        mTrackAdapter.notifyItemChanged(0)

        hideView(binding.vQuestionCancelButton, alpha = 0.65f)
        binding.vQuestionCancelButton.layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT
        hideViewBy(binding.vQuestionsOptionsRecyclerView, Field.HEIGHT, 1f, 0f)
        hideViewBy(binding.vQuestionSwipeLayout, Field.WIDTH, 1f, 0f)
        hideViewBy(binding.vQuestionCannotBeCompletedContainer, Field.HEIGHT, 1f, 0f)


        hideView(binding.vQuestionCancelButton, alpha = 0.65f)
        binding.vQuestionCancelButton.isEnabled = false

    }

    /**
     * Saves the answer as "resolved". The options, cancel button and cannot-be-completed container
     * then collapse, and the OK button is dimmed and disabled so the answer cannot be sent twice.
     */
    fun executeOnClickOkQuestionActions() {
        disableItemClickListenerOnAdapter()
        routineQuestionViewModel.saveRoutineQuestionState(
            mQuestion,
            "resolved",
            mImagesTaken,
            mCommentsText
        )
        configureTextStatus()
        mTrackAdapter.notifyItemChanged(0)
        hideViewBy(binding.vQuestionsOptionsRecyclerView, Field.HEIGHT, 1f, 0f)
        hideViewBy(binding.vQuestionCancelButton, Field.WIDTH, 1f, 0f)
        hideViewBy(binding.vQuestionCannotBeCompletedContainer, Field.HEIGHT, 1f, 0f)
        hideView(binding.vQuestionOkButton, alpha = 0.65f)
        binding.vQuestionOkButton.isEnabled = false
    }

    /**
     * routineFinished runs before the "stop" save, and configureTextStatus runs after it, so the
     * status row shows the saved state.
     */
    fun executeOnFinishActions() {
        routineFinished()
        routineQuestionViewModel.saveRoutineQuestionState(
            mQuestion,
            "stop",
            mImagesTaken,
            mCommentsText
        )
        mTrackAdapter.notifyItemChanged(0)
        hideViewBy(binding.vQuestionsOptionsRecyclerView, Field.HEIGHT, 1f, 0f)
        hideViewBy(binding.vQuestionCannotBeCompletedContainer, Field.HEIGHT, 1f, 0f)
        disableItemClickListenerOnAdapter()
        configureTextStatus()
    }

    /**
     * Runs for every question the observer receives and lays out the whole screen from mQuestion,
     * so it must run before onTimeTick and the click handlers read that state.
     */
    fun afterQuestionLoaded() {
        // Runs before onTimeTick, which calls dayHasChanged on the same TimeHelper instance.
        TimeHelper.getInstance().resetCurrentDayOfYear()

        binding.vQuestionTitle.text = mQuestion.label
        mCommentsText = mQuestion.comment

        // The stored picture field is a comma-separated list of names. For example, "a.jpg,b.jpg"
        // becomes two entries, each prefixed with the view model's question image path by
        // appendPathForEach; an empty or null field gives an empty list.
        mImagesTaken = if (!StringFormatUtils.isNullOrEmpty(mQuestion.picture)) {

            val images = mQuestion.picture.split(",")
            val arrayWithPathInfo =
                ImagePathHandler.appendPathForEach(
                    ArrayList(images),
                    routineQuestionViewModel.mQuestionImagePath
                )
            ArrayList(arrayWithPathInfo)
        } else {
            ArrayList()
        }

        if (mQuestion.schedule != null) {
            val qStart = mQuestion.schedule.start
            val qEnd = mQuestion.schedule.end
            // Shown only when a schedule exists, as the start and end joined by a middle dot.
            binding.vQuestionDates.text = "$qStart · $qEnd"
        }

        binding.vQuestionInstructions.text = StringFormatUtils.getBoldKeyAndNormalValues(
            getString(R.string.execution_instructions),
            mQuestion.instructions,
            getString(R.string.nothing_written)
        )

        // The track history comes from the view model and feeds the adapter, whose first row is
        // refreshed after every save.
        val trackAnswer = routineQuestionViewModel.getLastTracks(mQuestion)
        mTrackAdapter = QuestionTrackInfoAdapter(this, trackAnswer)
        binding.vQuestionsTracksRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.vQuestionsTracksRecyclerView.adapter = mTrackAdapter

        configureRecyclerViewWithOptions()

        // Both skip controls start hidden; later only the empty-answer branch shows them, and only
        // when the question allows skipping.
        binding.vQuestionCannotBeCompletedExplanation.visibility = View.GONE
        binding.vQuestionCannotBeCompleted.visibility = View.GONE

        //Ou a questão está bloqueada, ou não.
        val routineHelper = RoutineHelper.getInstance()

        // The cancel listener is attached in every state, before the lock and answer branches
        // adjust which buttons are visible.
        binding.vQuestionCancelButton.setOnClickListener { onClickCancelQuestion() }

        when {
            // A locked question hides the swipe control and is answered with the OK button. A
            // "resolved" answer also removes the cancel button, and an "unresolved" answer removes
            // the OK button.
            routineHelper.questionIsLocked(mQuestion) -> {
                when (mQuestion.answer) {
                    "resolved" -> {
                        hideView(binding.vQuestionsOptionsRecyclerView, true)
                        binding.vQuestionCancelButton.visibility = View.GONE
                    }
                    "unresolved" -> {
                        hideView(binding.vQuestionsOptionsRecyclerView, true)
                        binding.vQuestionOkButton.visibility = View.GONE
                    }
                }

                binding.vQuestionSwipeLayout.visibility = View.INVISIBLE
                binding.vQuestionOkButton.setOnClickListener { onClickOkQuestion() }
            }
            else -> {
                // An unlocked question hides the OK button, keeps the swipe control, and sets up
                // the options and swipe label to match the current answer.
                binding.vQuestionOkButton.visibility = View.INVISIBLE
                binding.vQuestionSwipeLayout.visibility = View.VISIBLE

                when (mQuestion.answer) {
                    "start" -> {
                        binding.vQuestionCancelButton.visibility = View.GONE
                        hideView(binding.vQuestionCannotBeCompleted)
                        // The fade targets alpha 1f, so the options list stays fully visible for a
                        // started question.
                        hideView(binding.vQuestionsOptionsRecyclerView, alpha = 1f)
                        enableItemClickListenerOnAdapter()
                        configureSwipeButtonLayout()
                    }
                    "postpone" -> {
                        enableItemClickListenerOnAdapter()
                        configureSwipeButtonLayout()
                    }
                    "" -> {

                    }
                    "stop" -> {
                        binding.vQuestionCancelButton.visibility = View.GONE
                        hideView(binding.vQuestionsOptionsRecyclerView, true)
                        configureSwipeButtonLayout()
                    }
                }
            }
        }
        // A second pass by answer adjusts the skip controls and finished states, whether or not
        // the question is locked.
        when (mQuestion.answer) {
            "postpone" -> {
                // A postponed question keeps its skip container on screen but faded and disabled.
                hideView(binding.vQuestionCannotBeCompletedContainer)
            }

            "" -> {
                //If the question accepts skipping
                if (RoutineHelper.getInstance().questionAllowSkip(mQuestion)) {
                    binding.vQuestionCannotBeCompletedExplanation.visibility = View.VISIBLE
                    binding.vQuestionCannotBeCompleted.visibility = View.VISIBLE
                }
                addCancelButtonClickListener()
            }

            "start" -> {
                hideView(binding.vQuestionCannotBeCompletedExplanation)
                hideView(binding.vQuestionCannotBeCompleted)
            }

            "stop" -> {
                hideView(binding.vQuestionsOptionsRecyclerView, true)
                disableItemClickListenerOnAdapter()
            }

            "resolved" -> {
                // A resolved question is shown in its finished look.
                routineFinished()
            }

            "unresolved" -> {
                hideView(binding.vQuestionsOptionsRecyclerView, true)
                disableItemClickListenerOnAdapter()
                hideView(binding.vQuestionSwipeLayout)


                // As in the cancel flow, the unresolved state widens the dimmed cancel button to
                // full width and fades the other controls.
                binding.vQuestionCancelButton.layoutParams.width =
                    LinearLayout.LayoutParams.MATCH_PARENT
                hideView(binding.vQuestionCancelButton, alpha = 0.65f)
                hideView(binding.vQuestionOkButton)
                hideView(binding.vQuestionCannotBeCompletedExplanation)
                hideView(binding.vQuestionCannotBeCompleted)

            }
        }

        // The skip label is drawn underlined through HTML markup, and tapping it opens
        // QuestionDismissedActivity.
        binding.vQuestionCannotBeCompleted.apply {
            text =
                Html.fromHtml("<u>" + getString(R.string.cannot_be_completed) + "</u>", 0)
            setOnClickListener {
                onClickCannotBeCompleted()
            }
        }

        // The status row is set last, after the answer-specific layout is done.
        configureTextStatus()
    }

    //UI

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a gallery result that carries data is handled. The returned names replace
        // mImagesTaken, and the image option's subtitle is rebuilt and its row at position 0 is
        // rebound.
        if (requestCode == mGalleryRequestCode && data != null) {
            mImagesTaken =
                data.getStringArrayListExtra(ImageGalleryActivity.PICTURE_FILENAMES_BUNDLE)!!
            mAddImageOption?.subtitle = TicketManagerUtils.getImageReferencesSubtitle(mImagesTaken.size, this)
            mOptionAdapter?.notifyItemChanged(0)
        }
    }

    /**
     * A picture shortfall blocks only when pictures are allowed. After that, the comment rule
     * applies: with comments allowed and none typed, the confirm dialog decides whether the cancel
     * actions run.
     */
    fun onClickCancelQuestion() {
        if (!checkPictureNumbers()) {
            if (mQuestion.isAllow_picture) {
                showPicturesAlert()
                return
            }
        }

        when {
            !mQuestion.isAllow_comments -> executeOnClickCanceActions()
            // Booleans combined with the infix and are both evaluated, and the result is the same
            // as with &&.
            mQuestion.isAllow_comments and !StringFormatUtils.isNullOrEmpty(mCommentsText) -> executeOnClickCanceActions()
            else -> showConfirmSaveQuestionDialog(R.string.finish, { executeOnClickCanceActions() })
        }
    }

    /**
     * Forwards the three ids and the typed comment so the next screen can record why the question
     * was skipped.
     */
    fun onClickCannotBeCompleted() {
        val extras = Bundle().apply {
            putString(PARAM_ACTIVITY, routineQuestionViewModel.activityUuid)
            putString(PARAM_EXECUTION, routineQuestionViewModel.executionUuid)
            putString(PARAM_QUESTION, routineQuestionViewModel.questionUuid)
            putString(BUNDLE_COMMENTS, mCommentsText)
        }
        flowManager.goToActivity(QuestionDismissedActivity::class.java, extras, true)
    }

    fun onClickOkQuestion() {
        if (!checkPictureNumbers()) {
            if (mQuestion.isAllow_picture) {
                showPicturesAlert()
                return
            }
        }

        when {
            !mQuestion.isAllow_comments -> executeOnClickOkQuestionActions()
            mQuestion.isAllow_comments and !StringFormatUtils.isNullOrEmpty(mCommentsText) -> executeOnClickOkQuestionActions()
            else -> showConfirmSaveQuestionDialog(
                R.string.finish,
                { executeOnClickOkQuestionActions() })
        }
    }

    /**
     * Adds the menu whose developer info item onOptionsItemSelected handles.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.routine_question, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Persists the current answer with any images and comment not yet saved. Nothing is saved if
     * mQuestion was never loaded.
     */
    override fun onDestroy() {
        if (::mQuestion.isInitialized) {
            routineQuestionViewModel.saveRoutineQuestionStatus(
                mQuestion,
                mQuestion.answer,
                mImagesTaken,
                mCommentsText
            )
        }
        super.onDestroy()
    }

    /**
     * On a picture shortfall the alert is shown and the label is reset to the green
     * swipe_to_finish text. That text differs from the start hint, so the next tap still goes to
     * the finish path. Cancelling the comment dialog restores the same label.
     */
    fun onFinishQuestion() {
        val canContinue = checkPictureNumbers()
        if (!canContinue) {
            if (mQuestion.isAllow_picture) {
                showPicturesAlert()
                binding.vQuestionSwipeLayout.setText(getString(R.string.swipe_to_finish))
                binding.vQuestionSwipeLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorGreen2
                    )
                )
                return
            }
        }
        when {
            !mQuestion.isAllow_comments -> executeOnFinishActions()
            mQuestion.isAllow_comments and !StringFormatUtils.isNullOrEmpty(mCommentsText) -> executeOnFinishActions()
            else -> showConfirmSaveQuestionDialog(
                R.string.finish,
                { executeOnFinishActions() },
                {
                    binding.vQuestionSwipeLayout.setText(getString(R.string.swipe_to_finish))
                    binding.vQuestionSwipeLayout.setBackgroundColor(
                        ContextCompat.getColor(
                            this,
                            R.color.colorGreen2
                        )
                    )
                }
            )
        }
    }

    /**
     * The developer info item opens RoutineDebug; every item is still passed to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_developer_info -> {
                flowManager.goToActivity(RoutineDebug::class.java, null, false)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Stores the ids so onCreate can give them back to the view model when the activity is
     * recreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(PARAM_ACTIVITY, routineQuestionViewModel.activityUuid)
        outState.putString(PARAM_EXECUTION, routineQuestionViewModel.executionUuid)
        outState.putString(PARAM_QUESTION, routineQuestionViewModel.questionUuid)
        super.onSaveInstanceState(outState)
    }

    /**
     * A picture shortfall keeps the question unstarted and restores the yellow start label. A
     * successful start marks it finishable, saves "start", enables the options and collapses the
     * cancel button and the skip container.
     */
    fun onStartQuestion() {
        val canContinue = checkPictureNumbers()
        if (!canContinue) {
            if (mQuestion.isAllow_picture) {
                mCanFinish = false
                showPicturesAlert()
                binding.vQuestionSwipeLayout.setText(getString(R.string.click_to_start))
                binding.vQuestionSwipeLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorYellow2
                    )
                )
                return
            }
        }

        mCanFinish = true
        binding.vQuestionSwipeLayout.setText(getString(R.string.click_to_finish))
        binding.vQuestionSwipeLayout.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.colorGreen2
            )
        )
        routineQuestionViewModel.saveRoutineQuestionState(
            mQuestion,
            "start",
            mImagesTaken,
            mCommentsText
        )
        enableItemClickListenerOnAdapter()
        hideViewBy(binding.vQuestionCancelButton, Field.WIDTH, 1.0f, 0.0f)
        hideViewBy(binding.vQuestionCannotBeCompletedContainer, Field.HEIGHT, 1.0f, 0.0f)
        configureTextStatus()
    }

    /**
     * Decides whether the question is still within its schedule window from the status and leeway
     * bits returned by timeIsInRanges. The BEFORE branch allows it only with a SOONER or ANYTIME
     * leeway. The IN_TIME and LATE tests make it true. In any other case it needs a LATER or
     * ANYTIME leeway. A measured question that has already been started stays open.
     */
    override fun onTimeTick() {
        //does not closes if the question is answered
        var timeIsInRange: Boolean
        val routineHelper = RoutineHelper.getInstance()

        val result = routineHelper.timeIsInRanges(mQuestion)
        timeIsInRange =
            if ((result and RoutineHelper.TimeInRangeStatus.BEFORE.bits) > 1) {
                //For questions that allow todo later
                (result and (RoutineHelper.TimeInRangeLeeway.SOONER.bits or RoutineHelper.TimeInRangeLeeway.ANYTIME.bits)) > 0
            } else if ((result and RoutineHelper.TimeInRangeStatus.IN_TIME.bits) > 1 || (result and RoutineHelper.TimeInRangeStatus.LATE.bits) <= 1) {
                true
            } else {
                //for questions that allow todo late
                (result and (RoutineHelper.TimeInRangeLeeway.LATER.bits or RoutineHelper.TimeInRangeLeeway.ANYTIME.bits)) > 0
            }

        if (!timeIsInRange) {
            //Checa se é medida
            if (mQuestion.schedule.mode == "measured") {
                val answer = mQuestion.answer
                if (answer == "start") {
                    //NÃO ENCERRA se ela já foi respondida (start)
                    timeIsInRange = true
                }
            }
        }

        // The expiry dialog cannot be dismissed, and its OK button returns to
        // HomeRoutineManagerActivity with BUNDLE_DOWNLOAD_ACTIVITIES set so the activities are
        // downloaded again.
        if (!timeIsInRange) {
            DialogManager.showSimpleDialog(
                this, getString(R.string.activity_expired),
                getString(R.string.activity_expired_explanation, mQuestion.schedule.end)
            ).setCancelable(false).setPositiveButton(R.string.ok) { _, _ ->
                val bundle = Bundle()
                bundle.putBoolean("BUNDLE_DOWNLOAD_ACTIVITIES", true)
                flowManager.goToActivity(
                    HomeRoutineManagerActivity::class.java,
                    bundle,
                    true
                )
            }.show()
        }
        // The day-change check runs separately from the window check, so both dialogs can appear
        // on the same tick.
        if (TimeHelper.getInstance().dayHasChanged()) {
            DialogManager.showSimpleDialog(
                this, getString(R.string.day_finished),
                getString(R.string.day_finished_explanation)
            ).setCancelable(false).setPositiveButton(R.string.ok) { _, _ ->
                val bundle = Bundle()
                bundle.putBoolean("BUNDLE_DOWNLOAD_ACTIVITIES", true)
                flowManager.goToActivity(
                    HomeRoutineManagerActivity::class.java,
                    bundle,
                    true
                )
            }.show()
        }
    }

    /**
     * Tints the toolbar and the content view with the primary colour after the base colours are
     * applied.
     */
    override fun setCustomColors() {
        super.setCustomColors()
        UIColorManager.getInstance().setColor(
            this,
            getToolbar(),
            UIColorManager.IS_PRIMARY
        )
        UIColorManager.getInstance().setColor(
            this,
            findViewById<View>(R.id.content),
            UIColorManager.IS_PRIMARY
        )
    }

    /**
     * Null emissions are ignored; every question received reruns the full layout and the time
     * check.
     */
    fun setObservers() {
        routineQuestionViewModel.mQuestion.observe(this, Observer { question ->

            if (question != null) {
                mQuestion = question
                afterQuestionLoaded()
                onTimeTick()
            }
        })
    }

    override fun setUpBindWidgets() {
        super.setUpBindWidgets()

        // The binding is created and set as the content view here, and every method in this class
        // reads its views through it.
        binding = ActivityRoutineManagementBinding.inflate(layoutInflater)
        setContentView(binding.root)

        addToolbar(R.drawable.ic_arrow_back_white_24dp, true)
        setCustomColors()
    }

    /**
     * The remaining count is the minimum minus the images taken. For example, a minimum of 3 with
     * 1 taken gives 2 for the plural string. Callers reach this only after checkPictureNumbers
     * returns false, which needs non-null properties and fewer images than the minimum.
     */
    fun showPicturesAlert() {
        val picturesToTake =
            mQuestion.properties.additional_pictures_range_min - mImagesTaken.size
        val message = resources.getQuantityString(
            R.plurals.routine_activity_images_left,
            picturesToTake,
            picturesToTake
        )

        DialogManager.showSimpleDialog(
            this,
            message,
            { _, _ -> },
            R.string.ok
        ).show()
    }

    //RecyclerView for tracks

    inner class QuestionTrackInfoAdapter(
        context: Context,
        data: OrderedRealmCollection<QuestionAnswerTrack>
    ) :
        KotlinRealmAdapter<QuestionAnswerTrack>(
            context,
            data,
            false
        ) {

        /**
         * Every track uses the same row layout, registered in initialize.
         */
        override fun getViewTypeByElement(element: QuestionAnswerTrack): Int {
            return KotlinRealmAdapter.ITEM_VIEW
        }

        override fun initialize() {
            registerViewType(KotlinRealmAdapter.ITEM_VIEW, R.layout.item_question_track)
        }

        override fun createViewHolder(
            viewType: Int,
            view: View
        ): KotlinRealmAdapter.RealmViewHolder<QuestionAnswerTrack> {
            return QuestionTrackInfoHolder(view)
        }

        /**
         * Item ids are the position plus one.
         */
        override fun getItemId(position: Int): Long {
            return (position + 1).toLong()
        }

        /**
         * Sets the activity's shared flag when the bound position equals the data size; every
         * holder bound after that animates its row open.
         */
        override fun onBindViewHolder(holder: KotlinRealmAdapter.RealmViewHolder<in QuestionAnswerTrack>, position: Int) {
            super.onBindViewHolder(holder, position)
            if (data.size == position) {
                canShowAnimation = true
            }
        }
    }

    inner class QuestionTrackInfoHolder(view: View) :
        KotlinRealmAdapter.RealmViewHolder<QuestionAnswerTrack>(view) {
        /**
         * The row views are looked up once per holder and reused on every bind.
         */
        val container: View = view
        val circle = view.findViewById<View>(R.id.vColumnCircle)
        val circleIcon = view.findViewById<ImageView>(R.id.vColumnIcon)
        val dates = view.findViewById<TextView>(R.id.vDates)
        val comment = view.findViewById<TextView>(R.id.vComment)
        val imagesTitle = view.findViewById<TextView>(R.id.vThumbnailsTitle)
        val viewPager = view.findViewById<ViewPager>(R.id.vThumbnailsViewPager)

        override fun bindWidgets(track: QuestionAnswerTrack) {
            val context = container.context
            // The circle colour and icon follow the track's change type; any other type leaves
            // them as the layout or an earlier bind set them.
            when (track.change_type) {
                "stop" -> {
                    circle.background = ContextCompat.getDrawable(context, R.drawable.circle_shape_green)
                    circleIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ticket_state_closed))
                }
                "resolved" -> {
                    circle.background = ContextCompat.getDrawable(context, R.drawable.circle_shape_green)
                    circleIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ticket_state_closed))
                }
                "postpone" -> {
                    circle.background = ContextCompat.getDrawable(context, R.drawable.circle_shape_red)
                    circleIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_warning_white_18dp))
                }
                "unresolved" -> {
                    circle.background = ContextCompat.getDrawable(context, R.drawable.circle_shape_red)
                    circleIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ticket_state_cancelled))
                }
            }

            // The modified date is hidden when null and otherwise shown in short AM/PM form.
            if (track.date_modified == null) {
                dates.visibility = View.GONE
            } else {
                dates.visibility = View.VISIBLE
                dates.text = StringFormatUtils.formatShortAMPMDate(track.date_modified)
            }

            comment.text = StringFormatUtils.getBoldKeyAndNormalValues(
                context.getString(R.string.comment),
                track.comment,
                context.getString(R.string.nothing_written)
            )

            // With no pictures the title shows a no-images note and the thumbnail pager is hidden.
            // Otherwise the comma-separated names are turned into a list and loaded into the pager
            // from the question image path.
            if (StringFormatUtils.isNullOrEmpty(track.pictures)) {
                imagesTitle.text = StringFormatUtils.getBoldKeyAndNormalValues(
                    context.getString(R.string.images),
                    context.getString(R.string.no_images_added)
                )
                viewPager.visibility = View.GONE
            } else {
                viewPager.visibility = View.VISIBLE
                imagesTitle.text = getString(R.string.images)
                GalleryHelper.GalleryThumbnails(supportFragmentManager).also {
                    it.configureRecyclerView(
                        viewPager,
                        R.id.vThumbnailsViewPager,
                        ImagePathHandler.stringToArray(track.pictures),
                        routineQuestionViewModel.mQuestionImagePath
                    )

                    // Opens the tapped thumbnails in the image gallery
                    it.onImageClick { images ->
                        val activity = this@RoutineQuestionActivity
                        // Opens the gallery to view the tapped images; it is started without a
                        // request code, so onActivityResult does not see it.
                        activity.startActivity(
                            ImageGalleryActivity.IntentBuilder(activity)
                                .setFilepath(activity.routineQuestionViewModel.mQuestionImagePath)
                                .setHeaderShow(context.getString(R.string.images))
                                .setFilenames(arrayListOf(images))
                                .build()
                        )
                    }
                }
            }

            // Grows the row from zero to its measured height once the shared flag has been set.
            if (canShowAnimation) {
                hideViewBy(this.container, Field.HEIGHT, 0f, 1f)
            }
        }
    }

}
