// Stand-in for the download SDK's error model (com.briridor.common.data.events.errorcategories):
// the base of the error categories, the error they carry and its codes.
package com.briridor.common.data.events.errorcategories

/** A numbered error or sub-error with its text. */
interface Code {
    fun value(): Int
    fun description(): String
}

/** A sub-error code that is a plain number, such as an HTTP status or an OS error. */
class IntegerCode(private val value: Int, private val description: String) : Code {
    override fun value(): Int = value
    override fun description(): String = description
}

data class EventError @JvmOverloads constructor(
    val errorCode: Code,
    val errorMessage: String? = null,
    val subErrorCode: Code? = null,
    val subErrorMessage: String? = null,
)

/**
 * An error the SDK reports: where it arose, what it was and whether analytics hear of it. Some
 * categories hand their error on as nullable; every category builds one.
 */
abstract class ErrorCategory(
    val sourceFile: String?,
    val sourceLine: Int?,
    eventError: EventError?,
    val fastPlay: Boolean? = null,
) {
    val eventError: EventError = requireNotNull(eventError)

    abstract fun categoryCode(): Int
    abstract fun categoryDescription(): String
    open fun shouldSendAnalyticEvent(): Boolean = true
}
