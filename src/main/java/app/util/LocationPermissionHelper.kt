/*
 * Takes the user to a usable fine-location state and runs a callback only when the permission is
 * granted and the GPS provider is on. checkAndRequestLocation is the entry point. If permission is
 * granted and GPS is on, it runs the callback. If permission is granted but GPS is off, it shows
 * an alert that opens location settings. If permission is not granted, it shows a rationale bottom
 * sheet or launches the system request directly. The request result goes to the launcher the owner
 * supplies, and this class does not handle that result itself.
 */
package app.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import id.evdabex.aca.R
import app.sheets.ConfirmBottomSheet
import app.sheets.SettingsBottomSheet
import timber.log.Timber

class LocationPermissionHelper(
    private val activity: Activity,
    private val fragmentManager: FragmentManager,
    private val requestPermissionLauncher: ActivityResultLauncher<Array<String>>
) {

    /**
     * Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED.
     */
    fun getPermissionState(): Int {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
    }

    fun checkAndRequestLocation(isTrackDriver: Boolean, callback: () -> Unit) {
        val permissionState = getPermissionState()
        Timber.d("Location, Permission: $permissionState")
        if (permissionState == PackageManager.PERMISSION_GRANTED) {
            if (isGpsEnabled()) {
                callback()
            } else {
                showGpsDisabledDialog()
            }
            // When permission is granted, the method stops here whether or not GPS is on, so the
            // request path below runs only when permission is missing.
            return
        }

        // Android reports true only when the user has denied the permission before. On a first
        // request this is false, so the system dialog is launched with no rationale.
        val shouldShowRequestPermission = ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION)
        Timber.d("Location, shouldShowRequestPermissionRationale: $shouldShowRequestPermission")
        if (shouldShowRequestPermission) {
            showRationaleDialog(false)
        } else {
            requestPermission()
        }
    }

    fun isGpsEnabled(): Boolean {
        val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    fun requestPermission() {
        requestPermissionLauncher.launch(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
            )
        )
    }

    private fun showGpsDisabledDialog() {
        val builder = AlertDialog.Builder(activity)
        // The alert cannot be dismissed with back or an outside tap, so the user must choose one
        // of the two buttons.
        builder.setMessage(activity.getString(R.string.drvr_location_permission_label))
            .setCancelable(false)
            .setPositiveButton(activity.getString(R.string.drvr_button_turn_on_location)) { dialog, id -> openLocationSettings(dialog, id) }
            .setNegativeButton(activity.getString(R.string.drvr_button_cancel)) { dialog, id -> cancelDialog(dialog, id) }
        val alert = builder.create()
        alert.show()
    }

    private fun openLocationSettings(dialog: DialogInterface, id: Int) {
        // This opens the system location settings screen. The callback does not run afterwards, so
        // the caller must check again when the user comes back.
        val myIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        activity.startActivity(myIntent)
    }

    private fun cancelDialog(dialog: DialogInterface, id: Int) {
        dialog.cancel()
    }

    private fun showRationaleDialog(permissionDisabled: Boolean) {
        val rationaleMessage = activity.getString(R.string.drvr_location_permission_rationale_label)
        // The sheet passes back the user's Boolean choice. This method is only called with false,
        // so a true answer launches the request and a false answer shows the denied sheet.
        ConfirmBottomSheet.newInstance(rationaleMessage) { it ->
            when {
                permissionDisabled -> showPermissionDeniedDialog()
                it -> requestPermission()
                else -> showPermissionDeniedDialog()
            }
        }.show(fragmentManager, "Rationale BSD")
    }

    fun showPermissionDeniedDialog() {
        val deniedMessage = when {
            // The first message is used only above API 31; API 31 itself takes the else branch.
            Build.VERSION.SDK_INT > Build.VERSION_CODES.S -> activity.getString(R.string.drvr_location_on_msg)
            else -> activity.getString(R.string.drvr_location_permission_denied_label)
        }
        SettingsBottomSheet.newInstance(deniedMessage).show(fragmentManager, "Denied BSD")
    }
}
