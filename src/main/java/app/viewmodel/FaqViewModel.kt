/*
 * Loads the FAQ list once, when the view model is created, and flags the first entry of each
 * category run. The result is kept in a shared list that filtering reads. Each result goes out
 * through one LiveData as Loading, then Success or Error. A replaceable Job lets each filter call
 * cancel the one before it.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.Resource
import app.customer.adapter.GetFaqsUseCase
import id.evdabex.aca.interactor_customer.uimodel.Faq
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FaqViewModel(
    private val getFaqsUseCase: GetFaqsUseCase
) : ViewModel() {

    private var job = Job()
    private val faqs = arrayListOf<Faq>()
    private val state = MutableLiveData<Resource<Any>>()

    private fun loadFaqs() {
        viewModelScope.launch {
            state.postValue(Resource.Loading())
            when (val res = getFaqsUseCase.invoke()) {
                is Resource.Success -> {
                    val faqs = res.data
                    // Appends to the shared list rather than replacing it, and filterFaqs reads
                    // this list, so filtering sees nothing until this step runs.
                    this@FaqViewModel.faqs.addAll(markCategoryHeads(faqs))
                    state.postValue(Resource.Success(this@FaqViewModel.faqs))
                }
                is Resource.Error -> {
                    state.postValue(Resource.Error(res.exception))
                }
            }
        }
    }

    init { loadFaqs() }
    // Creates a fresh job once the previous filter job has been cancelled.
    private fun renewJob(): CompletableJob {
        if (job.isCancelled) job = Job()
        return job
    }

    // Flags every FAQ that starts a new category in the list.
    private fun markCategoryHeads(list: List<Faq>): List<Faq> {
        // Each item is compared with the one before it, so categories A, A, B, A flag positions 0,
        // 2 and 3, because a category that comes back after another one gets a new head.
        return list.mapIndexed { i, item ->
            if (i == 0 || list[i - 1].category != item.category) {
                item.copy(isCategoryHead = true)
            } else {
                item
            }
        }
    }

    fun filterFaqs(filter: String) {
        // The first renewJob returns the current job, and cancelling it stops any running filter.
        // The second renewJob then sees that job cancelled and supplies a fresh Job for this
        // launch.
        renewJob().cancel()
        viewModelScope.launch(renewJob()) {
            if (filter.isBlank())
                state.postValue(Resource.Success(faqs))
            else {
                val filtered = faqs.filter {
                    it.question.contains(filter, ignoreCase = true)
                }
                state.postValue(Resource.Success(markCategoryHeads(filtered)))
            }
        }
    }

    fun getState(): MutableLiveData<Resource<Any>> {
        return state
    }

}
