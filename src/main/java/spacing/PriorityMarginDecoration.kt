package spacing

import android.graphics.Rect

/** The featured (priority) section's margins above and below it. */
class PriorityMarginDecoration(private val top: Int, private val bottom: Int) : SectionSpacing {
    override fun offsets(outRect: Rect, column: Int) {
        outRect.top = top
        outRect.bottom = bottom
    }
}
