/*
 * Binds a list of ItemBean rows to four layouts chosen by each row's item_type: an email entry row
 * with a verification code field (1), a phone entry row (2), a static add row (3) and an existing
 * account row (4). The entry rows register their send button with the SendCodeUtils singleton. A
 * success callback posts message 100 to the adapter's Handler, which disables the button and
 * starts myTimer; the timer then posts 20 every second and 10 when the countdown ends. The
 * handler, second, timer and del fields belong to the adapter, not a row, so the entry row bound
 * last owns the countdown. Account row buttons only report item type and position to the listener
 * set through setViewOnChangeListener.
 */
package com.dalrevex.lib_mine.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMineService;
import com.galsalor.lib_common.utils.ItemUtil;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.utils.login.SendCodeUtils;
import com.dalrevex.lib_mine.R;
import com.dalrevex.lib_mine.bean.AccountBean;
import com.dalrevex.lib_mine.databinding.ItemAccountBinding;
import com.dalrevex.lib_mine.databinding.ItemAddAccountBinding;
import com.dalrevex.lib_mine.databinding.ItemAddEmailBinding;
import com.dalrevex.lib_mine.databinding.ItemAddPhoneBinding;

import java.util.Timer;
import java.util.TimerTask;

public class AccountListAdapter extends BaseRecyclerAdapter<ItemBean> {
    /**
     * Passed as a string to SendCodeUtils.setData when an email code is requested. It starts as
     * "true" and becomes "false" once an email row binds a bean that already has an email; nothing
     * shown sets it back to "true".
     */
    private String del = "true";
    /**
     * Set in the constructor and forwarded to SendCodeUtils.setData with the email. It is separate
     * from AccountBean's uuid field, which the verification watchers fill with typed text.
     */
    private String uuid;
    /**
     * Replaced on every bind of an email or phone row, so timer ticks and send callbacks always
     * reach the Handler of the row bound last.
     */
    private Handler handler;
    /**
     * Countdown seconds shared by all rows. It is decremented on the Timer thread and shown by the
     * handler on the main thread. For example, the first tick turns 60 into 59 ("59s"), and the
     * sixtieth tick reaches 0, which posts 10 and resets it to 60.
     */
    private int second = 60;
    /**
     * "0" makes account rows show the mobile number with a change label; any other value makes
     * them show the email. It is compared with equals, so it must not be null.
     */
    private String flag;
    private Timer timer = null;

    public AccountListAdapter(Context context, String flag, String uuid) {
        super(context);
        this.flag = flag;
        this.uuid = uuid;
    }

