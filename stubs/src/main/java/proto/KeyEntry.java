// Stand-in for Tink's Keyset.Key proto (keyset library, not rebuilt).
package proto;

import com.google.crypto.tink.shaded.protobuf.x_2;

public final class KeyEntry {
    // Public so a test can build keys with any status, prefix or missing data.
    public KeyData keyData;
    public int keyId;
    public KeyStatus status = KeyStatus.UNKNOWN_STATUS;
    public OutputPrefix outputPrefix = OutputPrefix.UNKNOWN_PREFIX;

    public static x_2 newBuilder() {
        return new x_2(new KeyEntry());
    }

    public static void setKeyData(KeyEntry entry, KeyData keyData) {
        entry.keyData = keyData;
    }

    public static void setKeyId(KeyEntry entry, int keyId) {
        entry.keyId = keyId;
    }

    public static void setEnabled(KeyEntry entry) {
        entry.status = KeyStatus.ENABLED;
    }

    public static void setOutputPrefix(KeyEntry entry, OutputPrefix outputPrefix) {
        entry.outputPrefix = outputPrefix;
    }

    public KeyStatus getStatus() {
        return status;
    }

    public boolean hasKeyData() {
        return keyData != null;
    }

    public OutputPrefix getOutputPrefix() {
        return outputPrefix;
    }

    public int getKeyId() {
        return keyId;
    }

    /**
     * Gives null when no key data was set, unlike the protobuf message, whose getter returns the
     * default instance.
     */
    public KeyData getKeyData() {
        return keyData;
    }
}
