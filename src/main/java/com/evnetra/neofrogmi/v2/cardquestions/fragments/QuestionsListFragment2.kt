/*
 * Shows the questions of the current execution screen as a scrolling list of cards, and keeps the
 * screen's answers in step with the shared ExecutionViewModel. onCreateView picks the layout from
 * the screen type, onViewCreated finds the list, and onActivityCreated creates the layout manager
 * before drawQuestionCardsLayout builds the cards. That order matters because drawing needs both
 * the list and the layout manager. Each model becomes an IQuestion through IQuestionBuilder,
 * fork-skipped cards are hidden, and QR cards can be filled by a barcode scanner. saveAll sends
 * back only cards that changed or are unfinished.
 */
package com.evnetra.neofrogmi.v2.cardquestions.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldato.mlkit_barcode.Utils
import com.caldato.mlkit_barcode.ui.LiveBarcodeScanningActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.ActivityTreeManager
import com.evnetra.neofrogmi.helpers.CurrentSession
import com.evnetra.neofrogmi.models.QuestionModel
import com.evnetra.neofrogmi.models.ScreenModel
import com.evnetra.neofrogmi.models.others.QuestionAnswer
import com.evnetra.neofrogmi.v2.base.fragments.ExecutionFragment
import com.evnetra.neofrogmi.v2.cardquestions.adapters.QuestionAdapter
import com.evnetra.neofrogmi.v2.cardquestions.base.IQuestion
import com.evnetra.neofrogmi.v2.cardquestions.models.CalculatorQuestion
import com.evnetra.neofrogmi.v2.cardquestions.models.PictureQuestion
import com.evnetra.neofrogmi.v2.cardquestions.models.QRQuestion
import com.evnetra.neofrogmi.v2.cardquestions.viewholders.builders.IQuestionBuilder
import com.evnetra.neofrogmi.v2.data.IOCloudTransferFile
import com.evnetra.neofrogmi.v2.data.TransferStatus
import com.evnetra.neofrogmi.v2.ui.viewmodels.ExecutionViewModel
import com.evnetra.neofrogmi.v2.utilities.RemoteConfigHelper
import com.evnetra.neofrogmi.views.components.fragments.execution.ui.ExecutionFragmentHeader
import com.evnetra.neofrogmi.views.components.fragments.execution.ui.ExecutionHeaderBuilder

open class QuestionsListFragment2(var allowExecute: Boolean = true) : ExecutionFragment() {
    companion object {
        /**
         * Lives in the companion, so one value is shared by every instance; onResume sets it to -1
         * whenever it is zero or more.
         */
        var itemIndexToUpdate: Int = 0
        /**
         * JvmName gives this function a JVM name other than the setter the property already
         * generates, so the two signatures don't clash.
         */
        @JvmName("itemIndexToUpdateNow") fun setItemIndexToUpdate(value: Int) { itemIndexToUpdate = value }

        /**
         * Uses the default constructor, so fragments made here always have allowExecute set to
         * true.
         */
        fun newInstance(arguments: Bundle?): QuestionsListFragment2 {
            return QuestionsListFragment2().apply {
                this.arguments = arguments
            }
        }
    }

    /**
     * Only recorded to Crashlytics when a repetition screen is shown; it is never thrown here.
     */
    class QuestionListFragmentException(msg: String) : Exception(msg)

    /**
     * Scoped to the activity, so every fragment of the same activity shares this instance.
     */
    override val viewModel: ExecutionViewModel by lazy {
        ViewModelProvider(requireActivity())[ExecutionViewModel::class.java]
    }

    private val calculatorCards: ArrayList<CalculatorQuestion> = ArrayList()
    protected lateinit var rootView: View
    var header: ExecutionFragmentHeader<*>? = null

