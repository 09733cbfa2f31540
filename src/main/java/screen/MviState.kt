package screen

/** What a screen of the older generation shows, as its view model holds it (loading, loaded, empty, error). */
abstract class MviState
