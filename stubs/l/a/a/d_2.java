package l.a.a;

import android.content.Context;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.menu.adapter.MenuItemAdapter;
import app.menu.util.MenuUtilsKt;

/**
 * Stand-in for the bottom-sheet menu builder the app calls under this name (not served by any
 * registry): b(context) starts a builder; a(title), a(menu resource) and a(listener) set it up;
 * a() shows the menu's items, with their icons, in a BottomSheetDialog through app/menu's
 * MenuItemAdapter. A tap on an item closes the sheet and hands the item to the listener.
 */
public final class d_2 {

    private d_2() {
    }

    public static a_2 b(Context context) {
        return new a_2(context);
    }

    public static final class a_2 implements MenuItem.OnMenuItemClickListener {
        private final Context context;
        private CharSequence title;
        private int menuRes;
        private MenuItem.OnMenuItemClickListener listener;
        private BottomSheetDialog dialog;

        a_2(Context context) {
            this.context = context;
        }

        public a_2 a(CharSequence title) {
            this.title = title;
            return this;
        }

        public a_2 a(int menuRes) {
            this.menuRes = menuRes;
            return this;
        }

        public a_2 a(MenuItem.OnMenuItemClickListener listener) {
            this.listener = listener;
            return this;
        }

        public BottomSheetDialog a() {
            float density = context.getResources().getDisplayMetrics().density;
            LinearLayout content = new LinearLayout(context);
            content.setOrientation(LinearLayout.VERTICAL);
            content.setPadding(0, (int) (8 * density), 0, (int) (8 * density));
            if (title != null) {
                TextView titleView = new TextView(context);
                titleView.setText(title);
                titleView.setTextSize(18);
                titleView.setPadding((int) (16 * density), (int) (8 * density), (int) (16 * density), (int) (8 * density));
                content.addView(titleView);
            }
            RecyclerView list = new RecyclerView(context);
            list.setLayoutManager(new LinearLayoutManager(context));
            list.setAdapter(new MenuItemAdapter(MenuUtilsKt.getMenuItems(MenuUtilsKt.inflateMenu(context, menuRes)),
                    this, app.menu.R.layout.menu_item_row, true));
            content.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            dialog = new BottomSheetDialog(context);
            dialog.setContentView(content);
            dialog.show();
            return dialog;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            dialog.dismiss();
            return listener != null && listener.onMenuItemClick(item);
        }
    }
}
