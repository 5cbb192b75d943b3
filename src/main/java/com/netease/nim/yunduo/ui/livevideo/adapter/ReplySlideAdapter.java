/*
 * Gives each page a full-screen replay player for one VideoReplay. The player plays the replay by
 * file id and restarts whenever playback stops. Attaching a page resumes its player and detaching
 * it pauses it, so only on-screen pages play. The page's controls work as follows. Close finishes
 * the host Activity. Product pauses playback and opens a web page for the replay. Delete confirms,
 * then sends Message what 1 carrying a JSON object. Share registers a listener on the shared-board
 * singleton, opens the board, and can then request a share poster.
 */
package com.netease.nim.yunduo.ui.livevideo.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.bean.SharedInfo;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_shared.api.ApiSharedServiceImpl;
import com.galsalor.lib_shared.dialog.SharedCommonActivity;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.base.BaseHttpRequest;
import com.netease.nim.yunduo.ui.livevideo.bean.ReplyListInfo;
import com.netease.nim.yunduo.ui.order.dialog.DelOrderDialog;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.html5.GoToH5PageUtils;
import com.tencent.liteav.demo.superplayer.SuperPlayerModel;
import com.tencent.liteav.demo.superplayer.SuperPlayerVideoId;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

import java.util.HashMap;
import java.util.Map;

public class ReplySlideAdapter extends BaseRecyclerAdapter<ItemBean> {

    private Handler handler;
    /**
     * Passed in the query of the related-media page opened by the product button.
     */
    private String customerUuid;

    public ReplySlideAdapter(Context mContext, Handler handler,String customerUuid) {
        super(mContext);
        this.handler = handler;
        this.customerUuid = customerUuid;
    }

    /**
     * Every item is bound through MvViewHolder, which is valid because getItemViewType returns a
     * single type.
     */
    @Override
    public void onInitView(BaseRecyclerViewHolder baseHolder, ItemBean baseBean, int position) {
        ((MvViewHolder) baseHolder).initView(baseBean, position);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater mInflate = LayoutInflater.from(mContext);
        View view = mInflate.inflate(R.layout.item_reply_slide, viewGroup, false);
        return new MvViewHolder(view);
    }

    /**
     * Return the view type of the item at position for the purposes
     * of view recycling.
     *
     * <p>The default implementation of this method returns 0, making the assumption of
     * a single view type for the adapter. Unlike ListView adapters, types need not
     * be contiguous. Consider using id resources to uniquely identify item view types.
     *
     * @param position position to query
     * @return integer value identifying the type of the view needed to represent the item at
     * <code>position</code>. Type codes need not be contiguous.
     */
    @Override
    public int getItemViewType(int position) {
        // A single type makes all pages interchangeable for recycling.
        return 0;
    }

    @Override
    public void onViewDetachedFromWindow(BaseRecyclerViewHolder holder2) {
        // The base adapter is called first, then the page's player is paused, so a page scrolled
        // away stops playing.
        super.onViewDetachedFromWindow(holder2);
        if (holder2 != null) {
            ((MvViewHolder) holder2).onPause();
        }
    }

    @Override
    public void onViewAttachedToWindow(BaseRecyclerViewHolder holder2) {
        // A recycled page resumes whichever model it was last bound to.
        super.onViewAttachedToWindow(holder2);
        if (holder2 != null) {
            ((MvViewHolder) holder2).onResume();
        }
    }

    /**
     * Also acts as the player's view callback; its full-screen, float-window and return callbacks
     * are left empty.
     */
    public class MvViewHolder extends BaseRecyclerViewHolder implements SuperPlayerView.OnSuperPlayerViewCallback {
        SuperPlayerView mSuperPlayerView;
        private SuperPlayerModel model;

        ImageView live_cancel_img;
        TextView live_product_text, live_share_text, live_setting_text, live_delete_text;
        private SharedCommonActivity dialog;

        /**
         * Views are looked up once per holder and reused on every bind.
         */
        public MvViewHolder(View itemView) {
            super(itemView);
            mSuperPlayerView = itemView.findViewById(R.id.superVodPlayerView);
            live_cancel_img = itemView.findViewById(R.id.live_cancel_img);
            live_product_text = itemView.findViewById(R.id.live_product_text);
            live_delete_text = itemView.findViewById(R.id.live_delete_text);
            live_share_text = itemView.findViewById(R.id.live_share_text);
            live_setting_text = itemView.findViewById(R.id.live_setting_text);
        }

