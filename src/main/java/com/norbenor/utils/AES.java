/*
 * Turns strings into URL-encoded Base64 ciphertext and back. Each call builds its own Cipher, so
 * no cipher state is kept between calls.
 */
package com.norbenor.utils;

import android.util.Base64;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/ECB/PKCS5Padding，密钥取设置 boyu.aes.key
 */
public class AES {

    private static Cipher cipher(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        // The key is the UTF-8 bytes of a system property with a built-in default. AES accepts
        // only 16, 24 or 32 bytes, and any other length fails in init.
        cipher.init(mode, new SecretKeySpec(System.getProperty("boyu.aes.key", "BoyuStubAesKey16").getBytes(StandardCharsets.UTF_8), "AES"));
        return cipher;
    }

    //加密，Base64后url编码
    public static String encryptAES(String content) {
        try {
            byte[] bytes = cipher(Cipher.ENCRYPT_MODE).doFinal(content.getBytes(StandardCharsets.UTF_8));
            // NO_WRAP keeps the Base64 on one line, and URL encoding then escapes characters such
            // as +, / and =.
            return URLEncoder.encode(Base64.encodeToString(bytes, Base64.NO_WRAP), "UTF-8");
        } catch (Exception e) {
            // Any failure, such as a bad key length, surfaces as an unchecked RuntimeException.
            throw new RuntimeException(e);
        }
    }

    //url解码一次后解密
    public static String decryptAES_oneUrlDecode(String content) throws Exception {
        // Malformed Base64, bad padding or a wrong key is thrown to the caller as is.
        byte[] bytes = Base64.decode(URLDecoder.decode(content, "UTF-8"), Base64.DEFAULT);
        return new String(cipher(Cipher.DECRYPT_MODE).doFinal(bytes), StandardCharsets.UTF_8);
    }
}
