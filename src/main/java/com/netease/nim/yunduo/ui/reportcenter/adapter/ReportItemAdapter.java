/*
 * Shows the report list: each row displays a report's product name, intro, image and time, an
 * unread badge, and a nested list of action buttons. Row taps go to an optional ItemClickListener,
 * but button taps are resolved here. For the "EDU" category, the button's target type picks a
 * screen to open for the product. For every other category, the button is stamped with the
 * report's order id and handed to the owning screen's Handler as a message with what 0. The
 * exception is a skipUrl of "0", which shows the button's message as a toast instead. Badges
 * depend on setMassageDetails being called before rows bind.
 */
package com.netease.nim.yunduo.ui.reportcenter.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.AsynchronousInstrumentation;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IAuthorService;
import com.galsalor.lib_common.provider.api.IExamService;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.livevideo.LiveListActivity;
import com.netease.nim.yunduo.ui.livevideo.VideoListActivity;
import com.netease.nim.yunduo.ui.reportcenter.entity.MassageDetails;
import com.netease.nim.yunduo.ui.reportcenter.entity.ReportButton;
import com.netease.nim.yunduo.ui.reportcenter.entity.ReportItem;
import com.netease.nim.yunduo.utils.ImageUtils;

import java.util.List;

public class ReportItemAdapter extends RecyclerView.Adapter<ReportItemAdapter.CategoryItemViewHolder> {

    private final Context mContext;
    private List<ReportItem> reportItemList;
    private ItemClickListener mItemClickListener;
    /**
     * Replaced on every bind, because each row's button list gets its own adapter; this field only
     * refers to the most recently bound row's adapter.
     */
    private ReportButtonAdapter buttonAdapter;
    /**
     * Message records matched against report order ids to drive each row's badge; when this is
     * null or empty, every badge stays as the layout defines it.
     */
    private List<MassageDetails> massageDetails;
    /**
     * Receives button taps from non-"EDU" reports as messages with what 0.
     */
    private Handler handler;


    //接口回调
    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    //带入上下文
    public ReportItemAdapter(Context mContext, List<ReportItem> reportList,Handler handler) {
        this.mContext = mContext;
        this.reportItemList = reportList;
        this.handler = handler;
    }

    public void setMassageDetails(List<MassageDetails> massageDetails) {
        // Affects only rows bound afterwards; rows already on screen keep their badge until they
        // are rebound, for example after notifyDataSetChanged.
        this.massageDetails = massageDetails;
    }

