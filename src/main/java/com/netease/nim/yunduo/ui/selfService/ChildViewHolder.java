/*
 * Renders one expandable child row of the self-check list and lets the user step through a fix and
 * rate it. bindView reads content from a nested chain of SelfCheckBean objects: the third level
 * supplies the first-step text and the fourth supplies the second-step text plus the id used for
 * feedback. Tapping the row swaps the first-step panel for the second-step panel, and the return
 * button swaps it back. The useful/useless buttons carry "pid-=-flag" tags that
 * resultClickListener splits apart to restyle the chosen button and post the vote. When the parent
 * is HTML, a WebView replaces both step panels.
 */
package com.netease.nim.yunduo.ui.selfService;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.ui.video.NetRequest;
import com.netease.nim.yunduo.utils.LogUtil;
import com.netease.nim.yunduo.utils.html5.BrowserActivity;

import java.util.HashMap;

public class ChildViewHolder extends RecyclerView.ViewHolder {
    String TAG = "ChildViewHolder";
    /**
     * Separator joined between the pid and the y/n flag in a button tag and split on again in
     * resultClickListener; it has no regex metacharacters, so split treats it literally.
     */
    private final String RESULT_EXP = "-=-";
    private final String NOPE = "n";
    private final String YES = "y";
    private View view;
    private TextView childLeftText;
    private LinearLayout ll_view_container;
    private WebView wv_content;
    private LinearLayout ll_first_step_container;
    private RelativeLayout rl_second_step_container;
    private TextView tv_second_step_content;
    private TextView tv_first_step_content;
    private TextView tv_return;
    private TextView tv_report_repair;
    private TextView tv_report_useless;
    private TextView tv_report_useful;
    private Context mContext;


    /**
     * The context supplies the colors, drawables and strings used while binding and the toast
     * context when a vote fails.
     */
    public ChildViewHolder(Context context, View view) {
        super(view);
        this.mContext = context;
        this.view = view;
    }

