// Stand-in for the StartApp SDK (com.startapp.android.publish), which is not served: what every ad
// shares, whether it holds a loaded ad.
package com.startapp.android.publish.adsCommon;

public abstract class Ad {

	boolean ready;

	public boolean isReady() {
		return ready;
	}
}
