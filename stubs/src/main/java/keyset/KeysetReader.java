// Stand-in for Tink's keyset decryption primitive (keyset library, not rebuilt).
package keyset;

import java.security.GeneralSecurityException;

public interface KeysetReader {
    byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException;
}
