/*
 * All seven fields are non-null strings, so the ticket date and phone number stay unparsed text.
 */
package id.evdabex.aca.network.model.customer

data class ContactUsTicketDetailRemote (
        val ticketNo: String,
        val contextTitle: String,
        val customerName: String,
        val statusTicket: String,
        val waybill: String,
        val createTicketDate: String,
        val phoneNo: String
)
