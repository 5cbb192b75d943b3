package com.netease.nim.yunduo.ui.product;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.galsalor.lib_action.activity.ActionDetailsActivity;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.bean.FunctionItemBean;
import com.galsalor.lib_common.bean.main.AwardDetailBean;
import com.galsalor.lib_common.bean.main.VoteBean;
import com.galsalor.lib_common.constants.MessageEvent;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.galsalor.lib_common.utils.SystemUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.view.dialog.ApplyFormPopupWindow;
import com.galsalor.lib_common.view.dialog.CommonNewShowDialog;
import com.galsalor.lib_common.view.dialog.CommonVoteDialog;
import com.galsalor.lib_common.view.dialog.SignTypeListBean;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.product.BaseProductInfo;
import com.netease.nim.yunduo.author.bean.product.ProdBannerBean;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityProductDetailBinding;
import com.netease.nim.yunduo.ui.message.MessageActivity;
import com.netease.nim.yunduo.ui.mine.advice.CustomerAdviceActivity;
import com.netease.nim.yunduo.ui.mine.history.HistoryActivity;
import com.netease.nim.yunduo.ui.nearby.RequestLocationDialog;
import com.netease.nim.yunduo.ui.video.ItemClickListener;
import com.netease.nim.yunduo.utils.DensityUtil;
import com.netease.nim.yunduo.utils.EventBusUtils;
import com.xujiaji.happybubble.BubbleDialog;
import com.xujiaji.happybubble.BubbleLayout;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.andresoviedo.util.event.EventListener;
import org.greenrobot.eventbus.EventBus;

/**
 * Product and award entry detail screen, acting as the View side of ProductDetailContract. The
 * banner, SKU, introduction and base-info callbacks have empty bodies here, so the award and vote
 * requests below are what drive this screen.
 */
