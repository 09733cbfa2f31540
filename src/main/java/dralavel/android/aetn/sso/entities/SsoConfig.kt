/*
 * Immutable data class holding a prompt-count limit, five nullable URLs, a nullable user agent and
 * non-null prompt copy lines.
 */
package dralavel.android.aetn.sso.entities

data class SsoConfig(
        val maxPromptCount: Int,
        val signInURL: String?,
        val signUpURL: String?,
        val logOutURL: String?,
        val updateURL: String?,
        val silentStatusURL: String?,
        val userAgent: String?,
        val promptCopy: List<String>
)
