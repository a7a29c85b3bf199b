/*
 * Styles and wires category rows for a RecyclerView. Selection state lives in hasSelection and
 * selectedPosition. CategoryClickListener writes both fields, calls notifyDataSetChanged, and
 * onBindViewHolder then restyles every visible row from that state. Until the first click, row 0
 * is styled as selected. After a click, only the row at selectedPosition is.
 */
package com.zendenex.earnmoney.FullScreenNewVideo.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zendenex.earnmoney.R;
import com.zendenex.earnmoney.FullScreenNewVideo.models.CategoryResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for category rows. The item count comes from categoryNames ("All" first), and titles, colours and
 * backgrounds are read by position from the parallel lists passed in.
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {
    ArrayList<Integer> backgrounds;
    /**
     * Row index of the last click; it is only read once hasSelection is true.
     */
    int selectedPosition;
    private Context context;
    private List<CategoryResponse.Category> categories;
    /**
     * Set to true by the first row click and never reset here, so the row-0 default styling
     * applies only before any click.
     */
    boolean hasSelection = false;
    private OnCategoryClickListener listener;
    ArrayList<String> categoryNames = new ArrayList<>();
    ArrayList<Integer> firstBackgrounds;
    ArrayList<Integer> textColors;

    /**
     * Each list is kept by reference, not copied. Later changes to categoryNames change
     * getItemCount.
     */
    public CategoryAdapter(ArrayList<Integer> textColors, ArrayList<Integer> backgrounds, ArrayList<Integer> firstBackgrounds, Context context, List<CategoryResponse.Category> categories, ArrayList<String> categoryNames, OnCategoryClickListener listener) {

        this.context = context;
        this.categories = categories;
        this.listener = listener;
        this.firstBackgrounds = firstBackgrounds;
        this.categoryNames = categoryNames;
        this.backgrounds = backgrounds;
        this.textColors = textColors;
    }

    @Override
    @SuppressLint("NewApi")
    public void onBindViewHolder(final CategoryAdapter.CategoryViewHolder categoryViewHolder, int i) {
        // The typeface is rebuilt from the asset on every bind. This keeps recycled holders on the
        // same font.
        categoryViewHolder.titleView.setTypeface(Typeface.createFromAsset(this.context.getAssets(), "Roboto-Regular.ttf"));
        categoryViewHolder.titleView.setText(this.categoryNames.get(i));
        // A new click listener that captures i replaces the holder's old one, so a recycled view
        // reports its current row.
        categoryViewHolder.bindClick(i, this.listener);
        // Before any click, row 0 looks selected (white text, first background), and every other
        // row reads colour and background at i + 1. Example: with 5 categories, row 5 reads index
        // 6, so textColors and backgrounds need at least 7 entries.
        if (i == 0) {
            categoryViewHolder.titleView.setTextColor(this.context.getResources().getColor(R.color.md_white_1000));
            categoryViewHolder.backgroundLayout.setBackground(this.context.getResources().getDrawable(this.firstBackgrounds.get(i)));
        } else {
            categoryViewHolder.titleView.setTextColor(this.context.getResources().getColor(this.textColors.get(i + 1)));
            categoryViewHolder.backgroundLayout.setBackground(this.context.getResources().getDrawable(this.backgrounds.get(i + 1)));
        }
        // With no click yet, the default styling above is final.
        if (!this.hasSelection) {
            return;
        }

        // After a click, the selected row takes white text and firstBackgrounds.get(i), so
        // firstBackgrounds needs an entry at every row that can be clicked.
        if (this.selectedPosition == i) {
            categoryViewHolder.titleView.setTextColor(this.context.getResources().getColor(R.color.md_white_1000));
            categoryViewHolder.backgroundLayout.setBackground(this.context.getResources().getDrawable(this.firstBackgrounds.get(i)));
            return;
        }
        // Unselected rows read index i here, not i + 1 as above. Example: after clicking row 2,
        // row 3 uses textColors.get(3) and backgrounds.get(3).
        categoryViewHolder.titleView.setTextColor(this.context.getResources().getColor(this.textColors.get(i)));
        categoryViewHolder.backgroundLayout.setBackground(this.context.getResources().getDrawable(this.backgrounds.get(i)));
    }

    @Override
    public CategoryAdapter.CategoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false because RecyclerView attaches the item view itself.
        return new CategoryViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_category, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return this.categoryNames.size();
    }


    /**
     * Notified after the adapter has updated its selection and requested a rebind.
     */
    public interface OnCategoryClickListener {
        void onCategorySelected(int position);
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        // enclosing adapter, updated by CategoryClickListener on click
        final CategoryAdapter outer = CategoryAdapter.this;
        TextView titleView;
        RelativeLayout backgroundLayout;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            backgroundLayout = itemView.findViewById(R.id.rlout_rounded_layout);
            titleView = itemView.findViewById(R.id.txt_category_name);
        }

        public void bindClick(int position, OnCategoryClickListener listener) {
            this.itemView.setOnClickListener(new CategoryClickListener(this, position, listener));
        }
    }
}
