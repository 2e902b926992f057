package id.evdabex.aca.interactor_common.uimodel

/**
 * Wraps an optional string-to-string map under the android property.
 */
data class FeatureExtInfo(
    val android: Map<String, String>?
)
