package upload

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import id.evdabex.aca.R

/**
 * Tells that a claim photo couldn't be prepared for upload (too large after compression, or
 * unreadable); its button closes it so another photo can be taken.
 */
class UploadFailedDialog : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_upload_failed, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.uploadFailedButton).setOnClickListener { dismiss() }
    }

    companion object {
        fun newInstance(): UploadFailedDialog = UploadFailedDialog()
    }
}