    private var questionAdapter: QuestionAdapter? = null
    /**
     * Starts as a no-op; kept here so each adapter created later in clearAll or
     * drawQuestionCardsLayout gets the current listener.
     */
    private var answerQuestionListener: (QuestionModel) -> Unit = { _ -> }
    /**
     * Holds the card that launched the scanner until a non-empty barcode comes back; the result is
     * matched on its positionOnAdapter.
     */
    private var positionList: IQuestion? = null
    private var layoutManager: LinearLayoutManager? = null
    private lateinit var recyclerView: RecyclerView
    var currentScreenType: String? = null
    var currentSubScreensCount: Int = 0
    /**
     * Starts from the screen's finished flag and becomes true once the last card has been visible;
     * nothing here sets it back to false except a redraw.
     */
    private var canContinue: Boolean = false

    private var iQuestions: MutableList<IQuestion> = ArrayList()


    /**
     * Before onCreateView builds the header, the value is only stored.
     */
    override var title: String = ""
        get() {
            return field
        }
        set(value) {
            header?.setTitle(value)
            field = value
        }

    private fun downloadPendingS3Images(question: QuestionModel) {
        viewModel.downloadPendingS3ImagesFromQuestion(question)
    }

    /**
     * Needs execution and currentScreen to be set. Each card's positionOnAdapter is its index in
     * the full model list, taken before any fork filtering.
     */
    private fun generateIQuestions(questions: List<QuestionModel>): MutableList<IQuestion> {
        val execution = viewModel.screenNavigation.execution
        calculatorCards.clear()
        val list = questions.mapIndexed { index, model ->
            downloadPendingS3Images(model)

            val iQuestion = IQuestionBuilder(requireActivity())
                .build(execution!!, viewModel.screenNavigation.currentScreen!!, model, viewModel.screenNavigation.isCurrentLevelASuperLevel(), allowExecute)

            iQuestion.positionOnAdapter = index

            // The cast relies on the builder returning a CalculatorQuestion for calculator models.
            if (model.type == QuestionModel.TYPE_CALCULATOR) {
                (iQuestion as CalculatorQuestion).hashVariables =
                    viewModel.getCalculatorHashVariables(model)
                calculatorCards.add(iQuestion)
            } else if (model.type != QuestionModel.TYPE_SHARE) {
                // calculatorCards is cleared at the start of each pass and grows as calculator
                // models are met, so what a card sees depends on the list's state as it is filled.
                iQuestion.calculatorQuestions = calculatorCards
            }

            // Fork listeners are attached only outside repetition screens.
            if (!viewModel.screenNavigation.isCurrentScreenARepetition() && model.isQuestionAFork) {
                getForkSelectionListener()?.let {
                    iQuestion.setForkSelectionListener(it)
                }
            }

            iQuestion
        }.toMutableList()
        return list
    }

    /**
     * Only the first name before ";" is used, so an answer "a.jpg;b.jpg" gives ".../a.jpg".
     * Non-picture cards, and picture cards without image answers, give "".
     */
    private fun getImagePathFromPictureQuestion(question: IQuestion): String {
        if (question is PictureQuestion) {
            val model = question.model!!
            if (model.hasImagesAsAnswers()) {
                val answer = model.answer

                val picName = answer.split(";")[0]
                val activityUuid = CurrentSession.instance.execution?.uuid!!
                val executionUuid = CurrentSession.instance.execution?.execution_uuid!!
                val path = ActivityTreeManager.getActivityExecutionPath(activityUuid, executionUuid) + "/${picName}"
                return path
            }
        }
        return ""
    }

