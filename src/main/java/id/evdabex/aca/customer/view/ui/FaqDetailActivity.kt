/*
 * Shows the question and answer passed in under EXTRA_QUESTION and EXTRA_ANSWER. It wires the call
 * button once FaqDetailViewModel delivers the customer service number.
 */
package id.evdabex.aca.customer.view.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import app.ui.binding.ActivityDetailBinding
import id.evdabex.aca.customer.viewmodel.FaqDetailViewModel

/**
 * One FAQ answer, with a button that calls customer service.
 */
class FaqDetailActivity : HiltFaqDetailBaseActivity() {

    private lateinit var binding: ActivityDetailBinding

    private val viewModel: FaqDetailViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDetailBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        binding.toolbar.setNavigationOnClickListener { finish() }
        // A missing extra shows as empty text.
        binding.titleText.text = intent.getStringExtra(EXTRA_QUESTION).orEmpty()
        binding.valueText.text = intent.getStringExtra(EXTRA_ANSWER).orEmpty()

        // The button has no listener until a number arrives, and each new number replaces the
        // listener.
        viewModel.csPhone.observe(this) { phone ->
            // ACTION_DIAL only fills in the dialer and needs no call permission.
            binding.button.setOnClickListener { startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))) }
        }
    }

    /**
     * FaqActivity sets these keys when it opens this screen.
     */
    companion object {
        const val EXTRA_QUESTION = "question"
        const val EXTRA_ANSWER = "answer"
    }
}
