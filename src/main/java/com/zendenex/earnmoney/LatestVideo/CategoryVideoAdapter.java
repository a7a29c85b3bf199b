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
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Adapter for category rows. Each row shows a title and eight thumbnails taken from one
 * VideoModel, and a null entry becomes a progress row.
 */
public class CategoryVideoAdapter extends RecyclerView.Adapter<CategoryVideoAdapter.BaseViewHolder> {

    Context context;
    private ArrayList<VideoModel> videos;
    private ArrayList<String> titles;
    private ArrayList<String> subtitles;
    private ArrayList<String> categories;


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
     * Holds eight thumbnail slots and two click areas that open the same screen.
     */
    public class CategoryViewHolder extends BaseViewHolder {
        ImageView thumbnail1;
        ImageView thumbnail2;
        ImageView thumbnail3;
        ImageView thumbnail4;
        ImageView thumbnail5;
        ImageView thumbnail6;
        ImageView thumbnail7;
        ImageView thumbnail8;
        LinearLayout detailClickArea;
        LinearLayout itemClickArea;
        TextView title;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            thumbnail1 = (ImageView) itemView.findViewById(R.id.imgThumbVideo1);
            thumbnail2 = (ImageView) itemView.findViewById(R.id.imgThumbVideo2);
            thumbnail3 = (ImageView) itemView.findViewById(R.id.imgThumbVideo3);
            thumbnail4 = (ImageView) itemView.findViewById(R.id.imgThumbVideo4);
            thumbnail5 = (ImageView) itemView.findViewById(R.id.imgThumbVideo5);
            thumbnail6 = (ImageView) itemView.findViewById(R.id.imgThumbVideo6);
            thumbnail7 = (ImageView) itemView.findViewById(R.id.imgThumbVideo7);
            thumbnail8 = (ImageView) itemView.findViewById(R.id.imgThumbVideo8);
            title = (TextView) itemView.findViewById(R.id.tvTitle);
            itemClickArea = (LinearLayout) itemView.findViewById(R.id.layoutItemClicked);
            detailClickArea = (LinearLayout) itemView.findViewById(R.id.llClick);
        }
    }

    public CategoryVideoAdapter(Context context, ArrayList<VideoModel> videos, ArrayList<String> titles, ArrayList<String> subtitles, ArrayList<String> categories) {
        this.context = context;
        this.videos = videos;
        this.titles = titles;
        this.subtitles = subtitles;
        this.categories = categories;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (holder.getItemViewType() != VIEW_TYPE_LOADING) {
        // The entry is read without a null check, and the cast below assumes this holder was built
        // as a CategoryViewHolder.
        final VideoModel video = videos.get(position);
        CategoryViewHolder holderItem = (CategoryViewHolder) holder;

            System.out.println("JSONArray....................123........."+video.getTitle());

            System.out.println("ThumbImage1........................................." + video.getDescription());
            // Concatenating with "" shows the text "null" when the title is null.
            holderItem.title.setText(video.getTitle() + "");
            holderItem.title.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
            // Each getter below is passed to Picasso as an image source, one per slot from 1 to 8.
            // The order of the getters decides which thumbnail goes where.
            Picasso.get().load(video.getDescription()).into(holderItem.thumbnail1);

            Picasso.get().load(video.getDuration()).into(holderItem.thumbnail2);

            Picasso.get().load(video.getResolution()).into(holderItem.thumbnail3);

            Picasso.get().load(video.getViewCount()).into(holderItem.thumbnail4);

            Picasso.get().load(video.getUploadDate()).into(holderItem.thumbnail5);

            Picasso.get().load(video.getAuthor()).into(holderItem.thumbnail6);

            Picasso.get().load(video.getCategory()).into(holderItem.thumbnail7);

            Picasso.get().load(video.getLanguage()).into(holderItem.thumbnail8);


            // Both listeners capture the bound video, so a recycled holder gets new listeners on
            // every bind.
            holderItem.itemClickArea.setOnClickListener(new VideoItemClickListener(CategoryVideoAdapter.this, video));
            holderItem.detailClickArea.setOnClickListener(new VideoDetailClickListener(CategoryVideoAdapter.this, video));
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
                return new CategoryViewHolder(LayoutInflater.from(context).inflate(R.layout.list_item_category, parent, false));
            }
            case VIEW_TYPE_LOADING: {
                return new ProgressViewHolder(LayoutInflater.from(context).inflate(R.layout.screen_progress, parent, false));
            }
        }
        return null;
    }
}
