package com.prinoza.android.tveapps.core.data.repository.troubleshooting

/** A troubleshooting session: the support ticket it is for, whether logging is on, and its id. */
data class TroubleshootingInfo(
    val ticketNumber: String? = null,
    val isTicketAttached: Boolean = false,
    val isEnableLogging: Boolean = false,
    val sessionId: String? = null,
)
