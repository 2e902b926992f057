/*
 * Shows the details of one subscription purchase and lets the user download its receipt. Each
 * onResume asks the view model to load the transaction and registers a receiver for
 * download-complete broadcasts, and onPause unregisters it. Two LiveData streams drive the screen:
 * one fills in the package name, picture, description and amounts, and the other stores the
 * receipt URL and decides whether the receipt button is shown and enabled. A tap on the button
 * checks storage permission on older Android, then enqueues the file with the system
 * DownloadManager and keeps its id. When the broadcast for that id reports success, the file is
 * offered to other apps through a FileProvider URI in a chooser.
 */
package id.evdabex.aca.order.view.ui

import android.Manifest
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.webkit.URLUtil
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.databinding3.SubscriptionListBinding
import app.databinding3.ItemImageBinding
import id.evdabex.aca.R
import id.evdabex.aca.common.utils.messagehandler.CustomSnackBar
import java.io.File
import app.result.Resource
import app.result.ResultUtils.getErrorMessage
import app.sheets.ConfirmBottomSheet
import app.sheets.SettingsBottomSheet
import app.util.FormatUtils
import util.setSafeClick
import order.viewmodel.SubscriptionDetailViewModel2 as SubscriptionDetailViewModel

// The layout's views under the names this screen reads them by: the receipt button is the card of
// activity_subscription_history_detail; the package's picture, description, price and total are rows of
// the included layout_subscription_detail.
private val SubscriptionListBinding.btnSeeReceipt get() = card
private val ItemImageBinding.image get() = icon
private val ItemImageBinding.description get() = labelText
private val ItemImageBinding.price get() = hintText
private val ItemImageBinding.total get() = valueText

class SubscriptionHistoryDetailActivity : SubscriptionHistoryDetailActivityBase() {

