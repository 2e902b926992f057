// Stand-in for the tooltip library's vertical gravity: whether a tooltip sits above or below the view it points at.
package gravity

enum class VerticalGravity { TOP, BOTTOM }
