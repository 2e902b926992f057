package id.evdabex.aca.interactor_common.uimodel

/**
 * Holds an email address with a flag showing whether it is verified.
 */
data class EmailInfo(
    val isVerify: Boolean,
    val email: String
)
