/*
 * Swaps the icons of the two tabs on the tab strip when a tab is selected, so the chosen tab shows
 * its selected drawable. It changes the tab icons themselves, unlike the click and page listeners,
 * which change the separate bottom ImageViews.
 */
package com.zendenex.earnmoney.FullScreenNewVideo;

import androidx.viewpager.widget.PagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.zendenex.earnmoney.R;

import java.util.Objects;

class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    final MainActivity activity;
    final PagerAdapter pagerAdapter;

    TabSelectionListener(MainActivity activity, PagerAdapter pagerAdapter) {
        this.activity = activity;
        this.pagerAdapter = pagerAdapter;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        ((HomePagerAdapter) pagerAdapter).getExistingFragment(tab.getPosition());
        // Positions other than 0 and 1 leave the icons unchanged; the adapter has only these two.
        int position = tab.getPosition();
        if (position == 0) {
            // requireNonNull throws if the tab strip has fewer than two tabs, which
            // setupWithViewPager rules out with the two-page adapter.
            Objects.requireNonNull(activity.tabLayout.getTabAt(0)).setIcon(R.drawable.ic_icon_home_selctor);
            Objects.requireNonNull(activity.tabLayout.getTabAt(1)).setIcon(R.drawable.ic_icon_trending);
        } else if (position == 1) {
            Objects.requireNonNull(activity.tabLayout.getTabAt(0)).setIcon(R.drawable.ic_icon_home);
            Objects.requireNonNull(activity.tabLayout.getTabAt(1)).setIcon(R.drawable.ic_icon_trendind_selected);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
