package spacing

import android.graphics.Rect

/** The space around an item of one section of a grid; [column] is the item's place in its grid row. */
interface SectionSpacing {
    fun offsets(outRect: Rect, column: Int)
}
