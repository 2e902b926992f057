/*
 * A single suspending call takes a string key and a default Boolean, and returns a Boolean.
 */
package app.common.usecase

interface IsAvailable {
    suspend fun isAvailable(key: String, defaultValue: Boolean): Boolean
}
