/*
 * A contract for reporting an influence-open event and opened and received events; the last two
 * each take two strings.
 */
package app.analytics;

public interface AnalyticsTracker {
    void trackInfluenceOpenEvent();

    void trackOpenedEvent(String arg, String arg2);

    void trackReceivedEvent(String arg, String arg2);
}
