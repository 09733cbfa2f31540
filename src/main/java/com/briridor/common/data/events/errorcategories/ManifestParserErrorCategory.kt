/*
 * Defines the manifest fetch and parse errors as a sealed family. Each nested subclass fixes one
 * ManifestParserErrorCode and packs its own arguments into an EventError. The private constructor
 * then hands that EventError to ErrorCategory along with the source location and the optional
 * fastPlay flag. Both the code enum and the constructor are private, so a caller picks an error
 * only by choosing a subclass and can never pass a parser code directly. The public
 * ConfigurationErrorCode travels as a detail code inside CONFIGURATION_ERROR, and
 * shouldSendAnalyticEvent compares the stored code's number with 2009 to hold back unknown errors.
 */
package com.briridor.common.data.events.errorcategories

/**
 * @suppress
 */
sealed class ManifestParserErrorCategory : ErrorCategory {

    /**
     * Each constant overrides description() in its own body, and value() returns the constructor
     * number, e.g. HTTP_ERROR gives 2001; being private, only the subclasses below can attach
     * these codes.
     */
    private enum class ManifestParserErrorCode(val value: Int) : Code {
        NETWORK_REACHABILITY_ERROR      (   2000   ) {
            override fun description(): String = "Network reachability error (server connectivity, unresolvable host or other DNS issues, etc)" },
        HTTP_ERROR                      (   2001   ) {
            override fun description(): String = "HTTP Error" },
        MIME_TYPES_INVALID              (   2002   ) {
            override fun description(): String = "Invalid MIME types" },
        IO_ERROR                        (   2003   ) {
            override fun description(): String = "IO error writing manifests to disk" },
        MANIFEST_FORMAT_INVALID         (   2004   ) {
            override fun description(): String = "Invalid manifest format" } ,
        NO_ASSET_SEGMENTS               (   2005   ) {
            override fun description(): String = "No segments in the asset after parsing" } ,
        URL_INVALID                     (   2006   ) {
            override fun description(): String = "Manifest or sub-manifest URL is invalid" } ,
        DUPLICATE_ASSET_IDS             (   2007   ) {
                override fun description(): String = "Multiple copies of same AssetID" } ,
        CONFIGURATION_ERROR             (   2008   ) {
                override fun description(): String = "Manifest configuration error. (E.G. no renditions match filter settings)" } ,
        UNKNOWN_ERROR                   (   2009   ) {
                override fun description(): String = "Unknown Error during parsing" } ;
        override fun value(): Int {
            return value
        }
    }

    /**
     * Public detail codes numbered 1 to 13, apart from the 2000-range codes; a caller picks one
     * for ConfigurationError, which stores it after a null message in an EventError under
     * CONFIGURATION_ERROR.
     */
    enum class ConfigurationErrorCode(val value: Int) : Code {
        USERINFO_INVALID        ( 1) {  override fun description(): String = " UserInfo was invalid" },
        WIDEVINE_NOT_SUPPORTED  ( 2) {  override fun description(): String = "Widevine not supported" },
        FAIRPLAY_NOT_SUPPORTED  ( 3) {  override fun description(): String = "FairPlay not supported" },
        PERSISTENCE_FAILURE     ( 4) {  override fun description(): String = "Failure persisting asset to storage" },
        RESOLUTION_NOT_FOUND    ( 5) {  override fun description(): String = "Requested resolution was not found" },
        CODEC_NOT_FOUND         ( 6) {  override fun description(): String = "Requested Codec not found" },
        PREPLAY_URL_NOT_FOUND   ( 7) {  override fun description(): String = "PrePlay URL missing" },
        ASSET_TYPE_UNSUPPORTED  ( 8) {  override fun description(): String = "Unsupported Asset Type" } ,
        ASSET_DOWNLOAD_NOT_ENABLED        ( 9) {  override fun description(): String = "Download not enabled for asset" } ,
        MEDIA_HINT_INVALID      (10) {  override fun description(): String = "Media Hint invalid" } ,
        MEDIA_MELON_CONFIG_INVALID (11){  override fun description(): String = "Media Melon Config invalid" } ,
        UPLYNK_DOWNLOAD_ERROR   (12) {  override fun description(): String = "Uplynk Download error" },
        UPLYNK_MANIFEST_INVALID (13) {  override fun description(): String = "Uplink Manifest invalid" };
        override fun value(): Int {
            return value
        }
    }

    /**
     * Category number 2 shares its leading digit with the 2000 to 2009 codes of the private enum.
     */
    override fun categoryCode(): Int = 2

    override fun categoryDescription(): String = "Manifest Parser Error (Errors that occur while fetching or parsing manifests for segmented assets.)"

    // Unknown parser errors are not reported to analytics.
    override fun shouldSendAnalyticEvent(): Boolean = eventError.errorCode.value() != ManifestParserErrorCode.UNKNOWN_ERROR.value

