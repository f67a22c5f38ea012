// Stand-in for the ads SDK's AdMob adapter: a marker class naming the extras' adapter.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
