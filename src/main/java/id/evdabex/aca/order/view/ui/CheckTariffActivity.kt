/*
 * Each input writes straight into a field of CheckTariffViewModel and then calls
 * updateCanCheckTariff, so the view model holds the latest values and drives the button through
 * canCheckTariff. Both districts come back from DistrictActivity through two result launchers that
 * share onDistrictResult, with a flag telling origin from destination. The tariff result sets the
 * button, the service list and an error snackbar. pickupDimensionLiveData and weightLiveData fill
 * the limit and weight labels.
 */
package id.evdabex.aca.order.view.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding3.FormBinding4
import app.order.ui.ServiceListAdapter
import app.result.Resource
import app.result.getErrorMessage
import app.util.ViewUtils
import dagger.hilt.android.AndroidEntryPoint
import id.evdabex.aca.R
import id.evdabex.aca.common.utils.messagehandler.CustomSnackBar
import id.evdabex.aca.interactor_order.uimodel.District
import id.evdabex.aca.order.viewmodel.CheckTariffViewModel

/**
 * Check a tariff: the user picks the origin and destination districts (DistrictActivity answers
 * "paramDistrict"), types the package's weight and sides, and the priced services for that package
 * are listed. The check button is enabled only while CheckTariffViewModel finds the input valid.
 */
@AndroidEntryPoint
class CheckTariffActivity : HiltCheckTariffActivity() {

    private val viewModel: CheckTariffViewModel by viewModels()

    private val binding: FormBinding4 by lazy { FormBinding4.inflate(layoutInflater) }

    private var snackBar: CustomSnackBar? = null

    /**
     * The launchers are registered as fields because registration must happen before the activity
     * starts. Both open the same picker and differ only in the flag they pass on.
     */
    private val originLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onDistrictResult(it, true) }

    private val destinationLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onDistrictResult(it, false) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        snackBar = CustomSnackBar.createForActivity(this)
        setupToolbar()
        setupInputs()
        binding.itemList.layoutManager = LinearLayoutManager(this)
        // The adapter is created once here, and the Success branch casts it back to submit each
        // new list.
        binding.itemList.adapter = ServiceListAdapter(null, false)
        observeViewModel()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            title = getString(R.string.checkTariffTitle)
        }
    }

    private fun districtPicker(): Intent =
        Intent(this, DistrictActivity::class.java)

    private fun setupInputs() {
        // Origin and destination are picked from the district list, not typed.
        listOf(binding.nameField to originLauncher, binding.referenceField to destinationLauncher).forEach { (field, launcher) ->
            field.editText?.apply {
                // The field is not focusable, so a tap opens the picker instead of the keyboard,
                // and only onDistrictResult fills it.
                isFocusable = false
                setOnClickListener { launcher.launch(districtPicker()) }
            }
        }
        binding.remarkField.addAfterTextChangedListener {
            viewModel.weight = it.toString().toDoubleOrNull() ?: 0.0
            viewModel.updateCanCheckTariff()
        }
        binding.detailField.addAfterTextChangedListener {
            // Unlike the weight, a side that does not parse becomes -1. "12.5" gives -1 too, since
            // only whole numbers parse.
            viewModel.length = it.toString().toIntOrNull() ?: -1
            viewModel.updateCanCheckTariff()
        }
        binding.extraField.addAfterTextChangedListener {
            viewModel.width = it.toString().toIntOrNull() ?: -1
            viewModel.updateCanCheckTariff()
        }
        binding.emailField.addAfterTextChangedListener {
            viewModel.height = it.toString().toIntOrNull() ?: -1
            viewModel.updateCanCheckTariff()
        }
        binding.saveButton.setOnClickListener {
            ViewUtils.hideKeyboard(this)
            actionWithDebounce(600L) { viewModel.checkTariff() }
        }
    }

    private fun onDistrictResult(result: ActivityResult, origin: Boolean) {
        // A cancelled picker, or a result without a "paramDistrict" District, leaves both the view
        // model and the field unchanged.
        if (result.resultCode != RESULT_OK) return
        val district = result.data?.getParcelableExtra<District>("paramDistrict") ?: return
        if (origin) {
            viewModel.origin = district.code
            binding.nameField.setText(district.fullName)
        } else {
            viewModel.destination = district.code
            binding.referenceField.setText(district.fullName)
        }
        // This runs for either side, so picking the last missing district can enable the button.
        viewModel.updateCanCheckTariff()
    }

    private fun observeViewModel() {
        // A null value counts as false, so the button stays disabled until the view model posts
        // true.
        viewModel.canCheckTariff.observe(this) { binding.saveButton.isEnabled = it == true }
        viewModel.pickupDimensionLiveData.observe(this) {
            // Both labels are rebuilt from each dimension value. For example, weight 30 and sides
            // 100, 50, 50 fill the two format strings in that order.
            binding.remarkLabelText.text = getString(R.string.checkTariffWeightLimit, it.weight.toString())
            binding.extraLabelText.text = getString(R.string.checkTariffSideLimit, it.length, it.width, it.height)
        }
        viewModel.weightLiveData.observe(this) {
            binding.subtitleText.text = getString(R.string.checkTariffWeight, it.toString())
        }
        viewModel.tariffLiveData.observe(this) {
            when (it) {
                is Resource.Loading -> binding.saveButton.isEnabled = false
                is Resource.Success -> {
                    // Loading disabled the button. Success and Error both turn it back on
                    // directly, without going through updateCanCheckTariff.
                    binding.saveButton.isEnabled = true
                    binding.itemList.visibility = View.VISIBLE
                    (binding.itemList.adapter as ServiceListAdapter).submitList(it.data)
                }
                is Resource.Error -> {
                    binding.saveButton.isEnabled = true
                    // On error the previous service list is hidden, not cleared, and the message
                    // is anchored to the root view.
                    binding.itemList.visibility = View.GONE
                    snackBar?.createBuilder(it.getErrorMessage())?.setAnchorView(binding.root)?.show()
                }
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
