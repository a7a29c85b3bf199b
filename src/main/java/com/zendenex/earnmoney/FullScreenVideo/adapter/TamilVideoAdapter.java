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

import com.zendenex.earnmoney.FullScreenVideo.model.TamilVideoItem;
import com.zendenex.earnmoney.R;
import com.victor.loading.rotate.RotateLoading;

import java.util.List;

/**
 * Keeps the list by reference, not a copy. TamilItemClickListener reads it directly, so it must be
 * non-null.
 */
public class TamilVideoAdapter extends RecyclerView.Adapter<TamilVideoAdapter.TamilViewHolder>
{
    List<TamilVideoItem> videos;
    private Context context;
    private e.g.a.b.d_2 displayOptions;

    public TamilVideoAdapter(List<TamilVideoItem> videos, Context context) {
        this.videos = videos;
        this.context = context;
        // These options are built once and shared by every bind.
        e.g.a.b.d_2.a_2 builder = new e.g.a.b.d_2.a_2();
        builder.a(true);
        builder.b(R.color.cardview_dark_background).b(true).a(Bitmap.Config.ARGB_8888);
        displayOptions = builder.a();
    }


    // Rebinds the holder at its current position.
    @Override
    public void b(TamilViewHolder holder) {
        super.b(holder);
        onBindViewHolder(holder, holder.i());
    }

    // Rebinds the holder at its current position.
    @Override
    public void d(TamilViewHolder holder) {
        super.d(holder);
        onBindViewHolder(holder, holder.i());
    }

    @Override
    public void onBindViewHolder(TamilViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.progress.a();

        // A new NavaratriImageLoadListener is created on each bind and tied to this holder, so its
        // callbacks update this row.
        e.g.a.b.e_2.a().a(videos.get(position).getThumbnailUrl(), holder.thumbnail, displayOptions, new NavaratriImageLoadListener(this, holder), new TamilEmptyImageListener());
        // Cabin.ttf must exist in assets. The typeface is loaded again on every bind.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "Cabin.ttf");

        holder.title = videos.get(position).getTitle();
        holder.titleView.setText(holder.title);
        holder.titleView.setTypeface(typeface);

    }

    /**
     * Every callback it receives is ignored.
     */
    class TamilEmptyImageListener implements e.g.a.b.f.b_2 {

        @Override
        public void a(String imageUri, View view, int current, int total) {
        }
    }

    // Rebinds the holder at its current position.
    @Override
    public void c(TamilViewHolder holder) {
        super.c(holder);
        onBindViewHolder(holder, holder.i());
    }

    @Override
    public TamilViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row view itself.
        return new TamilViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.tamilvideo, parent, false));
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    class TamilViewHolder extends RecyclerView.ViewHolder implements g.a.a.a.a.a_2 {

        ImageView thumbnail;
        TextView titleView;
        RotateLoading progress;
        String title;
        ImageView playIcon;

        TamilViewHolder(View view) {
            super(view);
            // These ids must exist in tamilvideo. Otherwise the field stays null and the next bind
            // throws.
            thumbnail = view.findViewById(R.id.tamilvideo);
            progress = view.findViewById(R.id.tprogress);
            titleView = view.findViewById(R.id.tplay);
            playIcon = view.findViewById(R.id.playT);
            // This listener is attached once per holder, so the clicked item is looked up at click
            // time.
            view.setOnClickListener(new TamilItemClickListener(this, TamilVideoAdapter.this));
        }


    }
}
