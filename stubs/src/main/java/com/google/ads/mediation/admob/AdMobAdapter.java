// Stand-in for Google's AdMobAdapter (only its class names the extras bundle).
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
