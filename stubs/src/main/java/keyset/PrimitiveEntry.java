// Stand-in for Tink's PrimitiveSet entry (keyset library, not rebuilt).
package keyset;

import proto.KeyStatus;
import proto.OutputPrefix;

public final class PrimitiveEntry {
    public final Object primitive;
    private final byte[] identifier;
    public final KeyStatus status;

    public PrimitiveEntry(Object primitive, byte[] identifier, KeyStatus status, OutputPrefix outputPrefix) {
        this.primitive = primitive;
        this.identifier = identifier.clone();
        this.status = status;
    }

    // The output prefix bytes of this entry's key.
    public byte[] getIdentifier() {
        return identifier.clone();
    }
}
