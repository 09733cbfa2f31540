/*
 * Defines playback errors as a sealed category with one subclass, DefaultError, which takes one of
 * two 4000-range codes, an optional message and an optional fastPlay flag. shouldSendAnalyticEvent
 * always returns false, so these events stay out of analytics.
 */
package com.briridor.common.data.events.errorcategories

/**
 * @suppress
 */
sealed class PlayerErrorCategory : ErrorCategory {

    enum class PlayerErrorCode(val value: Int) : Code {
        ASSET_TYPE_NOT_SUPPORTED(4000) {
            override fun description(): String = "Asset type not supported on this Player" },
        ASSET_NOT_YET_PLAYABLE(4001) {
            override fun description(): String = "Asset not yet playable" };
        override fun value() = value
    }

    override fun categoryCode(): Int = 4

    override fun categoryDescription(): String = "Player Error (Errors from the player during playback of downloaded content.)"

    override fun shouldSendAnalyticEvent(): Boolean = false

    class DefaultError(sourceFile: String?, sourceLine: Int?, errorCode: PlayerErrorCode, errorMessage: String? = null, fastPlay: Boolean? = null)
        : PlayerErrorCategory(sourceFile, sourceLine, EventError(errorCode, errorMessage), fastPlay)

    /**
     * Private, so every instance is a DefaultError; the arguments pass to ErrorCategory unchanged.
     */
    private constructor(sourceFile:String?, sourceLine:Int?, eventError: EventError, fastPlay:Boolean?) : super(sourceFile, sourceLine, eventError, fastPlay)
}
