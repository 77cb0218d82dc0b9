/*
 * Runs one activity execution on screen. It loads the current execution tree and keeps a stack of
 * screen levels through ScreenNavigationInstance, then writes answers, pictures, comments,
 * progress, timing and geotag back to the user's Realm, mostly inside write transactions. Callers
 * first call setUpController, which resets the stack and pushes the root screens, then navigate
 * and save through the delegating methods. While LocationService is bound, its callbacks store the
 * geotag and pass events on to an optional UI listener. ExecutionTiming measures time on screen,
 * updateExecutionTiming adds it to the execution, and ForkHelper decides which screens and
 * questions a fork answer skips.
 */
package com.evnetra.neofrogmi.controllers;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.location.Location;
import android.os.IBinder;

import com.evnetra.neofrogmi.R;
import com.evnetra.neofrogmi.controllers.executionnavigation.ScreenNavigationInstance;
import com.evnetra.neofrogmi.helpers.ActivityTreeManager;
import com.evnetra.neofrogmi.helpers.FileManager;
import com.evnetra.neofrogmi.helpers.ForkHelper;
import com.evnetra.neofrogmi.helpers.cpg.CPGActivityHelper;
import com.evnetra.neofrogmi.helpers.services.LocationService;
import com.evnetra.neofrogmi.helpers.ui.ImageManager;
import com.evnetra.neofrogmi.models.AlternativeModel;
import com.evnetra.neofrogmi.models.QuestionModel;
import com.evnetra.neofrogmi.models.ScreenModel;
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication;
import com.evnetra.neofrogmi.utils.NeoCaldatoController;
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel;
import com.evnetra.neofrogmi.v2.utilities.broadcasts.BroadcastHelper;
import com.evnetra.neofrogmi.views.components.additionals.UIQuestionModelBindable;
import com.evnetra.neofrogmi.views.components.listeners.OnImageManagerActionListener;

import io.realm.OrderedRealmCollection;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;

import java.lang.reflect.InvocationTargetException;
import java.util.Calendar;

import org.jetbrains.annotations.NotNull;

public class ExecutionController extends NeoCaldatoController {

    /**
     * The execution being run, loaded in the constructor and reloaded by setUpController if it was
     * null; most methods dereference it without a null check, so setUpController must have
     * returned true first.
     */
    protected ActivityTreeModel activityTree;

    protected ScreenNavigationInstance screenNavigation;

    /**
     * Set when the service connects and cleared when it disconnects; while null, the location
     * queries return false and stopGPSTracking does nothing.
     */
    private LocationService.LocalBinder mLocationServiceBinder;

    private ExecutionTiming mExecutionTiming;

    /**
     * Read only inside onServiceConnected, so it must be set before the service connects to have
     * any effect.
     */
    private boolean mStartTimer;

    /**
     * Holds the result of bindService and guards against binding twice or unbinding when not
     * bound.
     */
    private boolean mLocationBound;

    private LocationService.LocationListener mLocationListener;

    private final ImageManager mImageManager;

    private ForkHelper forkHelper = new ForkHelper();

    public ExecutionController(Activity activity) {
        super(activity);
        mImageManager = new ImageManager(activity);
        activityTree = getCurrentApiKeyExecution();
        this.screenNavigation = ScreenNavigationInstance.Companion.getInstance(activityTree, getContext());
    }

    public void pushScreensToStack(ScreenModel screen){
        this.screenNavigation.pushScreenLevel(screen.getScreens());
    }

    public void pushNodesToStack(OrderedRealmCollection<ScreenModel> nodes){
        this.screenNavigation.pushScreenLevel(nodes);
    }

    public void pushNodesToStack(RealmList<ScreenModel> nodes, ScreenModel parent) { this.screenNavigation.pushScreenLevel(nodes, parent);}

    /**
     * Opens the transaction by hand so that recording the current screen as last_screen and adding
     * the node are committed together.
     */
    public void addNodeToCurrentScreen(ScreenModel nodeType, String nodeName) {
        Realm realm = sessionManager.getUserRealm();
        realm.beginTransaction();
        this.activityTree.setLast_screen(this.screenNavigation.getCurrentScreen());
        this.screenNavigation.addNode(this.screenNavigation.getCurrentScreen(), nodeType, nodeName, realm);
        realm.commitTransaction();
    }

    public boolean isFirstScreenOfLevel(){
        return this.screenNavigation.isFirstScreenOfLevel();
    }

