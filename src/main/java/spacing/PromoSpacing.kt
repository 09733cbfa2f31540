package spacing

/** The promo tile follows the movie tiles in their grid, so it is spaced as one of them. */
class PromoSpacing(columnsCount: Int, padding: Int) : MoviesSpacing(columnsCount, padding)
