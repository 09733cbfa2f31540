package grid

/** How many columns of a grid one item of a section spans. */
data class ColumnsSpec(val count: Int)
