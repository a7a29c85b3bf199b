package com.zendenex.earnmoney.LatestVideo;

import androidx.viewpager.widget.ViewPager;

import com.zendenex.earnmoney.R;

/**
 * Only the page-selected callback does work. The other callbacks are left empty.
 */
class PageChangeListener implements ViewPager.OnPageChangeListener {
    final VideoStatusFragment fragment;

    PageChangeListener(VideoStatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    // Keeps the bottom navigation in step with the current page
    @Override
    public void onPageSelected(int position) {
        // Page indexes must match NavigationSelectListener. Selecting an item can call that
        // listener back, and it then sets the same page again.
        if (position == 0) {
            this.fragment.bottomNavigation.setSelectedItemId(R.id.navigation_latest);
        }
        if (position == 1) {
            this.fragment.bottomNavigation.setSelectedItemId(R.id.navigation_catgory);
        }
        if (position == 2) {
            this.fragment.bottomNavigation.setSelectedItemId(R.id.navigation_popular);
        }
    }
}
