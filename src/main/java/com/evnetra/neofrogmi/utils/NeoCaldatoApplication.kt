/*
 * Sets up the Android application process and acts as the global configuration point the rest of
 * the app reads. At startup, onCreate stores the application context in the companion, initialises
 * Realm, creates the notification channel on Android O and later, registers an activity lifecycle
 * listener and applies the saved theme. A lazily built Kodein container wires up repositories, API
 * handlers, use cases and view-model factories, mostly through binding objects that receive the
 * container. The companion derives API URLs, data-integration URLs and S3 bucket names from two
 * environment indexes kept in shared preferences, plus the custom environments stored in
 * environments.json. Until onCreate sets the context, the preference-backed getters fall back to
 * the production index.
 */
package com.evnetra.neofrogmi.utils

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.TaskStackBuilder
import com.evnetra.neofrogmi.BuildConfig
import com.evnetra.neofrogmi.helpers.FileManager
import com.evnetra.neofrogmi.helpers.FlowManager
import com.evnetra.neofrogmi.helpers.NetworkManager
import com.evnetra.neofrogmi.helpers.api.handlers.TicketManagerAPIV3Handler
import com.evnetra.neofrogmi.helpers.api.handlers.TicketWorkflowIncidentsAPIV3Handler
import com.evnetra.neofrogmi.helpers.api.handlers.TicketWorkflowTasksAPIV3Handler
import com.evnetra.neofrogmi.helpers.api.persistors.TicketManagementV3Persistor
import com.evnetra.neofrogmi.helpers.execution.ExecutionTreeHelper
import com.evnetra.neofrogmi.helpers.treehelpers.Paths
import com.evnetra.neofrogmi.helpers.ui.UIColorManager
import com.evnetra.neofrogmi.models.others.Migrations
import com.evnetra.neofrogmi.v2.base.activities.lifecycle.ActivityLifecycleListener
import com.evnetra.neofrogmi.v2.base.workers.FCMRegistrationWorker
import com.evnetra.neofrogmi.v2.data.CloudManager
import com.evnetra.neofrogmi.v2.data.daos.interfaces.CloudEventDAO
import com.evnetra.neofrogmi.v2.data.daos.S3CloudEventDAO
import com.evnetra.neofrogmi.v2.data.daos.UserSessionDAO
import com.evnetra.neofrogmi.v2.data.repositories.LevelRepository
import com.evnetra.neofrogmi.v2.data.repositories.ResultsRepository
import com.evnetra.neofrogmi.v2.data.repositories.RoutinesRepository
import com.evnetra.neofrogmi.v2.data.repositories.S3CloudRepository
import com.evnetra.neofrogmi.v2.data.repositories.TasksRepository
import com.evnetra.neofrogmi.v2.data.repositories.TicketManagerRepository
import com.evnetra.neofrogmi.v2.data.repositories.TicketWorkflowRepository
import com.evnetra.neofrogmi.v2.data.repositories.TreeRepository
import com.evnetra.neofrogmi.v2.data.repositories.UserSessionRepository
import com.evnetra.neofrogmi.v2.data.repositories.interfaces.ICloudRepository
import com.evnetra.neofrogmi.v2.data.repositories.interfaces.ILevelRepository
import com.evnetra.neofrogmi.v2.data.repositories.interfaces.IResultsRepository
import com.evnetra.neofrogmi.v2.data.repositories.interfaces.ticket_workflow.ITicketWorkflowRepository
import com.evnetra.neofrogmi.v2.data.repositories.interfaces.ITreeLocalSource
import com.evnetra.neofrogmi.v2.data.repositories.interfaces.IUserSessionRepository
import com.evnetra.neofrogmi.v2.data.repositories.sources.RoutineRemoteSource
import com.evnetra.neofrogmi.v2.data.repositories.sources.TreeLocalSource
import com.evnetra.neofrogmi.v2.data.usecases.AddResultForExecutionUseCase
import com.evnetra.neofrogmi.v2.data.usecases.AddResultForRoutineUseCase
import com.evnetra.neofrogmi.v2.data.usecases.AddResultForTicketUseCase
import com.evnetra.neofrogmi.v2.data.usecases.GetTicketDetailsUseCase
import com.evnetra.neofrogmi.v2.data.usecases.UpdateTicketOnServerUseCase
import com.evnetra.neofrogmi.v2.data.usecases.ticketmanager.GetLocalTicketsUseCase
import com.evnetra.neofrogmi.v2.data.usecases.ticketmanager.GetServerTicketUseCase
import com.evnetra.neofrogmi.v2.data.usecases.ticketworkflow.DownloadTagTitlesUseCase
import com.evnetra.neofrogmi.v2.data.usecases.ticketworkflow.DownloadTagsByPathUseCase
import com.evnetra.neofrogmi.v2.data.usecases.ticketworkflow.DownloadTemplatesUseCase
import com.evnetra.neofrogmi.v2.data.usecases.ticketworkflow.GetLocalIncidentsUseCase
import com.evnetra.neofrogmi.v2.data.usecases.ticketworkflow.GetLocalTicketWorkflowUseCase
import com.evnetra.neofrogmi.v2.data.usecases.ticketworkflow.GetServerIncidentsUseCase
import com.evnetra.neofrogmi.v2.data.usecases.ticketworkflow.GetServerTicketsWorkflowUseCase
import com.evnetra.neofrogmi.v2.data.usecases.ticketworkflow.GetTagLevelNameUseCase
import com.evnetra.neofrogmi.v2.data.usecases.ticketworkflow.GetTagLevelUseCase
import com.evnetra.neofrogmi.v2.data.usecases.ticketworkflow.GetTagsByPathUseCase
import com.evnetra.neofrogmi.v2.data.usecases.ticketworkflow.GetTemplateUseCase
import com.evnetra.neofrogmi.v2.data.usecases.ticketworkflow.GetWorkflowAlternativesUseCase
import com.evnetra.neofrogmi.v2.data.usecases.ticketworkflow.RemoveTemplateUseCase
import com.evnetra.neofrogmi.v2.data.usecases.ticketworkflow.RetrieveTagsLocallyUseCase
import com.evnetra.neofrogmi.v2.premvvmarchitecture.CloudEventBuilder
import com.evnetra.neofrogmi.v2.utilities.broadcasts.BroadcastHelper
import com.evnetra.neofrogmi.v2.ui.viewmodels.factories.BaseViewModelFactory
import com.evnetra.neofrogmi.v2.ui.viewmodels.factories.CPGExecutionViewModelFactory
import com.evnetra.neofrogmi.v2.ui.viewmodels.factories.ExecutionViewModelFactory
import com.evnetra.neofrogmi.v2.ui.viewmodels.factories.HomeViewModelFactory
import com.evnetra.neofrogmi.v2.ui.viewmodels.factories.LoginViewModelFactory
import com.evnetra.neofrogmi.v2.ui.viewmodels.factories.RoutinesViewModelFactory
import com.evnetra.neofrogmi.v2.ui.viewmodels.factories.SettingsViewModelFactory
import com.evnetra.neofrogmi.v2.ui.viewmodels.factories.TagNavigationViewModelFactory
import com.evnetra.neofrogmi.v2.ui.viewmodels.factories.TaskManagementViewModelFactory
import com.evnetra.neofrogmi.v2.ui.viewmodels.factories.TemplateListViewModelFactory
import com.evnetra.neofrogmi.v2.ui.viewmodels.factories.TicketManagerViewModelFactory
import com.evnetra.neofrogmi.v2.ui.viewmodels.factories.TicketWorkflowViewModelFactory
import dagger.hilt.android.HiltAndroidApp
import io.realm.Realm
import io.realm.RealmMigration
import org.json.JSONArray
import org.json.JSONObject
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton
import java.io.File
import java.util.Locale
import java.util.TimeZone

