// Stand-in for Play services' ConnectionResult (service SDK, not rebuilt).
package app.connection;

public enum ConnectionStatus {
    SUCCESS;

    public boolean isSuccess() {
        return this == SUCCESS;
    }
}
