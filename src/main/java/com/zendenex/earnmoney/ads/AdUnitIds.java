/*
 * Placement and app ids read by AdLoader and AdManager when they construct ad objects; the fields
 * are public, static and not final, so they can be reassigned at runtime.
 */
package com.zendenex.earnmoney.ads;

public class AdUnitIds
{

public static String startAppId = "YOUR_STARTAPP_APP_ID";
public static String sharedKey = "YOUR_SHARED_KEY";
public static String interstitialPlacementId = "YOUR_INTERSTITIAL_PLACEMENT_ID";
public static String nativePlacementId = "YOUR_NATIVE_PLACEMENT_ID";
public static String nativeBannerPlacementId = "YOUR_NATIVE_BANNER_PLACEMENT_ID";
public static String bannerPlacementId = "YOUR_BANNER_PLACEMENT_ID";

}