    /**
     * The views are looked up again on every bind, so each call works on the current itemView. The
     * feedback buttons are reset and re-tagged only when the fourth bean level exists.
     */
    public void bindView(SelfCheckBean parentBean, int childPosition, boolean isParentHtml) {
        childLeftText = view.findViewById(R.id.child_left_text);
        ll_view_container = view.findViewById(R.id.ll_view_container);
        wv_content = view.findViewById(R.id.wv_content);
        ll_first_step_container = view.findViewById(R.id.ll_first_step_container);
        rl_second_step_container = view.findViewById(R.id.rl_second_step_container);
        tv_second_step_content = view.findViewById(R.id.tv_second_step_content);
        tv_first_step_content = view.findViewById(R.id.tv_first_step_content);
        tv_return = view.findViewById(R.id.tv_return);
        tv_report_repair = view.findViewById(R.id.tv_report_repair);
        tv_report_useless = view.findViewById(R.id.tv_report_useless);
        tv_report_useful = view.findViewById(R.id.tv_report_useful);
        String finalSecodeStep = "";
        String firStepContent = "";
        // Each level is null-checked before use, so a shallow chain leaves both step strings empty
        // and skips the feedback setup.
        if (null != parentBean && null != parentBean.getSelfCheckBean() && null != parentBean.getSelfCheckBean().getSelfCheckBean()) {
            firStepContent = parentBean.getSelfCheckBean().getSelfCheckBean().getContent();
            if (null != parentBean.getSelfCheckBean().getSelfCheckBean().getSelfCheckBean()) {
                SelfCheckBean bean = parentBean.getSelfCheckBean().getSelfCheckBean().getSelfCheckBean();
                finalSecodeStep = bean.getContent();
                // A previous binding of this holder may have disabled these buttons, so they are
                // re-enabled first. setOnClickListener below also makes them clickable again after
                // setOperationFeedBack turned that off.
                if (!tv_report_useful.isEnabled()) {
                    tv_report_useful.setEnabled(true);
                }
                if (!tv_report_useless.isEnabled()) {
                    tv_report_useless.setEnabled(true);
                }
                // Equal start and end colors give a solid black shader, which replaces the
                // red-to-yellow gradient a past vote left on the paint.
                setTextViewStyles(tv_report_useful, R.color.black_4, R.color.black_4);
                setTextViewStyles(tv_report_useless, R.color.black_4, R.color.black_4);
                tv_report_useful.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.icon_usefull_n), null, null, null);
                tv_report_useless.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.icon_useless_n), null, null, null);
                // For example, pid "42" gives the tags "42-=-y" and "42-=-n".
                tv_report_useful.setTag(bean.getPid() + RESULT_EXP + YES);
                tv_report_useful.setOnClickListener(resultClickListener);
                tv_report_useless.setTag(bean.getPid() + RESULT_EXP + NOPE);
                tv_report_useless.setOnClickListener(resultClickListener);
            }
        }

        // In HTML mode the child text is loaded as UTF-8 HTML with no base URL, and the first-step
        // text is not shown.
        if (isParentHtml) {
            ll_first_step_container.setVisibility(View.GONE);
            rl_second_step_container.setVisibility(View.GONE);
            wv_content.setVisibility(View.VISIBLE);
            wv_content.loadDataWithBaseURL(null, parentBean.getChildLeftTxt(), "text/html", "utf-8", null);
        } else {
            wv_content.setVisibility(View.GONE);
            rl_second_step_container.setVisibility(View.GONE);
            ll_first_step_container.setVisibility(View.VISIBLE);
            childLeftText.setVisibility(View.VISIBLE);
            tv_first_step_content.setVisibility(View.VISIBLE);
            // Empty or null first-step content falls back to the no-data string resource.
            if (TextUtils.isEmpty(firStepContent)) {
                tv_first_step_content.setText(mContext.getResources().getString(R.string.noDataForNow));
            } else {
                tv_first_step_content.setText(firStepContent);
            }
        }

        // finalSecodeStep is reassigned above, so it is not effectively final and the anonymous
        // listener can only capture this copy.
        String finalSecodeStep1 = finalSecodeStep;
        ll_view_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ChildViewHolder.class);
                // With no second-step text, a tap does nothing and the first step stays visible.
                if (!TextUtils.isEmpty(finalSecodeStep1)) {
                    ll_first_step_container.setVisibility(View.GONE);
                    tv_second_step_content.setText(finalSecodeStep1);
                    rl_second_step_container.setVisibility(View.VISIBLE);
                }
                MethodInfo.onClickEventEnd();
            }
        });
        // Goes back to the first step without clearing the second-step text; the next row tap sets
        // that text again.
        tv_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ChildViewHolder.class);
                showStepOne(ll_first_step_container, rl_second_step_container);
                MethodInfo.onClickEventEnd();
            }
        });

        tv_report_repair.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ChildViewHolder.class);
                BrowserActivity.open("https://service.example/api/contactEngineer/toContactDetail?position=2");
                MethodInfo.onClickEventEnd();
            }
        });
    }

    /**
     * Draws the text with a horizontal gradient that runs from x=0 to the measured width of the
     * current text at the text's height, and CLAMP repeats the end color past it. The width is
     * measured once, so a later change of text length does not stretch the gradient.
     */
    public void setTextViewStyles(TextView textView, int startColor, int endColor) {
        TextPaint paint = textView.getPaint();
        float width = paint.measureText(textView.getText().toString());
        Paint.FontMetrics fm = paint.getFontMetrics();
        float textHeight = fm.descent - fm.ascent;
        LinearGradient linearGradient = new LinearGradient(0, textHeight, width, textHeight, mContext.getResources().getColor(startColor), mContext.getResources().getColor(endColor), Shader.TileMode.CLAMP);
        textView.getPaint().setShader(linearGradient);
        textView.invalidate();
    }

    /**
     * Takes the panels as parameters, but the callers here pass this holder's own fields.
     */
    public void showStepOne(LinearLayout ll_first_step_container, RelativeLayout rl_second_step_container) {
        rl_second_step_container.setVisibility(View.GONE);
        ll_first_step_container.setVisibility(View.VISIBLE);
    }

    /**
     * Marks the tapped button as chosen: red-to-yellow text and the selected icon. Making both
     * buttons unclickable allows one vote per binding.
     */
    private void setOperationFeedBack(TextView tv_reportTextView, String isuseful) {
        setTextViewStyles(tv_reportTextView, R.color.red_8, R.color.yellow_1);
        int currentSelectIcon;
        // The comparison ignores case, so "N" also picks the useless icon; any other flag picks
        // the useful one.
        if (NOPE.equalsIgnoreCase(isuseful)) {
            currentSelectIcon = R.mipmap.icon_useless_s;
        } else {
            currentSelectIcon = R.mipmap.icon_usefull_s;
        }
        tv_reportTextView.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(currentSelectIcon), null, null, null);
        tv_report_useful.setClickable(false);
        tv_report_useless.setClickable(false);
    }

    /**
     * Shared by both feedback buttons. Every return path calls onClickEventEnd so that it pairs
     * with the onClickEventEnter call.
     */
    private View.OnClickListener resultClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            MethodInfo.onClickEventEnter(v, ChildViewHolder.class);
            TextView tv_reportTextView = (TextView) v;
            Object tag = tv_reportTextView.getTag();
            String tagString = tag.toString();
            String[] tagArr = null;
            // A tag without the separator leaves tagArr null and ends the click with no request.
            if (tagString.contains(RESULT_EXP)) {
                tagArr = tagString.split(RESULT_EXP);
            }
            if (null == tagArr) {
                MethodInfo.onClickEventEnd();
                return;
            }
            // For example, "42-=-y" gives pid "42" and useful "y". "-=-y" gives an empty pid, so
            // the click returns.
            String pid = "";
            if (tagArr.length > 0) {
                pid = tagArr[0];
                LogUtil.e(TAG, "pid:" + pid);
            }
            String useful = "";
            if (tagArr.length > 1) {
                useful = tagArr[1];
                LogUtil.e(TAG, "isuseful:" + useful);
            }
            if (TextUtils.isEmpty(pid) || TextUtils.isEmpty(useful)) {
                MethodInfo.onClickEventEnd();
                return;
            }
            // The chosen look is applied before the request is sent. A failed request shows a
            // toast but does not revert the look or re-enable the buttons.
            setOperationFeedBack(tv_reportTextView, useful);
            //网络请求
            HashMap<String, String> map = new HashMap<>();
            map.put("type", "selfcheck");
            map.put("action", "click");
            map.put("pid", pid);
            map.put("isuseful", useful);
            // Only a failure is surfaced to the user; the success data is just logged.
            NetRequest.requestServiceData(map, new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String data, String msg, String stateCode) {
                    LogUtil.e(TAG, "requestSuccess:" + data);
                }

                @Override
                public void requestFail(String msg, String stateCode) {
                    LogUtil.e(TAG, "requestFail:" + msg);
                    ToastUtils.showLong(mContext, msg);
                }
            });
            MethodInfo.onClickEventEnd();
        }
    };

}
