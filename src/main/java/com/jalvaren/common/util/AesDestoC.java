/*
 * Encrypts strings with DES in CBC mode and hex-encodes the ciphertext so it can travel as text,
 * reverses that, and decodes a request's YouxinAction field into a YouxinAction object.
 */
package com.jalvaren.common.util;

import com.alibaba.fastjson.JSON;
import com.jalvaren.common.operat.YouxinAction;
import com.jalvaren.model.requestdata.RequsetDataVO;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

/***
 * 请求参数与返回数据的 DES 加解密 (CBC, PKCS5Padding, 密钥即向量, 密文为大写十六进制)
 */
public class AesDestoC {

    private static final String KEY = "jalvaren";

    /**
     * Builds a new Cipher on every call, so no instance is shared between callers; the same 8
     * UTF-8 bytes of KEY serve as the DES key and as the 8-byte CBC IV, so equal plaintexts give
     * equal ciphertext.
     */
    private static Cipher cipher(int mode) throws Exception {
        byte[] key = KEY.getBytes(StandardCharsets.UTF_8);
        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        cipher.init(mode, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(key)), new IvParameterSpec(key));
        return cipher;
    }

    public static String EncodeDES(String message) throws Exception {
        StringBuilder hex = new StringBuilder();
        // PKCS5 pads to whole 8-byte blocks, so a 5-byte message gives 8 bytes and 16 hex
        // characters, and an 8-byte message gives 16 bytes and 32 characters.
        for (byte b : cipher(Cipher.ENCRYPT_MODE).doFinal(message.getBytes(StandardCharsets.UTF_8))) {
            // %02X prints a negative byte as unsigned, so -1 becomes FF.
            hex.append(String.format("%02X", b));
        }
        return hex.toString();
    }

    public static String DecodeDES(String message) throws Exception {
        // An odd trailing character is dropped by the integer division; non-hex pairs throw
        // NumberFormatException, and a byte count that isn't a multiple of 8 or bad padding fails
        // in doFinal.
        byte[] bytes = new byte[message.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            // parseInt accepts either letter case and the cast wraps, so "FF" gives 255 and then
            // -1.
            bytes[i] = (byte) Integer.parseInt(message.substring(2 * i, 2 * i + 2), 16);
        }
        return new String(cipher(Cipher.DECRYPT_MODE).doFinal(bytes), StandardCharsets.UTF_8);
    }

    /**
     * 解密请求参数, 无法解密时返回 null
     */
    public static YouxinAction getYouxinAcction(RequsetDataVO requsetDataVO) {
        try {
            // Any failure, including a null argument or field, bad hex, failed decryption or
            // unparsable JSON, ends in the null return.
            return JSON.parseObject(DecodeDES(requsetDataVO.getYouxinAction()), YouxinAction.class);
        } catch (Exception e) {
            return null;
        }
    }
}
