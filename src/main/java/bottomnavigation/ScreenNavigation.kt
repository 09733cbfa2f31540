/*
 * Stateless singletons, one select and one reselect for each of home, shows, movies and search;
 * the sealed type lets a when over them skip an else.
 */
package bottomnavigation

/** The bottom bar's screen tabs, selected or selected again. */
sealed class ScreenNavigation : ScreenEvent {
    object HomeSelect : ScreenNavigation()
    object HomeReselect : ScreenNavigation()
    object ShowsSelect : ScreenNavigation()
    object ShowsReselect : ScreenNavigation()
    object MoviesSelect : ScreenNavigation()
    object MoviesReselect : ScreenNavigation()
    object SearchSelect : ScreenNavigation()
    object SearchReselect : ScreenNavigation()
}
