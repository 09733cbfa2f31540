package com.prinoza.mobile.domain.boundaries.auth;

/**
 * Signs the requestor id before it is handed to the authentication service.
 */
public interface ISignatureGenerator {
    String generateSignature(String requestor) throws Exception;
}