        public void initView(ItemBean item, int position) {
            ReplyListInfo.VideoReplay videoReplay = (ReplyListInfo.VideoReplay) item.getObject();
            // A null replay returns early, leaving the previous page's player and listeners in
            // place.
            if(videoReplay == null){
                return;
            }
            //进行语言包设置
            String fx = LocalCacheUtils.getLanguageKVSName("videoLive", "live_fx");
            // Each label uses the language-pack value when present, otherwise the bundled string.
            live_share_text.setText(TextUtils.isEmpty(fx) ? mContext.getString(R.string.text_live_fx) : fx);

            String setting = LocalCacheUtils.getLanguageKVSName("videoLive", "live_setting");
            live_setting_text.setText(TextUtils.isEmpty(setting) ? mContext.getString(R.string.text_live_setting) : setting);

            String xm = LocalCacheUtils.getLanguageKVSName("videoLive", "live_xm");
            live_product_text.setText(TextUtils.isEmpty(xm) ? mContext.getString(R.string.text_live_xm) : xm);

            // The callbacks are registered before playWithModel so the player reports to this
            // holder from the start.
            mSuperPlayerView.setPlayerViewCallback(this);
            // A new model is built on every bind, so a recycled page switches to the new replay's
            // file id.
            model = new SuperPlayerModel();
            model.appId = 1000000000;       // 配置 AppId
            // 请求视频源
            model.videoId = new SuperPlayerVideoId();
            model.playDefaultIndex = 1;    // 设置初始码率

            model.videoId.fileId = videoReplay.getFileId();

            // Playback starts as soon as the page is bound.
            mSuperPlayerView.playWithModel(model);

            mSuperPlayerView.setPlayerCallback(new SuperPlayerView.OnSuperPlayerCallback() {
                @Override
                public void onPlayStop() {
                    // Restarting on stop makes the replay loop.
                    mSuperPlayerView.reStart();
                }

                @Override
                public void onPlayProgress(long l, long l1) {

                }

                @Override
                public void onStartPlayer() {

                }
            });
            live_cancel_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((Activity) mContext).finish();
                }
            });

            live_product_text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The player is paused before the web page opens, so the video does not keep
                    // playing behind it.
                    mSuperPlayerView.onPause();
                    GoToH5PageUtils.startWithReferer(mContext, "https://admin.example/mediaManager/relationMedia?uuid=" + videoReplay.getId() + "&customerUuid="+customerUuid+"&mediaType=Playback&fromType=playback&backPopup=true&isFrom=app", "1");
                }
            });

            // deleteText is also reused below as the delete button label in the confirmation
            // dialog.
            String deleteText = LocalCacheUtils.getLanguageKVSName("common", "common_delete");
            live_delete_text.setText(TextUtils.isEmpty(deleteText) ? mContext.getString(R.string.text_common_delete) : deleteText);

            live_delete_text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String commonText = LocalCacheUtils.getLanguageKVSName("common", "common_cancel");
                    // As in the list adapter, cancel takes the positive slot and delete takes the
                    // negative slot. Only delete sends a message.
                    new DelOrderDialog.Builder(mContext).setTitle("确认删除此回放？")
                            .setPositiveButton(TextUtils.isEmpty(commonText) ? mContext.getString(R.string.text_common_cancel) : commonText, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).setNegativeButton(TextUtils.isEmpty(deleteText) ? mContext.getString(R.string.text_common_delete) : deleteText, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            if (handler != null) {
                                // Unlike the list adapter's what 1, which carries only the id, the
                                // payload here is a JSONObject. Its customerUuid is the replay's
                                // author id and its mediaUuid is the replay id.
                                JSONObject object = new JSONObject();
                                object.put("customerUuid", videoReplay.getAuthorId());
                                object.put("mediaUuid", videoReplay.getId());
                                Message message=Message.obtain();
                                message.what=1;
                                message.obj=object;
                                handler.sendMessage(message);
                            }
                        }
                    }).setCancelable(false).show();
                }
            });

            live_share_text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is set on a singleton on every click, replacing any earlier
                    // one. The page clicked most recently therefore receives the poster request.
                    ApiSharedServiceImpl.getInstance().setmOnViewChangeListener(new ApiSharedServiceImpl.OnViewChangeListener() {
                        @Override
                        public void OnClick(String id, String toUrl) {
                            requestSharePoster(id, toUrl);
                        }

                        @Override
                        public void OnClick(int position) {

                        }
                    });
                    // Opens the board for this replay's id, typed as Playback.
                    ApiSharedServiceImpl.getInstance().showSharedBoard(mContext, videoReplay.getId(), "https://api.example/api/CTerminalStudio/v1/toVideoShare/app", "Playback");
                }
            });
        }

        /**
         * Null-guarded so it is safe to call before or without a bound player view.
         */
        public void onResume() {
            if (mSuperPlayerView != null) {
                mSuperPlayerView.onResume();
            }
        }

        public void onPause() {
            if (mSuperPlayerView != null) {
                mSuperPlayerView.onPause();
            }
        }

        /**
         * Pauses, then releases the player; the view should not play again once released.
         */
        public void onDestroy() {
            if (mSuperPlayerView != null) {
                mSuperPlayerView.onPause();
                mSuperPlayerView.release();
            }
        }

        /**
         * Posts the id and target URL. A failure callback does nothing. On success the response
         * data is parsed into SharedInfo and shown as a poster, but only when dialog is non-null.
         */
        public void requestSharePoster(String id, String toUrl) {
            Map<String, Object> params = new HashMap<>();
            params.put("id", id);
            params.put("toUrl", toUrl);
            BaseHttpRequest httpRequest = new BaseHttpRequest();
            httpRequest.sendPostData("https://api.example/api/CTerminalStudio/v0/doAppVideoShare/app", params, new BaseHttpRequest.HttpCallBackData() {
                @Override
                public void requestSuccess(ResponseData responseData, String message, String code) {
                    // Only result code "0" counts as success; any other code is dropped.
                    if (code.equals("0")) {
                        SharedInfo sharedInfo = GsonUtil.changeGsonToBean(responseData.getData(), SharedInfo.class);
                        if (dialog != null) {
                            dialog.showPoster(sharedInfo);
                        }
                    }
                }

                @Override
                public void requestFail(String msg, String code) {

                }
            });
        }

        @Override
        public void onStartFullScreenPlay() {

        }

        @Override
        public void onStopFullScreenPlay() {

        }

        @Override
        public void onClickFloatCloseBtn() {

        }

        @Override
        public void onClickSmallReturnBtn() {

        }

        @Override
        public void onStartFloatWindowPlay() {

        }
    }
}
