package unityads;

/**
 * Marks a screen that an interstitial's show listener acts on when the ad ends.
 */
public interface ActivityHolder {
}
