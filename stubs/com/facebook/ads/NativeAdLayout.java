// Stand-in for the Facebook Audience Network SDK (com.facebook.ads): the root view that holds a rendered native ad, a plain
// FrameLayout so layouts can hold it.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdLayout extends FrameLayout {

	public NativeAdLayout(Context context) {
		super(context);
	}

	public NativeAdLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
