/*
 * Lets the user attach photos to an insurance claim, delete them and submit the claim. The
 * adapter's callbacks open dialogs. A captured photo is compressed on an IO coroutine and handed
 * to the view model, and the view model's attachment list flows back into the adapter.
 * Confirmation dialogs report back through child fragment result listeners keyed by the companion
 * constants. The view model's submit status drives the progress dialog, the success sheet or the
 * error display. A true value on isLoading acts as the failure signal that shows the upload failed
 * dialog.
 */
package id.evdabex.aca.customer.feature.insurance.createInsurance.attachment

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.appbar.AppBarLayout

import dagger.hilt.android.AndroidEntryPoint

import app.ui.binding.AppBarListBinding

import id.evdabex.aca.common.utils.messagehandler.CustomSnackBar
import id.evdabex.aca.customer.view.ui.WebViewRevampActivity
import id.evdabex.aca.interactor_customer.uimodel.insurance.InsuranceAttachmentData

import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.destination
import id.zelory.compressor.constraint.format
import id.zelory.compressor.constraint.quality
import id.zelory.compressor.constraint.resolution
import id.zelory.compressor.constraint.size

import app.infodialog.InfoBottomSheet

import insuranceclaim.CreateClaimAttachmentFragmentDirections
import insuranceclaim.InsuranceAttachmentAdapter
import insuranceclaim.InsuranceClaimViewModel

import java.io.File

import kotlin.math.sqrt

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import app.locale.LocaleHelper

import id.evdabex.aca.R

import app.result.Resource
import app.result.ResultUtils.getErrorMessage

import timber.log.Timber

import upload.UploadFailedDialog

import util.FileUtils
import app.util.ViewUtils
import util.clickWithDebounce

import app.ui.widget.ActionDialogFactory
import app.ui.widget.FailureDialogFragment
import app.ui.widget.Orientation
import widget.PhotoInfoDialog
import app.ui.widget.SuccessDialogFactory

@AndroidEntryPoint
class CreateClaimAttachmentFragment : Hilt_CreateClaimAttachmentFragment() {
    /**
     * Inflated in onCreateView, so every later view access depends on that having run first.
     */
    private lateinit var binding: AppBarListBinding

    /**
     * Created in setupViews, and onViewCreated calls setupViews before observeViewModel, so the
     * list observer always finds it initialised.
     */
    private lateinit var insuranceAttachmentListAdapter: InsuranceAttachmentAdapter

    private var customSnackBar: CustomSnackBar? = null
    /**
     * Transparent progress dialog shared by claim submission and image compression; success, error
     * and upload failure each dismiss it.
     */
    private var dialog: AlertDialog? = null

    private val viewModel: InsuranceClaimViewModel by viewModels()

    /**
     * Receives exceptions from the compression coroutine, including the size-limit exception
     * thrown in onCapture. It uses postValue because it may run off the main thread, and the
     * isLoading observer then dismisses progress and shows the upload failed dialog.
     */
    private val coroutineErrorHandler =
        CoroutineExceptionHandler { coroutineContext, throwable ->
            Timber.tag("CompressImageFailed").e(throwable)
            viewModel.isLoading.postValue(true)
        }

