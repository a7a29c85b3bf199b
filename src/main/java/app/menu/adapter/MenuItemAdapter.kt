/*
 * Shows menu items as RecyclerView rows: each row is inflated from layoutId, ViewHolder finds its
 * icon and title views, and binding fills them from the item at that position and attaches a
 * handler that reports clicks to listener.
 */
package app.menu.adapter

import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.menu.R

open class MenuItemAdapter(
    private val items: List<MenuItem>,
    val listener: MenuItem.OnMenuItemClickListener?,
    open val layoutId: Int,
    private val showIcons: Boolean
) : RecyclerView.Adapter<MenuItemAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Passing false lets RecyclerView attach the row itself.
        val view = inflater.inflate(layoutId, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        with(holder) {
            // The icon is visible only when showIcons is set and the item has an icon; GONE also
            // removes its space from the row.
            if (showIcons) {
                if (item.icon == null) {
                    icon.visibility = View.GONE
                } else {
                    icon.visibility = View.VISIBLE
                }
            } else {
                icon.visibility = View.GONE
            }
            icon.setImageDrawable(item.icon)
            title.text = item.title
            itemView.setOnClickListener(MenuItemClickHandler(this@MenuItemAdapter, item))
        }
    }

    override fun getItemCount(): Int = items.size

    companion object

    open class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * The layout from layoutId must contain these ids with these view types, or the casts
         * throw.
         */
        val icon: ImageView = itemView.findViewById<View>(R.id.image_icon) as ImageView
        val title: TextView = itemView.findViewById<View>(R.id.text_title) as TextView
    }
}
