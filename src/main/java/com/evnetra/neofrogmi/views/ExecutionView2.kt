/*
 * Hosts the screen where the user works through one execution: it keeps a fragment in
 * executor_content_frame and draws toolbar, menu and navigation buttons around it. onCreate loads
 * the execution through the view model, rebuilds any saved place/product position and calls
 * drawLayout. drawLayout picks a fragment from the execution's tree type and the current screen
 * type, then hooks up its listeners. Back/forward taps, the back key and activity results move
 * viewModel.screenNavigation, save through saveAll and redraw. Side panels for data integration
 * and tree information use additional_content_frame, and mIsShowingExecution records which area is
 * active.
 */
package com.evnetra.neofrogmi.views

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.caldato.common.presentation.attachments.AttachmentActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.CurrentSession
import com.evnetra.neofrogmi.helpers.FlowBundleBuilder
import com.evnetra.neofrogmi.helpers.FlowManager
import com.evnetra.neofrogmi.helpers.PermissionsManager
import com.evnetra.neofrogmi.helpers.SessionManager
import com.evnetra.neofrogmi.helpers.cpg.CPGActivityHelper
import com.evnetra.neofrogmi.helpers.ui.DialogManager
import com.evnetra.neofrogmi.helpers.ui.ImageManager
import com.evnetra.neofrogmi.helpers.ui.UIColorManager
import com.evnetra.neofrogmi.models.AlternativeModel
import com.evnetra.neofrogmi.models.QuestionModel
import com.evnetra.neofrogmi.models.ScreenModel
import com.evnetra.neofrogmi.models.others.ModuleModel
import com.evnetra.neofrogmi.v2.base.activities.BaseActivity
import com.evnetra.neofrogmi.v2.base.fragments.ExecutionFragment
import com.evnetra.neofrogmi.v2.base.realm.RealmConfigs
import com.evnetra.neofrogmi.v2.cardquestions.base.IQuestion
import com.evnetra.neofrogmi.v2.cardquestions.fragments.QuestionsListFragment2
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel
import com.evnetra.neofrogmi.v2.ui.activities.ExecutionView3
import com.evnetra.neofrogmi.v2.ui.activities.interfaces.IExecutionScreenDrawing
import com.evnetra.neofrogmi.v2.ui.viewmodels.ExecutionViewModel
import com.evnetra.neofrogmi.v2.ui.viewmodels.factories.ExecutionViewModelFactory
import com.evnetra.neofrogmi.views.components.fragments.CPGPlaceCategoriesIndexFragment
import com.evnetra.neofrogmi.views.components.fragments.CPGPlaceCategoryFragment
import com.evnetra.neofrogmi.views.components.fragments.DataIntegrationFragment
import com.evnetra.neofrogmi.views.components.fragments.RepetitionFragment
import com.evnetra.neofrogmi.views.components.fragments.TaskManagementQuestionsListFragment
import com.evnetra.neofrogmi.views.components.fragments.execution.TreeInformationFragment
import com.evnetra.neofrogmi.views.components.fragments.routines.RoutineQuestionsListFragment
import com.evnetra.neofrogmi.views.components.fragments.sales.SalesQuestionsListFragment
import com.evnetra.neofrogmi.views.task_management.TaskManagementExternalDataViewer
import com.evnetra.neofrogmi.views.ticketmanager.TicketManagerCreation
import io.realm.Realm
import io.realm.kotlin.isValid
import org.kodein.di.generic.instance
import java.util.ArrayList

/**
 * Open so that subclasses can override viewModel and recofigureMenu; the drawing entry point
 * drawLayout and saveAll come from IExecutionScreenDrawing or BaseActivity.
 */
open class ExecutionView2: BaseActivity(), IExecutionScreenDrawing {

    /**
     * Handed to the view model in onCreate and to goToSummaryView, so the summary knows which
     * screen opened it; a subclass can change it before onCreate runs.
     */
    var openerClass: String = ExecutionView3::class.java.simpleName

    // - ViewModel
    val viewModelFactory: ExecutionViewModelFactory by instance()
    /**
     * Lazy, so the ViewModel is only built on first use (onCreate). ViewModelProviders returns the
     * same instance for this activity across configuration changes, and the factory is given the
     * activity itself.
     */
    open val viewModel: ExecutionViewModel by lazy {
        ViewModelProviders.of(
            this,
            viewModelFactory.withActivity(this)
        ).get(ExecutionViewModel::class.java)
    }

    // - Private objects
    private var mDataIntegrationFragment: DataIntegrationFragment? = null
    /**
     * Set only by drawTreeInformation; kept so that later calls can reuse the fragment instead of
     * building another one.
     */
    private var mTreeInformationFragment: TreeInformationFragment? = null
    /**
     * The fragment shown in executor_content_frame. It stays null until the first drawLayout.
     * While it is null, the draw methods reuse whatever fragment the FragmentManager restored;
     * after that, each draw builds a new instance.
     */
    private var mExecutorFragment: ExecutionFragment? = null
    /**
     * Built in onCreate from the loaded execution. drawLayout's default branch dereferences it
     * with !!, so drawing must wait for checkExecution to succeed.
     */
    private var mCPGActivityHelper: CPGActivityHelper? = null
    /**
     * True while the execution fragment is on screen. False while the data-integration or
     * tree-information panel covers it. onBackPressed and the two info menu items branch on it.
     */
    var mIsShowingExecution = false
    /**
     * Set in the checkExecution success callback; used with !! when product nodes are filled with
     * questions.
     */
    private var mSessionManager: SessionManager? = null
    var isShowingAModule = false

    // - Layout
    private var mBackButton: Button? = null

    // - UI Components
    var allowExecute = true
    /**
     * Lazy because findViewById only works after setContentView in onCreate; reading it earlier
     * would fail to find the view.
     */
    private val mButtonsLayout: View by lazy { findViewById<View>(R.id.executor_next_previous_buttons) }
    /**
     * Looked up inside the buttons layout rather than the whole activity, so the layout must
     * contain action_forward_button.
     */
    private val mForwardButton: Button by lazy { mButtonsLayout.findViewById<View>(R.id.action_forward_button) as Button }

    // - Menu
    var mMenu: Menu? = null

