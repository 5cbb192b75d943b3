/*
 * Shows a pushed alert built from the launching Intent: the title and HTML content come from its
 * extras, the button labels come from the cached language table with string resource fallbacks,
 * and its "type" extra picks where the view button goes. onCreate runs the language, content and
 * click setup in that order, then greys the whole window if the cached mourning-mode switch is on.
 * Both buttons finish the screen, and the lifecycle overrides report each step to ActivityInfo.
 */
package com.netease.nim.yunduo.ui.alert;

import android.content.Context;
import android.content.Intent;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.netease.nim.yunduo.constants.CommonEvent;
import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.databinding.ActivityAlertBinding;
import com.netease.nim.yunduo.ui.mine.mywallet.VoucherAccountActivity;
import com.netease.nim.yunduo.ui.mine.order.OrderListActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 推送弹窗的类
 */

public class AlertActivity extends AppCompatActivity {

    private Context mContext;

    private ActivityAlertBinding dataBinding; //dataBinding引用

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_alert); //绑定layout视图
        View root = dataBinding.getRoot();
        setContentView(root);
        // mContext must be set before initLanguage, which reads string resources through it.
        mContext = this;
        //初始化语言设置
        initLanguage();
        //初始化视图和数据
        init();
        //初始化点击事件
        Event();

        //如果在哀悼模式，则将整个屏幕置灰
        if (LocalCacheUtils.getControlState("mourning_mode_all")) {
            Paint paint = new Paint();
            ColorMatrix matrix = new ColorMatrix();
            // Saturation 0 removes all colour, and drawing the decor view's hardware layer with
            // this filter turns every child view grey.
            matrix.setSaturation(0);
            paint.setColorFilter(new ColorMatrixColorFilter(matrix));
            getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, paint);
        }
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    /**
     * 版本语言的处理
     */
    private void initLanguage() {
        // The cached language table may lack a key; an empty or null value falls back to the
        // bundled string resource.
        String goto_view = LocalCacheUtils.getLanguageKVSName("headline", "gotoView");
        dataBinding.tvGotoView.setText(TextUtils.isEmpty(goto_view) ? mContext.getString(R.string.text_goto_view) : goto_view);
        String close = LocalCacheUtils.getLanguageKVSName("headline", "close");
        dataBinding.tvClose.setText(TextUtils.isEmpty(close) ? mContext.getString(R.string.text_close) : close);
        if (LocalCacheUtils.isChinese(mContext)) {
            // setTextSize(float) uses sp, so the title is 18sp for Chinese and 14sp otherwise.
            dataBinding.alertTitle.setTextSize(18);
        } else {
            dataBinding.alertTitle.setTextSize(14);
        }
    }

    /**
     * 初始数据，并赋值给控件
     */
    private void init() {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        String alert_content = getIntent().getStringExtra("content");
        // A null or empty content extra is replaced by an empty string before HTML parsing; tags
        // in the content come out as styled text in the TextView.
        stringBuilder.append(Html.fromHtml(TextUtils.isEmpty(alert_content) ? "" : alert_content));
        dataBinding.alertContent.setText(stringBuilder);
        String alert_title = getIntent().getStringExtra("title");
        // Same fallback for the title, so a missing extra shows blank rather than null.
        alert_title = TextUtils.isEmpty(alert_title) ? "" : alert_title;
        dataBinding.alertTitle.setText(alert_title);
    }

    /**
     * 事件的处理
     */
    private void Event() {
        // 跳转查看
        dataBinding.okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, AlertActivity.class);
                //按推送类型跳转
                String type = getIntent().getStringExtra("type");
                // The empty check also keeps a null type out of the switch, where switching on a
                // null String would throw a NullPointerException.
                if (!TextUtils.isEmpty(type)) {
                    switch (type) {
                        case "coupon":
                            //我的卡券页面。
                            Intent intent = new Intent(mContext, VoucherAccountActivity.class);
                            startActivity(intent);
                            break;
                        case "NFT":
                            //NFT流程。
                            MessageEventEntity messageEventEntity = new MessageEventEntity(true, null, CommonEvent.EVENT_NFT_REALNAME_SUCCESS);
                            EventBus.getDefault().post(messageEventEntity);
                            break;
                        // Both types open the order list with status ALL and code virtual; any
                        // other type matches no case and only closes the alert.
                        case "VIP_CARD": //推送固定类型
                        case "MEMBERSHIP_BENEFITS": //推送固定类型
                            //跳转到订单列表
                            Intent cardIntent = new Intent(mContext, OrderListActivity.class);
                            cardIntent.putExtra("status", "ALL");
                            cardIntent.putExtra("code", "virtual");
                            startActivity(cardIntent);
                            break;
                    }
                }
                // finish runs after startActivity for every type, so the alert is removed and the
                // target screen stays.
                finish();
                MethodInfo.onClickEventEnd();
            }
        });

        // 关闭
        dataBinding.noBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, AlertActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns false for every key without calling super, so the base Activity's onKeyDown is
        // not run for any key, the back key included.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                event.getAction();
                return false;
            default:
                return false;
        }
    }

    @Override
    public void finish() {
        // The trace notice comes after super.finish, so it reports a finish that has already been
        // requested.
        super.finish();
        ActivityInfo.finishActivity(getClass().getName());
    }

    /**
     * Each lifecycle override from here on brackets its super call with a begin and an end
     * ActivityInfo call naming this class.
     */
    @Override
    public void onPause() {
        ActivityInfo.pauseActivity(getClass().getName());
        super.onPause();
        ActivityInfo.endPauseActivity(getClass().getName());
    }

    @Override
    public void onRestart() {
        ActivityInfo.onReStartTrace(getClass().getName());
        super.onRestart();
        ActivityInfo.endReStartTrace(getClass().getName());
    }

    @Override
    public void onResume() {
        ActivityInfo.resumeActivity(getClass().getName());
        super.onResume();
        ActivityInfo.endResumeTrace(getClass().getName());
    }

    @Override
    public void onStart() {
        ActivityInfo.onStartTrace(getClass().getName());
        super.onStart();
        ActivityInfo.endStartTrace(getClass().getName());
    }

    @Override
    public void onStop() {
        // onStop reports after super and passes no class name, unlike the other overrides.
        super.onStop();
        ActivityInfo.stopActivity();
    }
}
