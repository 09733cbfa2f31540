// Stand-in for the download SDK's TLS extension (com.briridor.common.net.security.VSInternalExtension):
// the sockets its downloads use, trusting the certificates of the key store kept in the SDK's key
// store folder when there is one, else the platform's.
package com.briridor.common.net.security;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.KeyStoreException;
import javax.net.SocketFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

public class VSInternalExtension {
    private final File keyStoreFile;

    public VSInternalExtension(String keyStoreDir, String name) throws KeyStoreException {
        if (keyStoreDir == null) throw new KeyStoreException("No key store folder");
        keyStoreFile = new File(keyStoreDir, name + ".bks");
    }

    public SocketFactory getSSLSocketFactory() throws Exception {
        if (!keyStoreFile.isFile()) return SSLSocketFactory.getDefault();
        KeyStore store = KeyStore.getInstance(KeyStore.getDefaultType());
        try (InputStream in = new FileInputStream(keyStoreFile)) {
            store.load(in, null);
        }
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(store);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, trust.getTrustManagers(), null);
        return context.getSocketFactory();
    }
}