    public boolean isCurrentScreenFirstOfActivity() {
        return this.screenNavigation.isCurrentScreenFirstOfActivity();
    }

    public boolean isCurrentScreenLastOfActivity() {
        return this.screenNavigation.isCurrentScreenLastOfActivity();
    }

    public boolean isLastScreenOfLevel(){
        return this.screenNavigation.isLastScreenOfLevel();
    }

    public boolean isScreenARepetition(ScreenModel screen) {
        return this.screenNavigation.isScreenARepetition(screen);
    }

    public ActivityTreeModel getExecution() {
        return this.screenNavigation.getExecution();
    }

    public void popScreenLevel() { this.screenNavigation.popScreenLevel();}

    public void setCurrentQuestion(@NotNull QuestionModel question) {
        this.screenNavigation.setCurrentQuestion(question);
    }

    public ScreenModel getCurrentScreen() {
        return this.screenNavigation.getCurrentScreen();
    }

    public void getCurentQuestion() {
        this.screenNavigation.getCurrentQuestion();
    }

    public OrderedRealmCollection<ScreenModel> getLastStackLevel() { return this.screenNavigation.getCurrentLevel();}

    /**
     * A query with no filters turns the level's list into live RealmResults, so callers can chain
     * further queries as getNotSkippedStackLevel does.
     */
    public RealmResults<ScreenModel> getStackLevel(int order) {
        return this.screenNavigation.getLevel(order).getScreenModels().where().findAll();
    }

    public boolean isCurrentLevelASuperLevel() { return this.screenNavigation.isCurrentLevelASuperLevel();}

    public RealmResults<ScreenModel> getNotSkippedStackLevel(int order) {
        return this.getStackLevel(order).where().equalTo("fork_skipped", false).findAll();
    }

    public void goToNodeByIndex(int index) { this.screenNavigation.setCurrentNodeIndex(index);}

    public void bindLocationService() {
        if (!mLocationBound) {
            Intent intent = new Intent(getContext(), LocationService.class);
            mLocationBound = getContext().bindService(intent, mLocationConnection, Context.BIND_AUTO_CREATE);
        }
    }

    public boolean isLocationTimeUp() {
        return mLocationServiceBinder == null ? false : mLocationServiceBinder.isTimeUp();
    }

    public void stopGPSTracking() {
        if (mLocationServiceBinder != null) {
            mLocationServiceBinder.stopGPSTracking();
        }
    }

    public void setLocationUIListener(LocationService.LocationListener listener) {
        mLocationListener = listener;
    }

    public void startLocationTimer(boolean status) {
        mStartTimer = status;
    }

    public int getExecutionProgress() {
        return activityTree.getProgress();
    }

    /**
     * Returns false only when no execution can be loaded. The stack is cleared on every call, so
     * calling it twice does not stack the root level twice. With no screens the stack is left
     * empty.
     */
    public boolean setUpController() {
        if (activityTree == null) {
            activityTree = this.getCurrentApiKeyExecution();
            if (activityTree == null) {
                return false;
            }
        }
        this.screenNavigation.clearStack();
        if (activityTree.getScreens().size() > 0) {
            screenNavigation.pushScreenLevel(activityTree.getScreens());
        }
        return true;
    }

    /**
     * Counts every question of the current screen, including fork-skipped ones, unlike
     * getCurrentQuestionsAsResults.
     */
    public boolean currentPlaceCategoryNodeHasQuestions() {
        OrderedRealmCollection<QuestionModel> questions = screenNavigation.getCurrentScreen().getQuestions();
        return questions.size() > 0;
    }


    /**
     * The first call creates the timer. Later calls restart it from now, so any time not yet added
     * by updateExecutionTiming is dropped.
     */
    public void startTiming() {
        if (mExecutionTiming == null) {
            mExecutionTiming = new ExecutionTiming();
        } else {
            mExecutionTiming.resetStartTime();
        }
    }

    public String getExecutionStoreName() {
        return activityTree.getStore().getName();
    }

    public boolean getCurrentActivityIsValid() {
        return activityTree != null && RealmObject.isValid(activityTree);
    }

