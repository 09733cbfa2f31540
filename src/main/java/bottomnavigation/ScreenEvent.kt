package bottomnavigation

/** What a tab of the older main screen's bottom bar asks for when it is selected or reselected. */
interface ScreenEvent
