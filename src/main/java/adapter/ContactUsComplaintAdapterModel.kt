package adapter

import id.evdabex.aca.interactor_customer.uimodel.ContactUsTicketDetail

/**
 * A row of the complaint-status list: a ticket, or the loading row shown below the tickets while
 * the next page loads. Rows are matched by id (the ticket number; the loading row has its own).
 */
sealed class ContactUsComplaintAdapterModel {
    abstract val id: String

    object PlaceholderItem : ContactUsComplaintAdapterModel() {
        override val id: String = "loading"
    }

    data class ComplaintItem(val item: ContactUsTicketDetail) : ContactUsComplaintAdapterModel() {
        override val id: String get() = item.ticketNo
    }

    companion object {
        fun loading(): ContactUsComplaintAdapterModel = PlaceholderItem

        fun ticket(detail: ContactUsTicketDetail): ContactUsComplaintAdapterModel = ComplaintItem(detail)
    }
}
