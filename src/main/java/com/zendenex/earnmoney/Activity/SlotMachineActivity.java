/*
 * Runs the three-reel slot machine screen. onCreate shows the remaining slot count with a red
 * badge at "0" and grey otherwise. It then sets up three cyclic, disabled wheels, each with its
 * own image adapter and a shared change listener, with the stop listener only on the third. Spin,
 * navigation and video clicks go to separate listener classes given this activity, and the
 * package-visible spinWheel, findWheel and isSpinning are reachable from them.
 */
package com.zendenex.earnmoney.Activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zendenex.earnmoney.Class.AppUtils;
import com.zendenex.earnmoney.Class.WheelChangedListener;
import com.zendenex.earnmoney.Class.WheelScrollListener;
import com.zendenex.earnmoney.Class.WheelView;
import com.zendenex.earnmoney.R;
import com.zendenex.earnmoney.adapter.AbstractAdapter;
import com.zendenex.earnmoney.ads.AdLoader;
import com.zendenex.earnmoney.ads.AdManager;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

public class SlotMachineActivity extends AppCompatActivity {

    /**
     * This class only reads the flag, in onBackPressed, where a true value swallows the back
     * press.
     */
    boolean isSpinning = false;
    public static TextView timeLeftView;
    public Activity activity;
    LinearLayout luckySpinnerLayout, scratchCardLayout, videoAdLayout;
    TextView slotLeftView;
    public Button spinButton;

    //Scroll's change listener
    public WheelChangedListener scrollListener = new SlotWheelChangedListener(this);

    //Scroll's stop listener
    WheelScrollListener stopListener = new SlotWheelScrollListener(this);

    /**
     * Casts whatever view has this id to WheelView; an id with no view in the layout returns null.
     */
    final WheelView findWheel(int id) {
        return (WheelView) findViewById(id);
    }

    //Init widgets
    private void setupWheel(int id) {
        WheelView wheel = findWheel(id);
        wheel.setViewAdapter(new SlotImageAdapter(this));
        // Math.random()*10 truncated gives a start index from 0 to 9; for example, 0.73 gives 7.
        wheel.setCurrentItem((int) (Math.random() * 10));

        wheel.addChangingListener(scrollListener);

        //Add listener for last wheel only
        if (id == R.id.wheelView3) {
            // With the stop listener on one wheel only, stop handling follows the third wheel's
            // scrolling and runs once per spin rather than once for each wheel.
            wheel.addScrollingListener(stopListener);
        }

        wheel.setCyclic(true);
        wheel.setEnabled(false);
        wheel.setVisibleItems(5);
    }

    //Animate spinning for wheel with random increments & duration
    final void spinWheel(int id) {
        // The first argument is -350 plus 0 to 49, so it ranges from -350 to -301; a draw of 0.5
        // gives -350 + 25 = -325. Each call draws anew, so the three wheels usually scroll by
        // different amounts, while the duration stays fixed at 7000.
        findWheel(id).scroll(-350 + (int) (Math.random() * 50), 7000);
    }

    @Override
    public void onBackPressed() {
        // During a spin the back press is ignored entirely: no ad, no finish and no transition.
        if (!isSpinning) {
            StartAppAd.showAd(this);
            super.onBackPressed();
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slot_machine);

        activity = this;
        AppUtils.initToolbar(activity, getResources().getString(R.string.slotMachine));
        AdManager.showAd(this);
        AdLoader.loadBanner(this, (ViewGroup) findViewById(R.id.ad_view));

        slotLeftView = (TextView) findViewById(R.id.tvSlotLeft);
        timeLeftView = (TextView) findViewById(R.id.tvTimeLeft);
        luckySpinnerLayout = (LinearLayout) findViewById(R.id.llLuckySpinner);
        scratchCardLayout = (LinearLayout) findViewById(R.id.llScratchCard);
        videoAdLayout = (LinearLayout) findViewById(R.id.llVideoAd);
        spinButton = (Button) findViewById(R.id.btnSpin);

        // The count comes from AppUtils as a string, and the badge turns red with white text only
        // when it is exactly "0".
        slotLeftView.setText("Slot Left : " + AppUtils.getSlotLeft());
        timeLeftView.setText("Time Left : " + "00");

        if (AppUtils.getSlotLeft().equals("0")) {
            slotLeftView.getBackground().setColorFilter(getResources().getColor(R.color.red), PorterDuff.Mode.SRC_ATOP);
            slotLeftView.setTextColor(getResources().getColor(R.color.white));
        } else {
            slotLeftView.getBackground().setColorFilter(getResources().getColor(R.color.lightGray), PorterDuff.Mode.SRC_ATOP);
            slotLeftView.setTextColor(getResources().getColor(R.color.black));
        }

        setupWheel(R.id.wheelView1);
        setupWheel(R.id.wheelView2);
        setupWheel(R.id.wheelView3);

        spinButton.setOnClickListener(new SlotSpinClickListener(this));

        //Navigate to Lucky Spinner
        luckySpinnerLayout.setOnClickListener(new SlotToSpinnerClickListener(this));

        //Navigate to Scratch Card
        scratchCardLayout.setOnClickListener(new SlotToScratchCardClickListener(this));

        videoAdLayout.setOnClickListener(new SlotMachineVideoListener(this));
    }

