/*
 * Every input event goes to ConnectEcommerceViewModel: phone text, the consent box, partners
 * picked or removed. The views are redrawn only from the values it emits, which observeData
 * subscribes to. Partners arrive by two paths, the extra read once in onCreate and the list the
 * search screen returns in onActivityResult, and both go through filterConnects. The submit
 * button's state follows the phone-valid value, and the submit result decides between opening the
 * OTP screen and closing straight away.
 */
package id.evdabex.aca.order.view.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.EcommerceAdapter
import app.databinding3.ScreenFormBinding
import app.result.Resource
import app.result.getErrorMessage
import app.ui.feedback.ActionStatus
import app.util.PhoneNormalizer
import id.evdabex.aca.R
import id.evdabex.aca.common.utils.messagehandler.CustomSnackBar
import id.evdabex.aca.customer.view.ui.OtpNewActivity
import id.evdabex.aca.interactor_order.uimodel.EcommerceConnect
import id.evdabex.aca.interactor_order.uimodel.EcommerceSubmitResponse
import order.viewmodel.ConnectEcommerceViewModel

/**
 * The e-commerce setting screen EcommerceActivity opens (written: the tree doesn't hold it): a phone
 * and the partners whose orders it connects. Opened with "manage_ecommerce" (a phone's row) it edits
 * that phone's partners; else it adds a phone. The partners are picked on EcommerceSearchListActivity
 * and removed by their row's end icon; the consent box and a valid phone enable the submit, which
 * asks the OTP the server sends to the phone when it wants one. RESULT_OK goes back once submitted.
 */
class EcommerceSettingActivity : HiltEcommerceSettingActivity() {

    private val viewModel: ConnectEcommerceViewModel by viewModels()
    private val binding by lazy { ScreenFormBinding.inflate(layoutInflater) }
    private lateinit var customSnackBar: CustomSnackBar
    /**
     * The end-icon callback goes to the view model rather than the adapter; the rows change only
     * when getDisplayedConnects emits and observeData calls submitList.
     */
    private val adapter = EcommerceAdapter(ArrayList()) { viewModel.removeConnect(it, true) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        customSnackBar = CustomSnackBar.createForActivity(this)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = getString(R.string.ecommerce_setting_title)
        }
        binding.itemList.layoutManager = LinearLayoutManager(this)
        binding.itemList.adapter = adapter
        viewModel.loadEcommerceFromDb()

        @Suppress("DEPRECATION")
        intent.getParcelableExtra<EcommerceConnect>("manage_ecommerce")?.let {
            // The phone is pushed to the view model here because the setText below runs before the
            // TextWatcher is added, so that text change never reaches updatePhone.
            viewModel.setPhoneNumber(it.phoneNumber)
            binding.inputText.setText(it.phoneNumber)
            viewModel.filterConnects(it.connects, it)
        }

        binding.inputText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = updatePhone()
        })
        binding.checkBox.setOnCheckedChangeListener { _, _ -> updatePhone() }
        binding.searchField.setOnClickListener {
            @Suppress("DEPRECATION")
            startActivityForResult(
                Intent(this, EcommerceSearchListActivity::class.java).putParcelableArrayListExtra(
                    "paramEcommerceList", ArrayList(viewModel.getSelectedConnects.value.orEmpty())
                ), SEARCH_REQUEST
            )
        }
        binding.submitButton.setOnClickListener { viewModel.submitEcommerce() }
        // The button starts disabled, and only the getPhoneValid observer turns it on.
        binding.submitButton.isEnabled = false
        observeData()
    }

    /**
     * Both the text watcher and the checkbox call this, so the consent state and the phone text
     * always travel together. For example, ticking the box with an empty field sends (true, "").
     */
    private fun updatePhone() {
        viewModel.updatePhoneNumber(binding.checkBox.isChecked, binding.inputText.text?.toString().orEmpty())
    }

    private fun observeData() {
        viewModel.getDisplayedConnects.observe(this) { adapter.submitList(it.orEmpty()) }
        viewModel.getSelectedConnects.observe(this) { selected ->
            binding.countText.visibility = if (selected.size > 3) View.VISIBLE else View.GONE
            binding.countText.text = getString(R.string.ecommerce_setting_more, selected.size - 3)
            binding.emptyText.visibility = if (selected.isEmpty()) View.VISIBLE else View.GONE
        }
        viewModel.getPhoneValid().observe(this) { binding.submitButton.isEnabled = it }
        viewModel.getSubmitResult.observe(this) { result ->
            when (result) {
                is Resource.Success -> {
                    val response = result.data as EcommerceSubmitResponse
                    // isRequiredOtp is nullable, and only true opens the OTP screen; null or false
                    // skip straight to closing.
                    if (response.isRequiredOtp == true) {
                        // The OTP screen gets the phone twice, once as the view model holds it and
                        // once passed through PhoneNormalizer.
                        startActivity(
                            Intent(this, OtpNewActivity::class.java)
                                .putExtra("type", "OTP_ECOMMERCE")
                                .putExtra("phone_ecommerce", viewModel.getPhoneNumber)
                                .putExtra("phone_number", PhoneNormalizer.normalizePhone(viewModel.getPhoneNumber))
                                .putExtra("token_ecommerce", response.token)
                                .putExtra("ttlOtp", response.ttlOtp)
                        )
                    }
                    // These run whether or not the OTP screen was started, so the caller gets
                    // RESULT_OK as soon as the submit succeeds.
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                is Resource.Error -> customSnackBar.createBuilder(result.getErrorMessage(), ActionStatus.ACTION_ERROR).show()
                else -> Unit
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick, or one with no data, leaves the current selection unchanged.
        if (requestCode == SEARCH_REQUEST && resultCode == Activity.RESULT_OK && data != null) {
            @Suppress("DEPRECATION")
            val picked = data.getParcelableArrayListExtra<EcommerceConnect.Connects>("paramEcommerceList").orEmpty()
            // The picked list is passed both alone and inside a new EcommerceConnect carrying the
            // current phone, the same shape onCreate uses for the manage_ecommerce extra.
            viewModel.filterConnects(picked, EcommerceConnect(viewModel.getPhoneNumber, picked))
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        @Suppress("DEPRECATION")
        onBackPressed()
        return true
    }

    companion object {
        /**
         * This code is used only to match the search screen's reply in onActivityResult.
         */
        private const val SEARCH_REQUEST = 235
    }
}
