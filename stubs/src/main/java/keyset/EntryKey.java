// Stand-in for Tink's PrimitiveSet prefix key (keyset library, not rebuilt).
package keyset;

import java.util.Arrays;

// Wraps the prefix bytes; equal when the bytes are equal.
public final class EntryKey {
    private final byte[] prefix;

    public EntryKey(byte[] prefix) {
        this.prefix = prefix.clone();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EntryKey && Arrays.equals(prefix, ((EntryKey) other).prefix);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(prefix);
    }
}
