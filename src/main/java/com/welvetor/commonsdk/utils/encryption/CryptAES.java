/*
 * String AES in CBC mode. cipher() builds a fresh Cipher from the key and IV text for each call.
 * encrypt returns Base64 without line breaks, and decrypt accepts any Base64 layout.
 */
package com.welvetor.commonsdk.utils.encryption;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC/PKCS5Padding with Base64 text. The key's UTF-8 bytes are zero-padded or cut to 16, 24
 * or 32 bytes (the next AES size), the IV's to 16, so any key and IV text can be used.
 */
public class CryptAES {
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";

    public static String encrypt(String data, String key, String iv) {
        try {
            // Null data, key or iv throws NullPointerException here; only cipher errors are turned
            // into IllegalStateException.
            byte[] out = cipher(Cipher.ENCRYPT_MODE, key, iv).doFinal(data.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * @return the plain text, or null when data is not Base64 text encrypted with this key and IV
     */
    public static String decrypt(String data, String key, String iv) {
        if (data == null) {
            return null;
        }
        try {
            // Malformed Base64 throws IllegalArgumentException, which is caught below and returns
            // null.
            byte[] in = Base64.decode(data, Base64.DEFAULT);
            return new String(cipher(Cipher.DECRYPT_MODE, key, iv).doFinal(in), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    private static Cipher cipher(int mode, String key, String iv) throws GeneralSecurityException {
        byte[] keyBytes = key.getBytes(StandardCharsets.UTF_8);
        // A 20-byte key is padded to 24 bytes with four zero bytes; a 40-byte key is cut to 32.
        int keyLength = keyBytes.length <= 16 ? 16 : keyBytes.length <= 24 ? 24 : 32;
        // A fresh Cipher per call, because Cipher instances hold state and are not thread-safe.
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, new SecretKeySpec(Arrays.copyOf(keyBytes, keyLength), "AES"),
                new IvParameterSpec(Arrays.copyOf(iv.getBytes(StandardCharsets.UTF_8), 16)));
        return cipher;
    }
}
