// Stand-in for the transport runtime's scheduler flag enum.
package app.scheduling;

public enum Flag {
    DEVICE_IDLE
}
