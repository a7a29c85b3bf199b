/*
 * Activity showing six video lists as swipeable tabs. onCreate sets the layout and heading font,
 * shows an ad, wires the back icon, links the ViewPager and TabLayout both ways, then configures
 * the shared image loader. TabPagerAdapter supplies one fragment per tab, and every back action
 * ends in onBackPressed, which notifies StartApp first.
 */
package com.zendenex.earnmoney.FullScreenVideo;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zendenex.earnmoney.FullScreenVideo.page.GujaratiVideoFragment;
import com.zendenex.earnmoney.FullScreenVideo.page.LoveVideoFragment;
import com.zendenex.earnmoney.FullScreenVideo.page.MarathiVideoFragment;
import com.zendenex.earnmoney.FullScreenVideo.page.NavaratriVideoFragment;
import com.zendenex.earnmoney.FullScreenVideo.page.SadVideoFragment;
import com.zendenex.earnmoney.FullScreenVideo.page.TamilVideoFragment;
import com.zendenex.earnmoney.R;
import com.zendenex.earnmoney.ads.AdManager;
import com.startapp.android.publish.adsCommon.StartAppAd;

public class Category extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        StartAppAd.onBackPressed(this);
        super.onBackPressed();
    }

    private void initViews() {
        TextView textView = findViewById(R.id.TextD);
        Typeface typeface = Typeface.createFromAsset(getAssets(),  "Cabin.ttf");
        textView.setTypeface(typeface);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);

        initViews();
        AdManager.showAd(getApplicationContext());

        // back button
        ImageView backView = findViewById(R.id.back);
        backView.setOnClickListener(new BackClickListener(this));

        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        ViewPager viewPager = findViewById(R.id.container);

        viewPager.setAdapter(adapter);
        // ViewPager raises any limit below 1 to 1, so one page on each side of the current page
        // stays created.
        viewPager.setOffscreenPageLimit(0);

        TabLayout tabLayout = findViewById(R.id.tabs);
        // These two listeners keep both views in step: swiping moves the selected tab, and tapping
        // a tab scrolls the pager.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));

        // The loader is a process-wide singleton; Universal Image Loader ignores a repeated init,
        // so a later onCreate keeps the first configuration.
        com.nostra13.universalimageloader.core.ImageLoader imageLoader = com.nostra13.universalimageloader.core.ImageLoader.getInstance();
        com.nostra13.universalimageloader.core.ImageLoaderConfiguration.Builder configurationBuilder = new com.nostra13.universalimageloader.core.ImageLoaderConfiguration.Builder(this);
        com.nostra13.universalimageloader.core.DisplayImageOptions.Builder options=new com.nostra13.universalimageloader.core.DisplayImageOptions.Builder();
        options.cacheInMemory(true);
        options.delayBeforeLoading(1);
        configurationBuilder.defaultDisplayImageOptions(options.build());
        imageLoader.init(configurationBuilder.build());

    }

    /**
     * The View parameter fits an android:onClick layout attribute; the call matches what the back
     * icon's listener does.
     */
    public void Back(View v)
    {
        onBackPressed();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * FragmentPagerAdapter keeps the fragments it has created in the fragment manager, so getItem
     * is called only for a position with no existing fragment.
     */
    public class TabPagerAdapter extends FragmentPagerAdapter {

        TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {

                case 0:
                    return new LoveVideoFragment();

                case 1:
                    return new SadVideoFragment();

                case 2:
                    return new GujaratiVideoFragment();

                case 3:
                    return new NavaratriVideoFragment();

                case 4:
                    return new MarathiVideoFragment();

                case 5:
                    return new TamilVideoFragment();

            }
            // Reached only for positions outside 0 to 5, which getCount keeps the pager from
            // requesting.
            return null;
        }

        // number of tabs
        @Override
        public int getCount() {
            // Must equal the number of getItem cases; a larger value would hand the pager a null
            // fragment.
            return 6;
        }
    }

}
