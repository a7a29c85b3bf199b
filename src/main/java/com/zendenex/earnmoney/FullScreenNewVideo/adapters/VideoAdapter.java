/*
 * Shows video rows, each with a thumbnail, title, view count, like toggle and a share button that
 * downloads first. VideoViewHolder extends AdViewHolder, so every row also gets a whole-row
 * ToggleClickListener. Helper listeners get the adapter and a position and reach its package-level
 * fields directly: videos, favouriteStore and context. FavouriteClickListener and
 * ShareDownloadListener write to favouriteStore, and ShareDownloadListener uses context for
 * FileProvider and startActivity.
 */
package com.zendenex.earnmoney.FullScreenNewVideo.adapters;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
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
import com.zendenex.earnmoney.R;
import com.zendenex.earnmoney.FullScreenNewVideo.database.DatabaseHelper;
import com.zendenex.earnmoney.FullScreenNewVideo.models.DownloadInfo;
import com.zendenex.earnmoney.FullScreenNewVideo.models.VideoPageResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.bohush.geometricprogressview.GeometricProgressView;

public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read once from the store in the constructor; the like icons are set from isVideoLiked
     * instead.
     */
    private ArrayList<DownloadInfo> likedVideos;
    Context context;
    /**
     * Shared with FavouriteClickListener and ShareDownloadListener, which insert and remove rows
     * through it.
     */
    DatabaseHelper favouriteStore;
    private OnVideoActionListener actionListener;
    private com.nostra13.universalimageloader.core.DisplayImageOptions imageOptions;
    /**
     * This is the caller's list object, shuffled in place. Listeners index it by the position
     * captured at bind time.
     */
    List<VideoPageResponse.VideoInfo> videos;


    /**
     * Adds the video row views on top of the ad view lookups done by the AdViewHolder constructor.
     */
    public class VideoViewHolder extends VideoAdapter.AdViewHolder {
        ImageView iconView;
        ImageView likeIcon;
        LinearLayout likeLayout;
        TextView downloadStatusView;
        ProgressBar downloadProgressBar;
        GeometricProgressView progressView;
        RelativeLayout downloadLayout;
        ImageView thumbView;
        TextView titleView;
        TextView viewCountView;
        LinearLayout shareLayout;


        public VideoViewHolder(View itemView) {
            super(itemView);
            likeIcon = itemView.findViewById(R.id.img_like_video);
            titleView = itemView.findViewById(R.id.text_titale);
            iconView = itemView.findViewById(R.id.icon);
            viewCountView = itemView.findViewById(R.id.txt_view_video);
            progressView = itemView.findViewById(R.id.progress_bar);
            downloadProgressBar = itemView.findViewById(R.id.download_progressbar);
            downloadStatusView = itemView.findViewById(R.id.txt_download_status);
            downloadLayout = itemView.findViewById(R.id.rlout_download_progress);
            thumbView = itemView.findViewById(R.id.img_video_thumb);
            likeLayout = itemView.findViewById(R.id.rlout_like);
            shareLayout = itemView.findViewById(R.id.lout_share1);

        }

    }

    public interface OnVideoActionListener {
        /**
         * ToggleClickListener passes true for even positions and false for odd ones.
         */
        void onItemToggle(int position, boolean delayed);
    }

    /**
     * Base holder that looks up native ad views by id. VideoViewHolder extends it, and bindClick
     * is called on it.
     */
    public static class AdViewHolder extends RecyclerView.ViewHolder {
        TextView adBodyView;
        Button callToActionButton;
        TextView adTitleView;
        AdIconView adIconView;
        TextView adSocialContextView;
        TextView adSponsoredLabelView;
        LinearLayout choicesContainer;
        MediaView mediaView;


        AdViewHolder(View view) {
            super(view);
            mediaView = view.findViewById(R.id.native_ad_media);
            adTitleView = view.findViewById(R.id.native_ad_title);
            adBodyView = view.findViewById(R.id.native_ad_body);
            adSocialContextView = view.findViewById(R.id.native_ad_social_context);
            adSponsoredLabelView = view.findViewById(R.id.native_ad_sponsored_label);
            callToActionButton = view.findViewById(R.id.native_ad_call_to_action);
            adIconView = view.findViewById(R.id.native_ad_icon);
            choicesContainer = view.findViewById(R.id.ad_choices_container);
        }

        /**
         * The previous row click listener is replaced, so a recycled view reports its new
         * position.
         */
        public void bindClick(int position, OnVideoActionListener listener, VideoViewHolder viewHolder) {
            this.itemView.setOnClickListener(new ToggleClickListener(this, position, listener));
        }
    }

    public VideoAdapter(Context context, List<VideoPageResponse.VideoInfo> videos, OnVideoActionListener onVideoActionListener) {
        this.context = context;
        this.actionListener = onVideoActionListener;
        this.videos = videos;
        this.favouriteStore = new DatabaseHelper(context);
        // Collections.shuffle reorders the given list itself, so the caller also sees the new
        // order, and all positions refer to it.
        Collections.shuffle(videos);
        this.likedVideos = this.favouriteStore.getLikedVideos();
        // Built once and reused for every thumbnail. It caches in memory and on disk, shows a dark
        // colour while loading, and decodes as ARGB_8888.
        com.nostra13.universalimageloader.core.DisplayImageOptions.Builder builder = new com.nostra13.universalimageloader.core.DisplayImageOptions.Builder();
        builder.cacheInMemory(true);
        builder.showImageOnLoading(R.color.cardview_dark_background);
        builder.cacheOnDisk(true);
        builder.bitmapConfig(Bitmap.Config.ARGB_8888);
        this.imageOptions = builder.build();
    }

    @Override
    public int getItemCount() {
        return this.videos.size();
    }

    @Override
    public AdViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // A VideoViewHolder is returned for every view type, which keeps the cast in
        // onBindViewHolder valid.
        return new VideoViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_video_list, viewGroup, false));
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        VideoViewHolder videoViewHolder = (VideoViewHolder) holder;

        if (i < this.videos.size()) {

            // The like icon comes from the database on each bind, so a recycled row shows the
            // current state, not the previous row's.
            if (this.favouriteStore.isVideoLiked(String.valueOf(this.videos.get(i).getVideoId()))) {
                videoViewHolder.likeIcon.setImageResource(R.drawable.ic_icon_favouritess);
            } else {
                videoViewHolder.likeIcon.setImageResource(R.drawable.ic_icon_unfavouritee);
            }
            // Rows with a null thumbnail url skip the load and clear the recycled image. Other urls
            // are trimmed before they are requested.
            if (videos.get(i).getThumbUrl() != null) {
                com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(this.videos.get(i).getThumbUrl().trim(), videoViewHolder.thumbView, this.imageOptions, new VideoLoadingListener(this, videoViewHolder), new VideoLoadingProgressListener(this));

            } else {
                com.nostra13.universalimageloader.core.ImageLoader.getInstance().cancelDisplayTask(videoViewHolder.thumbView);
                videoViewHolder.thumbView.setImageDrawable(null);
            }

            // Both typefaces are created from assets on every bind.
            Typeface mediumTypeface = Typeface.createFromAsset(this.context.getAssets(), "Roboto-Medium.ttf");
            Typeface regularTypeface = Typeface.createFromAsset(this.context.getAssets(), "Roboto-Regular.ttf");
            videoViewHolder.titleView.setTypeface(mediumTypeface);
            videoViewHolder.viewCountView.setTypeface(regularTypeface);
            videoViewHolder.bindClick(i, this.actionListener, videoViewHolder);
            videoViewHolder.viewCountView.setText(this.videos.get(i).getViews());
            videoViewHolder.titleView.setText(this.videos.get(i).getVideoTitle());

            // A new favourite listener bound to i replaces the one left on a recycled holder.
            videoViewHolder.likeLayout.setOnClickListener(new FavouriteClickListener(this, i, videoViewHolder));
            // Each bind gets its own dialog. Back cannot dismiss it, and ShareDownloadListener
            // shows it at task start and cancels it at task end.
            ProgressDialog progressDialog = new ProgressDialog(this.context);
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Downloading video");
            videoViewHolder.shareLayout.setOnClickListener(new DownloadClickListener(this, i, progressDialog));

        }
    }


}
