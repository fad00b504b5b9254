// Stand-in for Tink's KeyData proto (keyset library, not rebuilt).
package proto;

/**
 * Returns the held array, not ByteString.
 */
public final class KeyData {
    public final String typeUrl;
    public final byte[] value;
    public final KeyType keyType;

    public KeyData(String typeUrl, byte[] value, KeyType keyType) {
        this.typeUrl = typeUrl;
        this.value = value;
        this.keyType = keyType;
    }

    public String getTypeUrl() {
        return typeUrl;
    }

    public byte[] getValue() {
        return value;
    }

    public KeyType getKeyType() {
        return keyType;
    }
}
