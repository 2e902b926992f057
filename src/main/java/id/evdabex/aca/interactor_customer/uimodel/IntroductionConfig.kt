/*
 * Bundles five independent boolean flags into one immutable value with generated equality and
 * copy.
 */
package id.evdabex.aca.interactor_customer.uimodel

data class IntroductionConfig(
    val solrelixTemplate: Boolean,
    val solrelixOrder: Boolean,
    val mic: Boolean,
    val ice: Boolean,
    val aaproIntro: Boolean
)
