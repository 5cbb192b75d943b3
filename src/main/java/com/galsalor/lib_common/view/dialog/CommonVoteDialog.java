/*
 * Shows a vote confirmation whose title and message come from localized text with bundled
 * fallbacks, then posts the vote when the negative button is tapped. The Builder stores the work
 * uuid, labels, listeners and the cancelable flag; createView inflates the layout, wires both
 * buttons and shows the dialog at once. vote() sends the request through a BaseHttpRequest made on
 * first use, and its callback either hands a counted vote to the negative listener or re-enables
 * the button so the user can retry.
 */
package com.galsalor.lib_common.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.R;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.constants.CommonNet;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Asks the user to confirm a vote for one work. The message given to the builder is the uuid of
 * the work voted for. The negative button casts the vote; only after the server accepts it is the
 * negative listener called, so callers update their counts only for a vote that counted. The
 * positive button calls its listener at once.
 */
public class CommonVoteDialog extends Dialog {

    /**
     * themeResId is the window style; createView passes R.style.Dialog.
     */
    public CommonVoteDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private Context context;
        /**
         * Put into the request as the worksUuid parameter; it is read when the vote is sent, not
         * when the dialog is built, and is never shown to the user.
         */
        private String worksUuid;
        private String positiveButtonText;
        private String negativeButtonText;
        private DialogInterface.OnClickListener positiveButtonClickListener;
        private DialogInterface.OnClickListener negativeButtonClickListener;
        private boolean mCancelable = true;
        /**
         * Created on the first vote and reused for any later vote from this builder.
         */
        private BaseHttpRequest baseHttpRequest;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The uuid of the work voted for.
         */
        public Builder setMessage(String worksUuid) {
            // The value is not checked; null or empty is stored and later placed in the request
            // parameters as it is.
            this.worksUuid = worksUuid;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        public Builder setPositiveButton(String positiveButtonText, DialogInterface.OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(String negativeButtonText, DialogInterface.OnClickListener listener) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;
        }

        /**
         * Builds and shows the dialog.
         */
        public CommonVoteDialog createView() {
            // There is no separate create step: this method shows the dialog before returning, so
            // each call opens another one.
            final CommonVoteDialog dialog = new CommonVoteDialog(context, R.style.Dialog);
            // Outside touches never close it; the back key follows mCancelable, applied below.
            dialog.setCanceledOnTouchOutside(false);
            View layout = XMLParseInstrumentation.inflate(LayoutInflater.from(context), R.layout.dialog_common_vote_layout, null);
            // The localized text is looked up by group and key; a null or empty result falls back
            // to the bundled string resource.
            String notice = LocalCacheUtils.getLanguageKVSName("common", "notice");
            ((TextView) layout.findViewById(R.id.title)).setText(TextUtils.isEmpty(notice) ? context.getString(R.string.text_notice) : notice);
            // The message uses the same fallback; the uuid from setMessage is not displayed.
            String voteTip = LocalCacheUtils.getLanguageKVSName("activity", "vote_confirm");
            ((TextView) layout.findViewById(R.id.message)).setText(TextUtils.isEmpty(voteTip) ? context.getString(R.string.text_vote_confirm) : voteTip);

            Button positive = layout.findViewById(R.id.positive_btn);
            if (positiveButtonText == null) {
                positive.setVisibility(View.GONE);
            } else {
                positive.setText(positiveButtonText);
                // The lambda reads the builder field at tap time, so setPositiveButton called
                // after createView changes what this open dialog does.
                positive.setOnClickListener(v -> {
                    MethodInfo.onClickEventEnter(v, CommonVoteDialog.class);
                    if (positiveButtonClickListener != null) {
                        // The dialog stays open unless the listener dismisses it.
                        positiveButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    } else {
                        dialog.dismiss();
                    }
                    MethodInfo.onClickEventEnd();
                });
            }
            Button negative = layout.findViewById(R.id.negative_btn);
            if (negativeButtonText == null) {
                negative.setVisibility(View.GONE);
            } else {
                negative.setText(negativeButtonText);
                // A tap does not call the negative listener directly; it starts the vote, and the
                // listener runs only from the success branch.
                negative.setOnClickListener(v -> {
                    MethodInfo.onClickEventEnter(v, CommonVoteDialog.class);
                    // A second tap while the vote is on its way is ignored.
                    negative.setEnabled(false);
                    // The button stays disabled until a failure or rejected response re-enables
                    // it; after a success it stays disabled.
                    vote(dialog, negative);
                    MethodInfo.onClickEventEnd();
                });
            }
            dialog.setContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            dialog.setCancelable(mCancelable);
            dialog.show();
            return dialog;
        }

        private void vote(final CommonVoteDialog dialog, final Button negative) {
            // Lazy creation means builders that never vote never make a request object.
            if (baseHttpRequest == null) {
                baseHttpRequest = new BaseHttpRequest();
            }
            Map<String, String> params = new HashMap<>();
            params.put("worksUuid", worksUuid);
            Map<String, String> headMap = new HashMap<>();
            // The call goes to the proxy URL; these headers carry the module name and the vote
            // endpoint path.
            headMap.put("module", "topic-module");
            headMap.put("real-path", CommonNet.PUBLIC_AWARDS_UPDATE_SCORES_AND_VOTE);
            baseHttpRequest.requestStringPost1(CommonNet.URL_NEW_PROXY, params, headMap, new BaseHttpRequest.HttpCallBackData() {
                @Override
                public void requestSuccess(ResponseData data, String message, String code) {
                    // Success needs a non-null body whose code is the string "200". For example, a
                    // body with code "500" goes to the else branch, re-enables the button and
                    // toasts its message if that is non-empty.
                    if (data != null && "200".equals(data.getCode())) {
                        // The success toast uses the same localized-or-bundled fallback as the
                        // title.
                        String voteSuccess = LocalCacheUtils.getLanguageKVSName("activity", "vote_success");
                        ToastUtils.showShort(context, TextUtils.isEmpty(voteSuccess) ? context.getString(R.string.text_vote_success) : voteSuccess);
                        // The listener field is read when the response arrives. The button stays
                        // disabled in both branches, so if the listener leaves the dialog open it
                        // cannot vote again.
                        if (negativeButtonClickListener != null) {
                            negativeButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                        } else {
                            // Without a listener a counted vote just closes the dialog.
                            dialog.dismiss();
                        }
                    } else {
                        // Re-enabled so the user can try again; with no body or an empty message
                        // nothing is shown.
                        negative.setEnabled(true);
                        if (data != null && !TextUtils.isEmpty(data.getMessage())) {
                            ToastUtils.showShort(context, data.getMessage());
                        }
                    }
                }

                @Override
                public void requestFail(String errorMsg, String code) {
                    // A transport failure also re-enables the button, and the error text is
                    // toasted only when non-empty.
                    negative.setEnabled(true);
                    if (!TextUtils.isEmpty(errorMsg)) {
                        ToastUtils.showShort(context, errorMsg);
                    }
                }
            });
        }
    }
}