    /**
     * Each key is given both to ActionDialogFactory and to setFragmentResultListener, so a
     * dialog's answer is routed back to the matching handler.
     */
    companion object {
      private const val REQUEST_CONFIRM_QUIT = "id.evdabex.aca.customer.view.ui.insurance.createInsurance.attachment.CreateClaimAttachmentFragment.REQUEST_CONFIRM_QUIT"
      private const val DELETE_ATTACHMENT = "id.evdabex.aca.customer.view.ui.insurance.createInsurance.attachment.CreateClaimAttachmentFragment.DELETE_ATTACHMENT"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AppBarListBinding.inflate(inflater, container, false)
        // The fragment itself is the lifecycle owner here, so the listeners are in place before
        // any confirmation dialog can be shown from this screen.
        registerResultListeners()
        customSnackBar = CustomSnackBar.createForFragment(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.insuranceInputData.observe(viewLifecycleOwner) { data ->
            insuranceAttachmentListAdapter.submitList(data)
        }

        // Each state is handled once and then reset to null, so a new view observer doesn't replay
        // an old result; the null check ignores that reset value.
        viewModel.submitStatus.observe(viewLifecycleOwner) { status ->
            if (status == null) return@observe

            if (status is Resource.Loading) {
                viewModel.submitStatus.value = null
                // show progress dialog
                dialog?.show()
            }

            if (status is Resource.Success) {
                viewModel.submitStatus.value = null
                dialog?.dismiss()

                // Records the submission with the claim's awb number, bank code and claim type
                // before the success sheet appears.
                moeEventHelper.trackInsuranceClaimSubmit(viewModel.awbNumber, viewModel.bankCode, viewModel.claimType)
                showSubmitSuccess()
            }

            if (status is Resource.Error) {
                val errorMessage = getErrorMessage(status)
                viewModel.submitStatus.value = null
                dialog?.dismiss()

                // Errors whose message mentions an awb number (case-insensitive) get a dialog the
                // user must close; any other error goes to a snackbar anchored to the submit
                // button.
                if (errorMessage.contains("awb number", true)) {
                  FailureDialogFragment
                    .newInstance(
                      getString(R.string.customer_insurance_claim_failed_title),
                      errorMessage,
                      getString(R.string.customer_common_text_ok),
                    )
                    .show(childFragmentManager, "Insurance claim failed")
                } else {
                  customSnackBar?.createBuilder(errorMessage)
                    ?.setAnchorView(binding.btnSubmit)
                    ?.show()
                }
                val exception = status.exception
                viewModel.submitStatus.value = null

                viewModel.crashLogger.logException(exception, "claim_insurance")
            }
        }

        // The flag is reset to false before acting, so each failure shows the upload failed dialog
        // once; a false value does nothing.
        viewModel.isLoading.observe(viewLifecycleOwner){ isLoading->
            if(isLoading){
                viewModel.isLoading.value=false
                dialog?.dismiss()
                showUploadFailedDialog()
            }
        }
    }

    private fun registerResultListeners() {
      childFragmentManager.setFragmentResultListener(REQUEST_CONFIRM_QUIT, this) {
        _, bundle ->
        onConfirmQuitResult(bundle)
      }

      childFragmentManager.setFragmentResultListener(DELETE_ATTACHMENT, this) {
        _, bundle ->
        onDeleteAttachmentResult(bundle)
      }
    }

    /**
     * Only a "no" answer leaves for the claim form; any other answer, or a missing one, keeps the
     * user on this screen.
     */
    private fun onConfirmQuitResult(bundle: Bundle) {
      val actionResult = bundle.getString("actionResult")

      if (actionResult == "no") {
        val action = CreateClaimAttachmentFragmentDirections
          .actionCreateClaimAttachmentFragmentToInsuranceClaimFragment()
        binding.root.findNavController().navigate(action)
      }
    }

    private fun onDeleteAttachmentResult(bundle: Bundle) {
      val actionResult = bundle.getString("actionResult")

      if (actionResult == "yes") {
        // Reads back the data and key that the delete callback in setupViews put into the dialog's
        // extras.
        val extraData = bundle.getBundle("EXTRA_DATA")
        val key = extraData?.getString("key")
        // From API 33 the typed getParcelable overload is used; older versions fall back to the
        // untyped, deprecated one.
        val data: InsuranceAttachmentData? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        extraData?.getParcelable("data", InsuranceAttachmentData::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        extraData?.getParcelable("data")
                    }

        // If either value is missing, nothing is removed and no success dialog is shown.
        if (data != null && key != null) {
      viewModel.removeAttachment(data, key)
      updateSubmitButton()
      showAttachmentDeleted()
        }
      }
    }

    private fun updateSubmitButton() {
        // Recomputed after every add and remove and once during setup, so the button follows the
        // form's validity.
        binding.btnSubmit.isEnabled = viewModel.isFormValid()
    }

    // Downscales images above 150 KB so the result fits within that size
    private suspend fun compressImage(imageFile: File, desFile: File): File {
        // 150 KB, i.e. 153,600 bytes.
        val targetFileSize = 150 * 1024

        return if(imageFile.length() > targetFileSize) {
                    // Scales each side by the square root of the size ratio, so the pixel count
                    // shrinks roughly in step with the byte size. For example, 614,400 bytes gives
                    // a ratio of 4 and a factor of 2, so 4000x3000 becomes 2000x1500. Ratios below
                    // 4 truncate to 1 and leave the dimensions unchanged.
                    val inSampleSize = sqrt(imageFile.length().toDouble() / targetFileSize).toInt()
                    // The full bitmap is decoded only to read its width and height, then recycled
                    // before compression.
                    var bitmap = BitmapFactory.decodeFile(imageFile.absolutePath)
                    val width = bitmap.width / inSampleSize
                    val height = bitmap.height / inSampleSize
                    bitmap.recycle()

                    // Writes a JPEG at the computed resolution into desFile with a size constraint
                    // of the same limit; the caller still re-checks the result's length.
                    Compressor.compress(this.requireContext(), imageFile) {
                        destination(desFile)
                        resolution(width, height)
                        quality(100)
                        format(Bitmap.CompressFormat.JPEG)
                        size(targetFileSize.toLong())
                    }
                } else {
                    // Files at or under the limit are returned as they are, so the original file's
                    // path is what gets attached.
                    imageFile
                }
    }

    private fun setupToolbar() {
      // This cast requires the app bar to sit inside a CoordinatorLayout.
      val appBarLayoutParams = binding.appBar.layoutParams as CoordinatorLayout.LayoutParams

      if (appBarLayoutParams.behavior == null) {
        appBarLayoutParams.behavior = AppBarLayout.Behavior()
      }

      val appBarLayoutBehavior = appBarLayoutParams.behavior as AppBarLayout.Behavior
      // Returning false stops the user from collapsing or expanding the app bar by dragging it.
      appBarLayoutBehavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
        override fun canDrag(appBarLayout: AppBarLayout): Boolean {
          return false
        }
      })

