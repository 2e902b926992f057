/*
 * Holds an attachment's name and path, with id defaulting to 0.
 */
package id.evdabex.aca.interactor_customer.uimodel

data class InsuranceAttachmentData(
    val id: Int = 0,
    val name: String,
    val path: String
)
