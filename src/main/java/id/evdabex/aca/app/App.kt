/*
 * Application class that starts the app. Unless it is running in the ProcessPhoenix restart
 * process, it sets up logging, preferences, the database, a notification channel, MoEngage,
 * Firebase collection and an RxJava error handler, in that order. Context and resources are passed
 * through LocaleHelper, and the wrapped application context and resources are cached on first
 * request. MoEngage setup ends by comparing a version string saved in Prefs with the hard-coded
 * one to report an install or an update. It then launches a coroutine on the class's MainScope
 * that loads the user profile and sends it to Crashlytics and to the MoEngage attributes.
 */
package id.evdabex.aca.app

import android.app.ActivityManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.res.Resources
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import app.analytics.CustomPushMessageListener
import app.analytics.MoeAttributeHelper
import app.common.usecase.GetUserProfileAppUseCase
import app.repository2.UserManager
import app.db.DbApplication
import app.di.component.BaseApplication
import app.locale.LocaleHelper
import com.pixplicity.easyprefs.library.Prefs
import app.util.ErrorReporter
import app.util.FormatUtils
import app.util.EncPrefsKt.init
import app.util.Version
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jakewharton.processphoenix.ProcessPhoenix
import com.moengage.core.DataCenter
import com.moengage.core.MoEngage
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.moengage.core.config.FcmConfig
import com.moengage.core.config.LogConfig
import com.moengage.core.config.NotificationConfig
import com.moengage.core.model.AppStatus
import com.moengage.pushbase.MoEPushHelper
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import id.evdabex.aca.R
import id.evdabex.aca.interactor_common.uimodel.UserProfile
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import timber.log.Timber
import kotlin.coroutines.CoroutineContext