    //region UI
    private fun configureToolbar(title: String, subtitle: String?, showIcon: Boolean = false) {
        // The null-safe calls on these views let toolbars without the expanded title views be
        // configured without crashing; missing views are just skipped.
        val toolbarTextTitle = toolbar.findViewById<TextView>(R.id.toolbar_expanded_title)
        val toolbarTextSubtitle = toolbar.findViewById<TextView>(R.id.toolbar_expanded_subtitle)
        val toolbarIconSubtitle = toolbar.findViewById<View>(R.id.toolbar_expanded_subtitle_icon)

        toolbarTextTitle?.text = title

        // With no subtitle, both the text and the icon are hidden. The icon can therefore only be
        // shown when a subtitle exists and showIcon is true.
        if (subtitle == null) {
            toolbarTextSubtitle?.visibility = View.GONE
            toolbarIconSubtitle?.visibility = View.GONE
        } else {
            toolbarTextSubtitle?.isClickable = false
            toolbarTextSubtitle?.visibility = View.VISIBLE
            toolbarTextSubtitle?.text = subtitle
            if (showIcon) {
                toolbarIconSubtitle?.visibility = View.VISIBLE
            } else {
                toolbarIconSubtitle?.visibility = View.GONE
            }
        }
    }

    /**
     * Does nothing when there is no current screen, which leaves mExecutorFragment at its previous
     * value for drawLayout to commit.
     */
    private fun drawCPGPlaceCategory(fragmentFromManager: Fragment?) {
        viewModel.screenNavigation.currentScreen?.let {
            // The screen title is required here; a screen without one throws.
            val title = it.title!!
            // The subtitle joins the CPG group name and the store name, e.g. group "Drinks" with
            // no selected store gives "Drinks - " followed by the no_store_selected text.
            val subtitle =
                it.getAdditionalInfoKey(ScreenModel.ADDITIONAL_INFO_CPG_GROUP_NAME)
            val storeName = CurrentSession.getInstance()!!.store?.name
                ?: getString(R.string.no_store_selected)

            configureToolbar(title, "$subtitle - $storeName", false)

            val fragment: CPGPlaceCategoryFragment =
                if (fragmentFromManager != null
                    && mExecutorFragment == null
                ) {
                    // A restored fragment is cast without a type check, so after recreation this
                    // path expects the FragmentManager to hold a CPGPlaceCategoryFragment.
                    fragmentFromManager as CPGPlaceCategoryFragment
                } else {
                    CPGPlaceCategoryFragment.newInstance(intent.extras!!)
                }

            mExecutorFragment = fragment
        }
    }

    /**
     * Shows the index of CPG places and categories. Unlike drawCPGPlaceCategory, it only reuses
     * the restored fragment when the type check passes.
     */
    private fun drawCPGPlacesAndCategoriesLayout(fragmentFromManager: Fragment?) {
        configureToolbar(getString(R.string.activity), null, false)

        val fragment: ExecutionFragment =
            if (fragmentFromManager is CPGPlaceCategoriesIndexFragment
                && mExecutorFragment == null
            ) {
                fragmentFromManager
            } else {
                CPGPlaceCategoriesIndexFragment.newInstance(intent.extras!!)
            }

        mExecutorFragment = fragment
    }

    /**
     * Puts DataIntegrationFragment into additional_content_frame, creating it only once per
     * activity instance. Later calls just make the frame visible again.
     */
    private fun drawDataIntegrationModule() {

        if (supportFragmentManager.findFragmentById(R.id.executor_content_frame) != null) {
            if (mDataIntegrationFragment == null) {

                val fragment = DataIntegrationFragment.newInstance()
                mDataIntegrationFragment = fragment

                val fragmentTransaction = supportFragmentManager.beginTransaction()

                fragmentTransaction.replace(R.id.additional_content_frame, fragment)
                fragmentTransaction.commit()

            }
        } else {
            if (mDataIntegrationFragment == null) {
                val fragment = DataIntegrationFragment.newInstance()
                mDataIntegrationFragment = fragment

                val fragmentTransaction = supportFragmentManager.beginTransaction()

                fragmentTransaction.replace(R.id.additional_content_frame, fragment)
                fragmentTransaction.commit()
            }
        }

        //update UI
        mButtonsLayout.visibility = View.GONE
        // The panel sits over the execution, so the navigation buttons are hidden and the flag is
        // cleared; the back key then restores the execution through configurePreviousFragment.
        findViewById<View>(R.id.additional_content_frame).visibility = View.VISIBLE

        mIsShowingExecution = false
    }

    /**
     * Repetition screens get their own fragment. The reuse rule is the same as for the other
     * draws: reuse the restored fragment only on the first draw and only if its type matches.
     */
    private fun drawRepetitionLayout(fragmentFromManager: Fragment?) {
        configureToolbar(getString(R.string.activity), null, false)

        val fragment: ExecutionFragment =
            if (fragmentFromManager is RepetitionFragment
                && mExecutorFragment == null
            ) {
                fragmentFromManager
            } else {
                RepetitionFragment.newInstance(intent.extras!!)
            }

        mExecutorFragment = fragment
    }

    /**
     * Default layout for plain question screens. Intent extras are passed through even when null,
     * unlike the CPG and repetition draws, which require them.
     */
    private fun drawScreenLayout(fragmentFromManager: Fragment?) {
        configureToolbar(getString(R.string.activity), null, false)

        val fragment = if (fragmentFromManager is QuestionsListFragment2
            && mExecutorFragment == null
        ) fragmentFromManager
        else QuestionsListFragment2.newInstance(intent.extras)

        mExecutorFragment = fragment
    }

    /**
     * Toolbar shows the general-information title with the selected store name and the subtitle
     * icon.
     */
    private fun drawTreeInformation() {
        //update toolbar
        val title = getString(R.string.general_information)
        val subtitle = viewModel.selectedStoreName
        configureToolbar(title, subtitle, true)

        // If executor_content_frame already holds a TreeInformationFragment, that instance is
        // kept. Otherwise a new one is placed into additional_content_frame.
        val currentFragment = supportFragmentManager.findFragmentById(R.id.executor_content_frame)

        // With an empty content frame, a fragment is only created the first time; later calls rely
        // on the one kept in mTreeInformationFragment.
        if (currentFragment == null) {
            if (mTreeInformationFragment == null) {

                val fragment = TreeInformationFragment.newInstance()
                mTreeInformationFragment = fragment

                val fragmentTransaction = supportFragmentManager.beginTransaction()

                fragmentTransaction.replace(R.id.additional_content_frame, fragment)
                fragmentTransaction.commit()

            }
        } else {
            if (currentFragment is TreeInformationFragment) {
                mTreeInformationFragment = currentFragment
            } else {
                val fragment = TreeInformationFragment.newInstance()
                mTreeInformationFragment = fragment

                val fragmentTransaction = supportFragmentManager.beginTransaction()

                fragmentTransaction.replace(R.id.additional_content_frame, fragment)
                fragmentTransaction.commit()
            }
        }

        //update UI
        mButtonsLayout.visibility = View.GONE
        findViewById<View>(R.id.additional_content_frame).visibility = View.VISIBLE

        mIsShowingExecution = false
    }

