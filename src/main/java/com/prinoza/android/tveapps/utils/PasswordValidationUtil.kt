/*
 * Checks passwords for length, spaces and allowed characters, either naming the first failed rule
 * or giving one pass flag.
 */
package com.prinoza.android.tveapps.utils

import java.util.regex.Pattern

object PasswordValidationUtil {
    enum class PasswordErrorType {
        MINIMUM,
        MAXIMUM,
        SPECIAL_CHARACTER,
        BLANK_SPACE,
    }

    /**
     *  Password must be at least 6 character length
     *  Password must not contain blank spaces
     *  Password must not exceed 32 character length
     */
    fun validatePassword(password: String): PasswordErrorType? =
        when {
            // The first matching rule wins: "a b" reports MINIMUM, and a 40-character password
            // with a space reports BLANK_SPACE, not MAXIMUM.
            password.length <= 5 -> PasswordErrorType.MINIMUM
            password.contains(" ") -> PasswordErrorType.BLANK_SPACE
            hasInvalidCharacters(password) -> PasswordErrorType.SPECIAL_CHARACTER
            password.length > 32 -> PasswordErrorType.MAXIMUM
            else -> null
        }

    /**
     * An empty string passes the length test here but still fails, since the character pattern
     * needs at least one character.
     */
    fun isPasswordValid(password: String): Boolean =
        password.length !in 1..5 &&
            !hasInvalidCharacters(password) &&
            password.length <= 32 &&
            !password.contains(" ")

    /**
     * True when any character falls outside letters, digits and the listed symbols.
     */
    private fun hasInvalidCharacters(text: String): Boolean {
        val pattern = Pattern.compile(
            "^[A-Z0-9,._%+!#(){}\$@^&*|~=:\"'<>`?-\\[\\]\\\\/]+",
            Pattern.CASE_INSENSITIVE,
        )
        val matcher = pattern.matcher(text)

        return !matcher.matches()
    }
}
