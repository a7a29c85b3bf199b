package com.zendenex.earnmoney.LatestVideo;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zendenex.earnmoney.FullScreenVideo.PreferenceStore;
import com.zendenex.earnmoney.R;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity that holds a single "Popular Video" tab. Its own page listener callbacks are all empty.
 */
public class VideoStatus extends AppCompatActivity implements ViewPager.OnPageChangeListener {
    /**
     * Set in onCreate so that fragments and listeners can reach the activity. It keeps the most
     * recently created instance.
     */
    public static VideoStatus instance;
    VideoStatus.VideoPagerAdapter adapter;
    PreferenceStore helper;
    TabLayout tabLayout;
    ViewPager viewPager;

    /**
     * Pager adapter backed by two parallel lists. addFragment keeps each fragment and its title at
     * the same index, so entries should only be added through it.
     */
    class VideoPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public VideoPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return this.fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return this.fragments.get(position);
        }

        public void addFragment(Fragment fragment, String title) {
            this.fragments.add(fragment);
            this.titles.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

    /**
     * Must run after setContentView, because it looks up the pager and the tabs. The tabs are
     * linked last so that they pick up the adapter's titles.
     */
    private void setupViewPager() {
        viewPager = (ViewPager) findViewById(R.id.pager);
        adapter = new VideoPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new VideoStatusFragment(), "Popular Video");
        viewPager.setAdapter(adapter);
        viewPager.setOnPageChangeListener(this);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onBackPressed() {
        // On the first page, back shows a StartApp ad and then leaves. On any other page it only
        // returns to page 0.
        if (viewPager.getCurrentItem() == 0) {
            StartAppAd.showAd(this);
            super.onBackPressed();
            return;
        }
        viewPager.setCurrentItem(0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aah);
        helper = new PreferenceStore(this);
        // Assigned before the pager is built, so fragments created by the pager can already reach
        // this activity.
        instance = this;
        setupViewPager();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Sends this menu item through the same back handling, including the ad.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStart() {
        super.onStart();

    }
}