    //endregion

    //region Listeners


    fun goToSummary() {
        // The intent extras and openerClass go along so that the summary screen can come back to
        // the same execution.
        viewModel.goToSummaryView(intent.extras, openerClass)
    }

    /**
     * Positive action of the clear-screen dialog; it asks the current fragment to erase its
     * answers and does nothing when no fragment is set.
     */
    private fun onOptionsItemSelectedClear(di: DialogInterface, i: Int) {
        mExecutorFragment?.clearAll()
    }
    //endregion

    //region Navigation

    fun drawNextSection() {
        // Moves the navigator first and then redraws, so drawLayout reads the new current screen.
        viewModel.screenNavigation.nextPage()
        drawLayout()
    }

    /**
     * Same order as drawNextSection: change the position first, then redraw.
     */
    fun drawPreviousSection() {
        viewModel.screenNavigation.previousPage()
        drawLayout()
    }

    /**
     * Leaves for another activity. saveAll runs before the level pop, so answers are stored
     * against the screen that was on display.
     */
    fun goAndSaveScreen(clazz: Class<*>, bundle: Bundle?, destroyActivity: Boolean) {
        //Save current screen and go to clazz passed
        FirebaseCrashlytics.getInstance().log("[ActivityTreeModelIsNUll] goAndSaveScreen()")
        saveAll()
        if (viewModel.screenNavigation.isCurrentLevelASuperLevel())
            viewModel.screenNavigation.popScreenLevel()
        FlowManager(this).goToActivity(clazz, bundle, destroyActivity)
    }
    //endregion

    //region Operation
    private fun setUpExecutorFragmentListeners() {
        // Skipped entirely when there is no current screen, so the fragment then gets no load or
        // fork callbacks.
        val screen = viewModel.screenNavigation.currentScreen
        screen?.let {
            //region Fragment View Finished Loading
            mExecutorFragment?.setOnFinishLoadFragment {
                // The back button is looked up and the buttons refreshed only after the fragment
                // reports it has loaded. updateNextPreviousButton dereferences mBackButton, so it
                // depends on this lookup.
                mExecutorFragment?.title = screen.title ?: ""

                mBackButton = findViewById(R.id.action_back_button)
                updateNextPreviousButton()
            }
            //endregion

            //region Fork Listener
            mExecutorFragment?.setForkSelectionListener(object  : IQuestion.OnForkSelectionListener {
                override fun onForkSelected(
                    question: QuestionModel,
                    oldAlternative: AlternativeModel?,
                    selectedAlternative: AlternativeModel?
                ) {
                    // The chosen alternative must be non-null; its uuid is stored as the answer
                    // before saving.
                    viewModel.screenNavigation.saveAnswerToQuestion(question, selectedAlternative!!.uuid)
                    FirebaseCrashlytics.getInstance().log("[ActivityTreeModelIsNUll] setUpExecutorFragmentListeners()")
                    saveAll()
                    viewModel.updateCurrentForkQuestion(question, oldAlternative, selectedAlternative)

                    // Order matters: the answer is saved and the fork updated in the view model
                    // before the fragment filters which questions it shows.
                    mExecutorFragment?.filterViewByQuestion()
                }
            })
            //endregion
        }
    }

    /**
     * Sets visibility and click actions of back and forward for the current screen. It runs again
     * after every fragment load, so each listener is replaced on every draw.
     */
    private fun updateNextPreviousButton() {

        // In read-only mode, the whole bar is hidden only when the screen is both first of its
        // level and last of the activity, where neither direction has anywhere to go.
        if (!allowExecute) {
            if (viewModel.screenNavigation.isFirstScreenOfLevel() &&
                viewModel.screenNavigation.isCurrentScreenLastOfActivity()
            )
                mButtonsLayout.visibility = View.GONE
            else
                mButtonsLayout.visibility = View.VISIBLE
        }

        mBackButton!!.visibility = View.VISIBLE
        // Forward is hidden only in read-only mode on the last screen. For example,
        // allowExecute=false on the last screen gives GONE, and allowExecute=true always gives
        // VISIBLE.
        mForwardButton.visibility =
            if ((allowExecute || !viewModel.screenNavigation.isCurrentScreenLastOfActivity())) View.VISIBLE else View.GONE

        //region Back
        if (viewModel.screenNavigation.isCurrentScreenFirstOfActivity())
            // INVISIBLE rather than GONE keeps the bar's layout stable on the first screen, and an
            // invisible view takes no clicks.
            mBackButton!!.visibility = View.INVISIBLE
        else
            mBackButton!!.setOnClickListener{
                FirebaseCrashlytics.getInstance().log("[ActivityTreeModelIsNUll] updateNextPreviousButton():1")
                saveAll()
                //Go back one level if this was the first screen of a superlevel, or go back one screen
                if (viewModel.screenNavigation.isFirstScreenOfLevel() &&
                    viewModel.screenNavigation.isCurrentLevelASuperLevel()
                ) {
                    // First screen of a superlevel: going back leaves the sublevel instead of
                    // moving to a previous page.
                    viewModel.screenNavigation.popScreenLevel()
                    drawLayout()
                } else {
                    drawPreviousSection()
                    invalidateOptionsMenu()
                }
            }

        //endregion

        //region Forward
        if (viewModel.screenNavigation.isCurrentScreenLastOfActivity()) {
            // On the last screen of the activity, forward leads to the summary. If the fragment
            // reports that not all of it has been reached, the user first confirms through the
            // questions-left dialog.
            mForwardButton.setOnClickListener{
                FirebaseCrashlytics.getInstance().log("[ActivityTreeModelIsNUll] updateNextPreviousButton():2")
                saveAll()
                if (mExecutorFragment!!.hasReachedEndOfView()) {
                    goToSummary()
                } else {
                    viewModel.showQuestionsLeftDialog { goToSummary() }
                }
            }
        } else {
            mForwardButton.setOnClickListener{
                FirebaseCrashlytics.getInstance().log("[ActivityTreeModelIsNUll] updateNextPreviousButton():3")
                saveAll()
                //Go back to the parent level if on last screen of a superlevel, or go to the next screen
                if (viewModel.screenNavigation.isCurrentLevelASuperLevel() && viewModel.screenNavigation.isLastScreenOfLevel()) {
                    // On the last screen of a superlevel, forward returns to the parent level,
                    // with the same end-of-view check before leaving.
                    if (mExecutorFragment!!.hasReachedEndOfView()) {
                        viewModel.screenNavigation.popScreenLevel()
                        drawLayout()
                    } else {
                        viewModel.showQuestionsLeftDialog {
                            viewModel.screenNavigation.popScreenLevel()
                            drawLayout()
                        }
                    }
                } else { //if not on last screen of level and currentScreen is a Repetition screen, can just move forward
                    // Repetition screens move on without the end-of-view check; other screens ask
                    // through the dialog when content is left unseen.
                    if (mExecutorFragment!!.hasReachedEndOfView() || viewModel.screenNavigation.isCurrentScreenARepetition()) {
                        drawNextSection()
                        invalidateOptionsMenu()
                    } else {
                        viewModel.showQuestionsLeftDialog {
                            drawNextSection()
                            invalidateOptionsMenu()
                        }
                    }
                }
            }
        }

        //endregion
    }

