package id.evdabex.aca.view.ui

import id.evdabex.aca.interactor_common.uimodel.HomeFeature

/** What the home screen offers the fragments inside it: a tapped feature and a pull to refresh. */
interface HomeEventListener {
    fun onClickFeature(homeFeature: HomeFeature)

    fun onRefresh()
}
