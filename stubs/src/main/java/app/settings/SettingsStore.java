// Stand-in for a folded library settings holder (ServiceHolder kind 9 creates one).
package app.settings;

public final class SettingsStore {
}