    @Override
    protected void onResume() {
        AppUtils.initToolbar(activity, getResources().getString(R.string.slotMachine));
        super.onResume();
    }

    //Scroll's animation adapter
    private class SlotImageAdapter extends AbstractAdapter {

        private List<SoftReference<Bitmap>> bitmapCache;

        private final int[] imageIds = {
                R.drawable.ic_layer1,
                R.drawable.ic_layer2,
                R.drawable.ic_layer3,
                R.drawable.ic_layer4,
                R.drawable.ic_layer5
        };

        final int itemWidth = 130,
                itemHeight = 130;

        /**
         * One LayoutParams object is shared by every item view this adapter returns, so changing
         * it affects all of them.
         */
        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(itemWidth, itemHeight);
        private Context context;

        public SlotImageAdapter(Context context) {
            this.context = context;
            bitmapCache = new ArrayList<SoftReference<Bitmap>>(imageIds.length);
            for (int id : imageIds) {
                bitmapCache.add(new SoftReference<Bitmap>(loadBitmap(id)));
            }
        }

        private Bitmap loadBitmap(int id) {
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), id);
            // Scaling to a fixed 130 by 130 ignores the source aspect ratio. The full-size
            // original is then recycled to free its memory.
            Bitmap resizedbitmap = Bitmap.createScaledBitmap(bitmap, itemWidth, itemHeight, true);
            bitmap.recycle();
            return resizedbitmap;
        }

        @Override
        public int getCount() {
            return imageIds.length;
        }

        @Override
        public View getView(int index, View cachedView, ViewGroup parent) {
            final ImageView imageView;

            layoutParams.gravity = Gravity.CENTER;

            if (cachedView != null) {
                imageView = (ImageView) cachedView;
            } else {
                imageView = new ImageView(context);
            }

            imageView.setLayoutParams(layoutParams);
            SoftReference<Bitmap> bitmapRef = bitmapCache.get(index);
            Bitmap bitmap = bitmapRef.get();

            // A null here means the garbage collector cleared the soft reference, so the image is
            // decoded again and the cache slot replaced.
            if (bitmap == null) {
                bitmap = loadBitmap(imageIds[index]);
                bitmapCache.set(index, new SoftReference<Bitmap>(bitmap));
            }

            imageView.setImageBitmap(bitmap);
            return imageView;
        }
    }

    /**
     * Follows the same flow as the scratch card dialog: sound, ad, a non-cancelable dialog from
     * layout_dialog_common with a native ad, then title and description. Here the builder takes
     * the passed activity as its context. Exceptions are printed and swallowed.
     */
    public void showDialog(final Activity activity, String title, String description) {
        try {

            AppUtils.playSound(R.raw.dialog);

            View layoutDesign = LayoutInflater.from(activity).inflate(R.layout.layout_dialog_common, (ViewGroup) activity.findViewById(android.R.id.content), false);
            AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
            dialog.setView(layoutDesign);

            AdManager.showAd(activity);
            AdLoader.loadNativeAd(SlotMachineActivity.this, (ViewGroup) layoutDesign.findViewById(R.id.ad_view));

            final AlertDialog alertDialog = dialog.create();
            alertDialog.setCancelable(false);
            alertDialog.show();

            TextView tvTitle = (TextView) layoutDesign.findViewById(R.id.tvTitle);
            TextView tvDescription = (TextView) layoutDesign.findViewById(R.id.tvDescription);
            TextView btnOk = (TextView) layoutDesign.findViewById(R.id.btnOk);

            tvTitle.setText(title);
            tvDescription.setText(description);

            btnOk.setOnClickListener(new SlotDialogOkListener(this, btnOk, alertDialog, activity));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