/**
 * The application: the Hilt root, the Kodein container of the app's repositories, use cases and view-model factories,
 * and the global settings (environments, URLs, buckets, notifications) that the rest of the code reads from the
 * companion.
 */
@HiltAndroidApp
class NeoCaldatoApplication : Hilt_NeoCaldatoApplication(), KodeinAware {

    /**
     * Kodein.lazy builds the bindings only when the container is first used. A singleton binding
     * keeps one instance per container. A provider binding calls its factory on every lookup, so
     * each injection gets a fresh object. Interface bindings such as CloudEventDAO or
     * ICloudRepository resolve the concrete binding, so the interface and the class share the same
     * singleton.
     */
    override val kodein = Kodein.lazy {
        // Captures the outer instance because inside the binding lambdas `this` is the binding
        // context (a NoArgBindingKodein, as SettingsViewModelFactoryProvider's signature shows),
        // and that context is what the binding objects are given.
        val application = this@NeoCaldatoApplication
        // Bindings written as Name(application)(this) are built with the application and then
        // invoked with the binding context. Those written as Name(this) need only the binding
        // context.
        bind<NetworkManager>() with singleton { NetworkManagerFactory(application)(this) }
        bind<FileManager>() with singleton { FileManagerBinding(application)(this) }
        bind<BroadcastHelper>() with singleton { BroadcastHelperBinding(application)(this) }
        bind<FlowManager>() with singleton { FlowManagerProvider(application)(this) }
        // CloudManager is a provider, unlike the managers around it, so each lookup builds a new
        // one instead of sharing an instance.
        bind<CloudManager>() with provider { CloudManagerFactory(application)(this) }
        bind<S3CloudEventDAO>() with singleton { S3CloudEventDAOProvider(application)(this) }
        // Any request for a CloudEventDAO gets the same S3CloudEventDAO singleton bound just
        // above.
        bind<CloudEventDAO>() with singleton { instance<S3CloudEventDAO>() }
        bind<S3CloudRepository>() with singleton { S3CloudRepositoryBinding(this) }
        bind<ICloudRepository>() with singleton { instance<S3CloudRepository>() }
        bind<CloudEventBuilder>() with singleton { CloudEventBuilderBinding(this) }
        bind<ExecutionTreeHelper>() with singleton { ExecutionTreeHelperFactory(application)(this) }
        // The user-session DAO, repository and interface are all providers. Each
        // IUserSessionRepository lookup therefore yields a new UserSessionRepository rather than a
        // shared one.
        bind<UserSessionDAO>() with provider { UserSessionDAOProvider(application)(this) }
        bind<UserSessionRepository>() with provider { UserSessionRepositoryProvider(this) }
        bind<IUserSessionRepository>() with provider { instance<UserSessionRepository>() }
        bind<TreeLocalSource>() with singleton { TreeLocalSourceProvider(this) }
        bind<ITreeLocalSource>() with singleton { instance<TreeLocalSource>() }
        bind<TreeRepository>() with singleton { TreeRepositoryBinding(this) }
        // The only binding here that calls a constructor directly; instance() infers the
        // parameter's type and resolves it from this container.
        bind<RoutineRemoteSource>() with singleton { RoutineRemoteSource(instance()) }
        bind<RoutinesRepository>() with singleton { RoutinesRepositoryBinding(this) }
        bind<LevelRepository>() with singleton { LevelRepositoryBinding(this) }
        bind<ILevelRepository>() with singleton { instance<LevelRepository>() }
        bind<ResultsRepository>() with singleton { ResultsRepositoryBinding(this) }
        bind<IResultsRepository>() with singleton { instance<ResultsRepository>() }
        bind<TasksRepository>() with singleton { TasksRepositoryBinding(this) }
        bind<TicketManagerAPIV3Handler>() with singleton { TicketManagerAPIV3HandlerBinding(application)(this) }
        bind<TicketManagementV3Persistor>() with singleton { TicketManagementV3PersistorBinding(application)(this) }
        bind<TicketWorkflowIncidentsAPIV3Handler>() with singleton { TicketWorkflowIncidentsAPIV3HandlerBinding(application)(this) }
        bind<TicketWorkflowTasksAPIV3Handler>() with singleton { TicketWorkflowTasksAPIV3HandlerBinding(application)(this) }
        bind<TicketManagerRepository>() with singleton { TicketManagerRepositoryBinding(this) }
        bind<TicketWorkflowRepository>() with singleton { TicketWorkflowRepositoryFactory(this) }
        bind<ITicketWorkflowRepository>() with singleton { instance<TicketWorkflowRepository>() }
        // Every use case is bound as a provider, so each injection gets its own use-case instance.
        bind<AddResultForExecutionUseCase>() with provider { AddResultForExecutionUseCaseFactory(this) }
        bind<AddResultForRoutineUseCase>() with provider { AddResultForRoutineUseCaseFactory(this) }
        bind<AddResultForTicketUseCase>() with provider { AddResultForTicketUseCaseFactory(this) }
        bind<GetLocalIncidentsUseCase>() with provider { GetLocalIncidentsUseCaseProvider(this) }
        bind<GetServerIncidentsUseCase>() with provider { GetServerIncidentsUseCaseProvider(this) }
        bind<GetTicketDetailsUseCase>() with provider { GetTicketDetailsUseCaseFactory(this) }
        bind<GetLocalTicketWorkflowUseCase>() with provider { GetLocalTicketWorkflowUseCaseFactory(this) }
        bind<GetLocalTicketsUseCase>() with provider { GetLocalTicketsUseCaseFactory(this) }
        bind<GetServerTicketUseCase>() with provider { GetServerTicketUseCaseFactory(this) }
        bind<GetWorkflowAlternativesUseCase>() with provider { GetWorkflowAlternativesUseCaseProvider(this) }
        bind<GetServerTicketsWorkflowUseCase>() with provider { GetServerTicketsWorkflowUseCaseFactory(this) }
        bind<UpdateTicketOnServerUseCase>() with provider { UpdateTicketOnServerUseCaseFactory(this) }
        bind<DownloadTagTitlesUseCase>() with provider { DownloadTagTitlesUseCaseProvider(this) }
        bind<DownloadTagsByPathUseCase>() with provider { DownloadTagsByPathUseCaseProvider(this) }
        bind<DownloadTemplatesUseCase>() with provider { DownloadTemplatesUseCaseProvider(this) }
        bind<GetTagLevelUseCase>() with provider { GetTagLevelUseCaseProvider(this) }
        bind<GetTagLevelNameUseCase>() with provider { GetTagLevelNameUseCaseProvider(this) }
        bind<GetTagsByPathUseCase>() with provider { GetTagsByPathUseCaseProvider(this) }
        bind<GetTemplateUseCase>() with provider { GetTemplateUseCaseProvider(this) }
        bind<RemoveTemplateUseCase>() with provider { RemoveTemplateUseCaseProvider(this) }
        bind<RetrieveTagsLocallyUseCase>() with provider { RetrieveTagsLocallyUseCaseProvider(this) }
        // View-model factories are providers too, and BaseViewModelFactory is the only one of them
        // given the application.
        bind<BaseViewModelFactory>() with provider { BaseViewModelFactoryProvider(application)(this) }
        bind<HomeViewModelFactory>() with provider { HomeViewModelFactoryProvider(this) }
        bind<LoginViewModelFactory>() with provider { LoginViewModelFactoryProvider(this) }
        bind<ExecutionViewModelFactory>() with provider { ExecutionViewModelFactoryProvider(this) }
        bind<CPGExecutionViewModelFactory>() with provider { CPGExecutionViewModelFactoryProvider(this) }
        bind<RoutinesViewModelFactory>() with provider { RoutinesViewModelFactoryProvider(this) }
        bind<TaskManagementViewModelFactory>() with provider { TaskManagementViewModelFactoryProvider(this) }
        bind<TicketManagerViewModelFactory>() with provider { TicketManagerViewModelFactoryProvider(this) }
        bind<TicketWorkflowViewModelFactory>() with provider { TicketWorkflowViewModelFactoryProvider(this) }
        bind<TagNavigationViewModelFactory>() with provider { TagNavigationViewModelFactoryProvider(this) }
        bind<TemplateListViewModelFactory>() with provider { TemplateListViewModelFactoryProvider(this) }
        bind<SettingsViewModelFactory>() with provider { SettingsViewModelFactoryProvider(this) }
    }

