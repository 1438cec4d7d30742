/*
 * Ensures an AES key under a fixed alias exists in the Android keystore, generating it for CBC
 * mode with PKCS7 padding and SHA-256/SHA-512 digests when absent. All work happens in the
 * constructor, and keyStore keeps the loaded store for later use.
 */
package analytics;

import android.os.Build;
import android.util.Log;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateException;

import javax.crypto.KeyGenerator;

public final class KeyStoreHelper {
    public java.security.KeyStore keyStore;

    public KeyStoreHelper() {
        // Below API 23 the keystore is not touched and keyStore stays null, so later use must
        // check for null.
        if (Build.VERSION.SDK_INT < 23) {
            return;
        }

        try {
            this.keyStore = java.security.KeyStore.getInstance("AndroidKeyStore");
            this.keyStore.load(null);
            // Generation runs only when the alias is missing, so the key made on first run is
            // reused by later instances.
            if (!this.keyStore.containsAlias("fl.install.id.sec.key")) {
                KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                KeySpecFactory.prepare();
                keyGenerator.init(com.bytedance.sdk.openadsdk.utils.a0_2.j(
                        KeySpecFactory.newBuilder().setBlockModes(new String[]{"CBC"}).setEncryptionPaddings(new String[]{"PKCS7Padding"})).setDigests(new String[]{"SHA-256", "SHA-512"}).build());
                keyGenerator.generateKey();
            }

        } catch (NoSuchAlgorithmException | NoSuchProviderException | InvalidAlgorithmParameterException | CertificateException | KeyStoreException | IOException | NullPointerException e) {
            // Every Exception is caught, so construction completes even if loading or generation
            // fails, leaving keyStore null or without the key.
            Throwable error = e;
            error.getMessage();
            Log.getStackTraceString(error);
        } catch (Exception ex) {
            ex.getMessage();
            Log.getStackTraceString(ex);
        }

    }
}
