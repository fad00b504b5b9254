// Stand-in for Tink's keyset info helper (keyset library, not rebuilt).
package keyset;

import proto.KeyEntry;
import proto.Keyset;

import java.util.ArrayList;
import java.util.List;

public final class KeysetValidator {
    public static Info getInfo(Keyset keyset) {
        Info info = new Info(keyset.getPrimaryKeyId());
        for (KeyEntry key : keyset.getKeyList()) {
            String typeUrl = key.hasKeyData() ? key.getKeyData().getTypeUrl() : "";
            // Tink's helper returns structured key info; here each key becomes one summary string.
            info.keys.add("{id=" + key.getKeyId() + ", status=" + key.getStatus() + ", prefix=" + key.getOutputPrefix() + ", typeUrl=" + typeUrl + "}");
        }
        return info;
    }

    // What a keyset holds, without the key material.
    public static final class Info {
        public final int primaryKeyId;
        public final List<String> keys = new ArrayList<>();

        Info(int primaryKeyId) {
            this.primaryKeyId = primaryKeyId;
        }

        @Override
        public String toString() {
            return "KeysetInfo{primaryKeyId=" + primaryKeyId + ", keys=" + keys + "}";
        }
    }
}
