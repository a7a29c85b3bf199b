/*
 * Static helpers that the screens call directly. They hold no state of their own and reach the app
 * through ActivityThread.currentApplication(), so they need no Context passed in. Every read and
 * write goes through getPreferences(), so any helper sees another's saves at once. Many methods
 * are plain aliases of one another. The point helpers build on each other: addPoints reads the
 * balance, adds to it and writes it back through saveCoins.
 */
package com.zendenex.earnmoney.Class;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.util.Base64;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.zendenex.earnmoney.FullScreenVideo.data.NetworkChecker;
import com.zendenex.earnmoney.R;

/**
 * Shared helpers of the app screens: the stored profile, points and game counters, the toolbar
 * header, dialogs, sounds, click animations and the network check.
 * Every value is kept as a string in one preferences file; counters are decimal strings that the
 * callers parse with Integer.parseInt.
 */
public class AppUtils {
    // Counter values AppController seeds on a fresh install and the watch buttons refill to.
    public static final String DEFAULT_SPIN = "10";
    public static final String DEFAULT_SCRATCH = "10";
    public static final String DEFAULT_SCRATCH_BY_SPIN = "5";
    public static final String DEFAULT_SLOT = "10";

    // The same defaults under the names the slot, scratch and scratch-by-spin screens use.
    public static final String defaultSlots = DEFAULT_SLOT;
    public static final String scratchKey = DEFAULT_SCRATCH;
    public static final String defaultSource = DEFAULT_SCRATCH_BY_SPIN;

    /**
     * Every helper reads and writes this one private file, so all keys share one namespace. A new
     * key must not reuse an existing name such as "spin" or "tempPoint".
     */
    private static final String PREFERENCES_NAME = "AppPreferences";
    /**
     * Key of the points balance, which reads as "0" while missing.
     */
    private static final String POINTS = "tempPoint";

    /**
     * The application context. AppController keeps it too, but this class does not depend on it.
     */
    private static Context getContext() {
        // ActivityThread.currentApplication() returns the process's Application object, which lets
        // static code get a Context without one being passed in.
        return ActivityThread.currentApplication();
    }

    public static SharedPreferences getPreferences() {
        // Looked up on each call. The platform caches the SharedPreferences instance per file
        // name, so repeated calls return the same object.
        return getContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The stored details as text (keys and values), which SplashActivity searches for "number"
     * and "name".
     */
    public static String getUserDetails() {
        // The text is in Map.toString() form, such as {name=..., number=...}. The order of entries
        // is not fixed, so the text can be searched but not parsed by position.
        return getPreferences().getAll().toString();
    }

    public static void savePreference(String key, String value) {
        // apply() writes to disk in the background and returns at once. The new value is visible
        // to the next getString straight away.
        getPreferences().edit().putString(key, value).apply();
    }

    /**
     * saveValue, saveString, setValue and logEvent are other names for the same string save;
     * logEvent stores the value under the key and logs nothing.
     */
    public static void saveValue(String key, String value) {
        savePreference(key, value);
    }

    public static void saveString(String key, String value) {
        savePreference(key, value);
    }

    public static void setValue(String key, String value) {
        savePreference(key, value);
    }

    public static void logEvent(String key, String value) {
        savePreference(key, value);
    }

    /**
     * The boolean overload; isAppOpenFirstTime reads its key back with getBoolean.
     */
    public static void savePreference(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).apply();
    }

    public static void putBoolean(String key, boolean value) {
        savePreference(key, value);
    }

    public static boolean isAppOpenFirstTime() {
        // A fresh install has no entry and so reads true, until some caller stores false under
        // "isAppOpenFirstTime".
        return getPreferences().getBoolean("isAppOpenFirstTime", true);
    }

    /**
     * Returns defaultValue when the key is missing. A key that was saved as a boolean makes
     * getString throw ClassCastException.
     */
    private static String getString(String key, String defaultValue) {
        return getPreferences().getString(key, defaultValue);
    }

    // Profile

    public static String getName() {
        // Profile getters return "" for a value never stored, so callers test with isEmpty()
        // rather than for null.
        return getString("name", "");
    }

    public static String getNumber() {
        return getString("number", "");
    }

    public static String getEmail() {
        return getString("email", "");
    }

    public static String getGender() {
        return getString("gender", "");
    }

    public static String getBirthDate() {
        return getString("birthDate", "");
    }

    /**
     * Decodes the photo stored as Base64 JPEG under "photo"; null when none is stored.
     */
    public static Bitmap getPhotoBitmap() {
        String photo = getString("photo", "");
        if (photo.isEmpty()) {
            return null;
        }
        // Base64.DEFAULT accepts the text with or without line breaks. Text that is not valid
        // Base64 makes decode throw IllegalArgumentException.
        byte[] bytes = Base64.decode(photo, Base64.DEFAULT);
        // decodeByteArray returns null when the bytes are not a decodable image, so a caller gets
        // null both for no photo and for an unreadable one.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    public static Bitmap getProfilePhotoUrl() {
        // Returns the same decoded Bitmap as getPhotoBitmap.
        return getPhotoBitmap();
    }

    // Points

    public static String getPoints() {
        // The balance comes back as a decimal string.
        return getString(POINTS, "0");
    }

    /**
     * Sets the balance, e.g. after a payment is deducted.
     */
    public static void saveCoins(int points) {
        // Overwrites the balance outright: saveCoins(150) stores "150".
        savePreference(POINTS, String.valueOf(points));
    }

