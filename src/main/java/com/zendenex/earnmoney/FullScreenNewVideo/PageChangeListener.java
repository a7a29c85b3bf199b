/*
 * Keeps the bottom icons and the title text in step with the pager. The icons follow
 * onPageScrolled, so they change during a swipe; the title and its font change only once a page is
 * settled as selected.
 */
package com.zendenex.earnmoney.FullScreenNewVideo;

import android.graphics.Typeface;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zendenex.earnmoney.R;

class PageChangeListener implements ViewPager.OnPageChangeListener {
    final MainActivity activity;
    final PagerAdapter pagerAdapter;

    PageChangeListener(MainActivity activity, PagerAdapter pagerAdapter) {
        this.activity = activity;
        this.pagerAdapter = pagerAdapter;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    	((HomePagerAdapter) pagerAdapter).getExistingFragment(position);
        // ViewPager passes the left-most visible page here. While swiping from page 0 to 1,
        // position stays 0 until page 1 fills the screen, and only then do the icons switch.
        if (position == 0) {
            activity.homeIcon.setImageResource(R.drawable.ic_icon_home_selctor);
            activity.trendingIcon.setImageResource(R.drawable.ic_icon_trending);
        } else if (position == 1) {
            activity.homeIcon.setImageResource(R.drawable.ic_icon_home);
            activity.trendingIcon.setImageResource(R.drawable.ic_icon_trendind_selected);
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (position == 0) {
            // Loads the font from assets again on each selection, for position 0 and position 1
            // alike.
            activity.titleText.setTypeface(Typeface.createFromAsset(activity.getAssets(), "Roboto-Regular.ttf"));

            activity.titleText.setText("Trending Video");
        }
        if (position == 1) {
            activity.titleText.setTypeface(Typeface.createFromAsset(activity.getAssets(), "Roboto-Regular.ttf"));

            activity.titleText.setText("Trending");
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
