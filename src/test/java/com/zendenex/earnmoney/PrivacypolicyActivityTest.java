package com.zendenex.earnmoney;

import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PrivacypolicyActivityTest {

	@Test
	public void opensAndItsBackButtonCloses() {
		PrivacypolicyActivity activity = Robolectric.buildActivity(PrivacypolicyActivity.class).setup().get();
		View back = activity.findViewById(R.id.back);
		assertTrue(back.isShown());
		back.performClick();
		assertTrue(activity.isFinishing());
	}
}
