/*
 * Loads an encrypted storage handler by class name once, on first use of the object, and hands out
 * encrypted shared preferences through it. If loading fails, the failure is logged and the handler
 * stays null. Every lookup then returns null, and isHandlerLoaded lets callers check first.
 */
package encryptedstorage

import logging.Logger
import model.InstanceMeta
import android.content.Context
import android.content.SharedPreferences
import com.moengage.core.internal.storage.encrypted.EncryptedStorageHandler

/**
 * Class that manages encrypted shared preferences instances.
 */
object EncryptedStorageManager {

    private var handler: EncryptedStorageHandler? = null

    init {
        loadHandler()
    }

    private fun loadHandler() {
        try {
            val clazz =
                Class.forName("com.moengage.core.storage.encrypted.internal.EncryptedStorageHandlerImpl")
            // This needs a public no-argument constructor. Any Throwable, including a failed cast,
            // is caught below.
            handler = clazz.newInstance() as EncryptedStorageHandler
        } catch (throwable: Throwable) {
            Logger.log(3, message = HandlerNotFoundMessage)
        }
    }

    fun getEncryptedSharedPreferences(
        context: Context,
        instanceMeta: InstanceMeta
    ): SharedPreferences? {
        return handler?.getEncryptedSharedPreference(context, instanceMeta)
    }

    fun isHandlerLoaded(): Boolean = handler != null
}
