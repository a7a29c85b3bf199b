/*
 * Shows Navaratri video items as RecyclerView rows made of a thumbnail, a title and a play icon.
 * The image options are built once in the constructor. Each bind starts the spinner, asks the
 * Universal Image Loader to load the thumbnail with a MarathiImageLoadListener, and sets the title
 * in the Cabin font. That listener shows the spinner when loading starts; on success or failure it
 * hides the spinner and sets the play icon. The attach, detach and recycle callbacks bind again at
 * the holder's current position. A tap sets VideoStatusConfig.videoUrl from the tapped item and
 * opens PlayVideoAllActivity.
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

import com.zendenex.earnmoney.FullScreenVideo.data.NavaratriVideoItem;
import com.zendenex.earnmoney.R;
import com.victor.loading.rotate.RotateLoading;

import java.util.List;

public class NavaratriVideoAdapter extends RecyclerView.Adapter<NavaratriVideoAdapter.NavaratriViewHolder>
{

    /**
     * Package-private because NavaratriItemClickListener indexes it with the holder's position.
     * The list is the caller's own reference, not a copy.
     */
    List<NavaratriVideoItem> videos;
    private Context context;
    private com.nostra13.universalimageloader.core.DisplayImageOptions displayOptions;

    public NavaratriVideoAdapter(List<NavaratriVideoItem> videos, Context context) {
        this.videos = videos;
        this.context = context;
        // In-memory and disk caching are on. The placeholder colour shows while a thumbnail loads,
        // and ARGB_8888 costs four bytes per pixel.
        com.nostra13.universalimageloader.core.DisplayImageOptions.Builder builder = new com.nostra13.universalimageloader.core.DisplayImageOptions.Builder();
        builder.cacheInMemory(true);
        builder.showImageOnLoading(R.color.cardview_dark_background).cacheOnDisk(true).bitmapConfig(Bitmap.Config.ARGB_8888);
        displayOptions = builder.build();
    }


    // Rebinds the holder at its current position.
    @Override
    public void onViewAttachedToWindow(NavaratriViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        onBindViewHolder(holder, holder.getAdapterPosition());
    }

    // Rebinds the holder at its current position.
    @Override
    public void onViewDetachedFromWindow(NavaratriViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Binding runs only when the holder still has a position; with NO_POSITION (-1),
        // videos.get would throw.
        if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) onBindViewHolder(holder, holder.getAdapterPosition());
    }

    @Override
    public void onBindViewHolder(NavaratriViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // This starts the spinner animation. Hiding the spinner is left to the load listener's
        // complete and failed callbacks.
        holder.progress.start();

        // The play icon is set only by the listener when a load finishes or fails. If the
        // thumbnail comes from the memory cache, the loader may call those callbacks during this
        // call.
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(videos.get(position).getThumbnailUrl(), holder.thumbnail, displayOptions, new MarathiImageLoadListener(this, holder), new NavaratriEmptyImageListener());
        // The typeface is created from the asset file each time a row is bound.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "Cabin.ttf");

        // The title is stored on the holder and then shown.
        holder.title = videos.get(position).getTitle();
        holder.titleView.setText(holder.title);
        holder.titleView.setTypeface(typeface);

    }

    /**
     * Empty progress callback.
     */
    class NavaratriEmptyImageListener implements com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener {

        @Override
        public void onProgressUpdate(String imageUri, View view, int current, int total) {
        }
    }

    // Rebinds the holder at its current position.
    @Override
    public void onViewRecycled(NavaratriViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) onBindViewHolder(holder, holder.getAdapterPosition());
    }

    @Override
    public NavaratriViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflates navaratrivideo without attaching it, as RecyclerView adds it to the parent.
        return new NavaratriViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.navaratrivideo, parent, false));
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows.
        return videos.size();
    }

    /**
     * Keeps references to the row's views, found once when the holder is created.
     */
    class NavaratriViewHolder extends RecyclerView.ViewHolder implements g.a.a.a.a.a_2 {

        ImageView thumbnail;
        TextView titleView;
        RotateLoading progress;
        String title;
        ImageView playIcon;

        NavaratriViewHolder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.navaratrivideo);
            progress = view.findViewById(R.id.nprogress);
            titleView = view.findViewById(R.id.nplay);
            playIcon = view.findViewById(R.id.playP);
            // Set once per holder. The click reads the adapter position when the tap happens, not
            // when the row was bound.
            view.setOnClickListener(new NavaratriItemClickListener(this, NavaratriVideoAdapter.this));
        }


    }
}
