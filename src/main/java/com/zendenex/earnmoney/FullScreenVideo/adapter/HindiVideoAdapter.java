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

import com.zendenex.earnmoney.FullScreenVideo.data.HindiVideoItem;
import com.zendenex.earnmoney.R;
import com.victor.loading.rotate.RotateLoading;

import java.util.List;

/**
 * The items list is kept by reference, so its size and order follow the owning fragment's changes.
 */
public class HindiVideoAdapter extends RecyclerView.a_2<HindiVideoAdapter.HindiViewHolder> {

    private e.g.a.b.d_2 displayOptions;
    List<HindiVideoItem> items;
    private Context context;

    public HindiVideoAdapter(List<HindiVideoItem> items, Context context) {
        // Display options are built once per adapter and shared by every bind.
        e.g.a.b.d_2.a_2 builder = new e.g.a.b.d_2.a_2();
        builder.a(true);
        builder.b(R.color.cardview_dark_background);
        builder.b(true);
        // ARGB_8888 takes 4 bytes per pixel, so a 320x180 thumbnail uses 320*180*4 = 230,400
        // bytes.
        builder.a(Bitmap.Config.ARGB_8888);
        this.displayOptions = builder.a();
        this.items = items;
        this.context = context;
    }

    @Override
    public void b(HindiViewHolder holder) {
        super.b(holder);
        // Rebinds at holder.i(). items.get throws if that index is outside 0 to size-1.
        b(holder, holder.i());
    }

    @Override
    public void d(HindiViewHolder holder) {
        super.d((HindiVideoAdapter.HindiViewHolder) holder);
        // Rebinds at holder.i(), the same index rule as above.
        b(holder, holder.i());
    }

    @Override
    public void b(HindiViewHolder holder, @SuppressLint("RecyclerView") int pos) {
        ((HindiVideoAdapter.HindiViewHolder) holder).progress.a();
        // Each bind makes a fresh listener tied to this holder.
        e.g.a.b.e_2.a().a(this.items.get(pos).getThumbnailUrl(), holder.thumbnail, this.displayOptions, new HindiThumbnailListener(this, holder), new HindiNoOpLoadingListener());
        // Cabin.ttf must be in assets, or createFromAsset throws. The file is read again on every
        // bind.
        Typeface typeface = Typeface.createFromAsset(this.context.getAssets(), "Cabin.ttf");
        holder.title = this.items.get(pos).getTitle();
        holder.titleView.setText(holder.title);
        ((HindiVideoAdapter.HindiViewHolder) holder).titleView.setTypeface(typeface);
    }

    @Override
    public void c(HindiViewHolder holder) {
        super.c(holder);
        // Rebinds at holder.i(), the same index rule as above.
        b(holder, holder.i());
    }

    @Override
    public HindiViewHolder b(ViewGroup parent, int viewType) {
        return new HindiVideoAdapter.HindiViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.hindivideo, parent, false));
    }

    @Override
    public int a() {
        return this.items.size();
    }

    class HindiViewHolder extends RecyclerView.x implements g.a.a.a.a.a_2 {
        String title;
        ImageView thumbnail;
        RotateLoading progress;
        TextView titleView;
        ImageView playIcon;

        HindiViewHolder(View view) {
            super(view);
            this.thumbnail = view.findViewById(R.id.lovevideo);
            this.progress = view.findViewById(R.id.lprogress);
            this.titleView = view.findViewById(R.id.lplay);
            playIcon = view.findViewById(R.id.playH);
            // Set once per holder. The item is looked up when clicked, so it follows rebinding.
            view.setOnClickListener(new HindiVideoClickListener(this, HindiVideoAdapter.this));

        }
    }

    /**
     * Receives the current and total progress and ignores both.
     */
    class HindiNoOpLoadingListener implements e.g.a.b.f.b_2 {
        @Override
        public void a(String str, View view, int current, int total) {
        }
    }
}
