/*
 * Shared, stateless view helpers for drawing, measuring, keyboard handling, connectivity, loading
 * dialogs, image tinting, margins and error feedback. Error feedback maps three fixed message
 * strings to auto-dismissing dialogs. Any other text goes to a top snackbar styled with the shared
 * snackbar background and text colour. DialogPriorityManager uses the connectivity check here
 * before showing a queued dialog.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import id.evdabex.aca.R
import app.ui.widget.SuccessDialogFactory
import com.google.android.material.snackbar.Snackbar
import id.evdabex.aca.common.utils.ui.topsnackbar.TopSnackbar

object ViewUtils {
    /**
     * Stacks two solid layers: color fills the whole bounds and panelColor is drawn over it,
     * shrunk by the four insets, so color shows only as a border of those widths. Insets 0, 4, 0,
     * 0 leave a 4 px strip of color along the top.
     */
    fun createColorLayerDrawable(panelColor: Int, color: Int, left: Int, top: Int, right: Int, bottom: Int): LayerDrawable {
        val layers = arrayOf<Drawable>(
            ColorDrawable(color), ColorDrawable(panelColor)
        )
        return LayerDrawable(layers).apply {
            setLayerInset(1, left, top, right, bottom)
        }
    }

    /**
     * Reads the default display's metrics through the window manager; the result is a whole pixel
     * count returned as a float.
     */
    fun getScreenHeight(mContext: Context): Float {
        val displayMetrics = DisplayMetrics()
        val windowManager = mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.heightPixels.toFloat()
    }

    /**
     * Same lookup as getScreenHeight, returning the width instead.
     */
    fun getScreenWidth(mContext: Context): Float {
        val displayMetrics = DisplayMetrics()
        val windowManager = mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.widthPixels.toFloat()
    }

    /**
     * Looks up the platform dimension named status_bar_height; getIdentifier returns 0 when it
     * does not exist, so the result then stays 0.
     */
    fun getStatusBarHeight(context: Context): Int {
        var result = 0
        val resources = context.resources
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

    fun hideKeyboard(activity: Activity) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // When nothing has focus, a new View that is not attached stands in, and its window token
        // is null.
        val view = activity.currentFocus ?: View(activity)
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Uses the given view's window token, so the view should be attached to the window whose
     * keyboard is to close.
     */
    fun hideKeyboardFromView(activity: Activity, view: View) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * A network counts only when the active one runs over Wi-Fi, cellular or Ethernet. No active
     * network, missing capabilities or any other transport all give false.
     */
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = connectivityManager.activeNetwork ?: return false
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            capabilities?.run {
                when {
                    hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                    hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                    hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                    else -> false
                }
            } ?: false
        } else {
            // Before API 23 the same three kinds are checked on the older NetworkInfo type.
            val netInfo = connectivityManager.activeNetworkInfo
            netInfo != null &&
                    (netInfo.type == ConnectivityManager.TYPE_WIFI ||
                            netInfo.type == ConnectivityManager.TYPE_MOBILE ||
                            netInfo.type == ConnectivityManager.TYPE_ETHERNET)
        }
    }

    /**
     * Builds a loading dialog the user cannot cancel, so the caller must dismiss it; the
     * transparent window background leaves only the dialog_loading layout visible.
     */
    fun createTransparentDialog(context: Context): AlertDialog {
        val alertDialogBuilder = AlertDialog.Builder(context).apply {
            setCancelable(false)
            setView(R.layout.dialog_loading)
        }
        val alertDialog = alertDialogBuilder.create()
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return alertDialog
    }

    /**
     * Same dialog as createTransparentDialog, built from an Activity.
     */
    fun createTransparentActivityDialog(activity: Activity): AlertDialog {
        val alertDialogBuilder = AlertDialog.Builder(activity).apply {
            setCancelable(false)
            setView(R.layout.dialog_loading)
        }
        val alertDialog = alertDialogBuilder.create()
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return alertDialog
    }

    /**
     * Undoes makeImageGrayscale and also restores full opacity, 255 being the top of the 0 to 255
     * alpha range.
     */
    fun resetImageFilter(imageView: AppCompatImageView) {
        imageView.colorFilter = null
        imageView.imageAlpha = 255
    }

    fun makeImageGrayscale(imageView: AppCompatImageView) {
        val matrix = ColorMatrix()
        // Saturation 0 turns each pixel into its grey equivalent; alpha is left as it is.
        matrix.setSaturation(0f)
        imageView.colorFilter = ColorMatrixColorFilter(matrix)
    }

    /**
     * These margin setters cast to MarginLayoutParams, which throws if the parent supplies another
     * kind. This one also sets top and bottom to 0.
     */
    fun View.setHorizontalMargins(margin: Int) {
        val layoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(margin, 0, margin, 0)
        this.layoutParams = layoutParams
    }

    /**
     * Sets start, end and bottom margins to 0; setTopMargin keeps them.
     */
    fun View.setTopMarginOnly(topMargin: Int) {
        val layoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(0, topMargin, 0, 0)
        this.layoutParams = layoutParams
    }

    fun View.setTopMargin(topMargin: Int) {
        val layoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = topMargin
        // Reassigning layoutParams requests a new layout so the changed margin takes effect.
        this.layoutParams = layoutParams
    }

    /**
     * The text view is found by the Material library's own id; the null-safe call skips colouring
     * if it is not there.
     */
    fun showSnackbar(view: View, message: String) {
        val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
        val snackbarView = snackbar.view
        snackbarView.setBackgroundResource(R.drawable.snackbar_background)

        // Set the text color
        val textView = snackbarView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        textView?.setTextColor(ContextCompat.getColor(view.context, R.color.snackebar_text))

        // Show the Snackbar
        snackbar.show()
    }

    /**
     * Backs the error feedback helpers. setTopMarginOnly pushes the bar down by topMargin and also
     * sets its other margins to 0.
     */
    private fun showTopSnackbar(view: View, message: String, topMargin: Int) {
        val snackbar = TopSnackbar.make(view, message, TopSnackbar.LENGTH_LONG)
        snackbar.run {
            // Customize the Snackbar's appearance
            val snackbarView = getView()
            snackbarView.setBackgroundResource(R.drawable.snackbar_background)
            snackbarView.setTopMarginOnly(topMargin)

            // Set text appearance
            val textView = snackbarView.findViewById<TextView>(R.id.top_snackbar_text)
            textView?.setTextColor(ContextCompat.getColor(view.context, R.color.snackebar_text))

            // Show the Snackbar
            show()
        }
    }

    /**
     * Does nothing for null or empty text. Only these exact strings open a titled dialog with
     * autoDismiss 3000L, each under its own tag on the activity's fragment manager. Any other
     * message is shown as-is in a top snackbar under view.
     */
    fun AppCompatActivity.showErrorFeedback(view: View, message: String?, topMargin: Int = 0) {
        if (message.isNullOrEmpty()) {
            return
        }

        when(message) {
            "error no connection"-> {
                val title = getString(R.string.error_no_connection_title)
                val desc = getString(R.string.error_no_connection_desc)
                SuccessDialogFactory.newInstance(
                    title = title,
                    desc = desc,
                    autoDismiss = 3000L
                ).show(supportFragmentManager, "No Internet BSD")
            }
            "error network"-> {
                val title = getString(R.string.error_network_title)
                val desc = getString(R.string.error_network_desc)
                SuccessDialogFactory.newInstance(
                    title = title,
                    desc = desc,
                    autoDismiss = 3000L
                ).show(supportFragmentManager, "Internet Timeout BSD")
            }
            "error server"-> {
                val title = getString(R.string.error_server_title)
                val desc = getString(R.string.error_server_desc)
                SuccessDialogFactory.newInstance(
                    title = title,
                    desc = desc,
                    autoDismiss = 3000L
                ).show(supportFragmentManager, "Server Error BSD")
            }
            else -> {
                showTopSnackbar(view, message, topMargin)
            }
        }
    }

    /**
     * Same mapping as showErrorFeedback, but the dialogs go on this fragment's child fragment
     * manager, so they belong to the fragment rather than the activity.
     */
    fun Fragment.showFragmentErrorFeedback(view: View, message: String?, topMargin: Int = 0) {
        if (message.isNullOrEmpty()) {
            return
        }

        when(message) {
            "error no connection"-> {
                val title = getString(R.string.error_no_connection_title)
                val desc = getString(R.string.error_no_connection_desc)
                SuccessDialogFactory.newInstance(
                    title = title,
                    desc = desc,
                    autoDismiss = 3000L
                ).show(childFragmentManager, "No Internet BSD")
            }
            "error network"-> {
                val title = getString(R.string.error_network_title)
                val desc = getString(R.string.error_network_desc)
                SuccessDialogFactory.newInstance(
                    title = title,
                    desc = desc,
                    autoDismiss = 3000L
                ).show(childFragmentManager, "Internet Timeout BSD")
            }
            "error server"-> {
                val title = getString(R.string.error_server_title)
                val desc = getString(R.string.error_server_desc)
                SuccessDialogFactory.newInstance(
                    title = title,
                    desc = desc,
                    autoDismiss = 3000L
                ).show(childFragmentManager, "Server Error BSD")
            }
            else -> {
                showTopSnackbar(view, message, topMargin)
            }
        }
    }

    /**
     * Adds spacing above every item except adapter position 0 and leaves the other sides at zero.
     * With spacing 16, the first item gets top 0 and the second 16. A view reporting NO_POSITION,
     * which is -1, also gets spacing.
     */
    class ItemSpacingDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            val position = parent.getChildAdapterPosition(view)
            if (position == 0) {
                // No space for the first item
                outRect.top = 0
            } else {
                // Add space for other items
                outRect.top = spacing
            }
        }
    }
}
