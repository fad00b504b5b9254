// Stand-in for Tink's Keyset builder (keyset library, not rebuilt).
package app.crypto;

import proto.Keyset;

import java.util.ArrayList;

public final class KeysetBuilder {
    // The keyset under construction.
    public final Keyset b;

    public KeysetBuilder(Keyset keyset) {
        this.b = keyset;
    }

    // Builds a copy, so later changes to b don't reach a built keyset.
    public Keyset a() {
        return new Keyset(b.primaryKeyId, new ArrayList<>(b.keys));
    }
}
