package decoration

/** The shows screen's name of the grid spacing the see-all screen calls [GridSpacingDecoration]. */
typealias GridSpacingItemDecoration = GridSpacingDecoration
