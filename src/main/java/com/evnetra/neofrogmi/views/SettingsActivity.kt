/*
 * Shows the app's settings screen: the activity hosts a PreferenceFragment that wires up three
 * preferences, for language choice, clearing the user's data, and checking for app updates. The
 * activity creates the fragment and hands it its controller and the intent extras before
 * committing it, because the fragment's click handlers call the controller. The chosen language
 * code lives in a companion-object field shared by both classes. The fragment writes that field
 * when the language changes, and the activity reapplies it on back press before returning to
 * HomeView. Update checks report back asynchronously into the update preference's summary and
 * progress bar.
 */
package com.evnetra.neofrogmi.views

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.preference.ListPreference
import android.preference.Preference
import android.preference.PreferenceFragment
import android.view.View

import androidx.lifecycle.ViewModelProviders

import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.ModelManager
import com.evnetra.neofrogmi.helpers.SessionManager
import com.evnetra.neofrogmi.helpers.ui.DialogManager
import com.evnetra.neofrogmi.helpers.ui.UIColorManager
import com.evnetra.neofrogmi.helpers.update.UpdateHelper
import com.evnetra.neofrogmi.utils.NeoCaldatoActivity
import com.evnetra.neofrogmi.utils.NeoCaldatoController
import com.evnetra.neofrogmi.utils.tools.LocaleUtils
import com.evnetra.neofrogmi.utils.views.CaldatoPreference
import com.evnetra.neofrogmi.v2.ui.viewmodels.SettingsViewModel
import com.evnetra.neofrogmi.v2.ui.viewmodels.factories.SettingsViewModelFactory
import com.evnetra.neofrogmi.views.login.LoginView

import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

/**
 * Settings Activity
 * This class will control all settings activity logic and settings fragment
 */
class SettingsActivity : NeoCaldatoActivity<NeoCaldatoController>(), KodeinAware {

    companion object {
        /**
         * Shared by the activity and its fragment, and outlives any single instance because it
         * sits in the companion object. It stays null until the fragment's onCreate reads the
         * configured language.
         */
        private var mCurrentLanguageCode: String? = null
    }

    override val kodein by kodein()
    val settingsViewModelFactory: SettingsViewModelFactory by instance()
    /**
     * Lazy, so the Kodein-injected factory is resolved only on first access rather than during
     * construction.
     */
    val viewModel: SettingsViewModel by lazy {
        ViewModelProviders.of(this, settingsViewModelFactory)[SettingsViewModel::class.java]
    }

    override fun onBackPressed() {
        // Applies the language chosen in the fragment before navigating, so HomeView is created
        // with it.
        LocaleUtils.setLocale(this, mCurrentLanguageCode)
        controller.goToActivity(HomeView::class.java, intent.extras, true)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // The controller is created here, and the fragment is given it a few lines later, so that
        // hand-off must come after this call.
        super.onCreate(savedInstanceState, NeoCaldatoController(this))
        setContentView(R.layout.activity_settings)

        addToolbar(R.drawable.ic_arrow_back_white_24dp, true)

        // setController has to run before commit, because mController is lateinit and any click
        // handler that used it unset would throw.
        val fragment = SettingsFragment().apply {
            setController(this@SettingsActivity.controller)
            arguments = intent.extras
        }

        fragmentManager.beginTransaction()
            .replace(R.id.activity_settings_fragment, fragment)
                .commit()

        setCustomColors()
    }

    override fun setCustomColors() {
        super.setCustomColors()
        UIColorManager.getInstance().setColor(
            this, findViewById<View>(R.id.content), UIColorManager.IS_PRIMARY
        )
    }

    /**
     * In this class the settings fragment is defined
     */
    class SettingsFragment : PreferenceFragment() {

        /* Our listView preference for languages */
        private lateinit var mLanguagePreference: ListPreference

        /* The clear data preference item */
        private lateinit var mClearDataPreference: Preference

        /* Update Preference */
        private lateinit var mUpdateApp: CaldatoPreference

        /* Controller of the activity */
        private lateinit var mController: NeoCaldatoController

        /**
         * Set to true only by the update-available callback and never reset here. It switches the
         * update preference's click from re-checking to opening the store.
         */
        private var mCanUpdate = false

        fun setController(controller: NeoCaldatoController) {
            mController = controller
        }

        /**
         * Gets the index of the given language code, or 0 if it is not found
         */
        private fun getCurrentLanguageIndex(languageCode: String?): Int {

            val languagesCodes =
                activity.resources.getStringArray(R.array.languages_codes)

            for (i in languagesCodes.indices) {
                // The match ignores case, and a null code throws because of the non-null
                // assertion. For example, if the codes array held "en" and "es", then "ES" would
                // return 1 and "fr" would fall back to 0.
                if (languagesCodes[i].equals(languageCode!!, true)) return i
            }

            return 0
        }


        /**
         * Gets the current value of our language provided a language code
         * @param languageCode The languageCode
         */
        private fun getCurrentLanguageValue(languageCode: String): String {
            // Relies on the languages array being parallel to languages_codes, in the same order,
            // so that one index selects both the code and its display label.
            val languageIndex = getCurrentLanguageIndex(languageCode)
            val languages = activity.resources.getStringArray(R.array.languages)

            return languages[languageIndex]
        }


