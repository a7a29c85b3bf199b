// Stand-in for the Facebook Audience Network SDK (com.facebook.ads): the view that shows a native ad's media, a plain
// FrameLayout so layouts can hold it.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {

	public MediaView(Context context) {
		super(context);
	}

	public MediaView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
