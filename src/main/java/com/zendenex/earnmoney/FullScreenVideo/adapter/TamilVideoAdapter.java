/*
 * Shows Tamil video items in a RecyclerView, one row per item with a thumbnail, a title and a play
 * icon. The constructor fixes the image display options. onBindViewHolder starts the spinner,
 * loads the thumbnail through the Universal Image Loader with a NavaratriImageLoadListener, and
 * sets the title in the Cabin font. That listener shows the spinner at start; on success or
 * failure it hides the spinner and sets the play icon. The attach, detach and recycle hooks bind
 * again at the holder's position. Tapping a row stores the item's video URL in
 * VideoStatusConfig.videoUrl, then starts PlayVideoAllActivity.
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

import com.zendenex.earnmoney.FullScreenVideo.data.TamilVideoItem;
import com.zendenex.earnmoney.R;
import com.victor.loading.rotate.RotateLoading;

import java.util.List;

public class TamilVideoAdapter extends RecyclerView.Adapter<TamilVideoAdapter.TamilViewHolder>
{
    /**
     * Package-private for TamilItemClickListener, which reads videos.get(position) on a tap. The
     * caller's list is kept as the same reference.
     */
    List<TamilVideoItem> videos;
    private Context context;
    private com.nostra13.universalimageloader.core.DisplayImageOptions displayOptions;

    public TamilVideoAdapter(List<TamilVideoItem> videos, Context context) {
        this.videos = videos;
        this.context = context;
        // Options shared by every bind: memory and disk caching, a placeholder colour during
        // loading, and ARGB_8888 decoding at four bytes per pixel. For example, 200x200 pixels
        // take 160,000 bytes.
        com.nostra13.universalimageloader.core.DisplayImageOptions.Builder builder = new com.nostra13.universalimageloader.core.DisplayImageOptions.Builder();
        builder.cacheInMemory(true);
        builder.showImageOnLoading(R.color.cardview_dark_background).cacheOnDisk(true).bitmapConfig(Bitmap.Config.ARGB_8888);
        displayOptions = builder.build();
    }


    // Rebinds the holder at its current position.
    @Override
    public void onViewAttachedToWindow(TamilViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        onBindViewHolder(holder, holder.getAdapterPosition());
    }

    // Rebinds the holder at its current position.
    @Override
    public void onViewDetachedFromWindow(TamilViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Only holders with a real position are bound here; NO_POSITION would make videos.get
        // throw.
        if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) onBindViewHolder(holder, holder.getAdapterPosition());
    }

    @Override
    public void onBindViewHolder(TamilViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // The spinner animation starts on every bind. The listener sets its visibility when the
        // load starts and when it ends.
        holder.progress.start();

        // The listener is created fresh for each bind and holds this holder. A failed load still
        // sets the play icon, so the row stays tappable.
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(videos.get(position).getThumbnailUrl(), holder.thumbnail, displayOptions, new NavaratriImageLoadListener(this, holder), new TamilEmptyImageListener());
        // The Cabin.ttf asset is loaded on each bind.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "Cabin.ttf");

        // The title is copied to the holder before it is shown.
        holder.title = videos.get(position).getTitle();
        holder.titleView.setText(holder.title);
        holder.titleView.setTypeface(typeface);

    }

    /**
     * Does nothing with the image loader's progress updates.
     */
    class TamilEmptyImageListener implements com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener {

        @Override
        public void onProgressUpdate(String imageUri, View view, int current, int total) {
        }
    }

    // Rebinds the holder at its current position.
    @Override
    public void onViewRecycled(TamilViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) onBindViewHolder(holder, holder.getAdapterPosition());
    }

    @Override
    public TamilViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The parent is passed only for layout params; RecyclerView attaches the row.
        return new TamilViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.tamilvideo, parent, false));
    }

    @Override
    public int getItemCount() {
        // The row count is the list size, so an empty list shows nothing.
        return videos.size();
    }

    /**
     * Finds the row views by id once, when the holder is created.
     */
    class TamilViewHolder extends RecyclerView.ViewHolder implements g.a.a.a.a.a_2 {

        ImageView thumbnail;
        TextView titleView;
        RotateLoading progress;
        String title;
        ImageView playIcon;

        TamilViewHolder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.tamilvideo);
            progress = view.findViewById(R.id.tprogress);
            titleView = view.findViewById(R.id.tplay);
            playIcon = view.findViewById(R.id.playT);
            // The listener gets this holder and adapter, and resolves the tapped item from
            // getAdapterPosition at click time.
            view.setOnClickListener(new TamilItemClickListener(this, TamilVideoAdapter.this));
        }


    }
}
