/*
 * Renders each LogisCompany as a row with its name, forecast, delivery time and a check icon
 * chosen by isCheck(). A type string, empty unless given to the three-argument constructor,
 * controls one layout rule: the value "1" hides each row's select_ll container. Taps reach the
 * owning activity as positions through ItemClickListener, which must be set before binding for
 * rows to respond. The list is kept by reference and its size is the item count.
 */
package com.netease.nim.yunduo.ui.mine.order.actionsheet;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.mine.order.module.LogisCompany;

import java.util.List;

public class LogisticsCompanyActionSheetAdapter extends RecyclerView.Adapter<LogisticsCompanyActionSheetAdapter.OrderListViewHolder> {
    private final Context mContext;
    private List<LogisCompany> logisCompanyList;
    /**
     * It starts as an empty string, so equals can be called on it when only the two-argument
     * constructor is used.
     */
    private String type = "";
    private ItemClickListener mItemClickListener;

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    public LogisticsCompanyActionSheetAdapter(Context context, List<LogisCompany> logisCompanyList) {
        this.mContext = context;
        this.logisCompanyList = logisCompanyList;
    }

    /**
     * For example, a companyType of "1" hides the selection container on every row, while any
     * other value such as "" leaves the container as inflated.
     */
    public LogisticsCompanyActionSheetAdapter(Context context, List<LogisCompany> logisCompanyList, String companyType) {
        this.mContext = context;
        this.logisCompanyList = logisCompanyList;
        this.type = companyType;
    }

    @Override
    public OrderListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = XMLParseInstrumentation.inflate(mContext, R.layout.logistics_company_item_listview, null);
        return new OrderListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final OrderListViewHolder holder, final int position) {

        // The check only ever hides the container; for any other type, the container keeps the
        // visibility it had in the inflated layout.
        if (type.equals("1")) {
            holder.selectLl.setVisibility(View.GONE);
        }

        LogisCompany company = logisCompanyList.get(position);

        holder.name.setText(company.getName());
        holder.forecast.setText(company.getForecast());
        holder.deliveryTime.setText(company.getDeliveryTime());

        // Setting the icon in both branches stops a recycled holder from showing the previous
        // company's check state.
        if (company.isCheck()) {
            holder.checkImage.setImageResource(R.mipmap.reason_check);
        } else {
            holder.checkImage.setImageResource(R.mipmap.reason_uncheck);
        }

        // Rows bound while no listener is set get no click handler from this bind.
        if (mItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, LogisticsCompanyActionSheetAdapter.class);
                    mItemClickListener.onItemClick(position);
                    MethodInfo.onClickEventEnd();
                }
            });
        }
    }


    /**
     * View references looked up once per inflated row from the ids in
     * logistics_company_item_listview.
     */
    class OrderListViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView deliveryTime;
        TextView forecast;
        ImageView checkImage;
        LinearLayout selectLl;

        public OrderListViewHolder(View view) {
            super(view);
            this.name = view.findViewById(R.id.name);
            this.checkImage = view.findViewById(R.id.check_image);
            this.deliveryTime = view.findViewById(R.id.delivery_time);
            this.forecast = view.findViewById(R.id.forecast);
            this.selectLl = view.findViewById(R.id.select_ll);
        }
    }

    @Override
    public int getItemCount() {
        // The item count reads the size of the list held from the constructor.
        return logisCompanyList.size();
    }
}
