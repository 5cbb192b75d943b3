/*
 * Shows the detail of a single review. The "id" extra is posted as commentId with an access token,
 * and a response with code "200" fills the avatar, star rating, nickname, time and text. The
 * request runs once per doBusiness call, and failures are only logged.
 */
package com.netease.nim.yunduo.ui.comment;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityCommentDetailBinding;
import com.netease.nim.yunduo.ui.comment.bean.CommentDetail;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.ImageUtils;

import java.util.HashMap;

public class CommentDetailActivity extends BaseActivity {

    private ActivityCommentDetailBinding dataBinding;
    private String id;
    private BaseHttpRequest basePostRequest;

    @Override
    public int bindLayout() {
        return R.layout.activity_comment_detail;
    }


    @Override
    public void doBusiness(Context mContext, View inflate) {
        dataBinding = DataBindingUtil.bind(inflate);

        //沉浸式状态栏
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .transparentStatusBar()
                .init();

        id = getIntent().getStringExtra("id");
        // This is the lib_common BaseHttpRequest, whose requestPostWithAccessToken takes a
        // Context.
        basePostRequest = new BaseHttpRequest();

        String first = LocalCacheUtils.getLanguageKVSName("orders", "pj_detail");
        // The localized title from the language cache is used when present; otherwise the bundled
        // string resource is used.
        dataBinding.titleCenterText.setText(TextUtils.isEmpty(first) ? mContext.getString(R.string.text_pj_detail) : first);

        dataBinding.imgHeadLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        HashMap<String, Object> values = new HashMap<>();
        values.put("commentId", id);
        basePostRequest.requestPostWithAccessToken(mContext, "https://api.example/api/newapi/v1/comment/query/detail", values, new BaseHttpRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String msg, String code) {

                // Only code "200" fills the views; any other code leaves them as laid out.
                if (code.equals("200")) {

                    CommentDetail commentDetail = GsonUtil.changeGsonToBean(data, CommentDetail.class);
                    ImageUtils.setCircleImage(CommentDetailActivity.this, commentDetail.getAvatar(),
                            dataBinding.commentUserHead);
                    // The product score is applied directly as the star rating.
                    dataBinding.commentStar.setRating(commentDetail.getProductScore());
                    dataBinding.commentUserName.setText(commentDetail.getNick());
                    dataBinding.commentUserTime.setText(commentDetail.getCreated());
                    dataBinding.commentContent.setText(commentDetail.getText());
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                // Logged under the tag "fail"; the detail views keep their layout defaults.
                Log.e("fail", msg);
            }
        });
    }

    @Override
    public void onDestroyView() {

    }
}
