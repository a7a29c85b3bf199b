/*
 * Menu and view extensions: copy a menu's items into a list, inflate a menu resource into a
 * standalone menu, and set a top margin given in dp.
 */
package app.menu.util

import android.annotation.SuppressLint
import android.content.Context
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.SupportMenuInflater

fun Menu.getMenuItems(): List<MenuItem> {
    val items = ArrayList<MenuItem>(size())
    for (i in 0 until size()) {
        val item: MenuItem = getItem(i)
        items.add(item)
    }
    return items
}

@SuppressLint("RestrictedApi")
fun Context.inflateMenu(menuResId: Int): Menu {
    val menu = MenuBuilder(this)
    SupportMenuInflater(this).inflate(menuResId, menu)
    return menu
}

fun View.setTopMarginDp(dimension: Int) {
    // The view must already have MarginLayoutParams, or this cast throws.
    val layoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
    layoutParams.topMargin = dpToPx(this.context, dimension)
    // Reassigning layoutParams makes the view apply the new margin.
    this.layoutParams = layoutParams
}

fun dpToPx(context: Context, dp: Int): Int {
    val density = context.resources.displayMetrics.density
    // Adding 0.5 before truncating rounds to nearest, e.g. 3 dp at density 1.5 gives 4.5 + 0.5 = 5
    // px.
    return (dp * density + 0.5).toInt()
}
