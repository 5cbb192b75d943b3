/*
 * Shows one row per BookTagBean with its name, header image and a badge for the SPKJ and ZBJK
 * target types, and sends a tap on a row to a screen chosen by that row's target type. The course
 * uuid and purchase flag passed to the constructor are shared by every row and are handed on to
 * each screen that opens. Five types (SPKJ, EDUMNSJ, EDUKSGLTWO, ZBJK, WDKJ) run two gates in
 * order: checkUser must report a non-guest, then the purchase flag must be "1"; otherwise the tap
 * ends in a login event or an enroll toast. The remaining listed types open their screens through
 * JGServiceFactory with no gate, and any unlisted type opens the item's category URL.
 */
package com.netease.nim.yunduo.ui.product.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IAuthorService;
import com.galsalor.lib_common.provider.api.IExamService;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.provider.api.INewsService;
import com.galsalor.lib_common.provider.utils.JumpUtils;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.product.BookTagBean;
import com.netease.nim.yunduo.constants.CommonEvent;
import com.netease.nim.yunduo.databinding.ItemCourseTagBinding;
import com.netease.nim.yunduo.mine.BaseRecyclerAdapter;
import com.netease.nim.yunduo.ui.livevideo.LiveListActivity;
import com.netease.nim.yunduo.ui.livevideo.VideoListActivity;
import com.netease.nim.yunduo.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;

public class CourseTagAdapter extends BaseRecyclerAdapter<BookTagBean>{
    protected OnViewClickListener mOnViewClickListener;
    /**
     * Passed unchanged to every launched screen: as "productUuid" for the video list, as
     * "courseUuid" for the live list, and as a plain argument to the service calls.
     */
    private String uuid;
    /**
     * Only the exact string "1" counts as purchased; any other value makes the gated types show
     * the enroll toast instead of opening a screen.
     */
    private String haveBuyCourseFlag;

    public CourseTagAdapter(Context mContext,String uuid,String haveBuyCourseFlag) {
        super(mContext);
        this.uuid=uuid;
        this.haveBuyCourseFlag=haveBuyCourseFlag;
    }
    @Override
    public void onInitView(BaseRecyclerViewHolder holder, BookTagBean itemBean, int position) {
        ((ViewHolder) holder).initView(itemBean, position);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against the parent so the row gets its layout params, but passes false because
        // the RecyclerView attaches the view itself.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_course_tag, parent, false));
    }

    class ViewHolder extends BaseRecyclerViewHolder {
        private final ItemCourseTagBinding dataBinding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Works only because item_course_tag is a data-binding layout; the binding is created
            // once per holder and reused on every rebind.
            dataBinding = DataBindingUtil.bind(itemView);
        }

