/*
 * Defines permission denials as a sealed category with one subclass, DefaultError. DefaultError
 * lets the caller choose any of the four 7000-range codes and add an optional message, and
 * shouldSendAnalyticEvent always returns false for this category.
 */
package com.briridor.common.data.events.errorcategories

/**
 * @suppress
 */
sealed class PermissionsErrorCategory : ErrorCategory {

    /**
     * Public because DefaultError takes its code from the caller; value() returns the constructor
     * number, e.g. 7003 for MAX_COPIES_PER_ACCOUNT.
     */
    enum class PermissionsErrorCode (val value: Int) : Code {
        LIFETIME_DOWNLOAD_LIMIT     (  7000  ) {
            override fun description(): String = "Lifetime Download Limit" },
        MAX_DOWNLOADS_PER_ACCOUNT   (  7001  ) {
            override fun description(): String = "Max Downloads Per Account" },
        EXTERNAL_POLICY_SERVICE_DENIED   (  7002  ) {
            override fun description(): String = "External Policy Service Denied" },
        MAX_COPIES_PER_ACCOUNT      (  7003  ) {
            override fun description(): String = "Max Copies Per Account" };
        override fun value() = value
    }

    override fun categoryCode(): Int = 7

    override fun categoryDescription(): String = "Permissions Error (Errors with SDK integration or configuration that will impact system operation.)"

    override fun shouldSendAnalyticEvent(): Boolean = false

    class DefaultError(sourceFile:String?, sourceLine:Int?, errorCode:PermissionsErrorCode, errorMessage:String? = null, fastPlay:Boolean? = null)
        : PermissionsErrorCategory(sourceFile, sourceLine, EventError(errorCode, errorMessage), fastPlay)

    /**
     * Private, so DefaultError is the only way to build an instance.
     */
    private constructor(sourceFile:String?, sourceLine:Int?, eventError: EventError, fastPlay:Boolean?) : super(sourceFile, sourceLine, eventError, fastPlay)

}
