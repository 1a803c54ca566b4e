/*
 * Hashes text with SHA-384, either to a lowercase hex string or straight into the shared Config
 * key and IV buffers. shabytes overwrites Config.AESKEY with the first digest bytes and
 * Config.AESIV with the last ones, so those buffers hold derived values only after Config.init has
 * run.
 */
package com.selvovel.mars.util;

import android.text.TextUtils;

import com.selvovel.mars.config.Config;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SHA_Util {

    //sha-384
    public static String sha(String info) {
        // Null or empty input gives "" without hashing.
        if (TextUtils.isEmpty(info)) {
            return "";
        }
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("sha-384");
            byte[] digest = messageDigest.digest(info.getBytes());

            String sha384 = "";
            for (byte b : digest) {
                // Masking with 0xFF turns negative bytes into 0–255, and the padding zero keeps
                // two hex digits per byte: 0x0A becomes "0a", so 48 digest bytes give 96
                // characters.
                String shaHex = Integer.toHexString(b & 0XFF);
                if (shaHex.length() == 1) {
                    sha384 += "0";
                }
                sha384 += shaHex;
            }
            return sha384 ;

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return "";
    }

    //sha-384
    public static void shabytes(String info) {
        // Empty input returns early and leaves both Config buffers as they were.
        if (TextUtils.isEmpty(info)) {
            return ;
        }
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("sha-384");
            byte[] digest = messageDigest.digest(info.getBytes());

            System.out.println(" bytes  length = " + digest.length);
            // With a 48-byte digest and a 16-byte IV, aeslength is 32, so bytes 0–31 fill the
            // 32-byte key and bytes 32–47 fill the IV; the two never share a byte.
            int aeslength = digest.length - Config.AESIV.length ;
            for (int i = 0; i < digest.length; i++) {
                if (i<Config.AESKEY.length){
                    Config.AESKEY[i] = digest[i];
                }
                if (i>=aeslength){
                    Config.AESIV[i-aeslength] = digest[i];
                }
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

    }

}
