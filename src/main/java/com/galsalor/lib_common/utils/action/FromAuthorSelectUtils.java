/*
 * Fetches the authors a user may pick for an award or activity and hands the choice to a listener,
 * either at once when only one author comes back or through a selection dialog. setData must run
 * before any show or getData call, because it stores the context, award uuid, channel, signup flag
 * and title, and creates the loading dialog that getData shows. getData picks one of two endpoints
 * from groupIds, then activityUuid, then uuid, and parses the reply to match. The listener gets an
 * author uuid with code 0, or code 2 when an activity is set, or code 1 with an empty uuid.
 */
package com.galsalor.lib_common.utils.action;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.galsalor.lib_common.R;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.bean.action.FromAuthorSelectBean;
import com.galsalor.lib_common.bean.action.FromAuthorSelectListBean;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.view.dialog.FromAuthorSelectDialog;
import com.ftx.dialog.SimpleLoadingDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择取的类
 */

public class FromAuthorSelectUtils {
    private static volatile FromAuthorSelectUtils mInstance;

    /**
     * Not read here except by the getter; it is passed unchanged to each selection dialog this
     * class builds.
     */
    private Map<String, String> label;

    private Context mContext;
    private String uuid,groupIds,title;
    /**
     * Once set by firstShowView it stays set, so every later getData with empty groupIds queries
     * by activity, and picks are reported with code 2 instead of 0.
     */
    private String activityUuid;
    /**
     * channel reaches only the dialog as its awards type; signup also goes to the dialog, and a
     * value of 1 makes an empty reply report code 1.
     */
    private int channel,signup;// 奖品类型
    private List<FromAuthorSelectBean> authorBeans;

    private OnViewChangeListener mOnViewChangeListener;
    private SimpleLoadingDialog dialog;

    /**
     * Each call replaces the loading dialog, so it must be called before showView, firstShowView
     * or getData.
     */
    public void setData(Context mContext, String uuid, int channel,int signup,String title) {
        this.mContext = mContext;
        this.uuid = uuid;
        this.channel = channel;
        this.signup = signup;
        this.title = title;
        dialog = new SimpleLoadingDialog(mContext);
    }

    public Map<String, String> getLabel() {
        return label;
    }

    public void setLabel(Map<String, String> label) {
        this.label = label;
    }

    public void showView() {
        showView("");
    }

    public void showView(String groupIds) {
        this.groupIds = groupIds;
        getData(groupIds);
    }


    /**
     * Passes an empty groupIds so the activity branch in getData is the one that applies.
     */
    public void firstShowView(String activityUuid) {
        this.activityUuid = activityUuid;
        getData("");
    }


    public void getData() {
        getData("");
    }