    /**
     * 倒计时
     */
    private void myTimer() {
        // Cancelling the previous timer first stops two TimerTasks from both decrementing second,
        // which would make the countdown run twice as fast.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        // The first run is one second after scheduling and runs repeat every second. They run on
        // the Timer's background thread, so they only change the counter and leave every view
        // update to handler messages: 10 at zero, 20 otherwise.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                second--;
                if (second == 0) {
                    // 倒计时结束，恢复按钮可点击状态
                    handler.sendEmptyMessage(10);
                } else {
                    handler.sendEmptyMessage(20);
                }
            }
        }, 1000, 1000);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean item, int position) {
        // The view type comes from the item's own item_type, so data with types 1 to 4 maps
        // one-to-one onto the four holder classes; any other type gets no initView call.
        if (getItemViewType(position) == 1) {
            ViewAddEmailHolder contentViewHolder = (ViewAddEmailHolder) holder;
            contentViewHolder.initView(item, position);
        } else if (getItemViewType(position) == 2) {
            ViewAddPhoneHolder contentViewHolder = (ViewAddPhoneHolder) holder;
            contentViewHolder.initView(item, position);

        } else if (getItemViewType(position) == 3) {
            ViewAddHolder contentViewHolder = (ViewAddHolder) holder;
            contentViewHolder.initView(item, position);
        } else if (getItemViewType(position) == 4) {
            ViewAccountHolder contentViewHolder = (ViewAccountHolder) holder;
            contentViewHolder.initView(item, position);
        }
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRecyclerViewHolder holder = null;
        // Only view types 1 to 4 create a holder, so the item_type values stored in the list must
        // stay within that range.
        switch (viewType) {
            case 1:
                // 添加邮箱
                ItemAddEmailBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_add_email, parent, false);
                holder = new ViewAddEmailHolder(binding);
                break;
            case 2:
                // 添加手机号
                ItemAddPhoneBinding addPhoneBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_add_phone, parent, false);
                holder = new ViewAddPhoneHolder(addPhoneBinding);
                break;
            case 3:
                // 添加账号
                ItemAddAccountBinding addAccountBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_add_account, parent, false);
                holder = new ViewAddHolder(addAccountBinding);
                break;
            case 4:
                // 账号列表
                ItemAccountBinding accountBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_account, parent, false);
                holder = new ViewAccountHolder(accountBinding);
                break;
            default:
                break;
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getItem_type();
    }

    class ViewAccountHolder extends BaseRecyclerViewHolder {
        ItemAccountBinding mBinding;

        public ViewAccountHolder(ViewDataBinding binding) {
            super(binding);
            mBinding = (ItemAccountBinding) binding;
        }

        private void initView(ItemBean itemBean, int position) {
            if (itemBean.getObject() instanceof AccountBean) {
                AccountBean object = (AccountBean) itemBean.getObject();
                if (object != null) {
                    // Labels come from the cached language table by section and key. An empty
                    // lookup falls back to the bundled string resource, and every label in this
                    // adapter uses the same pattern.
                    String text_change = LocalCacheUtils.getLanguageKVSName("mine", "change");
                    if (flag.equals("0")) {
                        // 手机号
                        mBinding.accountText.setText(!TextUtils.isEmpty(object.getMobile()) ? object.getMobile() : "");
                        mBinding.buttonText.setText(TextUtils.isEmpty(text_change) ? mContext.getString(R.string.text_change) : text_change);
                    } else {
                        // 邮箱
                        mBinding.accountText.setText(!TextUtils.isEmpty(object.getEmail()) ? object.getEmail() : "");
                        // Counts the rows of type 4 in the whole list. With two or more email
                        // accounts the button reads delete, and with exactly one it reads change,
                        // so the last email can be replaced but not removed from here.
                        int type_count = ItemUtil.getTypeCount(4, getList());
                        String text_common_delete = LocalCacheUtils.getLanguageKVSName("common", "common_delete");
                        mBinding.buttonText.setText(type_count > 1 ? (TextUtils.isEmpty(text_common_delete) ? mContext.getString(R.string.text_common_delete) : text_common_delete) : TextUtils.isEmpty(text_change) ? mContext.getString(R.string.text_change) : text_change);
                    }
                    // Only the item type and the position captured at bind time are reported. The
                    // listener has to tell change from delete itself, for example by checking the
                    // same type-4 count.
                    mBinding.buttonText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mOnViewChangeListener != null) {
                                mOnViewChangeListener.OnClick(itemBean.getItem_type(), position);
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Holds the add-account layout; its content is fixed in the layout, so initView sets nothing.
     */
    class ViewAddHolder extends BaseRecyclerViewHolder {
        ItemAddAccountBinding mBinding;

        public ViewAddHolder(ViewDataBinding binding) {
            super(binding);
            mBinding = (ItemAddAccountBinding) binding;
        }

        private void initView(ItemBean itemBean, int position) {

        }
    }

    class ViewAddEmailHolder extends BaseRecyclerViewHolder {
        ItemAddEmailBinding mBinding;
        /**
         * Kept so the next bind can detach it. Without that, a recycled holder would pile up
         * watchers that still write into the beans of earlier rows.
         */
        TextWatcher mVerifyWatcher;

        public ViewAddEmailHolder(ViewDataBinding binding) {
            super(binding);
            mBinding = (ItemAddEmailBinding) binding;
        }

        private void initView(ItemBean bean, int position) {
            if (bean.getObject() instanceof AccountBean) {
                AccountBean object = (AccountBean) bean.getObject();
                // The old watcher is removed before the field is cleared below, so setText("")
                // cannot write an empty code into the previous row's bean. The new watcher is
                // attached only after all resets.
                if (mVerifyWatcher != null) {
                    mBinding.etRegisterVerify.removeTextChangedListener(mVerifyWatcher);
                }
                String text_email_account = LocalCacheUtils.getLanguageKVSName("register_login", "email_account");
                mBinding.selectCountryText.setText(TextUtils.isEmpty(text_email_account) ? mContext.getString(R.string.text_email_account) : text_email_account);
                String text_email_account_placeholder = LocalCacheUtils.getLanguageKVSName("register_login", "emailAccount_placeholder");
                mBinding.etRegisterNumber.setHint(TextUtils.isEmpty(text_email_account_placeholder) ? mContext.getString(R.string.text_email_account_placeholder) : text_email_account_placeholder);
                String text_email_code = LocalCacheUtils.getLanguageKVSName("register_login", "email_code");
                mBinding.isNameV.setText(TextUtils.isEmpty(text_email_code) ? mContext.getString(R.string.text_email_code) : text_email_code);
                String text_email_code_placeholder = LocalCacheUtils.getLanguageKVSName("register_login", "emailCode_placeholder");
                mBinding.etRegisterVerify.setHint(TextUtils.isEmpty(text_email_code_placeholder) ? mContext.getString(R.string.text_email_code_placeholder) : text_email_code_placeholder);
                // A bean that already has an email shows it locked against editing. Otherwise the
                // form is reset: both fields cleared, the countdown back at 60, the send button
                // red and clickable again, and any running timer cancelled.
                if (!TextUtils.isEmpty(object.getEmail())) {
                    mBinding.etRegisterNumber.setText(object.getEmail());
                    mBinding.etRegisterNumber.setEnabled(false);
                    del = "false";
                } else {
                    mBinding.etRegisterNumber.setText("");
                    // 清除输入框验证码和 TextView 验证码
                    mBinding.etRegisterVerify.setText("");
                    second = 60;
                    String text_common_getSMSCode = LocalCacheUtils.getLanguageKVSName("common", "common_getSMSCode");
                    mBinding.btnRegisterVerify.setText(TextUtils.isEmpty(text_common_getSMSCode) ? mContext.getString(R.string.text_common_get_sms_code) : text_common_getSMSCode);
                    mBinding.btnRegisterVerify.setClickable(true);
                    mBinding.btnRegisterVerify.setBackgroundResource(R.drawable.shape_frame_red2_03);
                    mBinding.btnRegisterVerify.setTextColor(Color.parseColor("#FF4300"));
                    if (timer != null) {
                        timer.cancel();
                    }
                }
                // A Handler built without a Looper uses the current thread's Looper, which is the
                // main thread during binding. That is why the timer thread can update views
                // through it: 100 starts the countdown, 20 shows the seconds left and 10 ends it.
                handler = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        switch (msg.what) {
                            // Entered after a successful send. The button shows the current value,
                            // normally "60s", before myTimer starts the ticks.
                            case 100:
                                //设置按钮不可点击
                                mBinding.btnRegisterVerify.setClickable(false);
                                mBinding.btnRegisterVerify.setText(second + "s");
                                mBinding.btnRegisterVerify.setBackgroundResource(R.drawable.shape_frame_blcak99_06);
                                mBinding.btnRegisterVerify.setTextColor(mContext.getResources().getColor(R.color.black_99));
                                // 开始倒计时
                                myTimer();
                                break;
                            case 10:
                                // Resetting to 60 here means the next successful send starts a
                                // full countdown again.
                                second = 60;
                                String text_send_again = LocalCacheUtils.getLanguageKVSName("register_login", "send_again");
                                mBinding.btnRegisterVerify.setText(TextUtils.isEmpty(text_send_again) ? mContext.getString(R.string.text_send_again) : text_send_again);
                                mBinding.btnRegisterVerify.setClickable(true);
                                mBinding.btnRegisterVerify.setBackgroundResource(R.drawable.shape_frame_red2_03);
                                mBinding.btnRegisterVerify.setTextColor(Color.parseColor("#FF4300"));
                                if (timer != null) {
                                    timer.cancel();
                                }
                                break;
                            case 20:
                                // 更新倒计时秒数
                                mBinding.btnRegisterVerify.setText(second + "s");
                                break;
                            default:
                                break;
                        }
                    }
                };
                // SendCodeUtils holds one listener, so this replaces the one set by any row bound
                // earlier. For email, success is a value of "200"; the phone row checks isSuccess
                // == 0 instead.
                SendCodeUtils.getInstance().setViewOnChangeListener(new SendCodeUtils.OnViewChangeListener() {
                    @Override
                    public void OnClick(String value, int isSuccess) {
                        if ("200".equals(value)) {
                            handler.sendEmptyMessage(100);
                            String text_code_sent = LocalCacheUtils.getLanguageKVSName("common", "code_sent");
                            ToastUtils.showLong(AppGlobals.getsApplication(), TextUtils.isEmpty(text_code_sent) ? AppGlobals.getsApplication().getString(R.string.text_code_sent) : text_code_sent);
                        } else {
                            // On failure the countdown is not started; the button only becomes
                            // clickable again with its original label, so the user can retry at
                            // once.
                            mBinding.btnRegisterVerify.setClickable(true);
                            String text_common_getSMSCode = LocalCacheUtils.getLanguageKVSName("common", "common_getSMSCode");
                            mBinding.btnRegisterVerify.setText(TextUtils.isEmpty(text_common_getSMSCode) ? mContext.getString(R.string.text_common_get_sms_code) : text_common_getSMSCode);
                        }
                    }
                });
                // Every edit of the verification field is copied into the bean's uuid field, so
                // the bean always holds the code typed so far, including an empty string after
                // deleting.
                mVerifyWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        object.setUuid(s.toString());
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                };
                mBinding.etRegisterVerify.addTextChangedListener(mVerifyWatcher);
                mBinding.btnRegisterVerify.setOnClickListener(v -> {
                    // The button acts only when the email field has text. The bean is marked for
                    // verification and gets the typed email before the request, so the bean and
                    // the request carry the same address.
                    if (!TextUtils.isEmpty(mBinding.etRegisterNumber.getText())) {
                        object.setVerify(true);
                        // 发送验证码之前赋值下邮箱
                        object.setEmail(mBinding.etRegisterNumber.getText().toString());
                        // Hands the email, the adapter's uuid and del to SendCodeUtils. The button
                        // then shows the sending label and stays unclickable until the listener
                        // above reports the result.
                        SendCodeUtils.getInstance().setData(mBinding.etRegisterNumber.getText().toString(), uuid, del);
                        String text_sending = LocalCacheUtils.getLanguageKVSName("register_login", "sending");
                        mBinding.btnRegisterVerify.setText(TextUtils.isEmpty(text_sending) ? mContext.getString(R.string.text_sending) : text_sending);
                        mBinding.btnRegisterVerify.setClickable(false);
                    } else {
                        ToastUtil.showToast("请填写邮箱");
                    }
                });
            }
        }
    }

    /**
     * Phone counterpart of the email row. It never pre-fills or locks the number and does not
     * reset the form or the timer on bind; it shows the bean's country code instead.
     */
    class ViewAddPhoneHolder extends BaseRecyclerViewHolder {
        ItemAddPhoneBinding mBinding;
        TextWatcher mVerifyWatcher;

        public ViewAddPhoneHolder(ViewDataBinding binding) {
            super(binding);
            mBinding = (ItemAddPhoneBinding) binding;
        }

        private void initView(ItemBean bean, int position) {
            if (bean.getObject() instanceof AccountBean) {
                AccountBean object = (AccountBean) bean.getObject();
                String text_phone_placeholder = LocalCacheUtils.getLanguageKVSName("register_login", "phone_placeholder");
                mBinding.etRegisterNumber.setHint(TextUtils.isEmpty(text_phone_placeholder) ? mContext.getString(R.string.text_phone_placeholder) : text_phone_placeholder);
                String text_common_getSMSCode = LocalCacheUtils.getLanguageKVSName("common", "common_getSMSCode");
                mBinding.btnRegisterVerify.setText(TextUtils.isEmpty(text_common_getSMSCode) ? mContext.getString(R.string.text_common_get_sms_code) : text_common_getSMSCode);
                String text_check_smscode = LocalCacheUtils.getLanguageKVSName("register_login", "check_phoneCode");
                mBinding.isNameV.setText(TextUtils.isEmpty(text_check_smscode) ? mContext.getString(R.string.text_check_phoneCode) : text_check_smscode);
                String text_smscode_placeholder = LocalCacheUtils.getLanguageKVSName("register_login", "smsCode_placeholder");
                mBinding.etRegisterVerify.setHint(TextUtils.isEmpty(text_smscode_placeholder) ? mContext.getString(R.string.text_sms_code_placeholder) : text_smscode_placeholder);
                // A stored roaming code such as "86" is shown as "+86". With no code, the label
                // keeps whatever text it already had.
                if (!TextUtils.isEmpty(object.getGlobalRoaming())) {
                    mBinding.selectCountryText.setText(String.format("+%s", object.getGlobalRoaming()));
                }
                // Same message handling as the email row: 100 disables the button and starts
                // myTimer, 20 shows the seconds and 10 resets to 60 and restores the button.
                handler = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        switch (msg.what) {
                            case 100:
                                //设置按钮不可点击
                                mBinding.btnRegisterVerify.setClickable(false);
                                mBinding.btnRegisterVerify.setText(second + "s");
                                mBinding.btnRegisterVerify.setBackgroundResource(R.drawable.shape_frame_blcak99_06);
                                mBinding.btnRegisterVerify.setTextColor(mContext.getResources().getColor(R.color.black_99));
                                // 开始倒计时
                                myTimer();
                                break;
                            case 10:
                                second = 60;
                                String text_send_again = LocalCacheUtils.getLanguageKVSName("register_login", "send_again");
                                mBinding.btnRegisterVerify.setText(TextUtils.isEmpty(text_send_again) ? mContext.getString(R.string.text_send_again) : text_send_again);
                                mBinding.btnRegisterVerify.setClickable(true);
                                mBinding.btnRegisterVerify.setBackgroundResource(R.drawable.shape_frame_red2_03);
                                mBinding.btnRegisterVerify.setTextColor(Color.parseColor("#FF4300"));
                                timer.cancel();
                                break;
                            case 20:
                                // 更新倒计时秒数
                                mBinding.btnRegisterVerify.setText(second + "s");
                                break;
                            default:
                                break;
                        }
                    }
                };
                SendCodeUtils.getInstance().setViewOnChangeListener(new SendCodeUtils.OnViewChangeListener() {
                    @Override
                    public void OnClick(String value, int isSuccess) {
                        // The phone flow reads success from isSuccess == 0 and ignores value.
                        if (isSuccess == 0) {
                            handler.sendEmptyMessage(100);
                            String text_code_sent = LocalCacheUtils.getLanguageKVSName("common", "code_sent");
                            ToastUtils.showLong(AppGlobals.getsApplication(), TextUtils.isEmpty(text_code_sent) ? AppGlobals.getsApplication().getString(R.string.text_code_sent) : text_code_sent);
                        } else {
                            mBinding.btnRegisterVerify.setClickable(true);
                            String text_common_getSMSCode = LocalCacheUtils.getLanguageKVSName("common", "common_getSMSCode");
                            mBinding.btnRegisterVerify.setText(TextUtils.isEmpty(text_common_getSMSCode) ? mContext.getString(R.string.text_common_get_sms_code) : text_common_getSMSCode);
                        }
                    }
                });
                // Detaches the watcher from this holder's previous bind so only the current bean
                // receives the typed code.
                if (mVerifyWatcher != null) {
                    mBinding.etRegisterVerify.removeTextChangedListener(mVerifyWatcher);
                }
                mVerifyWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        object.setUuid(s.toString());
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                };
                mBinding.etRegisterVerify.addTextChangedListener(mVerifyWatcher);
                mBinding.btnRegisterVerify.setOnClickListener(v -> {
                    // When the number is filled in, the bean stores it and is marked for
                    // verification. The number and the bean's roaming code then go to
                    // SendCodeUtils.setPhoneData, and the button waits unclickable in its sending
                    // state. An empty number only shows the mobile tip toast.
                    if (!TextUtils.isEmpty(mBinding.etRegisterNumber.getText())) {
                        object.setMobile(mBinding.etRegisterNumber.getText().toString());
                        object.setVerify(true);
                        SendCodeUtils.getInstance().setPhoneData(mBinding.etRegisterNumber.getText().toString(), object.getGlobalRoaming());
                        String text_sending = LocalCacheUtils.getLanguageKVSName("register_login", "sending");
                        mBinding.btnRegisterVerify.setText(TextUtils.isEmpty(text_sending) ? mContext.getString(R.string.text_sending) : text_sending);
                        mBinding.btnRegisterVerify.setClickable(false);
                    } else {
                        String text_mobile_tip = LocalCacheUtils.getLanguageKVSName("mine", "mobile_tip");
                        ToastUtil.showToast(TextUtils.isEmpty(text_mobile_tip) ? mContext.getString(R.string.text_mobile_tip) : text_mobile_tip);
                    }
                });
                // Opens the country list through the IMineService provider, passing the current
                // roaming code so the list can start from it.
                mBinding.selectCountryText.setOnClickListener(v -> {
                    JGServiceFactory.getInstance().getService(IMineService.class).startCountryListActivity(mContext, object.getGlobalRoaming(), "1");
                });
            }
        }
    }

    /**
     * Receives the item type and bind-time position of an account row whose button was tapped.
     */
    public interface OnViewChangeListener {
        void OnClick(int item_type, int pos);
    }

    private OnViewChangeListener mOnViewChangeListener;

    /**
     * Replaces any earlier listener. A null value is accepted, and clicks are then ignored because
     * the click handler checks for null.
     */
    public void setViewOnChangeListener(OnViewChangeListener mOnViewChangeListener) {
        this.mOnViewChangeListener = mOnViewChangeListener;
    }
}
