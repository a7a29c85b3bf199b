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

import com.zendenex.earnmoney.FullScreenVideo.data.EnglishVideoItem;
import com.zendenex.earnmoney.R;
import com.victor.loading.rotate.RotateLoading;

import java.util.List;

/**
 * The items list is kept by reference, so its size and order follow the owning fragment's changes.
 */
public class EnglishVideoAdapter extends RecyclerView.a_2<EnglishVideoAdapter.EnglishViewHolder> {

    private e.g.a.b.d_2 displayOptions;
    List<EnglishVideoItem> items;
    private Context context;

    public EnglishVideoAdapter(List<EnglishVideoItem> items, Context context) {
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
    public void b(EnglishViewHolder holder) {
        super.b(holder);
        // Rebinds at holder.i(). items.get throws if that index is outside 0 to size-1.
        b(holder, holder.i());
    }

    @Override
    public void d(EnglishViewHolder holder) {
        super.d((EnglishVideoAdapter.EnglishViewHolder) holder);
        // Rebinds at holder.i(), the same index rule as above.
        b(holder, holder.i());
    }

    @Override
    public void b(EnglishViewHolder holder, @SuppressLint("RecyclerView") int pos) {
        holder.progress.a();
        e.g.a.b.e_2.a().a(this.items.get(pos).getThumbnailUrl(), holder.thumbnail, this.displayOptions,
                new EnglishThumbnailListener(this, holder), new EnglishNoOpLoadingListener());
        // Cabin.ttf must be in assets, or createFromAsset throws. The file is read again on every
        // bind.
        Typeface typeface = Typeface.createFromAsset(this.context.getAssets(), "Cabin.ttf");
        holder.title = this.items.get(pos).getTitle();
        holder.titleView.setText(holder.title);
        holder.titleView.setTypeface(typeface);
    }

    @Override
    public void c(EnglishViewHolder holder) {
        super.c(holder);
        // Rebinds at holder.i(), the same index rule as above.
        b(holder, holder.i());
    }

    @Override
    public EnglishViewHolder b(ViewGroup viewGroup, int i) {
        return new EnglishViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.englishvideo, viewGroup, false));
    }

    @Override
    public int a() {
        return this.items.size();
    }

    public class EnglishViewHolder extends RecyclerView.x implements g.a.a.a.a.a_2 {
        String title;
        ImageView thumbnail;
         RotateLoading progress;
        TextView titleView;
        ImageView playIcon;

        EnglishViewHolder(View view) {
            super(view);
            this.thumbnail = view.findViewById(R.id.sadvideo);
            this.progress = view.findViewById(R.id.sprogress);
            this.titleView = view.findViewById(R.id.splay);
            playIcon = view.findViewById(R.id.playE);
            // Set once per holder. The item is looked up when clicked, so it follows rebinding.
            view.setOnClickListener(new EnglishVideoClickListener(this, EnglishVideoAdapter.this));

        }


    }

    /**
     * Receives the current and total progress and ignores both.
     */
    class EnglishNoOpLoadingListener implements e.g.a.b.f.b_2 {
        @Override
        public void a(String str, View view, int current, int total) {
        }
    }
}
