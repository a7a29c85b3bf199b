/*
 * Hosts a two-page swipeable screen (home and trending) with a tab strip, custom bottom buttons
 * and a back button, and connects this package's listener classes to it. onCreate does all setup
 * in order: ads, view lookups, image-loader setup, push receiver creation, storage permission and
 * folder, one-time user registration, then the pager and its listeners. The listeners read and
 * change the package-private view fields directly, so those fields must be assigned before any
 * listener can fire. The push receiver is registered only between onResume and onPause.
 */
package com.zendenex.earnmoney.FullScreenNewVideo;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.PersistableBundle;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zendenex.earnmoney.FullScreenNewVideo.api.ApiClient;
import com.zendenex.earnmoney.FullScreenNewVideo.api.ApiConstants;
import com.zendenex.earnmoney.FullScreenNewVideo.api.VideoApi;
import com.zendenex.earnmoney.FullScreenNewVideo.util.NotificationUtil;
import com.zendenex.earnmoney.FullScreenNewVideo.util.VideoStatusPrefs;
import com.zendenex.earnmoney.R;
import com.zendenex.earnmoney.ads.AdLoader;
import com.zendenex.earnmoney.ads.AdManager;

import java.io.File;
import java.security.SecureRandom;
import java.util.Objects;

import retrofit2.Call;

public class MainActivity extends AppCompatActivity {
    com.kaopiz.kprogresshud.KProgressHUD progressHud;
    /**
     * Left package-private so the listener classes in this package can swap icons, switch pages
     * and set the title.
     */
    ImageView homeIcon;
    ImageView trendingIcon;
    ViewPager viewPager;
    TabLayout tabLayout;
    TextView titleText;
    private BroadcastReceiver pushReceiver;
    private e.f.b.a_2 pendingState = null;
    private support.bundle.BundleTransformer stateHelper = null;
    private LinearLayout trendingLayout, homeLayout;

    /**
     * Reads the stored registration ID and logs it; a missing value prints as the text null
     * because of the string concatenation. Runs at start-up and again when the receiver gets
     * registrationComplete.
     */
    final void logRegId() {
        String regId = getApplicationContext()
                .getSharedPreferences("ah_firebase", MODE_PRIVATE)
                .getString("regId", null);

        Log.v("regId", "" + regId);
    }

    /**
     * Joins a random number from 1 to 10000 to the current time in milliseconds, with no
     * separator; for example, 42 and 1234567890123 give 421234567890123.
     */
    private String createRequestId() {
        int randomNumber = new SecureRandom().nextInt(10000) + 1;
        String stamp = String.valueOf(System.currentTimeMillis());

        return String.valueOf(randomNumber) + stamp;
    }

    /**
     * Stores the new ID as the user ID and sends it to the server. The logged-in flag is set as
     * soon as the call is queued, before any reply, so onCreate does not call this again on later
     * launches whatever the outcome.
     */
    private void registerUser() {
        String requestId = createRequestId();

        VideoStatusPrefs.setUserId(getApplicationContext(), requestId);

        VideoApi apiInterface = ApiClient.getRetrofit().create(VideoApi.class);

        Call<Object> call = apiInterface.registerUser(ApiConstants.apiKey, requestId);
        VideoStatusPrefs.setLoggedIn(getApplicationContext(), true);
        // enqueue runs the request off the main thread and delivers the callback later; nothing
        // here waits for it.
        call.enqueue(new RegisterUserCallback(this));
    }

    @Override
    public void onBackPressed() {
        // Any page other than the first is switched to page 0; only on page 0 does
        // super.onBackPressed() close the screen.
        if (viewPager.getCurrentItem() != 0) {
            if (viewPager.getCurrentItem() == 1) {
                viewPager.setCurrentItem(0);
            } else if (viewPager.getCurrentItem() == 2) {
                viewPager.setCurrentItem(0);
            } else if (viewPager.getCurrentItem() == 3) {
                viewPager.setCurrentItem(0);
            }
        } else {
            super.onBackPressed();
        }

    }

