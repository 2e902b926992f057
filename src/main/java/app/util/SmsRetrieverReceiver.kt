/*
 * Receives the SMS Retriever broadcast and hands the outcome to one listener, set through
 * setListener. On success it takes the first run of consecutive digits in the message as the code.
 * API-not-connected, generic error and network error each go to onError with a fixed text, and
 * timeout goes to onTimeout. Any other status code is ignored, and when no listener is set every
 * result is dropped.
 */
package app.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class SmsRetrieverReceiver: BroadcastReceiver() {

    private var callback: SmsCodeListener? = null

    interface SmsCodeListener {
        fun onCodeReceived(code: String)
        fun onError(message: String)
        fun onTimeout()
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent?.action) {
            (intent.extras?.get(SmsRetriever.EXTRA_STATUS) as Status).apply {
                when (this.statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        // The message extra is cast to a non-null String, so a success broadcast
                        // without it throws here.
                        val value = (intent.extras?.get(SmsRetriever.EXTRA_SMS_MESSAGE)) as String
                        var isMatch = false

                        // keep only the first run of digits in the message
                        val sb = StringBuilder()
                        // Example: "Your code 4821 expires in 5 min" gives "4821", because the
                        // space after the digits stops the loop. A message with no digits passes
                        // an empty string to onCodeReceived.
                        for (c in value) {
                            if (c.isDigit()) {
                                sb.append(c)
                                isMatch = true
                            } else {
                                if (isMatch) {
                                    break
                                }
                            }
                        }
                        callback?.onCodeReceived(sb.toString())
                    }
                    CommonStatusCodes.API_NOT_CONNECTED -> {
                        callback?.onError("API NOT CONNECTED")
                    }
                    CommonStatusCodes.ERROR -> {
                        callback?.onError("SOMETHING WENT WRONG")
                    }
                    CommonStatusCodes.NETWORK_ERROR -> {
                        callback?.onError("NETWORK ERROR")

                    }
                    CommonStatusCodes.TIMEOUT -> {
                        callback?.onTimeout()

                    }
                }
            }
        }
    }

    fun setListener(callback: SmsCodeListener?) {
        this.callback = callback
    }
}
