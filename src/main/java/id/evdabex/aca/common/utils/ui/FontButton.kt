/*
 * Button whose typeface is set from a font resource id on request, with zero standing for the
 * first id in IdResourceIds.
 */
package id.evdabex.aca.common.utils.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.res.ResourcesCompat
import app.resources2.IdResourceIds

class FontButton(context: Context, attrs: AttributeSet): AppCompatButton(context, attrs) {

    fun setCustomFont(fontId: Int) {
        val fontIdInt = if (fontId == 0) IdResourceIds.firstIdResourceId else fontId
        typeface = ResourcesCompat.getFont(context, fontIdInt)
    }
}
