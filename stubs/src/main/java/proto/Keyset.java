// Stand-in for Tink's Keyset proto (keyset library, not rebuilt).
package proto;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.r_2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Binary form (DataOutput): primaryKeyId, key count, then per key: keyId, status ordinal,
 * prefix ordinal, hasKeyData, and when present typeUrl (UTF), keyType ordinal, value length, value.
 */
public final class Keyset {
    public int primaryKeyId;
    public final List<KeyEntry> keys;

    public Keyset(int primaryKeyId, List<KeyEntry> keys) {
        this.primaryKeyId = primaryKeyId;
        this.keys = keys;
    }

    public int getPrimaryKeyId() {
        return primaryKeyId;
    }

    /**
     * Hands back the same list given to the constructor, so callers can change it, whereas a
     * protobuf message's repeated-field list is unmodifiable.
     */
    public List<KeyEntry> getKeyList() {
        return keys;
    }

    public int getKeyCount() {
        return keys.size();
    }

    public byte[] toByteArray() {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            out.writeInt(primaryKeyId);
            out.writeInt(keys.size());
            for (KeyEntry key : keys) {
                out.writeInt(key.keyId);
                out.writeByte(key.status.ordinal());
                out.writeByte(key.outputPrefix.ordinal());
                out.writeBoolean(key.keyData != null);
                if (key.keyData != null) {
                    out.writeUTF(key.keyData.typeUrl);
                    out.writeByte(key.keyData.keyType.ordinal());
                    out.writeInt(key.keyData.value.length);
                    out.write(key.keyData.value);
                }
            }
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // Truncated or trailing bytes and out-of-range ordinals are rejected.
    public static Keyset parseFrom(byte[] data, r_2 registry) throws InvalidProtocolBufferException {
        try {
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
            int primaryKeyId = in.readInt();
            int count = in.readInt();
            if (count < 0 || count > data.length) {
                throw new InvalidProtocolBufferException("bad key count");
            }
            List<KeyEntry> keys = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                KeyEntry key = new KeyEntry();
                key.keyId = in.readInt();
                // An ordinal past the enum's end throws ArrayIndexOutOfBoundsException, which is
                // turned into InvalidProtocolBufferException below; proto3 protobuf would instead
                // keep an unknown enum number as UNRECOGNIZED.
                key.status = KeyStatus.values()[in.readUnsignedByte()];
                key.outputPrefix = OutputPrefix.values()[in.readUnsignedByte()];
                if (in.readBoolean()) {
                    String typeUrl = in.readUTF();
                    KeyType keyType = KeyType.values()[in.readUnsignedByte()];
                    int length = in.readInt();
                    if (length < 0 || length > in.available()) {
                        throw new InvalidProtocolBufferException("bad key length");
                    }
                    byte[] value = new byte[length];
                    in.readFully(value);
                    key.keyData = new KeyData(typeUrl, value, keyType);
                }
                keys.add(key);
            }
            if (in.available() != 0) {
                throw new InvalidProtocolBufferException("trailing bytes");
            }
            return new Keyset(primaryKeyId, keys);
        } catch (IOException | ArrayIndexOutOfBoundsException e) {
            if (e instanceof InvalidProtocolBufferException) {
                throw (InvalidProtocolBufferException) e;
            }
            throw new InvalidProtocolBufferException("invalid keyset: " + e);
        }
    }
}
