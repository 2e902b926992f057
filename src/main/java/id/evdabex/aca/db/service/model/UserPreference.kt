/*
 * Holds one string key/value preference pair as a Serializable value, with a no-argument
 * constructor that sets both to empty.
 */
package id.evdabex.aca.db.service.model

import java.io.Serializable

data class UserPreference(
    var preferenceKey: String,
    var preferenceValue: String,
) : Serializable {
    constructor() : this("", "")

    /**
     * Wraps each value in single quotes: key theme, value dark prints
     * UserPreference(preferenceKey='theme', preferenceValue='dark').
     */
    override fun toString(): String {
        return "UserPreference(preferenceKey='$preferenceKey', preferenceValue='$preferenceValue')"
    }
}
