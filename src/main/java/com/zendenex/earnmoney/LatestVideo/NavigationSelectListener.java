package com.zendenex.earnmoney.LatestVideo;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zendenex.earnmoney.R;

/**
 * Maps the bottom navigation items to pager pages: latest is 0, category is 1 and popular is 2.
 * This must match HomePagerAdapter and PageChangeListener.
 */
class NavigationSelectListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    final VideoStatusFragment fragment;

    NavigationSelectListener(VideoStatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.navigation_catgory:
                this.fragment.viewPager.setCurrentItem(1);
                return true;
            case R.id.navigation_latest:
                this.fragment.viewPager.setCurrentItem(0);
                return true;
            case R.id.navigation_popular:
                this.fragment.viewPager.setCurrentItem(2);
                return true;
            default:
                // Returning false leaves any other item unselected.
                return false;
        }
    }
}
