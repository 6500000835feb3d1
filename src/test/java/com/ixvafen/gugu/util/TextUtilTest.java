/*
 * Checks TextUtil. buildEncryptedArgs must give Base64 text with no whitespace that decrypts to
 * the parameters as a JSON object in insertion order; the AES key is the SHA-256 digest of the
 * passphrase and the IV is zero. removeWhitespace must strip every space, tab and line break and
 * turn null into "".
 */
package com.ixvafen.gugu.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The encrypted `args` field that every request to the backend carries. */
@RunWith(RobolectricTestRunner.class)
public class TextUtilTest {

    @Test
    public void encryptedArgsDecryptToTheParamsJsonAndHoldNoWhitespace() throws Exception {
        // LinkedHashMap keeps insertion order, which the exact JSON comparison relies on.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("tel", "13800000000");
        params.put("code", "123456");
        // Long enough that the Base64 text passes 76 characters, the point where line-wrapping
        // encoders insert a break.
        params.put("text", "a long enough value to make the base64 text wrap past one line of 76 chars");

        String args = TextUtil.buildEncryptedArgs(params);

        assertFalse(args.isEmpty());
        // (?s) lets . match line breaks too, so any space, tab or newline anywhere fails.
        assertFalse(args.matches("(?s).*\\s.*"));
        byte[] key = MessageDigest.getInstance("SHA-256").digest("AES_KEY_PLACEHOLDER".getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // The IV is a 16-byte zero array, as in BackendServer.decryptArgs.
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(new byte[16]));
        String json = new String(cipher.doFinal(Base64.decode(args, Base64.DEFAULT)), StandardCharsets.UTF_8);
        assertEquals("{\"tel\":\"13800000000\",\"code\":\"123456\",\"text\":\"" + params.get("text") + "\"}", json);
    }

    @Test
    public void removeWhitespaceDropsSpacesTabsAndLineBreaksAndMapsNullToEmpty() {
        assertEquals("abc", TextUtil.removeWhitespace(" a\tb\r\nc "));
        assertEquals("", TextUtil.removeWhitespace(null));
    }
}