    /**
     * Carries the URL and the reachability sub-code together with the platform message; fastPlay
     * stays null when the caller omits it.
     */
    class NetworkReachabilityError(sourceFile:String?, sourceLine: Int?, url:String?, reachabilitySubErrorCode:ReachabilitySubErrorCode, osMessage:String?, fastPlay:Boolean? = null)
        : ManifestParserErrorCategory(sourceFile, sourceLine, EventError(ManifestParserErrorCode.NETWORK_REACHABILITY_ERROR, url, reachabilitySubErrorCode, osMessage), fastPlay)

    /**
     * Wraps the status in an IntegerCode labelled as the HTTP response code, e.g. a 404 reply
     * becomes IntegerCode(404, ...) under code 2001.
     */
    class HTTPError(sourceFile:String?, sourceLine: Int?, url:String,  httpCode:Int, fastPlay:Boolean? = null)
        : ManifestParserErrorCategory(sourceFile, sourceLine, EventError(ManifestParserErrorCode.HTTP_ERROR, url, IntegerCode(httpCode, "HTTP response code")), fastPlay)

    /**
     * Joins both MIME types with a pipe into one message, e.g. received text/html and expected
     * application/dash+xml give text/html|application/dash+xml; the detail slot holds
     * IntegerCode(0, "URL") and the URL goes in the fourth slot.
     */
    class MIMEInvalidError(sourceFile:String?, sourceLine: Int?, receivedMIME:String, expectedMIME:String, url:String, fastPlay:Boolean? = null)
        : ManifestParserErrorCategory(sourceFile, sourceLine, EventError(ManifestParserErrorCode.MIME_TYPES_INVALID, "$receivedMIME|$expectedMIME", IntegerCode(0, "URL"), url), fastPlay)

    /**
     * Here the caller supplies the sub-code, and it may be null, as may the message and the
     * platform text.
     */
    class IOError(sourceFile:String?, sourceLine: Int?, errorMessage:String?, subCode:Code?, osMessage:String?,  fastPlay:Boolean? = null)
        : ManifestParserErrorCategory(sourceFile, sourceLine, EventError(ManifestParserErrorCode.IO_ERROR, errorMessage, subCode, osMessage), fastPlay)

    /**
     * Passes null for both the message and the detail code, so the URL lands in the fourth slot,
     * where other subclasses put the platform message.
     */
    class InvalidManifestFormatError(sourceFile:String?, sourceLine: Int?, url:String, fastPlay:Boolean? = null)
        : ManifestParserErrorCategory(sourceFile, sourceLine, EventError(ManifestParserErrorCode.MANIFEST_FORMAT_INVALID, null, null, url), fastPlay)

    class NoAssetSegmentsError(sourceFile:String?, sourceLine: Int?, url:String, fastPlay:Boolean? = null)
        : ManifestParserErrorCategory(sourceFile, sourceLine, EventError(ManifestParserErrorCode.NO_ASSET_SEGMENTS, url), fastPlay)

    /**
     * Uses UNKNOWN_ERROR, the 2009 code that shouldSendAnalyticEvent checks for; the message may
     * be null.
     */
    class UnknownError(sourceFile:String?, sourceLine: Int?, message:String?, fastPlay:Boolean? = null)
        : ManifestParserErrorCategory(sourceFile, sourceLine, EventError(ManifestParserErrorCode.UNKNOWN_ERROR, message), fastPlay)

    /**
     * Takes no URL or message; the EventError carries only the DUPLICATE_ASSET_IDS code.
     */
    class DuplicateAssetIDsError(sourceFile:String?, sourceLine: Int?, fastPlay:Boolean? = null)
        : ManifestParserErrorCategory(sourceFile, sourceLine, EventError(ManifestParserErrorCode.DUPLICATE_ASSET_IDS), fastPlay)

    class URLInvalidError(sourceFile:String?, sourceLine: Int?, url:String, fastPlay:Boolean? = null)
        : ManifestParserErrorCategory(sourceFile, sourceLine, EventError(ManifestParserErrorCode.URL_INVALID, url), fastPlay)

    /**
     * Leaves the message null and stores the caller's ConfigurationErrorCode as the detail, so the
     * single outer code 2008 can stand for thirteen distinct configuration causes.
     */
    class ConfigurationError(sourceFile:String?, sourceLine: Int?, errorCode:ConfigurationErrorCode, fastPlay:Boolean? = null)
        : ManifestParserErrorCategory(sourceFile, sourceLine, EventError(ManifestParserErrorCode.CONFIGURATION_ERROR, null, errorCode), fastPlay)

    /**
     * Only the nested subclasses can call this; it forwards all four values to ErrorCategory
     * unchanged.
     */
    private constructor(sourceFile:String?, sourceLine: Int?, eventError: EventError, fastPlay:Boolean?) : super(sourceFile, sourceLine, eventError, fastPlay)
}