        public void initView(BookTagBean itemBean, int position) {
            // A null or empty name is shown as an empty string.
            dataBinding.tvName.setText(!TextUtils.isEmpty(itemBean.getName())?itemBean.getName():"");
            ImageUtils.setHeadImage(mContext,itemBean.getImage(),dataBinding.ivHeader);
            // Only SPKJ and ZBJK get a badge; every other type hides it with INVISIBLE, which
            // keeps its space in the layout, unlike GONE.
            switch (itemBean.getTargetType()){
                case "SPKJ":
                    ImageUtils.setHeadImage(mContext,R.mipmap.icon_book_video,dataBinding.ivTag);
                    dataBinding.ivTag.setVisibility(View.VISIBLE);
                    break;
                case "ZBJK":
                    ImageUtils.setHeadImage(mContext,R.mipmap.icon_book_liveing,dataBinding.ivTag);
                    dataBinding.ivTag.setVisibility(View.VISIBLE);
                    break;
                default:
                    dataBinding.ivTag.setVisibility(View.INVISIBLE);
                    break;
            }
            // The listener is replaced on every bind, so a recycled holder always acts on the item
            // it is currently showing.
            dataBinding.llBookTagItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Localized enroll text from the cache, read on every tap even for types that
                    // never show it; when it is empty the toasts fall back to
                    // R.string.text_enroll_to_view.
                    String currency = LocalCacheUtils.getLanguageKVSName("mall", "enroll_toView");
                    switch (itemBean.getTargetType()){
                        case "ZZJS":// 资正讲师
                            // ZZJS and MJJS call the overload that also takes the target type,
                            // while PXJS uses the shorter one with different codes.
                            JGServiceFactory.getInstance().getService(IAuthorService.class).startAuthorListActivity(mContext,"1","333",uuid,itemBean.getTargetType(),itemBean.getName());

                            break;
                        case "PXJS":// 培训讲师
                            JGServiceFactory.getInstance().getService(IAuthorService.class).startAuthorListActivity(mContext,"5","444",uuid,itemBean.getName());

                            break;
                        case "MJJS"://名家讲师
                            JGServiceFactory.getInstance().getService(IAuthorService.class).startAuthorListActivity(mContext,"1","333",uuid,itemBean.getTargetType(),itemBean.getName());
                            break;
                        case "FZJC":// 辅助教材
                            JGServiceFactory.getInstance().getService(IMainService.class).startSearchActivity(mContext,"1",uuid,itemBean.getName());
                            break;
                        case "MJSP":// 名家视评
                            JGServiceFactory.getInstance().getService(INewsService.class).startArticleByProductActivity(mContext,uuid,itemBean.getName());
                            break;
                        case "SPKJ"://视频课节
                            // For a guest, checkUser has already posted the login event, so
                            // returning here ends the tap with no screen and no toast.
                            if (checkUser()){
                                return;
                            }
                            // Example: a non-guest with flag "1" opens VideoListActivity; with
                            // flag "0" the same tap only shows the enroll toast.
                            if (haveBuyCourseFlag.equals("1")) {
                               //已购跳转
                                Intent intent = new Intent(mContext, VideoListActivity.class);
                                intent.putExtra("productUuid",uuid);
                                intent.putExtra("targetType",itemBean.getTargetType());
                                // These extra keys must match the ones VideoListActivity reads, or
                                // it gets nulls.
                                intent.putExtra("tittle",itemBean.getName());
                                intent.putExtra("type","1");
                                mContext.startActivity(intent);
                            }else{
                                ToastUtil.showToast(TextUtils.isEmpty(currency)?mContext.getString(R.string.text_enroll_to_view):currency);
                            }
                            break;
                        case "EDUKSGL"://课时管理
                            JGServiceFactory.getInstance().getService(IExamService.class).startLessonPeriodActivity(mContext, uuid);

                            break;
                        case "EDUMNSJ":
                            if (checkUser()){
                                return;
                            }
                            if (haveBuyCourseFlag.equals("1")) {
                                JGServiceFactory.getInstance().getService(IExamService.class).startExamListActivity(mContext, uuid,"2");
                            }else {
                                ToastUtil.showToast(TextUtils.isEmpty(currency)?mContext.getString(R.string.text_enroll_to_view):currency);
                            }
                            break;
                        case "EDUKSGLTWO":
                            if (checkUser()){
                                return;
                            }
                            if (haveBuyCourseFlag.equals("1")) {
                                JGServiceFactory.getInstance().getService(IExamService.class).startExamManageActivity(mContext, uuid,"1","1");
                            }else {
                                ToastUtil.showToast(TextUtils.isEmpty(currency)?mContext.getString(R.string.text_enroll_to_view):currency);
                            }
                            break;
                        case "ZBJK"://直播课节
                            if (checkUser()){
                                return;
                            }
                            if (haveBuyCourseFlag.equals("1")) {
                                Intent intent = new Intent(mContext, LiveListActivity.class);
                                intent.putExtra("courseUuid",uuid);
                                intent.putExtra("targetType",itemBean.getTargetType());
                                intent.putExtra("tittle",itemBean.getName());
                                // "appointment" and "replay" are passed through unchanged; any
                                // other live status, including an unknown one, is sent as "live".
                                switch (itemBean.getLiveStatus()){
                                    case "appointment":
                                        intent.putExtra("video_live","appointment");
                                        break;
                                    case "replay":
                                        intent.putExtra("video_live","replay");
                                        break;
                                    default:
                                        intent.putExtra("video_live","live");
                                        break;
                                }
                                mContext.startActivity(intent);
                            }else {
                                ToastUtil.showToast(TextUtils.isEmpty(currency)?mContext.getString(R.string.text_enroll_to_view):currency);
                            }
                            break;
                        case "WDKJ"://文档课节
                            if (checkUser()){
                                return;
                            }
                            if (haveBuyCourseFlag.equals("1")) {
                                //已购跳转
                                JumpUtils.urlVueCRoute(mContext,itemBean.getCategoryUrl());
                            }else {
                                ToastUtil.showToast(TextUtils.isEmpty(currency)?mContext.getString(R.string.text_enroll_to_view):currency);
                            }

                            break;
                        default:
                            // Any target type not listed above opens the item's category URL, with
                            // no guest or purchase check.
                            JumpUtils.urlVueCRoute(mContext,itemBean.getCategoryUrl());
                    }
                }
            });
        }
    }
    /**
     * Returns true when the cached customer id contains "tourists", meaning a guest. In that case
     * it also posts a MessageEventEntity with code EVENT_TO_LOGIN for whoever listens on the
     * default EventBus. The caller must then stop handling the tap.
     */
    public boolean checkUser(){
        SPUtils spUtils = SPUtils.getInstance("sp_user");
        String customerUuid = spUtils.getString("sp_customerUuid");
        //判断游客
        if (customerUuid.contains("tourists")) {
            MessageEventEntity messageEventEntity = new MessageEventEntity(true,"",CommonEvent.EVENT_TO_LOGIN);
            EventBus.getDefault().post(messageEventEntity);
            return true;
        }
        return false;
    }
    @Override
    public int getItemViewType(int position) {
        // Every row uses the same layout, so the view type is fixed at 0.
        return 0;
    }


    public void setOnViewClickListener(OnViewClickListener mOnViewClickListener) {
        this.mOnViewClickListener = mOnViewClickListener;
    }

    /**
     * Reports a view id and a row position to whoever registered through setOnViewClickListener.
     */
    public interface OnViewClickListener {
        void onViewClick(int viewId, int position);
    }
}
