// Stand-in for Tink's key status enum (keyset library, not rebuilt).
package proto;

public enum KeyStatus {
    UNKNOWN_STATUS, ENABLED, DISABLED, DESTROYED
}
