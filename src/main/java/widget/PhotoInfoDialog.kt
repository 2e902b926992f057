package widget

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import app.ui.widget.Orientation
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import id.evdabex.aca.R

/**
 * The guide of one claim photo: its title, what to photograph and an example picture, with the
 * action that gets the photo (an image the phone holds, picked through the system picker); the
 * picked image's URI goes to onCapture and the sheet closes. The buttons stand as the button
 * orientation says.
 */
class PhotoInfoDialog(
    private val infoTitle: String,
    private val infoDescription: String,
    private val infoImageUrl: ArrayList<String>,
    private val button: Orientation,
    private val onCapture: (Uri) -> Unit
) : BottomSheetDialogFragment() {

    // The system re-creates a shown sheet (rotation, process restore) through this constructor.
    constructor() : this("", "", arrayListOf(), Orientation.VERTICAL, {})

    private val pickPhoto = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            onCapture(uri)
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A re-created sheet has neither its guide nor its callback, so it closes; the photo's
        // guide opens it again.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_photo_info, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.photoInfoTitle).text = infoTitle
        view.findViewById<TextView>(R.id.photoInfoDescription).text = infoDescription
        infoImageUrl.firstOrNull()?.let {
            Glide.with(this).load(it).into(view.findViewById<ImageView>(R.id.photoInfoExample))
        }
        view.findViewById<LinearLayout>(R.id.photoInfoButtons).orientation =
            if (button == Orientation.HORIZONTAL) LinearLayout.HORIZONTAL else LinearLayout.VERTICAL
        view.findViewById<View>(R.id.photoInfoCapture).setOnClickListener { pickPhoto.launch("image/*") }
        view.findViewById<View>(R.id.photoInfoCancel).setOnClickListener { dismiss() }
    }
}
