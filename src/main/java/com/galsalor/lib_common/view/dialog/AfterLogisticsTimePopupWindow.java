/*
 * Bottom popup for choosing a pickup day and then a time slot for a given logistics company, using
 * one endpoint with type "DAY" or "TIME". The day list loads on construction and again each time
 * the popup is shown. Each day response checks the committed day, or the first day if none is
 * committed, and requests that day's slots. A day click only loads slots; a slot click, or the
 * first slot auto-chosen when none was chosen, commits the day and slot and reports them through
 * mOnDayListener. baseHttpRequest comes from initData and the adapters from initView, and getData
 * relies on both.
 */
package com.galsalor.lib_common.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.R;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.adapter.order.AfterLogisticsDayItemAdapter;
import com.galsalor.lib_common.adapter.order.AfterLogisticsTimeItemAdapter;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.bean.order.LogisticsTimeBean;
import com.galsalor.lib_common.databinding.PopupAfterLogisticsTimeBinding;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.SystemUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AfterLogisticsTimePopupWindow extends BaseBindingBottomPopupWindow<PopupAfterLogisticsTimeBinding> {
    protected BaseHttpRequest baseHttpRequest;
    private AfterLogisticsTimeItemAdapter timeItemAdapter;
    private AfterLogisticsDayItemAdapter dayItemAdapter;
    /**
     * Sent as logisCompany with every request.
     */
    private String logisCompany = "";
    /**
     * Day list from the last DAY response.
     */
    private List<LogisticsTimeBean> logisticsTimeBeans = new ArrayList<>();
    /**
     * dayKey/day/timeKey/time hold the committed choice. pendingDayKey/pendingDay hold a day
     * clicked in the day list, which is committed only when a slot is then picked.
     */
    private String dayKey = "";
    private String timeKey = "";
    private String day = "";
    private String time = "";
    private String pendingDay = "";
    private String pendingDayKey = "";
    /**
     * Receives the committed day and slot; while it is null, choices are not reported.
     */
    protected OnDayListener mOnDayListener;

    public AfterLogisticsTimePopupWindow(Context context, String logisCompany) {
        super(context,R.layout.popup_after_logistics_time, true,false);
        setHeight(SystemUtil.getHeightPixels((Activity) context) + SystemUtil.dp2px(context, 28));
        this.logisCompany = logisCompany;
        setGoldenHeight();
        getData();
    }

    @Override
    protected void initData() {
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    protected void initView() {
        String buttonText = LocalCacheUtils.getLanguageKVSName("orders", "preferred_time");
        dataBinding.tvPreferredTime.setText(TextUtils.isEmpty(buttonText) ? mContext.getString(R.string.text_preferred_time) : buttonText);
        timeItemAdapter = new AfterLogisticsTimeItemAdapter(mContext);
        dayItemAdapter = new AfterLogisticsDayItemAdapter(mContext);
        dataBinding.dayRv.setLayoutManager(new LinearLayoutManager(mContext));
        dataBinding.timeRv.setLayoutManager(new LinearLayoutManager(mContext));
        dataBinding.dayRv.setAdapter(dayItemAdapter);
        dataBinding.timeRv.setAdapter(timeItemAdapter);
        // A day click checks only that day, stores it as pending in pendingDayKey/pendingDay and
        // loads its slots. The committed day does not change until a slot is clicked.
        dayItemAdapter.setOnItemClickListener((holder, position) -> {
            for (int i = 0; i < dayItemAdapter.getList().size(); i++) {
                ItemBean itemBean = dayItemAdapter.getList().get(i);
                if (i == position) {
                    ((LogisticsTimeBean)itemBean.getObject()).setCheck(true);
                    pendingDayKey = ((LogisticsTimeBean)itemBean.getObject()).getKey();
                    pendingDay = ((LogisticsTimeBean)itemBean.getObject()).getValue();
                    // Slots are requested on every day click, even a repeat click on the same day.
                    getData("TIME",((LogisticsTimeBean)itemBean.getObject()).getKey());
                } else {
                    ((LogisticsTimeBean)itemBean.getObject()).setCheck(false);
                }
                dayItemAdapter.notifyItemChanged(i);
            }
        });
        timeItemAdapter.setOnItemClickListener((holder, position) -> {
            for (int i = 0; i < timeItemAdapter.getList().size(); i++) {
                ItemBean itemBean = timeItemAdapter.getList().get(i);
                if (i == position) {
                    ((LogisticsTimeBean)itemBean.getObject()).setCheck(true);
                    // Committing copies the pending day here, so a day click that is not followed
                    // by a slot pick never changes dayKey or day.
                    dayKey = pendingDayKey;
                    day = pendingDay;
                    timeKey = ((LogisticsTimeBean)itemBean.getObject()).getKey();
                    time = ((LogisticsTimeBean)itemBean.getObject()).getValue();
                    if(mOnDayListener != null){
                        // Arguments are passed as day value, day key, slot value and slot key in
                        // that order, whatever the parameter names in OnDayListener say.
                        mOnDayListener.OnClick(day,dayKey,time,timeKey);
                    }
                } else {
                    ((LogisticsTimeBean)itemBean.getObject()).setCheck(false);
                }
                timeItemAdapter.notifyItemChanged(i);
            }
            // The popup closes after any slot click, once the listener has already been told of
            // the choice.
            dismiss();
        });
    }

    @Override
    public void showAtLocationBottom(View parent) {
        super.showAtLocationBottom(parent);
        // Reloads the days each time the popup is shown, so the list reflects the server and any
        // unconfirmed pending day returns to the committed one.
        getData();
    }

    protected void onListener() {
        // 关闭
        dataBinding.formCloseImg.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, AfterLogisticsTimePopupWindow.class);
            dismiss();
            MethodInfo.onClickEventEnd();
        });
    }

    /**
     * 获取数据
     */
    private void getData() {
        // An empty key asks for the day list itself.
        getData("DAY","");
    }


    /**
     * 获取数据
     */
    private void getData(String type,String key) {
        Map<String, Object> parameMap = new HashMap<>();
        parameMap.put("logisCompany", logisCompany);
        parameMap.put("type", type);
        parameMap.put("key", key);
        baseHttpRequest.sendPostData("https://api.newsapp.example/api/user/center/v1/getPickupTime/app", parameMap, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                if (data != null) {
                    if (data.getData() != null) {
                        if(type.equals("DAY")){
                            logisticsTimeBeans = GsonUtil.changeGsonToList(data.getData(), LogisticsTimeBean.class);
                            dayItemAdapter.clear();
                            for (int i = 0; i < logisticsTimeBeans.size(); i++) {
                                // With nothing committed yet, the first day is committed outright,
                                // so a fresh non-empty day list has a day selected.
                                if (TextUtils.isEmpty(dayKey)) {
                                    if (i == 0) {
                                        logisticsTimeBeans.get(i).setCheck(true);
                                        dayKey = logisticsTimeBeans.get(i).getKey();
                                        day = logisticsTimeBeans.get(i).getValue();
                                        pendingDay = day;
                                        pendingDayKey = dayKey;
                                        getData("TIME",logisticsTimeBeans.get(i).getKey());
                                    } else {
                                        logisticsTimeBeans.get(i).setCheck(false);
                                    }
                                } else {
                                    // If no returned day matches the committed key, no row is
                                    // checked and no slots are requested, which leaves the old
                                    // slot list on screen.
                                    if (logisticsTimeBeans.get(i).getKey().equals(dayKey)) {
                                        logisticsTimeBeans.get(i).setCheck(true);
                                        // Resetting pending to the committed day discards an
                                        // earlier day click that was never followed by a slot
                                        // pick.
                                        pendingDay = day;
                                        pendingDayKey = dayKey;
                                        getData("TIME",logisticsTimeBeans.get(i).getKey());
                                    } else {
                                        logisticsTimeBeans.get(i).setCheck(false);
                                    }
                                }
                                dayItemAdapter.add(new ItemBean(0,logisticsTimeBeans.get(i)));
                            }
                        }else {
                            // Drops slot responses for any day other than the one most recently
                            // clicked or restored. For example, clicking day a and then day b
                            // quickly sends two TIME requests; if a's reply arrives last, it is
                            // ignored because pendingDayKey is b.
                            if (!key.equals(pendingDayKey)) {
                                return;
                            }
                            List<LogisticsTimeBean> timeBeans = GsonUtil.changeGsonToList(data.getData(), LogisticsTimeBean.class);
                            timeItemAdapter.clear();
                            for (int i = 0; i < timeBeans.size(); i++) {
                                // The first slot loaded while no slot is committed is committed
                                // automatically and reported, together with the day committed at
                                // that point.
                                if (TextUtils.isEmpty(timeKey)) {
                                    if (i == 0) {
                                        timeBeans.get(i).setCheck(true);
                                        timeKey = timeBeans.get(i).getKey();
                                        time = timeBeans.get(i).getValue();
                                        if(mOnDayListener != null){
                                            mOnDayListener.OnClick(day,dayKey,time,timeKey);
                                        }
                                    } else {
                                        timeBeans.get(i).setCheck(false);
                                    }
                                } else {
                                    if (timeBeans.get(i).getKey().equals(timeKey)) {
                                        // The committed slot key is checked only when this list
                                        // belongs to the committed day; while the user browses
                                        // another day, no slot is checked.
                                        if (key.equals(dayKey)) {
                                            timeBeans.get(i).setCheck(true);
                                        } else {
                                            timeBeans.get(i).setCheck(false);
                                        }
                                    } else {
                                        timeBeans.get(i).setCheck(false);
                                    }
                                }
                                timeItemAdapter.add(new ItemBean(0,timeBeans.get(i)));
                            }
                        }
                    }
                }
            }
            @Override
            public void requestFail(String msg, String code) {}
        });
    }

    /**
     * 设置日期与时间段选择监听
     */
    public void setOnDayListener(OnDayListener mOnDayListener) {
        this.mOnDayListener = mOnDayListener;
    }

    //定义一个事件监听接口,实现该接口可以创建接口的实例
    public interface OnDayListener {
        void OnClick(String time, String key,String preTime, String preKey);
    }
}
