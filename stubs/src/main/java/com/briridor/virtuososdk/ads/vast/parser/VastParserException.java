// Stand-in for the download SDK's VAST/VMAP parse failure (com.briridor.virtuososdk.ads.vast.parser.VastParserException):
// the document is not well-formed XML, not a VAST or VMAP document, or holds a value of the wrong form.
package com.briridor.virtuososdk.ads.vast.parser;

public class VastParserException extends Exception {
    public VastParserException(String message) {
        super(message);
    }
}
