/*
 * A single static helper that encrypts a UTF-8 string with AES in GCM mode and returns the IV and
 * ciphertext joined in one array.
 */
package com.lanlalin.utility;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the support report. Output: a 12-byte random IV followed by the AES-256-GCM ciphertext
 * (with its 16-byte tag); support decrypts it with SUPPORT_KEY.
 */
public class CryptoUtils {

    private static final String SUPPORT_KEY = "/hagAhqism/53LJJbASio13slw2PXOsXCHNl8Y65TQA=";
    private static final int IV_LENGTH = 12;
    private static final int TAG_BITS = 128;

    public static byte[] encryptAES(String plainText) throws GeneralSecurityException {
        byte[] iv = new byte[IV_LENGTH];
        // A fresh random IV is made on each call; reusing an IV with the same key in GCM would
        // break both confidentiality and authenticity.
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE,
                new SecretKeySpec(Base64.decode(SUPPORT_KEY, Base64.DEFAULT), "AES"),
                new GCMParameterSpec(TAG_BITS, iv));
        // doFinal appends the 128-bit tag to the ciphertext, so a 5-byte input gives 21 bytes here
        // and 33 in the returned array.
        byte[] cipherText = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
        byte[] out = new byte[IV_LENGTH + cipherText.length];
        System.arraycopy(iv, 0, out, 0, IV_LENGTH);
        System.arraycopy(cipherText, 0, out, IV_LENGTH, cipherText.length);
        return out;
    }
}
