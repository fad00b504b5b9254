// Stand-in for a folded library config holder (ServiceHolder kind 7 creates one).
package app.config;

public final class ConfigStore {
}