    //endregion

    fun configurePreviousFragment() {

        // Brings the execution back after a side panel was shown; onBackPressed calls it when
        // mIsShowingExecution is false. mMenu must already exist, because it is dereferenced with
        // !!.
        val screenNavigator = viewModel.screenNavigation

        mIsShowingExecution = true

        //update UI
        if (screenNavigator.execution!!.isTreeARoutine()) {
            // Routines have no back/forward bar and instead expose the routine info item, with
            // data integration hidden.
            configureToolbar(screenNavigator.execution!!.name, null, false)

            mMenu!!.findItem(R.id.info_routine_item).isVisible = true
            mMenu!!.findItem(R.id.info_execution_di).isVisible = false
            mButtonsLayout.visibility = View.GONE

        } else {
            mButtonsLayout.visibility = View.VISIBLE
            // For other trees, the data-integration item depends only on the user's setting.
            mMenu!!.findItem(R.id.info_execution_di).isVisible =
                CurrentSession.getInstance()!!.user!!.userHasDataIntegrationEnabled(this)
        }

        findViewById<View>(R.id.additional_content_frame).visibility = View.GONE
        // Resets the item's title to the "open" text, since the side panel is now closed.
        if (mMenu != null) mMenu!!.findItem(R.id.info_execution_di).title = getString(R.string.data_integration_open)
    }

    /**
     * Main redraw. It chooses and stores a fragment for the current execution and screen, wires
     * its listeners, then commits it into executor_content_frame and hides the side-panel frame.
     */
    override fun drawLayout() {

        // Read before mExecutorFragment changes. Only on the first draw after recreation
        // (mExecutorFragment still null) do the branches reuse this restored fragment.
        val currentFragment = supportFragmentManager.findFragmentById(R.id.executor_content_frame)

        viewModel.screenNavigation.execution?.let { execution ->
            //region Title and content
            if (execution.isTreeAnActivity()) {
                title = getString(R.string.activity)
                mButtonsLayout.visibility = View.VISIBLE

                // The menu is refreshed on each activity-tree draw so its items follow the current
                // execution.
                recofigureMenu()

                val currentScreen = viewModel.screenNavigation.currentScreen

                when (currentScreen?.type) {
                    // CPG index and category screens hide the back/forward bar; their own
                    // fragments handle navigation.
                    ScreenModel.TYPE_CPG_CATEGORY_PLACES_PAGE -> {
                        mButtonsLayout.visibility = View.GONE
                        drawCPGPlacesAndCategoriesLayout(currentFragment)
                    }
                    ScreenModel.TYPE_CPG_CATEGORY_SCREEN -> {
                        mButtonsLayout.visibility = View.GONE
                        drawCPGPlaceCategory(currentFragment)
                    }
                    ScreenModel.TYPE_REPETITION -> {
                        drawRepetitionLayout(currentFragment)
                    }
                    else -> {
                        val currentScreen = viewModel.screenNavigation.currentScreen
                        //filling question with CPG
                        if (mCPGActivityHelper!!.productNodeShouldBeQuestionFilled(currentScreen)) {
                            // Product nodes that need questions are filled before the screen
                            // fragment is created, so the new fragment sees them.
                            mSessionManager!!.executeInUserLoggedRealm { realm ->
                                mCPGActivityHelper!!.fillProductNodeWithQuestions(
                                    currentScreen
                                )
                            }
                        }

                        drawScreenLayout(currentFragment)
                    }
                }
            }

            else  if (execution.isTreeARoutine()) {

                //update the toolbar
                configureToolbar(execution.name, null, false)

                // Routine trees never show the back/forward bar.
                mButtonsLayout.visibility = View.GONE

                // Extras are copied into a new Bundle before FORCE_UPDATE_ACTIVITIES is added, so
                // the activity's intent keeps its original extras.
                val fragment: RoutineQuestionsListFragment =
                    if (currentFragment != null
                        && mExecutorFragment == null
                    ) {
                        currentFragment as RoutineQuestionsListFragment
                    } else {
                        val mBundle = Bundle(intent.extras)
                        mBundle.putBoolean(RoutineQuestionsListFragment.FORCE_UPDATE_ACTIVITIES, true)
                        RoutineQuestionsListFragment.newInstance(mBundle)
                    }
                mExecutorFragment = fragment
            }

            else if (execution.isSalesActivity()) {

                // Sales actions show the store name as the subtitle and no navigation bar.
                configureToolbar(getString(R.string.sales_action), viewModel.selectedStoreName, false)

                mButtonsLayout.visibility = View.GONE

                val fragment = if (currentFragment != null
                    && mExecutorFragment == null
                ) currentFragment as SalesQuestionsListFragment
                else SalesQuestionsListFragment.newInstance(intent.extras)

                mExecutorFragment = fragment
            }
            else if (execution.isTaskManagement()) {

                val currentScreen = viewModel.screenNavigation.currentScreen

                // The copied extras carry allowExecute under "read_only" for the task-management
                // fragment.
                val mBundle = Bundle(intent.extras)
                mBundle.putBoolean("read_only", allowExecute)
                // Read-only task management hides forward on the last screen and also hides the
                // summary item.
                if (!allowExecute) {
                    mForwardButton.visibility = if (viewModel.screenNavigation.isCurrentScreenLastOfActivity()) View.GONE else View.VISIBLE
                    mMenu?.findItem(R.id.info_execution_item)?.setVisible(false)
                }


                // Repetition screens inside task management use the shared repetition layout
                // instead of the task-management fragment.
                if (currentScreen?.type == ScreenModel.TYPE_REPETITION) {
                    drawRepetitionLayout(currentFragment)
                } else {
                    configureToolbar(execution.name, viewModel.selectedStoreName, false)
                    mButtonsLayout.visibility = View.VISIBLE

                    // As in the other branches, the restored fragment is cast without a type check
                    // on the first draw.
                    val fragment = if (currentFragment != null
                        && mExecutorFragment == null
                    ) currentFragment as TaskManagementQuestionsListFragment
                    else TaskManagementQuestionsListFragment.newInstance(mBundle)

                    mExecutorFragment = fragment
                }
            }
            //endregion

        }

        //return callbacks to corresponding fragments
        setUpExecutorFragmentListeners()

        //region Draw Content and UI cleanup
        /* Draw fragment */
        val executorFragmentTransaction = supportFragmentManager.beginTransaction()
        // The side panel is hidden here, so any redraw returns the user from data integration or
        // tree information to the execution.
        findViewById<View>(R.id.additional_content_frame).visibility = View.GONE
        // Requires that some branch above, or an earlier draw, set mExecutorFragment; a null value
        // throws here.
        executorFragmentTransaction.replace(R.id.executor_content_frame, mExecutorFragment!!)
        executorFragmentTransaction.commit()
        //endregion
    }

