/*
 * Builds a confirmation-style Android dialog from a fluent builder: the setters only record texts,
 * images, listeners and the cancel flag, and no view is touched until create() inflates
 * dialog_order_del_layout and applies them. Each optional part that was never set is hidden with
 * GONE rather than left blank, so a builder given only a message and one button yields a dialog
 * showing just those two. Button taps are forwarded to the caller's DelOrderDialog.OnClickListener
 * with the dialog and a button code. The click handlers never dismiss the dialog, so a listener
 * has to do that itself. show() is create() followed by Dialog.show().
 */
package com.netease.nim.yunduo.ui.order.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.utils.SystemUtil;
import com.netease.nim.yunduo.R;

/**
 * Adds no behaviour over Dialog; the themed constructor is the one create() uses, to apply
 * R.style.Dialog.
 */
public class DelOrderDialog extends Dialog {
    public DelOrderDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public DelOrderDialog(Context context) {
        super(context);
    }

    /**
     * Holds the pending configuration until create(); every setter returns the builder for
     * chaining, and a later call to the same setter overwrites the earlier value.
     */
    public static class Builder {
        private Context context;
        private String positiveButtonText;
        private String negativeButtonText;
        private View contentView;
        private CharSequence message;
        private DelOrderDialog.OnClickListener positiveButtonClickListener;
        private DelOrderDialog.OnClickListener negativeButtonClickListener;
        private String title;
        private String titleContent;
        /**
         * Resource ids for the header icon and the message image, where 0 means unset; create()
         * tests them with > 0, so a valid id wins over the matching Drawable when both are given.
         */
        private int iconId;
        private int messageId;
        private Drawable iconDrawable;
        private Drawable messageDrawable;
        /**
         * Defaults to true, so the back key cancels the dialog unless setCancelable(false) is
         * called; touches outside never cancel, because create() turns that off separately.
         */
        private boolean mCancelable = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setIcon(int iconId) {
            this.iconId = iconId;
            return this;
        }

        public Builder setMessageImg(int messageId) {
            this.messageId = messageId;
            return this;
        }

        public Builder setIcon(Drawable iconDrawable) {
            this.iconDrawable = iconDrawable;
            return this;
        }

        public Builder setMessageDrawable(Drawable messageDrawable) {
            this.messageDrawable = messageDrawable;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        /**
         * 窗口消息
         */
        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setMessage(int message) {
            // Resolves the text at call time through the builder's context, so the resource is
            // read with that context's current configuration.
            this.message = (String) context.getText(message);
            return this;
        }

        /**
         * Set the title using the given resource id.
         * 标题
         */
        public Builder setTitle(int title) {
            this.title = (String) context.getText(title);
            return this;
        }

        /**
         * Set the title displayed in the dialog.
         */
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * 标题内容
         */
        public Builder setTitleContent(String titleContent) {
            this.titleContent = titleContent;
            return this;
        }

        /**
         * Set the View to display in that dialog.
         * 自定义窗口内容
         */
        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }

