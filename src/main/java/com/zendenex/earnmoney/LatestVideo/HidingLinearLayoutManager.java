package com.zendenex.earnmoney.LatestVideo;

import android.content.Context;
import android.view.View;

/**
 * Whenever j() is called, it hides the activity's floating button and then returns -1.
 */
class HidingLinearLayoutManager extends androidx.recyclerview.widget.LinearSmoothScroller {
    final CatA activity;

    HidingLinearLayoutManager(CatA activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    protected int getVerticalSnapPreference() {
        this.activity.floatingButton.setVisibility(View.GONE);
        return -1;
    }
}
