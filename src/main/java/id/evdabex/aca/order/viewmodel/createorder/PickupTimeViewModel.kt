/*
 * Holds the state of a pickup date and time picker: it loads or restores a list of dates with time
 * slots, marks the slots that are already past as disabled, and tracks the chosen date, the chosen
 * slot and the order to submit. The list is kept in the SavedStateHandle under "pickUpDataList".
 * initialSelectDate reads it back from there, and updateSelectedDate also takes its date entry
 * from it. Selecting a date clears the chosen time. A new order is only published through
 * pickUpOrderLiveData when submitOrder is called.
 */
package id.evdabex.aca.order.viewmodel.createorder

import app.order.service.PickUpScheduler
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import id.evdabex.aca.interactor_order.uimodel.PickUpData
import id.evdabex.aca.interactor_order.uimodel.PickUpTime
import id.evdabex.aca.interactor_order.uimodel.PickUpTimeOrder
import id.evdabex.aca.interactor_order.uimodel.PickupTimeState
import id.evdabex.aca.navigation_param.PickupTimeParam
import je.DateHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.common.usecase.LoadCategories
import app.result.Resource
import java.util.Calendar
import java.util.Date
import java.util.Locale

class PickupTimeViewModel(
    private val getPickupTimeUseCase: PickUpScheduler,
    private val getLocaleUseCase: LoadCategories,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Throws at construction if the handle has no "initializeParam" entry.
     */
    private val param: PickupTimeParam = savedStateHandle["initializeParam"]!!
    private val pickUpDataList = MutableLiveData<List<PickUpData>>(emptyList())
    val pickUpDataListLiveData: MutableLiveData<List<PickUpData>>
        get() = pickUpDataList
    val loadingState = MutableLiveData<Resource<Boolean>>()

    private val locale = MutableLiveData<Locale>()
    val localeLiveData: MutableLiveData<Locale>
        get() = locale

    private val selectedDate = MutableLiveData<PickUpData>()
    private val selectedTime = MutableLiveData<Pair<PickUpTime?, Boolean>>() //Pair(selectedTimeSlot, isOutsideWorkingHour)
    private val pickUpOrder = MutableLiveData<PickUpTimeOrder>()
    val selectedDateLiveData: MutableLiveData<PickUpData>
        get() = selectedDate
    val selectedTimeLiveData: MutableLiveData<Pair<PickUpTime?, Boolean>>
        get() = selectedTime
    val pickUpOrderLiveData: MutableLiveData<PickUpTimeOrder>
        get() = pickUpOrder

    /**
     * The locale is loaded first. A non-empty saved list is reused without calling getPickupTimes
     * again.
     */
    init {
        viewModelScope.launch {
            localeLiveData.value = getLocaleUseCase.loadCategories()
            val restoredPickUpDataList: List<PickUpData> = restorePickUpDataList()

            if (restoredPickUpDataList.isNotEmpty()) {
                val pickUpTimeOrder = param.pickUpTimeOrder
                initialSelectDate(pickUpTimeOrder)
            } else {
                loadPickupTimes()
            }
        }
    }

    /**
     * Only the first slot's date is parsed and applied to the whole list. Colons are stripped, so
     * "10:00:00" becomes 100000, which is then compared with the current HHmmss number. A slot is
     * selectable unless its date is before today, or it is today and its time is at or before now.
     */
    private fun updateTimeStates(list: List<PickUpTime>): List<PickUpTime> {
        if (list.isEmpty()) return list

        val pickupDate = DateHelper.parseDate(list.first().date, "yyyy-MM-dd")
        val currentTime = DateHelper.formatNow("HHmmss").toInt()
        val currentDate = DateHelper.parseDate(DateHelper.formatNow("yyyy-MM-dd"), "yyyy-MM-dd")!!

        return list.map { pickUpTime ->
            val time = pickUpTime.pickUpTime.replace(":", "").toInt()
            val state = if (!currentDate.after(pickupDate) && !(currentDate == pickupDate && time <= currentTime)) {
                pickUpTime.copy(state = PickupTimeState.SELECTABLE)
            } else { pickUpTime.copy(state = PickupTimeState.DISABLED) }
            state
        }
    }

    /**
     * Returns an empty list when nothing has been saved yet.
     */
    private fun restorePickUpDataList(): List<PickUpData> {
        return savedStateHandle.get<Array<Parcelable>>("pickUpDataList")?.map { it as PickUpData } ?: emptyList()
    }

    /**
     * Recomputes slot states from the saved list and writes the result back, so a restored list
     * never keeps stale selectable slots.
     */
    private suspend fun initialSelectDate(selectedPickUpTimeOrder: PickUpTimeOrder?) {
        val currentDate = DateHelper.parseDate(DateHelper.formatNow("yyyy-MM-dd"), "yyyy-MM-dd")!!
        val newList = restorePickUpDataList().map { pickUpData ->
            pickUpData.copy(pickUpTimeList = updateTimeStates(pickUpData.pickUpTimeList))
        }
        savedStateHandle["pickUpDataList"] = newList.toTypedArray()
        pickUpDataList.value = newList

        // The selection is made only once; a date already chosen (e.g. after reload) is kept.
        if (selectedDate.value != null) return

        // A date matching the order's date is preferred; otherwise the scheduler's default choice
        // for today is used.
        val selectedDate = newList.firstOrNull { selectedPickUpTimeOrder?.date == it.date }
            ?: getPickupTimeUseCase.findDefaultPickUpData(newList, selectedPickUpTimeOrder, currentDate)
        // The selection is published 300 ms after the list itself.
        delay(300)
        this.selectedDate.value = selectedDate
        if (selectedPickUpTimeOrder != null && selectedDate != null) {
            selectPickUpTime(selectedPickUpTimeOrder.pickUpTime, selectedDate)
        }
    }

    /**
     * Re-selecting the same data changes nothing. Any other date first resets the time to
     * Pair(null, false).
     */
    private fun updateSelectedDate(selectedPickUpData: PickUpData) {
        if (selectedDate.value == selectedPickUpData) return

        selectedTime.value = Pair(null, false)
        // Looks the date up in the saved list, so the stored copy with its current slot states is
        // published. If no entry matches, the time stays cleared and the date is left unchanged.
        val updatedPickUpData = restorePickUpDataList().firstOrNull { pickUpData ->
            selectedPickUpData.date == pickUpData.date
        } ?: return
        selectedDate.value = updatedPickUpData
    }

    /**
     * When the time is null or matches no slot, the previous selection is kept. The only exception
     * is when checkTimeAvailability reports true as its second value, which sets Pair(null, true).
     */
    fun selectPickUpTime(selectedPickUpTime: String?, pickUpData: PickUpData) {
        val selectedTimeSlot = selectedPickUpTime?.let { timeSlot ->
            pickUpData.pickUpTimeList.firstOrNull { it.pickUpTime == timeSlot }
        }

        if (selectedTimeSlot == null) {
            val isOutsideWorkingHour = checkTimeAvailability(pickUpData, selectedPickUpTime).second
            if (isOutsideWorkingHour) selectedTime.value = Pair(null, true)
            return
        }

        selectedTime.value = Pair(selectedTimeSlot, false)
    }

    /**
     * A chosen slot produces an order with its own date, time and range and a false flag. With no
     * slot chosen, an order is built from the current date and time, with an empty range and a
     * true flag, but only when both availability values are true.
     */
    fun submitOrder() {
        val time = selectedTime.value?.first
        if (time != null) {
            pickUpOrder.value = PickUpTimeOrder(param.position, time.date, time.pickUpTime, time.timeRange, false)
        } else {
            val pickUpData = selectedDate.value
            if (pickUpData != null) {
                val now = checkTimeAvailability(pickUpData)
                val dateTime = DateHelper.formatNow("yyyy-MM-dd HH:mm:ss").split(" ")
                val date = dateTime[0]
                val time = dateTime[1]
                if (now.first && now.second) {
                    pickUpOrder.value = PickUpTimeOrder(param.position, date, time, "", true)
                }
            }
        }
    }

    /**
     * The first value is true only for service types "SD" or "ICE" when dateDiff returns 0. The
     * second value is true when the time lies in [first, second) of getTimeBounds. For example,
     * bounds (80000, 170000) give true for 93000 and false for 170000. The given slot time is used
     * if present, otherwise the current HHmmss.
     */
    fun checkTimeAvailability(pickUpData: PickUpData, pickUpTime: String? = null): Pair<Boolean, Boolean> {
        val date = DateHelper.parseDate(pickUpData.date, "yyyy-MM-dd")!!
        val differentDay = DateHelper.dateDiff(date, Date(), Calendar.DATE)
        val isPickUpByHour = param.serviceType == "SD" || param.serviceType == "ICE"

        val isOutsideWorkingHour = if (isPickUpByHour && differentDay == 0) {
            val selectedTime = pickUpTime?.replace(":", "")?.toInt()
            val currentTime = selectedTime ?: DateHelper.formatNow("HHmmss").toInt()
            val timeBounds = getPickupTimeUseCase.getTimeBounds(pickUpData)
            val isOutsideWorkingHour = timeBounds.first <= currentTime && currentTime < timeBounds.second
            Pair(true, isOutsideWorkingHour)
        } else { Pair(false, false) }
        return isOutsideWorkingHour
    }

    /**
     * A Success result is saved before initialSelectDate, which reads it back from the handle. Any
     * result other than Success or Error leaves loadingState at Loading.
     */
    fun loadPickupTimes() {
        viewModelScope.launch {
            loadingState.value = Resource.Loading()
            val resource = getPickupTimeUseCase.getPickupTimes(param.senderDistrict, param.recipientDistrict, param.serviceType)
            if (resource is Resource.Success) {
                savedStateHandle["pickUpDataList"] = resource.data.toTypedArray()
                val pickUpTimeOrder = param.pickUpTimeOrder
                initialSelectDate(pickUpTimeOrder)
                loadingState.value = Resource.Success(true)
            }
            if (resource is Resource.Error) {
                loadingState.value = Resource.Error(resource.exception)
            }
        }
    }

    /**
     * updateSelectedDate is not suspending; the launch only moves the call into viewModelScope.
     */
    fun selectDate(selectDate: PickUpData) {
        viewModelScope.launch {
            updateSelectedDate(selectDate)
        }
    }

    /**
     * Does nothing when no date has been selected.
     */
    fun selectTime(selectedPickUpTime: String?) {
        viewModelScope.launch {
            selectedDate.value?.let { pickUpData ->
                selectPickUpTime(selectedPickUpTime, pickUpData)
            }
        }
    }
}
