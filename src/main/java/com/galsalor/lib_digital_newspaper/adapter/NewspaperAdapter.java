/*
 * Renders a mixed newspaper list whose row kind comes from each ItemBean's item_type, and counts
 * down NFT product sale times once a second. onCreateViewHolder and onInitView map the same codes:
 * 1 banner, 0 newspaper, 3 recommended, 5 year, 4 title and 2 NFT, with -1 and -2 bound as empty
 * and no-data rows. MyTask runs on a Timer thread, rewrites the remaining time in each counting
 * NFT bean and sends the row index to a main-looper Handler. That Handler refreshes the row with
 * an "update-time" payload. mTimer and mTask are shared by onInitView, which starts ticking, and
 * cancelTimer, which stops it.
 */
package com.galsalor.lib_digital_newspaper.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.welvilio.sdk.agent.engine.external.AsynchronousInstrumentation;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.utils.StringUtil;
import com.galsalor.lib_digital_newspaper.R;
import com.galsalor.lib_digital_newspaper.adapter.viewholder.NFTViewHolder;
import com.galsalor.lib_digital_newspaper.adapter.viewholder.NewspaperBannerViewHolder;
import com.galsalor.lib_digital_newspaper.adapter.viewholder.NewspaperViewHolder;
import com.galsalor.lib_digital_newspaper.adapter.viewholder.NewspaperYearViewHolder;
import com.galsalor.lib_digital_newspaper.adapter.viewholder.RecommendNewspaperViewHolder;
import com.galsalor.lib_digital_newspaper.adapter.viewholder.TittleViewHolder;
import com.galsalor.lib_digital_newspaper.bean.NFTProductBean;
import com.galsalor.lib_digital_newspaper.databinding.ItemNewspaperBannerBinding;
import com.galsalor.lib_digital_newspaper.databinding.ItemNewspaperBinding;
import com.galsalor.lib_digital_newspaper.databinding.ItemNewspaperYearBinding;
import com.galsalor.lib_digital_newspaper.databinding.ItemNftBinding;
import com.galsalor.lib_digital_newspaper.databinding.ItemRecommendNewspaperBinding;
import com.galsalor.lib_digital_newspaper.databinding.ItemTittleBinding;

import java.text.ParseException;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 电子报的适配
 */
public class NewspaperAdapter extends BaseRecyclerAdapter<ItemBean> {
    /**
     * Handed to every holder except the banner, and copied once at construction.
     */
    private String detailType;
    /**
     * View type code of banner rows, matched against ItemBean item_type.
     */
    public static final int NEWSPAPER_BANNER = 1;