    /**
     * Does not open a transaction itself, so the caller must already be in a write transaction on
     * the user's Realm.
     */
    public void setCurrentProgressToExecution() {
        // Screens count as done when finished or skipped by a fork
        int completed = 0;
        for (ScreenModel screen : activityTree.getScreens()) {
            if (screen.getFork_skipped() || screen.getFinished()) {
                completed++;
            }
        }
        // Example: 10 screens, 3 finished and 2 fork-skipped gives 5 / 10 * 100 = 50. The int cast
        // truncates, so 2 of 3 gives 66. With no screens, 0.0 / 0.0 is NaN, which casts to 0.
        double result = ((double) completed / (double) activityTree.getScreens().size()) * 100;

        activityTree.setProgress((int) result);
        // The end time is stamped only when every top-level screen counts as done.
        if ((int)result == 100) {
            saveExecutionEndedAtField();
        }
    }

    /**
     * CPG activities follow CPGActivityHelper's rule. The others are complete when every top-level
     * screen is finished or fork-skipped, and an empty screen list counts as complete. Nested
     * nodes are not checked here.
     */
    public boolean executionIsCompleted() {
        if(this.activityTree.isCPGActivity()) {
            CPGActivityHelper activityHelper = new CPGActivityHelper(activityTree);
            return activityHelper.activityIsCompleted();
        } else {
            for (ScreenModel screen : activityTree.getScreens()) {
                if (!screen.getFork_skipped() && !screen.getFinished()) {
                    return false;
                }
            }
            return true;
        }
    }

    public boolean executionHasFoundRequiredLocation(){
        // The geotag is filled in by onLocationFound in mLocationConnection, so an empty string
        // means no location has been stored yet.
        return !activityTree.getGeotag().isEmpty();
    }

    public boolean executionNeedGeotag() {
        return activityTree.isStore_required();
    }

