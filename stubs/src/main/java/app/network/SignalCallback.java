// Stand-in for the Unity "scar" adapter's signal collection callback.
package app.network;

public interface SignalCallback {
}
