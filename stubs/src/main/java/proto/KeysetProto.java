// Stand-in for Tink's EncryptedKeyset proto (keyset library, not rebuilt).
package proto;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.r_2;

import java.nio.ByteBuffer;
import java.util.Arrays;

/** Binary form: the encrypted keyset's length (int) followed by its bytes. */
public final class KeysetProto {
    /**
     * Only the encrypted bytes; Tink's EncryptedKeyset also carries keyset_info.
     */
    public final Bytes encryptedKeyset;

    public KeysetProto(byte[] encryptedKeyset) {
        this.encryptedKeyset = new Bytes(encryptedKeyset);
    }

    public Bytes getEncryptedKeyset() {
        return encryptedKeyset;
    }

    public byte[] toByteArray() {
        return ByteBuffer.allocate(4 + encryptedKeyset.bytes.length).putInt(encryptedKeyset.bytes.length).put(encryptedKeyset.bytes).array();
    }

    public static KeysetProto parseFrom(byte[] data, r_2 registry) throws InvalidProtocolBufferException {
        if (data == null || data.length < 4 || ByteBuffer.wrap(data).getInt() != data.length - 4) {
            throw new InvalidProtocolBufferException("invalid encrypted keyset");
        }
        return new KeysetProto(Arrays.copyOfRange(data, 4, data.length));
    }

    // Immutable byte string: size() and g() (a copy of the bytes).
    public static final class Bytes {
        private final byte[] bytes;

        Bytes(byte[] bytes) {
            this.bytes = bytes.clone();
        }

        public int size() {
            return bytes.length;
        }

        public byte[] g() {
            return bytes.clone();
        }
    }
}
