package screen

/** What a screen of the older generation is told to do once by its view model (navigate, open the player...). */
abstract class MviEvent
