/*
 * Binds a list of video models to a RecyclerView using two row kinds. A null entry becomes a
 * progress row, and any other entry becomes a video tile with a Picasso thumbnail and a title
 * taken from the video path. getItemViewType picks the kind, onCreateViewHolder inflates the
 * matching holder, and onBindViewHolder fills only video tiles. The adapter keeps the caller's
 * list object, so callers change that list in place and then call refresh or notifyDataSetChanged.
 */
package com.zendenex.earnmoney.LatestVideo;

import android.content.Context;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zendenex.earnmoney.FullScreenVideo.VideoModel;
import com.zendenex.earnmoney.R;

import java.util.ArrayList;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.BaseViewHolder> {
    Context context;
    /**
     * The constructor stores this reference without copying it, so outside edits appear after a
     * notify call.
     */
    private ArrayList<VideoModel> videos;

    public VideoAdapter(Context context, ArrayList<VideoModel> arrayList) {
        this.context = context;
        this.videos = arrayList;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder baseViewHolder, int position) {
        // Progress rows (type 0) have nothing to bind.
        if (baseViewHolder.getItemViewType() == 1) {
            VideoModel videoModel = this.videos.get(position);
            final VideoViewHolder videoViewHolder = (VideoViewHolder) baseViewHolder;
            com.squareup.picasso.Picasso.get().load(videoModel.getThumbImage()).into(videoViewHolder.thumbnail);
            try {
                // The title is the last path segment with underscores as spaces, so
                // "a/b/funny_cat.mp4" shows "funny cat.mp4". A path with no '/' is used whole, and
                // a null path hides the title.
                String title = videoModel.getVideoPath().substring(videoModel.getVideoPath().lastIndexOf('/') + 1).replace("_", " ");
                videoViewHolder.titleText.setText("" + title);
                videoViewHolder.titleText.setVisibility(View.VISIBLE);
                videoViewHolder.titleText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
            } catch (Exception exception) {
                videoViewHolder.titleText.setVisibility(View.GONE);
            }

            // Each bind sets a new listener with the model now at this position, so a recycled
            // tile's click follows its current data.
            videoViewHolder.itemLayout.setOnClickListener(new FullScreenVideoClickListener(this, videoModel));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry gives type 0, which shows the progress layout, and every other entry gives
        // type 1.
        return this.videos.get(position) != null ? 1 : 0;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // getItemViewType only yields 0 or 1. Any other view type returns null.
        if (viewType != 0) {
            if (viewType != 1) {
                return null;
            }
            return new VideoViewHolder(LayoutInflater.from(this.context).inflate(R.layout.list_item_letest_new, viewGroup, false));
        }
        return new ProgressViewHolder(LayoutInflater.from(this.context).inflate(R.layout.screen_progress, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        // The count includes null entries, so each progress row takes up a position.
        return this.videos.size();
    }

    public class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View view) {
            super(view);
        }
    }

    public class ProgressViewHolder extends BaseViewHolder {
        public ProgressBar progressBar;

        public ProgressViewHolder(View view) {
            super(view);
            this.progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        }
    }

    public class VideoViewHolder extends BaseViewHolder {
        private final int itemHeight;
        private final int itemWidth;
        ImageView thumbnail;
        TextView titleText;
        LinearLayout itemLayout;

        public VideoViewHolder(View view) {
            super(view);
            this.thumbnail = (ImageView) view.findViewById(R.id.imgThumbVideo);
            this.titleText = (TextView) view.findViewById(R.id.tvTitle);

            this.itemLayout = (LinearLayout) view.findViewById(R.id.layoutItemClicked);
            int screenWidth = itemView.getResources().getDisplayMetrics().widthPixels;
            int screenHeight = itemView.getResources().getDisplayMetrics().heightPixels;
            int inlinePadding = itemView.getResources().getDimensionPixelSize(R.dimen.inline_padding) * 2;
            // Each tile is half the screen width after padding on both sides. For example, 1080 px
            // wide with 16 px padding gives (1080 - 32) / 2 = 524.
            this.itemWidth = (screenWidth - inlinePadding) / 2;
            this.itemHeight = (screenHeight - inlinePadding) / 2;
            System.out.println("mHeight..................................." + itemHeight + ":....." + itemWidth);
            // The height moves half the usable screen height one third of the way toward the
            // width. For example, a 1920 px screen with 32 px padding gives 944, and 944 - (944 -
            // 524) / 3 = 804.
            final int imageHeight = itemHeight - ((itemHeight - itemWidth) / 3);
            final ViewGroup.LayoutParams layoutParams = itemLayout.getLayoutParams();
            layoutParams.height = imageHeight;
            layoutParams.width = itemWidth;
            itemLayout.setLayoutParams(layoutParams);

        }
    }

    /**
     * Redraws every row after the backing list was changed in place.
     */
    public void refresh() {
        notifyDataSetChanged();
    }
}
