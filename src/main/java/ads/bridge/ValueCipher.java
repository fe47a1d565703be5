/*
 * Encrypts and decrypts strings with one AES key fixed at construction. Each encrypt draws a fresh
 * random IV, so equal inputs give different outputs, and decrypt reads that IV back from the front
 * of its input. Failures either way come out as CipherException.
 */
package ads.bridge;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** Encrypts cached values with AES-GCM under a key derived (SHA-256) from a secret; output is Base64(iv + ciphertext). */
public class ValueCipher {
    private static final int IV_LENGTH = 12;

    private final SecretKeySpec key;

    public ValueCipher(String secret) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(String.valueOf(secret).getBytes(StandardCharsets.UTF_8));
            // The first 16 of SHA-256's 32 bytes make an AES-128 key; a null secret is hashed as
            // the text "null".
            key = new SecretKeySpec(Arrays.copyOf(digest, 16), "AES");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public String encrypt(String value) throws CipherException {
        try {
            byte[] iv = new byte[IV_LENGTH];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, iv));
            byte[] sealed = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
            // Example: a 5-byte value seals to 21 bytes (5 plus a 16-byte tag), which makes 33
            // bytes with the IV and 44 characters in Base64.
            return Base64.encodeToString(ByteBuffer.allocate(IV_LENGTH + sealed.length).put(iv).put(sealed).array(), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new CipherException(e);
        }
    }

    public String decrypt(String value) throws CipherException {
        try {
            byte[] data = Base64.decode(value, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // Input shorter than 12 bytes fails here. A wrong key or altered bytes fail the tag
            // check in doFinal, and both cases are rethrown as CipherException.
            cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, data, 0, IV_LENGTH));
            return new String(cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new CipherException(e);
        }
    }
}
