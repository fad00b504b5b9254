package app.auth;

/**
 * A transport name that Transport doesn't know.
 */
public class TransportException extends Exception {
    /**
     * This exception is checked, so every caller of fromString must handle an unknown name. The
     * message names that value.
     */
    public TransportException(String message) {
        super(message);
    }
}
