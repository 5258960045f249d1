/*
 * Encrypts a JSON parameter string with DES under the key from BaseActivity.getKeyBytes() and
 * returns the result as one line of Base64 text.
 */
package com.solronia.yitongjiaoyu.baselibrary.util;

import android.util.Base64;

import com.solronia.yitongjiaoyu.baselibrary.ui.BaseActivity;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/** DES encryption of the request parameters, with the key of {@link BaseActivity#getKeyBytes()}. */
public class DesUtils {

    public static String desParams(String json) {
        try {
            // ECB mode with PKCS5 padding, so the output length is the UTF-8 input length rounded
            // up to the next multiple of 8 bytes.
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DES")
                    .generateSecret(new DESKeySpec(BaseActivity.getKeyBytes())));
            return Base64.encodeToString(cipher.doFinal(json.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            // Any failure, including a short key or a missing algorithm, reaches the caller as an
            // unchecked IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}
