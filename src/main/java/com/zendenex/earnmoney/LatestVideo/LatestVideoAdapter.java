package com.zendenex.earnmoney.LatestVideo;

import android.content.Context;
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
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Adapter for two-column video cells. Clicking a thumbnail opens PlayVideoAllActivity.
 */
public class LatestVideoAdapter extends RecyclerView.Adapter<LatestVideoAdapter.BaseViewHolder> {

    Context context;
    private ArrayList<VideoModel> videos;



    public class ProgressViewHolder extends BaseViewHolder {
        public ProgressBar progressBar;

        public ProgressViewHolder(View v) {
            super(v);
            progressBar = (ProgressBar) v.findViewById(R.id.progressBar);
        }
    }

    public class BaseViewHolder extends RecyclerView.ViewHolder {

        public BaseViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Each cell is sized once from the screen metrics, and its title view is hidden.
     */
    public class LatestViewHolder extends BaseViewHolder {
        ImageView thumbnail;
        LinearLayout itemLayout;
        TextView titleView;
        private final int itemWidth, itemHeight;

        public LatestViewHolder(View itemView) {
            super(itemView);
            thumbnail = (ImageView) itemView.findViewById(R.id.imgThumbVideo);
            titleView = (TextView) itemView.findViewById(R.id.tvTitle);
            titleView.setVisibility(View.GONE);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.layoutItemClicked);
            int screenWidth = this.itemView.getResources().getDisplayMetrics().widthPixels;
            int screenHeight = this.itemView.getResources().getDisplayMetrics().heightPixels;
            // The padding is counted twice, once for each side.
            int padding = this.itemView.getResources().getDimensionPixelSize(R.dimen.inline_padding) * 2;
            // For example, a 1080x1920 screen with 16px padding gives a width of (1080 - 32) / 2 =
            // 524 and a height of (1920 - 32) / 2 = 944.
            itemWidth = (screenWidth -  padding) / 2;
            itemHeight = (screenHeight -  padding) / 2;
            System.out.println ("mHeight..................................."+itemHeight+":....."+itemWidth);
            // Moves the height a third of the way toward the width. With the numbers above, 944 -
            // (944 - 524) / 3 = 804.
            int mHeight = itemHeight - ((itemHeight -itemWidth) /3);
            ViewGroup.LayoutParams params = itemLayout.getLayoutParams();
            params.height = mHeight;
            params.width = itemWidth;
            itemLayout.setLayoutParams(params);
        }
    }

    public LatestVideoAdapter(Context context, ArrayList<VideoModel> videos) {
        this.context = context;
        this.videos = videos;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (holder.getItemViewType() != VIEW_TYPE_LOADING) {
            // The entry is read without a null check, and the cast below assumes this holder was
            // built as a LatestViewHolder.
            final VideoModel video = videos.get(position);
            LatestViewHolder holderItem = (LatestViewHolder) holder;

            Picasso.get().load(video.getThumbImage()).into(holderItem.thumbnail);
            holderItem.itemLayout.setOnClickListener(new PlayAllClickListener(LatestVideoAdapter.this, video));

        }
    }
    final static int VIEW_TYPE_LOADING = 0;
    final static int VIEW_TYPE_ITEM = 1;

    @Override
    public int getItemViewType(int pos) {
        // A null entry marks the loading row.
        return videos.get(pos) != null ? VIEW_TYPE_ITEM : VIEW_TYPE_LOADING;
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_ITEM: {
                return new LatestViewHolder(LayoutInflater.from(context).inflate(R.layout.list_item_letest, parent, false));
            }
            case VIEW_TYPE_LOADING: {
                return new LatestVideoAdapter.ProgressViewHolder(LayoutInflater.from(context).inflate(R.layout.screen_progress, parent, false));
            }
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
