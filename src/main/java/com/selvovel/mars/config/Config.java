/*
 * Holds the shared AES key and IV buffers, which either init fills by hashing the default key,
 * with the user key appended when given.
 */
package com.selvovel.mars.config;

import com.selvovel.mars.util.SHA_Util;

public class Config {

    public static String DEFULTKEY = "YOUR_DEFAULT_KEY";
    public static byte[] AESKEY = new byte[32];
    public static byte[] AESIV = new byte[16];//这里的长度不能改

    public void init(){
        SHA_Util.shabytes(DEFULTKEY);
    }

    public void init(String userKey){
        SHA_Util.shabytes(DEFULTKEY + userKey);
    }

}
