// Stand-in for Tink's key material type enum (keyset library, not rebuilt).
package proto;

/**
 * Lacks Tink's UNKNOWN_KEYMATERIAL and REMOTE, so ordinals are off by one.
 */
public enum KeyType {
    SYMMETRIC, ASYMMETRIC_PRIVATE, ASYMMETRIC_PUBLIC
}
