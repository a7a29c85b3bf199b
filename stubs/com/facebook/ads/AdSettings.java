// Stand-in for the Facebook Audience Network SDK (com.facebook.ads): settings; keeps the test devices.
package com.facebook.ads;

import java.util.LinkedHashSet;
import java.util.Set;

public class AdSettings {

	private static final Set<String> testDevices = new LinkedHashSet<>();

	public static void addTestDevice(String deviceHash) {
		// The hash is only stored and never read; the SDK serves test ads to the device it names.
		testDevices.add(deviceHash);
	}
}