    /**
     * Null while no countdown is running; onInitView sets it and cancelTimer clears it.
     */
    private Timer mTimer;
    /**
     * Bound to the main looper because MyTask runs on the Timer's own thread, and row refreshes
     * must happen on the UI thread.
     */
    private Handler mHandler;
    /**
     * The task the next Timer will schedule.
     */
    private MyTask mTask;
    /**
     * One tick: scans every row and moves each counting NFT row forward by one second.
     */
    class MyTask extends TimerTask {
        @Override
        public void run() {
            if (getList().isEmpty()) {
                return;
            }
            // The size is read once per tick, and the loop index is the adapter position sent with
            // the refresh message.
            int size = getList().size();
            for (int i = 0; i < size; i++) {
                ItemBean itemBean = getList().get(i);
                // Only type 2 rows are NFT rows, and only their objects are cast to
                // NFTProductBean.
                if (itemBean.getItem_type() == 2) {
                    NFTProductBean nftProductBean = (NFTProductBean) itemBean.getObject();
                    // A row counts down only while its sale flag is "2" and onSaleTime is
                    // non-empty.
                    try {
                        // 更新NFT商品剩余时间
                        if (nftProductBean.getVirtualProductDesc() != null
                                && !TextUtils.isEmpty(nftProductBean.getVirtualProductDesc().getSaleTimeFlag())
                                && nftProductBean.getVirtualProductDesc().getSaleTimeFlag().equals("2")
                                && !TextUtils.isEmpty(nftProductBean.getVirtualProductDesc().getOnSaleTime())) {
                            if (nftProductBean.getVirtualProductDesc().getOnSaleTime().equals("-1")) {
                                // "-1" marks a finished countdown: this row is skipped, and later
                                // rows still count down.
                                continue;
                            }
                            // onSaleTime is read as remaining milliseconds; if it does not parse
                            // as a number, it is taken as a date string and turned into the gap
                            // between that date and now.
                            long onSaleTime = 0;
                            try {
                                onSaleTime = Long.parseLong(nftProductBean.getVirtualProductDesc().getOnSaleTime());
                            } catch (Exception e) {
                                onSaleTime = StringUtil.dateToStamp(nftProductBean.getVirtualProductDesc().getOnSaleTime()) - System.currentTimeMillis();
                            }
                            // Worked tick: "5000" becomes 4000, which is stored and refreshed. At
                            // "1000" the value reaches 0: the flag becomes "3" and "-1" is set,
                            // then "0" is stored over it. From the next tick the flag is no longer
                            // "2", so the row stops counting. A date string is stored back as a
                            // number, so later ticks take the plain parse.
                            if (onSaleTime > 0) {
                                onSaleTime = onSaleTime - 1000;
                                if (onSaleTime <= 0) {
                                    nftProductBean.getVirtualProductDesc().setOnSaleTime("-1");
                                    nftProductBean.getVirtualProductDesc().setSaleTimeFlag("3");
                                }
                                nftProductBean.getVirtualProductDesc().setOnSaleTime("" + onSaleTime);
                                // Message code 1 with the row index in arg1 is what handleMessage
                                // checks before refreshing.
                                Message m = mHandler.obtainMessage(1);
                                m.arg1 = i;
                                AsynchronousInstrumentation.sendMessage(mHandler, m);
                            }
                        }
                    } catch (ParseException e) {
                        // A date that cannot be parsed skips only that row for this tick; the loop
                        // goes on with the next row.
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    private String mOrderType;

    private String categoryUuid;

    /**
     * Passed to each banner holder on bind, so it must be set before banner rows are bound to
     * reach them.
     */
    private String channelId;

    public String getCategoryUuid() {
        return categoryUuid;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public NewspaperAdapter(Context context, String detailType) {
        super(context);
        this.detailType = detailType;
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                AsynchronousInstrumentation.handlerMessageBegin(this, msg);
                if (msg.what == 1) {
                    // A partial refresh with an "update-time" payload for the row whose countdown
                    // changed.
                    notifyItemChanged(msg.arg1, "update-time");
                }
                AsynchronousInstrumentation.handlerMessageEnd();
            }
        };
        // A TimerTask can be scheduled only once, so each task pairs with one mTimer; cancelTimer
        // makes a new task for the next.
        mTask = new MyTask();
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean data, int position) {
        // The view type comes from the row's item_type, and each branch casts the holder to the
        // class onCreateViewHolder built for that code.
        if (getItemViewType(position) == NEWSPAPER_BANNER) {
            ((NewspaperBannerViewHolder) holder).setChannelId(channelId);
            ((NewspaperBannerViewHolder) holder).init(mContext, data, position);
        } else if (getItemViewType(position) == 0) {
            ((NewspaperViewHolder) holder).init(mContext, data, position);
        } else if (getItemViewType(position) == 3) {
            ((RecommendNewspaperViewHolder) holder).init(mContext, data, position);
        } else if (getItemViewType(position) == 5) {
            ((NewspaperYearViewHolder) holder).init(mContext, data, position);
        } else if (getItemViewType(position) == 4) {
            ((TittleViewHolder) holder).init(mContext, data, position);
        } else if (getItemViewType(position) == 2) {
            ((NFTViewHolder) holder).init(mContext, data, position);
            // The timer starts lazily on the first NFT bind (or the first after cancelTimer),
            // ticking at 0 ms and then every 1000 ms. It never starts if no NFT row is bound.
            if (mTimer == null) {
                mTimer = new Timer();
                mTimer.schedule(mTask, 0, 1000);
            }
        } else if (getItemViewType(position) == -1) {
            ((EmptyViewHolder) holder).initView(data, position);
        } else if (getItemViewType(position) == -2) {
            ((NoDataViewHolder) holder).initView(data, position);
        }

    }

    /**
     * Stops the countdown ticks; the screen calls it when its list goes away. A later NFT bind
     * starts them again.
     */
    public void cancelTimer() {
        // Does nothing when no timer is running, so calling it twice is harmless.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
            mTask = new MyTask();
        }
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each code here must match a branch in onInitView, or the holder would be created but
        // never bound.
        if (viewType == NEWSPAPER_BANNER) {
            ItemNewspaperBannerBinding itemNewspaperBannerBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_newspaper_banner, parent, false);
            return new NewspaperBannerViewHolder(itemNewspaperBannerBinding);
        } else if (viewType == 0) {
            ItemNewspaperBinding itemNewspaperBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_newspaper, parent, false);
            return new NewspaperViewHolder(itemNewspaperBinding, detailType);
        } else if (viewType == 3) {
            ItemRecommendNewspaperBinding itemRecommendNewspaperBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_recommend_newspaper, parent, false);
            return new RecommendNewspaperViewHolder(itemRecommendNewspaperBinding, detailType);
        } else if (viewType == 5) {
            ItemNewspaperYearBinding itemNewspaperYearBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_newspaper_year, parent, false);
            return new NewspaperYearViewHolder(itemNewspaperYearBinding, detailType);
        } else if (viewType == 4) {
            ItemTittleBinding itemTittleBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_tittle, parent, false);
            return new TittleViewHolder(itemTittleBinding, detailType);
        } else if (viewType == 2) {
            ItemNftBinding itemNftBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_nft, parent, false);
            return new NFTViewHolder(itemNftBinding, detailType);
        }
        // Codes with no branch here, including -1 and -2, are created by the base adapter.
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        // A row's view type is exactly its ItemBean's item_type.
        return getItem(position).getItem_type();
    }

}