      (requireActivity() as AppCompatActivity).setSupportActionBar(binding.toolbar)
      val supportActionBar = (requireActivity() as AppCompatActivity).supportActionBar

      supportActionBar?.let { actionBar ->
        actionBar.setDisplayHomeAsUpEnabled(true)
        actionBar.setDisplayShowHomeEnabled(true)
        actionBar.title = getString(R.string.customer_insurance_claim_attachment_title)
      }
    }

    private fun setupViews() {
        setupToolbar()
        setupClickListeners()

        // Created before the adapter so its callbacks can show it.
        dialog = ViewUtils.createTransparentActivityDialog(requireActivity())

        insuranceAttachmentListAdapter = InsuranceAttachmentAdapter(
            context = requireContext(),
            onDelete = { data, key ->
                actionWithDebounce {
                    val actionDialog = ActionDialogFactory.newInstance(
                      DELETE_ATTACHMENT,
                      confirmationInfo = getString(R.string.customer_insurance_create_inputs_attachment_dialog_delete_title),
                      yesBtn = resources.getStringArray(R.array.customer_insurance_attachment_action_text_in_each_position)[0],
                      noBtn = resources.getStringArray(R.array.customer_insurance_attachment_action_text_in_each_position)[1],
                      extras = bundleOf(
                        "data" to data,
                        "key" to key
                      )
                    )

                    actionDialog.show(childFragmentManager, "Delete Attachment Photo")
                }
            },
            onGuideTap = { type ->
                actionWithDebounce {
                    val photoInfoDialog = PhotoInfoDialog(
                        infoTitle = type.infoTitle,
                        infoDescription = type.infoDescription,
                        infoImageUrl = type.infoImageUrlExample.toTypedArray().toCollection(arrayListOf()),
                        button = Orientation.VERTICAL,
                    onCapture = {imageUri->
                        try{
                            // Failures in this synchronous step are caught by the catch block
                            // below.
                            val sourceFile = FileUtils.getFile(requireContext(), imageUri)

                            dialog?.show()

                            // The temp file is named from the current time in milliseconds and
                            // receives the compressed output.
                            val desFile = File.createTempFile(System.currentTimeMillis().toString(),".jpg")
                            // Tied to the view's lifecycle, so the work is cancelled if the view
                            // is destroyed. Exceptions here reach coroutineErrorHandler, not the
                            // catch below, because launch returns before the work runs.
                            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO+coroutineErrorHandler) {
                                val compressed = compressImage(sourceFile, desFile)
                                // Compression may still miss the limit; throwing sends the case to
                                // coroutineErrorHandler and so to the upload failed dialog.
                                if (compressed.length() > (150*1024)) {
                                    throw Exception("Image too large, actual : ${compressed.length()}")
                                } else {
                                    // The view model update and the view changes run back on the
                                    // main thread.
                                    withContext(Dispatchers.Main){
                                        Timber.d("Success upload")
                                        // Stored under the guide type's key with the compressed
                                        // file's name and absolute path.
                                        viewModel.addAttachment(
                                            type.key,
                                            InsuranceAttachmentData(
                                                fileName = compressed.name,
                                                path = compressed.absolutePath
                                            )
                                        )

                                        dialog?.dismiss()
                                        updateSubmitButton()
                                    }
                                }
                            }
                        }catch (e: Exception){
                            // Covers only failures raised before the coroutine starts, such as
                            // resolving the file or creating the temp file.
                            viewModel.isLoading.value=true
                            Timber.tag("CompressProof").e(e)
                        }}
                    )

                    photoInfoDialog.show(childFragmentManager, photoInfoDialog.tag)
                }
            }
        )

        binding.list.adapter = insuranceAttachmentListAdapter
        binding.list.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        updateSubmitButton()
    }

    private fun setupClickListeners() {
        // The toolbar's up arrow asks for confirmation first, whereas btnBack navigates up without
        // asking.
        binding.toolbar.setNavigationOnClickListener { onBackClick(it) }

        binding.btnBack.clickWithDebounce {
          findNavController().navigateUp()
        }

        binding.btnSubmit.clickWithDebounce {
          // The outcome arrives through the submitStatus observer.
          viewModel.submitClaim()
        }

        binding.tvTncInsuranceClaim.clickWithDebounce {
          var getBaseUrl = "https://courier-portal.example/id/tnc-details/insurance"
          // Only the "en" language selects the English terms page; every other language keeps the
          // default one.
          if (LocaleHelper.INSTANCE.getSelectedLanguage(requireContext()) == "en") {
            getBaseUrl = "https://courier-portal.example/en/tnc-details/insurance"
          }
          val intent = Intent(requireContext(), WebViewRevampActivity::class.java)
            .putExtra("WebViewActivity.INTENT_WEBVIEW_URL", getBaseUrl)
          startActivity(intent)
        }
    }

    private fun onBackClick(view: View) {
        // Debounced so rapid taps don't stack several quit dialogs.
        actionWithDebounce {
            showConfirmQuitDialog()
        }
    }

    private fun showConfirmQuitDialog() {
        val actionDialog = ActionDialogFactory.newInstance(
          REQUEST_CONFIRM_QUIT,
          confirmationInfo = getString(R.string.customer_insurance_claim_attachment_dialog_confirm_title),
          yesBtn = resources.getStringArray(R.array.customer_insurance_attachment_confirm_text_in_each_position)[1],
          noBtn = resources.getStringArray(R.array.customer_insurance_attachment_confirm_text_in_each_position)[0],
        )

        actionDialog.show(childFragmentManager, "Confirm Quit")
    }

    private fun showUploadFailedDialog(){
        // This local shadows the progress-dialog field and does not affect it.
        val dialog = UploadFailedDialog.newInstance()
        dialog.show(childFragmentManager, "Upload Failed BSD")
    }

    private fun showAttachmentDeleted() {
        val successDialog =
          SuccessDialogFactory.newInstance(
            title = getString(R.string.customer_insurance_claim_attachment_dialog_delete_success_title),
            desc = getString(R.string.customer_insurance_claim_attachment_dialog_delete_success_subtitle),
          )

        successDialog.show(childFragmentManager, "Attachment deleted")
    }

    private fun showSubmitSuccess(){
        // Declared nullable and mutable first so the callback below can refer to the sheet it
        // belongs to.
        var insuranceSheet: InfoBottomSheet? = null
        // The sheet reports "show" when it should be displayed and "dismiss" when it closes
        insuranceSheet = InfoBottomSheet.newInstance(
            title = getString(R.string.customer_insurance_create_success_bsd_title),
            desc = getString(R.string.customer_insurance_create_success_bsd_button),
        ) { action ->
            when (action) {
                "show" -> insuranceSheet?.show(childFragmentManager, "Submit Success")
                "dismiss" -> {
                    // Dismissing the success sheet returns to the claim form, the same destination
                    // as confirming a quit.
                    val action = CreateClaimAttachmentFragmentDirections
                      .actionCreateClaimAttachmentFragmentToInsuranceClaimFragment()
                    binding.root.findNavController().navigate(action)
                }
            }
        }
        // refresh() is what makes the sheet report "show"; the sheet shows itself through the
        // callback rather than being shown directly.
        insuranceSheet.refresh()
    }
}
