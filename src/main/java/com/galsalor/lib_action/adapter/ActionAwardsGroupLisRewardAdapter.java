/*
 * Binds award entries to the rows of an award results list. Each row can show up to three group
 * title lines, then either a placeholder text when the entry has no uuid or a card with a title, a
 * subtitle and images. onCreateViewHolder inflates a data-bound row and wraps it in
 * ItemViewHolder, and onInitView passes each bean and its position to ItemViewHolder.init. init
 * picks the title lines by comparing the bean with the one before it in getList(), then calls
 * setItem, which sizes the image views through setView and fills one of three image layouts. Taps
 * on a card open a winner page or a detail page, chosen from the bean's type fields.
 */
package com.galsalor.lib_action.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_action.R;
import com.galsalor.lib_action.activity.ActionAwardUserActivity;
import com.galsalor.lib_action.bean.ActionRewardBean;
import com.galsalor.lib_action.databinding.ItemActionAwardsGroupListRewardBinding;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IDetailsService;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.SystemUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;

/**
 * des:颁奖列表 奖项列表
 */
public class ActionAwardsGroupLisRewardAdapter extends BaseRecyclerAdapter<ActionRewardBean> {
    protected OnItemViewClickListener mOnItemViewClickListener;

    /**
     * Passes the context to BaseRecyclerAdapter, which keeps it as mContext; every view holder
     * below uses it for inflation, sizes, strings and starting activities.
     */
    public ActionAwardsGroupLisRewardAdapter(Context context) {
        super(context);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ActionRewardBean itemBean, int position) {
        // The cast holds because onCreateViewHolder returns an ItemViewHolder for every view type.
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        viewHolder.init(itemBean, position);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to its parent itself, while
        // parent still supplies the layout params.
        ItemActionAwardsGroupListRewardBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.item_action_awards_group_list_reward, parent, false);

