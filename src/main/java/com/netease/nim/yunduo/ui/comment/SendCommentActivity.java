/*
 * Shows a review form for one ordered product and posts the review to a comment service.
 * doBusiness reads the order, product, store and image values from the launching intent, applies
 * localized labels through initLanguage, then wires up the back button, the submit button, a live
 * character counter and three rating bars. initLanguage fills the pj* label fields, which the
 * rating listeners and the empty-text toast read later. Each of those uses falls back to a string
 * resource when the cached label is empty. A successful submit returns RESULT_OK to the caller,
 * closes this screen and opens CommentSuccessActivity with the new comment id.
 */
package com.netease.nim.yunduo.ui.comment;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.utils.SPUtils;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivitySendCommentBinding;
import com.netease.nim.yunduo.ui.comment.bean.AddProductComment;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.ImageUtils;
import com.netease.nim.yunduo.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class SendCommentActivity extends BaseActivity {
    private ActivitySendCommentBinding dataBinding;
    /**
     * Created at the end of doBusiness; the submit handler reads it only when clicked, after setup
     * has finished.
     */
    private BaseHttpRequest basePostRequest;
    private String orderId;
    private String productUuid;
    private String imageUrl;
    private String storeId;
    /**
     * Localized rating labels and the empty-text prompt, loaded by initLanguage; any of them may
     * be empty or null, so every use checks TextUtils.isEmpty and falls back to a string resource.
     */
    private String pjVeryPoor;
    private String pjAverage;
    private String pjGood;
    private String pjExcellent;
    private String pjPoor;
    private String pjToast;

    @Override
    public void doBusiness(final Context mContext, View view) {
        // DataBindingUtil.bind only works on a view inflated from a data-binding layout, here the
        // layout returned by bindLayout.
        dataBinding = DataBindingUtil.bind(view);
        // Extras may be absent, leaving these fields null; they are passed as-is into the submit
        // request and the image load.
        orderId = getIntent().getStringExtra("orderId");
        productUuid = getIntent().getStringExtra("productUuid");
        imageUrl = getIntent().getStringExtra("imageUrl");
        storeId = getIntent().getStringExtra("storeId");
        ImmersionBar.with(this).statusBarDarkFont(true).transparentStatusBar().init();
        // Runs before any listener is attached, so the pj* labels are already set when a rating
        // first changes.
        initLanguage();
        dataBinding.imgHeadLeft.setOnClickListener(view1 -> {
            // Every click handler pairs this enter call with an end call on each return path,
            // including the early return for empty text.
            MethodInfo.onClickEventEnter(view1, SendCommentActivity.class);
            finish();
            MethodInfo.onClickEventEnd();
        });
        dataBinding.titleRightText.setOnClickListener(view1 -> {
            MethodInfo.onClickEventEnter(view1, SendCommentActivity.class);
            // Blocks submission of an empty review and shows the prompt text as a toast instead.
            if (StringUtil.isNull(dataBinding.etCommentContent.getText().toString())) {
                ToastUtils.showShort(SendCommentActivity.this, TextUtils.isEmpty(pjToast) ?
                        getString(R.string.text_pj_toast) : pjToast);
                MethodInfo.onClickEventEnd();
                return;
            }
            // The three scores are the raw float ratings, so half stars such as 3.5 are sent
            // unchanged; parentId and receiverId are always sent as empty strings.
            Map<String, Object> parameValues = new HashMap<>();
            parameValues.put("type", "4");
            parameValues.put("floorHostId", storeId);
            parameValues.put("relationId", productUuid);
            parameValues.put("text", dataBinding.etCommentContent.getText().toString());
            parameValues.put("parentId", "");
            parameValues.put("receiverId", "");
            parameValues.put("wholeScore", dataBinding.serviceRating.getRating());
            parameValues.put("productScore", dataBinding.commentRating.getRating());
            parameValues.put("logisticsScore", dataBinding.wuliuRating.getRating());
            parameValues.put("orderId", orderId);
            // senderId is always present in the body: it holds the stored customer id, or an empty
            // string when none is saved.
            String customerUuid = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
            if (!TextUtils.isEmpty(customerUuid)) {
                parameValues.put("senderId", customerUuid);
            } else {
                parameValues.put("senderId", "");
            }
            String url = "https://comment.example/api/newapi/v1/comment/add/commit";
            basePostRequest.requestPostWithAccessToken(mContext, url, parameValues,
                    new BaseHttpRequest.CallBackString() {
                        @Override
                        public void requestSuccess(String resultExpect, String msg, String responseCode) {
                            // Only response code "200" moves on; any other code reaching this
                            // callback does nothing, and failures are only logged.
                            if (responseCode.equals("200")) {
                                AddProductComment productComment = GsonUtil.changeGsonToBean(resultExpect,
                                        AddProductComment.class);
                                ToastUtils.showShort(SendCommentActivity.this, productComment.getMsg().toString());
                                // setResult is called before finish so the launching screen
                                // receives RESULT_OK. startActivity still works after finish
                                // because finishing takes effect later.
                                SendCommentActivity.this.setResult(RESULT_OK);
                                SendCommentActivity.this.finish();
                                Intent intent = new Intent(SendCommentActivity.this, CommentSuccessActivity.class);
                                String id = productComment.getComment().getId();
                                intent.putExtra("id", id);
                                startActivity(intent);
                            }
                        }

                        @Override
                        public void requestFail(String msg, String responseCode) {
                            Log.e("fail", msg);
                        }
                    });
            MethodInfo.onClickEventEnd();
        });
        dataBinding.etCommentContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current character count, e.g. "hello" gives "5". Concatenating with an
                // empty string turns the int into text, because setText with a bare int would be
                // read as a string resource id.
                dataBinding.inputHint2.setText(s.toString().length() + "");
            }
        });
        // Ratings below one star snap back to one star
        dataBinding.serviceRating.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            // The label comes from the original rating cast to int. So 3.5 shows the average
            // label, and 0.5 still takes case 0 even after snapping to one star, which is why case
            // 0 shares the very-poor label with case 1.
            if (rating < 1) {
                ratingBar.setRating(1);
            }
            switch ((int) rating) {
                case 1:
                case 0:
                    dataBinding.serviceRatingText.setText(TextUtils.isEmpty(pjVeryPoor) ?
                            getString(R.string.text_pj_veryPoor) : pjVeryPoor);
                    break;
                case 2:
                    dataBinding.serviceRatingText.setText(TextUtils.isEmpty(pjPoor) ?
                            getString(R.string.text_pj_poor) : pjPoor);
                    break;
                case 3:
                    dataBinding.serviceRatingText.setText(TextUtils.isEmpty(pjAverage) ?
                            getString(R.string.text_pj_average) : pjAverage);
                    break;
                case 4:
                    dataBinding.serviceRatingText.setText(TextUtils.isEmpty(pjGood) ?
                            getString(R.string.text_pj_good) : pjGood);
                    break;
                case 5:
                    dataBinding.serviceRatingText.setText(TextUtils.isEmpty(pjExcellent) ?
                            getString(R.string.text_pj_excellent) : pjExcellent);
                    break;
            }
        });
        // Same snapping and label mapping as the service rating, applied to the product rating and
        // its text.
        dataBinding.commentRating.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            if (rating < 1) {
                ratingBar.setRating(1);
            }
            switch ((int) rating) {
                case 1:
                case 0:
                    dataBinding.commentRatingText.setText(TextUtils.isEmpty(pjVeryPoor) ?
                            getString(R.string.text_pj_veryPoor) : pjVeryPoor);
                    break;
                case 2:
                    dataBinding.commentRatingText.setText(TextUtils.isEmpty(pjPoor) ?
                            getString(R.string.text_pj_poor) : pjPoor);
                    break;
                case 3:
                    dataBinding.commentRatingText.setText(TextUtils.isEmpty(pjAverage) ?
                            getString(R.string.text_pj_average) : pjAverage);
                    break;
                case 4:
                    dataBinding.commentRatingText.setText(TextUtils.isEmpty(pjGood) ?
                            getString(R.string.text_pj_good) : pjGood);
                    break;
                case 5:
                    dataBinding.commentRatingText.setText(TextUtils.isEmpty(pjExcellent) ?
                            getString(R.string.text_pj_excellent) : pjExcellent);
                    break;
            }
        });
        // Same snapping and label mapping again, for the third rating bar and its text.
        dataBinding.wuliuRating.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            if (rating < 1) {
                ratingBar.setRating(1);
            }
            switch ((int) rating) {
                case 1:
                case 0:
                    dataBinding.wuliuRatingText.setText(TextUtils.isEmpty(pjVeryPoor) ?
                            getString(R.string.text_pj_veryPoor) : pjVeryPoor);
                    break;
                case 2:
                    dataBinding.wuliuRatingText.setText(TextUtils.isEmpty(pjPoor) ?
                            getString(R.string.text_pj_poor) : pjPoor);
                    break;
                case 3:
                    dataBinding.wuliuRatingText.setText(TextUtils.isEmpty(pjAverage) ?
                            getString(R.string.text_pj_average) : pjAverage);
                    break;
                case 4:
                    dataBinding.wuliuRatingText.setText(TextUtils.isEmpty(pjGood) ?
                            getString(R.string.text_pj_good) : pjGood);
                    break;
                case 5:
                    dataBinding.wuliuRatingText.setText(TextUtils.isEmpty(pjExcellent) ?
                            getString(R.string.text_pj_excellent) : pjExcellent);
                    break;
            }
        });
        // Loads the product image passed in the intent into the header logo with rounded corners.
        ImageUtils.setRoundCorner8Image(this, imageUrl, dataBinding.commentOrderLogo);
        // Created last; it only has to exist before the first submit click, which cannot happen
        // while doBusiness is still running.
        basePostRequest = new BaseHttpRequest();
    }

    /**
     * Looks up each label by group and key in the local language cache and uses the bundled string
     * resource whenever the cached value is empty or null.
     */
    private void initLanguage() {
        String common_submit = LocalCacheUtils.getLanguageKVSName("common", "common_submit");
        dataBinding.titleRightText.setText(TextUtils.isEmpty(common_submit) ? getString(R.string.text_common_submit) : common_submit);
        String mall_customerReviews = LocalCacheUtils.getLanguageKVSName("mall", "customer_reviews");
        dataBinding.commentText.setText(TextUtils.isEmpty(mall_customerReviews) ? getString(R.string.text_customer_reviews) : mall_customerReviews);
        String orderTip3 = LocalCacheUtils.getLanguageKVSName("orders", "pj_tip3");
        dataBinding.inputHint3.setText(TextUtils.isEmpty(orderTip3) ?
                getString(R.string.text_pj_tip3) : orderTip3);
        String orderTip2 = LocalCacheUtils.getLanguageKVSName("orders", "pj_tip2");
        dataBinding.inputHint1.setText(TextUtils.isEmpty(orderTip2) ?
                getString(R.string.text_pj_tip2) : orderTip2);
        String orderTip1 = LocalCacheUtils.getLanguageKVSName("orders", "pj_tip1");
        dataBinding.tvPjTip1.setText(TextUtils.isEmpty(orderTip1) ?
                getString(R.string.text_pj_tip1) : orderTip1);
        String orderWl = LocalCacheUtils.getLanguageKVSName("orders", "pj_wlpj");
        dataBinding.wuliuText.setText(TextUtils.isEmpty(orderWl) ?
                getString(R.string.text_pj_wlpj) : orderWl);
        // Kept in fields rather than locals because the rating listeners and the submit toast read
        // them after this method returns.
        pjVeryPoor = LocalCacheUtils.getLanguageKVSName("orders", "pj_veryPoor");
        pjAverage = LocalCacheUtils.getLanguageKVSName("orders", "pj_average");
        pjGood = LocalCacheUtils.getLanguageKVSName("orders", "pj_good");
        pjExcellent = LocalCacheUtils.getLanguageKVSName("orders", "pj_excellent");
        // All three rating texts start on the excellent label until the user changes a rating.
        dataBinding.serviceRatingText.setText(TextUtils.isEmpty(pjExcellent) ?
                getString(R.string.text_pj_excellent) : pjExcellent);
        dataBinding.commentRatingText.setText(TextUtils.isEmpty(pjExcellent) ?
                getString(R.string.text_pj_excellent) : pjExcellent);
        dataBinding.wuliuRatingText.setText(TextUtils.isEmpty(pjExcellent) ?
                getString(R.string.text_pj_excellent) : pjExcellent);
        pjPoor = LocalCacheUtils.getLanguageKVSName("orders", "pj_poor");
        String orderZtfw = LocalCacheUtils.getLanguageKVSName("orders", "pj_ztfw");
        dataBinding.serviceText.setText(TextUtils.isEmpty(orderZtfw) ?
                getString(R.string.text_pj_ztfw) : orderZtfw);
        String order_pj = LocalCacheUtils.getLanguageKVSName("orders", "order_pj");
        dataBinding.titleCenterText.setText(TextUtils.isEmpty(order_pj) ?
                getString(R.string.text_order_pj) : order_pj);
        pjToast = LocalCacheUtils.getLanguageKVSName("orders", "pj_toast");
        // The same pj_toast text serves as both the input hint and the empty-review toast.
        dataBinding.etCommentContent.setHint(TextUtils.isEmpty(pjToast) ?
                getString(R.string.text_pj_toast) : pjToast);
        // Chinese text uses sizes 13 for the rating headings and 12 for the rating labels; other
        // languages use 8 and 7.
        if (LocalCacheUtils.isChinese(mContext)) {
            dataBinding.serviceText.setTextSize(13);
            dataBinding.commentText.setTextSize(13);
            dataBinding.wuliuText.setTextSize(13);

            dataBinding.serviceRatingText.setTextSize(12);
            dataBinding.commentRatingText.setTextSize(12);
            dataBinding.wuliuRatingText.setTextSize(12);
        } else {
            dataBinding.serviceText.setTextSize(8);
            dataBinding.commentText.setTextSize(8);
            dataBinding.wuliuText.setTextSize(8);

            dataBinding.serviceRatingText.setTextSize(7);
            dataBinding.commentRatingText.setTextSize(7);
            dataBinding.wuliuRatingText.setTextSize(7);
        }
    }

    @Override
    public void onDestroyView() {

    }

    @Override
    public int bindLayout() {
        // Layout inflated for this screen; it must be a data-binding layout for the bind call in
        // doBusiness to succeed.
        return R.layout.activity_send_comment;
    }
}
