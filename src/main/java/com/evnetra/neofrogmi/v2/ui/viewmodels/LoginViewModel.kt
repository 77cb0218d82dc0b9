/*
 * Runs the login screen. It checks that the fields are filled, then logs in with username and
 * password through the session repository, or by single sign-on after looking up an authority URL
 * from a company name. Results go back through caller callbacks, and the loading LiveData tracks
 * the password login. After a successful login, generateS3PendingEventsForUser queues
 * high-priority downloads for the user picture and the custom theme logos, then starts cloud
 * processing. It also holds a hidden question dialog that leads to the environment list, an
 * environment label chooser, and a log of the time since the last login.
 */
package com.evnetra.neofrogmi.v2.ui.viewmodels

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.android.volley.AuthFailureError
import com.android.volley.TimeoutError
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.treehelpers.Paths
import com.evnetra.neofrogmi.helpers.ui.DialogManager
import com.evnetra.neofrogmi.helpers.ui.UIColorManager
import com.evnetra.neofrogmi.models.others.ApiKeyModel
import com.evnetra.neofrogmi.models.others.UserModel
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.v2.background.logservice.Frog
import com.evnetra.neofrogmi.v2.base.workers.FCMServerRequestWorker
import com.evnetra.neofrogmi.v2.data.daos.S3CloudEventDAO
import com.evnetra.neofrogmi.v2.data.models.CloudEvent
import com.evnetra.neofrogmi.v2.data.models.enums.SSOErrors
import com.evnetra.neofrogmi.v2.data.repositories.S3CloudRepository
import com.evnetra.neofrogmi.v2.data.repositories.UserSessionRepository
import com.evnetra.neofrogmi.v2.data.repositories.interfaces.ICloudRepository
import com.evnetra.neofrogmi.v2.premvvmarchitecture.CloudEventBuilder
import com.evnetra.neofrogmi.v2.utilities.broadcasts.BroadcastHelper
import com.evnetra.neofrogmi.v2.utilities.helpers.SharedPreferencesHelper
import com.evnetra.neofrogmi.views.EnvironmentsView
import com.evnetra.neofrogmi.views.login.ForgotPasswordView
import com.microsoft.identity.client.PublicClientApplicationConfiguration
import com.microsoft.identity.client.SingleAccountPublicClientApplication

