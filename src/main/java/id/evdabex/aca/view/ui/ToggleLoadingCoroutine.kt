/*
 * Only sets the fragment's error flag to true and changes nothing else.
 */
package id.evdabex.aca.view.ui

internal fun toggleLoading(self: HomeNewFragment) {
    self.isErrorEnabled = true
}
