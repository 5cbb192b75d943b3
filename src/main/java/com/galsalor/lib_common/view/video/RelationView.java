/*
 * Renders a collection strip showing tag badges or an icon plus a formatted "collection · title ·
 * count" line. When the media is "Live" or type is 1, it also owns a RelationUnionPopupWindow
 * listing the collection's items. Clicks on the strip either open a relation play screen through
 * IMainService or show the popup. Item clicks in the popup are routed to live playback, a paywall
 * or the registered OnViewChangeListener. Paging flows from the popup's OnLoad or from
 * startLoadData into startRelationVideo, whose response updates pageCount, the popup list and the
 * listener; orientation is pushed into the popup before each show.
 */
package com.galsalor.lib_common.view.video;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.R;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.adapter.live.VideoPayTagAdapter;
import com.galsalor.lib_common.base.BaseCustomView;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.bean.live.RelationUnionBeanList;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.bean.videolive.VideoPlayInfoTagBean;
import com.galsalor.lib_common.databinding.ViewRelationInfoBinding;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IBuyService;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.SPUtils;
import com.galsalor.lib_common.utils.SystemUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.view.dialog.RelationUnionPopupWindow;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class RelationView extends BaseCustomView<ViewRelationInfoBinding> {

    private RelationUnionPopupWindow popupWindow;
    /**
     * Copy of the constructor's type: 0 and 2 pick their own title layouts in setData, any other
     * value gets the compact one, and 1 also routes strip clicks to the popup.
     */
    private int location = 0;
    public OnViewChangeListener mOnViewChangeListener;
    /**
     * Stays -1 until OnLoad or startLoadData picks a page; startRelationVideo sends it as pageNo.
     */
    private int pageNum = -1;//页码
    protected BaseHttpRequest baseHttpRequest;
    /**
     * Reported to the listener with each loaded page; OnLoad sets it false when asked for a page
     * lower than the current one.
     */
    private boolean isMore = true;//默认需要加载更多
    /**
     * Zero until the first successful response, so startLoadData cannot move forward before a page
     * has loaded.
     */
    private int pageCount = 0;//总页数
    private boolean orientation = true;
    private List<VideoPlayInfoTagBean> tags;//tag标签
    private String collectionUuid;
    private String objectUuid;
    private String mediaType;
    private String collection;
    private String collectionTotal1;
    private String collectionTotal2;

    /**
     * Order matters: updateView runs before popupWindow exists, so here it takes only the plain
     * attach path. The popup is built only for "Live" media or type 1, and setData runs last so it
     * can pass the title to the popup.
     */
    public RelationView(Context context, LinearLayout parent, List<VideoPlayInfoTagBean> tags, String collectionUuid, String objectUuid,String mediaType,String title,String count , int type) {
        super(context);
        if(parent != null){
            updateView(parent);
        }
        this.location = type;
        this.tags = tags;
        this.collectionUuid=collectionUuid;
        this.objectUuid=objectUuid;
        this.mediaType=mediaType;
        if(baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
        initLanguage();
        // Outside this branch popupWindow stays null; startLoadData and startRelationVideo read
        // the popup's page fields, so they need this branch to have run.
        if("Live".equals(mediaType)||type == 1){
            popupWindow = new RelationUnionPopupWindow(mContext);
            popupWindow.setOrientation(orientation);
            popupWindow.setLocation(type);
            popupWindow.setUuid(objectUuid);
            popupWindow.setOnChangeListener(new RelationUnionPopupWindow.OnViewChangeListener() {
                @Override
                public void OnClick(String uuid, int type) {
                    // Live items open in the live relation player unless the view sits at location
                    // 1, where they take the same path as video items.
                    if ("Live".equals(mediaType)&&location != 1){
                        JGServiceFactory.getInstance().getService(IMainService.class).startRelationPlayLive(mContext,mediaType,collectionUuid,uuid,title,count);
                    }else {
                        // The paywall applies only when play info exists and the item is neither
                        // free, nor bought, nor available as a trial; such clicks never reach
                        // mOnViewChangeListener.
                        if (popupWindow.getModel().getProduct()!=null&&popupWindow.getModel().getProduct().getPlayInfo()!=null&&(!popupWindow.getModel().getProduct().getPlayInfo().isFree()&&!popupWindow.getModel().getProduct().getPlayInfo().isBuy()&&!popupWindow.getModel().getProduct().getPlayInfo().isTryAndSee())){
                            // checkUser returns true for a visitor account and posts its event; a
                            // visitor in landscape is turned back to portrait. A signed-in user is
                            // sent to the subscription screen for the product's fee object
                            // instead.
                            if (checkUser()) {
                                if(((Activity)mContext).getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE){
                                    ((Activity)mContext).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                                    return;
                                }
                            }else{
                                JGServiceFactory.getInstance()
                                        .getService(IBuyService.class).startSubscriptionVideoActivity(context,
                                        popupWindow.getModel().getProduct().getProductName(),
                                        popupWindow.getModel().getProduct().getPlayInfo().getFeeObjectUuid(),
                                        popupWindow.getModel().getProduct().getProductUuid(),
                                        popupWindow.getModel().getProduct().getPlayInfo().getFeeType(),"","");
                            }
                            return;
                        }
                        if (mOnViewChangeListener!=null){
                            mOnViewChangeListener.OnClick(uuid,type);
                        }
                    }

                }

                @Override
                public void OnLoad(int pageNum) {
                    // Paging direction is inferred from the requested page: with pageNum 3, a
                    // request for 2 sets isMore false, while 3 or 4 sets it true.
                    isMore = !(RelationView.this.pageNum > pageNum);
                    RelationView.this.pageNum = pageNum;
                    startRelationVideo();
                }

                @Override
                public void OnShow(boolean isShow) {
                    // On this callback only non-Live media show the popup, and only when viewGroup
                    // is set.
                    popupWindow.setOrientation(orientation);
                    if(!"Live".equals(mediaType)){
                        if(viewGroup != null){
                            popupWindow.showAtLocation(viewGroup);
                        }
                    }

                }

                @Override
                public void buyNow() {
                    if (onBuyListener!=null){
                        onBuyListener.OnClick("",0);
                    }
                }
            });
        }
        // Non-Live media outside location 1 open the relation video screen with the tags;
        // otherwise the popup is shown. The popup exists in exactly these cases, because the
        // constructor built it under the same condition.
        dataBinding.saveLl.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
              if(type != 1 && !"Live".equals(mediaType)){
                  JGServiceFactory.getInstance().getService(IMainService.class).startRelationPlayVideo(mContext,tags,mediaType, collectionUuid,objectUuid,title,count);
              }else {
                  popupWindow.setOrientation(orientation);
                  popupWindow.showAtLocation(viewGroup);
              }
            }
        });
        setData(title,count);
    }

    public void setOrientation(boolean orientation) {
        this.orientation = orientation;
        if (popupWindow != null) {
            popupWindow.setOrientation(orientation);
        }
    }

    /**
     * Labels come from the cached language table; an empty value makes setData fall back to the
     * bundled string resources.
     */
    private void initLanguage() {
        collectionTotal2 = LocalCacheUtils.getLanguageKVSName("videoLive","collection_total2");
        collectionTotal1 = LocalCacheUtils.getLanguageKVSName("videoLive","collection_total1");
        collection = LocalCacheUtils.getLanguageKVSName("videoLive","collection");
    }

    public void setUuid(String uuid) {
        if(popupWindow != null){
            popupWindow.setUuid(uuid);
        }
    }
    private void setData(String title,String count){
        if(viewGroup != null){
            view.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        if(tags != null){
            dataBinding.vipRv.setVisibility(View.VISIBLE);
            dataBinding.iconImg.setVisibility(View.GONE);
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(RecyclerView.HORIZONTAL);
            dataBinding.vipRv.setLayoutManager(manager);
            VideoPayTagAdapter adapter = new VideoPayTagAdapter(mContext);
            dataBinding.vipRv.setAdapter(adapter);
            // Each tag becomes an ItemBean with type 0 in the horizontal adapter.
            for(int i= 0;i<tags.size();i++){
                adapter.add(new ItemBean(0,tags.get(i)));
            }
        }else {
            dataBinding.vipRv.setVisibility(View.GONE);
            dataBinding.iconImg.setVisibility(View.VISIBLE);
        }
        dataBinding.locationImg.setVisibility(View.VISIBLE);
        if(location == 0){
            // Titles longer than 10 characters keep their first 8 plus an ellipsis, so
            // "ABCDEFGHIJK" becomes "ABCDEFGH…"; the shortened title is also what the popup
            // receives below.
            if (title.length()>10){
                title = title.substring(0, 8)+"…";
            }
            // Builds "<collection> · <title> · <total1><count><total2>", each label taking the
            // cached text, or its string resource when that text is empty.
            dataBinding.titleText.setText(String.format((TextUtils.isEmpty(collection)? mContext.getString(R.string.text_collection):collection)+" · %s · "+(TextUtils.isEmpty(collectionTotal1)? mContext.getString(R.string.text_collection_total1) :collectionTotal1)+"%s"+(TextUtils.isEmpty(collectionTotal2)? mContext.getString(R.string.text_collection_total2) :collectionTotal2),title,count));
            dataBinding.locationImg.setImageResource(R.mipmap.ic_relation_right);
            dataBinding.titleText.setPadding(0,0,0,0);
        }else if(location == 2){
            dataBinding.saveLl.setBackgroundResource(com.tencent.qcloud.xiaozhibo.R.drawable.pusher_info_background);
            dataBinding.titleText.setText(String.format((TextUtils.isEmpty(collection)? mContext.getString(R.string.text_collection):collection)+" · %s · "+(TextUtils.isEmpty(collectionTotal1)? mContext.getString(R.string.text_collection_total1) :collectionTotal1)+"%s"+(TextUtils.isEmpty(collectionTotal2)? mContext.getString(R.string.text_collection_total2) :collectionTotal2),title,count));
            dataBinding.locationImg.setVisibility(View.GONE);
            dataBinding.titleText.setPadding(0,0,0,0);
            dataBinding.saveLl.setPadding(SystemUtil.dp2px(mContext,15),0,SystemUtil.dp2px(mContext,5),0);
        }else {
            // Any other location drops the collection prefix, giving "<title> ·
            // <total1><count><total2>", uses the upward arrow and marks the text selected.
            dataBinding.titleText.setText(String.format("%s · "+(TextUtils.isEmpty(collectionTotal1)? mContext.getString(R.string.text_collection_total1) :collectionTotal1)+"%s"+(TextUtils.isEmpty(collectionTotal2)? mContext.getString(R.string.text_collection_total2) :collectionTotal2),title,count));
            dataBinding.saveLl.setBackgroundResource(R.drawable.bg_corners_ffffff_tr24_4);
            dataBinding.locationImg.setImageResource(R.mipmap.ic_relation_up);
            dataBinding.titleText.setSelected(true);
            dataBinding.titleText.setPadding(0,0,SystemUtil.dp2px(mContext,15),0);
        }
        if(popupWindow != null){
            popupWindow.setTitleData(title,count);
        }
    }
    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void updateView(LinearLayout parent) {
        // A popup can be shown here only after construction, because the constructor calls
        // updateView before creating it; a detached view is attached, widened and opens the popup
        // at the parent.
        if(view.getParent() == null && popupWindow != null){
            super.updateView(parent);
            if(parent != null){
                view.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            popupWindow.setOrientation(orientation);
            popupWindow.showAtLocation(parent);
        }else {
            super.updateView(parent);
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.view_relation_info;
    }

    @Override
    protected void onListener() {


    }

    /**
     * Forward loading runs only while pageEndNum < pageCount. Backward loading stops once
     * pageStartNum reaches 0. pageNum follows whichever edge moved.
     */
    public void startLoadData(boolean isMore) {
        // Requires popupWindow. With pageEndNum 2 and pageCount 3, pageEndNum moves to 3 and page
        // 3 is requested; with pageEndNum 3 nothing is requested. Going back from pageStartNum 2
        // requests page 1.
        this.isMore = isMore;
        if (isMore) {
            if (popupWindow.pageEndNum < pageCount) {
                popupWindow.pageEndNum++;
                pageNum = popupWindow.pageEndNum;
                startRelationVideo();
            }
        }else{
            if(popupWindow.pageStartNum != 0){
                popupWindow.pageStartNum--;
                pageNum = popupWindow.pageStartNum;
                startRelationVideo();
            }
        }


    }


    /**
     * Posts one request for a page of 15 items for this collection and object, sending mediaType
     * as both mediaType and objectType; the header pair selects the upstream module and path.
     * Failures are ignored, and any code other than "200" leaves state unchanged.
     */
    public void startRelationVideo(){
        Map<String, String> body = new HashMap<>();//body参数
        body.put("mediaType", mediaType);
        body.put("pageNo", String.valueOf(pageNum));
        body.put("pageSize", String.valueOf(15));//返回的记录数
        body.put("keyWord", "");
        body.put("collectionUuid",collectionUuid);
        body.put("objectType", mediaType);
        body.put("objectUuid", objectUuid);
        Map<String, String> headerMap = new HashMap<>();//Header参数
        headerMap.put("module", "video-center");
        headerMap.put("real-path", "/public/collection/list");
        baseHttpRequest.requestStringPost1("https://api.example/api/api-proxy/call/app",
                body, headerMap, new BaseHttpRequest.HttpCallBackData() {
                    @Override
                    public void requestSuccess(ResponseData responseData, String msg, String code) {
                        if (responseData.getCode().equals("200")) {
                            RelationUnionBeanList beanList = GsonUtil.changeGsonToBean(responseData.getData(),RelationUnionBeanList.class);
                            //成功赋值
                            pageCount = beanList.getPageCount(); //保存返回值的总页数
                            // A response for the popup's last loaded page resets isMore to true,
                            // overriding a false set by a backward load.
                            if (popupWindow.pageEndNum==beanList.getPageNum()){
                                isMore=true;
                            }
                            if(popupWindow != null){
                                popupWindow.setVipData(beanList.getTagName(),beanList.isBuy(),beanList.isFree());
                                popupWindow.UpdateList(beanList);
                            }
                            if (mOnViewChangeListener!=null){
                                mOnViewChangeListener.OnLoadData(beanList,isMore);
                            }

                        }
                    }

                    @Override
                    public void requestFail(String msg, String code) {
                    }

                });
    }

    /**
     * Visitor accounts are detected by "tourists" in the stored customer uuid; for them a
     * MessageEventEntity with code 55000 is posted before returning true.
     */
    public boolean checkUser(){
            //判断是否是游客
        SPUtils spUtils = SPUtils.getInstance("sp_user");
        String uuid=spUtils.getString("sp_customerUuid");
        if (uuid.contains("tourists")) {
            EventBus.getDefault().post(new MessageEventEntity(true, "", 55000));
            return true;
        }else {
            return false;
        }

    }

    public void setOnChangeListener(OnViewChangeListener mOnViewChangeListener) {
        this.mOnViewChangeListener = mOnViewChangeListener;
    }
    /**
     * Called from the popup's buyNow with an empty uuid and type 0.
     */
    public OnBuyListener onBuyListener;

    public void setOnBuyListener(OnBuyListener onBuyListener) {
        this.onBuyListener = onBuyListener;
    }

    /**
     * OnClick receives popup item selections that passed the paywall check; OnLoadData receives
     * every successfully loaded page.
     */
    public interface OnViewChangeListener {


        void OnClick(String uuid, int type);

        void OnLoadData(RelationUnionBeanList beanList,boolean isMore);
    }
    public interface OnBuyListener{
        void OnClick(String uuid, int type);
    }


}
