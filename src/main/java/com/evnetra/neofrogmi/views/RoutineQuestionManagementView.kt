/*
 * Drives the screen for one routine question, taken from RoutineHelper's current question. It
 * shows the question's label, schedule dates, instructions and past answer tracks, and lets the
 * user start, finish, resolve, mark as unresolved or dismiss the question. Each user action runs
 * the same guard chain: first the picture minimum, then a confirmation dialog when comments are
 * allowed but empty. Only after that does it call RoutineManagerController to save an answer
 * string ("start", "stop", "resolved", "unresolved") with the chosen pictures and comment. The
 * answer string read in onCreate decides which buttons are visible, faded or collapsed, and the
 * same strings drive the swipe button and the track row icons. onTimeTick, also run from onResume,
 * sends the user back to HomeRoutineManagerActivity once the question's window or the day is over.
 */
package com.evnetra.neofrogmi.views

import android.animation.ValueAnimator
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.controllers.RoutineManagerController
import com.evnetra.neofrogmi.databinding.ActivityRoutineManagementBinding
import com.evnetra.neofrogmi.helpers.FlowManager
import com.evnetra.neofrogmi.helpers.TimeHelper
import com.evnetra.neofrogmi.helpers.routinemanager.RoutineHelper
import com.evnetra.neofrogmi.helpers.strings.paths.ImagePathHandler
import com.evnetra.neofrogmi.helpers.treehelpers.Paths
import com.evnetra.neofrogmi.helpers.ui.DialogManager
import com.evnetra.neofrogmi.helpers.ui.GalleryHelper
import com.evnetra.neofrogmi.helpers.ui.UIColorManager
import com.evnetra.neofrogmi.models.QuestionModel
import com.evnetra.neofrogmi.models.routinemanager.QuestionAnswerTrack
import com.evnetra.neofrogmi.utils.NeoCaldatoActivity
import com.evnetra.neofrogmi.utils.ticketmanager.TicketManagerUtils
import com.evnetra.neofrogmi.utils.tools.StringFormatUtils
import com.evnetra.neofrogmi.utils.views.KotlinRealmAdapter
import com.evnetra.neofrogmi.v2.data.usecases.AddResultForRoutineUseCase
import com.evnetra.neofrogmi.views.components.adapters.ticketmanager.OptionsAdapter
import io.realm.OrderedRealmCollection
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

