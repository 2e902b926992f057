/*
 * Holds one linked account's customer id, name, phone and subscription flag.
 */
package id.evdabex.aca.interactor_customer.uimodel

data class AccountLinked(val customerId : Int, val name : String, val phone : String, val isSubscribe : Boolean)
