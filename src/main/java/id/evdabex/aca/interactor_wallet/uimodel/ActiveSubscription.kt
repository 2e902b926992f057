/*
 * Wraps one string, longestValidTo, in an immutable value type.
 */
package id.evdabex.aca.interactor_wallet.uimodel

data class ActiveSubscription(val longestValidTo:String)
