// Stand-in for the Facebook Audience Network SDK (com.facebook.ads), which is not served:
// the type every ad hands back in its listener callbacks.
package com.facebook.ads;

public interface Ad {

	void loadAd();
}
