/*
 * Click handler for one category row. It records the clicked position as the adapter's selection,
 * requests a full rebind so every row restyles, then tells the outer listener.
 */
package com.zendenex.earnmoney.FullScreenNewVideo.adapters;

import android.view.View;

class CategoryClickListener implements View.OnClickListener {
    final CategoryAdapter.CategoryViewHolder viewHolder;
    final int position;
    final CategoryAdapter.OnCategoryClickListener listener;

    CategoryClickListener(CategoryAdapter.CategoryViewHolder categoryViewHolder, int position, CategoryAdapter.OnCategoryClickListener onCategoryClickListener) {
        this.viewHolder = categoryViewHolder;
        this.position = position;
        this.listener = onCategoryClickListener;
    }

    @Override
    public void onClick(View view) {
        // The selection is stored before notifyDataSetChanged, so the rebinds it triggers already
        // see the new selectedPosition.
        this.viewHolder.outer.hasSelection = true;
        this.viewHolder.outer.selectedPosition = this.position;
        this.viewHolder.outer.notifyDataSetChanged();
        this.listener.onCategorySelected(this.position);
    }
}
