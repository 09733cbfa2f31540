package sso

/**
 * The older app's single-sign-on prompt: SsoChecker asks it to show the sign-in dialog.
 */
interface SsoService {
    fun displaySsoDialog(show: Boolean)
}
