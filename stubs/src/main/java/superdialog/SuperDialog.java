/*
 * Stand-in for superdialog.SuperDialog (the SuperDialog library is not served by any registry
 * reachable here): a builder whose build() builds and shows an AlertDialog with a coloured title,
 * a message, a list of items and up to two buttons. Only the members the app calls.
 */
package superdialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Builds and at once shows a platform AlertDialog whose content is a vertical layout holding the
 * optional message and then one centred text row per item, padded in density-scaled pixels.
 * Tapping an item dismisses the dialog before reporting its position, while each button's listener
 * gets that button's view. Closing by a touch outside takes effect only when the dialog is also
 * cancelable.
 */
public class SuperDialog {

    public interface OnClickPositiveListener extends superdialog.listeners.OnClickListener {
    }

    public interface OnClickNegativeListener extends superdialog.listeners.OnClickListener {
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public static class Builder {
        private final Context context;
        private CharSequence title;
        private CharSequence message;
        private List<String> items;
        private int itemTextColor;
        private int itemBackgroundColor;
        private boolean itemColors;
        private OnItemClickListener itemListener;
        private String positiveText;
        private superdialog.listeners.OnClickListener positiveListener;
        private String negativeText;
        private superdialog.listeners.OnClickListener negativeListener;
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setTitle(String title, int color) {
            this.title = colored(title, color);
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setMessage(String message, int color) {
            this.message = colored(message, color);
            return this;
        }

        public Builder setItems(String[] items, OnItemClickListener listener) {
            return setItems(Arrays.asList(items), listener);
        }

        public Builder setItems(List<String> items, OnItemClickListener listener) {
            this.items = new ArrayList<>(items);
            this.itemListener = listener;
            this.itemColors = false;
            return this;
        }

        public Builder setItems(String[] items, int textColor, int backgroundColor, OnItemClickListener listener) {
            return setItems(Arrays.asList(items), textColor, backgroundColor, listener);
        }

        public Builder setItems(List<String> items, int textColor, int backgroundColor, OnItemClickListener listener) {
            setItems(items, listener);
            this.itemTextColor = textColor;
            this.itemBackgroundColor = backgroundColor;
            this.itemColors = true;
            return this;
        }

        public Builder setPositiveButton(String text, superdialog.listeners.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, superdialog.listeners.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        /** Builds the dialog and shows it. */
        public AlertDialog build() {
            AlertDialog.Builder builder = new AlertDialog.Builder(context).setCancelable(cancelable);
            if (title != null) {
                builder.setTitle(title);
            }
            final LinearLayout content = new LinearLayout(context);
            content.setOrientation(LinearLayout.VERTICAL);
            int pad = dp(16);
            if (message != null) {
                TextView text = new TextView(context);
                text.setText(message);
                text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                text.setPadding(pad, pad, pad, pad);
                content.addView(text);
            }
            final TextView[] itemViews = new TextView[items == null ? 0 : items.size()];
            for (int i = 0; i < itemViews.length; i++) {
                TextView item = new TextView(context);
                item.setText(items.get(i));
                item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                item.setGravity(Gravity.CENTER);
                item.setPadding(pad, dp(12), pad, dp(12));
                if (itemColors) {
                    item.setTextColor(itemTextColor);
                    item.setBackgroundColor(itemBackgroundColor);
                }
                content.addView(item);
                itemViews[i] = item;
            }
            if (content.getChildCount() > 0) {
                builder.setView(content);
            }
            if (positiveText != null) {
                builder.setPositiveButton(positiveText, buttonClick(positiveListener));
            }
            if (negativeText != null) {
                builder.setNegativeButton(negativeText, buttonClick(negativeListener));
            }
            final AlertDialog dialog = builder.create();
            dialog.setCanceledOnTouchOutside(cancelable && canceledOnTouchOutside); // true would make it cancelable again
            for (int i = 0; i < itemViews.length; i++) {
                final int position = i;
                itemViews[i].setOnClickListener(v -> {
                    dialog.dismiss();
                    if (itemListener != null) {
                        itemListener.onItemClick(position);
                    }
                });
            }
            dialog.show();
            return dialog;
        }

        private DialogInterface.OnClickListener buttonClick(final superdialog.listeners.OnClickListener listener) {
            return (d, which) -> {
                if (listener != null) {
                    listener.onClick(((AlertDialog) d).getButton(which));
                }
            };
        }

        private CharSequence colored(String text, int color) {
            if (text == null) {
                return null;
            }
            SpannableString span = new SpannableString(text);
            span.setSpan(new ForegroundColorSpan(color), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return span;
        }

        private int dp(int value) {
            return Math.round(value * context.getResources().getDisplayMetrics().density);
        }
    }
}