class RoutineQuestionManagementView :
      NeoCaldatoActivity<RoutineManagerController>(),
      KodeinAware {

    // LOCAL PROPERTIES
    override val kodein by kodein()
    /**
     * Resolved lazily from the Kodein container on first access; onCreate hands it to the
     * controller before any save can happen.
     */
    val addResultUseCase: AddResultForRoutineUseCase by instance()
    /**
     * Created while the activity is constructed, using its fragment manager; it is only refreshed
     * in onResume.
     */
    private var mAdapter = QuestionSwipeLayoutAdapter(supportFragmentManager)
    private val mFlowManager = FlowManager(this)
    /**
     * Request code sent with the gallery intent and matched again in onActivityResult.
     */
    private val mGalleryRequestCode = 8216
    /**
     * Read once at construction with !!, as is mQuestionImagePath below, so RoutineHelper's
     * currentQuestion and activityTree must both be set before this activity is instantiated or
     * construction throws.
     */
    private var mQuestion: QuestionModel = RoutineHelper.getInstance().currentQuestion!!
    private lateinit var mTrackAdapter: QuestionTrackInfoAdapter
    /**
     * Folder for this question's pictures, built from the activity tree uuid plus the question's
     * execution_uuid and uuid; used for newly taken pictures and to resolve the stored file names
     * shown in track rows.
     */
    private var mQuestionImagePath: String = Paths.Filesystem.Routine(
          RoutineHelper.getInstance().activityTree!!.uuid
    ).question(
          RoutineHelper.getInstance().currentQuestion!!.execution_uuid,
          RoutineHelper.getInstance().currentQuestion!!.uuid
    )

    private var mAddImageOption: OptionsAdapter.OptionClickable? = null
    private lateinit var mAddImageOptionClickListener: () -> Unit
    /**
     * Becomes true once the question is started; the swipe button's listener uses it together with
     * the button text to pick start or finish.
     */
    private var mCanFinish: Boolean = false
    private var mCommentOption: OptionsAdapter.OptionWritable? = null
    /**
     * Latest comment text, seeded from the question in onCreate, updated on every edit by the
     * writable option, and passed to every save.
     */
    private var mCommentsText: String = ""
    private lateinit var mCommentOptionListener: (String) -> Unit
    /**
     * Full paths of the chosen pictures; its size is compared against
     * additional_pictures_range_min by checkPictureNumbers and showPicturesAlert.
     */
    private var mImagesTaken = arrayListOf<String>()
    private var mOptionAdapter: OptionsAdapter? = null
    private var mOptions: ArrayList<OptionsAdapter.OptionInput> = ArrayList()
    private var fragment1: QuestionSwipeFragment? = null
    private var fragment2: QuestionSwipeFragment? = null
    /**
     * Set by QuestionTrackInfoAdapter; while true, each bound track row expands from zero height.
     */
    private var canShowAnimation: Boolean = false

    // VIEW PROPERTIES
    internal lateinit var binding: ActivityRoutineManagementBinding

    // VIEW, ON METHODS
    private fun addCancelButtonClickListener() {
        // Rebinds the cancel button, replacing the listener set earlier in onCreate with the same
        // action.
        binding.vQuestionCancelButton.setOnClickListener { onClickCancelQuestion() }
        // Also sets the swipe button's label, color and click handling for the current answer,
        // which matters for an empty answer because the unlocked branch of onCreate skips it.
        configureSwipeButtonLayout()
    }
    /**
     * Must run only once per activity, because each call appends to mOptions and adds another
     * divider decoration to the same list.
     */
    private fun configureRecyclerViewWithOptions() {
        var quantity = 0

        // The image option is added before the comment option, so when it exists it sits at index
        // 0; onActivityResult relies on this when it refreshes row 0.
        if (mQuestion.shouldShowOptionalImageTakingOption()) {
            // Opens the gallery with the current picture list and the question's min and max
            // picture range, with the camera-and-gallery choice turned off. The result comes back
            // to onActivityResult under mGalleryRequestCode.
            mAddImageOptionClickListener = {
                val intent = ImageGalleryActivity.IntentBuilder(this)
                      .setFilepath(mQuestionImagePath)
                      .setMinpictures(mQuestion.properties.additional_pictures_range_min)
                      .setMaxpictures(mQuestion.properties.additional_pictures_range_max)
                      .setHeaderShow(getString(R.string.select_or_take_picture))
                      .setFilenames(mImagesTaken)
                      .setChooseFromCameraAndGallery(false).build()
                this@RoutineQuestionManagementView.mFlowManager.goToActivity(
                      intent,
                      false,
                      mGalleryRequestCode
                )
            }
            val imagesText = getString(R.string.add_images)
            // The subtitle is computed from the picture count at this moment and is replaced in
            // onActivityResult when the list changes.
            mAddImageOption = OptionsAdapter.OptionClickable(
                  R.drawable.ic_book_white_24dp,
                  imagesText,
                  TicketManagerUtils.getImageReferencesSubtitle(
                        mImagesTaken.size,
                        this
                  ),
                  mAddImageOptionClickListener
            )
            mOptions.add(mAddImageOption!!)
            quantity++
        }
        if (mQuestion.isAllow_comments) {
            // Only stores the typed text; nothing is persisted until a state change or onDestroy.
            mCommentOptionListener = { text ->
                mCommentsText = text
            }
            mCommentOption = OptionsAdapter.OptionWritable(
                  iconDrawableRes = R.drawable.ic_comment_black_24_px,
                  titleText = getString(R.string.comment),
                  comm = mCommentsText,
                  listener = mCommentOptionListener
            )
            // WRAP_CONTENT lets the comment row grow with multi-line text instead of keeping a
            // fixed height.
            mCommentOption!!.height = RecyclerView.LayoutParams.WRAP_CONTENT
            mOptions.add(mCommentOption!!)
            quantity++
        }
        // Example: with the optional picture option off and comments allowed, quantity is 1 and
        // the list shows only the comment row; with both off, the list is GONE and no adapter is
        // created, so mOptionAdapter stays null.
        if (quantity > 0) {
            binding.vQuestionsOptionsRecyclerView.visibility = View.VISIBLE
            val layoutManager = LinearLayoutManager(this)
            mOptionAdapter = OptionsAdapter(mOptions, this)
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
    private fun configureSwipeButtonLayout() {
        // "stop" shows the finished label and disables the button; "start" arms finishing;
        // "postpone" and the empty answer show the start label. Any other answer leaves label and
        // color as they were but still gets the click listener below.
        when (mQuestion.answer) {
            "stop" -> {
                binding.vQuestionSwipeLayout.text = getString(R.string.routine_question_finished)
                binding.vQuestionSwipeLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.colorGreen2))
                binding.vQuestionSwipeLayout.isEnabled = false
            }
            "start" -> {
                mCanFinish = true
                binding.vQuestionSwipeLayout.text = getString(R.string.click_to_finish)
                binding.vQuestionSwipeLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.colorGreen2))
            }
            "postpone", "" -> {
                binding.vQuestionSwipeLayout.text = getString(R.string.click_to_start)
                binding.vQuestionSwipeLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.colorYellow2))
            }
        }
        // The listener decides by the button's current text. For example, after onFinishQuestion
        // fails the picture check the text becomes swipe_to_finish, which differs from
        // click_to_start, so with mCanFinish true the next click tries to finish again.
        binding.vQuestionSwipeLayout.setOnClickListener {
            val text = getString(R.string.click_to_start)
            if (text == binding.vQuestionSwipeLayout.text) {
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
    private fun configureTextStatus(showImmediatelly: Boolean = true) {
        // Reads the answer through RoutineHelper's current question, which may be null here, and
        // maps it to an icon and a status text via QuestionModel.
        val question = RoutineHelper.getInstance().currentQuestion

        binding.vQuestionStatusIcon.setImageDrawable(
              QuestionModel.getQuestionRoutineIconFromId(
                    this,
                    question?.answer
              )
        )
        binding.vQuestionStatus.text = QuestionModel.getQuestionRoutineStatusFromId(
              this,
              question?.answer
        )

        // A false argument fades both views in from transparent over 500 ms. Every call in this
        // class passes true, so the status appears at full opacity at once.
        if (!showImmediatelly) {
            val animator = ValueAnimator.ofFloat(0f, 1f)
            animator.duration = 500
            animator.interpolator = AccelerateDecelerateInterpolator()
            animator.addUpdateListener {
                binding.vQuestionStatusIcon.alpha = it.animatedValue as Float
                binding.vQuestionStatus.alpha = it.animatedValue as Float
            }
            animator.start()
        } else {
            binding.vQuestionStatusIcon.alpha = 1F
            binding.vQuestionStatus.alpha = 1F
        }
    }
    /**
     * Writes the latest comment text into the writable option before refreshing, so a rebound row
     * shows what was typed and not the old value. The safe calls cover options that were never
     * created.
     */
    private fun disableItemClickListenerOnAdapter() {
        mAddImageOption?.disableListeners()
        mCommentOption?.disableListeners()

        mCommentOption?.comment = mCommentsText
        mOptionAdapter?.notifyDataSetChanged()
    }
    private fun enableItemClickListenerOnAdapter() {
        mAddImageOption?.enableListeners()
        mCommentOption?.enableListeners()

        mCommentOption?.comment = mCommentsText
        mOptionAdapter?.notifyDataSetChanged()
    }
    /**
     * With visibilityGone the view leaves the layout at once and alpha is ignored. Otherwise it
     * fades from its current alpha to the target over 300 ms and is disabled on every frame. For
     * example, alpha 0.65f leaves the OK button visible but unclickable, and alpha 1f keeps a view
     * opaque but still disables it.
     */
    private fun hideView(view: View, visibilityGone: Boolean = false, alpha: Float = 0.15f) {
        if (visibilityGone) {
            view.visibility = View.GONE
        } else {
            val animator = ValueAnimator.ofFloat(view.alpha, alpha)
            animator.duration = 300
            animator.interpolator = AccelerateDecelerateInterpolator()
            animator.addUpdateListener {
                view.alpha = it.animatedValue as Float
                view.isEnabled = false
            }
            animator.start()
        }
    }
    /**
     * Animates the layout width or height as a fraction of a base size, from the from fraction to
     * the to fraction over 400 ms; the view stays VISIBLE throughout, even when it ends at zero
     * size.
     */
    private fun hideViewBy(view: View, field: Field, from: Float = 0f, to: Float = 1f, originalSize: Int = 0) {
        // Without an originalSize, width uses the last measured width. Height is measured again
        // with an exact spec built from view.height and an unbounded height spec, and the measured
        // height is read back.
        val originalValue: Int = if (originalSize == 0) {
            if (field == Field.WIDTH) view.measuredWidth
            else {
                val wSpec =
                      View.MeasureSpec.makeMeasureSpec(view.height, View.MeasureSpec.EXACTLY)
                val hSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                view.measure(wSpec, hSpec)
                view.measuredHeight
            }
        } else originalSize

        val animator = ValueAnimator.ofFloat(from, to)
        animator.duration = 400
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.addUpdateListener {
            // Example with a base of 200 px, from 1 to 0: the size goes 200, about 100 halfway,
            // then 0 at the end.
            val value = originalValue * (it.animatedValue as Float)
            val lp = view.layoutParams
            if (field == Field.WIDTH) {
                lp.width = value.toInt()
            } else {
                lp.height = value.toInt()
            }
            view.layoutParams = lp
        }
        animator.start()
    }
    /**
     * Final look for a finished or resolved question: the cancel button is removed, the OK button
     * sits at 65%, and the options list, swipe button and cannot-be-completed controls sit at 15%,
     * all disabled.
     */
    private fun routineFinished() {
        binding.vQuestionSwipeLayout.text = getString(R.string.routine_question_finished)
        binding.vQuestionSwipeLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.colorGreen2))
        hideView(
              view = binding.vQuestionsOptionsRecyclerView
        )
        // Disabling the option listeners also pushes the latest comment into the comment row
        // before it fades.
        disableItemClickListenerOnAdapter()
        hideView(
              view = binding.vQuestionSwipeLayout
        )
        hideView(
              view = binding.vQuestionCancelButton,
              visibilityGone = true
        )
        hideView(
              view = binding.vQuestionOkButton,
              alpha = 0.65f
        )
        hideView(
              view = binding.vQuestionCannotBeCompletedExplanation,
              alpha = 0.15f
        )
        hideView(
              view = binding.vQuestionCannotBeCompleted,
              alpha = 0.15f
        )
    }
    /**
     * The message is always the missing-comment text and only the positive label varies.
     * successCallback runs on the positive button and cancelCallback on the negative one; both do
     * nothing by default.
     */
    private fun showConfirmSaveQuestionDialog(
        buttonLabelResource: Int,
        successCallback: () -> Unit = {},
        cancelCallback: () -> Unit = {}
    ) {

        val message: String = getString(R.string.this_activity_does_not_contains_comments)
        DialogManager.showSimpleDialog(
              this,
              message,
              DialogInterface.OnClickListener { _, _ -> successCallback() },
              DialogInterface.OnClickListener { _, _ -> cancelCallback() },
              buttonLabelResource,
              R.string.cancel
        ).show()
    }

    // VIEW ->
    fun checkPictureNumbers() = mImagesTaken.size >= (mQuestion.properties?.additional_pictures_range_min
          ?: 0)
    /**
     * Marks the question unresolved. The save happens first, then the status text and the first
     * track row refresh, and finally the options, swipe button and cannot-be-completed area
     * collapse while the cancel button stretches across the row.
     */
    fun executeOnClickCanceActions() {
        disableItemClickListenerOnAdapter()
        controller.saveRoutineQuestionState(
              mQuestion,
              "unresolved",
              mImagesTaken,
              mCommentsText
        )
        configureTextStatus(true)
        // Refreshes only row 0 of the track list after the save.
        mTrackAdapter.notifyItemChanged(0)
        hideView(
              view = binding.vQuestionCancelButton,
              alpha = 0.65f
        )
        // Full width lets the cancel button fill the space freed as the swipe button collapses to
        // zero width beside it.
        binding.vQuestionCancelButton.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        hideViewBy(
              view = binding.vQuestionsOptionsRecyclerView,
              field = Field.HEIGHT,
              from = 1f,
              to = 0f
        )
        hideViewBy(
              view = binding.vQuestionSwipeLayout,
              field = Field.WIDTH,
              from = 1f,
              to = 0f
        )
        hideViewBy(
              view = binding.vQuestionCannotBeCompletedContainer,
              field = Field.HEIGHT,
              from = 1f,
              to = 0f
        )

        hideView(
              view = binding.vQuestionCancelButton,
              alpha = 0.65f
        )
        binding.vQuestionCancelButton.isEnabled = false
        // Returning true for every event consumes all touches, so the collapsed swipe button can
        // no longer produce a click.
        binding.vQuestionSwipeLayout.setOnTouchListener { _, _ ->
            true
        }
    }
    /**
     * Marks the question resolved with the same save-then-collapse order as the cancel path, but
     * here the cancel button collapses while the OK button fades to 65% and is disabled.
     */
    fun executeOnClickOkQuestionActions() {
        disableItemClickListenerOnAdapter()
        controller.saveRoutineQuestionState(
              mQuestion,
              "resolved",
              mImagesTaken,
              mCommentsText
        )
        configureTextStatus(true)
        mTrackAdapter.notifyItemChanged(0)
        hideViewBy(
              view = binding.vQuestionsOptionsRecyclerView,
              field = Field.HEIGHT,
              from = 1f,
              to = 0f
        )
        hideViewBy(
              view = binding.vQuestionCancelButton,
              field = Field.WIDTH,
              from = 1f,
              to = 0f
        )
        hideViewBy(
              view = binding.vQuestionCannotBeCompletedContainer,
              field = Field.HEIGHT,
              from = 1f,
              to = 0f
        )
        hideView(
              view = binding.vQuestionOkButton,
              alpha = 0.65f
        )
        binding.vQuestionOkButton.isEnabled = false
    }
    /**
     * Marks the question finished. routineFinished fades the controls first, then the "stop" state
     * is saved and the options and cannot-be-completed areas collapse.
     */
    fun executeOnFinishActions() {
        routineFinished()
        controller.saveRoutineQuestionState(
              mQuestion,
              "stop",
              mImagesTaken,
              mCommentsText
        )
        mTrackAdapter.notifyItemChanged(0)
        hideViewBy(
              view = binding.vQuestionsOptionsRecyclerView,
              field = Field.HEIGHT,
              from = 1f,
              to = 0f
        )
        hideViewBy(
              view = binding.vQuestionCannotBeCompletedContainer,
              field = Field.HEIGHT,
              from = 1f,
              to = 0f
        )
        disableItemClickListenerOnAdapter()
        configureTextStatus(true)
    }
    // Blocks the screen with a dialog once the question's time window or the current day is over.
    override fun onTimeTick() {
        // timeIsInRanges returns a bit set that combines TimeInRangeStatus and TimeInRangeLeeway
        // flags, and each flag is tested by masking it out.
        val timeStatusMode = RoutineHelper.getInstance().timeIsInRanges(mQuestion)
        // Holds whether the question is still usable. Before the window it is usable only with
        // SOONER or ANYTIME leeway, in time always, late only with LATER or ANYTIME leeway, and
        // any other status counts as usable. Example: late with no leeway bit gives false, which
        // becomes expired below.
        var activityExpired =
              if ((RoutineHelper.TimeInRangeStatus.BEFORE.bits and timeStatusMode) > 0b01) {
                  (RoutineHelper.TimeInRangeLeeway.SOONER.bits or RoutineHelper.TimeInRangeLeeway.ANYTIME.bits) and timeStatusMode > 0
              } else {
                  if ((RoutineHelper.TimeInRangeStatus.IN_TIME.bits and timeStatusMode) > 0b01) {
                      true
                  } else if ((RoutineHelper.TimeInRangeStatus.LATE.bits and timeStatusMode) > 0b01) {
                      (RoutineHelper.TimeInRangeLeeway.LATER.bits or RoutineHelper.TimeInRangeLeeway.ANYTIME.bits) and timeStatusMode > 0
                  } else {
                      true
                  }
              }
        // Flips the "still usable" result into "expired".
        activityExpired = !activityExpired
        // A measured question that has already started is never interrupted by the expiry dialog,
        // so it can still be finished after its window.
        if (activityExpired && !(mQuestion.schedule.mode == "measured" && mQuestion.answer == "start")) {
            DialogManager.showSimpleDialog(
                  this,
                  getString(R.string.activity_expired),
                  getString(R.string.activity_expired_explanation, mQuestion.schedule.end)
            ).setCancelable(false).setPositiveButton(
                  R.string.ok
            ) { _, _ ->
                val extras = Bundle()
                // Flag read by the home screen when it opens; the same extras are used for the
                // day-change path below.
                extras.putBoolean("BUNDLE_DOWNLOAD_ACTIVITIES", true)
                controller.goToActivity(
                      HomeRoutineManagerActivity::class.java, extras, true
                )
            }.show()
        }

        // Checked independently of expiry, so both non-cancelable dialogs can appear on the same
        // tick.
        if (TimeHelper.getInstance().dayHasChanged()) {
            DialogManager.showSimpleDialog(
                  this,
                  getString(R.string.day_finished),
                  getString(R.string.day_finished_explanation)
            ).setCancelable(false).setPositiveButton(
                  R.string.ok
            ) { _, _ ->
                val extras = Bundle()
                extras.putBoolean("BUNDLE_DOWNLOAD_ACTIVITIES", true)
                controller.goToActivity(
                      HomeRoutineManagerActivity::class.java, extras, true
                )
            }
                  .show()
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result for the gallery request that carries data replaces the whole picture list
        // with the returned file names; the extra must be present, or !! throws.
        if (requestCode == mGalleryRequestCode && data != null) {
            mImagesTaken = data.getStringArrayListExtra(ImageGalleryActivity.PICTURE_FILENAMES_BUNDLE)!!
            mAddImageOption?.subtitle = TicketManagerUtils.getImageReferencesSubtitle(mImagesTaken.size, this)
            // Row 0 is the image option whenever it exists, as built in
            // configureRecyclerViewWithOptions.
            mOptionAdapter?.notifyItemChanged(0)
        }
    }
    fun onClickCancelQuestion() {
        // Guard order shared with onClickOkQuestion and onFinishQuestion: picture minimum first,
        // only when pictures are allowed, then the empty-comment confirmation, then the action.
        // Example: a minimum of 2 with 1 picture taken shows the alert and saves nothing.
        if (!checkPictureNumbers() && mQuestion.isAllow_picture) {
            showPicturesAlert()
            return
        } else {
            if (mQuestion.isAllow_comments && StringFormatUtils.isNullOrEmpty(mCommentsText)) {
                showConfirmSaveQuestionDialog(
                      R.string.finish,
                      successCallback = { executeOnClickCanceActions() }
                )
            } else {
                executeOnClickCanceActions()
            }
        }
    }
    fun onClickCannotBeCompleted() {
        // Passes the current comment text on to the dismissal screen.
        val bundle = RoutineQuestionDismissedView.BundleBuilder()
              .setComments(mCommentsText).build()
        this.controller.goToActivity(RoutineQuestionDismissedView::class.java, bundle, true)
    }
    fun onClickOkQuestion() {
        if (!checkPictureNumbers() && mQuestion.isAllow_picture) {
            showPicturesAlert()
            return
        } else {
            if (mQuestion.isAllow_comments && StringFormatUtils.isNullOrEmpty(mCommentsText)) {
                showConfirmSaveQuestionDialog(
                      R.string.finish,
                      successCallback = { executeOnClickOkQuestionActions() }
                )
            } else {
                executeOnClickOkQuestionActions()
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        // binding is read right after this call, so setUpBindWidgets must have run inside the base
        // onCreate.
        super.onCreate(savedInstanceState, RoutineManagerController(this))
        controller.addResultUseCase = addResultUseCase
        // Reset before any time tick runs; onTimeTick later asks the same TimeHelper whether the
        // day has changed.
        TimeHelper.getInstance().resetCurrentDayOfYear()
        binding.vQuestionTitle.text = mQuestion.label
        mCommentsText = mQuestion.comment

        // The picture field holds comma-separated file names. For example, "a.jpg,b.jpg" becomes
        // two entries, each passed with mQuestionImagePath through appendPathForEach, while a null
        // or empty field gives an empty list.
        mImagesTaken = if (StringFormatUtils.isNullOrEmpty(mQuestion.picture)) ArrayList()
        else ArrayList(
              ImagePathHandler.appendPathForEach(
                    ArrayList(mQuestion.picture.split(",")),
                    mQuestionImagePath
              )
        )

        // The dates line is only set when a schedule exists, shown as start and end joined by a
        // middle dot.
        if (mQuestion.schedule != null) {
            val startDate = mQuestion.schedule.start
            val endDate = mQuestion.schedule.end
            binding.vQuestionDates.text = "$startDate · $endDate"
        }

        binding.vQuestionInstructions.text = StringFormatUtils.getBoldKeyAndNormalValues(
              getString(R.string.execution_instructions),
              mQuestion.instructions, getString(R.string.nothing_written)
        )

        // Track history comes from the controller as a Realm collection that the adapter binds
        // directly.
        val history = controller.getLastTracks(mQuestion)
        mTrackAdapter = QuestionTrackInfoAdapter(this, history)

        binding.vQuestionsTracksRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.vQuestionsTracksRecyclerView.adapter = mTrackAdapter

        // The options list must exist before the state branches below enable or disable its
        // listeners.
        configureRecyclerViewWithOptions()
        binding.vQuestionCannotBeCompletedExplanation.visibility = View.GONE
        binding.vQuestionCannotBeCompleted.visibility = View.GONE

        val helper = RoutineHelper.getInstance()
        binding.vQuestionCancelButton.setOnClickListener { onClickCancelQuestion() }
        // A locked question only shows its outcome: a resolved one hides cancel, and an unresolved
        // one hides OK. The swipe button is made INVISIBLE, so it keeps its layout space.
        if (helper.questionIsLocked(mQuestion)) {
            when (mQuestion.answer) {
                "resolved" -> {
                    hideView(binding.vQuestionsOptionsRecyclerView, true, 0.15f)
                    binding.vQuestionCancelButton.visibility = View.GONE
                }
                "unresolved" -> {
                    hideView(
                          view = binding.vQuestionsOptionsRecyclerView,
                          visibilityGone = true,
                          alpha = 0.15f
                    )
                    binding.vQuestionOkButton.visibility = View.GONE
                }
            }
            binding.vQuestionSwipeLayout.visibility = View.INVISIBLE
            binding.vQuestionOkButton.setOnClickListener { onClickOkQuestion() }
        } else {
            // An unlocked question uses the swipe button for start and finish; the empty answer
            // falls to the else branch and is configured by the second when below.
            binding.vQuestionOkButton.visibility = View.INVISIBLE
            binding.vQuestionSwipeLayout.visibility = View.VISIBLE
            val questionState = mQuestion.answer
            when (questionState) {
                "postpone" -> {
                    enableItemClickListenerOnAdapter()
                    configureSwipeButtonLayout()
                }
                "start" -> {
                    binding.vQuestionCancelButton.visibility = View.GONE
                    hideView(
                          view = binding.vQuestionCannotBeCompleted,
                          alpha = 0.15f
                    )
                    hideView(
                          view = binding.vQuestionsOptionsRecyclerView,
                          alpha = 1f
                    )
                    enableItemClickListenerOnAdapter()
                    configureSwipeButtonLayout()
                }
                "stop" -> {
                    binding.vQuestionCancelButton.visibility = View.GONE
                    hideView(
                          view = binding.vQuestionsOptionsRecyclerView,
                          visibilityGone = true,
                          alpha = 0.15f
                    )
                    configureSwipeButtonLayout()
                }
                else -> {
                }
            }
        }
        // This second pass applies to locked and unlocked questions alike and layers more fades on
        // top of the first. The empty answer is the only case that can make the
        // cannot-be-completed controls visible, and only when questionAllowSkip allows it.
        when (mQuestion.answer) {
            "unresolved" -> {
                hideView(
                      binding.vQuestionsOptionsRecyclerView,
                      true,
                      0.15f
                )

                disableItemClickListenerOnAdapter()
                hideView(
                      binding.vQuestionSwipeLayout,
                      false,
                      0.15f
                )
                // Same full-width cancel layout that executeOnClickCanceActions produces, so a
                // reopened unresolved question looks the same.
                binding.vQuestionCancelButton.layoutParams.width =
                      ViewGroup.LayoutParams.MATCH_PARENT
                hideView(
                      view = binding.vQuestionCancelButton,
                      alpha = 0.65f
                )
                hideView(
                      view = binding.vQuestionOkButton,
                      alpha = 0.15f
                )
                hideView(
                      view = binding.vQuestionCannotBeCompletedExplanation,
                      alpha = 0.15f
                )
                hideView(
                      view = binding.vQuestionCannotBeCompleted,
                      alpha = 0.15f
                )
            }
            "postpone" -> {
                hideView(
                      view = binding.vQuestionCannotBeCompletedContainer,
                      alpha = 0.15f
                )
            }
            "start" -> {
                hideView(
                      view = binding.vQuestionCannotBeCompletedExplanation,
                      alpha = 0.15f
                )
                hideView(
                      view = binding.vQuestionCannotBeCompleted,
                      alpha = 0.15f
                )
            }
            "stop" -> {
                hideView(
                      binding.vQuestionsOptionsRecyclerView,
                      true,
                      0.15f
                )

                disableItemClickListenerOnAdapter()
            }
            "resolved" -> routineFinished()
            "" -> {
                if (RoutineHelper.getInstance().questionAllowSkip(mQuestion)) {
                    binding.vQuestionCannotBeCompletedExplanation.visibility = View.VISIBLE
                    binding.vQuestionCannotBeCompleted.visibility = View.VISIBLE
                }
                addCancelButtonClickListener()
            }
        }

        // The label is underlined with a u tag parsed by Html.fromHtml in legacy mode.
        binding.vQuestionCannotBeCompleted.text = Html.fromHtml(
              "<u>" + this.getString(
                    R.string.cannot_be_completed
              ) + "</u>",
              Html.FROM_HTML_MODE_LEGACY
        )
        binding.vQuestionCannotBeCompleted.setOnClickListener { onClickCannotBeCompleted() }

        // Sets the status after every branch, at full opacity.
        this.configureTextStatus(true)
    }
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.routine_question, menu)
        return super.onCreateOptionsMenu(menu)
    }
    override fun onDestroy() {
        if (mQuestion != null) {
            // Persists the current answer, pictures and comment whenever the activity is
            // destroyed, through saveRoutineQuestionStatus rather than the
            // saveRoutineQuestionState used by the actions.
            controller.saveRoutineQuestionStatus(
                  mQuestion,
                  mQuestion.answer,
                  mImagesTaken,
                  mCommentsText
            )
        }
        super.onDestroy()
    }
    fun onFinishQuestion() {
        // A failed picture check or a cancelled comment dialog turns the button red with
        // swipe_to_finish and leaves mCanFinish true, so the next click retries finishing.
        if (!checkPictureNumbers() && mQuestion.isAllow_picture) {
            showPicturesAlert()
            binding.vQuestionSwipeLayout.text = getString(R.string.swipe_to_finish)
            binding.vQuestionSwipeLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.colorRed))
            return
        } else {
            if (mQuestion.isAllow_comments && StringFormatUtils.isNullOrEmpty(mCommentsText)) {
                showConfirmSaveQuestionDialog(
                      R.string.finish,
                      successCallback = { executeOnFinishActions() },
                      cancelCallback = {
                          binding.vQuestionSwipeLayout.text =
                                getString(R.string.swipe_to_finish)
                          binding.vQuestionSwipeLayout.setBackgroundColor(
                                ContextCompat.getColor(
                                      this,
                                      R.color.colorRed
                                )
                          )
                      }
                )
            } else {
                executeOnFinishActions()
            }
        }
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The developer info item opens RoutineDebug, and every item is still passed on to super.
        if (item.itemId == R.id.menu_developer_info) {
            controller.goToActivity(RoutineDebug::class.java, null, false)
        }
        return super.onOptionsItemSelected(item)
    }
    override fun onResume() {
        super.onResume()
        // Re-runs the expiry and day checks whenever the screen comes back, for example after
        // returning from the gallery.
        onTimeTick()
        mAdapter.notifyDataSetChanged()
    }
    fun onStartQuestion() {
        // canStart is true when too few pictures are taken. Example: a minimum of 1 with 0
        // pictures and pictures allowed shows the alert and keeps the yellow start state.
        // Otherwise "start" is saved, the options become active, and cancel and
        // cannot-be-completed collapse.
        val canStart = !checkPictureNumbers()
        if (canStart && mQuestion.isAllow_picture) {
            mCanFinish = false
            showPicturesAlert()
            binding.vQuestionSwipeLayout.text = getString(R.string.click_to_start)
            binding.vQuestionSwipeLayout.setBackgroundColor(
                  ContextCompat.getColor(
                        this,
                        R.color.colorYellow2
                  )
            )
        } else {
            mCanFinish = true
            binding.vQuestionSwipeLayout.text = getString(R.string.click_to_finish)
            binding.vQuestionSwipeLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.colorRed))
            controller.saveRoutineQuestionState(
                  mQuestion,
                  "start",
                  mImagesTaken,
                  mCommentsText
            )
            enableItemClickListenerOnAdapter()
            hideViewBy(
                  view = binding.vQuestionCancelButton,
                  field = Field.WIDTH,
                  from = 1f,
                  to = 0f
            )
            hideViewBy(
                  view = binding.vQuestionCannotBeCompletedContainer,
                  field = Field.HEIGHT,
                  from = 1f,
                  to = 0f
            )
            configureTextStatus(true)
        }
    }
    override fun setCustomColors() {
        super.setCustomColors()
        // Applies the primary color to both the toolbar and the content view after the base colors
        // are set.
        UIColorManager.getInstance().setColor(this, toolbar, UIColorManager.IS_PRIMARY)
        UIColorManager.getInstance().setColor(this, findViewById<View>(R.id.content), UIColorManager.IS_PRIMARY)
    }
    override fun setUpBindWidgets() {
        super.setUpBindWidgets()
        // The binding is inflated and set as the content view before the toolbar and colors,
        // because both look up views inside it.
        binding = ActivityRoutineManagementBinding.inflate(layoutInflater)
        setContentView(binding.root)
        addToolbar(R.drawable.ic_arrow_back_white_24dp, true)
        setCustomColors()
    }
    fun showPicturesAlert() {
        // Example: a minimum of 3 with 1 picture taken gives 2, passed both as the plural quantity
        // and as the format argument.
        val leftToTake = mQuestion.properties.additional_pictures_range_min - mImagesTaken.size
        DialogManager.showSimpleDialog(
              this,
              resources.getQuantityString(
                    R.plurals.routine_activity_images_left,
                    leftToTake, leftToTake
              ),
              DialogInterface.OnClickListener { _, _ -> },
              R.string.ok
        ).show()
    }

    // UTIL CLASS
    enum class Field { WIDTH, HEIGHT }
    /**
     * Adapter for the question's answer history, with one view type; every row is bound by
     * QuestionTrackInfoHolder.
     */
    inner class QuestionTrackInfoAdapter(
        context: Context,
        data: OrderedRealmCollection<QuestionAnswerTrack>
    ) : KotlinRealmAdapter<QuestionAnswerTrack>(context, data, false) {

        override fun createViewHolder(viewType: Int, view: View): KotlinRealmAdapter.RealmViewHolder<QuestionAnswerTrack> {
            return QuestionTrackInfoHolder(view)
        }
        override fun initialize() {
            registerViewType(ITEM_VIEW, R.layout.item_question_track)
        }

        override fun getViewTypeByElement(element: QuestionAnswerTrack): Int {
            return ITEM_VIEW
        }

        override fun onBindViewHolder(holder: KotlinRealmAdapter.RealmViewHolder<in QuestionAnswerTrack>, position: Int) {
            super.onBindViewHolder(holder, position)
            // Sets the activity-wide flag that QuestionTrackInfoHolder reads to decide whether to
            // expand its row.
            if (data.size == position) {
                canShowAnimation = true
            }
        }

        /**
         * Ids are one-based positions, so an item's id follows its position rather than the
         * record.
         */
        override fun getItemId(position: Int): Long = (position + 1).toLong()

    }
    inner class QuestionTrackInfoHolder(view: View) : KotlinRealmAdapter.RealmViewHolder<QuestionAnswerTrack>(view) {

        override fun bindWidgets(track: QuestionAnswerTrack) {
            // Fills a track row: state icon, modification date, comment, and a thumbnail pager
            // when the track has pictures.
            val container = this.container
            val context = container.context
            // "resolved" and "stop" get a green closed icon, "postpone" a red warning, and
            // "unresolved" a red cancelled icon; only these change types set the circle and icon.
            when (track.change_type) {
                "resolved", "stop" -> {
                    circle.background = ContextCompat.getDrawable(
                          context,
                          R.drawable.circle_shape_green
                    )
                    circleIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ticket_state_closed))
                }
                "postpone" -> {
                    circle.background = ContextCompat.getDrawable(
                          context,
                          R.drawable.circle_shape_red
                    )
                    circleIcon.setImageDrawable(
                          ContextCompat.getDrawable(
                                context,
                                R.drawable.ic_warning_white_18dp
                          )
                    )
                }
                "unresolved" -> {
                    circle.background = ContextCompat.getDrawable(
                          context,
                          R.drawable.circle_shape_red
                    )
                    circleIcon.setImageDrawable(
                          ContextCompat.getDrawable(
                                context,
                                R.drawable.ticket_state_cancelled
                          )
                    )
                }
            }

            // The date line is removed when the track has no modification date.
            if (track.date_modified == null) {
                dates.visibility = View.GONE
            } else {
                dates.visibility = View.VISIBLE
                dates.text = StringFormatUtils.formatShortAMPMDate(track.date_modified)
            }
            comment.text = StringFormatUtils.getBoldKeyAndNormalValues(
                  context.getString(R.string.comment),
                  track.comment, context.getString(R.string.nothing_written)
            )

            // Stored picture names are split by ImagePathHandler.stringToArray and resolved
            // against this question's image folder.
            if (StringFormatUtils.isNullOrEmpty(track.pictures)) {
                imagesTitle.text = StringFormatUtils.getBoldKeyAndNormalValues(
                      context.getString(R.string.images),
                      context.getString(R.string.no_images_added)
                )
                viewPager.visibility = View.GONE
            } else {
                viewPager.visibility = View.VISIBLE
                imagesTitle.text = getString(R.string.images)
                // Each bind builds a new thumbnails helper on the activity's fragment manager.
                val helper = GalleryHelper.GalleryThumbnails(
                      supportFragmentManager
                )
                helper.configureRecyclerView(
                      viewPager,
                      R.id.vThumbnailsViewPager,
                      ImagePathHandler.stringToArray(track.pictures),
                      mQuestionImagePath
                )
                // Tapping a thumbnail opens the gallery with only that one image.
                helper.onImageClick { imagePath ->
                    val intent = ImageGalleryActivity.IntentBuilder(this@RoutineQuestionManagementView)
                          .setFilepath(mQuestionImagePath)
                          .setFilenames(arrayListOf(imagePath))
                          .build()
                    context.startActivity(intent)
                }
            }
            // Expands the row from zero to its measured height, using hideViewBy with from 0 and
            // to 1.
            if (canShowAnimation)
                hideViewBy(container, field = Field.HEIGHT, from = 0f, to = 1f)

        }

        /**
         * Assigned in init from the constructor view, so it is the same view as itemView and the
         * one hideViewBy resizes.
         */
        val container: View
        /**
         * These lookups run once when the holder is created and are reused on every bind.
         */
        val circle = itemView.findViewById<View>(R.id.vColumnCircle)
        val circleIcon = itemView.findViewById<ImageView>(R.id.vColumnIcon)
        val dates = itemView.findViewById<TextView>(R.id.vDates)
        val comment = itemView.findViewById<TextView>(R.id.vComment)
        val imagesTitle = itemView.findViewById<TextView>(R.id.vThumbnailsTitle)
        val viewPager = itemView.findViewById<ViewPager>(R.id.vThumbnailsViewPager)

        init {
            container = view
        }
    }
}