        /**
         * 设置确认按钮标题 事件
         */
        public Builder setPositiveButton(int positiveButtonText, final DelOrderDialog.OnClickListener listener) {
            // A null listener leaves the button visible with its text but with no click handler
            // attached.
            this.positiveButtonText = (String) context.getText(positiveButtonText);
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setPositiveButton(String positiveButtonText, final DelOrderDialog.OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(int negativeButtonText, final DelOrderDialog.OnClickListener listener) {
            this.negativeButtonText = (String) context.getText(negativeButtonText);
            this.negativeButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(String negativeButtonText, final DelOrderDialog.OnClickListener listener) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;
        }

        public DelOrderDialog create() {
            // Each call inflates a fresh layout into a new DelOrderDialog, then applies the parts
            // in a fixed order: icon, message image, title, title content, buttons, message or
            // custom content, and cancelability last.
            LayoutInflater inflater =
                    (LayoutInflater) context
                            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // 自定义Dailog的style
            final DelOrderDialog dialog = new DelOrderDialog(context, R.style.Dialog);
            dialog.setCanceledOnTouchOutside(false);
            View layout = XMLParseInstrumentation.inflate(inflater, R.layout.dialog_order_del_layout, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            TextView title = layout.findViewById(R.id.title);
            TextView titleContent = layout.findViewById(R.id.title_content);
            ImageView icon = layout.findViewById(R.id.icon);
            // The resource id is checked first, then the Drawable. With neither, the icon is
            // removed and the title gets a 15 dp left margin through SystemUtil.dp2px so it keeps
            // an inset; the cast requires the title's parent to be a LinearLayout.
            if (iconId > 0) {
                icon.setImageResource(iconId);
            } else if (iconDrawable != null) {
                icon.setImageDrawable(iconDrawable);
            } else {
                ((LinearLayout.LayoutParams) title.getLayoutParams()).leftMargin = SystemUtil.dp2px(context, 15);
                icon.setVisibility(View.GONE);
            }
            ImageView message_img = layout.findViewById(R.id.message_img);
            // Same precedence as the icon: the id first, then the Drawable, and otherwise the
            // image is removed from the layout.
            if (messageId > 0) {
                message_img.setImageResource(messageId);
            } else if (messageDrawable != null) {
                message_img.setImageDrawable(messageDrawable);
            } else {
                message_img.setVisibility(View.GONE);
            }
            // Only null hides the title, so setTitle("") still shows an empty title view; the
            // title content below follows the same rule.
            if (this.title != null) {
                title.setText(this.title);
                layout.findViewById(R.id.title).setVisibility(View.VISIBLE);
            } else {
                layout.findViewById(R.id.title).setVisibility(View.GONE);
            }
            if (this.titleContent != null) {
                titleContent.setText(this.titleContent);
                layout.findViewById(R.id.title_content).setVisibility(View.VISIBLE);
            } else {
                layout.findViewById(R.id.title_content).setVisibility(View.GONE);
            }
            // Example: setPositiveButton("OK", null) gives a visible button that does nothing when
            // tapped, while never calling setNegativeButton removes the negative button entirely.
            if (positiveButtonText != null) {
                ((Button) layout.findViewById(R.id.positiveButton))
                        .setText(positiveButtonText);
                if (positiveButtonClickListener != null) {
                    ((Button) layout.findViewById(R.id.positiveButton))
                            .setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The listener receives the dialog built here rather than the
                                    // builder, which lets it call dismiss() on it.
                                    MethodInfo.onClickEventEnter(v, DelOrderDialog.class);
                                    // -1: BUTTON_POSITIVE
                                    positiveButtonClickListener.onClick(dialog, -1);
                                    MethodInfo.onClickEventEnd();
                                }
                            });
                }
            } else {
                layout.findViewById(R.id.positiveButton).setVisibility(View.GONE);
            }
            if (negativeButtonText != null) {
                ((Button) layout.findViewById(R.id.negativeButton))
                        .setText(negativeButtonText);
                if (negativeButtonClickListener != null) {
                    ((Button) layout.findViewById(R.id.negativeButton))
                            .setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    MethodInfo.onClickEventEnter(v, DelOrderDialog.class);
                                    // -2: BUTTON_NEGATIVE
                                    negativeButtonClickListener.onClick(dialog, -2);
                                    MethodInfo.onClickEventEnd();
                                }
                            });
                }
            } else {
                layout.findViewById(R.id.negativeButton).setVisibility(View.GONE);
            }
            // A null message hides the whole content container, not only the message text, unless a
            // custom content view is set.
            if (message != null) {
                ((TextView) layout.findViewById(R.id.message)).setText(message);
            } else if (contentView == null) {
                layout.findViewById(R.id.content).setVisibility(View.GONE);
            }
            // 设置自定义的View
            if (contentView != null) {
                ((LinearLayout) layout.findViewById(R.id.content))
                        .removeAllViews();
                ((LinearLayout) layout.findViewById(R.id.content))
                        .addView(contentView);
            }
            // By this point a custom content view, if one was set, has replaced every child the
            // layout gave the content container.
            dialog.setContentView(layout);
            dialog.setCancelable(mCancelable);
            return dialog;
        }

        /**
         * Shortcut for create() followed by show(); it returns the shown dialog so the caller can
         * dismiss it later.
         */
        public DelOrderDialog show() {
            DelOrderDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
