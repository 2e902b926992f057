/*
 * Lets the user attach images to an insurance claim in three slots, shrinks oversized images and
 * submits the claim through CreateAttachmentViewModel. Each slot has its own adapter, image-picker
 * launcher and refresh method. A picked image is copied to a file, compressed on the IO dispatcher
 * when it exceeds MAX_IMAGE_SIZE_BYTES, and added to the matching view-model list on the main
 * thread; the slot list is then rebuilt and the submit button re-checked. Delete and quit answers
 * come back from ConfirmBottomSheet through child-fragment result listeners keyed by
 * deleteAttachmentRequest and requestKey. Picking or compressing failures set vm.loading to true,
 * which the observer turns into the upload-failed sheet, while submission outcomes arrive through
 * vm.claimResult.
 */
package id.evdabex.aca.customer.view.ui.insurance

import adapter.InsuranceAttachmentAdapter
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import compressor.ImageCompressor
import constraint.destination
import constraint.format
import constraint.maxSize
import constraint.quality
import constraint.resolution
import databinding.FragmentCreateClaimAttachmentBinding
import helper.FileHelper
import helper.LoadingDialogHelper
import helper.LocaleHelper
import helper.safeClick
import id.evdabex.aca.common.utils.messagehandler.CustomSnackBar
import id.evdabex.aca.common.utils.ui.ConfirmBottomSheet
import id.evdabex.aca.common.utils.ui.ErrorBottomSheet
import id.evdabex.aca.common.utils.ui.FontTextView
import id.evdabex.aca.common.utils.ui.InfoBottomSheet
import id.evdabex.aca.customer.view.ui.SubmitSuccessBottomSheet
import id.evdabex.aca.customer.view.ui.WebViewRevampActivity
import id.evdabex.aca.customer.viewmodel.CreateAttachmentViewModel
import id.evdabex.aca.interactor_customer.uimodel.InsuranceAttachmentData
import java.io.File
import kotlin.math.sqrt
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import id.evdabex.aca.R
import app.result.Resource
import app.result.getErrorMessage

/**
 * Acts as the listener for all three adapters, so add and delete callbacks from every slot arrive
 * here and are told apart by the slot value received as position.
 */
class CreateClaimAttachmentFragment : BaseFragment(), InsuranceAttachmentAdapter.Listener {

    private lateinit var binding: FragmentCreateClaimAttachmentBinding
    /**
     * Attachment awaiting deletion: set in onDeleteAttachmentRequested before the confirm sheet is
     * shown, and read when that sheet's "yes" answer arrives.
     */
    private lateinit var data: InsuranceAttachmentData
    private var snackBar: CustomSnackBar? = null
    private var loadingDialog: AlertDialog? = null
    /**
     * Slot of the pending deletion, compared with the slot constants; the starting value 100
     * matches none of them, so a "yes" arriving before any delete request removes nothing.
     */
    private var selectedSlot: Int = 100

    /**
     * Owns the state every slot shares: the three file lists, their caps, the id counter, the
     * claim fields and the loading flag.
     */
    private val vm by viewModels<CreateAttachmentViewModel>()

    /**
     * Each adapter is built with its slot constant, and the callbacks below compare position
     * against the same constants.
     */
    private val insuranceAdapter =
        InsuranceAttachmentAdapter(
            this,
            INSURANCE_ATTACHMENT
        )
    private val photoAdapter =
        InsuranceAttachmentAdapter(
            this,
            PHOTO_ATTACHMENT
        )
    private val docAdapter =
        InsuranceAttachmentAdapter(this, DOC_ATTACHMENT)

