package id.evdabex.aca.interactor_common.uimodel

/**
 * Pairs a nullable email with an integer status that is not defined here.
 */
data class EmailStatus(
    val email : String?,
    val status : Int)
