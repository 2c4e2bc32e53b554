/*
 * Hashes a string's UTF-8 bytes with MD5 and renders the digest as lowercase hex, two characters
 * per byte, so a successful result is 32 characters long. Null or empty input, or any exception
 * while hashing, yields null.
 */
package unnamed;

import java.security.MessageDigest;

public abstract class Md5Utils {
    public static final char[] hexDigits = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    public static String md5(String data) {
        if (data == null || data.length() == 0) {
            return null;
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(data.getBytes("UTF-8"));
            byte[] bytes = digest.digest();
            String string = toHexString(bytes);
            return string;
        } catch (Exception e) {
            return null;
        }
    }

    public static String toHexString(byte[] bytes) {
        if (bytes == null) {
            throw new NullPointerException("bytes is null");
        }
        return toHexString(bytes, 0, bytes.length);
    }

    public static String toHexString(byte[] bytes, int off, int len) {
        if (bytes == null) {
            throw new NullPointerException("bytes is null");
        } else if (off < 0 || off + len > bytes.length) {
            throw new IndexOutOfBoundsException();
        } else {
            char[] chars = new char[len * 2];
            int index = 0;
            for (int i = 0; i < len; ++i) {
                // Masking with 0xFF undoes sign extension, so byte -1 becomes 255 and gives "ff";
                // without the mask, -1 >> 4 stays -1 and the table lookup fails.
                int value = ((int) bytes[i + off]) & 0xFF;
                chars[index++] = hexDigits[value >> 4];
                chars[index++] = hexDigits[value & 0xF];
            }
            return new String(chars, 0, chars.length);
        }
    }
}
