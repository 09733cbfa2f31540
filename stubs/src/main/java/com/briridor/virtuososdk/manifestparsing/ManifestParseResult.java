// Stand-in for the download SDK's manifest parse outcome (com.briridor.virtuososdk.manifestparsing.ManifestParseResult):
// the parsed manifest, or the SDK's parser error code (0 = none), its message and error category.
package com.briridor.virtuososdk.manifestparsing;

import com.briridor.common.data.events.errorcategories.ManifestParserErrorCategory;

public abstract class ManifestParseResult {
    protected Object manifest;
    private int errorCode;
    private String errorMsg;
    private ManifestParserErrorCategory errorCategory;

    public Object getManifest() {
        return manifest;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public ManifestParserErrorCategory getErrorCategory() {
        return errorCategory;
    }

    /** An error code or an error category was set. */
    public boolean isErrorResult() {
        return errorCode != 0 || errorCategory != null;
    }

    public void setError(String msg, int code) {
        errorMsg = msg;
        errorCode = code;
    }

    /** The code is the parser code the category stands for (see EventCodingUtils). */
    public void setError(ManifestParserErrorCategory category) {
        setError(category, category.getEventError().getErrorMessage(), codeOf(category));
    }

    public void setError(ManifestParserErrorCategory category, String msg, int code) {
        errorCategory = category;
        setError(msg != null ? msg : category.getEventError().getErrorCode().description(), code);
    }

    /** The parser error code of a category: 4 (network or disk, retried later), 3 HTTP, 5 format, 6 no segments, 7 URL, 16 configuration, else 8. */
    static int codeOf(ManifestParserErrorCategory category) {
        if (category instanceof ManifestParserErrorCategory.NetworkReachabilityError
                || category instanceof ManifestParserErrorCategory.IOError) return 4;
        if (category instanceof ManifestParserErrorCategory.HTTPError) return 3;
        if (category instanceof ManifestParserErrorCategory.InvalidManifestFormatError
                || category instanceof ManifestParserErrorCategory.MIMEInvalidError) return 5;
        if (category instanceof ManifestParserErrorCategory.NoAssetSegmentsError) return 6;
        if (category instanceof ManifestParserErrorCategory.URLInvalidError) return 7;
        if (category instanceof ManifestParserErrorCategory.ConfigurationError) return 16;
        return 8;
    }
}
