/*
 * Switches the pager to the trending page and swaps the two bottom ImageViews, so trending shows
 * its selected drawable and home shows its plain one.
 */
package com.zendenex.earnmoney.FullScreenNewVideo;

import android.view.View;

import com.zendenex.earnmoney.R;

class TrendingTabClickListener implements View.OnClickListener {
    final MainActivity activity;

    TrendingTabClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.viewPager.setCurrentItem(1);
        activity.homeIcon.setImageResource(R.drawable.ic_icon_home);
        activity.trendingIcon.setImageResource(R.drawable.ic_icon_trendind_selected);
    }
}