public class ProductDetailActivity extends BaseActivity
        implements ProductDetailContract.View, RequestLocationDialog.OnItemClickListener, EventListener {
    /**
     * Vote button state. At 0 the button shows the cancel-vote label, and at 1 it shows the vote
     * label. It starts at 0.
     */
    private int isAdd = 0;
    private ActivityProductDetailBinding dataBinding;
    public String productUuid;
    private String ids;
    private String defaultImgUrl;
    private String vote;
    private String voteCancel;
    private AwardDetailBean awardDetailBean;
    private int flag;
    private ApplyFormPopupWindow applyFormPopupWindow;
    private String productName;
    @Override
    public int bindLayout() {
        return R.layout.activity_product_detail;
    }



    @Override
    public void getProductSku() {

    }

    @Override
    public void onBannerDataBack(List<ProdBannerBean> prodBannerBeans) {

    }

    @Override
    public void productIntroduceData(String introduce) {


    }

    @Override
    public void baseProductInfoData(BaseProductInfo baseProductInfo) {


    }





    //请求报名form数据
    public void requestSignData(){
        // Loads the sign-up form fields for this product. Only a "200" code fills the form, and
        // applyFormPopupWindow must already exist when that reply arrives.
        BaseHttpRequest baseHttpRequest=new BaseHttpRequest();
        Map<String,String> parms=new HashMap<>();
        parms.put("objUuid",productUuid);
        parms.put("objType","Product");
        // The second map names the module and the real path that the shared gateway proxy call is
        // routed to. The first map holds only the request parameters.
        Map<String,String> map=new HashMap<>();
        map.put("module", "topic-module");
        map.put("real-path", "/public/v0/onlineSignUp/getStatus");
        baseHttpRequest.requestStringPost1("https://app-gateway.example/api/api-proxy/call/app", parms, map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData info, String key, String msg) {
                if ("200".equals(info.getCode())) {
                    SignTypeListBean signTypeListBean = GsonUtil.changeGsonToBean(info.getData(), SignTypeListBean.class);
                    applyFormPopupWindow.setViewData(signTypeListBean.getSignUpFields());
                }
            }

            @Override
            public void requestFail(String msg, String code) {

            }
        });
    }
    /**
     * The access record is fired first and its result is not awaited. The detail reply then
     * decides the layout: an entry under edit hides the share, more and vote controls, and any
     * other entry goes on to the vote prompt request.
     */
    public void requestAwardDetail() {
        requestAwardAccessRecord();
        BaseHttpRequest baseHttpRequest = new BaseHttpRequest();
        Map<String, String> mMap = new HashMap<>();
        mMap.put("uuid", productUuid);
        Map<String, String> map1 = new HashMap<>();
        map1.put("module", "topic-module");
        map1.put("real-path", "/public/awards/selectEntryDetails");
        baseHttpRequest.requestStringGet1("https://app-gateway.example/api/api-proxy/call/app", mMap, map1, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData info, String key, String msg) {
                Map<String, Object> map = new HashMap<>();
                if (info.getCode().equals("200")) {
                    awardDetailBean = GsonUtil.changeGsonToBean(info.getData(), AwardDetailBean.class);
                    if (awardDetailBean.getIsRedact() == 1) {
                        dataBinding.imgvProdDetailTitleShare.setVisibility(View.GONE);
                        dataBinding.flProdDetailTitleMoreContainer.setVisibility(View.GONE);
                        dataBinding.tvEditAwards.setVisibility(View.VISIBLE);
                        dataBinding.rlvProdDetailOpTypeContainer.setVisibility(View.GONE);
                        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) dataBinding.flProdDetailAllContainer.getLayoutParams();
                        // The content is pushed 50dp below the top. At a density of 3 that is
                        // 150px. The vote-closed branch applies the same margin.
                        int margin = SystemUtil.dp2px(mContext, 50);
                        params.setMargins(0, margin, 0, 0);
                    } else {
                        // The vote prompt needs the awards uuid from this reply, so it can only
                        // start once the detail has arrived. It is never requested for an entry
                        // under edit.
                        requestAwardVoteDetail(productUuid, awardDetailBean.getAwardsUuid());
                        dataBinding.imgvProdDetailTitleShare.setVisibility(View.VISIBLE);
                        dataBinding.tvEditAwards.setVisibility(View.GONE);
                        dataBinding.flProdDetailTitleMoreContainer.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void requestFail(String msg, String code) {
            }
        });
    }

    /**
     * Records a visit to this entry. Success and failure are both ignored.
     */
    public void requestAwardAccessRecord() {
        BaseHttpRequest baseHttpRequest = new BaseHttpRequest();
        //1.参数
        Map<String, String> mMap = new HashMap<>();
        mMap.put("worksUuid", productUuid);

        //2.数据拼接map
        Map<String, String> map1 = new HashMap<>();
        map1.put("module", "topic-module");
        map1.put("real-path", "/public/awards/accessRecord");
        baseHttpRequest.requestStringPost1("https://app-gateway.example/api/api-proxy/call/app", mMap, map1, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData info, String key, String msg) {
            }

            @Override
            public void requestFail(String msg, String code) {
            }
        });
    }

    /**
     * Asks for the vote prompt at the EntryDetail position. A voteStatus of 1 shows the vote
     * button, and any other status hides the vote controls.
     */
    public void requestAwardVoteDetail(String worksUuid, String awardsUuid) {
        BaseHttpRequest baseHttpRequest = new BaseHttpRequest();
        Map<String, String> mMap = new HashMap<>();
        mMap.put("worksUuid", worksUuid);
        mMap.put("position", "EntryDetail");
        Map<String, String> map1 = new HashMap<>();
        map1.put("module", "topic-module");
        map1.put("real-path", "/public/awards/v1/prompt");
        baseHttpRequest.requestStringGet1("https://app-gateway.example/api/api-proxy/call/app", mMap, map1, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData info, String key, String msg) {
                if (info.getCode().equals("200")) {
                    VoteBean voteBean = GsonUtil.changeGsonToBean(info.getData(), VoteBean.class);
                    //投票
                    if (voteBean != null) {
                        if (voteBean.getVoteStatus() == 1) {//投票打开
                            dataBinding.rlvProdDetailOpTypeContainer.setVisibility(View.VISIBLE);
                            // VOTE_DATA holds a comma-separated list of voted ids. The check uses
                            // contains() on the whole stored string, so it is a substring match
                            // and not a match per entry.
                            ids = SharedPreferencesUtil.getPrefString(mContext, "VOTE_DATA", "");
                            String[] voteDataString = ids.split(",");
                            if (!TextUtils.isEmpty(ids) && ids.contains(productUuid)) {
                                isAdd = 0;
                                dataBinding.saveVoteText.setText(TextUtils.isEmpty(voteCancel) ? mContext.getString(R.string.text_vote_cancel) : voteCancel);
                            }
                            dataBinding.saveVoteText.setVisibility(View.VISIBLE);
                            dataBinding.saveVoteText.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The list is read again on each click, so votes recorded
                                    // after the prompt loaded are counted.
                                    ids = SharedPreferencesUtil.getPrefString(mContext, "VOTE_DATA", "");
                                    // A leading comma is stripped so split() does not count an
                                    // empty first entry. For example, ",a,b" becomes "a,b", which
                                    // gives 2 entries instead of 3. An empty string still splits
                                    // into 1 entry.
                                    if (ids.length() > 0 && ids.charAt(0) == ',') {
                                        ids = ids.replaceFirst(",", "");
                                    }
                                    String[] voteDataString = ids.split(",");
                                    String userState1 = null;
                                    com.galsalor.lib_common.utils.SPUtils mSPUtil1 = com.galsalor.lib_common.utils.SPUtils.getInstance("sp_user");
                                    userState1 = mSPUtil1.getString("sp_customerUuid");
                                    // The user counts as logged in only when the customer uuid is
                                    // non-empty and does not contain "tourists". Otherwise login
                                    // is started, but only if an IMainService is registered.
                                    if (!TextUtils.isEmpty(userState1) && !userState1.contains("tourists")) {
                                        // "style2" takes the single-vote path. Every other vote
                                        // type opens CommonVoteDialog.
                                        if (voteBean.getVoteType().equals("style2")) {
                                            // When flag is 11, a notice is shown instead of
                                            // voting. The positive button carries the cancel label
                                            // and only dismisses. The negative button carries the
                                            // confirm label, opens ActionDetailsActivity and
                                            // finishes this screen.
                                            if (flag == 11) {
                                                String PlayGEtext = LocalCacheUtils.getLanguageKVSName("common", "common_confirm");
                                                String tip3 = LocalCacheUtils.getLanguageKVSName("activity", "vote_tip3");
                                                String notice = LocalCacheUtils.getLanguageKVSName("common", "notice");
                                                new CommonNewShowDialog.Builder(mContext)
                                                        .setTitle(TextUtils.isEmpty(notice) ? getString(R.string.text_notice) : notice)
                                                        .setMessage(TextUtils.isEmpty(tip3) ? getString(R.string.text_vote_tip3) : tip3)
                                                        .setPositiveButton(TextUtils.isEmpty(voteCancel) ? getString(R.string.text_vote_cancel) : voteCancel, new DialogInterface.OnClickListener() {
                                                            public void onClick(DialogInterface dialog, int which) {
                                                                dialog.cancel();
                                                            }
                                                        })
                                                        .setNegativeButton(TextUtils.isEmpty(PlayGEtext) ? getString(R.string.text_common_confirm) : PlayGEtext, new DialogInterface.OnClickListener() {
                                                            public void onClick(DialogInterface dialog, int which) {
                                                                dialog.cancel();
                                                                Intent intent = new Intent(mContext, ActionDetailsActivity.class);
                                                                // The awards uuid is sent under the key
                                                                // "customerUuid" and the product uuid under the key
                                                                // "ids".
                                                                intent.putExtra("customerUuid", awardsUuid);
                                                                intent.putExtra("ids", productUuid);
                                                                startActivity(intent);
                                                                finish();
                                                            }
                                                        }).setCancelable(false).show();
                                            } else {
                                                // The event goes out on every click in this branch,
                                                // before the label changes. This happens even when
                                                // the label does not flip.
                                                EventBus.getDefault().post(new MessageEvent(true, 89100, productUuid, ""));
                                                //单选
                                                if (isAdd == 1) {
                                                    // The label returns to the cancel state only while
                                                    // the stored count is below voteCount. With "a,b"
                                                    // stored and a voteCount of 3 it flips back. With a
                                                    // voteCount of 2 it stays on the vote label.
                                                    if (voteDataString.length < voteBean.getVoteCount()) {
                                                        isAdd = 0;
                                                        dataBinding.saveVoteText.setText(TextUtils.isEmpty(voteCancel) ? mContext.getString(R.string.text_vote_cancel) : voteCancel);

                                                    }
                                                } else {
                                                    // Going from cancel to vote has no count check.
                                                    isAdd = 1;
                                                    dataBinding.saveVoteText.setText(TextUtils.isEmpty(vote) ? getString(R.string.text_vote) : vote);


                                                }
                                            }
                                        } else {
                                            //多选
                                            String nativeName = LocalCacheUtils.getLanguageKVSName("common", "common_confirm");
                                            String cancel = LocalCacheUtils.getLanguageKVSName("common", "common_cancel");
                                            // The multi-vote dialog receives the product uuid as
                                            // its message. Both buttons only dismiss it, and it is
                                            // built with createView() rather than show().
                                            new CommonVoteDialog.Builder(mContext)
                                                    .setMessage(productUuid)
                                                    .setPositiveButton(TextUtils.isEmpty(cancel) ? getString(R.string.text_common_cancel) : cancel, new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            dialog.cancel();
                                                        }
                                                    })
                                                    .setNegativeButton(TextUtils.isEmpty(nativeName) ? getString(R.string.text_common_confirm) : nativeName, new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            dialog.cancel();
                                                        }
                                                    })
                                                    .setCancelable(false)
                                                    .createView();
                                        }

                                    } else {
                                        //未登录，跳转登录
                                        if (JGServiceFactory.getInstance().getService(IMainService.class) != null) {
                                            JGServiceFactory.getInstance().getService(IMainService.class).goAllUserLogin();
                                        }
                                    }

                                }
                            });
                        } else {//投票关闭
                            // With voting closed, both the container and the button are hidden,
                            // and the content takes the same 50dp top offset as an entry under
                            // edit.
                            dataBinding.rlvProdDetailOpTypeContainer.setVisibility(View.GONE);
                            dataBinding.saveVoteText.setVisibility(View.GONE);
                            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) dataBinding.flProdDetailAllContainer.getLayoutParams();
                            int margin = SystemUtil.dp2px(mContext, 50);
                            params.setMargins(0, margin, 0, 0);
                        }
                    }
                }
            }

            @Override
            public void requestFail(String msg, String code) {
            }
        });
    }




    //更多功能  dialog填入数据 并处理跳转
    private void initNewFunctionGoStraightDialog(View view, List<FunctionItemBean> functionItemBeanList) {
        //1.dialog
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_top_title_bottom_list4, null);
        BubbleDialog bubbleDialog = new BubbleDialog(mContext);
        bubbleDialog.addContentView(inflate);
        BubbleLayout bubbleLayout = new BubbleLayout(this);
        //bubbleColor 颜色
        bubbleLayout.setBubbleColor(getResources().getColor(R.color.night_ff_26));
        bubbleLayout.setShadowColor(getResources().getColor(R.color.transparent));
        bubbleLayout.setBubblePadding(6);
        bubbleDialog.setBubbleLayout(bubbleLayout);
        // The width is 145dp in px, the height wraps the list, and the third argument is 0.
        bubbleDialog.setLayout(DensityUtil.dip2px(mContext, 145.0F), ViewGroup.LayoutParams.WRAP_CONTENT, 0);
        bubbleDialog.setPosition(BubbleDialog.Position.BOTTOM);
        bubbleDialog.setClickedView(view);

        //2.recyclerView填入数据
        RecyclerView rlv_lttbl_list = inflate.findViewById(R.id.rlv_lttbl_list);
        rlv_lttbl_list.setLayoutManager(new LinearLayoutManager(this));
        NewMoreFunctionAdapter newMoreFunctionAdapter = new NewMoreFunctionAdapter(this, functionItemBeanList);
        newMoreFunctionAdapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onClick(int pos, Object obj) {
                FunctionItemBean functionItemBean = (FunctionItemBean) obj;
                switch (functionItemBean.getId()) {
                    case "home":
                        EventBusUtils.changeTabbar("home");
                        break;
                    case "message":
                        startActivity(MessageActivity.class);
                        break;
                    case "share":
                        showShareDialog();
                        break;
                    case "report":
                        // When a check fails, the handler returns before the dismiss at the end,
                        // so the bubble stays open. The footPrint and kefu items behave the same
                        // way.
                        if (checkUser()) {
                            return;
                        }
                        //举报
                        JGServiceFactory.getInstance().getService(IMainService.class).startComplaintActivity(mContext, "Product", productUuid, productName, defaultImgUrl);
                        break;
                    case "feedback":
                        startActivity(new Intent(mContext, CustomerAdviceActivity.class));
                        break;
                    case "footPrint":
                        if (checkUser()) {
                            return;
                        }
                        startActivity(new Intent(mContext, HistoryActivity.class));
                        break;
                    case "kefu":
                        if (checkUser()) {
                            return;
                        }
                        // Customer service needs both checkUser() and checkState() to pass.
                        if (checkState()) {
                            return;
                        }
                        onKefuInfoData("");
                        break;
                    // Unknown ids do nothing, but they still close the bubble.
                    default:
                        break;
                }
                //隐藏dialog
                bubbleDialog.dismiss();
            }

            @Override
            public void onLongClick(int pos, Object obj) {

            }
        });
        rlv_lttbl_list.setAdapter(newMoreFunctionAdapter);

        //3.showDialog
        bubbleDialog.show();
    }
}
