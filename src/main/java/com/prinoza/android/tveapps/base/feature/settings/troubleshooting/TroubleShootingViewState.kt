package com.prinoza.android.tveapps.base.feature.settings.troubleshooting

/** The steps of the troubleshooting wizard, and the logging switch once a ticket is attached. */
sealed class TroubleShootingViewState {
    data object Loading : TroubleShootingViewState()
    data object GetStarted : TroubleShootingViewState()
    data object AgreeTerms : TroubleShootingViewState()
    data object EnterTicketNumber : TroubleShootingViewState()
    data object Finished : TroubleShootingViewState()
    data class LoggingSwitcher(val isLoggingEnabled: Boolean) : TroubleShootingViewState()
}
