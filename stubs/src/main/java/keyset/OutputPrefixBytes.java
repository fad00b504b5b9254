// Stand-in for Tink's output prefix constants (keyset library, not rebuilt).
package keyset;

public final class OutputPrefixBytes {
    // RAW keys add no prefix to their output.
    public static final byte[] emptyPrefix = new byte[0];
}
