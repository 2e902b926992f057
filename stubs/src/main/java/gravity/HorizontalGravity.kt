// Stand-in for the tooltip library's horizontal gravity: where a tooltip sits across the view it points at.
package gravity

enum class HorizontalGravity { LEFT, CENTER, RIGHT }