    public static void addPoints(int points) {
        // Read, add, write: with "150" stored, addPoints(25) parses 150, adds 25 and stores "175",
        // and a negative argument subtracts. A stored value that is not a decimal integer makes
        // parseInt throw NumberFormatException.
        saveCoins(Integer.parseInt(getPoints()) + points);
    }

    public static void addCoins(int coins) {
        // addCoins and savePoints both add to the balance through addPoints. Only saveCoins
        // replaces the balance.
        addPoints(coins);
    }

    public static void savePoints(int points) {
        addPoints(points);
    }

    // Counters: what is left to play, and how often each game was played

    public static String getSpin() {
        // Counters fall back to the DEFAULT_* strings when never stored, so a fresh install reads
        // 10 spins, 10 scratches, 5 scratch-by-spin and 10 slots.
        return getString("spin", DEFAULT_SPIN);
    }

    public static String getSpinLeft() {
        // Another name for getSpin, reading the same "spin" key.
        return getSpin();
    }

    public static String getScratchLeft() {
        return getString("scratch", DEFAULT_SCRATCH);
    }

    public static String getScratchBySpin() {
        return getString("scratchBySpin", DEFAULT_SCRATCH_BY_SPIN);
    }

    public static String getSlotLeft() {
        return getString("slot", DEFAULT_SLOT);
    }

    /**
     * Play counts start at "0" and are kept under keys separate from the remaining-play counters
     * above.
     */
    public static String getSpinCount() {
        return getString("spinCount", "0");
    }

    public static String getScratchCount() {
        return getString("scratchCount", "0");
    }

    public static String getSlotCount() {
        return getString("slotCount", "0");
    }

    public static String getVideoCount() {
        return getString("videoCount", "0");
    }

    // Header: the screen title and the current points in the toolbar of the screen's layout

    public static void setHeader(Activity activity, String title) {
        // setTitle sets the window title. The toolbar TextViews are filled only when the current
        // layout contains them, so a screen without them just skips that step.
        activity.setTitle(title);
        TextView titleView = activity.findViewById(R.id.tvTitleToolbar);
        if (titleView != null) {
            titleView.setText(title);
        }
        TextView pointView = activity.findViewById(R.id.tvPointToolbar);
        if (pointView != null) {
            // Shows the balance as stored at this moment; later changes to the points do not
            // refresh this view.
            pointView.setText(getPoints());
        }
    }

    /**
     * setupToolbar, initToolbar, setToolbarTitle, setActivityTitle and showMessage all just set
     * the header; showMessage shows no dialog.
     */
    public static void setupToolbar(Activity activity, String title) {
        setHeader(activity, title);
    }

    public static void initToolbar(Activity activity, String title) {
        setHeader(activity, title);
    }

    public static void setToolbarTitle(Activity activity, String title) {
        setHeader(activity, title);
    }

    public static void setActivityTitle(Activity activity, String title) {
        setHeader(activity, title);
    }

    public static void showMessage(Activity activity, String title) {
        setHeader(activity, title);
    }

    // Dialogs

    public static void showDialog(Activity activity, String title, String message) {
        // A null listener on the positive button means the button only dismisses the dialog.
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.dialogOk, null)
                .show();
    }

    /**
     * Tells that there is no connection; the screen stays so the user can try again.
     */
    public static void showNetworkError(Activity activity) {
        showDialog(activity, activity.getString(R.string.noInternetTitle), activity.getString(R.string.noInternetMessage));
    }

    /**
     * Not cancelable: OK closes the screen, which cannot go on without a connection.
     */
    public static void showNoInternetDialog(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.noInternetTitle)
                .setMessage(R.string.noInternetMessage)
                .setCancelable(false)
                .setPositiveButton(R.string.dialogOk, (dialog, which) -> activity.finish())
                .show();
    }

    public static boolean isNetworkAvailable(Context context) {
        // A new NetworkChecker is made on each call, and no result is kept here.
        return new NetworkChecker(context).isNetworkAvailable();
    }

    // Sounds, animations and views

    /**
     * Plays a sound of res/raw once and releases the player when it ends.
     */
    public static void playSound(int sound) {
        // MediaPlayer.create returns null when the resource cannot be prepared, and then no sound
        // is played.
        MediaPlayer player = MediaPlayer.create(getContext(), sound);
        if (player != null) {
            // Releasing on completion frees the native player. No reference is kept, so a sound
            // cannot be stopped early.
            player.setOnCompletionListener(MediaPlayer::release);
            player.start();
        }
    }

    public static void animateClick(View view) {
        // The click_scale animation is loaded from resources again on every call.
        view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.click_scale));
    }

    /**
     * animateView and animateImage are other names for animateClick.
     */
    public static void animateView(View view) {
        animateClick(view);
    }

    public static void animateImage(View view) {
        animateClick(view);
    }

    /**
     * Disables the view for a second, so repeated taps do not start the same thing twice.
     */
    public static void disableView(View view) {
        view.setEnabled(false);
        // postDelayed runs the re-enable on the view's UI thread after 1000 ms; a disabled view
        // ignores taps in that second.
        view.postDelayed(() -> view.setEnabled(true), 1000);
    }

    public static void clearText(TextView textView) {
        textView.setText("");
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The decor view's window token works whichever view has focus; 0 passes no flags.
        manager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }
}
