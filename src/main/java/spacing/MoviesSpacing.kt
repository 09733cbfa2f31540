package spacing

import android.graphics.Rect

/** Tiles of a grid of [columnsCount] columns: [padding] at the edges and between tiles, shared evenly by each column. */
open class MoviesSpacing(private val columnsCount: Int, private val padding: Int) : SectionSpacing {
    override fun offsets(outRect: Rect, column: Int) {
        val place = column % columnsCount
        outRect.left = padding - place * padding / columnsCount
        outRect.right = (place + 1) * padding / columnsCount
        outRect.bottom = padding
    }
}