import java.io.File
import java.util.Random

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoginViewModel(context: Context, session: UserSessionRepository, cloudRepository: ICloudRepository)
    : BaseViewModel(context, session) {

    private val cloudRepository = cloudRepository

    /**
     * Called directly, and also from showRandomQuestions once one question has been answered
     * correctly.
     */
    fun goToEnvironmentsView () {
        flowManager.goToActivity(EnvironmentsView::class.java, null, false)
    }

    fun goToForgotPasswordView () {
        flowManager.goToActivity(ForgotPasswordView::class.java, null, false)
    }

    /**
     * Set through value, which LiveData only allows on the main thread, so makeLoginRequest and
     * the callbacks that session.login invokes are expected to run there.
     */
    val loading: MutableLiveData<Boolean> = MutableLiveData()
    val mfaError: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Launched in a new CoroutineScope on the IO dispatcher rather than viewModelScope, so
     * clearing the view model does not cancel a sign-in in progress. onSuccess and onError run on
     * whatever thread signInB2CPlatform calls them from.
     */
    private fun authenticateUsingSSO (activity: Activity, companyName: String, authorityUrl: String, onSuccess: (ApiKeyModel) -> Unit, onError: (SSOErrors) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            session.signInB2CPlatform(activity, companyName, authorityUrl, onSuccess, onError)
        }
    }

    /**
     * mfaCode defaults to null and is passed straight to session.login, so a caller sent to
     * onMfaRequired can call again with the code filled in. Every outcome sets loading back to
     * false before the matching callback runs.
     */
    fun makeLoginRequest(
        username: String,
        password: String,
        mfaCode: String? = null,
        onStartRequest: () -> Unit,
        onSuccess: (ApiKeyModel) -> Unit,
        onMfaRequired: () -> Unit,
        onAuthFailure: (Int) -> Unit,
        onError: () -> Unit
    ) {
        loading.value = true

        // When offline, onStartRequest is skipped and onError runs at once, so callers should not
        // expect onStartRequest to come before every onError.
        if (NeoCaldatoApplication.isNetworkAvailable(this.context)) {
            onStartRequest()
            session.login(username, password, mfaCode, {
                loading.value = false
                onSuccess(it)
            }, {
                loading.value = false
                when(it) {
                    is TimeoutError -> {
                        // Only timeouts show the server-problem toast; other non-auth errors reach
                        // onError silently.
                        DialogManager.showToast(this.context, R.string.seems_server_has_problems, 0)
                        onError()
                    }
                    is AuthFailureError -> {
                        // The Volley response's HTTP status code goes to the caller, and onError
                        // is not called in this branch.
                        onAuthFailure(it.networkResponse.statusCode)
                    }
                    else -> {
                        onError()
                    }
                }
            }, {//onMFARequired
                // This third lambda is the MFA-required path; it reports no error and leaves
                // retrying to the caller.
                loading.value = false
                onMfaRequired()
            })
        } else {
            loading.value = false
            onError()
        }
    }

    /**
     * onSuccess runs only when a context exists and a value is stored under this exact key;
     * otherwise nothing is called.
     */
    fun restoreLastLoginUsername (onSuccess: (String) -> Unit) {
        if(this.context != null) {
            val shared = SharedPreferencesHelper(this.context!!)
            val savedValue = shared.getStringSharedPreferences("SHARED_PREFERECE_USERNAME")
            if(savedValue != null) {
                onSuccess(savedValue)
            }
        }
    }

    /**
     * Both invalid callbacks can fire in one call when both fields are empty. onAllValid runs only
     * when neither field is empty. Whitespace-only text counts as non-empty. Without a context, no
     * callback runs.
     */
    fun checkIfLoginValuesAreValid (
        username: String,
        password: String,
        onInvalidUsername: (String) -> Unit,
        onInvalidPassword: (String) -> Unit,
        onAllValid: () -> Unit
    ) {
        if (this.context != null) {
            if (username.isEmpty()) {
                val message = this.context!!.getString(R.string.username_cannot_be_empty)
                onInvalidUsername(message)
            }
            if (password.isEmpty()) {
                val message = this.context!!.getString(R.string.password_cannot_be_empty)
                onInvalidPassword(message)
            }
            if (
                username.isNotEmpty() &&
                password.isNotEmpty()
            ) {
                onAllValid()
            }
        }
    }

    /**
     * Only the company UUID, both logo names and both colours are copied into a fresh model marked
     * custom, so any other fields of properties are dropped. The company UUID is also written to
     * the app's private preferences with apply, which writes in the background.
     */
    fun saveCurrentCompanyTheme (properties: UIColorManager.ThemeColorModel) {
        if (this.context != null) {
            val shared = this.context!!.getSharedPreferences(NeoCaldatoApplication.APP_NAME, Context.MODE_PRIVATE)
            val newTheme = UIColorManager.ThemeColorModel()
            newTheme.isCustom = true
            newTheme.companyUuid = properties.companyUuid
            newTheme.logoLarge = properties.logoLarge
            newTheme.logoSmall = properties.logoSmall
            newTheme.primaryColor = properties.primaryColor
            newTheme.secondaryColor = properties.secondaryColor
            UIColorManager.saveTheme(newTheme.toJSON())
            shared?.edit()
                ?.putString("COMPANY_UUID_USED", newTheme.companyUuid)
                ?.apply()
        }
    }

    fun setCredentialsForDebugMode(callback: (String, String) -> Unit) {
    }

    /**
     * For a user with UUID U in company C and picture p.png, the picture event downloads
     * company_C/users/U/assets/p.png into U's local user folder. Theme logo events are added only
     * when the current UIColorManager instance reports a custom theme. The cloud operation
     * broadcast is sent whether or not any event was queued. All of this is skipped without a
     * context.
     */
    fun generateS3PendingEventsForUser (user: UserModel) {
        if (this.context != null) {
            val dao = S3CloudEventDAO(this.context!!)
            val repo = S3CloudRepository(dao)
            if (user.picture_name != null && user.picture_name!!.isNotEmpty()) {
                val userFolderJson = Paths.Filesystem.user(user.uuid)
                val userFolder = File(userFolderJson)
                // The folder is created before the event is queued so the download has a
                // destination; mkdirs also returns false when the folder already exists, and the
                // result is not checked.
                userFolder.mkdirs()
                val userPictureName = "${user.picture_name}"
                NeoCaldatoApplication.logInfo(String.format("Downloading User image from s3 (%s)", userPictureName))
                CloudEventBuilder(repo).buildDownloadEvent {
                    userUuid = user.uuid
                    priority = CloudEvent.PRIORITY_HIGH
                    // The !! throws if the images bucket has not been set yet, which stops the
                    // whole method before any later event is queued.
                    cloudBase = NeoCaldatoApplication.s3ImagesBucket!! //Imagen del user, de la company
                    cloudPath =
                        "company_${user.company_uuid}" +
                        "/users/${user.uuid}" +
                        "/assets/${user.picture_name}"
                    localFullPath = "${userFolder.path}/${user.picture_name}"
                }.save()
            }
            // The logo names come from the theme held now, not from the user, so this relies on
            // saveCurrentCompanyTheme or an earlier load having set it. Unlike the picture name,
            // the logo names are not checked for null or empty.
            val theme = UIColorManager.getInstance()
            if (theme.isUsingCustomTheme) {
                //Create company file
                val organizationFolderPath = Paths.Filesystem.company(user.company_uuid)
                val organizationFolder = File(organizationFolderPath)
                organizationFolder.mkdirs()
                val logoLargeName = theme.themeModel.logoLarge
                val logoSmallName = theme.themeModel.logoSmall
                CloudEventBuilder(repo).buildDownloadEvent {
                    userUuid = user.uuid
                    priority = CloudEvent.PRIORITY_HIGH
                    cloudBase = NeoCaldatoApplication.s3ImagesBucket!!
                    cloudPath =
                        "company_${user.company_uuid}" +
                        "/theme/${logoLargeName}"
                    localFullPath = "${organizationFolder.path}/${logoLargeName}"
                }.save()
                CloudEventBuilder(repo).buildDownloadEvent {
                    userUuid = user.uuid
                    priority = CloudEvent.PRIORITY_HIGH
                    cloudBase = NeoCaldatoApplication.s3ImagesBucket!!
                    cloudPath =
                        "company_${user.company_uuid}" +
                        "/theme/${logoSmallName}"
                    localFullPath = "${organizationFolder.path}/${logoSmallName}"
                }.save()
            }
            FCMServerRequestWorker.newInstance()
            // Runs after every save() call above has been made, so the cloud operations it starts
            // can see the events queued here.
            val broadcastHelper = BroadcastHelper(this.context!!)
            broadcastHelper.executeCloudOperations()
        }
    }

    /**
     * A two-step sign-in: getAuthURLByCompanyName resolves the authority URL, and its success
     * hands off to authenticateUsingSSO. Lookup errors pass to onError unchanged. When offline,
     * onError receives NO_INTERNET_CONNECTION and no request is made.
     */
    fun makeCompanyNameLoginRequest(activity: Activity, companyName: String, onSuccess: (ApiKeyModel) -> Unit, onError: (SSOErrors) -> Unit) {
        if(NeoCaldatoApplication.isNetworkAvailable(this.context)) {
            session.getAuthURLByCompanyName(companyName,
                {
                    val authorityUrl = it
                    authenticateUsingSSO(activity, companyName, authorityUrl, onSuccess, onError)
                }, {
                    val error = it
                    onError(error)
                })
        } else {
            onError(SSOErrors.NO_INTERNET_CONNECTION)
        }
    }

    //Variables
    val questions: Array<String> = context.resources.getStringArray(R.array.environment_questions)
    /**
     * Must run parallel to questions and hold at least two entries, because showRandomQuestions
     * pairs indexes 0 and 1 from both arrays.
     */
    val answers: Array<String> = context.resources.getStringArray(R.array.environment_answers)
    /**
     * Nothing shown here resets it, so after one correct answer, later calls to
     * showRandomQuestions go straight to the environment list.
     */
    var correctAnswers = 0

    /**
     * shown marks a question as already displayed; showRandomQuestions draws again when it picks
     * one marked shown.
     */
    inner class RandomQuestion(var question: String, var answer: String, var shown: Boolean = false)

    class CustomSingleAccountPublicClientApplication(config: PublicClientApplicationConfiguration)
        : SingleAccountPublicClientApplication(config)

    /**
     * Exactly one callback runs. Any environment value not matched below, including an
     * unrecognised one, is labelled Custom Environment.
     */
    fun setUpEnvironmentFlag (onSetProductionEnvironment: () -> Unit, onSetAlternativeEnvironmentLabel: (String) -> Unit) {
        val currentApiEnvironment = NeoCaldatoApplication.getCurrentApiEnvironment()
        if(currentApiEnvironment == NeoCaldatoApplication.ENVIRONMENT_API_PRODUCTION) {
            onSetProductionEnvironment()
        } else if(currentApiEnvironment == NeoCaldatoApplication.ENVIRONMENT_API_STAGING) {
            onSetAlternativeEnvironmentLabel("Staging Environment")
        } else if(currentApiEnvironment == NeoCaldatoApplication.ENVIRONMENT_API_UAT) {
            onSetAlternativeEnvironmentLabel("UAT Environment")
        } else if(currentApiEnvironment == NeoCaldatoApplication.ENVIRONMENT_API_DEVELOPMENT) {
            onSetAlternativeEnvironmentLabel("Development Environment")
        } else if (currentApiEnvironment == NeoCaldatoApplication.ENVIRONMENT_API_MOCK) {
            onSetAlternativeEnvironmentLabel("Mock")
        } else {
            onSetAlternativeEnvironmentLabel("Custom Environment")
        }
    }

    /**
     * Picks one of the first two questions at random and shows it in a dialog with a text field.
     * On OK, the typed text must equal the answer exactly, case-sensitive and untrimmed; a match
     * raises correctAnswers and calls this method again, which then opens the environment list. A
     * wrong answer or Cancel just closes the dialog.
     */
    fun showRandomQuestions() {
        val questionsAvailable = ArrayList<RandomQuestion>()
        questionsAvailable.add(RandomQuestion(questions[0], answers[0]))
        questionsAvailable.add(RandomQuestion(questions[1], answers[1]))

        if (correctAnswers == 1) { //Show an environment list if we passed all random questions
            goToEnvironmentsView()
        }
        else {
            val random = Random()
            val question = questionsAvailable[random.nextInt(2)]
            if (question.shown) {
                showRandomQuestions()
            }
            else if (this.context != null) {
                val titleDialog = question.question
                val correctAnswer = question.answer

                //Setting up the answer container
                val answerInput = EditText(this.context!!)
                val lp = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // setMargins takes pixels, so these 24 pixels are not scaled to screen density.
                val marginDimen = 24 //or any int dimen
                lp.setMargins(marginDimen, marginDimen, marginDimen, marginDimen)
                answerInput.layoutParams = lp
                answerInput.setTextColor(ContextCompat.getColor(this.context!!, R.color.colorBlack))

                val layout = LinearLayout(this.context!!)
                layout.orientation = LinearLayout.VERTICAL
                layout.addView(answerInput)

                // Marked before the dialog appears, so a draw that lands on this question again
                // takes the shown branch.
                question.shown = true
                val dialog = DialogManager.showSimpleDialog(
                    this.context,
                    titleDialog,
                    { _, _ ->
                        if (correctAnswer == answerInput.text.toString()) {
                            correctAnswers++
                            showRandomQuestions()
                        }
                    },
                    null,
                    R.string.ok,
                    R.string.cancel
                ).setView(layout)
                dialog.create().show()
            }
        }
    }

    /**
     * Logs the time since the previously stored LAST_LOGIN, then stores the current time. For
     * example, 3725 elapsed seconds give 1 hour, leaving 125, which gives 2 minutes and 5 seconds.
     * The strict comparisons mean exactly 3600 seconds shows as 0 hours, 60 minutes and 0 seconds.
     * A stored value of zero or less logs all zeros.
     */
    fun sendLog() {

        if (this.context != null) {
            // viewModelScope runs on the main dispatcher and is cancelled when the view model is
            // cleared, so the new timestamp may not be written if that happens first.
            this.viewModelScope.launch {
                val sharedPreferencesHelper = SharedPreferencesHelper(this@LoginViewModel.context, NeoCaldatoApplication.SHARED_PREFERENCES + "_global")

                val currentTime = System.currentTimeMillis()
                val lastLogin = sharedPreferencesHelper.getLongSharedPreferences("LAST_LOGIN")

                var seconds: Long = if (lastLogin > 0) {
                    ((currentTime - lastLogin) / 1000)
                } else 0

                val hours = if (seconds > 3600) {
                    val elapsedHours = seconds / 3600
                    seconds -= 3600 * elapsedHours
                    elapsedHours
                } else 0

                val minutes = if (seconds > 60) {
                    val elapsedMinutes = seconds / 60
                    seconds -= 60 * elapsedMinutes
                    elapsedMinutes
                } else 0


                Frog.mi("LastLogin", "Hours:" + hours + ", Minutes:" + minutes + ",  Seconds: " + seconds)

                sharedPreferencesHelper.writeInSharedPreferences("LAST_LOGIN", currentTime)
            }
        }
    }
}
