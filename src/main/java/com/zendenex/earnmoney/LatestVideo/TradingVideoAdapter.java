package com.zendenex.earnmoney.LatestVideo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.zendenex.earnmoney.FullScreenVideo.VideoModel;
import com.zendenex.earnmoney.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Adapter for a single-column, full-width video list. A null entry in the list is shown as a
 * progress row instead of a video.
 */
public class TradingVideoAdapter extends RecyclerView.Adapter<TradingVideoAdapter.BaseViewHolder> {

    Context context;
    private ArrayList<VideoModel> videos;

    public class BaseViewHolder extends RecyclerView.ViewHolder {

        public BaseViewHolder(View itemView) {
            super(itemView);
        }
    }


    /**
     * Each row is sized once, when the holder is created, from the screen metrics rather than from
     * the parent's size.
     */
    public class VideoViewHolder extends BaseViewHolder {

        ImageView thumbImage;
        LinearLayout itemLayout;
        private final int itemWidth, itemHeight;

        public VideoViewHolder(View itemView) {
            super(itemView);
            thumbImage = (ImageView) itemView.findViewById(R.id.imgThumbVideo);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.layoutItemClicked);
            int screenWidth = this.itemView.getResources().getDisplayMetrics().widthPixels;
            int screenHeight = this.itemView.getResources().getDisplayMetrics().heightPixels;
            int padding = this.itemView.getResources().getDimensionPixelSize(R.dimen.inline_padding);
            itemWidth = screenWidth;
            // Half the screen height after removing padding at top and bottom. For example, a
            // 1080x1920 screen with 16px padding gives (1920 - 32) / 2 = 944.
            itemHeight = (screenHeight - 2 * padding) / 2;
            System.out.println("mHeight..................................." + itemHeight + ":....." + itemWidth);
            // Moves the height a third of the way toward the width. With the numbers above, 944 -
            // (944 - 1080) / 3 = 944 + 45 = 989, because integer division truncates toward zero.
            int mHeight = itemHeight - ((itemHeight - itemWidth) / 3);
            ViewGroup.LayoutParams params = itemLayout.getLayoutParams();
            params.height = mHeight;
            params.width = itemWidth;
            itemLayout.setLayoutParams(params);
        }
    }

    public class ProgressViewHolder extends BaseViewHolder {
        public ProgressBar progressBar;

        public ProgressViewHolder(View v) {
            super(v);
            progressBar = (ProgressBar) v.findViewById(R.id.progressBar);
        }
    }

    public TradingVideoAdapter(Context context, ArrayList<VideoModel> videos) {
        this.context = context;
        this.videos = videos;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (holder.getItemViewType() != VIEW_TYPE_LOADING) {
            // The entry is read without a null check, and the cast below assumes this holder was
            // built as a VideoViewHolder.
            final VideoModel video = videos.get(position);
            VideoViewHolder holderItem = (VideoViewHolder) holder;
            Picasso.get().load(video.getThumbImage()).into(holderItem.thumbImage);
            holderItem.itemLayout.setOnClickListener(new VideoClickListener(this, video));
        }
    }

    final static int VIEW_TYPE_LOADING = 0;
    final static int VIEW_TYPE_ITEM = 1;

    @Override
    public int getItemViewType(int pos) {
        // A null entry marks the loading row. Every other entry is a video.
        return videos.get(pos) != null ? VIEW_TYPE_ITEM : VIEW_TYPE_LOADING;
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_ITEM:
                return new VideoViewHolder(LayoutInflater.from(context).inflate(R.layout.list_item_trading, parent, false));
            case VIEW_TYPE_LOADING:
                return new ProgressViewHolder(LayoutInflater.from(context).inflate(R.layout.screen_progress, parent, false));
        }
        return null;
    }

    /**
     * Redraws every row after the backing list was changed in place.
     */
    public void refresh() {
        notifyDataSetChanged();
    }
}
