/*
 * Forwards a row click to the adapter's listener with its bound item, skipping a null listener.
 */
package app.menu.adapter

import android.view.MenuItem
import android.view.View

internal class MenuItemClickHandler(
    private val adapter: MenuItemAdapter,
    private val item: MenuItem
) : View.OnClickListener {

    override fun onClick(view: View?) {
        adapter.listener?.onMenuItemClick(item)
    }
}
