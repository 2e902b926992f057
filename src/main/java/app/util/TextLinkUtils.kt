/*
 * Turns given substrings of a TextView's text into clickable spans that are underlined, bold and
 * in the link colour, each running its own listener. Links are searched in argument order, so they
 * must be passed in the order they appear in the text.
 */
package app.util

import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import id.evdabex.aca.R
import timber.log.Timber

fun TextView.makeLinks(vararg links: Pair<String, View.OnClickListener>) {
    val spannableString = SpannableString(this.text)
    var startIndexOfLink = -1
    for (link in links) {
        val clickableSpan = object : ClickableSpan() {
            override fun updateDrawState(textPaint: TextPaint) {
                // use this to change the link color
                textPaint.color = ContextCompat.getColor(this@makeLinks.context, R.color.linkColor)
                textPaint.isUnderlineText = true
                textPaint.isFakeBoldText = true
            }

            override fun onClick(view: View) {
                // Moves the selection to 0 to clear the highlight left by the tap before running
                // the listener.
                Selection.setSelection((view as TextView).text as Spannable, 0)
                view.invalidate()
                link.second.onClick(view)
            }
        }
        // Each search starts just after the previous match. Example: with "Terms" then "Privacy"
        // in "Privacy and Terms", Terms is found at 12, and Privacy is searched from 13 and gets
        // no span. A miss resets the index to -1, so the next link is searched from the start
        // again.
        startIndexOfLink = this.text.toString().indexOf(link.first, startIndexOfLink + 1)
        if (startIndexOfLink == -1) {
            Timber.tag("TextExtension").d("${link.first} not found")
            continue
        }
        spannableString.setSpan(
            clickableSpan,
            startIndexOfLink,
            startIndexOfLink + link.first.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    // Without LinkMovementMethod the spans would not receive taps.
    this.movementMethod = LinkMovementMethod.getInstance()
    this.setText(spannableString, TextView.BufferType.SPANNABLE)
}
