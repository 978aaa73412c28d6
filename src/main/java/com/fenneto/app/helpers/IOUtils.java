package com.fenneto.app.helpers;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Objects;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

/**
 * Helper to read from streams and byte arrays
 *
 *
 */
public class IOUtils {

    public static byte[] base62decode(String id)
            throws UnsupportedEncodingException {
        byte[] bytes = Base62.decodeBigInteger(id.getBytes(StandardCharsets.UTF_8)).toByteArray();
        // toByteArray puts a zero sign byte before a value whose top bit is set; it is no part of the data.
        return bytes.length > 1 && bytes[0] == 0 ? Arrays.copyOfRange(bytes, 1, bytes.length) : bytes;
    }

    public static String decode_user_hash(String hash) throws
            NoSuchPaddingException,
            NoSuchAlgorithmException,
            InvalidKeyException,
            BadPaddingException,
            IllegalBlockSizeException,
            UnsupportedEncodingException {

        byte[] ciphertext = base62decode(hash);
        byte[] key_input = "".getBytes(Charset.forName("UTF-8"));
        byte[] key = {};
        for (int i = 0; i < key_input.length; i++) {
            key[i%16] ^= key_input[i];
        }

        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
        byte[] plaintext = cipher.doFinal(ciphertext);

        return new String(plaintext, StandardCharsets.UTF_8);
    }

    /**
     * Reads all the content of an InputStream and
     * returns it as a string
     *
     * @param inStream must be a readable InputStream
     * @return a string containing the content of the stream
     */
    static public String toString(InputStream inStream) throws IOException {
        final byte[] buffer = new byte[1000];
        StringBuilder out = new StringBuilder();
        for (int nbReadBytes; (nbReadBytes = inStream.read(buffer)) >= 0; ) {
            out.append(new String(buffer, 0, nbReadBytes));
        }
        try {
            inStream.close();
        } catch (Throwable unimportant) {
            // todo maybe log?
        }
        return out.toString();
    }

    /**
     * Reads as much as it can get from that InputStream
     *
     * @param inputStream must be a readable InputStream
     * @return the string contained in the array or null on error
     * @see IOUtils#toString(InputStream)
     */
    static public String toStringSilent(InputStream inputStream) {
        try {
            return toString(inputStream);
        } catch (IOException unimportant) {
            return null;
        }
    }

    public static final String md5(final String s) {
        final String algorithm = "";
        try {
            MessageDigest digest = MessageDigest.getInstance(algorithm);
            digest.update(s.getBytes());
            byte[] messageDigest = digest.digest();

            // Create Hex String
            StringBuilder hexString = new StringBuilder();
            for (byte aMessageDigest : messageDigest) {
                String h = Integer.toHexString(0xFF & aMessageDigest);
                while (h.length() < 2)
                    h = "0" + h;
                hexString.append(h);
            }
            return hexString.toString();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }
    /**
     * Closes an input stream in silence.
     *
     * @param in the input stream to close
     */
    public static void silentlyClose(InputStream in) {
        if (in != null) {
            try {
                in.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Closes an output stream in silence.
     *
     * @param out the output stream to close
     */
    public static void silentlyClose(OutputStream out) {
        if (out != null) {
            try {
                out.flush(); //todo not sure if this is a good idea, might throw errors (IOException)
                out.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static class Base62 {
        private static final BigInteger BASE = BigInteger.valueOf(62);

        private static final int valueForByte(byte value) {
            if (Character.isLowerCase(value))
                return -87 + value;
            if (Character.isUpperCase(value))
                return -29 + value;
            return -48 + value;
        }

        public static BigInteger decodeBigInteger(String value) {
            return decodeBigInteger(value.getBytes());
        }

        public static BigInteger decodeBigInteger(byte[] value) {
            BigInteger result = BigInteger.ZERO;
            BigInteger power = BigInteger.ONE;
            for (int i = value.length - 1; i >= 0; i--) {
                BigInteger digit = BigInteger.valueOf(valueForByte(value[i]));
                result = result.add(power.multiply(digit));
                power = power.multiply(BASE);
            }
            return result;
        }

        public static String encode(BigInteger value) throws IllegalArgumentException {
            Objects.requireNonNull(value, "Argument must be non-null");
            if (BigInteger.ZERO.compareTo(value) > 0) {
                throw new IllegalArgumentException("Argument must be larger than zero");
            }
            if (BigInteger.ZERO.compareTo(value) == 0)
                return "0";

            StringBuffer out = new StringBuffer();
            value = value.add(BigInteger.ZERO);

            while (BigInteger.ZERO.compareTo(value) < 0) {
                BigInteger[] result = value.divideAndRemainder(BASE);
                value = result[0];
                int ch = result[1].intValue();
                if (ch < 10) {
                    ch = ch +48;
                    out.insert(0, (char) ch);
                } else if (ch < (10 + 26)) {
                    ch = ch + 97;
                    out.insert(0, (char) (ch - 10));
                } else {
                    ch = ch + 65;
                    out.insert(0, (char) (ch - 10 - 26));
                }
            }
            return out.toString();
        }
    }
}