class App : BaseApplication(),
    CoroutineScope {

    /**
     * Filled lazily by getApplicationContext and getResources on their first call; after that the
     * same wrapped objects are returned.
     */
    private var localizedContext: Context? = null
    private var localizedResources: Resources? = null
    /**
     * Main-thread scope backing coroutineContext, so launch in this class (as in fetchUserProfile)
     * runs here and cancel in onTerminate stops it.
     */
    private val scope = MainScope()

    /**
     * lateinit: fetchUserProfile reads this and getUserProfileAppUseCase inside its coroutine, so
     * both must be injected before that coroutine runs.
     */
    @Inject
    lateinit var moeAttributeHelper: MoeAttributeHelper

    @Inject
    lateinit var getUserProfileAppUseCase: GetUserProfileAppUseCase

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    override fun attachBaseContext(base: Context) {
        // The base context goes through LocaleHelper before the framework attaches it, so lookups
        // made through this Application start from the wrapped context.
        super.attachBaseContext(LocaleHelper.INSTANCE.wrapContext(base))
    }

    override fun getApplicationContext(): Context {
        if (localizedContext == null) {
            localizedContext = LocaleHelper.INSTANCE.wrapContext(super.getApplicationContext())
        }
        return localizedContext!!
    }

    override fun getResources(): Resources {
        if (localizedResources == null) {
            localizedResources = LocaleHelper.INSTANCE.wrapResources(
                this, super.getResources()
            )
        }
        return localizedResources!!
    }

    override fun onCreate() {
        super.onCreate()

        // ProcessPhoenix restarts the app through a separate helper process; returning here keeps
        // that process from repeating all the startup below.
        if (ProcessPhoenix.isPhoenixProcess(this)) {
            return
        }

        if ((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            Timber.plant(Timber.DebugTree())
        }
        // Prefs must be built before initMoEngage, because its checkAppVersion reads and writes
        // savedVersion through Prefs.
        Prefs.Builder()
            .setContext(this)
            .setMode(Context.MODE_PRIVATE)
            .setPrefsName(packageName)
            .setUseDefaultSharedPreference(true)
            .build()
        init(this)
        ErrorReporter.start(this)
        initLibraries()
        createNotificationChannel()
        initMoEngage()
        setupCrashlytics()
        setupErrorLogging()
    }

    private fun initLibraries() {
        // The database is initialised before resetDatabase, which reads the stored user from it.
        DbApplication().also { it.initDatabase(applicationContext) }
        resetDatabase()
    }

    /**
     * Clears the app data when the stored user cannot be read from the database.
     */
    private fun resetDatabase() {
        // Any exception while reading the user clears all app data through ActivityManager; if
        // that also fails, the error is only logged and startup continues.
        try {
            UserManager.getInstance().user
        } catch (e: Exception) {
            Timber.tag("DBerror").e(e)
            try {
                val am: ActivityManager =
                    getSystemService(ACTIVITY_SERVICE) as ActivityManager
                am.clearApplicationUserData()
            } catch (e1: Exception) {
                Timber.tag("Cleardata").e(e1)
            }
        }
    }

    override fun onTerminate() {
        cancel()
        super.onTerminate()
    }

    private fun setupErrorLogging() {
        // Errors that RxJava cannot deliver to a subscriber go to Timber instead of RxJava's
        // default handler.
        RxJavaPlugins.setErrorHandler(Timber::e)
    }

    private fun initMoEngage() {
        val config = MoEngage.Builder(this, getString(R.string.moengage_app_id), DataCenter.DATA_CENTER_1)
            .configureLogs(LogConfig(5, false))
            .configureNotificationMetaData(
                NotificationConfig(
                    R.drawable.ic_notification_icon,
                    R.drawable.ic_notification_large_icon,
                    R.color.colorPrimary,
                    true,
                    true,
                    false
                )
            )
            .configureFcm(FcmConfig(false))
            .build()
        MoEngage.initialiseDefaultInstance(config)
        MoEPushHelper.getInstance().registerMessageListener(CustomPushMessageListener())

        // This runs only after the default instance is initialised, because it reports the app
        // status through MoEngage.
        checkAppVersion()
    }

    private fun createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId = getString(R.string.moe_notification_channel_id)
            val name = getString(R.string.moe_notification_channel_name)
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(channelId, name, importance)

            val notificationManager = NotificationManagerCompat.from(applicationContext)
            notificationManager.createNotificationChannel(channel)
        }
    }

    private fun setupCrashlytics() {
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        FirebaseAnalytics.getInstance(this).setAnalyticsCollectionEnabled(true)
    }

    private fun fetchUserProfile() {
        launch {
            val result: UserProfile? = getUserProfileAppUseCase.execute()
            // A null profile means nothing is sent to Crashlytics or MoEngage.
            if (result != null) {
                // bd stays empty when the profile has no birthday; otherwise dd/MM/yyyy becomes
                // yyyy-MM-dd, e.g. 07/03/1990 becomes 1990-03-07.
                var bd = ""
                if (!result.birthday.isNullOrEmpty()) {
                    // parse birthday to be ISO 8601
                    val date = FormatUtils.instance.parseDate(
                        result.birthday!!,
                        "dd/MM/yyyy", null
                    )
                    bd = FormatUtils.instance.formatDate(date, "yyyy-MM-dd", null)
                }
                FirebaseCrashlytics.getInstance().setUserId(result.phoneNo)
                moeAttributeHelper.setUserAttributes(
                    result.id.toString(),
                    result.name,
                    result.phoneNo,
                    result.gender,
                    bd
                )
            }
        }
    }

    private fun checkAppVersion() {
        // An empty savedVersion (the default) marks a first launch and is reported as INSTALL.
        val savedVer = Prefs.getString("savedVersion", "")
        if (savedVer!!.isEmpty()) {
            MoEAnalyticsHelper.setAppStatus(
                applicationContext, AppStatus.INSTALL
            )
            fetchUserProfile()
        } else {
            val currVer = Version("1.11.1")
            val oldVer = Version(savedVer)
            // UPDATE is reported only when Version ranks the hard-coded version above the saved
            // one; an equal saved value reports nothing.
            if (currVer.compareTo(oldVer) > 0)
                MoEAnalyticsHelper.setAppStatus(
                    applicationContext, AppStatus.UPDATE
                )
        }
        fetchUserProfile()
        // Saving the current version last makes the next start take the else branch.
        Prefs.putString("savedVersion", "1.11.1")
    }

    companion object
}
