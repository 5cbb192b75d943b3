/*
 * Shows bound users, companies and order users as swipeable rows. Each row is a LeftSlideView
 * built in code, holding the item_binding_user content and a narrow menu labelled unbind or
 * delete. onCreateViewHolder builds that view for types 1 to 3 and stores in mLeftSlideView the
 * row that last reported opening. resetDelStatus and restoreItemView act on that one row;
 * restoreItemView closes it only when a touch point falls outside it. BindingViewHolder fills the
 * row according to the payload class and sends menu and content taps to OnItemTouchListener,
 * passing the position and, for the menu, an id string taken from the payload.
 */
package com.dalrevex.lib_mine.adapter;

import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.bean.mine.BindingOrderUserBean;
import com.galsalor.lib_common.bean.mine.BindingUserBean;
import com.galsalor.lib_common.bean.mine.InvoiceListBean;
import com.galsalor.lib_common.utils.SystemUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.view.LeftSlideView;
import com.dalrevex.lib_mine.R;

/**
 * 绑定用户
 */
public class BindingUserNewAdapter extends BaseRecyclerAdapter<ItemBean> {

    private RecyclerView mRecyclerView;
    /**
     * Row whose menu was last opened. Only the status listener sets it, and only on open, so it
     * can still point at a row that has since closed.
     */
    private LeftSlideView mLeftSlideView;

    public BindingUserNewAdapter(Context mContext, RecyclerView recyclerView) {
        super(mContext);
        mRecyclerView = recyclerView;
    }

    /**
     * Optional; every click handler checks it for null before calling it.
     */
    private OnItemTouchListener onItemTouchListener;

    public void setOnItemTouchListener(OnItemTouchListener onItemTouchListener) {
        this.onItemTouchListener = onItemTouchListener;
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean item_obj, int position) {
        // Types 1, 2 and 3 all share BindingViewHolder, matching the grouped cases in
        // onCreateViewHolder. The payload class, not the type, decides how the row is filled.
        if (getItemViewType(position) == 2 || getItemViewType(position) == 1 || getItemViewType(position) == 3) {
            BindingViewHolder viewHolder = (BindingViewHolder) holder;
            viewHolder.initView(item_obj, position);
        } else if (getItemViewType(position) == -1) {
            EmptyViewHolder emptyViewHolder = (EmptyViewHolder) holder;
            emptyViewHolder.initView(item_obj, position);
        }
    }

    public class BindingViewHolder extends BaseRecyclerViewHolder {

        private TextView name;
        private ImageView selectImg;
        private ImageView selectLocationImg;
        private TextView desText;

        public BindingViewHolder(View itemView) {
            super(itemView);
            this.name = itemView.findViewById(R.id.name_text);
            this.desText = itemView.findViewById(R.id.des_text);
            this.selectImg = itemView.findViewById(R.id.select_img);
            this.selectLocationImg = itemView.findViewById(R.id.select_location_img);
        }

