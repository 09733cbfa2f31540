// Stand-in for the download SDK's settings repository
// (com.briridor.common.repository.interfaces.ISettingsRepository): the server settings row and the
// registry values, both kept in the SDK's CommonDatabase; registry values that the SDK keeps encrypted
// are sealed with AES-GCM under a key drawn from the device's settings.
package com.briridor.common.repository.interfaces;

import android.content.Context;
import android.util.Base64;
import com.briridor.common.data.ServerSettings;
import com.briridor.common.database.impl.CommonDatabase;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public interface ISettingsRepository {
    /** The stored settings, or blank ones while the server has sent none. */
    ServerSettings getServerSettings();

    String getRegistryValue(String key);

    void updateRegistryValue(String key, String value);

    long getLastEventTimestamp();

    void setAuthenticationStatus(int status, long lastAuthentication);

    /** Seals [data] under the key of [settings]'s device: Base64 of the 12-byte IV and the ciphertext. */
    default String encryptData(ISettingsRepository settings, String data) {
        try {
            byte[] iv = new byte[12];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, registryKey(settings), new GCMParameterSpec(128, iv));
            byte[] sealed = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
            byte[] out = Arrays.copyOf(iv, iv.length + sealed.length);
            System.arraycopy(sealed, 0, out, iv.length, sealed.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Opens a value that {@link #encryptData} sealed; throws when it was not sealed under this key. */
    default String decryptData(ISettingsRepository settings, String data) {
        try {
            byte[] in = Base64.decode(data, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, registryKey(settings), new GCMParameterSpec(128, in, 0, 12));
            return new String(cipher.doFinal(in, 12, in.length - 12), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new IllegalStateException("Registry value could not be opened", e);
        }
    }

    private static SecretKeySpec registryKey(ISettingsRepository settings) throws GeneralSecurityException {
        ServerSettings server = settings.getServerSettings();
        byte[] seed = (server.deviceId + ":" + server.privateKey).getBytes(StandardCharsets.UTF_8);
        return new SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(seed), "AES");
    }

    static ISettingsRepository getInstance(Context context) {
        return new DatabaseSettings(CommonDatabase.getInstance(GlobalAppContext.getInstance(context).get()));
    }
}
