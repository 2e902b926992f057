/*
 * Shows a bottom sheet with a title, a description and an optional single example image, and lets
 * the user supply a picture from the gallery or the camera. The gallery path starts a GET_CONTENT
 * picker for images. The camera path checks the CAMERA permission and requests it if missing, then
 * creates a temp JPEG in the app's external pictures directory, shares it through a FileProvider
 * Uri and starts TakePicture on it. A successful result from either path passes the Uri to the
 * caller's callback through a weak reference and dismisses the sheet. All three launchers are
 * registered when the fragment is constructed.
 */
package app.ui.widget

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.activity.result.contract.ActivityResultContracts.TakePicture
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import app.databinding2.AbstractCheckoutFormBinding
import app.sheets.SettingsBottomSheet
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The texts, the example list and the callback arrive only through this constructor and are never
 * put into arguments. They therefore exist only on the instance the caller built.
 */
class ImagePickerDialogFragment(private val title : String, private val description : String, private val imageExample : ArrayList<String>, private val imagePosition : Orientation, onImageResult : (Uri) -> Unit) : BottomSheetDialogFragment() {
    // The system re-creates a shown sheet (rotation, process restore) through this constructor.
    constructor() : this("", "", arrayListOf(), Orientation.VERTICAL, {})
    private var binding : AbstractCheckoutFormBinding? = null
    /**
     * Assigned just before the camera launch and read in onCameraResult. Reading it before any
     * launch throws UninitializedPropertyAccessException.
     */
    private lateinit var photoURI : Uri
    /**
     * Holds the absolute path of the most recent temp file, set by createImageFile.
     */
    private var currentPhotoPath : String? = null
    /**
     * The fragment also holds the caller's lambda strongly (imageResult), so this weak reference
     * stays valid for as long as the fragment exists and the picked Uri reaches the caller.
     */
    private val imageResult = onImageResult
    private val onImageResult = WeakReference(onImageResult)

    /**
     * registerForActivityResult must be called before the fragment is created, and field
     * initializers satisfy that. Each launcher routes its result to the matching handler below.
     */
    private val galleryLauncher : ActivityResultLauncher<Intent> = registerForActivityResult(StartActivityForResult(), ::onGalleryResult)
    private val cameraLauncher : ActivityResultLauncher<Uri> = registerForActivityResult(TakePicture(), ::onCameraResult)
    private val permissionLauncher : ActivityResultLauncher<String> = registerForActivityResult(RequestPermission(), ::onCameraPermissionResult)

    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)
        // A re-created sheet has neither its texts nor its callback, so it closes without a result.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater : LayoutInflater, container : ViewGroup?, savedInstanceState : Bundle?) : View {
        binding = AbstractCheckoutFormBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onCreateDialog(savedInstanceState : Bundle?) : Dialog {
        return super.onCreateDialog(savedInstanceState) as BottomSheetDialog
    }

    override fun onViewCreated(view : View, savedInstanceState : Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.titleText.text = title
        binding!!.subtitleText.text = description

        // Exactly one example shows bottomIcon; zero or several examples hide it. actionsLayout is
        // hidden in both branches.
        if (imageExample.size == 1) {
            binding!!.bottomIcon.visibility = View.VISIBLE
            binding!!.actionsLayout.visibility = View.GONE

            // An entry containing "drawable" is resolved through loadDrawable and skipped if that
            // returns null. Any other non-blank entry goes to Glide as it is, and a blank entry
            // leaves the icon empty.
            if (imageExample.first().contains("drawable"))
                ResourceDrawablesKt.loadDrawable(imageExample.first(), requireContext())?.let {
                    Glide.with(requireContext())
                        .load(it)
                        .into(binding!!.bottomIcon)
                }
            else if (imageExample.first().isNotBlank())
                Glide.with(requireContext())
                    .load(imageExample.first())
                    .into(binding!!.bottomIcon)
        } else {
            binding!!.bottomIcon.visibility = View.GONE
            binding!!.actionsLayout.visibility = View.GONE
        }

        binding!!.primaryButton.setOnClickListener { onGalleryClick(it) }
        binding!!.secondaryButton.setOnClickListener { onCameraClick(it) }
    }

    override fun onDestroyView() {
        binding = null

        super.onDestroyView()
    }

    private fun onGalleryClick(view : View) {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT
        galleryLauncher.launch(intent)
    }

    private fun onGalleryResult(result : ActivityResult) {
        // Any result closes the sheet. The callback runs only for RESULT_OK with a non-null Uri,
        // and only while the weak reference still holds the lambda.
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.data?.let { uri -> onImageResult.get()?.invoke(uri) }
            dismiss()
        } else {
            dismiss()
        }
    }

    private fun onCameraClick(view : View) {
        // Without the CAMERA permission, the request goes through permissionLauncher, and
        // onCameraPermissionResult continues from there.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            permissionLauncher.launch(Manifest.permission.CAMERA)
        } else {
            launchCamera()
        }
    }

    private fun onCameraPermissionResult(isGranted : Boolean) {
        // A denial shows the settings sheet as a child of this sheet, which stays open.
        if (isGranted) launchCamera() else showCameraDeniedMessage()
    }

    private fun launchCamera() {
        // If the temp file cannot be created, the IOException yields null, nothing is launched and
        // no message is shown.
        val photoFile : File? = try {
            createImageFile()
        } catch (e : IOException) {
            null
        }
        photoFile?.also {
            // The authority must match a FileProvider declared in the app manifest, and the file
            // must lie in a path that provider exposes. Otherwise getUriForFile throws
            // IllegalArgumentException.
            photoURI = FileProvider.getUriForFile(requireContext(), "id.evdabex.aca.provider", it)
            cameraLauncher.launch(photoURI)
        }
    }

    private fun createImageFile() : File {
        // Names take the form JPEG_<yyyyMMdd_HHmmss>_ plus a string generated by createTempFile,
        // then .jpg. If getExternalFilesDir returns null, createTempFile falls back to the default
        // temp directory.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val storageDir = requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile("JPEG_${timeStamp}_", ".jpg", storageDir).apply {
            currentPhotoPath = absolutePath
        }
    }

    private fun showCameraDeniedMessage() {
        SettingsBottomSheet.newInstance("Camera denied ").show(childFragmentManager, "Denied BSD")
    }

    private fun onCameraResult(success : Boolean) {
        // On a cancelled or failed capture the sheet stays open, so the user can try again.
        // photoURI points at the file TakePicture wrote into.
        if (success) {
            onImageResult.get()?.invoke(photoURI)
            dismiss()
        }
    }
}
