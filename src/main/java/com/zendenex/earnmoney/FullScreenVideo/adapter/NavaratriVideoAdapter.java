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

import com.zendenex.earnmoney.FullScreenVideo.model.NavaratriVideoItem;
import com.zendenex.earnmoney.R;
import com.victor.loading.rotate.RotateLoading;

import java.util.List;

/**
 * Keeps the list by reference, not a copy. NavaratriItemClickListener reads it directly, so it
 * must be non-null.
 */
public class NavaratriVideoAdapter extends RecyclerView.Adapter<NavaratriVideoAdapter.NavaratriViewHolder>
{

    List<NavaratriVideoItem> videos;
    private Context context;
    private e.g.a.b.d_2 displayOptions;

    public NavaratriVideoAdapter(List<NavaratriVideoItem> videos, Context context) {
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
    public void b(NavaratriViewHolder holder) {
        super.b(holder);
        onBindViewHolder(holder, holder.i());
    }

    // Rebinds the holder at its current position.
    @Override
    public void d(NavaratriViewHolder holder) {
        super.d(holder);
        onBindViewHolder(holder, holder.i());
    }

    @Override
    public void onBindViewHolder(NavaratriViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.progress.a();

        // A new MarathiImageLoadListener is created on each bind and tied to this holder, so its
        // callbacks update this row.
        e.g.a.b.e_2.a().a(videos.get(position).getThumbnailUrl(), holder.thumbnail, displayOptions, new MarathiImageLoadListener(this, holder), new NavaratriEmptyImageListener());
        // Cabin.ttf must exist in assets. The typeface is loaded again on every bind.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "Cabin.ttf");

        holder.title = videos.get(position).getTitle();
        holder.titleView.setText(holder.title);
        holder.titleView.setTypeface(typeface);

    }

    /**
     * Every callback it receives is ignored.
     */
    class NavaratriEmptyImageListener implements e.g.a.b.f.b_2 {

        @Override
        public void a(String imageUri, View view, int current, int total) {
        }
    }

    // Rebinds the holder at its current position.
    @Override
    public void c(NavaratriViewHolder holder) {
        super.c(holder);
        onBindViewHolder(holder, holder.i());
    }

    @Override
    public NavaratriViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row view itself.
        return new NavaratriViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.navaratrivideo, parent, false));
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    class NavaratriViewHolder extends RecyclerView.ViewHolder implements g.a.a.a.a.a_2 {

        ImageView thumbnail;
        TextView titleView;
        RotateLoading progress;
        String title;
        ImageView playIcon;

        NavaratriViewHolder(View view) {
            super(view);
            // These ids must exist in navaratrivideo. Otherwise the field stays null and the next
            // bind throws.
            thumbnail = view.findViewById(R.id.navaratrivideo);
            progress = view.findViewById(R.id.nprogress);
            titleView = view.findViewById(R.id.nplay);
            playIcon = view.findViewById(R.id.playP);
            // This listener is attached once per holder, so the clicked item is looked up at click
            // time, not at bind.
            view.setOnClickListener(new NavaratriItemClickListener(this, NavaratriVideoAdapter.this));
        }


    }
}
