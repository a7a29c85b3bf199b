/*
 * Feeds a RecyclerView of trending videos. The constructor shuffles the given list, opens the
 * favorites database and builds one shared set of image options. Each bind then fills a row from
 * videos at that position: the like icon from the database, a thumbnail through Universal Image
 * Loader, the view count and title, and click handlers that get this adapter and the position. The
 * share handler also gets a fresh progress dialog on each bind, which
 * TrendingShareDownloadListener later shows and closes. context, favorites and videos are
 * package-visible so those helper listeners can read them.
 */
package com.zendenex.earnmoney.FullScreenNewVideo.adapters;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.zendenex.earnmoney.FullScreenNewVideo.database.DatabaseHelper;
import com.zendenex.earnmoney.FullScreenNewVideo.models.DownloadInfo;
import com.zendenex.earnmoney.FullScreenNewVideo.models.VideoListResponse;
import com.zendenex.earnmoney.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.bohush.geometricprogressview.GeometricProgressView;

/**
 * Binds videos from the list it was given. Each row gets favorite, thumbnail and share/download
 * handlers.
 */
public class TrendingVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Passed to DatabaseHelper and to each ProgressDialog, and read by the share listener for
     * FileProvider, startActivity and the toast.
     */
    Context context;
    /**
     * Built once in the constructor and reused for every thumbnail load.
     */
    private com.nostra13.universalimageloader.core.DisplayImageOptions imageOptions;
    /**
     * Queried by isVideoLiked on every bind and written by insertDownloadVideo after a completed
     * download.
     */
    DatabaseHelper favorites;
    /**
     * The same list object the caller passed, shuffled in place; getItemCount and every position
     * index read from it.
     */
    List<VideoListResponse.VideoItem> videos;
    private VideoActionListener listener;

    /**
     * Loaded once in the constructor from getLikedVideos and never refreshed by this class.
     */
    private ArrayList<DownloadInfo> likedVideos;

    public TrendingVideoAdapter(Context ctx, List<VideoListResponse.VideoItem> items, VideoActionListener actionListener) {
        this.context = ctx;
        this.listener = actionListener;
        this.videos = items;
        // Shuffles the caller's list in place, since videos is the same reference. The caller sees
        // the new order, and every position refers to it.
        Collections.shuffle(this.videos);
        this.favorites = new DatabaseHelper(ctx);
        // The liked snapshot is taken only here, while each bind asks the database again for the
        // like icon.
        this.likedVideos = this.favorites.getLikedVideos();

        com.nostra13.universalimageloader.core.DisplayImageOptions.Builder optionsBuilder = new com.nostra13.universalimageloader.core.DisplayImageOptions.Builder();
        // Thumbnails are cached in memory and on disk, show the dark card color while loading, and
        // decode as ARGB_8888, which uses 4 bytes per pixel.
        optionsBuilder.cacheInMemory(true);
        optionsBuilder.showImageOnLoading(R.color.cardview_dark_background);
        optionsBuilder.cacheOnDisk(true);
        optionsBuilder.bitmapConfig(Bitmap.Config.ARGB_8888);
        this.imageOptions = optionsBuilder.build();
    }

    @Override
    public int getItemCount() {
        // Counts only the video items, so no extra slots are reserved for ad rows.
        return this.videos.size();
    }

    @Override
    public NativeAdViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType 1 gives an ad row; any other value gives a video row.
        if (viewType == 1) {
            // attachToRoot is false because the RecyclerView attaches the view itself, while
            // parent still supplies the layout params.
            View nativeAdView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_native_ad, parent, false);
            return new NativeAdViewHolder(nativeAdView);
        }
        // getItemViewType is not overridden, so the default type 0 makes every created row a video
        // row.
        View videoView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_list, parent, false);
        return new VideoViewHolder(videoView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Requires a VideoViewHolder, so rows created with viewType 1 cannot be bound here.
        VideoViewHolder videoHolder = (VideoViewHolder) holder;
        // A position at or past the list end leaves the recycled row unchanged instead of failing
        // on get().
        if (position < this.videos.size()) {
            // Check favorite status
            if (this.favorites.isVideoLiked(String.valueOf(this.videos.get(position).getVideoId()))) {
                // Liked state is keyed by the id string (42 → "42"). Setting an icon in both
                // branches stops a recycled row keeping the previous item's icon.
                videoHolder.likeButton.setImageResource(R.drawable.ic_favrouit);
            } else {
                videoHolder.likeButton.setImageResource(R.drawable.ic_icon_unfavouritee);
            }

            // Replaces any whole-row tap handler a recycled row kept from its previous item.
            videoHolder.bindClick(position, this.listener, videoHolder);

            // Load thumbnail image and set up progress tracking
            if (this.videos.get(position).getThumbUrl() != null) {
                // Runs only for a non-null thumbUrl. Otherwise the recycled holder's pending load is
                // cancelled and its image cleared.
                com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(
                        this.videos.get(position).getThumbUrl(),
                        videoHolder.thumbView,
                        this.imageOptions,
                        new NativeVideoLoadingListener(this, videoHolder),
                        new NativeVideoProgressListener(this)
                );
            } else {
                com.nostra13.universalimageloader.core.ImageLoader.getInstance().cancelDisplayTask(videoHolder.thumbView);
                videoHolder.thumbView.setImageDrawable(null);
            }

            // views is a String, so the text overload is used. An int here would be read as a
            // string resource id.
            videoHolder.viewsText.setText(this.videos.get(position).getViews());
            videoHolder.videoTitleText.setText(this.videos.get(position).getVideoTitle());

            // Favorite button click handler
            videoHolder.likeButton.setOnClickListener(new NativeFavouriteClickListener(this, position, videoHolder));

            // Share/download button
            ProgressDialog progressDialog = new ProgressDialog(this.context);
            // A new dialog is built on every bind and handed only to this row's listener. It is
            // non-cancelable, so the user cannot dismiss it during the download.
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Downloading video");

            // The listener gets this bind's position and dialog; when the row is bound again, both
            // are replaced by a new listener.
            videoHolder.shareLayout.setOnClickListener(new TrendingDownloadClickListener(this, position, progressDialog));
        }
    }

    /**
     * Holder for ad rows and base of VideoViewHolder. Any id missing from the inflated layout
     * leaves its field null.
     */
    public static class NativeAdViewHolder extends RecyclerView.ViewHolder {
        /**
         * Ad views are looked up once in the constructor and kept for the holder's lifetime.
         */
        MediaView mediaView;
        TextView titleText;
        TextView bodyText;
        TextView socialContextText;
        TextView sponsoredLabel;
        Button callToActionButton;
        AdIconView adIcon;
        LinearLayout choicesContainer;

        NativeAdViewHolder(View itemView) {
            super(itemView);
            this.mediaView = (MediaView) itemView.findViewById(R.id.native_ad_media);
            this.titleText = (TextView) itemView.findViewById(R.id.native_ad_title);
            this.bodyText = (TextView) itemView.findViewById(R.id.native_ad_body);
            this.socialContextText = (TextView) itemView.findViewById(R.id.native_ad_social_context);
            this.sponsoredLabel = (TextView) itemView.findViewById(R.id.native_ad_sponsored_label);
            this.callToActionButton = (Button) itemView.findViewById(R.id.native_ad_call_to_action);
            this.adIcon = (AdIconView) itemView.findViewById(R.id.native_ad_icon);
            this.choicesContainer = (LinearLayout) itemView.findViewById(R.id.ad_choices_container);
        }

        /**
         * Sets a whole-row tap handler that forwards to listener.
         */
        public void bindClick(int position, VideoActionListener listener, VideoViewHolder viewHolder) {
            // The position and viewHolder arguments are not passed on; ItemClickListener receives
            // only this holder and the listener.
            this.itemView.setOnClickListener(new ItemClickListener(this, listener));
        }
    }

    /**
     * The super constructor also looks up the ad ids in item_video_list, and any that layout lacks
     * stay null.
     */
    class VideoViewHolder extends NativeAdViewHolder {
        /**
         * Of these views, onBindViewHolder uses thumbView, viewsText, videoTitleText, likeButton
         * and shareLayout.
         */
        ImageView thumbView;
        GeometricProgressView progressView;
        TextView videoTitleText;
        LinearLayout shareLayout;
        ProgressBar progressBar;
        ImageView icon;
        RelativeLayout progressLayout;
        TextView viewsText;
        ImageView likeButton;
        TextView statusText;

        /**
         * Each cast assumes the view type the layout uses for that id, and a mismatch throws
         * ClassCastException when the holder is created.
         */
        public VideoViewHolder(View itemView) {
            super(itemView);
            this.icon = (ImageView) itemView.findViewById(R.id.icon);
            this.videoTitleText = (TextView) itemView.findViewById(R.id.text_titale);
            this.likeButton = (ImageView) itemView.findViewById(R.id.img_like_video);
            this.viewsText = (TextView) itemView.findViewById(R.id.txt_view_video);
            this.progressBar = (ProgressBar) itemView.findViewById(R.id.download_progressbar);
            this.statusText = (TextView) itemView.findViewById(R.id.txt_download_status);
            this.progressLayout = (RelativeLayout) itemView.findViewById(R.id.rlout_download_progress);
            this.thumbView = (ImageView) itemView.findViewById(R.id.img_video_thumb);
            this.shareLayout = (LinearLayout) itemView.findViewById(R.id.lout_share1);
            this.progressView = (GeometricProgressView) itemView.findViewById(R.id.progress_bar);
        }
    }

    /**
     * Supplied by the adapter's creator and handed to every row for whole-row taps.
     */
    public interface VideoActionListener {
        /**
         * ItemClickListener calls this with the tapped row's position and delayed set to true.
         */
        void onItemAction(int position, boolean delayed);
    }
}
