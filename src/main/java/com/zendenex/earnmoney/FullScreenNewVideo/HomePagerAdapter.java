/*
 * Supplies the two pages of the main screen: home at position 0 and trending at 1. It also
 * remembers each fragment the pager attaches, so callers can fetch a fragment by position without
 * keeping it alive.
 */
package com.zendenex.earnmoney.FullScreenNewVideo;

import android.content.Context;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zendenex.earnmoney.FullScreenNewVideo.home.HomeFragment;
import com.zendenex.earnmoney.FullScreenNewVideo.home.TrendingFragment;

import java.lang.ref.WeakReference;

class HomePagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Weak references let the state adapter destroy and garbage-collect off-screen fragments, so
     * an entry can return null even after it was filled.
     */
    private final SparseArray<WeakReference<Fragment>> fragmentRefs = new SparseArray<>();
    private Context context;


    public HomePagerAdapter(Context context,FragmentManager fm) {
        super(fm);
        this.context = context;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // The superclass reuses an existing or restored fragment when it has one and calls getItem
        // only otherwise, so the map also records fragments recreated from saved state.
        final Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragmentRefs.put(position, new WeakReference<>(fragment));


        return fragment;

    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new HomeFragment("ValidFragment");
            case 1:
                return new TrendingFragment();

            // Not reached while getCount returns 2, because the pager never asks for any other
            // position.
            default:
                return null;
        }
    }

    public Fragment getExistingFragment(int position) {

        final WeakReference<Fragment> weakFragment = fragmentRefs.get(position);
        // Null when the position was never instantiated or its fragment has since been collected.
        return weakFragment != null ? weakFragment.get() : null;
    }

    @Override
    public int getCount() {
        return 2;
    }

}
