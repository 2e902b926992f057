/*
 * Holds a non-null integer id and nullable strings, with titles and descriptions paired as Id and
 * En variants.
 */
package id.evdabex.aca.network.model.customer

data class ContactUsQuestionRemote(
        val id: Int,
        val contextName: String?,
        val contextTitleId: String?,
        val contextTitleEn: String?,
        val contextDescriptionId: String?,
        val contextDescriptionEn: String?,
        val routingId: String?
)