    private val viewModel by viewModels<SubscriptionDetailViewModel>()
    private val binding by lazy { SubscriptionListBinding.inflate(layoutInflater) }
    private var snackBar: CustomSnackBar? = null
    private lateinit var downloadManager: DownloadManager
    /**
     * -1 means nothing has been enqueued yet; the receiver also rejects -1, so a broadcast without
     * the id extra never matches.
     */
    private var downloadId: Long = -1
    /**
     * Set only by a successful receipt result; enqueueDownload reads it, so a download before that
     * result throws UninitializedPropertyAccessException.
     */
    private lateinit var urlReceipt: String

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity is started; a granted request starts the download, a refused one shows the
     * settings sheet.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                enqueueDownload()
            } else {
                showPermissionDeniedDialog()
            }
        }

    /**
     * The toolbar's up arrow acts as a back press; returning true marks the event handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first access to binding inflates the layout, so the content view is set before
        // setupViews and setupToolbar touch its views.
        setContentView(binding.root)
        setupViews()
        setupToolbar()
        observeViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        snackBar = null
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the registration in onResume, so the receiver listens only while the screen
        // is in the foreground; a download that completes while paused does not open the chooser.
        unregisterReceiver(downloadReceiver)
    }

    override fun onResume() {
        super.onResume()
        // Reloads every time the screen comes back to the foreground, not only on first creation.
        viewModel.loadTransaction()

        // From API 33 registerReceiver takes an export flag; the completion broadcast is sent by
        // the system's download service, not by this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(
                downloadReceiver,
                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
                RECEIVER_EXPORTED
            )
        } else {
            registerReceiver(
                downloadReceiver,
                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            )
        }
    }

    private fun setupViews() {
        snackBar = CustomSnackBar.createForActivity(this)
        downloadManager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager

        // The spinner started here is cleared by the detail observer when the reload succeeds or
        // fails.
        binding.swipeRefresh.setOnRefreshListener { refreshData() }

        setSafeClick(binding.btnSeeReceipt) {
            checkStoragePermissionAndDownload()
        }
    }

    /**
     * From API 29 the download is enqueued with no permission check. Below that: if the permission
     * is granted, download; if the system says a rationale should be shown, show the confirm
     * sheet; otherwise ask directly.
     */
    private fun checkStoragePermissionAndDownload() {
        // Check if Android 10 (API 29) or above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            enqueueDownload()
        } else {
            // Android 9 and below: Check for WRITE_EXTERNAL_STORAGE permission
            if (ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                enqueueDownload()
            } else {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    showPermissionRationale()
                } else {
                    requestStoragePermission()
                }
            }
        }
    }

    private fun enqueueDownload() {
        val url = urlReceipt
        val uri = Uri.parse(url)
        // The name is derived from the URL, prefixed; for example ".../receipt.pdf" gives
        // "evdabex_receipt.pdf".
        val fileName = "evdabex_${URLUtil.guessFileName(url, null, null)}"

        val request = DownloadManager.Request(uri)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)

        // The returned id is kept so that the receiver reacts only to this download; a second tap
        // replaces it, so only the latest download opens the chooser.
        downloadId = downloadManager.enqueue(request)
    }

    private val downloadReceiver = object : BroadcastReceiver() {
        override fun onReceive(ctxt: Context, intent: Intent) {
            val receivedId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            if (downloadId == receivedId && receivedId != -1L) {
                // The query filtered by this id yields that download's row, which moveToFirst
                // selects before the status column is read.
                val query = DownloadManager.Query().setFilterById(receivedId)
                val cursor = downloadManager.query(query)
                try {
                    cursor.moveToFirst()
                    val status =
                        cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                    if (status == DownloadManager.STATUS_SUCCESSFUL) {
                        val localUri =
                            cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))
                        cursor.close()
                        localUri?.let {
                            val filePath = File(it.replace("^(file://)".toRegex(), ""))
                            // The authority must match a provider declared as packageName plus
                            // ".provider" whose paths cover this file; otherwise getUriForFile
                            // throws, and the catch below handles it.
                            val fileUri = FileProvider.getUriForFile(
                                ctxt,
                                "${ctxt.packageName}.provider",
                                filePath
                            )
                            val openIntent = Intent(Intent.ACTION_VIEW).apply {
                                // The MIME type is always PDF, whatever the downloaded file is
                                // named.
                                setDataAndType(fileUri, "application/pdf")
                                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            }
                            val chooser = Intent.createChooser(openIntent, ctxt.getString(R.string.open_with))
                            // NEW_TASK is required because the chooser is started from the
                            // application context, not from an activity.
                            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            ctxt.applicationContext.startActivity(chooser)
                        }
                    } else {
                        cursor.close()
                    }
                } catch (e: Exception) {
                    // Any failure while reading the row or opening the file is only recorded to
                    // Crashlytics; the user sees no message.
                    FirebaseCrashlytics.getInstance().recordException(e)
                    cursor.close()
                }
            }
        }
    }

    private fun setupToolbar() {
        // The cast requires the app bar to sit in a CoordinatorLayout; a Behavior is created if
        // none is set, and canDrag returning false stops the user from collapsing or expanding the
        // bar by dragging it.
        val params = binding.appBar.layoutParams as CoordinatorLayout.LayoutParams
        val appBarLayoutBehavior = (params.behavior ?: AppBarLayout.Behavior().also {
            params.behavior = it
        }) as AppBarLayout.Behavior
        appBarLayoutBehavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean = false
        })
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            title = getString(R.string.subscription_detail_title)
        }
    }

    private fun observeViewModel() {
        // Loading swaps the content for the shimmer; Success and Error both hide the shimmer
        // again.
        viewModel.historyDetailLiveData.observe(this) { detail ->
            if (detail is Resource.Loading) {
                binding.shimmer.visibility = View.VISIBLE
                binding.container.visibility = View.GONE
            }
            // A successful load and an error both stop the pull-to-refresh spinner.
            if (detail is Resource.Success) {
                binding.swipeRefresh.isRefreshing = false
                binding.shimmer.visibility = View.GONE
                binding.container.visibility = View.VISIBLE

                binding.title.text = detail.data.subsPackageName
                Glide.with(binding.root.context)
                    .load(detail.data.pmPathImg)
                    .apply(RequestOptions.circleCropTransform())
                    .into(binding.content.image)
                binding.content.description.text = detail.data.pmDesc
                binding.content.price.text = binding.root.context.getString(
                    R.string.price_format,
                    FormatUtils.instance.formatThousands(detail.data.finalAmount.toString(), "0")
                )

                binding.content.total.text = binding.root.context.getString(
                    R.string.price_format,
                    FormatUtils.instance.formatThousands(detail.data.finalAmount.toString(), "0")
                )
            }

            if (detail is Resource.Error) {
                binding.swipeRefresh.isRefreshing = false
                binding.shimmer.visibility = View.GONE
                // The container is shown on error too, so content from an earlier successful load
                // stays visible under the message.
                binding.container.visibility = View.VISIBLE
                binding.root.run {
                    // The chain is null-safe because onDestroy clears snackBar.
                    snackBar?.createBuilder(getErrorMessage(detail))
                        ?.setAnchorView(this)
                        ?.show()
                }
            }
        }

        // Loading disables the button; an Error that follows leaves it disabled and only shows a
        // message.
        viewModel.receiptLiveData.observe(this) { result ->
            if (result is Resource.Loading) {
                binding.btnSeeReceipt.isEnabled = false
            }
            if (result is Resource.Success) {
                urlReceipt = result.data.url
                // A null flag hides the button entirely; true shows it enabled; false shows it
                // disabled, so it stays visible but cannot start a download.
                when (result.data.download) {
                    null -> binding.btnSeeReceipt.visibility = View.GONE
                    true -> {
                        binding.btnSeeReceipt.isEnabled = true
                        binding.btnSeeReceipt.visibility = View.VISIBLE
                    }
                    false -> {
                        binding.btnSeeReceipt.isEnabled = false
                        binding.btnSeeReceipt.visibility = View.VISIBLE
                    }
                }
            }

            if (result is Resource.Error) {
                binding.root.run {
                    snackBar?.createBuilder(getErrorMessage(result))
                        ?.setAnchorView(this)
                        ?.show()
                }
            }
        }
    }

    private fun refreshData() {
        // Same reload as onResume, triggered by pull-to-refresh.
        viewModel.loadTransaction()
    }

    private fun requestStoragePermission() {
        permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    private fun showPermissionDeniedDialog() {
        val message = getString(R.string.storage_permission_denied)
        val settingBsd = SettingsBottomSheet.newInstance(message)
        // The sheet shows the denial message; the tag only names the fragment in the fragment
        // manager.
        settingBsd.show(supportFragmentManager, "Denied BSD")
    }

    private fun showPermissionRationale() {
        val message = getString(R.string.storage_permission_rationale)
        // A true answer from the sheet asks for the permission again; a false one goes straight to
        // the settings sheet without asking.
        val confirmBsd = ConfirmBottomSheet.newInstance(message) { isGranted ->
            if (isGranted) {
                requestStoragePermission()
            } else {
                showPermissionDeniedDialog()
            }
        }
        confirmBsd.show(supportFragmentManager, "Rationale BSD")
    }

}