        public void initView(ItemBean item_obj, int position) {
            // The cast holds because onCreateViewHolder makes the item view a LeftSlideView for
            // every BindingViewHolder. findViewWithTag returns null when no descendant carries the
            // tag, so the click setup below needs both tags to be present.
            LeftSlideView itemView = (LeftSlideView) this.itemView;
            View menuView = itemView.findViewWithTag("menuView"); //获取菜单布局
            View contentView = itemView.findViewWithTag("contentView");
            if (item_obj.getObject() instanceof BindingUserBean) {
                BindingUserBean bindingUserBean = (BindingUserBean) item_obj.getObject();
                // The colour is reset to normal before the flag switch because a recycled holder
                // may still carry the grey colour set by case 1.
                name.setTextColor(mContext.getResources().getColor(R.color.black_2f));
                if (bindingUserBean != null) {
                    // Flags 0 and 2 pick the empty and the ticked square box. Flag 1 shows the
                    // disabled box and greys the name. Any other value leaves the image from the
                    // last bind.
                    switch (bindingUserBean.getHavaBuyProductFlag()) {
                        case 0://0-未选中
                            selectImg.setImageResource(R.mipmap.ic_square_select_no);
                            break;
                        case 1: //1-置灰
                            selectImg.setImageResource(R.mipmap.ic_square_select_en);
                            name.setTextColor(mContext.getResources().getColor(R.color.black_99));
                            break;
                        case 2://2-选中
                            selectImg.setImageResource(R.mipmap.ic_square_select_yes);
                            break;
                        default:
                            break;
                    }
                    // A missing real name becomes an empty string, so a null real name with mobile
                    // "100" shows " 100". The mobile falls back to the ID card number when it is
                    // empty.
                    name.setText((TextUtils.isEmpty(bindingUserBean.getRealName()) ? "" : bindingUserBean.getRealName()) + " " + (TextUtils.isEmpty(bindingUserBean.getMobile()) ? bindingUserBean.getIdCard() : bindingUserBean.getMobile()));
                    // The menu tap passes this user's relation uuid as the id argument.
                    menuView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onItemTouchListener == null) return;
                            onItemTouchListener.OnMenuClick(position, bindingUserBean.getRelUuid());
                        }
                    });
                }
            } else if (item_obj.getObject() instanceof InvoiceListBean.Company) {
                InvoiceListBean.Company company = (InvoiceListBean.Company) item_obj.getObject();
                if (company != null) {
                    // Companies show their code in desText and use a different icon pair from the
                    // user case, chosen by the isSelect field.
                    desText.setVisibility(View.VISIBLE);
                    name.setText(company.name);
                    desText.setText(company.code);
                    selectImg.setImageResource(company.isSelect ? R.mipmap.ic_def_select_yes : R.mipmap.ic_def_select_no);
                    menuView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onItemTouchListener == null) return;
                            onItemTouchListener.OnMenuClick(position, company.relUuid);
                        }
                    });
                }
            } else if (item_obj.getObject() instanceof BindingOrderUserBean) {
                // Order users show no selector, description or location marker. Their menu passes
                // the student id instead of a relation uuid.
                BindingOrderUserBean jsonBean = (BindingOrderUserBean) item_obj.getObject();
                if (jsonBean != null) {
                    name.setText(jsonBean.getRealName() + " " + jsonBean.getMobile());
                    selectImg.setVisibility(View.GONE);
                    desText.setVisibility(View.GONE);
                    selectLocationImg.setVisibility(View.INVISIBLE);
                    menuView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onItemTouchListener == null) return;
                            onItemTouchListener.OnMenuClick(position, jsonBean.getStudentId());
                        }
                    });
                }
            }
            // The content tap is attached whatever the payload, even when no branch above matched.
            // It reports only the position captured at bind time, which is not read again when the
            // tap happens.
            contentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemTouchListener == null) return;
                    onItemTouchListener.OnItemClick(position);
                }
            });
        }
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
            case 2:
            case 3:
                // Rows are built in code rather than inflated. The LeftSlideView wraps the content
                // layout and a menu, with a 1dp bottom margin between rows.
                LeftSlideView itemView = new LeftSlideView(mContext);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
                params.bottomMargin = SystemUtil.dp2px(mContext, 1);
                itemView.setLayoutParams(params);

                // Inflated with a null parent, so the root layout params from the XML are not
                // applied.
                View contentView = LayoutInflater.from(mContext).inflate(R.layout.item_binding_user, null);
                View menuView = LayoutInflater.from(mContext).inflate(R.layout.layout_binding_menu, null);
                TextView mTextView = menuView.findViewById(R.id.tv_binding);
                // The menu label comes from the cached language table and falls back to the
                // bundled string when the value is empty. Type 3 rows then replace it with the
                // delete label by the same rule.
                String unBind = LocalCacheUtils.getLanguageKVSName("education", "unbind");
                mTextView.setText(TextUtils.isEmpty(unBind) ? mContext.getString(R.string.text_unbind) : unBind);
                if (viewType == 3) {
                    String delText = LocalCacheUtils.getLanguageKVSName("common", "common_delete");
                    mTextView.setText(TextUtils.isEmpty(delText) ? mContext.getString(R.string.text_common_delete) : delText);
                }

                itemView.addContentView(contentView);
                // The menu gets a fixed width of 46dp, converted through SystemUtil.dp2px.
                itemView.addMenuView(menuView, SystemUtil.dp2px(mContext, 46));

                // Every row gets the RecyclerView that was passed to the adapter constructor.
                itemView.setRecyclerView(mRecyclerView);

                // Only opening is tracked: the newly opened row replaces the stored one, and
                // closing does not clear it.
                itemView.setStatusChangeLister(new LeftSlideView.OnDelViewStatusChangeLister() {
                    @Override
                    public void onStatusChange(boolean isOpen) {
                        if (isOpen) {
                            mLeftSlideView = itemView;
                        }
                    }
                });
                return new BindingViewHolder(itemView);
            default:
                return super.onCreateViewHolder(parent, viewType);
        }
    }

    /**
     * 复位
     */
    public void resetDelStatus() {
        // Does nothing until some row has reported opening.
        if (mLeftSlideView != null) {
            mLeftSlideView.resetDelStatus();
        }
    }

    /**
     * 复位item
     */
    public void restoreItemView(Point point) {
        // Works in window coordinates, so the point must be in the same space as
        // getLocationInWindow. The bounds test is inclusive: for a row at (0, 300) sized 1080x150,
        // point (500, 450) is inside and keeps the menu open, while (500, 451) closes it.
        if (mLeftSlideView != null) {
            int[] location = new int[2];
            mLeftSlideView.getLocationInWindow(location);
            int width = mLeftSlideView.getWidth();
            int height = mLeftSlideView.getHeight();
            if (!(point.x >= location[0] && point.y >= location[1] && point.x <= location[0] + width && point.y <= location[1] + height)) {
                mLeftSlideView.resetDelStatus();
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes from the item: 1 to 3 get swipe rows, -1 the empty holder, and anything
        // else the base adapter's holder.
        return getItem(position).getItem_type();
    }

    public interface OnItemTouchListener {

        void OnItemClick(int position);

        /**
         * cusId is the relation uuid for users and companies, and the student id for order users.
         */
        void OnMenuClick(int position, String cusId);

    }

}
