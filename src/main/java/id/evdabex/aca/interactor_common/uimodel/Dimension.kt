package id.evdabex.aca.interactor_common.uimodel

/**
 * Pairs a text title with an integer value; equality compares both.
 */
data class Dimension(val title: String, val value: Int)
