/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, carrying the ciphertext
 * as Base64 text. One pair of methods uses the class's fixed key string as both key and IV. The
 * other pair takes key and IV bytes from the caller, such as the Config buffers that SHA_Util
 * fills. On failure the fixed-key pair returns null, while the caller-key pair returns an empty
 * string from encrypt and a fixed failure text from decrypt. A private helper draws a watermark
 * bitmap onto a copy of an image.
 */
package com.selvovel.mars.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Base64;
import android.util.Log;

import java.io.UnsupportedEncodingException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

@SuppressLint("TrulyRandom")
public class AES {

    private static final String CipherMode = "AES/CBC/PKCS5Padding";
    private static final String key = "YOUR_AES_KEY_16B";
    /**
     * The IV is the key string itself, so the key string must encode to exactly 16 bytes; that is
     * both a valid AES key length and the only IV length CBC accepts.
     */
    private static String iv = key ;

    /**
     * 加密
     *
     * @param cleartext
     */
    @SuppressLint("NewApi")
    public static String  encrypt(String cleartext) {
        try {
            SecretKeySpec aesKey = new SecretKeySpec(key.getBytes(), "AES");
            IvParameterSpec ivSpec = new IvParameterSpec(iv.getBytes());//使用CBC模式，偏移量参数需要
            Cipher cipher = Cipher.getInstance(CipherMode);
            cipher.init(Cipher.ENCRYPT_MODE, aesKey, ivSpec);
            // getBytes uses the platform default charset while decrypt reads the plaintext back as
            // UTF-8, so round trips match only when that default is UTF-8.
            byte[] encryptedData = cipher.doFinal(cleartext.getBytes());//加密
            // Base64.DEFAULT breaks lines every 76 characters and ends with a newline; decrypt
            // decodes with the same flag, so it accepts that output.
            return Base64.encodeToString(encryptedData, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any failure, including a null cleartext, is caught above and ends here.
        return null ;
    }

    //解密
    @SuppressLint("NewApi")
    public static String decrypt(String encrypted) {
        byte[] encrypt = null;
        try {
            SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes(), "AES");//设置加密密钥
            Cipher cipher = Cipher.getInstance(CipherMode);//解密算法
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, new IvParameterSpec(iv.getBytes()));//设置解密模式
            // Bad Base64, a wrong key or broken padding all throw here, leaving encrypt null so
            // the method returns null.
            encrypt = cipher.doFinal(Base64.decode(encrypted.getBytes(),Base64.DEFAULT));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (encrypt != null) {
            try {
                return new String(encrypt, "UTF-8");
            } catch (UnsupportedEncodingException e1) {
                e1.printStackTrace();
            }
        }
        return null;
    }

    @SuppressLint("NewApi")
    public static String encrypt(String cleartext, byte[] Key, byte[] Iv) {
        try {
            SecretKeySpec aesKey = new SecretKeySpec(Key, "AES");
            IvParameterSpec iv = new IvParameterSpec(Iv);//使用CBC模式，偏移量参数需要
            Cipher cipher = Cipher.getInstance(CipherMode);
            cipher.init(Cipher.ENCRYPT_MODE, aesKey, iv);
            byte[] encryptedData = cipher.doFinal(cleartext.getBytes());//加密
            return Base64.encodeToString(encryptedData, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Even empty cleartext encrypts to one 16-byte padding block, so a successful result is
        // never empty and "" always marks a failure.
        return "";
    }

    //解密
    @SuppressLint("NewApi")
    public static String decrypt(String encrypted, byte[] Key, byte[] Iv) {
        byte[] encrypt = null;
        try {
            SecretKeySpec skeySpec = new SecretKeySpec(Key, "AES");//设置加密密钥
            Cipher cipher = Cipher.getInstance(CipherMode);//解密算法
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, new IvParameterSpec(Iv));//设置解密模式
            encrypt = cipher.doFinal(Base64.decode(encrypted.getBytes(), Base64.DEFAULT));//解密
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (encrypt != null) {
            try {
                return new String(encrypt, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // Both failure paths return the same fixed text, so callers can only detect failure by
            // comparing against it.
            return "转换失败";
        }
        return "转换失败";
    }

    // 给图片添加水印
    private Bitmap createWaterMaskImage(Context context, Bitmap bitmap, Bitmap waterBitmap) {

        // Copies bitmap into a new ARGB_8888 bitmap of the same size, then draws waterBitmap over
        // it with its top-left corner at pixel (20, 20); context is never read.
        Log.d("createBitmap", "create a new bitmap");

        // 如果原始位图为空
        if (bitmap == null) {
            // Only the source bitmap is checked; waterBitmap must be non-null or getWidth throws.
            return null;
        }

        // 获取原始图片与水印图片的宽与高
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        int markWidth = waterBitmap.getWidth();
        int markHeight = waterBitmap.getHeight();

        // 定义一个空的位图对象
        Bitmap newBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
        // 初始化画布绘制的图像到icon上
        Canvas mCanvas = new Canvas(newBitmap);
        // 在位图的空间中建立一个坐标系
        mCanvas.drawBitmap(bitmap, 0, 0, null); // 在 0，0坐标开始画入bitmap


        //水印的位置坐标
        float wordX = 20 ;
        float wordY = 20 ;
        // The watermark is not scaled, so any part past the right or bottom edge is clipped by the
        // canvas.
        mCanvas.drawBitmap(waterBitmap , wordX , wordY , null);

        mCanvas.restore();

        return newBitmap;
    }
}
