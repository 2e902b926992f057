package id.evdabex.aca.customer.view.ui

import android.os.Bundle
import android.view.View
import app.ui.binding.LoadingButtonBinding
import id.evdabex.aca.R

/**
 * Tells the user the shop accounts are linked. Opened by the linking screens, which finish
 * themselves, so its button goes back to the screen the user linked from ("close": "profile" from
 * the linked-accounts list, "home" from the home entry).
 */
class EcommerceConnectSuccessActivity : HiltEcommerceConnectSuccessBaseActivity() {
    private val binding by lazy { LoadingButtonBinding.inflate(layoutInflater, null, false) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.progressBar.visibility = View.GONE
        binding.secondText.text = getString(R.string.ecommerceConnectSuccessTitle)
        binding.firstText.text = getString(R.string.ecommerceConnectSuccessMessage)
        binding.actionButton.text = getString(R.string.ok)
        binding.actionButton.setOnClickListener { finish() }
    }
}
