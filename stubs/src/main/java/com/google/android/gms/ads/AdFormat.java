// Stand-in for Google Mobile Ads' AdFormat.
package com.google.android.gms.ads;

public enum AdFormat { INTERSTITIAL, REWARDED }
