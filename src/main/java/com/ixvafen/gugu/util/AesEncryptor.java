/*
 * Encrypts strings with AES in CBC mode and PKCS7 padding, and returns the ciphertext as Base64
 * text. The constructor builds the key and the IV once. getInstance keeps one shared instance.
 * encrypt re-initialises that instance's single Cipher on every call, so each call starts from the
 * same key and IV.
 */
package com.ixvafen.gugu.util;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesEncryptor {
    private static AesEncryptor instance;
    private final Cipher cipher;
    private final SecretKeySpec keySpec;
    private AlgorithmParameterSpec ivSpec;

    // 初始化CBC模式的 AES 加密参数，密钥为口令的 SHA-256 摘要
    public AesEncryptor() throws UnsupportedEncodingException, NoSuchAlgorithmException, NoSuchPaddingException {
        MessageDigest sha = MessageDigest.getInstance("SHA-256");
        sha.update("AES_KEY_PLACEHOLDER".getBytes("UTF-8"));
        byte[] key = new byte[32];
        // A SHA-256 digest is exactly 32 bytes, so this copies the whole digest and gives a
        // 256-bit AES key.
        System.arraycopy(sha.digest(), 0, key, 0, key.length);
        cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        keySpec = new SecretKeySpec(key, "AES");
        // The IV is 16 bytes, which is the AES block size that CBC mode requires.
        ivSpec = createIvSpec();
    }

    /**
     * 实例化aes加密器
     */
    public static AesEncryptor getInstance() {
        try {
            // The instance is created lazily on the first call. If construction throws, null is
            // returned and nothing is cached, so the next call tries again.
            if (instance == null) {
                instance = new AesEncryptor();
            }
        } catch (Exception e) {
            return null;
        }
        return instance;
    }

    /**
     * 使用CBC模式加密字符串
     *
     * @param plainText 明文
     * @return Base64编码的密文
     */
    public String encrypt(String plainText) throws UnsupportedEncodingException,
            InvalidAlgorithmParameterException,
            InvalidKeyException,
            BadPaddingException,
            IllegalBlockSizeException {

        // Re-initialising on every call resets the cipher's CBC state, so a previous doFinal
        // cannot affect this result.
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);

        byte[] encrypted = cipher.doFinal(plainText.getBytes("UTF-8"));
        // Base64.DEFAULT inserts a line break every 76 output characters and adds a trailing
        // newline, so callers that compare or embed the result see those characters too.
        return new String(Base64.encode(encrypted, Base64.DEFAULT), "UTF-8");
    }

    public AlgorithmParameterSpec createIvSpec() {
        byte[] iv = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

        return new IvParameterSpec(iv);
    }
}
