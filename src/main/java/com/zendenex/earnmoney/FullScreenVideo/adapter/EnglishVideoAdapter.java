/*
 * Binds each English video item to a row that shows a thumbnail, a spinner, a play icon and a
 * title. The thumbnail is fetched through the shared Universal Image Loader instance using caching
 * options built once in the constructor. Each bind hands the holder to an
 * EnglishThumbnailListener, which shows the spinner while loading and sets the play icon when the
 * load ends either way. Rows are bound in onBindViewHolder and bound again when attached, detached
 * or recycled, so one holder may start several thumbnail loads. A tap goes to
 * EnglishVideoClickListener, which reads the package-visible items list at the holder's current
 * position.
 */
package com.zendenex.earnmoney.FullScreenVideo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zendenex.earnmoney.FullScreenVideo.data.EnglishVideoItem;
import com.zendenex.earnmoney.R;
import com.victor.loading.rotate.RotateLoading;

import java.util.List;

public class EnglishVideoAdapter extends RecyclerView.Adapter<EnglishVideoAdapter.EnglishViewHolder> {

    /**
     * Built once and shared by every bind; the dark card colour fills the ImageView until the
     * bitmap is ready.
     */
    private com.nostra13.universalimageloader.core.DisplayImageOptions displayOptions;
    /**
     * Held as passed in, with no copy made, and read by getItemCount, every bind and the click
     * listener, so changes to the caller's list show only after a notify call.
     */
    List<EnglishVideoItem> items;
    /**
     * Used only to reach the assets for the title font.
     */
    private Context context;

    public EnglishVideoAdapter(List<EnglishVideoItem> items, Context context) {
        com.nostra13.universalimageloader.core.DisplayImageOptions.Builder builder = new com.nostra13.universalimageloader.core.DisplayImageOptions.Builder();
        builder.cacheInMemory(true);
        builder.showImageOnLoading(R.color.cardview_dark_background);
        builder.cacheOnDisk(true);
        // ARGB_8888 keeps four bytes per pixel, so a 320 by 180 thumbnail takes 230,400 bytes in
        // the memory cache.
        builder.bitmapConfig(Bitmap.Config.ARGB_8888);
        this.displayOptions = builder.build();
        this.items = items;
        this.context = context;
    }

    @Override
    public void onViewAttachedToWindow(EnglishViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Rebinds at holder.getAdapterPosition(). items.get throws if that index is outside 0 to size-1.
        onBindViewHolder(holder, holder.getAdapterPosition());
    }

    @Override
    public void onViewDetachedFromWindow(EnglishViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Rebinds at the adapter position while the holder still has one.
        if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) onBindViewHolder(holder, holder.getAdapterPosition());
    }

    @Override
    public void onBindViewHolder(EnglishViewHolder holder, @SuppressLint("RecyclerView") int pos) {
        // The spinner is started before the load begins; the thumbnail listener then shows or
        // hides it.
        holder.progress.start();
        // A new listener pair tied to this holder is made on every bind; the second listener drops
        // each byte-count update.
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(this.items.get(pos).getThumbnailUrl(), holder.thumbnail, this.displayOptions,
                new EnglishThumbnailListener(this, holder), new EnglishNoOpLoadingListener());
        // The font is read from assets on each bind rather than kept in a field.
        Typeface typeface = Typeface.createFromAsset(this.context.getAssets(), "Cabin.ttf");
        holder.title = this.items.get(pos).getTitle();
        holder.titleView.setText(holder.title);
        holder.titleView.setTypeface(typeface);
    }

    @Override
    public void onViewRecycled(EnglishViewHolder holder) {
        super.onViewRecycled(holder);
        // Rebinds at the adapter position while the holder still has one.
        if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) onBindViewHolder(holder, holder.getAdapterPosition());
    }

    @Override
    public EnglishViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only for layout params.
        return new EnglishViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.englishvideo, parent, false));
    }

    @Override
    public int getItemCount() {
        // An empty list gives no rows; a null list makes this throw.
        return this.items.size();
    }

    /**
     * Finds the row's views by id once, when the holder is created. The click listener set here
     * resolves the item at tap time, so a recycled holder needs no new listener.
     */
    public class EnglishViewHolder extends RecyclerView.ViewHolder implements g.a.a.a.a.a_2 {
        /**
         * The last title bound to this row, written in onBindViewHolder.
         */
        String title;
        ImageView thumbnail;
         RotateLoading progress;
        TextView titleView;
        /**
         * Given the play icon only after a thumbnail load completes or fails.
         */
        ImageView playIcon;

        EnglishViewHolder(View view) {
            super(view);
            this.thumbnail = view.findViewById(R.id.sadvideo);
            this.progress = view.findViewById(R.id.sprogress);
            this.titleView = view.findViewById(R.id.splay);
            playIcon = view.findViewById(R.id.playE);
            view.setOnClickListener(new EnglishVideoClickListener(this, EnglishVideoAdapter.this));

        }


    }

    /**
     * Passed as the progress listener; its empty body ignores every update.
     */
    class EnglishNoOpLoadingListener implements com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener {
        @Override
        public void onProgressUpdate(String imageUri, View view, int current, int total) {
        }
    }
}