    /**
     * The request target is picked in order: groupIds "g1" with activityUuid "a1" sends
     * awardsUuid=g1 to findSelectUser; empty groupIds with "a1" sends activityUuid=a1 to the same
     * path; both empty sends the stored uuid to signObjSelect.
     */
    public void getData(String groupIds) {
        dialog.show();
        BaseHttpRequest request = new BaseHttpRequest();
        Map<String, String> param = new HashMap<>();
        Map<String, String> refMap = new HashMap<>();

        // The channel query parameter is always sent empty; the channel field only reaches the
        // dialog.
        param.put("channel", "");
        refMap.put("module", "topic-module");
        if (!TextUtils.isEmpty(groupIds)){
            param.put("awardsUuid", groupIds);
            refMap.put("real-path", "/public/awardsGroup/findSelectUser");
        }else if (!TextUtils.isEmpty(activityUuid)){
            param.put("activityUuid", activityUuid);
            refMap.put("real-path", "/public/awardsGroup/findSelectUser");
        }else {
            param.put("awardsUuid", uuid);
            refMap.put("real-path", "/public/awards/signObjSelect");
        }

        request.requestStringGet1("https://api.example/api/api-proxy/call/app", param, refMap, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                dialog.dismiss();
                // A reply code other than "200" ends here with no dialog and no callback.
                if (!data.getCode().equals("200")) {
                    return;
                }
                // signObjSelect returns a bare list, while findSelectUser returns an object
                // wrapping one, so the parse follows the same test that chose the path.
                if (TextUtils.isEmpty(groupIds) && TextUtils.isEmpty(activityUuid)){
                    authorBeans = GsonUtil.changeGsonToList(data.getData(), FromAuthorSelectBean.class);
                }else {
                    FromAuthorSelectListBean fromAuthorSelectListBean = GsonUtil.changeGsonToBean(data.getData(), FromAuthorSelectListBean.class);
                    authorBeans = fromAuthorSelectListBean.getList();
                }
                if (authorBeans != null && authorBeans.size() > 0) {
                    // With exactly one author no dialog is shown: its uuid goes straight to the
                    // listener.
                    if (authorBeans.size() == 1) {//只有1个作者时，自动选择
                        if (mOnViewChangeListener!=null){
                            if (TextUtils.isEmpty(activityUuid)){
                                mOnViewChangeListener.OnClick(authorBeans.get(0).getUuid(),0);
                            }else {
                                mOnViewChangeListener.OnClick(authorBeans.get(0).getUuid(),2);
                            }
                        }
                        return;
                    }
                    // Button labels come from the language cache and fall back to string resources
                    // when the cached text is empty.
                    String positiveButtonText = LocalCacheUtils.getLanguageKVSName("common","common_sure");
                    String negativeButtonText = LocalCacheUtils.getLanguageKVSName("common","common_cancel");
                    FromAuthorSelectDialog.Builder builder = new FromAuthorSelectDialog.Builder(mContext);
                    builder.setAuthorList(authorBeans)
                            .setAwardsType(channel)
                            .setSignup(signup)
                            .setTitle(title)
                            .setLabel(label)
                            .setPositiveButton(TextUtils.isEmpty(negativeButtonText) ? mContext.getString(R.string.text_common_cancel) : negativeButtonText, new DialogInterface.OnClickListener() {
                                // This listener is empty, so this button never triggers a
                                // callback.
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            })
                            .setNegativeButton(TextUtils.isEmpty(positiveButtonText) ? mContext.getString(R.string.text_common_sure) : positiveButtonText, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (mOnViewChangeListener!=null) {
                                        // A which of -1 reports code 1 with an empty uuid; any
                                        // other value is taken as an index into authorBeans, so
                                        // which 2 reports the third author's uuid.
                                        if (which==-1){
                                            mOnViewChangeListener.OnClick("",1);
                                        }else {
                                            if (TextUtils.isEmpty(activityUuid)){
                                                mOnViewChangeListener.OnClick(authorBeans.get(which).getUuid(),0);
                                            }else {
                                                mOnViewChangeListener.OnClick(authorBeans.get(which).getUuid(),2);
                                            }
                                        }
                                    }
                                }
                            }).setCancelable(true).show();

                }else {
                    // An empty or missing list reaches the listener only when signup is 1;
                    // otherwise nothing is reported.
                    if (signup == 1 && mOnViewChangeListener != null){
                        mOnViewChangeListener.OnClick("",1);
                    }
                }

            }

            @Override
            public void requestFail(String msg, String code) {
                // On failure the loading dialog is dismissed and the listener is not called.
                dialog.dismiss();
            }


        });

    }

    /**
     * 点击事件回调
     */
    public interface OnViewChangeListener {
        /**
         * currentPosition carries a mode code, not a list position: 0 for a pick with no activity,
         * 2 for a pick with an activity, 1 with an empty uuid.
         */
        void OnClick(String uuid,int currentPosition);
    }

    /**
     * The field is read when the reply arrives, so a listener set after getData starts still
     * receives the result.
     */
    public void setViewOnChangeListener(OnViewChangeListener changeListener) {
        mOnViewChangeListener = changeListener;
    }
}
