package app.order.service

import id.evdabex.aca.interactor_order.uimodel.PickUpData
import id.evdabex.aca.interactor_order.uimodel.PickUpTimeOrder
import app.result.Resource

import java.util.Date

interface PickUpScheduler
{
    /**
     * Submit pick up Address.
     */
    suspend fun submitPickUp(
        pickUpId: String,
        pickUpTime: String,
        orderTypeServices: String): Resource<List<*>>

    /**
     * Find first available pick-up
     */
    fun findAvailablePickUp(pickUpList: List<PickUpData>,
                                   pickUpTimeOrder: PickUpTimeOrder?,
                                   currentDate: Date): PickUpData?

    /**
     * to time Range of pick-up data
     */
    fun toTimeRange(pickUpData: PickUpData): Pair<Int, Int>
}
