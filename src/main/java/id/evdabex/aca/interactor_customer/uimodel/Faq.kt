/*
 * One question-and-answer entry in a category; showTitle defaults to false.
 */
package id.evdabex.aca.interactor_customer.uimodel

data class Faq(
    val category: String,
    val question: String,
    val answer: String,
    val showTitle: Boolean = false
)
