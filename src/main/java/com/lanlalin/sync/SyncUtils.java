/*
 * Decrypts one file into another with AES in CTR mode and a Base64-encoded key. It streams the
 * input through a fixed buffer, so the whole file is never held in memory. Any crypto or I/O
 * failure is logged and rethrown as a single CryptoException with the original as its cause.
 */
package com.lanlalin.sync;

import android.util.Base64;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.Security;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.crypto.CryptoException;
import org.bouncycastle.jce.provider.BouncyCastleProvider;

public class SyncUtils {

    private static final String TAG = "SyncUtils";
    private static final String ALGORITHM = "AES";

    public static void decryptAes(String key, String inputFilePath, String outputFilePath) throws CryptoException {
        Log.d(TAG, "decrypt_aes() called with: key = [***], inputFilePath = [" + inputFilePath + "], outputFilePath = [" + outputFilePath + "]");
        // file_using_bcprovider is a buffer size
        byte[] file_using_bcprovider = new byte[20 * 2560];
        Cipher cipher;
        SecretKeySpec secretKey;

        try {
            // Runs on every call; Security.addProvider leaves the provider list unchanged and
            // returns -1 if Bouncy Castle is already installed, so repeating it is harmless.
            Security.addProvider(new BouncyCastleProvider());

            // The decoded key length picks the AES variant: 16, 24 or 32 bytes. Any other length
            // makes cipher.init throw InvalidKeyException, which the catch below turns into a
            // CryptoException.
            byte[] key_decode_base64 = Base64.decode(key,Base64.DEFAULT);
            secretKey = new SecretKeySpec(key_decode_base64, ALGORITHM);

            cipher = Cipher.getInstance("AES/CTR/NoPadding");
            // The IV is one block long, which is 16 bytes for AES. It is not read from the input
            // file, so encryption must have used the same IV.
            byte[] ivb = new byte[cipher.getBlockSize()];
            IvParameterSpec ivps = new IvParameterSpec(ivb);

            cipher.init(Cipher.DECRYPT_MODE, secretKey, ivps);

            // create streams
            File fileObject = new File(inputFilePath);
            File fileoutput_object = new File(outputFilePath);
            // The output is opened with append set to false, so an existing file at outputFilePath
            // is overwritten from the start.
            try (FileInputStream file_read_input = new FileInputStream(fileObject);
                 FileOutputStream file_output_writer = new FileOutputStream(fileoutput_object,false)) {

            int numberOfBytesRead = 0;    // can be less than buffer size

             // read returns -1 at end of file, which ends the loop. Only numberOfBytesRead bytes
             // go to update, because the last chunk is usually shorter than the buffer.
             while ((numberOfBytesRead = file_read_input.read(file_using_bcprovider)) > 0) {

                 file_output_writer.write(cipher.update(file_using_bcprovider, 0, numberOfBytesRead));
             }
            // The method doFinal is required to be called to let the cipher know that the data is finished, and
            // there isn't anymore data being given to it.
             file_output_writer.write(cipher.doFinal());
            // try-with-resources closes the streams
            }
        }
        catch(NoSuchPaddingException | NoSuchAlgorithmException | InvalidKeyException | BadPaddingException | IllegalBlockSizeException | IOException | InvalidAlgorithmParameterException e) {
            Log.e(TAG, "doCrypto: error '"+e+"'");
            throw new CryptoException("Error encrypting/decrypting file", e);
        }
    }
}
