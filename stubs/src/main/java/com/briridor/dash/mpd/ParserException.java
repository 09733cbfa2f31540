// Stand-in for the download SDK's DASH parse failure (com.briridor.dash.mpd.ParserException): a message,
// where it was raised, and for a conversion that kept no stream, what the filters found and refused.
package com.briridor.dash.mpd;

public class ParserException extends Exception {
    private final boolean codecFound;
    private final boolean rejectedCodec;
    private final boolean resolutionFound;
    private final boolean rejectedResolution;
    private final int sourceLine;
    private final String sourceFile;

    public ParserException(String message, int sourceLine, String sourceFile) {
        this(message, false, false, false, false, sourceLine, sourceFile);
    }

    /** codecFound: content passed the codec filter; resolutionFound: video passed the resolution filter. */
    public ParserException(String message, boolean codecFound, boolean rejectedCodec, boolean resolutionFound,
            boolean rejectedResolution, int sourceLine, String sourceFile) {
        super(message);
        this.codecFound = codecFound;
        this.rejectedCodec = rejectedCodec;
        this.resolutionFound = resolutionFound;
        this.rejectedResolution = rejectedResolution;
        this.sourceLine = sourceLine;
        this.sourceFile = sourceFile;
    }

    public boolean isCodecFound() {
        return codecFound;
    }

    public boolean isRejectedCodec() {
        return rejectedCodec;
    }

    public boolean isResolutionFound() {
        return resolutionFound;
    }

    public boolean isRejectedResolution() {
        return rejectedResolution;
    }

    /** -1 when not known. */
    public int getSourceLine() {
        return sourceLine;
    }

    public String getSourceFile() {
        return sourceFile;
    }
}