    /**
     * Registered as a field initialiser, since activity-result launchers must be registered before
     * the fragment is started. For a picked image it copies the content to a file, shows the
     * loading dialog, compresses off the main thread, rejects results still above
     * MAX_IMAGE_SIZE_BYTES and adds the file to vm.insuranceFiles.
     */
    private val nationalIdResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            val uri = it.data?.data
            if (uri != null) {
                try {
                    var image =
                        FileHelper.uriToFile(requireContext(), uri)
                    Logger.tag("image-ori").d(image.length().toString())

                    loadingDialog?.show()

                    val destinationFile = File.createTempFile(
                        System.currentTimeMillis().toString(),
                        ".jpg"
                    )

                    viewLifecycleOwner.lifecycleScope.launch(
                        Dispatchers.IO + exceptionHandler
                    ) {
                        // Reassigned so the length check and the stored path refer to the
                        // compressed copy whenever one was made.
                        image = compressImage(image, destinationFile)
                        Logger.tag("image-compressed").d(image.length().toString())
                        // Throwing here ends the coroutine in exceptionHandler, which posts the
                        // loading flag; the observer then dismisses the dialog and shows the
                        // upload-failed sheet.
                        if (image.length() > MAX_IMAGE_SIZE_BYTES) {
                            throw Exception("Image too large, actual : ${image.length()}")
                        }

                        // List and adapter updates run on the main thread. currentStep++ hands out
                        // the current counter and then advances it, so ids differ across all three
                        // slots.
                        withContext(Dispatchers.Main) {
                            vm.insuranceFiles.add(
                                InsuranceAttachmentData(
                                    vm.currentStep++,
                                    image.name,
                                    image.absolutePath,
                                )
                            )
                            refreshNationalIDList()
                            loadingDialog?.dismiss()
                        }
                    }
                } catch (e: Exception) {
                    // Only failures before the coroutine starts, such as copying the URI, land
                    // here; this runs on the main thread, so the flag is set directly instead of
                    // posted.
                    vm.loading.value = true
                    Logger.tag("CompressNationalId").e(e)
                }
            }
        }
    }

    /**
     * Same flow as the national-ID launcher, but the file goes to vm.documentFiles and the
     * incomplete-picture slot is refreshed.
     */
    private val pictureOfIncompleteResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            val uri = it.data?.data
            if (uri != null) {
                try {
                    var image =
                        FileHelper.uriToFile(requireContext(), uri)
                    val destinationFile = File.createTempFile(
                        System.currentTimeMillis().toString(),
                        ".jpg"
                    )
                    loadingDialog?.show()

                    viewLifecycleOwner.lifecycleScope.launch(
                        Dispatchers.IO + exceptionHandler
                    ) {
                        image = compressImage(image, destinationFile)
                        // An oversize result throws inside the coroutine and reaches
                        // exceptionHandler, not the catch below.
                        if (image.length() <= MAX_IMAGE_SIZE_BYTES) {
                            withContext(Dispatchers.Main) {
                                vm.documentFiles.add(
                                    InsuranceAttachmentData(
                                        vm.currentStep++,
                                        image.name,
                                        image.absolutePath,
                                    )
                                )
                                refreshIncompletePictureList()
                                loadingDialog?.dismiss()
                            }
                        } else {
                            throw Exception("Image too large, actual : ${image.length()}")
                        }
                    }
                } catch (e: Exception) {
                    vm.loading.value = true
                    Logger.tag("CompressImageIncomplete").e(e)
                }
            }
        }
    }

    /**
     * Same flow again, feeding vm.photoFiles and refreshing the proof-of-ownership slot.
     */
    private val proofOfItemOwnershipResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            val uri = it.data?.data
            if (uri != null) {
                try {
                    var image =
                        FileHelper.uriToFile(requireContext(), uri)

                    loadingDialog?.show()

                    val destinationFile = File.createTempFile(
                        System.currentTimeMillis().toString(),
                        ".jpg"
                    )

                    viewLifecycleOwner.lifecycleScope.launch(
                        Dispatchers.IO + exceptionHandler
                    ) {
                        image = compressImage(image, destinationFile)
                        if (image.length() <= MAX_IMAGE_SIZE_BYTES) {
                            withContext(Dispatchers.Main) {
                                vm.photoFiles.add(
                                    InsuranceAttachmentData(
                                        vm.currentStep++,
                                        image.name,
                                        image.absolutePath,
                                    )
                                )
                                refreshProofList()
                                loadingDialog?.dismiss()
                            }
                        } else {
                            throw Exception("Image too large, actual : ${image.length()}")
                        }
                    }
                } catch (e: Exception) {
                    vm.loading.value = true
                    Logger.tag("CompressProof").e(e)
                }
            }
        }
    }

    /**
     * Submission needs at least one file in each of the three lists; every refresh calls this, so
     * the button follows adds and deletes.
     */
    private fun updateSubmitButton() {
        binding.btnSubmit.isEnabled =
            vm.insuranceFiles.size > 0 && vm.photoFiles.size > 0 && vm.documentFiles.size > 0
    }

    /**
     * Both listeners are tied to this fragment's lifecycle and read the actionResult string the
     * confirm sheet returns for the matching key.
     */
    private fun registerResultListeners() {
        childFragmentManager.setFragmentResultListener(requestKey, this) {
                _: String, bundle: Bundle ->
            run {
                val actionResult =
                    bundle.getString("actionResult")
                // Only a "no" answer to the quit sheet leaves the screen, navigating to the claim
                // fragment; any other answer or a missing value keeps the user here.
                when (actionResult) {
                    "no" -> {
                        CreateClaimAttachmentFragmentDirections
                            .actionCreateClaimAttachmentFragmentToInsuranceClaimFragment()
                            .let { action -> binding.root.findNavController().navigate(action) }
                    }
                    else -> {
                    }
                }
            }
        }

        childFragmentManager.setFragmentResultListener(deleteAttachmentRequest, this) {
                _: String, bundle: Bundle ->
            run {
                val actionResult =
                    bundle.getString("actionResult")
                when (actionResult) {
                    "yes" -> {
                        // The slot stored at request time picks the list to remove from; remove
                        // matches by equality with data, and the refresh rebuilds the slot so its
                        // extra entry can return below the cap.
                        when (selectedSlot) {
                            INSURANCE_ATTACHMENT -> {
                                vm.insuranceFiles.remove(data)
                                refreshNationalIDList()
                                showAttachmentDeleted()
                            }
                            PHOTO_ATTACHMENT -> {
                                vm.photoFiles.remove(data)
                                refreshProofList()
                                showAttachmentDeleted()
                            }
                            DOC_ATTACHMENT -> {
                                vm.documentFiles.remove(data)
                                refreshIncompletePictureList()
                                showAttachmentDeleted()
                            }
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCreateClaimAttachmentBinding.inflate(inflater, container, false)
        registerResultListeners()
        snackBar = CustomSnackBar.create(this)
        return binding.root
    }

    /**
     * Files at or under the limit are returned unchanged. Larger files have both dimensions
     * divided by the square root of the size ratio, so the pixel count falls roughly in step with
     * the byte excess. Example: 614400 bytes gives ratio 4 and sampleSize 2, turning 4000x3000
     * into 2000x1500. Ratios below 4 truncate to 1 and keep the resolution, leaving the size cap
     * to the compressor settings. The ratio is above 1 here, so sampleSize is at least 1.
     */
    private suspend fun compressImage(image: File, destinationFile: File): File {
        if (image.length() > MAX_IMAGE_SIZE_BYTES) {
            val sampleSize =
                sqrt(
                    (
                        image.length().toDouble() /
                            MAX_IMAGE_SIZE_BYTES
                        )
                ).toInt()
            // The bitmap is decoded only to read its width and height, and is recycled at once to
            // free its pixels before the compressor runs.
            val bitmapOld = BitmapFactory.decodeFile(image.absolutePath)
            val newWidth = bitmapOld.width / sampleSize
            val newHeight = bitmapOld.height / sampleSize
            bitmapOld.recycle()
            // Configured to write a JPEG to destinationFile at the scaled size, with quality 100
            // and MAX_IMAGE_SIZE_BYTES as maxSize; the callers still check the returned length.
            return ImageCompressor.compress(
                requireContext(),
                image
            ) {
                this.destination(destinationFile)
                this.resolution(newWidth, newHeight)
                this.quality(100)
                this.format(Bitmap.CompressFormat.JPEG)
                this.maxSize(MAX_IMAGE_SIZE_BYTES)
            }
        }
        return image
    }

    /**
     * Copies the navigation arguments into the view model, where the success tracker and the
     * incomplete-picture info text read them.
     */
    private fun initArguments() {
        val args: ClaimAttachmentArgs by navArgs()
        vm.claimType = args.claimType
        vm.claimDescription = args.claimSubmitDetail
        vm.awbNumber = args.awbNumber
        vm.bankCode = args.bankCode
    }

    /**
     * Every slot scrolls horizontally; the lists are filled right away, so each slot gets its
     * extra entry while under its cap before any file is picked.
     */
    private fun setupRecyclerViews() {
        binding.run {
            rvNationalId.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            rvNationalId.adapter = insuranceAdapter
            rvProofOfOwnership.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            rvProofOfOwnership.adapter = photoAdapter
            rvIncompletePicture.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            rvIncompletePicture.adapter = docAdapter
            refreshNationalIDList()
            refreshProofList()
            refreshIncompletePictureList()
        }
    }

    /**
     * Installs an AppBarLayout.Behavior when none exists and gives it a drag callback returning
     * false, so touching the app bar cannot drag it. Then it makes the toolbar the action bar,
     * with an up button and the attachment title.
     */
    private fun setupToolbar() {
        (binding.appBar.layoutParams as CoordinatorLayout.LayoutParams).apply {
            if (behavior == null) {
                behavior = AppBarLayout.Behavior()
            }
            (behavior as AppBarLayout.Behavior).setDragCallback(object :
                AppBarLayout.Behavior.DragCallback() {
                override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                    return false
                }
            })
        }
        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.toolbar)
        (requireActivity() as AppCompatActivity).supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            title = getString(R.string.insurance_claim_attachment_title)
        }
    }

    /**
     * Recycler views are set up before the arguments are read, as the refresh calls use only
     * view-model caps. The loading dialog is created last; the launchers reach it through
     * null-checked calls.
     */
    private fun setupViews() {
        setupRecyclerViews()
        initArguments()
        setupToolbar()
        setupClickListeners()
        loadingDialog = LoadingDialogHelper.create(requireActivity())
    }

    /**
     * These keys must match the ones passed to ConfirmBottomSheet.newInstance, so that each answer
     * reaches its own listener.
     */
    private val requestKey = "id.evdabex.aca.customer.view.ui.insurance" +
        ".CreateClaimAttachmentFragment.REQUEST_CONFIRM_QUIT"
    private val deleteAttachmentRequest = "id.evdabex.aca.customer.view.ui.insurance" +
        ".CreateClaimAttachmentFragment.DELETE_ATTACHMENT"

    /**
     * Only the end drawable of each heading opens its info sheet. The incomplete-picture text uses
     * the broken-item wording when claimType equals "BROKEN" and the incomplete-item wording
     * otherwise.
     */
    private fun setupClickListeners() {
        binding.run {
            tvIdPhoto.setDrawableClickListener(object : FontTextView.DrawableClickListener {
                override fun onDrawableClick(target: FontTextView.DrawableClickListener.Target) {
                    when (target) {
                        FontTextView.DrawableClickListener.Target.END -> {
                            showAttachmentInfo(
                                getString(R.string.bottom_sheet_id_photo),
                                getString(R.string.bottom_sheet_id_photo_caption)
                            )
                        }
                        else -> {
                            // do nothing
                        }
                    }
                }
            })

            tvProofOfOwnership.setDrawableClickListener(object : FontTextView.DrawableClickListener {
                override fun onDrawableClick(target: FontTextView.DrawableClickListener.Target) {
                    when (target) {
                        FontTextView.DrawableClickListener.Target.END -> {
                            showAttachmentInfo(
                                getString(R.string.bottom_sheet_proof_transaction),
                                getString(R.string.bottom_sheet_proof_transaction_caption)
                            )
                        }
                        else -> {
                            // do nothing
                        }
                    }
                }
            })

            tvIncompletePicture.setDrawableClickListener(object : FontTextView.DrawableClickListener {
                override fun onDrawableClick(target: FontTextView.DrawableClickListener.Target) {
                    when (target) {
                        FontTextView.DrawableClickListener.Target.END -> {
                            val title =
                                if (vm.claimType == "BROKEN") getString(R.string.bottom_sheet_item_broken) else getString(
                                    R.string.incomplete_item_info
                                )

                            val message =
                                if (vm.claimType == "BROKEN") getString(R.string.bottom_sheet_item_broken_caption) else getString(
                                    R.string.incomplete_item_info_caption
                                )

                            showAttachmentInfo(
                                title,
                                message
                            )
                        }
                        else -> {
                            // do nothing
                        }
                    }
                }
            })

            safeClick(this@CreateClaimAttachmentFragment, btnSubmit) {
                vm.claimInsurance()
            }

            // Opens the insurance terms page in the web view activity, choosing the English page
            // when the locale language is "en" and the other page for any other language.
            safeClick(this@CreateClaimAttachmentFragment, tvTncInsuranceClaim) {
                val language = LocaleHelper.getLanguage(requireContext())
                startActivity(
                    Intent(
                        requireContext(),
                        WebViewRevampActivity::class.java
                    ).putExtra(
                        "WebViewActivity.INTENT_WEBVIEW_URL",
                        if (language == "en") "https://courier.example/en/tnc-details/insurance" else "https://courier.example/id/tnc-details/insurance"
                    )
                )
            }

            safeClick(this@CreateClaimAttachmentFragment, btnBack) {
                requireActivity().onBackPressed()
            }
        }
        // The toolbar's up arrow asks for confirmation instead of leaving directly.
        binding.toolbar.setNavigationOnClickListener {
            safeClick(this) { showQuitConfirmation() }
        }
    }

    private fun showAttachmentInfo(title: String, message: String) {
        InfoBottomSheet.newInstance(
            title,
            message,
        ).show(childFragmentManager, "Attachment info")
    }

    /**
     * Labels are taken from the quit options array in reverse order, second then first; the
     * requestKey listener acts only on "no".
     */
    private fun showQuitConfirmation() {
        ConfirmBottomSheet
            .newInstance(
                requestKey,
                getString(R.string.insurance_claim_quit_title),
                requireContext().resources.getStringArray(R.array.quit_confirmation_options)[1],
                requireContext().resources.getStringArray(R.array.quit_confirmation_options)[0],
            )
            .show(childFragmentManager, "Confirm Quit")
    }

    private fun showUploadFailed() {
        UploadFailedBottomSheet.newInstance()
            .show(childFragmentManager, "Upload Failed BSD")
    }

    private fun showAttachmentDeleted() {
        InfoBottomSheet.newInstance(
            getString(R.string.bottom_sheet_attachment_deleted),
            getString(R.string.bottom_sheet_attachment_deleted_caption)
        ).show(childFragmentManager, "Attachment deleted")
    }

    private fun showSubmitSuccess() {
        // The sheet's callback refers to submitSuccessBsd, which is assigned in also before
        // display() runs, so a "show" callback can find the instance. "dismiss" navigates back to
        // the claim fragment.
        var submitSuccessBsd: SubmitSuccessBottomSheet? = null
        SubmitSuccessBottomSheet.newInstance(
            getString(R.string.claim_submitted_title_bottomsheet),
            getString(R.string.claim_submitted_description_bottomsheet)
        ) {
            when (it) {
                "show" ->
                    submitSuccessBsd?.show(
                        childFragmentManager,
                        "Submit Success"
                    )
                "dismiss" ->
                    CreateClaimAttachmentFragmentDirections
                        .actionCreateClaimAttachmentFragmentToInsuranceClaimFragment()
                        .let { action ->
                            binding.root.findNavController().navigate(action)
                        }
            }
        }.also {
            submitSuccessBsd = it
            it.display()
        }
    }

    /**
     * Copies at most vm.minAttachments files, then appends an entry with id -1 and empty name and
     * path while still below that cap. Example: cap 2 and one file gives two entries, the last
     * being the extra one; two or more files give exactly two real entries. A new list is
     * submitted on each call.
     */
    private fun refreshNationalIDList() {
        val list = mutableListOf<InsuranceAttachmentData>()
        vm.insuranceFiles.forEach {
            if (list.size < vm.minAttachments) {
                list.add(it)
            }
        }
        if (list.size < vm.minAttachments) {
            list.add(InsuranceAttachmentData(-1, "", ""))
        }
        insuranceAdapter.submitList(list.toList())
        updateSubmitButton()
    }

    /**
     * Same shape as refreshNationalIDList, capped by vm.maxDocuments.
     */
    private fun refreshIncompletePictureList() {
        val list = mutableListOf<InsuranceAttachmentData>()
        vm.documentFiles.forEach {
            if (list.size < vm.maxDocuments) {
                list.add(it)
            }
        }
        if (list.size < vm.maxDocuments) {
            list.add(InsuranceAttachmentData(-1, "", ""))
        }
        docAdapter.submitList(list.toList())
        updateSubmitButton()
    }

    /**
     * Same shape again, capped by vm.maxAttachments.
     */
    private fun refreshProofList() {
        val list = mutableListOf<InsuranceAttachmentData>()
        vm.photoFiles.forEach {
            if (list.size < vm.maxAttachments) {
                list.add(it)
            }
        }
        if (list.size < vm.maxAttachments) {
            list.add(InsuranceAttachmentData(-1, "", ""))
        }
        photoAdapter.submitList(list.toList())
        updateSubmitButton()
    }
    /**
     * Handles failures thrown inside the compression coroutines; it can run on an IO thread, so
     * the flag is set with postValue.
     */
    private val exceptionHandler =
        CoroutineExceptionHandler { _, throwable ->
            Logger.tag("CompressImageFailed").e(throwable)
            vm.loading.postValue(true)
        }

    private fun observeViewModel() {
        vm.claimResult.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    // Each Resource is marked consumed once handled here.
                    it.consume()
                    loadingDialog?.show()
                }
                is Resource.Success -> {
                    it.consume()
                    loadingDialog?.dismiss()
                    // A successful claim is logged with its awb number, bank code and claim type
                    // before the success sheet appears.
                    tracker().logClaimSubmitted(
                        vm.awbNumber,
                        vm.bankCode,
                        vm.claimType
                    )
                    showSubmitSuccess()
                }
                is Resource.Error -> {
                    // The message is read before consume. Messages containing "awb number" in any
                    // letter case get an error sheet; any other error gets a snackbar anchored to
                    // the submit button.
                    val errorMessage = it.getErrorMessage()
                    it.consume()
                    loadingDialog?.dismiss()
                    if (errorMessage.contains("awb number", true)) {
                        ErrorBottomSheet.newInstance(
                            getString(R.string.bottom_sheet_insurance_claim_failed),
                            errorMessage,
                            getString(R.string.bottom_sheet_action_ok),
                        ).show(childFragmentManager, "Insurance claim failed")
                    } else {
                        snackBar
                            ?.build(errorMessage)
                            ?.attachTo(binding.btnSubmit)
                            ?.show()
                    }
                }
                else -> {
                    // else do nothing
                }
            }
        }
        // vm.loading works as a failure flag: true is reset to false straight away so it is acted
        // on once, then the loading dialog closes and the upload-failed sheet opens; false does
        // nothing.
        vm.loading.observe(viewLifecycleOwner) {
            if (it) {
                vm.loading.value = false
                loadingDialog?.dismiss()
                showUploadFailed()
            }
        }
    }

    /**
     * Remembers the slot and item, then asks for confirmation; the removal happens in the
     * deleteAttachmentRequest listener on a "yes" answer.
     */
    override fun onDeleteAttachmentRequested(
        view: View,
        data: InsuranceAttachmentData,
        position: Int
    ) {
        safeClick(this) {
            selectedSlot = position
            this@CreateClaimAttachmentFragment.data = data
            ConfirmBottomSheet
                .newInstance(
                    deleteAttachmentRequest,
                    getString(R.string.bottom_sheet_confirmation_delete_image),
                    requireContext().resources.getStringArray(R.array.delete_confirmation_options)[0],
                    requireContext().resources.getStringArray(R.array.delete_confirmation_options)[1]
                )
                .show(childFragmentManager, "Delete Attachment Photo")
        }
    }

    /**
     * Opens a content picker for any image type and sends the result to the launcher of the slot
     * given by position; values matching no slot do nothing.
     */
    override fun onAddAttachment(view: View, position: Int) {
        safeClick(this) {
            val intent = Intent()
            intent.type = "image/*"
            intent.action = Intent.ACTION_GET_CONTENT
            when (position) {
                INSURANCE_ATTACHMENT -> {
                    nationalIdResultLauncher.launch(intent)
                }
                PHOTO_ATTACHMENT -> {
                    proofOfItemOwnershipResultLauncher.launch(intent)
                }
                DOC_ATTACHMENT -> {
                    pictureOfIncompleteResultLauncher.launch(intent)
                }
            }
        }
    }

    /**
     * Views are set up before observing, so the loading dialog exists by the time claimResult or
     * loading emit.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
    }

    companion object {
        /**
         * Slot identifiers given to the adapters and matched against position in the add and
         * delete callbacks.
         */
        private const val INSURANCE_ATTACHMENT = 0
        private const val PHOTO_ATTACHMENT = 1
        private const val DOC_ATTACHMENT = 2

        // Upper bound for an attached image, in bytes
        private const val MAX_IMAGE_SIZE_BYTES = 153600L
    }
}
