package com.zendenex.earnmoney.LatestVideo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zendenex.earnmoney.R;
import com.zendenex.earnmoney.ads.AdManager;

/**
 * Hosts three pages in a ViewPager, with a bottom navigation bar that is kept in sync both ways
 * through NavigationSelectListener and PageChangeListener.
 */
public class VideoStatusFragment extends Fragment {
    BottomNavigationView bottomNavigation;
    ImageView backButton;
    ViewPager viewPager;

    private class HomePagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
        public HomePagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            // The order of positions decides which navigation item shows which list. Any position
            // outside 0..2 returns null.
            switch (position) {
                default:
                    return null;
                case 0:
                    return VideoListFragment.newInstance(0);
                case 1:
                    return CategoryListFragment.newInstance(1);
                case 2:
                    return DuetVideoFragment.newInstance(2);
            }
        }

        @Override
        public int getCount() {
            // Fixed at three pages. Changing it needs matching cases here and in both navigation
            // listeners.
            return 3;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.video_status, container, false);
        setHasOptionsMenu(true);
        AdManager.showAd(getContext());
        // Views are looked up before any listener is attached, because every listener below reads
        // these fields.
        backButton = (ImageView) rootView.findViewById(R.id.back);
        bottomNavigation = (BottomNavigationView) rootView.findViewById(R.id.navigationnavigation);
        viewPager = (ViewPager) rootView.findViewById(R.id.pagerHome);
        backButton.setOnClickListener(new BackClickListener(this));
        viewPager.setAdapter(new HomePagerAdapter(getChildFragmentManager()));
        bottomNavigation.setOnNavigationItemSelectedListener(new NavigationSelectListener(this));
        // The page listener is attached after the adapter is set.
        viewPager.addOnPageChangeListener(new PageChangeListener(this));
        return rootView;
    }
}
