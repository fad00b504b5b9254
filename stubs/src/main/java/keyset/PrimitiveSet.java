// Stand-in for Tink's PrimitiveSet (keyset library, not rebuilt).
package keyset;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class PrimitiveSet {
    // Prefix -> entries with that prefix, in keyset order.
    public final ConcurrentHashMap<EntryKey, List<PrimitiveEntry>> entries = new ConcurrentHashMap<>();
    public final Class<?> primitiveClass;
    public PrimitiveEntry primary;

    public PrimitiveSet(Class<?> primitiveClass) {
        this.primitiveClass = primitiveClass;
    }

    public List<PrimitiveEntry> getEntriesForPrefix(byte[] prefix) {
        List<PrimitiveEntry> list = entries.get(new EntryKey(prefix));
        return list != null ? list : Collections.emptyList();
    }
}
