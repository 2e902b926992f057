/*
 * Four immutable strings, each defaulting to empty; not marked Serializable.
 */
package id.evdabex.aca.db.service.model

data class DeviceInfo(
    val deviceId: String = "",
    val appVersionCode: String = "",
    val pushToken: String = "",
    val userId: String = ""
)
