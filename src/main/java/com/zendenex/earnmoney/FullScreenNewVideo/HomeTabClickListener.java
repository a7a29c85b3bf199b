/*
 * Switches the pager to the home page and swaps the two bottom ImageViews, so home shows its
 * selected drawable and trending shows its plain one.
 */
package com.zendenex.earnmoney.FullScreenNewVideo;

import android.view.View;

import com.zendenex.earnmoney.R;

class HomeTabClickListener implements View.OnClickListener {
    final MainActivity activity;

    HomeTabClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.viewPager.setCurrentItem(0);
        activity.homeIcon.setImageResource(R.drawable.ic_icon_home_selctor);
        activity.trendingIcon.setImageResource(R.drawable.ic_icon_trending);
    }
}
