/*
 * Groups the values for a WhatsApp template; only customerType may be null.
 */
package id.evdabex.aca.interactor_customer.uimodel

data class WhatsAppTemplate(
    val awb : String,
    val customerType : Int?,
    val name : String,
    val phoneNo : String,
    val currentDate : String,
    val waBot : String
)
