// Stand-in for Google Mobile Ads' MobileAds: keeps the request configuration; initializing loads nothing.
package com.google.android.gms.ads;

import android.content.Context;

import unnamed.AdRequestConfiguration;

public final class MobileAds {
    public static AdRequestConfiguration requestConfiguration;

    public static void setRequestConfiguration(final AdRequestConfiguration configuration) {
        requestConfiguration = configuration;
    }

    public static void initialize(final Context context) {
    }
}
