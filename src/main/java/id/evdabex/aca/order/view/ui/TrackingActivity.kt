/*
 * Runs a tracking screen where the user types or scans a waybill code, keeps a list of earlier
 * searches and opens a detail screen for a code. A tap on the avatar checks the camera permission,
 * then starts a scanner activity by class name, and its result is parsed, written into the search
 * field and submitted. Submitting passes the field text to the view model as a new history entry.
 * Three view-model LiveData streams drive the screen: the history list fills the adapter, a code
 * value opens DetailTrackingActivity, and a flag shows or hides the account-linking header.
 * onCreate must set up the list before observing, because the observers reach the adapter through
 * a cast of the list's adapter.
 */
package id.evdabex.aca.order.view.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.AppBarLayout
import id.evdabex.aca.R
import id.evdabex.aca.common.utils.ui.FontEditText
import id.evdabex.aca.customer.view.ui.LoginRegisterActivity
import app.adapter.StringListAdapter
import app.databinding3.ToolbarListBinding
import app.sheets.ConfirmBottomSheet
import app.sheets.SettingsBottomSheet
import util.AwbParser
import app.util.ViewUtils
import order.viewmodel.WaybillTrackingViewModel

class TrackingActivity : TrackingActivityBase() {
    /**
     * Created on first access with the activity's default factory, so it lives in this activity's
     * ViewModelStore.
     */
    private val viewModel: WaybillTrackingViewModel by lazy {
        ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras,
        )[WaybillTrackingViewModel::class.java]
    }
    private val binding: ToolbarListBinding by lazy { ToolbarListBinding.inflate(layoutInflater) }

    /**
     * Both launchers are registered at construction time, because result launchers must be
     * registered before the activity is started.
     */
    private val scannerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onScannerResult(it) }

    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            onPermissionResult(it) }

    /**
     * The result is nullable, and a null result does nothing.
     */
    private fun onPermissionResult(isGranted: Boolean?) {
        when (isGranted) {
            true -> launchScanner()
            false -> showCameraPermissionDenied()
            else -> {}
        }
    }

    private fun requestCameraPermission() {
        permissionLauncher.launch(Manifest.permission.CAMERA)
    }

    /**
     * A cancelled or failed scan (any result code other than RESULT_OK) leaves the search field
     * untouched.
     */
    private fun onScannerResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            val value = result.data?.getStringExtra("awb")
            val code = value?.let { AwbParser.instance.unwrapAwb(it, "") }
            // Only a scan that resolves to a 14-character code is accepted
            if (code != null && code.length == 14) {
                binding.searchField.setText(code)
                submitSearch()
            } else {
                // A missing extra, an unparsable value or a code of the wrong length shows the
                // error and clears the field.
                ViewUtils.run { this@TrackingActivity.showErrorFeedback(binding.root,
                    "Barcode / QR Code not valid") }
                binding.searchField.setText("")
            }
        }
    }

    private fun showCameraPermissionDenied() {
        val text = getString(R.string.CAMERA_DENIED)
        SettingsBottomSheet.newInstance(text).show(supportFragmentManager, "Denied BSD")
    }

    private fun showCameraPermissionRationale() {
        val text = getString(R.string.CAMERA_RATIONALE)
        ConfirmBottomSheet.newInstance(text) { shouldScan ->
            if (shouldScan) {
                requestCameraPermission()
            } else showCameraPermissionDenied()
        }.show(supportFragmentManager, "Rationale BSD")
    }

    /**
     * Returns true when it has sent the user to login because there is no profile, so the caller
     * can skip its own action.
     */
    private fun redirectToLoginIfNeeded(): Boolean {
        return if (viewModel.userProfile == null) {
            startActivity(Intent(this, LoginRegisterActivity::class.java))
            true
        } else false
    }

    private fun openAccountLinking() {
        Intent(applicationContext, id.evdabex.aca.customer.view.ui.AccountLinkedActivity::class.java).also {
            startActivity(it)
        }
    }

    /**
     * Every handler here waits out a 600 ms debounce, so a fast double tap cannot launch the
     * scanner or open the same screen twice.
     */
    private fun setupClickListeners() {
        clickWithDebounce(binding.avatarImage, 600L) {
            checkCameraAndScan()
        }
        binding.searchField.setDrawableClickListener(object :
            FontEditText.OnDrawableClickListener {
            override fun onDrawableClick(target: FontEditText.OnDrawableClickListener.DrawablePosition) {
                // Only a tap on the end drawable submits. That drawable is either the clear icon
                // or the search icon, depending on the watcher in setupSearchAndList.
                if (target == FontEditText.OnDrawableClickListener.DrawablePosition.END) {
                    this@TrackingActivity.actionWithDebounce(600L) { submitSearch() }
                }
            }
        })
        clickWithDebounce(binding.headerCard, 600L) {
            if (!redirectToLoginIfNeeded()) openAccountLinking()
        }
    }

    private fun observeViewModel() {
        viewModel.trackingHistories.observe(this, {
            // A null or empty history shows the title and hides the subtitle. The adapter still
            // gets an empty list so old rows are removed.
            if (it.isNullOrEmpty()) {
                binding.titleText.visibility = View.VISIBLE
                binding.subtitleText.visibility = View.GONE
                historyAdapter.submitList(listOf())
            } else {
                binding.titleText.visibility = View.GONE
                binding.subtitleText.visibility = View.VISIBLE
                historyAdapter.submitList(it)
            }
        })
        viewModel.awbLiveData.observe(this, {
            if (it != null) {
                // The value is reset to null before navigating. Otherwise, when the observer is
                // active again (for example after returning to this screen), the same code would
                // open the detail screen a second time.
                viewModel.awbLiveData.value = null
                startActivity(
                    Intent(this, DetailTrackingActivity::class.java)
                    .putExtra("code", it)
                )
            }
        })
        viewModel.accLinkingLiveData.observe(this, {
            binding.headerCard.visibility = if (it) View.VISIBLE else View.GONE
        })
    }

    private fun checkCameraAndScan() {
        // The branches are checked in order: an existing grant scans at once, a pending rationale
        // shows the confirm sheet first, and otherwise the system dialog is requested.
        when {
            ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA,
            ) == PackageManager.PERMISSION_GRANTED -> {
                launchScanner()
            }

            ActivityCompat.shouldShowRequestPermissionRationale(this,
                Manifest.permission.CAMERA,
            ) -> {
                showCameraPermissionRationale()
            }

            else -> requestCameraPermission()
        }
    }

    /**
     * This cast only works after setupSearchAndList has set a StringListAdapter. Calling it
     * earlier throws.
     */
    private val historyAdapter get() = (binding.itemList.adapter as StringListAdapter)

    private fun launchScanner() {
        val
                scannerIntent = Intent().setClassName(this, "id.evdabex.aca.order.view.ui.AwbScannerActivity")
        scannerLauncher.launch(scannerIntent)
    }

    /**
     * Creates an AppBarLayout.Behavior if the layout gave none, then blocks dragging so the app
     * bar cannot be collapsed by dragging on it.
     */
    private fun setupToolbar() {
        val params =
            (binding.appBar.layoutParams as CoordinatorLayout.LayoutParams)
        if (params.behavior == null) {
            params.behavior = AppBarLayout.Behavior()
        }
        (params.behavior as AppBarLayout.Behavior).run {
            setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                override fun canDrag(appBarLayout: AppBarLayout): Boolean = false
            })
        }
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            title = getString(R.string.TRACKING_TITLE)
        }
    }

    private fun setupSearchAndList() {
        binding.searchField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Swaps the end drawable: the clear icon while there is text, the search icon when the
            // field is empty.
            override fun afterTextChanged(s: Editable?) {
                if (!s.isNullOrEmpty()) {
                    binding.searchField
                        .setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0, 0,
                            R.drawable.clear_icon,
                            0,
                        )
                } else {
                    binding.searchField
                        .setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0, 0,
                            R.drawable.search_icon,
                            0,
                        )
                }
            }
        })
        // The watcher is attached before this line, so a code passed in the "code" extra also sets
        // the matching icon. A missing extra leaves the field empty.
        binding.searchField.setText(intent.getStringExtra("code"))
        binding.itemList.setHasFixedSize(true)
        binding.itemList.adapter = StringListAdapter(object :
            StringListAdapter.StringClickListener {
            override fun onItemClick(string: String) {
                // Each handler waits out the same 600 ms debounce as the other taps.
                actionWithDebounce(600L) { viewModel.deleteTrackingHistory(string) }
            }

            override fun onItemDelete(string: String) {
                actionWithDebounce(600L) { binding.searchField.setText(string) }
            }
        }, this::scrollToTopIfChanged)
    }

    /**
     * Called with the old and new lists. It scrolls to the top only when the new first item is
     * neither the old first nor the old second. For example, [A,B,C] to [B,C] does not scroll,
     * while [A,B] to [C,A,B] does. Two empty lists compare null with null and also return.
     */
    private fun scrollToTopIfChanged(prevList: List<String>, newList: List<String>) {
        if (prevList.getOrNull(0) == newList.getOrNull(0) ||
            prevList.getOrNull(1) == newList.getOrNull(0)) return
        binding.itemList.smoothScrollToPosition(0)
    }

    private fun submitSearch() {
        ViewUtils.hideKeyboard(this)
        // The raw field text is sent as it is, including an empty string.
        viewModel.insertTrackingHistory(binding.searchField.text.toString())
    }

    override fun onSupportNavigateUp(): Boolean {
        // Handles the toolbar's up arrow, enabled in setupToolbar, the same way as the back
        // button.
        onBackPressed()
        return true
    }

    /**
     * The order matters: the toolbar and list must exist before observers call the adapter and
     * before listeners are attached to the views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar()
        setupSearchAndList()
        observeViewModel()
        setupClickListeners()
    }
}
