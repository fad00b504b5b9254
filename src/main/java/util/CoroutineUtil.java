package util;

import android.os.Parcel;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The payload cipher of secure requests, and a writer for a small field-tagged parcel format:
 * each field is an int id, an int byte size, then its data; an object is a field whose size
 * covers all the fields inside it.
 */
public final class CoroutineUtil {

    /**
     * AES/CBC/PKCS5Padding keyed by the UTF-8 bytes of key (32 bytes, AES-256), with a random IV.
     * Returns Base64(IV || ciphertext).
     */
    public static String encrypt(String json, String key) throws GeneralSecurityException {
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // The key must be 16, 24 or 32 UTF-8 bytes or init throws, and a non-ASCII character
        // counts as several bytes.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"), new IvParameterSpec(iv));
        byte[] cipherText = cipher.doFinal(json.getBytes(StandardCharsets.UTF_8));
        // For example, 20 bytes of JSON pad to 32, so out is 16 + 32 = 48 bytes, or 64 Base64
        // characters.
        byte[] out = new byte[iv.length + cipherText.length];
        System.arraycopy(iv, 0, out, 0, iv.length);
        System.arraycopy(cipherText, 0, out, iv.length, cipherText.length);
        return Base64.getEncoder().encodeToString(out);
    }

    // Opens an object; returns the position its size is back-patched at by finishObject.
    public static int beginObject(int id, Parcel dest) {
        writeHeader(dest, id, 0);
        return dest.dataPosition();
    }

    public static void finishObject(int position, Parcel dest) {
        int end = dest.dataPosition();
        // The size int sits 4 bytes before position. For example, with the header at 0 and data
        // from 8 to 20, the value 12 is written at 4.
        dest.setDataPosition(position - 4);
        dest.writeInt(end - position);
        // Restoring the end makes later writes follow the object instead of overwriting it.
        dest.setDataPosition(end);
    }

    public static void writeHeader(Parcel dest, int field, int size) {
        dest.writeInt(field);
        dest.writeInt(size);
    }

    // A null value is written as an empty field when writeNull is set, and left out otherwise.
    public static void writeString(Parcel dest, int field, String value, boolean writeNull) {
        if (value == null) {
            if (writeNull) {
                writeHeader(dest, field, 0);
            }
            return;
        }
        int position = beginObject(field, dest);
        dest.writeString(value);
        finishObject(position, dest);
    }

    public static void writeByteArray(Parcel dest, int field, byte[] value, boolean writeNull) {
        if (value == null) {
            if (writeNull) {
                writeHeader(dest, field, 0);
            }
            return;
        }
        int position = beginObject(field, dest);
        dest.writeByteArray(value);
        finishObject(position, dest);
    }
}
