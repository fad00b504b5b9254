/*
 * Maps each authenticator transport to its lowercase name. fromString matches that name exactly,
 * case included, and throws TransportException for anything else, null included.
 */
package app.auth;

/**
 * How a credential's authenticator is reached.
 */
public enum Transport {
    USB("usb"),
    NFC("nfc"),
    BLE("ble"),
    INTERNAL("internal"),
    HYBRID("hybrid");

    public final String value;

    Transport(String value) {
        this.value = value;
    }

    public static Transport fromString(String value) throws TransportException {
        for (Transport transport : values()) {
            if (transport.value.equals(value)) {
                return transport;
            }
        }
        throw new TransportException("Transport " + value + " not supported");
    }
}
