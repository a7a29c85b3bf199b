// Stand-in for the Facebook Audience Network SDK (com.facebook.ads): the view that shows a native ad's icon, a plain
// ImageView so layouts can hold it.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class AdIconView extends ImageView {

	public AdIconView(Context context) {
		super(context);
	}

	public AdIconView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
