package es.dmoral.toasty;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Stand-in for the toast helper library Toasty (com.github.GrenderG:Toasty is not served by Maven
 * Central): warning(...) makes a warning toast, error(...) an error toast, each a coloured rounded
 * label with the message, and an icon in front of it when withIcon is true. The caller shows it.
 */
public final class Toasty {

    private Toasty() {
    }

    public static Toast warning(Context context, CharSequence message, int duration, boolean withIcon) {
        // The icons are stock platform drawables rather than Toasty's own icons, and the
        // background is a plain rounded shape rather than Toasty's tinted frame.
        return make(context, message, duration, Color.parseColor("#FFA000"), withIcon ? android.R.drawable.ic_dialog_alert : 0);
    }

    public static Toast error(Context context, CharSequence message, int duration, boolean withIcon) {
        return make(context, message, duration, Color.parseColor("#D32F2F"), withIcon ? android.R.drawable.ic_delete : 0);
    }

    private static Toast make(Context context, CharSequence message, int duration, int color, int icon) {
        Toast toast = Toast.makeText(context, message, duration);
        float density = context.getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        background.setCornerRadius(24 * density);
        TextView label = new TextView(context);
        label.setText(message);
        label.setTextColor(Color.WHITE);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        label.setGravity(Gravity.CENTER_VERTICAL);
        label.setBackground(background);
        label.setPadding((int) (16 * density), (int) (10 * density), (int) (16 * density), (int) (10 * density));
        label.setCompoundDrawablePadding((int) (8 * density));
        label.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
        toast.setView(label);
        return toast;
    }
}