    @SuppressLint("NewApi")
    @Override
    protected void onCreate(android.os.Bundle bundle){
        super.onCreate(bundle);
        setContentView(R.layout.activity_newfull);

        AdManager.showAd(getApplicationContext());

        AdLoader.loadBanner(getApplicationContext(), (ViewGroup) findViewById(R.id.ad_view));

        trendingLayout = findViewById(R.id.lout_trending);
        homeLayout = findViewById(R.id.lout_home);
        homeIcon = findViewById(R.id.img_home);
        trendingIcon = findViewById(R.id.img_trending);
        titleText = findViewById(R.id.TextD);
        // Only configured here; nothing in this method shows it.
        progressHud = new com.kaopiz.kprogresshud.KProgressHUD(this);
        progressHud.setStyle(com.kaopiz.kprogresshud.KProgressHUD.Style.SPIN_INDETERMINATE);
        progressHud.setCancellable(false);
        progressHud.setAnimationSpeed(2);
        progressHud.setDimAmount(0.5f);
        // Sets up the shared image-loader singleton with in-memory caching and a 1 ms delay as
        // default display options; init has to run before images are loaded through it.
        final com.nostra13.universalimageloader.core.ImageLoader imageLoader = com.nostra13.universalimageloader.core.ImageLoader.getInstance();
        com.nostra13.universalimageloader.core.ImageLoaderConfiguration.Builder builder = new com.nostra13.universalimageloader.core.ImageLoaderConfiguration.Builder(this);
        com.nostra13.universalimageloader.core.DisplayImageOptions.Builder displayImageOptionsBuilder = new com.nostra13.universalimageloader.core.DisplayImageOptions.Builder();
        displayImageOptionsBuilder.cacheInMemory(true);
        displayImageOptionsBuilder.delayBeforeLoading(1);
        builder.defaultDisplayImageOptions(displayImageOptionsBuilder.build());
        imageLoader.init(builder.build());


        viewPager = (ViewPager) findViewById(R.id.viewpager);
        tabLayout = (TabLayout) findViewById(R.id.tablayout);


        // Receives push notifications when the app is open
        pushReceiver = new PushMessageReceiver(this);

        // Logs the stored registration ID
        logRegId();


        // The runtime storage permission exists only from API 23 on; below that, it is granted at
        // install. requestPermissions returns at once, so the folder code below runs before the
        // user answers.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        1);
            }
        }

        // Creates the statusTag folder at the root of external storage. mkdirs returns false
        // instead of throwing when it cannot create the folder, and the check tries once more if
        // the folder is still missing.
        File statusdownloads = new File(Environment.getExternalStorageDirectory(), VideoStatusConfig.statusTag);
        statusdownloads.mkdirs();
        if (!statusdownloads.exists()) {
            statusdownloads.mkdirs();
        }
        // Registers only on the first launch, because registerUser sets the logged-in flag.
        if (!VideoStatusPrefs.isLoggedIn(getApplicationContext())) {
            registerUser();
        }


        final HomePagerAdapter adapter = new HomePagerAdapter(this, getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // With two pages, a limit of 2 keeps both fragments alive, so swiping never recreates
        // them.
        viewPager.setOffscreenPageLimit(2);
        // Builds one tab per adapter page, so tabs 0 and 1 exist; requireNonNull below would throw
        // if the adapter had fewer pages.
        tabLayout.setupWithViewPager(viewPager);
        Objects.requireNonNull(tabLayout.getTabAt(0)).setIcon(R.drawable.ic_icon_home_selctor).setText("Home");
        Objects.requireNonNull(tabLayout.getTabAt(1)).setIcon(R.drawable.ic_icon_trending).setText("Trending");
        // Tab selection and page changes both update icons, so the UI stays in step whichever way
        // the user switches pages.
        tabLayout.addOnTabSelectedListener(new TabSelectionListener(this,adapter));
        viewPager.addOnPageChangeListener(new PageChangeListener(this,adapter));
        homeLayout.setOnClickListener(new HomeTabClickListener(this));
        trendingLayout.setOnClickListener(new TrendingTabClickListener(this));
        findViewById(R.id.back).setOnClickListener(new BackButtonClickListener(this));


    }

    @Override
    protected void onPause() {
        // Unregistering removes every filter this receiver was registered with. It pairs with the
        // two registrations in onResume, so no broadcasts reach a paused activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(pushReceiver);
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The same receiver is registered twice, once for each action, and tells them apart by the
        // intent action.
        LocalBroadcastManager.getInstance(this).registerReceiver(pushReceiver,
                new IntentFilter("registrationComplete"));

        LocalBroadcastManager.getInstance(this).registerReceiver(pushReceiver,
                new IntentFilter("pushNotification"));

        // Clears all notifications whenever this screen comes to the front.
        NotificationUtil.cancelAllNotifications(getApplicationContext());
    }

    @Override
    public void
    onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {

        e.f.b.a_2 pendingState = this.pendingState;
        stateHelper.processBundle(outState);
        throw null;

    }

}
