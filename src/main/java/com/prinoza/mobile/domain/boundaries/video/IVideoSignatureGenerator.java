package com.prinoza.mobile.domain.boundaries.video;

/**
 * Signs a video URL's query text; the result goes into the URL's sig parameter.
 */
public interface IVideoSignatureGenerator {
    String generate(String text, boolean encode);
}
