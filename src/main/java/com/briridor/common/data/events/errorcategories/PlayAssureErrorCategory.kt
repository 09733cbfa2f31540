/*
 * Defines PlayAssure failures as a sealed category whose single subclass, DefaultError, wraps a
 * caller-chosen code from the 10000 to 10008 range and an optional message in an EventError.
 * Unlike the other categories shown, it accepts no fastPlay flag, because the private constructor
 * always forwards null in that position. shouldSendAnalyticEvent returns false, so these events
 * are never sent to analytics.
 */
package com.briridor.common.data.events.errorcategories

/**
 * @suppress
 */
sealed class PlayAssureErrorCategory : ErrorCategory {

    /**
     * Codes run from 10000 to 10008 while the category code is 10; value() returns the constructor
     * number, e.g. 10005 for MANIFEST_PARSING_FAILURE.
     */
    enum class PlayAssureErrorCode (val value: Int) : Code {
        PARAMETER_INVALID           ( 10000  ) {
            override fun description(): String = "PlayAssure invalid parameter" },
        SEGMENT_CREATION_FAILURE    ( 10001  ) {
            override fun description(): String = "PlayAssure create segment failure" },
        NETWORK_ERROR               ( 10002  ) {
            override fun description(): String = "PlayAssure network error" },
        PARAMETER_ERROR             ( 10003  ) {
            override fun description(): String = "PlayAssure parameter error" },
        WEB_SERVER_STARTUP_FAILURE             ( 10004  ) {
            override fun description(): String = "Web server startup failure" },
        MANIFEST_PARSING_FAILURE             ( 10005  ) {
            override fun description(): String = "Manifest parsing failure" },
        SUB_MANIFEST_PARSING_FAILURE             ( 10006  ) {
            override fun description(): String = "Submanifest parsing failure" },
        NOT_AUTHENTICATED           ( 10007  ) {
            override fun description(): String = "PlayAssure not authenticated" },
        PLAYBACK_FAILURE           ( 10008  ) {
            override fun description(): String = "PlayAssure playback failure" }
        ;
        override fun value() = value
    }

    override fun categoryCode(): Int = 10

    override fun categoryDescription(): String = "PlayAssure Error (All PlayAssure related errors)"

    override fun shouldSendAnalyticEvent(): Boolean = false

    class DefaultError(sourceFile:String?, sourceLine:Int?, errorCode:PlayAssureErrorCode, errorMessage:String? = null)
        : PlayAssureErrorCategory(sourceFile, sourceLine, EventError(errorCode, errorMessage))

    /**
     * Supplies null as the fourth ErrorCategory argument, so callers of DefaultError cannot set
     * fastPlay.
     */
    private constructor(sourceFile:String?, sourceLine:Int?, eventError: EventError) : super(sourceFile, sourceLine, eventError, null)
}
