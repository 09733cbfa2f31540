package listeners

/** Told the e-mail a viewer entered in a newsletter sign-up dialog. */
interface OnEmailSubmitListener {
    fun onEmailSubmitted(email: String)
}