    private fun setDownloadedFileListener() {
        // Tied to the view lifecycle, so the observer is removed when the view is destroyed.
        IOCloudTransferFile.fileIOLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                // Compares each card's first-picture path with the downloaded file name and
                // redraws the first card that matches.
                val index = this.iQuestions.indexOfFirst { question ->
                    getImagePathFromPictureQuestion(question) == it.fileName
                }
                questionAdapter?.notifyItemChanged(index)
            }
        }
    }
    /**
     * Repetition screens have no cards, so nothing is cleared there.
     */
    override fun clearAll() {
        if (currentScreenType != ScreenModel.TYPE_REPETITION) {
            val itemCount = questionAdapter!!.itemCount
            for (i in 0 until itemCount) {
                // Answers are reset on the old cards before the view model clears the screen and
                // new cards are built from the models.
                questionAdapter?.getItem(i)?.resetAnswer()
            }

            viewModel.clearCurrentScreen()
            iQuestions = generateIQuestions(viewModel.screenNavigation.currentScreen!!.questions!!)
            questionAdapter = QuestionAdapter(
                requireActivity(),
                viewModel.screenNavigation.execution!!,
                viewModel.screenNavigation.currentScreen!!,
                iQuestions
            ) { position, action ->
                openBarcodeReader(position)
            }.apply { answerListener = answerQuestionListener }
            recyclerView.adapter = questionAdapter
            questionAdapter!!.notifyDataSetChanged()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun drawQuestionCardsLayout() {
        // Listeners of the cards being replaced are removed before a new set is built.
        questionAdapter?.questions?.forEach {
            it.onRemoveAnswerListener.invoke()
        }

        canContinue = viewModel.screenNavigation.currentScreen!!.finished
        iQuestions = generateIQuestions(viewModel.screenNavigation.currentScreen!!.questions!!)
        questionAdapter = QuestionAdapter(
            requireActivity(),
            viewModel.screenNavigation.execution!!,
            viewModel.screenNavigation.currentScreen!!,
            iQuestions
        ) { position, action ->
            openBarcodeReader(position)
        }.apply { answerListener = answerQuestionListener }

        questionAdapter?.setHasStableIds(false)
        recyclerView.setHasFixedSize(false)

        // Keeps up to one off-screen view per question in the cache.
        recyclerView.setItemViewCacheSize(iQuestions.size)

        // layoutManager is created in onActivityCreated before this call.
        recyclerView.layoutManager = layoutManager!!
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                if (!canContinue) {
                    // With 5 cards, seeing position 4 gives 4 == 5 - 1, so canContinue becomes
                    // true and stays true.
                    val lastPosition = layoutManager!!.findLastVisibleItemPosition()
                    val lastElementPosition = layoutManager!!.itemCount - 1
                    if (lastPosition == lastElementPosition) canContinue = true
                }
            }
        })

        recyclerView.adapter = questionAdapter
        // Hide the soft keyboard when the list is touched
        recyclerView.setOnTouchListener { _, _ ->

            if (requireActivity().currentFocus != null) {
                (requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                    requireActivity().currentFocus!!.windowToken, 0
                )
            }
            // Returning false lets the list go on handling the touch, so scrolling still works.
            false
        }

        // Filtering runs before scrolling so skipped fork cards are already gone from the adapter.
        filterViewByQuestion()
        scrollToFirstUnfinisheQuestionQuestion()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        layoutManager = LinearLayoutManager(requireActivity())

        // Redraws all cards when a transfer reports the execution_uuid of the session's current
        // execution.
        TransferStatus.statusLiveData.observe(viewLifecycleOwner, Observer { it ->
            if (it != null) {
                val currentSession = CurrentSession.instance.execution
                if (it == currentSession?.execution_uuid) {
                    questionAdapter?.notifyDataSetChanged()
                }
            }
        })

        // A repetition screen's layout has no card list to draw.
        if (currentScreenType != ScreenModel.TYPE_REPETITION) {
            drawQuestionCardsLayout()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Both values are read once here; onViewCreated, onActivityCreated, clearAll and saveAll
        // branch on them later.
        currentScreenType = viewModel.screenNavigation.currentScreen?.type
        currentSubScreensCount = viewModel.screenNavigation.currentScreen?.screens?.size ?: 0

        rootView = when(currentScreenType) {
            ScreenModel.TYPE_REPETITION -> {
                FirebaseCrashlytics.getInstance().recordException(QuestionListFragmentException("Screen is type ${ScreenModel.TYPE_REPETITION}"))
                inflater.inflate(R.layout.fragment_execution_first_repetition, container, false)
            }
            else -> {
                inflater.inflate(R.layout.fragment_execution_questions, container, false)
            }
        }

        context?.let {
            val headerBuilder = ExecutionHeaderBuilder(it)
            val header = headerBuilder.build(viewModel.screenNavigation.execution!!)
            // The built header is kept so the title setter and showTitleBar can reach it.
            this.header = header.to(rootView.findViewById<FrameLayout>(R.id.header))
        }

        return rootView
    }

    override fun onPause() {
        questionAdapter?.questions?.forEach {
            it.onRemoveAnswerListener.invoke()
        }
        super.onPause()
    }

    override fun onResume() {
        if (questionAdapter != null) {
            // The value is reset and then every card is redrawn, whatever the index was.
            if (itemIndexToUpdate >= 0) {
                itemIndexToUpdate = -1
            }
            questionAdapter?.notifyDataSetChanged()
        }
        super.onResume()
    }

    /**
     * Registered when the fragment is constructed, because the Activity Result API requires
     * registration before the fragment is started.
     */
    private val startBarcodeForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val barcode = result.data?.getStringExtra("barcode")
        // An empty or missing barcode is only logged, and positionList stays set.
        if (barcode.isNullOrEmpty()) {
            Log.d("TAG", "INVALID CODE")
        } else {
            // The match needs both the stored positionOnAdapter and a QRQuestion; if none matches,
            // the answer is not written.
            val question = questionAdapter?.questions?.find { it.positionOnAdapter == positionList?.positionOnAdapter && it is QRQuestion }
            question?.answer?.answer = barcode
            question?.questionWasDrawn = true
            questionAdapter?.notifyDataSetChanged()
            positionList = null
        }
    }

    fun openBarcodeReader(onBarCode: IQuestion) {
        // The card is stored and the scanner started only when getHasPermissions returns true.
        // When Utils.isCameraPermissionMissing returns true, permissions are requested and false is
        // returned instead.
        if (getHasPermissions()) {
            positionList = onBarCode
            val intent = Intent(requireContext(), LiveBarcodeScanningActivity::class.java)
            startBarcodeForResult.launch(intent)
        }
    }

    /**
     * Returns true only when the camera permission is already granted.
     */
    fun getHasPermissions(): Boolean {
        val hasPermissions = when {
            Utils.isCameraPermissionMissing(requireActivity()) -> {
                Utils.requestRuntimePermissions(requireActivity())
                false
            }
            else -> true
        }
        return hasPermissions
    }

    override fun hasReachedEndOfView(): Boolean {
        // The second check is also true for an empty list, where both sides are -1, and when
        // layoutManager is null, where both sides are null.
        return canContinue || layoutManager?.findLastVisibleItemPosition() == layoutManager?.itemCount?.minus(1)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When the remote flag is off, the list is found here for every screen type; when it is
        // on, only non-repetition screens find it below.
        if (!RemoteConfigHelper.checkActivateRemoteFix("check_bug_fix", "questionsListFix")) {
            recyclerView = view.findViewById(R.id.executor_card_list)
        }

        when(currentScreenType) {
            ScreenModel.TYPE_REPETITION -> {
                FirebaseCrashlytics.getInstance().recordException(QuestionListFragmentException("Screen is type ${ScreenModel.TYPE_REPETITION}"))
                activity?.let { activity ->
                    if (currentSubScreensCount == 0) {
                        activity.findViewById<View>(R.id.layout_appbar)?.visibility = View.GONE
                        activity.findViewById<View>(R.id.layout_appbar_empty)?.visibility = View.VISIBLE
                    } else {
                        activity.findViewById<View>(R.id.layout_appbar)?.visibility = View.VISIBLE
                        activity.findViewById<View>(R.id.layout_appbar_empty)?.visibility = View.GONE
                    }
                }
            }
            else -> {
                if (RemoteConfigHelper.checkActivateRemoteFix("check_bug_fix", "questionsListFix")) {
                    recyclerView = view.findViewById(R.id.executor_card_list)
                }
            }
        }

        setDownloadedFileListener()
    }

    override fun filterViewByQuestion() {
        // When execution is not allowed, nothing is filtered and the adapter keeps every card.
        if (!allowExecute) return

        // Calculator variables are recomputed first, so answers given since the cards were built
        // are taken in.
        iQuestions.forEach {
            if (it is CalculatorQuestion) {
                val model = it.model!!
                it.hashVariables =
                    viewModel.getCalculatorHashVariables(model)
            }
        }

        val questionsList =
            iQuestions.mapIndexed {index: Int, iQuestion: IQuestion ->
                IQuestionAndIndex(index, iQuestion, false)
            }

        val questionsThatShouldBeSkipped = questionsList.filter {
            it.question.model?.isFork_skipped == true
        }

        questionsThatShouldBeSkipped.forEach {
            // A skipped card that is itself a fork has its answer cleared, so its choice no longer
            // counts.
            if (it.question.model?.isQuestionAFork == true) {
                it.question.answer.answer = ""
            }
            it.index
        }

        questionAdapter?.let { adapter ->
            var questionsToSet = iQuestions.filter {
                it.model?.isFork_skipped != true
            }.toMutableList()

            adapter.questions = questionsToSet
        }

        questionAdapter?.notifyDataSetChanged()
    }

    /**
     * Always returns false; repetition screens save nothing.
     */
    override fun saveAll(): Boolean {
        if (currentScreenType != ScreenModel.TYPE_REPETITION) {
            val questionsToSave = arrayListOf<IQuestion>()

            questionAdapter?.let {
                val itemCount = it.itemCount
                for (i in 0 until itemCount) {
                    val question: IQuestion = it.getItem(i)

                    // Every card shown is marked as not drawn, whether or not it is saved.
                    question.questionWasDrawn = false

                    val model = question.model!!
                    val answer: QuestionAnswer = question.answer
                    // A card is saved when its answer, comment or picture differs from its model,
                    // or when all three match but the model is not finished. For example, an
                    // unchanged finished card is skipped.
                    if (model.answer == answer.answer
                        && model.comment == answer.comment
                        && model.picture == answer.picture) {

                        if (!model.isFinished) {
                            questionsToSave.add(question)
                        }
                    } else {
                        questionsToSave.add(question)
                    }
                }
            }

            activity?.let { _ ->
                viewModel.saveIQuestions(
                    questionsToSave
                )
            }
        }

        return false
    }

    fun scrollToFirstUnfinisheQuestionQuestion() {
        val execution = viewModel.screenNavigation.execution!!
        // Scrolling happens only when the execution allows a summary. The return ends the method
        // at the first model that is neither fork-skipped nor finished.
        if (execution.isCan_show_summary) {
            viewModel.screenNavigation.currentScreen!!.questions!!.let {
                it.forEachIndexed { index, questionModel ->
                    if (!questionModel.isFork_skipped && !questionModel.isFinished) {
                        recyclerView.scrollToPosition(index)
                        return
                    }
                }
            }
        }
    }

    fun showTitleBar(show: Boolean) {
        header?.show(show)
    }

    /**
     * Stored for adapters created later and also set on the current one, if there is one.
     */
    fun setOnAnswerQuestionListener(listener: (QuestionModel) -> Unit) {
        answerQuestionListener = listener
        questionAdapter?.answerListener = listener
    }

    /**
     * Pairs a card with its index in iQuestions.
     */
    data class IQuestionAndIndex(
        val index: Int,
        val question: IQuestion,
        var wasChangedPreviously: Boolean = false
    )
}
