/*
 * Fetches the FAQ list once on creation into a local cache and flags the first entry of each
 * category run with showTitle. It then serves filtered views of that cache by question text. Each
 * filter request cancels the previous request's job before launching a new one, and every outcome
 * is posted to faqsState.
 */
package id.evdabex.aca.customer.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import id.evdabex.aca.interactor_customer.uimodel.Faq
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.result.Resource
import app.customer.adapter.GetFaqsUseCase

class FaqViewModel(
    private val getFaqsUseCase: GetFaqsUseCase
) : ViewModel() {

    val faqsState = MutableLiveData<Resource<List<Faq>>>()

    private val faqs = ArrayList<Faq>()
    private var fetchJob: CompletableJob = Job()

    init {
        fetchFaqs()
    }

    /**
     * A cancelled Job cannot start new children, so it is replaced here. getFaqList relies on
     * this: its second call gets a fresh job right after the first call cancelled the old one.
     */
    private fun ensureFetchJob(): CompletableJob {
        if (fetchJob.isCancelled) {
            fetchJob = Job()
        }
        return fetchJob
    }

    /**
     * Sets showTitle on the first entry and on every entry whose category differs from the one
     * before it. For example, categories A, A, B give true, unchanged, true. Other entries keep
     * their existing flag.
     */
    private fun markCategoryStarts(list: List<Faq>): List<Faq> =
        list.mapIndexed { i, faq ->
            if (i == 0 || list[i - 1].category != faq.category)
                faq.copy(showTitle = true)
            else faq
        }

    fun getFaqList(filter: String) {
        ensureFetchJob().cancel()
        // Filtering runs against the cached list, so it returns nothing until fetchFaqs has
        // succeeded.
        viewModelScope.launch(ensureFetchJob()) {
            if (filter.isBlank()) {
                faqsState.postValue(Resource.Success(faqs))
            } else {
                faqsState.postValue(
                    Resource.Success(
                        markCategoryStarts(
                            faqs.filter { it.question.contains(filter, ignoreCase = true) }
                        )
                    )
                )
            }
        }
    }

    private fun fetchFaqs() {
        viewModelScope.launch {
            // Loading is posted before the request so observers see it first.
            faqsState.postValue(Resource.Loading())

            when (val result = getFaqsUseCase.execute()) {
                is Resource.Success -> {
                    faqs.addAll(markCategoryStarts(result.data))
                    faqsState.postValue(Resource.Success(faqs))
                }
                is Resource.Error -> {
                    faqsState.postValue(Resource.Error(result.exception))
                }
                else -> Unit
            }
        }
    }
}
