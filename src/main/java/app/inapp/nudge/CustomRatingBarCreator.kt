/*
 * Builds an interactive star rating view for a nudge widget. It reads the widget's rating style,
 * sets the star count, whole-star steps and icons, then sizes the view in pixels and sets its
 * margins, orientation, optional border and background. Non-intrusive campaigns narrow the width
 * by the excluded widgets' width.
 */
package app.inapp.nudge

import android.app.Activity
import android.graphics.drawable.GradientDrawable
import android.widget.LinearLayout

import com.moengage.inapp.internal.widgets.ratingbar.MoECustomRatingBar

class CustomRatingBarCreator(
  private val context: Activity,
  private val sdkInstance: SdkInstance,
  private val viewCreationMeta: ViewCreationMeta,
  private val payload: NudgePayload,
  private val scale: Float
) {

  private val tag = "InApp_7.1.4_WidgetCreator"

  fun createCustomRatingBar(
    nudgeWidget: NudgeWidget,
    parentOrientation: Orientation,
    widgetsToExclude: Dimension
  ): MoECustomRatingBar {
    sdkInstance.logger.log { "$tag createCustomRatingBar() : Will create rating widget: $nudgeWidget" }
    // isIndicator is false so the user can change the rating rather than only see it.
    val moECustomRatingBar = MoECustomRatingBar(context, ComponentScope.STAR)
    moECustomRatingBar.isIndicator = false
    // The style must be a CustomRatingStyle and the component a CustomRatingComponent; otherwise
    // these casts throw ClassCastException.
    val ratingStyle = nudgeWidget.component.style as CustomRatingStyle
    moECustomRatingBar.numStars = ratingStyle.numberOfRatings
    // A step of 1 limits ratings to whole stars, e.g. 3 or 4 but never 3.5.
    moECustomRatingBar.stepSize = 1F
    moECustomRatingBar.ratingIcons = (nudgeWidget.component as CustomRatingComponent).ratingIcons()

    val deviceDimensions = viewCreationMeta.deviceDimensions
    val dimensions = NudgeViewUtils.getDimensions(deviceDimensions, ratingStyle)
    // Only the height is scaled here; a height of 40 with scale 2.5 gives 100 px, and the width
    // comes from getDimensions.
    val heightInPx = (ratingStyle.height * scale).toInt()
    val moEDimension = Dimension(dimensions.width, heightInPx)
    // value comparison against the literal
    if (payload.displayType() == "NON_INTRUSIVE") {
      // For example, a width of 300 with 40 excluded leaves 260 for the bar.
      moEDimension.width = dimensions.width - widgetsToExclude.width
    }
    sdkInstance.logger.log { "$tag createCustomRatingBar() : Campaign dimensions: $moEDimension" }
    val layoutParams = LinearLayout.LayoutParams(moEDimension.width, moEDimension.height)
    NudgeViewUtils.applyOrientation(layoutParams, parentOrientation)
    val spacing = NudgeViewUtils.getMarginSpacing(sdkInstance, viewCreationMeta.deviceDimensions, ratingStyle.margin)
    layoutParams.setMargins(spacing.left, spacing.top, spacing.right, spacing.bottom)

    moECustomRatingBar.layoutParams = layoutParams
    val tempGB = GradientDrawable()
    ratingStyle.border?.also {
      NudgeViewUtils.applyBorder(it, tempGB, scale)
    }
    // The drawable is applied even when there is no border, so the background is set in every
    // case.
    NudgeViewUtils.setBackground(moECustomRatingBar, tempGB, payload.displayType())
    sdkInstance.logger.log { "$tag createCustomRatingBar() : MoECustomRatingBar created successfully." }
    return moECustomRatingBar
  }
}
