/*
 * Loads a paged list of insurance claims filtered by a date range, keyword and claim type option,
 * and fetches the claim type options shown for filtering. On creation it sets a default 90-day
 * window, then loads the first page and the options at the same time. reloadClaims clears the list
 * and starts again from page 0, and loadNextPage appends the next page. Both cancel the current
 * load job before launching under a fresh one, so they share the page counter, the loading flag
 * and the claims list. Results and errors reach the UI through LiveData.
 */
package app.claimtype

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.customer.adapter.OrderSearchQuery
import app.util.FormatUtils
import id.evdabex.aca.interactor_customer.uimodel.ClaimTypeOption
import insurance.GetInsuranceClaimTypeOptionUseCase
import java.util.Calendar
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import util.change.ChangeDetector
import app.result.Resource
import app.result.ResultUtils

class InsuranceClaimListViewModel(
    private val getInsuranceClaimListUseCase: OrderSearchQuery,
    private val getInsuranceClaimTypeOptionUseCase: GetInsuranceClaimTypeOptionUseCase
) : ViewModel() {

    /**
     * Zero-based index of the next page to request; reloadClaims resets it to 0 and it only
     * advances after a full page arrives.
     */
    private var page : Int = 0
    // true once a page shorter than pageSize came back, i.e. no more pages to load
    var loading : Boolean = false
    val loadingLiveData = MutableLiveData<Boolean>(false)
    /**
     * Each success wraps the same claims list instance, which later loads clear or append to.
     */
    val listLiveData = MutableLiveData<Resource<ArrayList<Any>>>()
    val detailLiveData = MutableLiveData<Resource<List<ClaimTypeOption>>?>(null)
    val errorLiveData = MutableLiveData<ChangeDetector<String>?>(null)

    val selectedOption = MutableLiveData<ClaimTypeOption?>(null)
    val filterDateLiveData = MutableLiveData<FilterDate?>(null)
    /**
     * Assigned by the init coroutine; selectFilterDate and both loaders fall back to it when no
     * filter date is set.
     */
    lateinit var defaultFilterDate: FilterDate

    val claims = arrayListOf<Any>()

    var keyword = ""
    val pageSize: Int = 10
    /**
     * Parent of the current list load; getJob replaces it once it has been cancelled.
     */
    private var job : Job = Job()

    init {
        viewModelScope.launch {
            val cal = Calendar.getInstance()
            val now = cal.time
            // The default window ends now and starts 90 days earlier.
            cal.add(Calendar.DAY_OF_YEAR, -90)
            defaultFilterDate = FilterDate(
                "90",
                cal.time,
                now
            )
            selectFilterDate(defaultFilterDate)
            // The first async only launches reloadClaims, which runs in its own job, so awaitAll
            // mainly waits for the options fetch.
            awaitAll(
                async { reloadClaims() },
                async {
                    detailLiveData.postValue(Resource.Loading())
                    val result = getInsuranceClaimTypeOptionUseCase.execute()
                    detailLiveData.postValue(result)

                    // On failure the options LiveData keeps the error, and its message is also
                    // sent to errorLiveData for display.
                    if (result is Resource.Error) {
                        val message = ResultUtils.getErrorMessage(result)
                        errorLiveData.postValue(ChangeDetector(message))
                    }

                    result
                }
            )
        }
    }

    /**
     * A cancelled Job cannot parent new coroutines, so a fresh one is created and stored for the
     * next launch.
     */
    private fun getJob(): Job {
        if (job.isCancelled) {
            job = Job()
        }
        return job
    }

    fun setSelectedOption(
        option: ClaimTypeOption?
    ) {
        selectedOption.value = option
    }

    fun selectFilterDate(
        filterDate: FilterDate?
    ) {
        // Null resets the filter to the 90-day default.
        filterDateLiveData.value = filterDate ?: defaultFilterDate
    }

    fun reloadClaims() {
        // Cancelling first and then launching under a fresh job means only the latest list request
        // goes on to fill claims.
        getJob().cancel()
        viewModelScope.launch(getJob()) {
            val option = selectedOption.value
            val filterDate = filterDateLiveData.value ?: defaultFilterDate

            // Clearing the list before the request makes the new filter results replace the old
            // ones instead of being appended.
            claims.clear()
            page = 0

            val startDate = FormatUtils.instance.formatDate(filterDate.startDate, "yyyy-MM-dd", null)
            val endDate = FormatUtils.instance.formatDate(filterDate.endDate, "yyyy-MM-dd", null)

            listLiveData.postValue(Resource.Loading())
            // A blank keyword is sent as null, and no selected option sends a null claim type.
            val result = getInsuranceClaimListUseCase.searchOrders(
                startDate,
                endDate,
                keyword.takeIf { it.isNotBlank() },
                option?.claimType,
                page = page,
                pageSize = pageSize
            )

            if (result is Resource.Success) {
                val newData = (result.data)
                // With pageSize 10, a 10-item result moves page to 1 and keeps paging open, while
                // a 4-item result sets loading to stop further pages.
                if (newData.size >= pageSize) {
                    page++
                    loading = false
                } else {
                    loading = true
                }

                claims.addAll(newData)
                listLiveData.postValue(Resource.Success(claims))
            }

            if (result is Resource.Error) {
                listLiveData.postValue(Resource.Error(result.exception))
                val message = ResultUtils.getErrorMessage(result)
                errorLiveData.postValue(ChangeDetector(message))
            }
        }
    }

    fun loadNextPage() {
        getJob().cancel()
        viewModelScope.launch(getJob()) {
            // Once a short page has arrived, further calls do nothing until reloadClaims runs a
            // new request.
            if (loading) {
                return@launch
            } else {
                val filterDate = filterDateLiveData.value ?: defaultFilterDate
                val startDate = FormatUtils.instance.formatDate(filterDate.startDate, "yyyy-MM-dd", null)
                val endDate = FormatUtils.instance.formatDate(filterDate.endDate, "yyyy-MM-dd", null)
                val option = selectedOption.value

                val result = getInsuranceClaimListUseCase.searchOrders(
                    startDate,
                    endDate,
                    keyword.takeIf { it.isNotBlank() },
                    option?.claimType,
                    page = page,
                    pageSize = pageSize
                )
                if (result is Resource.Success) {
                    val newData = (result.data)
                    if (newData.size >= pageSize) {
                        page++
                        loading = false
                    } else {
                        loading = true
                    }
                    claims.addAll(newData)
                    listLiveData.postValue(Resource.Success(claims))
                }

                // Errors here only reach errorLiveData, so listLiveData keeps showing the pages
                // already loaded.
                if (result is Resource.Error) {
                    val message = ResultUtils.getErrorMessage(result)
                    errorLiveData.postValue(ChangeDetector(message))
                }
            }
        }
    }
}
