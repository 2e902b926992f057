/*
 * Routes incoming deep-link URIs to screens. A URI with the app's scheme and the host "payment"
 * opens MainActivity with a success or failed action result. Any other URI with that scheme opens
 * SplashActivity. A missing URI or a different scheme is only logged.
 */
package id.evdabex.aca.view.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import id.evdabex.aca.R
import app.util.BaseActivity
import timber.log.Timber

class DeepLinkHandlerActivity : BaseActivity() {

    private val TAG = "DeepLink"

    private fun parseDeepLink(uri: Uri): Intent? {
        if (uri.host == "payment") {
            // The path must match exactly, so "/success/" or "/success/x" fall through to the
            // invalid-path case.
            val intent = when (uri.path) {
                "/success" -> Intent(this, MainActivity::class.java)
                    .putExtra(
                        "actionResult",
                        "goesToMyOrders-success"
                    )
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                "/failed" -> Intent(this, MainActivity::class.java)
                    .putExtra(
                        "actionResult",
                        "goesToMyOrders-failed"
                    )
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                else -> {
                    Timber.tag(TAG).d("%s has invalid path", uri.toString())
                    return null
                }
            }
            // Both payment routes also carry the source marker and the raw path. CLEAR_TASK with
            // NEW_TASK makes MainActivity the root of a fresh task.
            return intent.putExtra(
                "actionFrom",
                "deeplink"
            )
                .putExtra("statePath", uri.path)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        } else {
            Timber.tag(TAG).d("%s has invalid host", uri.toString())
        }

        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val data = intent.data
        // The scheme comes from a string resource and is compared exactly, so a different letter
        // case counts as invalid.
        val scheme = getString(R.string.deep_link_scheme)
        if (data == null) {
            Timber.tag(TAG).d("URI not found")
        } else if (data.scheme != scheme) {
            Timber.tag(TAG).d("%s has invalid scheme", data.toString())
        } else {
            val finalIntent = parseDeepLink(data)
            // A matching scheme with an unknown host or path still opens SplashActivity.
            startActivity(finalIntent ?: Intent(this, SplashActivity::class.java))
        }
    }
}
