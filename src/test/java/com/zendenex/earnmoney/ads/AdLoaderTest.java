/*
 * Checks that the native banner loader puts exactly one ad view into the given container. It must
 * be Facebook's NativeBannerAdView when Facebook has fill, or the StartApp small native ad, with
 * title and image, when only StartApp does.
 */
package com.zendenex.earnmoney.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeBannerAdView;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.zendenex.earnmoney.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdLoaderTest {

	private final FrameLayout container = new FrameLayout(RuntimeEnvironment.getApplication());

	@After
	public void resetFill() {
		// The fill flags are static, so they are reset after each test and cannot leak into the
		// next one.
		AudienceNetworkAds.testFill = false;
		StartAppSDK.testFill = false;
	}

	@Test
	public void nativeBannerChainEndsInStartAppSmallNativeAdWhenFacebookHasNoFill() {
		StartAppSDK.testFill = true;
		AdLoader.loadNativeBannerAd(container.getContext(), container);
		// Runs the load callbacks posted to the main looper before the container is inspected.
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals(1, container.getChildCount());
		final TextView title = container.getChildAt(0).findViewById(R.id.txtFreeApp);
		assertEquals("Test ad 1", title.getText().toString());
		final ImageView image = container.getChildAt(0).findViewById(R.id.imgApp);
		assertNotNull(image.getDrawable());
	}

	@Test
	public void nativeBannerIsRenderedIntoTheContainer() {
		AudienceNetworkAds.testFill = true;
		AdLoader.loadNativeBannerAd(container.getContext(), container);
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals(1, container.getChildCount());
		assertTrue(container.getChildAt(0) instanceof NativeBannerAdView);
	}
}