    //region Lifecycle
    /* ----------------------------------------------------------------------------------------------

                                                LIFECYCLE
        ----------------------------------------------------------------------------------------------*/

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Each result first goes through BaseActivity.
        super.onActivityResult(requestCode, resultCode, data)

        val screenNavigator = viewModel.screenNavigation

        // Branches are tested in order and only the first match runs. The request-code checks come
        // before the result-code checks for tickets and attachments, so a matching request code
        // wins.
        when {
            // image results
            requestCode == ImageManager.CAMERA_ACTION || requestCode == ImageManager.DRAW_ACTION ||
                    requestCode == ImageManager.QR_ACTION || requestCode == ImageManager.SIGNATURE_ACTION -> {

                // Camera, drawing, QR and signature results all store their answer on the current
                // question. A null data intent leaves the question unchanged.
                if (data != null) {
                    val imagePath = data.getStringExtra(DrawView.DRAW_IMAGE_PATH_EXTRA)
                    val imageAnswer = screenNavigator.saveImageForResult(this, requestCode, data, imagePath)
                    screenNavigator.saveAnswerToQuestion(screenNavigator.currentQuestion!!, imageAnswer)
                }

            }

            // comment result
            requestCode == ExecutionComment.REQUEST_CODE && resultCode == ExecutionComment.RESULT_CODE -> {
                // A comment result must carry BUNDLE_COMMENT; a missing extra throws.
                val comment = data!!.getStringExtra("BUNDLE_COMMENT")!!
                screenNavigator.saveCommentToQuestion(screenNavigator.currentQuestion!!, comment)
            }

            // Only the retake result code is handled: it stores an empty answer on the current
            // question.
            requestCode == 3555 -> {
                if (resultCode == ImagePreviewView.RESULT_RETAKE_IMAGE) {
                    screenNavigator.saveAnswerToQuestion(screenNavigator.currentQuestion!!, "")
                }
            }

            // After a search or a product creation, the screen is redrawn to show the new
            // position.
            requestCode == CPGSearchProductCategoryView.SEARCH_ACTION -> {
                if (resultCode == CPGSearchProductCategoryView.DRAW_EXECUTION_VIEW_RESULT_CODE
                    || resultCode == CPGCreateProductView.CREATE_PRODUCT_RESULT_CODE
                ) {
                    drawLayout()
                }
            }

            // After a product is created, the navigation stack is rebuilt from scratch so the new
            // product's screen becomes current.
            requestCode == CPGCreateProductView.CREATE_PRODUCT_RESULT_CODE -> {
                val helper = CPGActivityHelper(screenNavigator.execution)
                helper.setUpProductCategoryIndex()

                val placeUuid = data!!.getStringExtra(CPGCreateProductView.INTENT_PLACE_UUID)
                val categoryUuid = data.getStringExtra(CPGCreateProductView.INTENT_CATEGORY_UUID)
                val productUuid = data.getStringExtra(CPGCreateProductView.INTENT_PRODUCT_UUID)

                val path = helper.findElementPathByUUID(placeUuid, categoryUuid, productUuid)

                // The stack is cleared before pushing. The order is: category places node, then
                // the screen found by path, then the nodes of the product screen's first parent
                // with the product screen selected.
                screenNavigator.clearStack()

                val productScreen = helper.getProductScreenByPath(path)!!
                val parents = productScreen.parent_node!!
                val places = parents.first()

                val placesNodes = places?.nodes
                val categoryPlaceScreen = helper.categoryPlacesNode

                screenNavigator.pushNodeToStack(categoryPlaceScreen)

                val categoryScreen = helper.getProductScreenByPath(path)
                screenNavigator.pushNodeToStack(categoryScreen)

                val categoryNodes = placesNodes
                // The product screen is passed as the current node so navigation lands on it.
                screenNavigator.pushNodesToStack(categoryNodes!!, productScreen)

                drawLayout()

            }

            // ticket created
            resultCode == TicketManagerCreation.RESULT_FROM_QUESTION -> {
                // A ticket created from a question is linked to it through the view model, which
                // skips tickets it already has.
                val ticket_uuid = data!!.getStringExtra("ticket_uuid")!!

                viewModel.addTicketToQuestionIfHasNot(ticket_uuid)
            }

            // attachments picked
            resultCode == AttachmentActivity.REQUEST_ATTACHMENT_CODE -> {
                // Attachments are written to the question kept in the session; a missing or no
                // longer valid Realm object ends the handling.
                val question = CurrentSession.getInstance()!!.question
                if (question == null || !question.isValid()) return
                // A result without the attachment list still produces an answer, built from an
                // empty list.
                var mImagesPaths = data?.extras?.getStringArrayList("attachment")
                if (mImagesPaths == null) mImagesPaths = ArrayList()
                val uuid_key = data?.extras?.getString("uuid_key", "")
                // The answer is built from the list of paths and set inside
                // executeInUserLoggedRealm.
                SessionManager.getInstance(this).executeInUserLoggedRealm {
                    question.answer = ImageManager.getStringAnswerFromStringArray(mImagesPaths)
                }
                return
            }
        }
    }

    override fun onBackPressed() {
        val screenNavigator = viewModel.screenNavigation

        //Go Back
        if (mIsShowingExecution) {
            // Activity trees step back through levels; other trees step back through pages.
            if (screenNavigator.execution!!.isTreeAnActivity()) {

                //Pop back one screen level if currently on a superlevel
                if (screenNavigator.isCurrentLevelASuperLevel()) {
                    // Leaving a sublevel saves first, so its answers are stored before the stack
                    // changes.
                    FirebaseCrashlytics.getInstance().log("[ActivityTreeModelIsNUll] onBackPressed()")
                    saveAll()
                    screenNavigator.popScreenLevel()
                    drawLayout()
                } else {
                    // At the top level, the current screen is recorded on the execution before the
                    // stack is cleared, then the user goes back to the main module and the session
                    // instance is reset.
                    screenNavigator.setCurrentScreenOnExecution()
                    screenNavigator.clearStack()
                    viewModel.goToMainModuleView()
                    CurrentSession.getInstance()!!.resetCurrentInstance()
                }
            } else { //otherwise go back one screen, or exit if already on the first screen
                // On the first screen of its level, back leaves the execution and resets the
                // session's execution; otherwise it goes one page back.
                if (screenNavigator.isFirstScreenOfLevel()) {
                    viewModel.goToMainModuleView()
                    CurrentSession.getInstance()!!.resetExecution()
                } else {
                    screenNavigator.previousPage()
                    drawLayout()
                }
            }
        } else {
            // While a side panel is shown, back closes it instead of navigating.
            configurePreviousFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_execution_view2)
        viewModel.openerClass = openerClass

        // Intent extras are required here. allowExecute=false makes the screen read-only, which
        // affects buttons and menu items.
        allowExecute = FlowBundleBuilder(intent.extras!!).allowExecute()

        //region Load data
        viewModel.checkExecution({ execution: ActivityTreeModel ->


            addToolbar(R.drawable.ic_arrow_back_white_24dp, true)
            // Everything below runs only once the view model has loaded the execution; a failed
            // load finishes the activity.
            mSessionManager = SessionManager.getInstance(this)
            mCPGActivityHelper = CPGActivityHelper(execution)
            mIsShowingExecution = true

            // Resumes at the last seen screen when the execution recorded one.
            if (execution.last_screen != null)
                viewModel.screenNavigation.setLastSeenScreen()

            //update stack for cpg index product
            val instance = CurrentSession.getInstance()!!
            // When the session holds a selected place and optionally a product, up to two levels
            // are pushed from the execution's first screen, the index. Ids that don't match any
            // node leave the stack unchanged.
            val placeUuid = instance.selectedPlaceCategoryUuid
            val productUuid = instance.selectedProductUuid
            if (placeUuid != null) {

                var productListScreen: ScreenModel? = null
                // The first screen must exist and must have nodes, since both are dereferenced
                // with !!.
                val index = execution.screens.first()!!

                //get product parent to calculate path
                index.nodes!!.firstOrNull { it.uuid == placeUuid }?.let {
                    // First level: the index's nodes with the matching place selected.
                    viewModel.screenNavigation.pushScreenLevel(index.nodes!!, it)
                    productListScreen = it

                    //get product screen
                    if (productUuid != null) {
                        // Second level: the place's nodes with the matching product selected; only
                        // pushed when the place was found.
                        it.nodes?.firstOrNull { it.uuid == productUuid }?.let {
                            viewModel.screenNavigation.pushScreenLevel(productListScreen?.nodes!!, it)
                        }
                    }
                }
            }


            //Start execution
            drawLayout()

            // Colors are applied after the first draw.
            setCustomColors()

        }, {
            // A failed load closes the activity.
            finish()
        })
        //endregion
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.execution, menu)
        // Stored so that drawLayout and the toggles can change items. recofigureMenu does nothing
        // while mMenu is null, so calling it here applies the current state once the menu exists.
        mMenu = menu
        recofigureMenu()
        return true
    }

    override fun onDestroy() {
        FirebaseCrashlytics.getInstance().log("[ActivityTreeModelIsNUll] onDestroy()")
        // Saving in onDestroy catches exits that didn't pass through a save path.
        saveAll()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        val screenNavigator = viewModel.screenNavigation

        // Returns super's result for every item, handled or not.
        when (item.itemId) {
            // Both searches open the same search screen, the barcode item with the QR view already
            // open. Results come back through onActivityResult's SEARCH_ACTION branch.
            R.id.cpg_serach_by_barcode -> {
                val barcodeIntent = Intent(this, CPGSearchProductCategoryView::class.java)
                barcodeIntent.putExtra(CPGSearchProductCategoryView.OPEN_QR_VIEW, true)
                startActivityForResult(barcodeIntent, CPGSearchProductCategoryView.SEARCH_ACTION)
            }
            R.id.cpg_search_execution_item -> {
                val searchIntent = Intent(this, CPGSearchProductCategoryView::class.java)
                startActivityForResult(searchIntent, CPGSearchProductCategoryView.SEARCH_ACTION)
            }

            // Goes to the summary without saving here.
            R.id.info_execution_item -> goToSummary()

            // Toggles between the execution and the tree information panel; the routine and
            // data-integration items are hidden while the panel is open.
            R.id.info_routine_item ->

                //Hide content
                if (mIsShowingExecution) {
                    // Cleared before drawTreeInformation, which clears it again itself.
                    mIsShowingExecution = false

                    drawTreeInformation()

                    if (mMenu != null) {
                        mMenu!!.findItem(R.id.info_routine_item).isVisible = false
                        mMenu!!.findItem(R.id.info_execution_di).isVisible = false
                    }

                } else { //hide di module
                    // Closing the panel only hides the frame; the execution fragment stays in
                    // place underneath.
                    mIsShowingExecution = true

                    findViewById<View>(R.id.additional_content_frame).visibility = View.GONE

                    if (mMenu != null) {
                        mMenu!!.findItem(R.id.info_routine_item).isVisible = true
                        mMenu!!.findItem(R.id.info_execution_di).isVisible =
                            CurrentSession.getInstance()!!.user!!.userHasDataIntegrationEnabled(this)
                    }
                }

            R.id.index_execution_item -> {
                // This is the activity's own intent, not a copy, so the screen uuid added here
                // also stays in intent.extras.
                val mBundle = intent
                val currentScreen = screenNavigator.currentScreen
                mBundle.putExtra("BUNDLE_SCREEN_UUID", currentScreen!!.uuid)
                // With a single level on the stack, the current screen is recorded on the
                // execution before the index opens.
                if (screenNavigator.getStackSize() == 1) screenNavigator.setCurrentScreenOnExecution()
                goAndSaveScreen(ExecutionIndex::class.java, mBundle.extras, true)
            }

            // Asks before clearing. Only the OK button erases answers; Cancel just closes the
            // dialog.
            R.id.clear_screen_item -> {
                val dialog = AlertDialog.Builder(this)
                dialog.setTitle(getString(R.string.sure_clear_this_screen))
                dialog.setMessage(getString(R.string.all_answers_will_be_erased))
                dialog.setPositiveButton(getString(R.string.ok)) { di: DialogInterface, i: Int -> onOptionsItemSelectedClear(di, i) }
                dialog.setNeutralButton(getString(R.string.cancel), null)
                dialog.create().show()
            }

            // Toggles the data-integration panel. Closing it also shows the navigation bar again
            // and restores the menu items.
            R.id.info_execution_di -> if (mIsShowingExecution) {
                mIsShowingExecution = false

                drawDataIntegrationModule()

                if (mMenu != null) {
                    mMenu!!.findItem(R.id.info_routine_item).isVisible = false
                    mMenu!!.findItem(R.id.info_execution_di).isVisible = false
                }
            } else { //Hide di module
                // Hiding the panel leaves the executor fragment in place, so no redraw is needed.
                mIsShowingExecution = true

                //update UI
                findViewById<View>(R.id.additional_content_frame).visibility = View.GONE
                mButtonsLayout.visibility = View.VISIBLE

                if (mMenu != null) {
                    mMenu!!.findItem(R.id.info_routine_item).isVisible = true
                    mMenu!!.findItem(R.id.info_execution_di).isVisible =
                        CurrentSession.getInstance()!!.user!!
                            .userHasDataIntegrationEnabled(this)
                }
            }

            // Copies the extras and names ExecutionView3 as the screen to return to; this activity
            // is destroyed when leaving.
            R.id.info_external_data -> {
                val mBundle = Bundle(intent.extras)
                mBundle.putString(
                    "bundleKeyBackActivity",
                    ExecutionView3::class.java.simpleName)
                goAndSaveScreen(TaskManagementExternalDataViewer::class.java, mBundle, true)
            }

            // The session question is cleared so the ticket isn't tied to a question. Store uuid
            // and name fall back to empty strings without a selected store.
            R.id.create_ticket -> {
                CurrentSession.getInstance()!!.question = null
                val ticketBundle = Bundle()
                ticketBundle.putString(
                    "store_uuid",
                    CurrentSession.getInstance()!!.store?.uuid ?: ""
                )
                ticketBundle.putString(
                    "store_name",
                    CurrentSession.getInstance()!!.store?.name ?: ""
                )
                ticketBundle.putBoolean(
                    "come_from_store_beat",
                    true
                )
                goAndSaveScreen(TicketManagerCreation::class.java, ticketBundle, false)
            }
            // Ticket list for this execution; this activity is kept so the user can come back.
            R.id.tickets -> {
                val ticketsBundle = Bundle(intent.extras)
                ticketsBundle.putString(
                    "bundleKeyBackActivity",
                    ExecutionView3::class.java.simpleName
                )
                ticketsBundle.putString(
                    "execution_uuid",
                    screenNavigator.execution?.execution_uuid ?: ""
                )

                goAndSaveScreen(StoreBeatTicketListView::class.java, ticketsBundle, false)
            }
        }
        // Handled items still report super's value.
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        // Saves on every pause and stops location lookup, which onPermissionsCheck starts.
        FirebaseCrashlytics.getInstance().log("[ActivityTreeModelIsNUll] onPause()")
        saveAll()
        // Location lookup thus runs only between a permission grant and the next pause.
        viewModel.stopFindLocation(this)
        super.onPause()
    }

    override fun onPermissionsCheck() {
        super.onPermissionsCheck()

        val activity = this
        val permissionsManager = PermissionsManager(this)
        // Asks for storage and fine location together. A grant starts location lookup and hides
        // the permissions panel; a refusal shows the panel with a button to the app settings.
        permissionsManager.requestPermissions(object : PermissionsManager.OnPermissionChecked {
            override fun onPermissionGranted() {
                //start finding gps location
                viewModel.startFindLocation(activity)

                findViewById<View>(R.id.permissions_view_container).visibility = View.GONE
            }

            override fun onPermissionRejected() {
                findViewById<View>(R.id.permissions_view_container).visibility = View.VISIBLE

                findViewById<View>(R.id.button_open_permissions).setOnClickListener {
                    openAppSettings()
                }
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION)
    }

    override fun onStop() {
        // The execution's timing is updated on each stop.
        viewModel.screenNavigation.updateExecutionTiming()
        super.onStop()
    }

    //endregion

    //region Private Methods

    /**
     * Reconfigures the menu to show the correct options
     */
    open fun recofigureMenu() {
        // First hides every item, then re-enables items by execution type. After the `when`, data
        // integration is recomputed as user setting AND not a routine, which overrides the type
        // branch; for example, a CPG activity for a user without data integration ends with the
        // item hidden. Read-only mode finally hides clear screen.
        mMenu?.let { menu ->

            val screenNavigator = viewModel.screenNavigation
            val execution = screenNavigator.execution!!
            val hasScreensForProductSearchFeature = CPGActivityHelper(execution).hasProductSourceScreens()

            // Starting from all hidden makes the result independent of what an earlier call
            // showed.
            menu.findItem(R.id.tickets).isVisible = false
            menu.findItem(R.id.cpg_serach_by_barcode).isVisible = false
            menu.findItem(R.id.cpg_search_execution_item).isVisible = false
            menu.findItem(R.id.finish_execution_item).isVisible = false
            menu.findItem(R.id.index_execution_item).isVisible = false
            menu.findItem(R.id.clear_screen_item).isVisible = false
            menu.findItem(R.id.info_execution_item).isVisible = false
            menu.findItem(R.id.info_routine_item).isVisible = false
            menu.findItem(R.id.info_external_data).isVisible = false

            // Ticket creation needs ticket manager enabled, ticket creation rights and an activity
            // execution; a null execution gives false.
            menu.findItem(R.id.create_ticket).isVisible = (
                    CurrentSession.getInstance()!!.user!!.userHasTicketManagerEnabled(this)
                            && CurrentSession.getInstance()!!.user!!.canCreateTickets
                            && viewModel.screenNavigation.execution?.isActivity() ?: false
            )
            menu.findItem(R.id.info_execution_di).isVisible = false
            menu.findItem(R.id.show_bi_panel).isVisible = false

            // Only the first matching type applies, so a CPG activity never reaches the default
            // branch.
            when {
                execution.isCPGActivity() -> {
                    //check if it could search for products
                    menu.findItem(R.id.cpg_serach_by_barcode).isVisible = hasScreensForProductSearchFeature

                    menu.findItem(R.id.cpg_search_execution_item).isVisible = true

                    //check of flags
                    menu.findItem(R.id.clear_screen_item).isVisible = true
                    menu.findItem(R.id.info_execution_di).isVisible = true
                    menu.findItem(R.id.finish_execution_item).isVisible = true
                }

                execution.isTreeARoutine() -> {
                    //update menu
                    menu.findItem(R.id.info_execution_di).isVisible = false
                    menu.findItem(R.id.info_routine_item).isVisible = true

                    //check feature
                    menu.findItem(R.id.cpg_serach_by_barcode).isVisible = hasScreensForProductSearchFeature
                }

                execution.isSalesActivity() -> {
                    //check feature
                    menu.findItem(R.id.cpg_serach_by_barcode).isVisible = hasScreensForProductSearchFeature
                }
                else -> {
                    // Default branch: plain activities and task management.
                    menu.findItem(R.id.tickets).isVisible = viewModel.menuHelper.showTicketsItem()
                    menu.findItem(R.id.clear_screen_item).isVisible = execution.isActivity()
                    menu.findItem(R.id.finish_execution_item).isVisible = allowExecute
                    menu.findItem(R.id.index_execution_item).isVisible = execution.screens.size > 1
                    // The summary item is hidden once the execution is complete.
                    menu.findItem(R.id.info_execution_item).isVisible = !screenNavigator.getExecutionIsCompleted()

                    // External data shows only for task management with non-empty
                    // activity_properties; for example, length 0 or null properties hide it.
                    menu.findItem(R.id.info_external_data)?.isVisible =
                        execution.isTaskManagement() && (screenNavigator.execution?.activity_properties?.length ?: 0) > 0
                    // The BI panel item shows only when the user's decorator has the POWER_BI
                    // module.
                    val decorator = CurrentSession.getInstance()?.user?.decoratorModel
                    val powerBIModule = decorator?.getModule(ModuleModel.POWER_BI, this)

                    menu.findItem(R.id.show_bi_panel).isVisible = powerBIModule != null
                }

            }

            //update items
            mMenu?.findItem(R.id.info_execution_di)?.let { diItem ->
                diItem.isVisible = CurrentSession.getInstance()!!.user!!.userHasDataIntegrationEnabled(this)
                        && !execution.isTreeARoutine()
            }


            //if read only, hide "clear screen" item
            if (!allowExecute) mMenu!!.findItem(R.id.clear_screen_item).isVisible = false
        }
    }

    override fun saveAll(): Boolean {
        // With no execution loaded, the failure is reported, a toast is shown, the user goes back
        // to the main module and the session execution is reset; false tells the caller nothing
        // was saved.
        if (viewModel.screenNavigation.execution == null ) {
            FirebaseCrashlytics.getInstance().recordException(Exception("Variable viewModel.screenNavigation.execution is null"))
            DialogManager.showToast(this, R.string.processing_execution_message_failed, Toast.LENGTH_LONG)
            viewModel.goToMainModuleView()
            CurrentSession.getInstance()!!.resetExecution()

            return false
        }

        // Read again after the null check and then dereferenced; an execution whose Realm object
        // is no longer valid returns false with no other effect.
        val execution = viewModel.screenNavigation.execution

        if (!execution!!.isValid()) return false

        val screenNavigator = viewModel.screenNavigation
        // Opens the user Realm, which must be closed at the end so the instance count stays
        // balanced.
        val realm = Realm.getInstance(RealmConfigs.getRealmUserConfig()!!)

        // Without a fragment, or on a repetition screen, there are no fragment answers to save.
        // Only a repetition screen with every node completed is marked complete.
        if (mExecutorFragment == null || screenNavigator.isCurrentScreenARepetition()) {
            //check if repetition screen and all active nodes
            if (viewModel.screenNavigation.isCurrentScreenARepetition() && viewModel.screenNavigation.hasCurrentScreenAllNodesCompleted()) {
                //save all screen execution finished
                realm.executeTransaction {
                    // Completion and progress are written in the same transaction.
                    viewModel.screenNavigation.setCurrentScreenAsCompleted(true)
                    viewModel.screenNavigation.setCurrentProgressToExecution()
                }

            }
        } else {
            // The fragment saves inside the transaction. The screen is then marked complete only
            // if every required question is finished, and the execution's progress is updated.
            realm.executeTransaction {
                FirebaseCrashlytics.getInstance().log("[ActivityTreeModelIsNUll] saveAll()")
                mExecutorFragment?.saveAll()

                screenNavigator.setCurrentScreenAsCompleted(screenNavigator.allRequiredQuestionsOfCurrentScreenAreFinished())
                screenNavigator.setCurrentProgressToExecution()
            }
        }
        // Still returns true when nothing was written, e.g. an unfinished repetition screen.
        realm.close()

        return true
    }


    //endregion

    //region UI Methods


    override fun setCustomColors() {
        super.setCustomColors()
        val colorManager = UIColorManager.getInstance()

        // After the base colors are set, the content frame and toolbar get the primary color.
        colorManager.setColor(this, findViewById<View>(R.id.content_frame), UIColorManager.IS_PRIMARY)
        colorManager.setColor(this, toolbar, UIColorManager.IS_PRIMARY)
    }

    //endregion
}
