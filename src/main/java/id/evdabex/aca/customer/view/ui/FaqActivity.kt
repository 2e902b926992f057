/*
 * Shows the FAQ list and feeds it from FaqViewModel. Each edit of the search field asks the model
 * for the list that matches the text, and each successful result replaces the adapter's list.
 */
package id.evdabex.aca.customer.view.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.FaqAdapter
import app.result.Resource
import app.ui.binding.ToolbarRecyclerBinding
import id.evdabex.aca.customer.viewmodel.FaqViewModel

/**
 * The FAQ: every question under its category, filtered by the search field; a question opens its
 * answer.
 */
class FaqActivity : HiltFaqBaseActivity() {

    private lateinit var binding: ToolbarRecyclerBinding

    private val viewModel: FaqViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ToolbarRecyclerBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        binding.toolbar.setNavigationOnClickListener { finish() }

        // The adapter hands back the tapped question and its answer, which go to FaqDetailActivity
        // as extras under its keys.
        val adapter = FaqAdapter { question, answer ->
            startActivity(
                Intent(this, FaqDetailActivity::class.java)
                    .putExtra(FaqDetailActivity.EXTRA_QUESTION, question)
                    .putExtra(FaqDetailActivity.EXTRA_ANSWER, answer)
            )
        }
        binding.itemList.layoutManager = LinearLayoutManager(this)
        binding.itemList.adapter = adapter
        // Runs after every edit; clearing the field sends an empty string.
        binding.inputField.doAfterTextChanged { viewModel.getFaqList(it?.toString().orEmpty()) }

        // Loading and error states leave the last list on screen.
        viewModel.faqsState.observe(this) { state ->
            if (state is Resource.Success) adapter.submitList(state.data)
        }
    }
}
