package helpers

/** The older settings screen's feedback helper; the settings event factory is only handed it. */
class FeedbackUtil
