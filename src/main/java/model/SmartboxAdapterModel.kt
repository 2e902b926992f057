package model

import id.evdabex.aca.interactor_common.uimodel.Norvino

/** A row of the smartbox location list: a smartbox, or the loading placeholder at the end. */
sealed class SmartboxAdapterModel {
    abstract fun getKey(): String

    data class NorvinoItem(val norvino: Norvino) : SmartboxAdapterModel() {
        override fun getKey(): String = norvino.norvinoNo
    }

    object EmptyItem : SmartboxAdapterModel() {
        override fun getKey(): String = "loading"
    }
}
