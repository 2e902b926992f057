/*
 * Supplies the log text used when the encrypted storage handler class cannot be loaded.
 */
package encryptedstorage

internal object HandlerNotFoundMessage : () -> String {
    override fun invoke(): String =
        "Core_EncryptedStorageManager loadHandler() : Encrypted Storage module not found."
}
