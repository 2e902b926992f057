/*
 * Drives a pickup date and time picker. It loads pickup dates with their time slots, either from
 * the list kept in saved state or from the scheduler's submitPickUp call, and marks each slot
 * disabled or selectable against the current clock. It then preselects a date and time from the
 * incoming order. The saved state entry "pickUpDataList" is the shared store: fetchPickUpTimes
 * writes it, loadPickUpTimes reads, restamps and rewrites it, and applySelectedDate looks dates up
 * in it. Selection flows from selectedData to selectedTime, and submitOrder turns the chosen slot,
 * or a same-day fallback from checkTimeSlot, into pickUpTimeOrderLive.
 */
package app.order.viewmodel

import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.Resource
import app.common.usecase.LoadCategories
import app.order.service.PickUpScheduler
import app.util.FormatUtils
import id.evdabex.aca.interactor_order.uimodel.PickUpData
import id.evdabex.aca.interactor_order.uimodel.PickUpTime
import id.evdabex.aca.interactor_order.uimodel.PickUpTimeOrder
import id.evdabex.aca.interactor_order.uimodel.PickupTimeState
import id.evdabex.aca.navigation_param.PickupTimeParam
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Date
import java.util.Locale

class PickupTimeViewModel(
    private val getPickupTimeUseCase: PickUpScheduler,
    private val getLocaleUseCase : LoadCategories,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * The double bang throws while the view model is built if "initializeParam" is absent from the
     * saved state.
     */
    private val pickupParam : PickupTimeParam = savedStateHandle.get<PickupTimeParam>("initializeParam")!!

    val pickUpDataList: MutableLiveData<List<PickUpData>> = MutableLiveData(emptyList())
    val loadState = MutableLiveData<Resource<Any>>()
    val selectedData = MutableLiveData<PickUpData?>()
    /**
     * The first value is the chosen slot. The second is true only when no slot matched but the
     * time fell inside the range accepted by checkTimeSlot.
     */
    val selectedTime = MutableLiveData<Pair<PickUpTime?,Boolean>>()
    val pickUpTimeOrderLive = MutableLiveData<PickUpTimeOrder>()
    val locale = MutableLiveData<Locale>()


    /**
     * The locale is loaded first. A non-empty saved list is then reused without a network call,
     * and an empty one triggers a fetch.
     */
    init {
        viewModelScope.launch {
            locale.value = getLocaleUseCase.loadCategories()
            if(readSavedPickUpDataList().isNotEmpty()) loadPickUpTimes(pickupParam.pickUpTimeOrder)
            else fetchPickUpTimes()
        }
    }

    /**
     * Every slot is judged against the first slot's date. A slot is disabled when today is past
     * that date, or on the same date when its time is not later than now. For example, "14:30:00"
     * becomes 143000, and at 14:45:10 now is 144510, so that slot is disabled.
     */
    private fun updateTimeStates(list: List<PickUpTime>): List<PickUpTime> {
        if (list.isEmpty()) return list

        val pickUpDate =
            FormatUtils.instance.parseDate(list.first().date, "yyyy-MM-dd", null)
        val pickupTime = FormatUtils.instance.formatNow("HHmmss", Locale.ENGLISH)
        val nowTime = pickupTime.toInt()
        val today = FormatUtils.instance.parseDate(
            FormatUtils.instance.formatNow("yyyy-MM-dd", Locale.ENGLISH),
            "yyyy-MM-dd", null
        )!!

        return list.map {
            val timeSlotTime = it.pickUpTime.replace(":", "").toInt()
            val shouldDisable =
                today.after(pickUpDate) || (today == pickUpDate && timeSlotTime <= nowTime)
            it.copy(
                state = if (shouldDisable) PickupTimeState.DISABLED else PickupTimeState.SELECTABLE
            )
        }

    }


    // A restored state holds a plain Parcelable array, so its items are copied over one by one
    private fun readSavedPickUpDataList() =
        savedStateHandle.get<Array<Parcelable>>("pickUpDataList")?.map { it as PickUpData }.orEmpty()

    /**
     * Today is parsed back from a date-only string, so it carries no time of day when passed to
     * findAvailablePickUp.
     */
    private suspend fun loadPickUpTimes(pickUpTimeOrder : PickUpTimeOrder?) {
        val today = FormatUtils.instance.parseDate(
            FormatUtils.instance.formatNow("yyyy-MM-dd", Locale.ENGLISH),
            "yyyy-MM-dd", null
        )!!

        val updatedList = readSavedPickUpDataList().map { pickUpData ->
            pickUpData.copy(pickUpTimeList = updateTimeStates(pickUpData.pickUpTimeList))
        }


        // The restamped list is written back, so a restored state starts from the latest slot
        // states.
        savedStateHandle["pickUpDataList"] = updatedList.toTypedArray()
        pickUpDataList.value =updatedList

        // Once a date is selected, later loads refresh the list but leave the selection alone, so
        // a refetch does not override the user's choice.
        if (selectedData.value != null) return

        // The incoming order's date wins when it is in the list. Otherwise the scheduler picks a
        // date.
        val selected = updatedList.firstOrNull { pickUpTimeOrder?.date == it.date } ?: getPickupTimeUseCase.findAvailablePickUp(updatedList,pickUpTimeOrder,today)
        delay(300)
        selectedData.value = selected

        // A time is reselected only when an order was passed in and a date was found.
        pickUpTimeOrder?.let {
            if (selected != null) {
                selectPickUpTime(pickUpTimeOrder.pickUpTime, selected)
            }
        }
    }

    /**
     * Picking the current date again returns early and keeps the chosen time. Any other date
     * clears the time first. If that date is missing from the saved list, selectedData stays
     * unchanged while the time remains cleared.
     */
    private fun applySelectedDate(data: PickUpData) {
        if (selectedData.value == data) return
        selectedTime.value = Pair(null,false)
        val cached = readSavedPickUpDataList().firstOrNull { data.date == it.date } ?: return

        selectedData.value = cached
    }

    /**
     * Slots match by exact time string. On no match, or a null time, selectedTime becomes (null,
     * true) if checkTimeSlot accepts the time; otherwise it is left as it was.
     */
    fun selectPickUpTime(pickUpTime: String?, pickUpData: PickUpData) {
        val selectedTimeSlot =
            if (pickUpTime != null) pickUpData.pickUpTimeList.firstOrNull { it.pickUpTime == pickUpTime } else null
        if (selectedTimeSlot == null) {
            val setTimeToNearestVal = checkTimeSlot(pickUpData, pickUpTime)
            if (setTimeToNearestVal.second) {
                selectedTime.value = Pair(null, true)
                return
            }
            return
        }

        selectedTime.value = Pair(selectedTimeSlot, false)

    }





    fun selectDate(selectDate: PickUpData) {
        viewModelScope.launch {
            applySelectedDate(selectDate)
        }
    }

    fun selectTime(pickUpTime: String?) {
        viewModelScope.launch {
            val targetDate = selectedData.value ?: return@launch
            selectPickUpTime(pickUpTime, targetDate)
        }
    }


    /**
     * Without a chosen slot, the order falls back to the current date and time with an empty range
     * and a true flag. This happens only when checkTimeSlot returns (true, true).
     */
    fun submitOrder() {
        val pickUpTime = selectedTime.value?.first
        if(pickUpTime != null){
            pickUpTimeOrderLive.value = PickUpTimeOrder(pickupParam.position,pickUpTime.date,pickUpTime.pickUpTime,pickUpTime.timeRange,false)
        } else{
            val targetDate = selectedData.value ?: return
            val setClosestTomeIsSuccess = checkTimeSlot(targetDate)
            val timeFormatFull = FormatUtils.instance.formatNow("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).split(" ")
            val pickupDate = timeFormatFull[0]
            val pickupTime = timeFormatFull[1]

            if(setClosestTomeIsSuccess.first && setClosestTomeIsSuccess.second){
                pickUpTimeOrderLive.value = PickUpTimeOrder(pickupParam.position,pickupDate,pickupTime,"",true)
            }
        }
    }


    /**
     * Returns whether the rule applies and whether the time is in range. The first value is false
     * unless serviceType is "SD" or "ICE" and the date is zero days from now. The given time, or
     * now, must then satisfy first <= t < second of toTimeRange.
     */
    fun checkTimeSlot(
        pickUpData: PickUpData,
        time: String? = null,
    ): Pair<Boolean,Boolean> {
        val pickUpDate =
            FormatUtils.instance.parseDate(pickUpData.date, "yyyy-MM-dd", null)!!
        val pickUpDay = FormatUtils.instance.differenceInField(pickUpDate, Date(), Calendar.DATE)
        if ((pickupParam.serviceType != "SD" && pickupParam.serviceType != "ICE") || pickUpDay != 0)
            return Pair(false,false)

        val selectedTime = time?.replace(":", "")?.toInt()
        val now = FormatUtils.instance.formatNow("HHmmss", Locale.ENGLISH).toInt()
        val pickUpRanges = getPickupTimeUseCase.toTimeRange(pickUpData)
        val setIsSuccessToTrue =
            (pickUpRanges.first <= (selectedTime ?: now) && (selectedTime ?: now) < pickUpRanges.second)

        return Pair(true,setIsSuccessToTrue)
    }


    /**
     * Success is reported only after the list is stored and loaded. An error forwards its
     * exception, and any other result leaves loadState at Loading.
     */
    fun fetchPickUpTimes() {
        viewModelScope.launch {
            loadState.value = Resource.Loading()

            val result = getPickupTimeUseCase.submitPickUp(
                pickupParam.senderDistrict,
                pickupParam.recipientDistrict,
                pickupParam.serviceType,
            )
            when (result) {
                is Resource.Success -> {
                    // The list is stored as an array, the form readSavedPickUpDataList reads back.
                    savedStateHandle["pickUpDataList"] =
                        (result.data as List<PickUpData>).toTypedArray()
                    loadPickUpTimes(pickupParam.pickUpTimeOrder)
                    loadState.value = Resource.Success(true)
                }

                is Resource.Error -> {
                    loadState.value = Resource.Error(result.exception)
                }

                else -> Unit
            }
        }
    }
}
