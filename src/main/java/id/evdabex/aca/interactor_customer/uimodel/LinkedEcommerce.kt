/*
 * Pairs a name string with a phone string as an immutable value object.
 */
package id.evdabex.aca.interactor_customer.uimodel

data class LinkedEcommerce(val name: String, val phone: String)