    @Override
    public CategoryItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = XMLParseInstrumentation.inflate(mContext, R.layout.report_item, null);
        return new CategoryItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryItemViewHolder holder, int position) {
        // A report without product info leaves the name, intro and image views unchanged, and the
        // image is loaded only for a non-empty address.
        if (reportItemList.get(position).getProductInfo() != null) {
            holder.productName.setText(reportItemList.get(position).getProductInfo().getProductName());
            holder.productIntro.setText(reportItemList.get(position).getProductInfo().getProductIntro());
            if (reportItemList.get(position).getProductInfo().getProductImg() != null
                    && !reportItemList.get(position).getProductInfo().getProductImg().isEmpty()) {
                ImageUtils.setImage(mContext, reportItemList.get(position).getProductInfo().getProductImg(),
                        holder.productImage);
            }
        }
        holder.reportTime.setText(reportItemList.get(position).getReportTime());
        if (mItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> {
                MethodInfo.onClickEventEnter(v, ReportItemAdapter.class);
                mItemClickListener.onItemClick(position);
                MethodInfo.onClickEventEnd();
            });
        }

        // A new ReportButtonAdapter is built from this report's own button list on every bind, so
        // the buttons always match the current ReportItem.
        buttonAdapter = new ReportButtonAdapter(mContext, reportItemList.get(position).getReportButton());
        // Chinese uses a fixed 5-column grid. Other locales use a wrapping flexbox layout.
        if (LocalCacheUtils.isChinese(mContext)) {
            holder.reportButtonView.setLayoutManager(new GridLayoutManager(mContext, 5));
        } else {
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
            // Row-reverse with wrapping lays the buttons out in reverse order along each line and
            // moves any overflow onto a new line, packed by FLEX_END.
            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW_REVERSE);
            flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
            flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_END);
            holder.reportButtonView.setLayoutManager(flexboxLayoutManager);
        }
        holder.reportButtonView.setAdapter(buttonAdapter);
        buttonAdapter.notifyDataSetChanged();
        // The lambda captures this row's bound position, and buttonPosition indexes the same
        // report's button list that the nested adapter displays.
        buttonAdapter.setOnItemClickListener(buttonPosition -> {

            if (reportItemList.get(position).getReportCategory().equals("EDU")) {
                // An "EDU" report with an empty product id ignores the tap, since every target
                // below needs that id.
                if (TextUtils.isEmpty(reportItemList.get(position).getProductInfo().getProductid())){
                    return;
                }
                // Target types not listed here do nothing. For example, a button with target type
                // "EDUMNSJ" opens the exam list with the product id and "2".
                switch (reportItemList.get(position).getReportButton().get(buttonPosition).getTargetType()) {
                    case "EDUKSGL":
                        JGServiceFactory.getInstance().getService(IExamService.class)
                                .startLessonPeriodActivity(
                                        mContext,
                                        reportItemList.get(position).getProductInfo().getProductid());
                        break;
                    case "EDUKSGLTWO":
                        JGServiceFactory.getInstance().getService(IExamService.class)
                                .startExamManageActivity(mContext,
                                        reportItemList.get(position).getProductInfo().getProductid(),
                                        "1",
                                        "1");
                        break;
                    case "EDUMNSJ":
                        JGServiceFactory.getInstance().getService(IExamService.class)
                                .startExamListActivity(mContext,
                                        reportItemList.get(position).getProductInfo().getProductid(),
                                        "2");
                        break;
                    case "WDKJ":
                        JGServiceFactory.getInstance().getService(IMainService.class)
                                .startCoursewareListActivity(mContext,
                                        reportItemList.get(position).getProductInfo().getProductid(),
                                        reportItemList.get(position).getReportButton().get(buttonPosition).getName());
                        break;
                    case "SPKJ":
                        // Video and live lists are started directly with intents, and the extras
                        // keys are passed exactly as spelled here, including "tittle", so the
                        // receiving activity must use the same strings.
                        Intent intentVideo = new Intent(mContext, VideoListActivity.class);
                        intentVideo.putExtra("productUuid", reportItemList.get(position).getProductInfo().getProductid());
                        intentVideo.putExtra("targetType", reportItemList.get(position).getReportButton().get(buttonPosition).getTargetType());
                        intentVideo.putExtra("tittle",reportItemList.get(position).getReportButton().get(buttonPosition).getName());
                        intentVideo.putExtra("type", "1");
                        mContext.startActivity(intentVideo);
                        break;
                    case "ZBJK":
                        Intent intentLive = new Intent(mContext, LiveListActivity.class);
                        intentLive.putExtra("courseUuid", reportItemList.get(position).getProductInfo().getProductid());
                        intentLive.putExtra("targetType", reportItemList.get(position).getReportButton().get(buttonPosition).getTargetType());
                        intentLive.putExtra("tittle",reportItemList.get(position).getReportButton().get(buttonPosition).getName());
                        intentLive.putExtra("video_live","live");
                        mContext.startActivity(intentLive);
                        break;
                    case "FZJC":
                        JGServiceFactory.getInstance().getService(IMainService.class)
                                .startSearchActivity(mContext,
                                        "1",
                                        reportItemList.get(position).getProductInfo().getProductid(),
                                        reportItemList.get(position).getReportButton().get(buttonPosition).getName());
                        break;
                    case "PXJS":
                        JGServiceFactory.getInstance().getService(IAuthorService.class)
                                .startAuthorListActivity(mContext,
                                        "5",
                                        "444",
                                        reportItemList.get(position).getProductInfo().getProductid(),
                                        reportItemList.get(position).getReportButton().get(buttonPosition).getName());
                        break;
                }

            } else {
                // This writes the report's order id into the ReportButton held in the list itself,
                // so the message object carries both the tapped action and its report's order id.
                Message message = new Message();
                ReportButton reportButton = reportItemList.get(position).getReportButton().get(buttonPosition);
                reportButton.setOrderId(reportItemList.get(position).getOrderId());
                // How skipUrl decides: null or empty sends the button, "0" only shows the button's
                // message as a short toast, and any other value also sends it. For example, "0"
                // gives a toast, while "" gives a message with what 0.
                if (!TextUtils.isEmpty(reportItemList.get(position).getReportButton().get(buttonPosition).getSkipUrl())){
                    if (reportItemList.get(position).getReportButton().get(buttonPosition).getSkipUrl().equals("0")){
                        ToastUtils.showShort(mContext,reportItemList.get(position).getReportButton().get(buttonPosition).getMessage());
                    }else {
                        message.obj = reportButton;
                        message.what = 0;
                        // For a non-null handler the instanceof test is true, so delivery goes
                        // through AsynchronousInstrumentation.sendMessage with the same handler
                        // and message.
                        if (!(handler instanceof Handler)){
                            handler.sendMessage(message);
                        }else {
                            AsynchronousInstrumentation.sendMessage(handler, message);
                        }
                    }
                }else {
                    message.obj = reportButton;
                    message.what = 0;
                    if (!(handler instanceof Handler)){
                        handler.sendMessage(message);
                    }else {
                        AsynchronousInstrumentation.sendMessage(handler, message);
                    }

                }


            }

        });
        // Each detail whose dataUuid equals this report's order id sets the badge: visible when
        // readState is "0", gone otherwise. With several matches the last one wins, and with none
        // the badge is left as it was.
        if (massageDetails != null && massageDetails.size() > 0) {
            for (MassageDetails massageDetail : massageDetails) {
                if (massageDetail.getDataUuid().equals(reportItemList.get(position).getOrderId())){
                    if (massageDetail.getReadState().equals("0")){
                        holder.tv_message_num.setVisibility(View.VISIBLE);
                    }else {
                        holder.tv_message_num.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return reportItemList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, and RecyclerView only reuses a
        // holder for the same view type. Position 3's holder is therefore never rebound to
        // position 4, which keeps one row's badge or image from appearing on another.
        return position;
    }

    class CategoryItemViewHolder extends RecyclerView.ViewHolder {

        TextView productName;
        TextView productIntro;
        TextView reportTime;
        ImageView productImage;
        RecyclerView reportButtonView;
        TextView tv_message_num;


        public CategoryItemViewHolder(@NonNull View itemView) {
            super(itemView);
            productName = itemView.findViewById(R.id.product_name);
            productIntro = itemView.findViewById(R.id.product_intro);
            reportTime = itemView.findViewById(R.id.report_time);
            productImage = itemView.findViewById(R.id.product_image);
            // Nested list holding this report's buttons; its layout manager and adapter are
            // replaced on each bind.
            reportButtonView = itemView.findViewById(R.id.report_button_list);
            // Unread badge, shown or hidden only by the order-id matching loop in
            // onBindViewHolder.
            tv_message_num = itemView.findViewById(R.id.tv_message_num);
        }


    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
