package com.briridor.common.data.events.errorcategories

/**
 * The HTTP proxy error category.
 *
 * Errors in this category take place in the SDK's HTTP proxy used to deliver content to the player.
 * Errors in this class are not sent as analytic events.
 */
sealed class HTTPProxyErrorCategory(sourceFile: String?,
                             sourceLine: Int?,
                             eventError : EventError,
                             fastPlay: Boolean?)
    : ErrorCategory(sourceFile = sourceFile, sourceLine = sourceLine, eventError= eventError, fastPlay = fastPlay) {

    /** Classifies a number of generic errors that occur in the HTTP Proxy */
    class DefaultError(sourceFile: String?,
                       sourceLine: Int?,
                       errorCode: HTTPProxyErrorCode,
                       errorMessage: String? = null,
                       fastPlay: Boolean? = null)
        : HTTPProxyErrorCategory(sourceFile = sourceFile, sourceLine = sourceLine,
            eventError = EventError(errorCode, errorMessage), fastPlay = fastPlay)

    override fun shouldSendAnalyticEvent(): Boolean = false

    override fun categoryDescription(): String {
        return "HTTP Proxy Error (Errors relating to download that occur within the HTTP Proxy that is delivering content.)"
    }

    /**
     * Proxy codes start at 3000, following the same category-times-1000 numbering as the
     * downloader codes.
     */
    override fun categoryCode(): Int = 3

    /**
     * Each value identifies the error inside EventError, so keep values unique and within the 3000
     * range.
     */
    enum class HTTPProxyErrorCode(val value: Int) : Code {
        AUTH_TIMEOUT(3000),
        ASSET_OUTSIDE_WINDOW(3001),
        ASSET_EXPIRED(3002),
        ASSET_INVALID_OR_NOT_PASS_THRU(3003),
        PORT_FAILURE(3004),
        ASSET_ADS_EXPIRED(3005);

        override fun value(): Int = value
        override fun description(): String {
            return when(this) {
                AUTH_TIMEOUT -> "Timeout waiting to verify device was authorized to play asset"
                ASSET_OUTSIDE_WINDOW -> "Asset is outside viewing window"
                ASSET_EXPIRED -> "Attempt to play expired Asset"
                ASSET_INVALID_OR_NOT_PASS_THRU -> "Asset to play was either invalid or protection was not passthru"
                PORT_FAILURE -> "HTTP server proxy unable to listen on specified port"
                ASSET_ADS_EXPIRED -> "Attempt to play Asset with Ads that have expired\n"
            }
        }
    }
}
