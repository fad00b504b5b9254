// Stand-in for Tink's KeyTemplate (keyset library, not rebuilt).
package app.crypto;

import proto.OutputPrefix;

public final class KeyTemplate {
    public final String typeUrl;
    public final byte[] value;
    public final OutputPrefix outputPrefix;

    public KeyTemplate(String typeUrl, byte[] value, OutputPrefix outputPrefix) {
        this.typeUrl = typeUrl;
        this.value = value;
        this.outputPrefix = outputPrefix;
    }

    public OutputPrefix getOutputPrefix() {
        return outputPrefix;
    }
}