    /** The id the backend knows this device by (X-Device-Id, sessions, uploads). */
    val androidDeviceId: String
        get() = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) ?: "unknown-device"

    override fun onCreate() {
        super.onCreate()
        // Stored before anything else: setUIColor below reads shared preferences through this
        // context. Without it, every preference-backed getter in the companion returns its
        // default.
        context = this
        // Realm must be initialised before any Realm instance is opened, so this runs at process
        // start.
        Realm.init(this)
        // Notification channels exist only from API 26. On older versions NotificationCompat
        // ignores the channel id. Creating a channel with an id that already exists keeps the
        // existing channel, so running this on every start is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(NOTIFICATION_CHANNEL_ID, APP_NAME, NotificationManager.IMPORTANCE_DEFAULT)
            (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
        }
        registerActivityLifecycleCallbacks(ActivityLifecycleListener())
        setUIColor()
        FCMRegistrationWorker()
    }

    /** What a user may pick in EnvironmentsView: a standard or a custom API environment, or a cloud storage one. */
    class EnvironmentModel {
        var environmentName: String? = null
        var environmentApiUrl: String? = null
        var environmentDIUrl: String? = null
        /**
         * The position compared against the stored API environment index. Standard entries use 0
         * to 3, and stored custom entries start at 4.
         */
        var environmentIndex: Int = 0
        /**
         * Set to true only for the stored custom entries built in getStoredApiEnvironments.
         */
        var canShowEdit: Boolean = false
        var canShowDelete: Boolean = false

        /**
         * Only the name and the two URLs are written. The index is rebuilt from the array position
         * when read back. With org.json, putting a null value removes the key, so a null URL is
         * simply left out.
         */
        fun toJSON(): JSONObject = JSONObject()
            .put("name", environmentName)
            .put("api_url", environmentApiUrl)
            .put("di_url", environmentDIUrl)
    }

    companion object {
        const val TAG = "NeoCaldato"
        val APP_NAME = "NeoCaldato"
        val APP_DATA_DIR = "neocaldato"
        val SHARED_PREFERENCES = "neocaldato_preferences"
        const val NOTIFICATION_CHANNEL_ID = "neocaldato_channel"
        val NEOFROGMI_LAST_USER_HOME_DATA_REQUEST_TIMESTAMP = "NEOFROGMI_LAST_USER_HOME_DATA_REQUEST_TIMESTAMP"
        val REALM_SCHEMA_VERSION = 1L
        /**
         * Held in the companion, so it lasts for the life of the process, not of a single screen.
         */
        var ACTIVITY_LIST_WAS_UPDATED_FOR_THIS_SESSION = false

        // API environments are positions in EnvironmentsView's list: the four standard ones, then the stored custom ones.
        val ENVIRONMENT_API_PRODUCTION = 0
        val ENVIRONMENT_API_DEVELOPMENT = 1
        val ENVIRONMENT_API_STAGING = 2
        val ENVIRONMENT_API_UAT = 3
        /**
         * MOCK (-1) is not a list position, and no stored entry can match it because custom
         * indexes start at 4. getBaseUrl therefore falls to its else branch (the production API
         * URL), while getDataIntegrationUri falls to diDev.
         */
        val ENVIRONMENT_API_MOCK = -1
        /**
         * Cloud storage indexes select positions in the three bucket lists below: 0 selects the
         * first entry, 3 the fourth.
         */
        val ENVIRONMENT_CLOUD_STORAGE_PRODUCTION = 0
        val ENVIRONMENT_CLOUD_STORAGE_DEVELOPMENT = 1
        val ENVIRONMENT_CLOUD_STORAGE_STAGING = 2
        val ENVIRONMENT_CLOUD_STORAGE_UAT = 3
        private const val PREF_API_ENVIRONMENT = "USER_API_ENVIRONMENT"
        private const val PREF_CLOUD_ENVIRONMENT = "USER_CLOUD_ENVIRONMENT"
        /**
         * Each list is ordered like the cloud storage indexes; bucket() picks the entry at the
         * current index.
         */
        private val IMAGES_BUCKETS = listOf("neocaldato-images", "neocaldato-images-dev", "neocaldato-images-staging", "neocaldato-images-uat")
        private val EXECUTIONS_BUCKETS = listOf("neocaldato-executions", "neocaldato-executions-dev", "neocaldato-executions-staging", "neocaldato-executions-uat")
        private val USER_DATA_BUCKETS = listOf("neocaldato-user-data", "neocaldato-user-data-dev", "neocaldato-user-data-staging", "neocaldato-user-data-uat")

        /**
         * Null until onCreate runs, which is why so many companion helpers use safe calls.
         */
        private var appContext: Context? = null

        /**
         * The JvmName on both accessors keeps the property getter from having the same JVM
         * signature as getContext() below, which would otherwise be a clash.
         */
        @get:JvmName("contextValue") @set:JvmName("contextValue")
        var context: Context?
            get() = appContext
            set(value) { appContext = value }

        /**
         * Java callers such as LocaleUtils use this through
         * NeoCaldatoApplication.Companion.getContext(). It returns null before onCreate.
         */
        fun getContext(): Context? = appContext

        @JvmStatic
        fun logInfo(message: String, vararg args: Any?) {
            // With no args, the message is logged as is, so a literal '%' is never passed to
            // String.format. With args it is formatted: logInfo("%d items", 3) logs "3 items".
            Log.i(TAG, if (args.isEmpty()) message else String.format(message, *args))
        }

        /**
         * Uses the SHARED_PREFERENCES file, not the "<package>_preferences" file that LocaleUtils
         * reads. Returns null without a context.
         */
        private fun preferences() = appContext?.getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE)

        /**
         * Production is returned both when nothing was saved and when there is no context yet.
         */
        fun getCurrentApiEnvironment(): Int = preferences()?.getInt(PREF_API_ENVIRONMENT, ENVIRONMENT_API_PRODUCTION) ?: ENVIRONMENT_API_PRODUCTION

        /**
         * The JvmName avoids a JVM signature clash with getCurrentApiEnvironment().
         */
        @get:JvmName("currentApiEnvironmentValue")
        val currentApiEnvironment: Int get() = getCurrentApiEnvironment()

        fun getCurrentCloudEnvironment(): Int = preferences()?.getInt(PREF_CLOUD_ENVIRONMENT, ENVIRONMENT_CLOUD_STORAGE_PRODUCTION) ?: ENVIRONMENT_CLOUD_STORAGE_PRODUCTION

        /**
         * apply() writes to disk asynchronously, but the in-memory value changes at once, so the
         * next getBaseUrl already sees the new index. Without a context the call does nothing.
         */
        fun setUserApiEnvironment(environment: Int) { preferences()?.edit()?.putInt(PREF_API_ENVIRONMENT, environment)?.apply() }

        fun setUserCloudEnvironment(environment: Int) { preferences()?.edit()?.putInt(PREF_CLOUD_ENVIRONMENT, environment)?.apply() }

        /**
         * Any index other than 0 counts as development, including staging, UAT, mock (-1) and
         * custom indexes of 4 and up.
         */
        fun environmentIsForDevelopment(): Boolean = getCurrentApiEnvironment() != ENVIRONMENT_API_PRODUCTION

        /** The custom environments EnvironmentsView saved in <root>/environments.json, indexed after the standard four. */
        fun getStoredApiEnvironments(): List<EnvironmentModel> {
            val file = File(Paths.Filesystem.getRootPath(), "environments.json")
            // With no file, only the four standard environments exist and every lookup of a custom
            // index finds nothing.
            if (!file.exists()) return emptyList()
            // A file without an "environments" array yields an empty list. Malformed JSON makes
            // the JSONObject constructor throw a JSONException.
            val environments = JSONObject(file.readText()).optJSONArray("environments") ?: JSONArray()
            return (0 until environments.length()).map { i ->
                val json = environments.getJSONObject(i)
                EnvironmentModel().apply {
                    // optString returns an empty string, not null, for a missing key. The elvis
                    // fallbacks in getBaseUrl and getDataIntegrationUri therefore only apply when
                    // no stored entry matches.
                    environmentName = json.optString("name")
                    environmentApiUrl = json.optString("api_url")
                    environmentDIUrl = json.optString("di_url")
                    // The first stored entry gets index 4, the second 5, and so on. This follows
                    // the array order, so removing an entry shifts the indexes of those after it.
                    environmentIndex = ENVIRONMENT_API_UAT + 1 + i
                    canShowEdit = true
                    canShowDelete = true
                }
            }
        }

        /**
         * Reads environments.json on every call. For a stored index of 5 it returns the second
         * custom entry; for 0 to 3 or -1 it returns null.
         */
        private fun currentEnvironment(): EnvironmentModel? {
            val current = getCurrentApiEnvironment()
            return getStoredApiEnvironments().firstOrNull { it.environmentIndex == current }
        }

        /** The server root (B): the current environment's API URL, without a trailing '/' (callers add "/path"). */
        fun getBaseUrl(): String {
            // A matching custom entry wins. Otherwise the index picks a flavor URL: for example, 2
            // selects FLAVOR_URLS["apiStaging"], and anything unlisted selects apiProduction. The
            // !! throws a NullPointerException if the selected key is missing from the map.
            val url = currentEnvironment()?.environmentApiUrl ?: when (getCurrentApiEnvironment()) {
                ENVIRONMENT_API_DEVELOPMENT -> BuildConfig.FLAVOR_URLS["apiDev"]
                ENVIRONMENT_API_STAGING -> BuildConfig.FLAVOR_URLS["apiStaging"]
                ENVIRONMENT_API_UAT -> BuildConfig.FLAVOR_URLS["apiUat"]
                else -> BuildConfig.FLAVOR_URLS["apiProduction"]
            }!!
            // trimEnd removes every trailing '/', so a URL ending in "//" loses both and callers
            // can append "/api/..." safely.
            return url.trimEnd('/')
        }

        @get:JvmName("baseUrlValue")
        val baseUrl: String get() = getBaseUrl()

        /**
         * Each call rebuilds the URL from preferences and the file, so switching environments
         * takes effect on the next call without a restart.
         */
        fun getApiUrl(): String = getBaseUrl() + "/api/v1/mobile"

        @get:JvmName("apiUrlValue")
        val apiUrl: String get() = getApiUrl()

        fun getApiUrl2(): String = getBaseUrl() + "/api/v2/mobile"

        /**
         * No JvmName is needed here or on loginUrl because no get function with the same name
         * exists.
         */
        val apiUrl3: String get() = getBaseUrl() + "/api/v3/mobile"

        val loginUrl: String get() = getBaseUrl() + "/api/v2/session"

        fun getStoresUrl(): String = getApiUrl2() + "/stores"

        /**
         * A custom entry's di_url wins. Otherwise production maps to diProduction, UAT to diUat,
         * and every other index (development, staging, mock) to diDev.
         */
        fun getDataIntegrationUri(): String = currentEnvironment()?.environmentDIUrl ?: when (getCurrentApiEnvironment()) {
            ENVIRONMENT_API_PRODUCTION -> BuildConfig.FLAVOR_URLS["diProduction"]
            ENVIRONMENT_API_UAT -> BuildConfig.FLAVOR_URLS["diUat"]
            else -> BuildConfig.FLAVOR_URLS["diDev"]
        }!!

        /**
         * An index outside the list falls back to the first bucket. Cloud index 3 selects the
         * fourth entry, while 7 or -1 selects the first.
         */
        private fun bucket(buckets: List<String>) = buckets.getOrElse(getCurrentCloudEnvironment()) { buckets[0] }

        /**
         * Declared nullable, but bucket() always returns an entry of the list.
         */
        fun getS3ImagesBucket(): String? = bucket(IMAGES_BUCKETS)

        @get:JvmName("s3ImagesBucketValue")
        val s3ImagesBucket: String? get() = getS3ImagesBucket()

        fun getS3ExecutionsBucket(): String? = bucket(EXECUTIONS_BUCKETS)

        @get:JvmName("s3ExecutionsBucketValue")
        val s3ExecutionsBucket: String? get() = getS3ExecutionsBucket()

        fun getsS3UserDataBucket(): String? = bucket(USER_DATA_BUCKETS)

        @get:JvmName("sS3UserDataBucketValue")
        val sS3UserDataBucket: String? get() = getsS3UserDataBucket()

        /**
         * Builds a new Migrations object on every call.
         */
        fun getMigrations(): RealmMigration = Migrations()

        @get:JvmName("migrationsValue")
        val migrations: RealmMigration get() = getMigrations()

        fun isNetworkAvailable(context: Context?): Boolean {
            // Returns false when there is no context or the service is unavailable.
            val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
            // activeNetworkInfo is null when no network is active, which also yields false.
            return manager.activeNetworkInfo?.isConnected == true
        }

        fun isLocationServicesAvailable(): Boolean {
            val manager = appContext?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
            // Enabled if either the GPS or the network provider is on. Returns false without a
            // context.
            return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        }

        @get:JvmName("isLocationServicesAvailableValue")
        val isLocationServicesAvailable: Boolean get() = isLocationServicesAvailable()

        /** Creates the activity's data folder and the folder its S3 images are downloaded into. */
        fun createNeoCaldatoFolders(activityUuid: String?) {
            // mkdirs creates the activity folder and its s3_images subfolder in one call. It does
            // nothing if they already exist, and its result is not checked.
            File(Paths.Filesystem.getRootPath(), "$activityUuid/s3_images").mkdirs()
        }

        fun capitalizeText(text: String?): String =
            text.orEmpty().replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }

        fun getDeviceName(): String {
            val manufacturer = Build.MANUFACTURER.orEmpty()
            val model = Build.MODEL.orEmpty()
            // The manufacturer is prefixed only when the model does not already start with it. The
            // check is case-sensitive. Example: manufacturer "abc" with model "abc 10" gives "Abc
            // 10", and with model "Z5" gives "Abc Z5".
            return capitalizeText(if (model.startsWith(manufacturer)) model else "$manufacturer $model")
        }

        @get:JvmName("deviceNameValue")
        val deviceName: String get() = getDeviceName()

        /**
         * The default timezone's region id, not an offset.
         */
        fun getDeviceTimezone(): String = TimeZone.getDefault().id

        fun getNetworkOperatorName(context: Context?): String =
            (context?.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.networkOperatorName.orEmpty()

        /** Applies the theme of the company whose uuid the last login stored (or the default theme). */
        fun setUIColor() {
            // Null when no login stored a company uuid or when there is no context; getThemeModel
            // then receives null.
            val companyUuid = preferences()?.getString(UIColorManager.COMPANY_UUID_USED, null)
            UIColorManager.getInstance().setCurrentThemeModel(UIColorManager.getThemeModel(companyUuid))
        }

        /**
         * Builds a notification on the app's channel; [intent] (if any) opens on tap with [backClass] as its parent
         * screen. The notification is posted by [CaldatoNotification.showNotification].
         */
        fun showNotification(intent: Intent?, backClass: Class<*>?, title: String?, message: String?, id: Int,
                             color: Int, autoCancel: Boolean): CaldatoNotification {
            // Throws if called before onCreate has stored the context.
            val context = appContext!!
            // Uses the app's launcher icon as the small icon. BigTextStyle shows the whole message
            // when expanded, while setContentText is the collapsed one-line text.
            val builder = NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(context.applicationInfo.icon)
                .setContentTitle(title)
                .setContentText(message)
                .setStyle(NotificationCompat.BigTextStyle().bigText(message))
                .setColor(color)
                .setAutoCancel(!autoCancel)
            if (intent != null) {
                // FLAG_IMMUTABLE is required when targeting Android 12 and later.
                // FLAG_UPDATE_CURRENT replaces the extras of an existing pending intent with the
                // same request code and matching intent.
                val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                // The task stack puts backClass under the opened screen, so Back returns to
                // backClass instead of leaving the app. Using id as the request code keeps
                // different notifications' pending intents apart.
                val pendingIntent = if (backClass != null) {
                    TaskStackBuilder.create(context).addNextIntent(Intent(context, backClass)).addNextIntent(intent)
                        .getPendingIntent(id, flags)
                } else PendingIntent.getActivity(context, id, intent, flags)
                builder.setContentIntent(pendingIntent)
            }
            // Nothing is posted yet; the caller must call showNotification(id) on the result.
            return CaldatoNotification(context, builder)
        }

        /**
         * Wraps one builder. Its setters change that builder and return this for chaining, so
         * calling showNotification again with the same id replaces the posted notification with
         * the updated one.
         */
        class CaldatoNotification(private val context: Context, private val builder: NotificationCompat.Builder) {
            fun showNotification(id: Int) {
                NotificationManagerCompat.from(context).notify(id, builder.build())
            }

            fun addAction(icon: Int, title: CharSequence?, intent: PendingIntent?): CaldatoNotification {
                // Actions accumulate on the builder; each call adds another button.
                builder.addAction(icon, title, intent)
                return this
            }

            fun setProgress(max: Int, progress: Int, indeterminate: Boolean): CaldatoNotification {
                // The notification stays ongoing (not swipeable) while progress is below max.
                // setProgress(100, 40, false) is ongoing, setProgress(100, 100, false) is not, and
                // an indeterminate bar with max 0 and progress 0 is not ongoing either.
                builder.setProgress(max, progress, indeterminate).setOngoing(progress < max)
                return this
            }
        }
    }
}
