package data

import androidx.lifecycle.ViewModel

/** The older program detail screen's model slot; the screen's content is kept by its ShowDetailScreen. */
class ProgramDetailsViewModel : ViewModel()
