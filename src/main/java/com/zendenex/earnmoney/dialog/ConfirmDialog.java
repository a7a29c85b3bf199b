/*
 * A title-less dialog inflated from dialog_confirm, with its views looked up once in the
 * constructor. Callers set the type, texts, listeners and cancel visibility before showing it.
 * This class is the click listener of both buttons and routes every click through onClick. The
 * cancel button follows the layout's visibility until setShowCancel changes it.
 */
package com.zendenex.earnmoney.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.zendenex.earnmoney.R;

/**
 * Dialog with an icon chosen by its type, a title, a message, a confirm button and an optional
 * cancel button. Each button hands the dialog to its listener, which closes it; a button without
 * a listener just closes it.
 */
public class ConfirmDialog extends Dialog implements View.OnClickListener {

    public interface DialogConfirmListener {
        void onConfirm(ConfirmDialog dialog);
    }

    public interface DialogCancelListener {
        void onCancel(ConfirmDialog dialog);
    }

    // Icons by type: 0 none, 1 info, 2 success, 3 error, 4 warning.
    private static final int[] TYPE_ICONS = {0, android.R.drawable.ic_dialog_info,
            android.R.drawable.checkbox_on_background, android.R.drawable.ic_delete,
            android.R.drawable.ic_dialog_alert};

    private final ImageView iconView;
    private final TextView titleView, messageView;
    private final Button confirmButton, cancelButton;
    private DialogConfirmListener confirmListener;
    private DialogCancelListener cancelListener;

    public ConfirmDialog(Context context) {
        super(context);
        // Has to run before setContentView, because requesting a window feature after content is
        // set throws AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_confirm);
        iconView = (ImageView) findViewById(R.id.imgConfirmIcon);
        titleView = (TextView) findViewById(R.id.tvConfirmTitle);
        messageView = (TextView) findViewById(R.id.tvConfirmMessage);
        confirmButton = (Button) findViewById(R.id.btnConfirmOk);
        cancelButton = (Button) findViewById(R.id.btnConfirmCancel);
        // Both buttons share this dialog as their listener, so onClick tells them apart by view
        // identity.
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    public void setType(int type) {
        // Index 0 and any value outside 1..4 hide the icon: setType(3) shows ic_delete, while
        // setType(5) or setType(-1) hides it.
        if (type > 0 && type < TYPE_ICONS.length) {
            iconView.setImageResource(TYPE_ICONS[type]);
            iconView.setVisibility(View.VISIBLE);
        } else {
            iconView.setVisibility(View.GONE);
        }
    }

    public void setShowCancel(boolean showCancel) {
        cancelButton.setVisibility(showCancel ? View.VISIBLE : View.GONE);
    }

    /**
     * Overrides Dialog.setTitle to write into the custom title view, because the window title bar
     * was removed.
     */
    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setMessage(CharSequence message) {
        messageView.setText(message);
    }

    public void setPositiveButton(CharSequence text, DialogConfirmListener listener) {
        confirmButton.setText(text);
        // Passing a null listener makes this button simply dismiss the dialog.
        confirmListener = listener;
    }

    public void setNegativeButton(CharSequence text, DialogCancelListener listener) {
        cancelButton.setText(text);
        cancelListener = listener;
    }

    @Override
    public void onClick(View view) {
        // When a listener is set it takes over completely, and the dialog stays open unless
        // onConfirm or onCancel dismisses it.
        if (view == confirmButton && confirmListener != null) {
            confirmListener.onConfirm(this);
        } else if (view == cancelButton && cancelListener != null) {
            cancelListener.onCancel(this);
        } else {
            // Reached for a button without a listener, and for any other view routed to this
            // handler.
            dismiss();
        }
    }
}