        return new ItemViewHolder(binding);
    }

    public void setOnItemViewClickListener(OnItemViewClickListener onItemViewClickListener) {
        this.mOnItemViewClickListener = onItemViewClickListener;
    }


    class ItemViewHolder extends BaseRecyclerViewHolder<ItemActionAwardsGroupListRewardBinding> {

        public ItemViewHolder(ItemActionAwardsGroupListRewardBinding dataBinding) {
            super(dataBinding);
        }

        /**
         * Rebinds every view the row uses on each call, because holders are reused and would
         * otherwise keep the previous bean's visibility and text.
         */
        public void init(ActionRewardBean itemBean, int position) {
            if (itemBean == null) return;
            // The first row has no row above it, so each non-empty title level is shown, and an
            // empty level is hidden.
            if (position == 0) {
                if (!TextUtils.isEmpty(itemBean.getTitleOne())) {
                    dataBinding.one.setVisibility(View.VISIBLE);
                    dataBinding.one.setText(itemBean.getTitleOne());
                } else dataBinding.one.setVisibility(View.GONE);

                if (!TextUtils.isEmpty(itemBean.getTitleTwo())) {
                    dataBinding.two.setVisibility(View.VISIBLE);
                    dataBinding.two.setText(itemBean.getTitleTwo());
                } else dataBinding.two.setVisibility(View.GONE);

                if (!TextUtils.isEmpty(itemBean.getTitleThree())) {
                    dataBinding.three.setVisibility(View.VISIBLE);
                    dataBinding.three.setText(itemBean.getTitleThree());
                } else dataBinding.three.setVisibility(View.GONE);

            } else {
                // Titles act as group headers: a row shows a title level when it or a higher level
                // differs from the row above. This works only while rows of one group sit next to
                // each other in the list.
                ActionRewardBean beanOld = getList().get(position - 1);
                // TextUtils.equals treats two nulls as equal, so rows that both lack a level count
                // as the same group at that level.
                if (TextUtils.equals(beanOld.getTitleOne(), itemBean.getTitleOne())) {
                    dataBinding.one.setVisibility(View.GONE);
                } else {
                    if (!TextUtils.isEmpty(itemBean.getTitleOne())) {
                        dataBinding.one.setVisibility(View.VISIBLE);
                        dataBinding.one.setText(itemBean.getTitleOne());
                    } else dataBinding.one.setVisibility(View.GONE);
                }

                if (TextUtils.equals(beanOld.getTitleOne(), itemBean.getTitleOne())
                        && TextUtils.equals(beanOld.getTitleTwo(), itemBean.getTitleTwo())) {
                    dataBinding.two.setVisibility(View.GONE);
                } else {
                    if (!TextUtils.isEmpty(itemBean.getTitleTwo())) {
                        dataBinding.two.setVisibility(View.VISIBLE);
                        dataBinding.two.setText(itemBean.getTitleTwo());
                    } else dataBinding.two.setVisibility(View.GONE);
                }

                // Example: the row above has titles (A, B, X) and this row has (A, C, X). Level
                // one is hidden because A matches, level two shows C, and level three shows X even
                // though X matches, because level two changed.
                if (TextUtils.equals(beanOld.getTitleOne(), itemBean.getTitleOne())
                        && TextUtils.equals(beanOld.getTitleTwo(), itemBean.getTitleTwo())
                        && TextUtils.equals(beanOld.getTitleThree(), itemBean.getTitleThree())) {
                    dataBinding.three.setVisibility(View.GONE);
                } else {
                    if (!TextUtils.isEmpty(itemBean.getTitleThree())) {
                        dataBinding.three.setVisibility(View.VISIBLE);
                        dataBinding.three.setText(itemBean.getTitleThree());
                    } else dataBinding.three.setVisibility(View.GONE);
                }
            }
            // An empty uuid means the entry has no winner, so only the placeholder text is shown
            // and the card and its divider line are hidden.
            if (TextUtils.isEmpty(itemBean.getUuid())) {//暂无奖品
                // A text from the language cache replaces the bundled string; the bundled
                // R.string.text_results_wkj is the fallback when the cache returns an empty value.
                String kvsName = LocalCacheUtils.getLanguageKVSName("activity", "results_wkj");
                dataBinding.trophyNo.setText(TextUtils.isEmpty(kvsName) ? mContext.getString(R.string.text_results_wkj) : kvsName);
                dataBinding.trophyNo.setVisibility(View.VISIBLE);
                dataBinding.item.setVisibility(View.GONE);
                // itemLine is hidden here and shown again in setItem, so both branches must keep
                // setting it.
                dataBinding.itemLine.setVisibility(View.GONE);
            } else {
                dataBinding.trophyNo.setVisibility(View.GONE);
                dataBinding.item.setVisibility(View.VISIBLE);
                // setItem runs first so the card is fully laid out before the tap handler is
                // attached.
                setItem(itemBean, position);
                //<editor-fold desc="点击">
                dataBinding.item.setOnClickListener(v -> {
                            MethodInfo.onClickEventEnter(v, ItemViewHolder.class);
                            // Routing: winnerObjType 1 opens the winner page with both the awards
                            // uuid and the entry uuid. Otherwise awardsType 2 opens the details
                            // page with type 2, but only when IDetailsService is registered, and
                            // any other awardsType opens the product type detail page tagged
                            // "awards".
                            if (itemBean.getWinnerObjType() == 1) {
                                Log.w("ftx", "选手详情");
                                ActionAwardUserActivity.startActionAwardUserActivity(mContext, itemBean.getAwardsUuid(), itemBean.getUuid());
                            } else {
                                if (itemBean.getAwardsType() == 2) {//作品
                                    if (JGServiceFactory.getInstance().getService(IDetailsService.class) != null)
                                        JGServiceFactory.getInstance().getService(IDetailsService.class).startDetailsMainActivity(mContext, itemBean.getUuid(), 2);
                                } else {
                                    JGServiceFactory.getInstance().getService(IMainService.class).startProductTypeDetailActivity(mContext, itemBean.getUuid(), "awards");
                                }
                            }
                            MethodInfo.onClickEventEnd();
                        }
                );
                //</editor-fold>
            }
        }


        private void setItem(ActionRewardBean itemBean, int position) {
            int itemWidth, headWidth;
            // All card sizes come from a 100 dp base. For example, if dp2px returns 300 px, the
            // card image is 300 by 200 and headWidth is 200, since integer math gives 300 * 2 / 3
            // = 200.
            itemWidth = SystemUtil.dp2px(mContext, 100);
            headWidth = itemWidth * 2 / 3;
            setView(itemWidth);
            // Every optional image view starts hidden so a recycled row never shows a view left
            // over from another layout; the branches below turn on only the views they use.
            dataBinding.showImg.setVisibility(View.GONE);
            dataBinding.headCv.setVisibility(View.GONE);
            dataBinding.bottomRv.setVisibility(View.GONE);
            dataBinding.videoImg.setVisibility(View.GONE);
            dataBinding.showNumberLl.setVisibility(View.GONE);

            dataBinding.title.setText(itemBean.getTitle());
            // INVISIBLE rather than GONE keeps the subtitle's space, so cards with and without a
            // subtitle keep the same height.
            if (TextUtils.isEmpty(itemBean.getSubtitle())) dataBinding.companyTv.setVisibility(View.INVISIBLE);
            else {
                dataBinding.companyTv.setVisibility(View.VISIBLE);
                dataBinding.companyTv.setText(itemBean.getSubtitle());
            }
            //<editor-fold desc="图片相关">
            dataBinding.itemLine.setVisibility(View.VISIBLE);
            // Three layouts: a head grid (winnerObjType 1, a non-empty image list and head show
            // mode 1), a large first head with a strip of small heads (winnerObjType 1 with any
            // other mode), or a single image with a count badge for everything else.
            if (itemBean.getImages() != null && itemBean.getImages().size() > 0 && itemBean.getWinnerObjType() == 1) {
                if (itemBean.getAuthorHeadShowMode() == 1) {
                    //头像
                    dataBinding.headCv.setVisibility(View.VISIBLE);
                    dataBinding.showImg.setVisibility(View.GONE);
                    // A new adapter and layout manager are built on every bind, so the grid never
                    // carries heads from an earlier bean.
                    ActionDetailsShowHeadAdapter headAdapter = new ActionDetailsShowHeadAdapter(mContext, itemWidth);
                    final int count = Math.min(itemBean.getImages().size(), 9);
                    // Six spans divide evenly into rows or columns of one, two or three heads,
                    // which is all that getSpanSize uses.
                    GridLayoutManager manager = new GridLayoutManager(mContext, 6);
                    // With a horizontal GridLayoutManager the spans run down each column, not
                    // across a row. For count 3, head 0 takes all 6 spans and fills the first
                    // column, and heads 1 and 2 take 3 each and stack in the second column.
                    if (count == 3 || count == 7) {
                        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    } else {
                        manager.setOrientation(LinearLayoutManager.VERTICAL);
                    }
                    manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(int position) {

                            // count is the number of heads shown, at most 9, so the layout is
                            // picked from the heads actually added below.
                            return ItemViewHolder.this.getSpanSize(position, count);
                        }

                    });
                    dataBinding.headRv.setLayoutManager(manager);
                    dataBinding.headRv.setAdapter(headAdapter);
                    // Uses the same nine-head cap as count, so the span lookup and the adapter
                    // agree on how many items exist.
                    for (int x = 0; x < Math.min(itemBean.getImages().size(), 9); x++) {
                        headAdapter.add(new ItemBean(1, itemBean.getImages().get(x)));
                    }
                    // A tap on a head follows the same routing as a tap on the card.
                    headAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseRecyclerViewHolder holder, int x) {
                            if (itemBean.getWinnerObjType() == 1) {
                                Log.w("ftx", "选手详情");
                                ActionAwardUserActivity.startActionAwardUserActivity(mContext, itemBean.getAwardsUuid(), itemBean.getUuid());
                            } else {
                                if (itemBean.getAwardsType() == 2) {//作品
                                    if (JGServiceFactory.getInstance().getService(IDetailsService.class) != null)
                                        JGServiceFactory.getInstance().getService(IDetailsService.class).startDetailsMainActivity(mContext, itemBean.getUuid(), 2);
                                } else {
                                    JGServiceFactory.getInstance().getService(IMainService.class).startProductTypeDetailActivity(mContext, itemBean.getUuid(), "awards");
                                }
                            }

                        }
                    });

                } else {
                    dataBinding.headCv.setVisibility(View.GONE);
                    dataBinding.showImg.setVisibility(View.VISIBLE);
                    // In this layout the main image is a headWidth square, which replaces the 2:3
                    // size that setView gave it.
                    RelativeLayout.LayoutParams paramsImg = (RelativeLayout.LayoutParams) dataBinding.showImg.getLayoutParams();
                    paramsImg.width = headWidth;
                    paramsImg.height = headWidth;
                    dataBinding.showImg.setLayoutParams(paramsImg);
                    if (itemBean.getImages() != null && itemBean.getImages().size() > 0) {
                        ImageUtils.setHeadImage(mContext, itemBean.getImages().get(0), dataBinding.showImg);
                        //下面图片
                        if (itemBean.getImages().size() > 1) {
                            dataBinding.bottomRv.setVisibility(View.VISIBLE);
                            RelativeLayout.LayoutParams paramsRv = (RelativeLayout.LayoutParams) dataBinding.bottomRv.getLayoutParams();
                            paramsRv.width = headWidth;
                            paramsRv.addRule(RelativeLayout.CENTER_HORIZONTAL);
                            dataBinding.bottomRv.setLayoutParams(paramsRv);
                            // The small-head adapter receives the strip width less 3 px.
                            ActionDetailsShowCircleHeadAdapter circleHeadAdapter = new ActionDetailsShowCircleHeadAdapter(mContext, paramsRv.width - 3);
                            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                            dataBinding.bottomRv.setLayoutManager(layoutManager);
                            // Right-to-left direction makes the horizontal LinearLayoutManager
                            // place the first small head at the right edge of the strip.
                            dataBinding.bottomRv.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                            dataBinding.bottomRv.setAdapter(circleHeadAdapter);
                            // Index 0 is already the main image, so the strip shows indexes 1 to 5
                            // at most. With 8 images it shows indexes 1 to 5, and with 2 images
                            // only index 1.
                            for (int x = 1; x < Math.min(itemBean.getImages().size(), 6); x++) {
                                circleHeadAdapter.add(new ItemBean(1, itemBean.getImages().get(x)));
                            }
                            circleHeadAdapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseRecyclerViewHolder holder, int x) {
                                    if (itemBean.getWinnerObjType() == 1) {
                                        Log.w("ftx", "选手详情");
                                        ActionAwardUserActivity.startActionAwardUserActivity(mContext, itemBean.getAwardsUuid(), itemBean.getUuid());
                                    } else {
                                        if (itemBean.getAwardsType() == 2) {// 作品
                                            if (JGServiceFactory.getInstance().getService(IDetailsService.class) != null)
                                                JGServiceFactory.getInstance().getService(IDetailsService.class).startDetailsMainActivity(mContext, itemBean.getUuid(), 2);
                                        } else {
                                            JGServiceFactory.getInstance().getService(IMainService.class).startProductTypeDetailActivity(mContext, itemBean.getUuid(), "awards");
                                        }
                                    }
                                }
                            });
                        } else dataBinding.bottomRv.setVisibility(View.GONE);
                    } else {
                        dataBinding.showImg.setImageResource(R.mipmap.icon_default_head_male);
                        dataBinding.bottomRv.setVisibility(View.GONE);
                    }
                }
            } else {
                // This layout reads getImage and getImgCount rather than the image list, and shows
                // the count badge only when there is more than one image.
                dataBinding.showImg.setVisibility(View.VISIBLE);
                ImageUtils.setRoundCorner4DefImage(mContext, itemBean.getImage(), dataBinding.showImg);
                dataBinding.showNumberText.setText(String.valueOf(itemBean.getImgCount()));
                dataBinding.showNumberLl.setVisibility(itemBean.getImgCount() > 1 ? View.VISIBLE : View.GONE);
            }
            //</editor-fold>
        }

        /**
         * Sets the main image, its frame showRl, the head card and the head grid to width by two
         * thirds of width, so every layout shares one frame size. Each cast must match the parent
         * layout type in the row XML, or it throws a ClassCastException.
         */
        private void setView(int width) {
            //主图 和height
            RelativeLayout.LayoutParams paramsImg = (RelativeLayout.LayoutParams) dataBinding.showImg.getLayoutParams();
            paramsImg.width = width;
            int height = width * 2 / 3;
            paramsImg.height = height;
            dataBinding.showImg.setLayoutParams(paramsImg);
            LinearLayout.LayoutParams paramsImgShow = (LinearLayout.LayoutParams) dataBinding.showRl.getLayoutParams();
            paramsImgShow.width = width;
            paramsImgShow.height = height;
            dataBinding.showRl.setLayoutParams(paramsImgShow);
            RelativeLayout.LayoutParams layoutParamsBg = (RelativeLayout.LayoutParams) dataBinding.headCv.getLayoutParams();
            layoutParamsBg.width = width;
            layoutParamsBg.height = height;
            dataBinding.headCv.setLayoutParams(layoutParamsBg);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) dataBinding.headRv.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            dataBinding.headRv.setLayoutParams(layoutParams);
        }

        /**
         * 对头像数据进行简单布局
         * 针对作者数量来进行一个样式的显示
         *
         * @param position 头像位置
         * @param num      头像数量
         * @return 所占列数
         */
        public int getSpanSize(int position, int num) {
            // 6 is also the result for any num outside 1 to 9, which gives each head a full line.
            int span = 6;
            switch (num) {
                case 1:
                    span = 6;
                    break;
                case 2:
                    span = 3;
                    break;
                case 3:
                    // For 3, head 0 fills a whole line and the other two share the next one. In
                    // the horizontal grid these lines are columns.
                    span = position == 0 ? 6 : 3;
                    break;
                case 4:
                    span = 3;

                    break;
                case 5:
                    // For 5, heads 0 and 1 form a line of two (3 + 3), and heads 2 to 4 form a
                    // line of three (2 + 2 + 2).
                    span = position == 0 || position == 1 ? 3 : 2;
                    break;
                case 6:
                case 9:
                    span = 2;
                    break;
                case 7:
                    // For 7, used with the horizontal grid, heads 0 to 3 take 3 spans each, making
                    // two columns of two, and heads 4 to 6 make one column of three.
                    span = position == 0 || position == 1 || position == 2 || position == 3 ? 3 : 2;
                    break;
                case 8:
                    // For 8, heads 0 to 5 make two rows of three, and heads 6 and 7 make a final
                    // row of two.
                    span = position == 0 || position == 1 || position == 2 || position == 3 || position == 4 || position == 5 ? 2 : 3;

                    break;
            }
            return span;
        }
    }

    public interface OnItemViewClickListener {
        /**
         * @param position 点击的位置
         * @param type     点击哪一块
         * @param obj      传的key对象
         */
        void onItemViewClick(int position, int type, Object obj);
    }

}
