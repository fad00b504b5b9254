// Stand-in for Tink's output prefix type enum (keyset library, not rebuilt).
package proto;

// Ordinal order matters: ResponseHandler.getPrimitive switches on ordinals 1..4.
public enum OutputPrefix {
    UNKNOWN_PREFIX, TINK, LEGACY, RAW, CRUNCHY
}