    public void executionCanShowInfoIcon() {
        // Writes only when the flag is still off, so no transaction is opened when it is already
        // set.
        if (!activityTree.isCan_show_summary()) {
            sessionManager.executeInUserLoggedRealm(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    activityTree.setCan_show_summary(true);
                }
            });
        }
    }

    /**
     * Does nothing when a remote uuid already exists. Otherwise a change listener fires the
     * callback when the execution is deleted (becomes invalid) or reports its remote uuid as
     * invalid. In both cases it removes every listener on the execution, not only itself, so the
     * callback runs at most once.
     */
    public void suscribeForTaskExecutionUuid(TaskUuidNotFound callback) {
        if (!activityTree.hasRemoteUuid()) {
            RealmObject.addChangeListener(activityTree, activityTreem -> {
                if (!RealmObject.isValid(activityTreem)){
                    RealmObject.removeAllChangeListeners(activityTree);
                    callback.onTaskUuidNotFound();
                    return;
                }
                if (activityTreem.remoteTaskExecutionUuidIsInvalid()) {
                    callback.onTaskUuidNotFound();

                    RealmObject.removeAllChangeListeners(activityTree);
                }
            });
        }
    }

    public void removeAllChangeListeners() {
        // The validity check avoids touching an execution that has already been deleted from
        // Realm.
        if (activityTree != null && RealmObject.isValid(activityTree)) {
            RealmObject.removeAllChangeListeners(activityTree);
        }
    }

    public void sendRoutineExecutionUuidBroadcast() {
        // Sent only while no remote uuid exists, carrying the execution uuid, the tree uuid and
        // the store uuid in that order.
        if (!activityTree.hasRemoteUuid()) {
            new BroadcastHelper(getContext()).routineExecutionUUIDBroadcast(activityTree.getExecution_uuid(),
                    activityTree.getUuid(), activityTree.getStore().getUuid());
        }
    }

    /**
     * Adds the time elapsed since the last start or reset to the stored exec_timing, then restarts
     * the timer so the same span is never added twice. Example: 60000 ms stored and 15000 ms
     * elapsed gives 75000. Nothing changes if startTiming was never called.
     */
    public void updateExecutionTiming() {
        if (activityTree != null && RealmObject.isValid(activityTree)) {
            sessionManager.executeInUserLoggedRealm(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    long timing = activityTree.getExec_timing();
                    if (mExecutionTiming != null) {
                        timing += mExecutionTiming.getElapsedTime();
                        activityTree.setExec_timing(timing);
                        mExecutionTiming.resetStartTime();
                    }
                }
            });
        }
    }

    /**
     * Reloads the execution rather than using the field, and returns the top-level screens that
     * are neither finished nor fork-skipped, the same ones that make executionIsCompleted return
     * false for a non-CPG activity.
     */
    public RealmResults<ScreenModel> getAllRequiredScreens() {
        RealmResults<ScreenModel> screens = getCurrentApiKeyExecution().getScreens()
                .where().equalTo("finished", false)
                .equalTo("fork_skipped", false)
                .findAll();
        return screens;
    }

    /**
     * Leaves out questions that a fork answer has skipped.
     */
    public RealmResults<QuestionModel> getCurrentQuestionsAsResults() {
        RealmResults<QuestionModel> filteredQuestions = this.screenNavigation.getCurrentScreen().getQuestions().where()
                .equalTo("fork_skipped", false)
                .findAll();
        return filteredQuestions;
    }

    /**
     * Saves the answers first, then marks the current screen as shown.
     */
    public void saveQuestion(UIQuestionModelBindable questionUI) {
        activityTreeManager.saveAnswersToModel(questionUI.getQuestion(), questionUI.getAnswers());
        this.screenNavigation.getCurrentScreen().setWas_showed(true);
    }

    /**
     * Like setCurrentProgressToExecution, this writes without opening a transaction.
     */
    public void saveExecutionEndedAtField() {
        activityTree.setExec_finished_at(Calendar.getInstance().getTime());
    }

    public void downloadPendingS3ImagesFromQuestion(QuestionModel question) {
        modelManager.addImagesS3EventsFromQuestion(activityTree, question);
    }

    public void addNode(ScreenModel parent, ScreenModel node) {
    }

    public void beforeFinish() {
    }

    public String saveImageForResult(int requestCode, Intent data, String oldFilePath) {
        // Binds the current question to the image manager before saving, so the result is attached
        // to that question.
        mImageManager.setQuestion(getCurrentApiKeyQuestionModel());
        return mImageManager.saveImageQuestionFromResult(requestCode, data, oldFilePath);
    }

    public void startImageActivity(int requestCode, String filePath, OnImageManagerActionListener listener) {
        mImageManager.startImageActivity(requestCode, filePath, listener);
    }

    public void startImageActivity(int requestCode, String filePath, String oldImagePath, OnImageManagerActionListener listener) {
        // The draw source is set before the image activity starts, so the old image is in place
        // when it opens.
        mImageManager.setDrawSource(oldImagePath);
        mImageManager.startImageActivity(requestCode, filePath, listener);
    }

    public void startImageActivityForQuestion(int requestCode, QuestionModel question, boolean isPicture, OnImageManagerActionListener listener) {
        startImageActivityForQuestion(requestCode, question, isPicture, null, listener);
    }

    /**
     * Returns without any action when FileManager reports no free space. If the question already
     * holds data, a confirmation dialog is shown: Cancel does nothing, and OK takes the same
     * launch path as when nothing is stored yet. A non-empty oldImagePath selects the overload
     * that passes it on.
     */
    public void startImageActivityForQuestion(int requestCode, QuestionModel question, boolean isPicture,
                                              String oldImagePath, OnImageManagerActionListener listener) {
        if (!FileManager.checkIfThereAreAvailableSpace(getContext(), true)) {
            return;
        }
        // For pictures a non-empty picture counts as existing data, otherwise a non-empty answer
        // does. Example: isPicture false with answer "x" opens the dialog.
        boolean isReplace = isPicture ? question.getPicture() != null && !question.getPicture().isEmpty() : !question.getAnswer().isEmpty();
        if (isReplace) {
            Context goodContext = getContext();
            AlertDialog.Builder builder = new AlertDialog.Builder(goodContext, R.style.Theme_AppCompat_DayNight_Dialog_Alert_Text_Color_Black);
            builder.setCancelable(true);

            builder.setTitle(goodContext.getString(R.string.do_you_want_replace_image));
            builder.setNeutralButton(goodContext.getString(R.string.cancel), (dialog, which) -> {
            });
            builder.setPositiveButton(goodContext.getString(R.string.ok), (dialog, which) -> {
                if (oldImagePath != null && !oldImagePath.isEmpty()) {
                    mImageManager.startImageActivityForQuestion(requestCode, question, activityTree.getUuid(),
                            isPicture, listener, oldImagePath);
                } else {
                    mImageManager.startImageActivityForQuestion(requestCode, question, activityTree.getUuid(), isPicture, listener);
                }
            });
            builder.show();
        } else {
            if (oldImagePath != null && !oldImagePath.isEmpty()) {
                mImageManager.startImageActivityForQuestion(requestCode, question, activityTree.getUuid(),
                        isPicture, listener, oldImagePath);
            } else {
                mImageManager.startImageActivityForQuestion(requestCode, question, activityTree.getUuid(), isPicture, listener);
            }
        }

    }

    /**
     * Stores the current screen as last_screen so that setCurrentScreen can restore this position
     * later.
     */
    public void setCurrentScreenOnExecution() {
        sessionManager.executeInUserLoggedRealm(realm -> {
            activityTree.setLast_screen(this.screenNavigation.getCurrentScreen());
        });
    }

    public void setCurrentScreenAsCompleted(boolean finished){
        activityTreeManager.savePageAsCompleted(this.screenNavigation.getCurrentScreen(), finished);
    }

    public int getCompletedNodesCount() {
        return this.screenNavigation.getCompletedNodesCount(this.screenNavigation.getCurrentScreen());
    }

    public boolean hasCurrentScreenAllNodesCompleted() {
        return this.screenNavigation.hasScreenAllNodesCompleted(this.screenNavigation.getCurrentScreen());
    }

    public boolean isRepetitionAmountAtMaximum() {
        return this.screenNavigation.moreNodesAreAllowed(this.screenNavigation.getCurrentScreen());
    }

    public void deleteRepetitionNode(int index) {
        this.screenNavigation.deleteNode(this.screenNavigation.getCurrentScreen(), index);
    }

    public boolean isCurrentScreenARepetition() {
        return this.screenNavigation.isCurrentScreenARepetition();
    }

    /**
     * Copies the parent's node_id onto each of its direct child screens; deeper levels are not
     * visited.
     */
    public void fixRepetitionNode(ScreenModel screenModel) {

        sessionManager.executeInUserLoggedRealm(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (ScreenModel screen: screenModel.getScreens()){
                    screen.setNode_id(screenModel.getNode_id());
                }
            }
        });

    }

    /**
     * Restores the position saved by setCurrentScreenOnExecution or addNodeToCurrentScreen by
     * finding the screen with the same uuid in the current level. It needs a last screen to have
     * been recorded.
     */
    public void setCurrentScreen(){
        String screenUuid = this.getExecution().getLast_screen().getUuid();
        this.screenNavigation.setScreenFromCurrentLevelByUuid(screenUuid);
    }

    public void saveCommentToQuestion(QuestionModel question, String comment) {
        sessionManager.executeInUserLoggedRealm(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                question.setComment(comment);
            }
        });
    }


    public void savePictureToQuestion(QuestionModel question, String imageName) {
        sessionManager.executeInUserLoggedRealm(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                question.setPicture(imageName);
            }
        });
    }

    /**
     * The picture count is checked against the new answer before it is stored. finished becomes
     * true only when the question is required and enough pictures exist for that answer.
     */
    public void saveAnswerToQuestion(QuestionModel question, String answer) {
        sessionManager.executeInUserLoggedRealm(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                boolean hasEnoughImages = question.hasEnoughPicturesTaken(answer);
                question.setAnswer(answer);
                question.setFinished(question.isRequired() && hasEnoughImages);
            }
        });
    }

    /**
     * clearScreen writes many fields, so it runs inside one transaction on the user's Realm.
     */
    public void clearCurrentScreen() {
        sessionManager.getUserRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                clearScreen(screenNavigation.getCurrentScreen());
            }
        });
    }

    public void setSkipLastQuestion(boolean status) {
        sessionManager.executeInUserLoggedRealm(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Changes only the last top-level screen of the execution.
                activityTree.getScreens().last().setFork_skipped(status);
            }
        });
    }

    /**
     * On connect it keeps the binder, starts GPS tracking and starts the timer only if
     * startLocationTimer(true) was called earlier. A found location is stored as
     * "latitude,longitude" inside a transaction before the UI listener is told, so -12.5 and 45.25
     * become "-12.5,45.25".
     */
    private ServiceConnection mLocationConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mLocationServiceBinder = (LocationService.LocalBinder) service;
            mLocationServiceBinder.startGPSTracking(new LocationService.LocationListener() {
                @Override
                public void onLocationFound(Location location) {
                    sessionManager.executeInUserLoggedRealm(realm ->
                            activityTree.setGeotag(String.format("%s,%s", location.getLatitude(), location.getLongitude())));
                    if (mLocationListener != null) {
                        mLocationListener.onLocationFound(location);
                    }
                }

                @Override
                public void onLocationTimeUp() {
                    if (mLocationListener != null) {
                        mLocationListener.onLocationTimeUp();
                    }
                }

                @Override
                public void onStartTracking() {
                    if (mLocationListener != null) {
                        mLocationListener.onStartTracking();
                    }
                }
            });
            if (mStartTimer) {
                mLocationServiceBinder.startLocationTimer();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mLocationServiceBinder = null;
        }
    };

    public void unbindLocationService() {
        // Resets the flag after unbinding so that bindLocationService can bind again.
        if (mLocationBound) {
            getContext().unbindService(mLocationConnection);
            mLocationBound = false;
        }
    }

    /**
     * Reflection errors from deleteModel are printed and not rethrown, so the caller cannot tell
     * whether the draft was deleted.
     */
    public void deleteCurrentActivityDraft() {
        try {
            activityTreeManager.deleteModel(activityTree);
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

    }

    public void clearStack(){
        screenNavigation.clearStack();
    }

    /**
     * Must run inside a write transaction, as clearCurrentScreen provides. For CPG activities it
     * sets was_showed from the user's setting and clears every nested node recursively. For each
     * question it undoes fork skips, deletes picture files referenced by the answer and the
     * picture field, then empties the question and marks the screen unfinished.
     */
    public void clearScreen(ScreenModel screen) {
        if (activityTree.isCPGActivity()) {
            screen.setWas_showed(getUser().getSettings().cpgRequireAllScreens());
            NeoCaldatoApplication.Companion.logInfo("It has %s products", screen.getNodes());
            for (ScreenModel nodeScreen : screen.getNodes()) {
                clearScreen(nodeScreen);
            }
        }
        for (QuestionModel question : screen.getQuestions()) {
            if (this.isQuestionAFork(question)) {
                // The selected alternative is read before the answer is reset below, and passing
                // false lifts the skips that this alternative had set.
                setSkippedUntil(screen, question, getSelectedAlternativeFromQuestion(question), false);
            }
            // Picture files are deleted before the fields are emptied, because the file names are
            // taken from these values.
            ActivityTreeManager.Companion.deletePicturesFromAnswer(activityTree.getUuid(),
                    question.getExecution_uuid(), question.getAnswer());
            ActivityTreeManager.Companion.deletePicturesFromAnswer(activityTree.getUuid(),
                    question.getExecution_uuid(), question.getPicture());

            question.setPicture("");
            question.setComment("");
            question.setAnswer("");
            question.setFinished(false);
        }
        screen.setFinished(false);
    }

    public boolean isQuestionAFork(QuestionModel question) {
        // The repetition flag comes from the current screen, not from the screen that owns the
        // question.
        return forkHelper.isQuestionAFork(question, isCurrentScreenARepetition());
    }

    public void updateCurrentForkQuestion(QuestionModel question, AlternativeModel answer,
                                          AlternativeModel skippableAnswer) {
        // ForkHelper gets the user's Realm, the current screen and level, the repetition flag and
        // the CPG flag, so it can change the skip flags of the screens around the question.
        forkHelper.updateCurrentForkQuestion(question, answer, skippableAnswer, sessionManager.getUserRealm(),
                this.screenNavigation.getCurrentScreen(), this.isCurrentScreenARepetition(),
                this.screenNavigation.getCurrentLevel(), this.activityTree.isCPGActivity());
    }

    public void setSkippedUntil(ScreenModel screen, QuestionModel question, AlternativeModel answer, boolean status) {
        forkHelper.setSkippedUntil(screen, question, answer, status, this.screenNavigation.getCurrentLevel(),
                this.isCurrentScreenARepetition(), this.activityTree.isCPGActivity());
    }

    public AlternativeModel getSelectedAlternativeFromQuestion(QuestionModel question) {
        return forkHelper.getSelectedAlternativeFromQuestion(question);
    }

    /**
     * Measures wall-clock milliseconds since it was created or last reset; changing the device
     * clock changes the result.
     */
    private class ExecutionTiming {

        private long mStartTime;

        public ExecutionTiming() {
            mStartTime = System.currentTimeMillis();
        }

        public long getElapsedTime() {
            return System.currentTimeMillis() - mStartTime;
        }

        public void resetStartTime() {
            mStartTime = System.currentTimeMillis();
        }
    }

    /**
     * Called by suscribeForTaskExecutionUuid when the execution is deleted or its remote uuid is
     * reported invalid.
     */
    public interface TaskUuidNotFound {
        void onTaskUuidNotFound();
    }
}