        /**
         * Sets up the clear data preference item
         */
        private fun setUpClearDataPreference() {
            mClearDataPreference.setOnPreferenceClickListener {

                // Cancel only dismisses the dialog. Delete wipes the logged user's data, ends the
                // session and opens LoginView, and it throws if no user realm is available.
                DialogManager.showSimpleDialog(
                    activity,
                    getString(R.string.confirm_clear_all_data),
                    getString(R.string.confirm_clear_all_data_explanation)
                ).setCancelable(true)
                        .setNegativeButton(R.string.cancel) { _: DialogInterface, _: Int -> }
                        .setPositiveButton(R.string.delete) { _: DialogInterface, _: Int ->
                            val manager = ModelManager(
                                activity,
                                SessionManager.getUserLoggedRealm()!!
                            )
                            // Data is cleared before logging out because the manager was built
                            // from the session's logged-in realm.
                            manager.clearAllDataFromUser(activity)
                            mController.logoutFromSession()
                            mController.goToActivity(LoginView::class.java, null, true)
                        }.create().show()

                true

            }
        }

        /**
         * Sets up the preference item for language
         */
        private fun setUpLanguageListPreference() {


            // When no code is known yet, the displayed value and summary are left untouched, but
            // the change listener is still installed.
            val languageCode = mCurrentLanguageCode

            languageCode?.let {
                val currentLanguageValue = getCurrentLanguageValue(languageCode)
                mLanguagePreference.value = currentLanguageValue
                // Overrides the value set on the previous line with the index of the language
                // stored by LocaleUtils, while the summary still shows the label for
                // mCurrentLanguageCode.
                mLanguagePreference.setValueIndex(getCurrentLanguageIndex(LocaleUtils.getConfiguredLanguage(activity)))
                mLanguagePreference.summary  = currentLanguageValue
            }


            // Stores the new code, persists it, then reruns this setup to refresh the summary,
            // which also reinstalls this listener. Returning true lets the preference keep the new
            // value.
            mLanguagePreference.setOnPreferenceChangeListener { _, newValue ->

                mCurrentLanguageCode  = newValue as String
                LocaleUtils.setConfiguredLanguage(activity, mCurrentLanguageCode)
                setUpLanguageListPreference()

                true
            }
        }

        /**
         * Asks the server for updates and shows the result in the update preference
         */
        @Suppress("SameParameterValue")
        private fun checkUpdates() {
            // The first callback handles an available update and the second handles none. The
            // activity?.let guards skip UI work if the fragment has been detached by the time the
            // server answers.
            val updateHelper = UpdateHelper.getInstance(activity)
            mUpdateApp.showProgressBar(true)
            mUpdateApp.setSummaryText(activity.getString(R.string.loading))
            updateHelper.requestToServerForUpdates({
                activity?.let {
                    val userLogged = SessionManager.getInstance(it).user
                    mCanUpdate = true
                    // The target version comes from the logged-in user's record rather than from
                    // the update response.
                    mUpdateApp.setSummaryText(String.format(it.getString(R.string.update_version_to),
                        userLogged.caldato_server_last_version))
                    mUpdateApp.showProgressBar(false)
                }

            }, {
                activity?.let {
                    mUpdateApp.setSummaryText(it.getString(R.string.no_updates_available))
                    mUpdateApp.showProgressBar(false)
                }

            }, true)


        }

        /**
         * Sets up the update application preference
         */
        private fun setUpUpdateAppPreference() {
            val updateHelper = UpdateHelper.getInstance(activity)
            mUpdateApp.setTitleText(activity.getString(R.string.check_for_new_versions))

            // Gives an immediate summary when already up to date, but checkUpdates below replaces
            // it at once with the loading text.
            if (updateHelper.isCurrentVersionLastOne) {
                mUpdateApp.setSummaryText(activity.getString(R.string.no_updates_available))
            }

            //Update Summary, updates
            checkUpdates()

            mUpdateApp.setOnPreferenceClickListener {

                if (mCanUpdate) {
                    // Opens the app's store listing through the market: scheme.
                    val marketURI = Uri.parse("market://details?id=com.evnetra.neofrogmi")
                    startActivity(Intent(Intent.ACTION_VIEW, marketURI))
                } else {
                    checkUpdates()
                }

                true
            }

        }

        /**
         * The XML must be inflated before findPreference, and the casts throw if the declared
         * types differ. The language code is read before setUpLanguageListPreference, which
         * depends on it.
         */
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            addPreferencesFromResource(R.xml.pref_general)


            mCurrentLanguageCode = LocaleUtils.getConfiguredLanguage(activity)
            mLanguagePreference = findPreference("pref_key_language") as ListPreference
            mClearDataPreference = findPreference("pref_clear_data")
            mUpdateApp = findPreference("pref_update_app") as CaldatoPreference

            setUpLanguageListPreference()
            setUpClearDataPreference()
            setUpUpdateAppPreference()

        }
    }
}
