/*
 * Holds optional callbacks for the sign-up button and the three newsletter links.
 */
package com.prinoza.android.tveapps.feature.newsletter

class NewsLetterListener(
    var onSignUpClick: ((email: String) -> Unit)? = null,
    var onPrivacyLinkClick: (() -> Unit)? = null,
    var onTermsLinkClick: (() -> Unit)? = null,
    var onContactLinkClick: (() -> Unit)? = null,
)
