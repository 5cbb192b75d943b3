/*
 * Binds one award entry of a RecyclerView list to its data-bound item layout, switching on the
 * view type (92, 84, 52, 51, 50) between a compact name row and a card laid out in one, two or
 * three columns. init reads the ActionAwardBean from the ItemBean, sizes the card's picture areas
 * through setView, and fills either a grid of up to nine head images, whose spans come from
 * getSpanSize, or a single picture. It then builds the score text, sets the title lines and wires
 * the vote buttons. setVote redraws the vote button labels, icon and colors from a vote state; it
 * runs during binding and again after a vote is confirmed in the dialog. The owning adapter
 * supplies the item list, an item click listener and a color mode in the constructor, and can add
 * a view-click listener through setOnItemViewClickListener, which the style2 vote path needs
 * before it forwards anything.
 */
package com.galsalor.lib_action.adapter.viewholder;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galsalor.lib_action.R;
import com.galsalor.lib_action.adapter.ActionColorUtil;
import com.galsalor.lib_action.adapter.ActionDetailsShowCircleHeadAdapter;
import com.galsalor.lib_action.adapter.ActionDetailsShowHeadAdapter;
import com.galsalor.lib_action.bean.ActionAwardBean;
import com.galsalor.lib_action.databinding.ItemActionDeatilsAwardsShowBinding;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IDetailsService;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.ItemUtil;
import com.galsalor.lib_common.utils.SystemUtil;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.view.dialog.CommonVoteDialog;

import java.util.List;

import net.center.blurview.ShapeBlurView;

/**
 * Views are reached through dataBinding, the binding object the base holder keeps for the
 * generated item layout type given here.
 */
public class DetailsAwardsShowViewHolder extends BaseViewHolder<ItemActionDeatilsAwardsShowBinding> {
    /**
     * The adapter's whole item list, kept as given and not copied; it is read only to find where a
     * run of one view type starts, via ItemUtil.getIndex, so the column of an item can be counted
     * from that start.
     */
    private List<ItemBean> list;
    /**
     * Invoked with this holder and its bound position when any head image in the grid or in the
     * bottom row is tapped; it is called without a null check, so it must be non-null whenever
     * those inner adapters get items.
     */
    private BaseRecyclerAdapter.OnItemClickListener mOnItemClickListener;
    /**
     * Stays null until setOnItemViewClickListener is called; every style2 vote path checks it for
     * null before forwarding, so without it those taps do nothing.
     */
    protected BaseRecyclerAdapter.OnItemViewClickListener mOnItemViewClickListener;
    /**
     * 0 selects theme colors from ActionColorUtil keyed by a section name such as "Contestant" or
     * "Works"; any other value selects the fixed colors (set333Color, setD6Color and the hex
     * values in setVote).
     */
    private int mode;

    /**
     * The view-click listener is not a constructor argument; it has to be set afterwards through
     * setOnItemViewClickListener.
     */
    public DetailsAwardsShowViewHolder(ItemActionDeatilsAwardsShowBinding binding, BaseRecyclerAdapter.OnItemClickListener mOnItemClickListener, List<ItemBean> list, int mode) {
        super(binding);
        this.list = list;
        this.mOnItemClickListener = mOnItemClickListener;
        this.mode = mode;
    }

    /**
     * Runs on every bind of a recycled holder, so each branch resets the sizes, rules and
     * visibilities it depends on. If the ItemBean does not carry an ActionAwardBean, nothing is
     * touched and the views keep what the previous bind left. The Activity casts below mean the
     * context must be an Activity, or a ClassCastException is thrown.
     */
    @Override
    public void init(Context context, ItemBean itemBean, int position) {
        if (itemBean.getObject() instanceof ActionAwardBean) {
            // The card (itemLl) is shown by default; view type 92 reverses these two settings
            // right below.
            dataBinding.itemLl.setVisibility(View.VISIBLE);
            dataBinding.itemOnlyLl.setVisibility(View.GONE);
            ActionAwardBean object = (ActionAwardBean) itemBean.getObject();
            // View type 92 shows only the compact row holding tvName, and none of the card code
            // after the else runs for it.
            if (getItemViewType() == 92) {
                dataBinding.itemLl.setVisibility(View.GONE);
                dataBinding.itemOnlyLl.setVisibility(View.VISIBLE);
                ActionColorUtil.getInstance().setWhiteColor(context, dataBinding.tvName, "AwardPub");
                ShapeBlurView.build(context).setBlurMode(0).setBlurRadius(25f).setCornerRadius(0, 50f).setBorderWidth(1f);
                // Name choice: awardsType 2 shows the contestant name; otherwise winnerObjType 1
                // also shows the contestant name; any other case shows the works name, or an empty
                // text when the works name is empty.
                if (object.getAwardsType() == 2) {
                    dataBinding.tvName.setText(object.getContestantName());
                } else {
                    if (object.getWinnerObjType() == 1) {
                        dataBinding.tvName.setText(object.getContestantName());
                    } else {
                        if (TextUtils.isEmpty(object.getWorksName())) {
                            dataBinding.tvName.setText("");//暂无获奖作品
                        } else {
                            dataBinding.tvName.setText(object.getWorksName());
                        }
                    }
                }
            } else {
                // Resets the text sizes and hides the banner, video icon and works-count row on
                // every bind; view type 50 later enlarges the text and 52 may show the count row
                // again.
                dataBinding.titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                dataBinding.contestantTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                dataBinding.companyTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                dataBinding.scoreTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                dataBinding.showBanner.setVisibility(View.GONE);
                dataBinding.videoImg.setVisibility(View.GONE);
                dataBinding.showNumberLl.setVisibility(View.GONE);

                // Filled by whichever branch matches the view type and rendered once near the end;
                // if it stays empty or holds only whitespace, scoreTv is hidden.
                StringBuffer buffer = new StringBuffer();
                if (getItemViewType() == 84) {
                    // Three cases build the score line: polling text plus count and judge score,
                    // split by a newline; polling text plus count alone; or judge score alone.
                    // getEndPollingNumber is appended as text right before the number from
                    // getVote. For example, polling text "P " with 12 votes and judge score "J 9"
                    // gives "P 12\nJ 9". With both texts empty, the buffer stays empty.
                    if (!TextUtils.isEmpty(object.getEndPollingNumber()) && !TextUtils.isEmpty(object.getEndJudgeScore())) {
                        buffer.append(object.getEndPollingNumber());
                        buffer.append(object.getVote()+"\n");//投票数量
                        buffer.append(object.getEndJudgeScore());//评委评分
                    } else if (!TextUtils.isEmpty(object.getEndPollingNumber()) && TextUtils.isEmpty(object.getEndJudgeScore())) {
                        buffer.append(object.getEndPollingNumber());
                        buffer.append(object.getVote());
                    } else if (TextUtils.isEmpty(object.getEndPollingNumber()) && !TextUtils.isEmpty(object.getEndJudgeScore())) {
                        buffer.append(object.getEndJudgeScore());
                    }

                    // Index of the first item of view type 84 in the list; subtracting it from the
                    // position counts columns from the start of that run, not from the top of the
                    // list.
                    int index = ItemUtil.getIndex(84, list);
                    // Three columns share the screen width less 50dp of margins. If the screen
                    // were 1080px and dp2px(50) returned 150, each item would be (1080 - 150) / 3
                    // = 310px wide, and setView would make the picture areas 310 by 206px.
                    int itemWidth = (SystemUtil.getWidthPixels((Activity) context) - SystemUtil.dp2px(context, 50)) / 3;
                    setView(itemWidth);

                    // itemLl sits in a RelativeLayout, so this cast depends on the parent type in
                    // the item layout. The params object is changed in place, not set again.
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) dataBinding.itemLl.getLayoutParams();
                    layoutParams.width = itemWidth;

                    // Clears all three alignment rules first. A recycled holder of this view type
                    // may have been bound to a different column, and a stale rule left in place
                    // would clash with the new one.
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
                    layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, 0);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
                    // The column comes from the offset inside the run. With index 4, position 7
                    // gives 3 % 3 = 0, the left column, and position 8 gives the middle one. A
                    // position before index gives a negative remainder that matches no case, so
                    // the rules stay cleared and the margins stay as they were.
                    switch ((position - index) % 3) {
                        case 0:
                            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                            // Every column's bottom margin is 0 for awardsType 2 and 15dp
                            // otherwise; the side margins keep the 15dp screen edge.
                            layoutParams.setMargins(SystemUtil.dp2px(context, 15), SystemUtil.dp2px(context, 0), SystemUtil.dp2px(context, 0), object.getAwardsType() == 2 ? 0 : SystemUtil.dp2px(context, 15));
                            break;
                        case 1:
                            // Centers the middle item inside its third of the screen. With a
                            // 1080px screen and a 310px item, the padding is (360 - 310) / 2 =
                            // 25px on each side.
                            int padding = (SystemUtil.getWidthPixels((Activity) context) / 3 - itemWidth) / 2;
                            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                            layoutParams.setMargins(padding, SystemUtil.dp2px(context, 0), padding, object.getAwardsType() == 2 ? 0 : SystemUtil.dp2px(context, 15));
                            break;
                        case 2:
                            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                            layoutParams.setMargins(SystemUtil.dp2px(context, 0), SystemUtil.dp2px(context, 0), SystemUtil.dp2px(context, 15), object.getAwardsType() == 2 ? 0 : SystemUtil.dp2px(context, 15));
                            break;
                    }
                    dataBinding.showNumberLl.setVisibility(View.GONE);
                    dataBinding.videoImg.setVisibility(View.GONE);

                    // Head-grid mode needs a non-null image list but accepts an empty one. Then
                    // count is 0, getSpanSize falls back to 6 and the grid is left with no items.
                    if (object.getAuthorHeadShowMode() == 1 && object.getImages() != null) {
                        ActionDetailsShowHeadAdapter adapter = new ActionDetailsShowHeadAdapter(context, itemWidth);

                        // At most nine images are shown, in a six-span grid. Six divides evenly
                        // into spans of 2, 3 and 6, which gives rows of three, two or one.
                        int count = Math.min(object.getImages().size(), 9);
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 6);
                        switch (count) {
                            case 3:
                            // For three and seven images the grid runs horizontally, so spans
                            // count along the height. With three images, the first fills a whole
                            // column and the other two stack in the next column.
                            case 7:
                                gridLayoutManager.setOrientation(GridLayoutManager.HORIZONTAL);
                                break;
                            default:
                                gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
                                break;
                        }
                        // The lookup captures count, so the spans match the number of images
                        // actually added below.
                        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                            @Override
                            public int getSpanSize(int pos) {
                                return DetailsAwardsShowViewHolder.getSpanSize(pos, count);
                            }
                        });
                        dataBinding.headRv.setLayoutManager(gridLayoutManager);
                        dataBinding.headRv.setAdapter(adapter);
                        // Items are added after the adapter is attached, in list order, up to the
                        // same cap of nine used for count.
                        for (int i = 0; i < Math.min(object.getImages().size(), 9); i++) {
                            adapter.add(new ItemBean(1, object.getImages().get(i)));
                        }

                        // A tap on any head image is reported as a tap on the whole item at this
                        // holder's position; the tapped image's own index pos is not passed on.
                        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int pos) {
                                mOnItemClickListener.onItemClick(DetailsAwardsShowViewHolder.this, position);
                            }
                        });
                        // Grid mode shows the head card and hides the single picture and the
                        // bottom row of extra heads.
                        dataBinding.headCv.setVisibility(View.VISIBLE);
                        dataBinding.showImg.setVisibility(View.GONE);
                        dataBinding.bottomRv.setVisibility(View.GONE);
                    } else {
                        dataBinding.headCv.setVisibility(View.GONE);
                        dataBinding.showImg.setVisibility(View.VISIBLE);

                        // Runs after setView, so this overrides the 3:2 size set there with a
                        // square two thirds of the item width, for example 206 by 206px for a
                        // 310px item.
                        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) dataBinding.showImg.getLayoutParams();
                        layoutParams1.width = itemWidth * 2 / 3;
                        layoutParams1.height = itemWidth * 2 / 3;
                        dataBinding.showImg.setLayoutParams(layoutParams1);
                        if (object.getImages() != null && object.getImages().size() > 0) {
                            ImageUtils.setHeadImage(context, object.getImages().get(0), dataBinding.showImg);

                            // With more than one image, the first image stays large and up to five
                            // more are shown as small heads in a row under it.
                            if (object.getImages().size() > 1) {
                                dataBinding.bottomRv.setVisibility(View.VISIBLE);
                                RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) dataBinding.bottomRv.getLayoutParams();
                                layoutParams2.width = itemWidth * 2 / 3;
                                layoutParams2.addRule(RelativeLayout.CENTER_HORIZONTAL);
                                dataBinding.bottomRv.setLayoutParams(layoutParams2);

                                // The row adapter receives the row width less 3px.
                                ActionDetailsShowCircleHeadAdapter adapter = new ActionDetailsShowCircleHeadAdapter(context, layoutParams2.width - 3);
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                                dataBinding.bottomRv.setLayoutManager(linearLayoutManager);
                                // Right-to-left direction lays the small heads out starting from
                                // the right edge of the row.
                                dataBinding.bottomRv.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                                dataBinding.bottomRv.setAdapter(adapter);
                                // Starts at index 1 because image 0 is already shown large; the
                                // bound of 6 allows indices 1 to 5, so at most five small heads.
                                for (int i = 1; i < Math.min(object.getImages().size(), 6); i++) {
                                    adapter.add(new ItemBean(1, object.getImages().get(i)));
                                }

                                adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int pos) {
                                        mOnItemClickListener.onItemClick(DetailsAwardsShowViewHolder.this, position);
                                    }
                                });
                            } else {
                                dataBinding.bottomRv.setVisibility(View.GONE);
                            }
                        } else {
                            // No images at all: a default head resource is shown and the bottom
                            // row is hidden.
                            dataBinding.showImg.setImageResource(R.mipmap.icon_default_head_male);
                            dataBinding.bottomRv.setVisibility(View.GONE);
                        }
                    }

                    // Uses the item type stored in the bean, not getItemViewType, to pick the
                    // theme section inside setVote; the current vote state comes from the bean.
                    setVote(context, itemBean.getItem_type(), object.getIsvote());
                    // Mode 0 colors the texts with the theme for the "Contestant" section; other
                    // modes use the fixed gray and red helpers.
                    if (mode == 0) {
                        ActionColorUtil.getInstance().setWhiteColor(context, dataBinding.titleTv, "Contestant");
                        ActionColorUtil.getInstance().setWhiteColor(context, dataBinding.contestantTv, "Contestant");
                        ActionColorUtil.getInstance().setWhiteColor(context, dataBinding.companyTv, "Contestant");
                        ActionColorUtil.getInstance().setWhiteColor(context, dataBinding.scoreTv, "Contestant");
                        ActionColorUtil.getInstance().setWhiteColor(context, dataBinding.praiseTv, "Contestant");
                        ActionColorUtil.getInstance().setRedColor(context, dataBinding.checkTv, "Contestant");
                    } else {
                        ActionColorUtil.getInstance().set333Color(dataBinding.titleTv);
                        ActionColorUtil.getInstance().set333Color(dataBinding.contestantTv);
                        ActionColorUtil.getInstance().set333Color(dataBinding.companyTv);
                        ActionColorUtil.getInstance().set333Color(dataBinding.scoreTv);
                        ActionColorUtil.getInstance().set333Color(dataBinding.praiseTv);
                        ActionColorUtil.getInstance().setD6Color(dataBinding.checkTv);
                    }

                    // Both vote buttons, praiseLl and praise2Tv, get the same behavior because the
                    // block at the end shows only one of them depending on the button style. In
                    // style2, a voteHandler of 1 forwards action 15 with the bean to the
                    // view-click listener if it exists and the bean is not yet voted; any other
                    // voteHandler only shows the bean's vote message as a toast.
                    dataBinding.praiseLl.setOnClickListener(v -> {
                        if (ActionColorUtil.getInstance().getVoteType().equals("style2")) {
                            if (object.getVoteHandler() == 1) {
                                if (mOnItemViewClickListener != null && object.getIsvote() != 1) {
                                    mOnItemViewClickListener.onItemViewClick(this, position, 15, object);
                                }
                            } else {
                                ToastUtil.showToast(object.getVoteMessage());
                            }
                        } else {
                            // Button labels come from the cached language table first and fall
                            // back to the string resources when the cached value is empty.
                            String confirmText = "";
                            String confirmTranslate = LocalCacheUtils.getLanguageKVSName("common", "common_confirm");
                            if (!TextUtils.isEmpty(confirmTranslate)) {
                                confirmText = confirmTranslate;
                            } else {
                                confirmText = context.getString(R.string.text_common_confirm);
                            }
                            String cancelText = "";
                            String cancelTranslate = LocalCacheUtils.getLanguageKVSName("common", "common_cancel");
                            if (!TextUtils.isEmpty(cancelTranslate)) {
                                cancelText = cancelTranslate;
                            } else {
                                cancelText = context.getString(R.string.text_common_cancel);
                            }
                            // For this view type the confirm dialog opens even when the bean is
                            // already voted. The dialog shows the bean's uuid, cannot be dismissed
                            // by the back key or an outside tap, and puts the cancel label in the
                            // positive slot and the confirm label in the negative slot.
                            new CommonVoteDialog.Builder(context)
                                    .setMessage(object.getUuid())
                                    .setPositiveButton(TextUtils.isEmpty(cancelText) ? context.getString(R.string.text_common_cancel) : cancelText, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            dialogInterface.cancel();
                                        }
                                    })
                                    .setNegativeButton(TextUtils.isEmpty(confirmText) ? context.getString(R.string.text_common_confirm) : confirmText, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            // Confirming updates only the bean and this holder's
                                            // views here: it marks the bean voted, adds one to its
                                            // count, redraws the buttons through setVote with
                                            // state 1, and rebuilds the score text from the new
                                            // count.
                                            object.setIsvote(1);
                                            object.setVote(object.getVote() + 1);
                                            setVote(context, itemBean.getItem_type(), 1);
                                            StringBuffer buffer = new StringBuffer();
                                            // Only the two cases with polling text are rebuilt.
                                            // With just a judge score, the buffer stays empty and
                                            // scoreTv is given an empty text, and its visibility
                                            // is not changed here.
                                            if (!TextUtils.isEmpty(object.getEndPollingNumber()) && !TextUtils.isEmpty(object.getEndJudgeScore())) {
                                                buffer.append(object.getEndPollingNumber());
                                                buffer.append(object.getVote()+"\n");//投票数量
                                                buffer.append(object.getEndJudgeScore());//评委评分
                                            } else if (!TextUtils.isEmpty(object.getEndPollingNumber()) && TextUtils.isEmpty(object.getEndJudgeScore())) {
                                                buffer.append(object.getEndPollingNumber());
                                                buffer.append(object.getVote());
                                            }
                                            dataBinding.scoreTv.setText(buffer);
                                            dialogInterface.cancel();
                                        }
                                    })
                                    .setCancelable(false)
                                    .createView();
                        }
                    });
                    // Same behavior as the praiseLl listener above, for the other vote button
                    // style.
                    dataBinding.praise2Tv.setOnClickListener(v -> {
                        if (ActionColorUtil.getInstance().getVoteType().equals("style2")) {
                            if (object.getVoteHandler() == 1) {
                                if (mOnItemViewClickListener != null && object.getIsvote() != 1) {
                                    mOnItemViewClickListener.onItemViewClick(this, position, 15, object);
                                }
                            } else {
                                ToastUtil.showToast(object.getVoteMessage());
                            }
                        } else {
                            String confirmText = "";
                            String confirmTranslate = LocalCacheUtils.getLanguageKVSName("common", "common_confirm");
                            if (!TextUtils.isEmpty(confirmTranslate)) {
                                confirmText = confirmTranslate;
                            } else {
                                confirmText = context.getString(R.string.text_common_confirm);
                            }
                            String cancelText = "";
                            String cancelTranslate = LocalCacheUtils.getLanguageKVSName("common", "common_cancel");
                            if (!TextUtils.isEmpty(cancelTranslate)) {
                                cancelText = cancelTranslate;
                            } else {
                                cancelText = context.getString(R.string.text_common_cancel);
                            }
                            new CommonVoteDialog.Builder(context)
                                    .setMessage(object.getUuid())
                                    .setPositiveButton(TextUtils.isEmpty(cancelText) ? context.getString(R.string.text_common_cancel) : cancelText, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            dialogInterface.cancel();
                                        }
                                    })
                                    .setNegativeButton(TextUtils.isEmpty(confirmText) ? context.getString(R.string.text_common_confirm) : confirmText, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            object.setIsvote(1);
                                            object.setVote(object.getVote() + 1);
                                            setVote(context, itemBean.getItem_type(), 1);
                                            StringBuffer buffer = new StringBuffer();
                                            if (!TextUtils.isEmpty(object.getEndPollingNumber()) && !TextUtils.isEmpty(object.getEndJudgeScore())) {
                                                buffer.append(object.getEndPollingNumber());
                                                buffer.append(object.getVote()+"\n");//投票数量
                                                buffer.append(object.getEndJudgeScore());//评委评分
                                            } else if (!TextUtils.isEmpty(object.getEndPollingNumber()) && TextUtils.isEmpty(object.getEndJudgeScore())) {
                                                buffer.append(object.getEndPollingNumber());
                                                buffer.append(object.getVote());
                                            }
                                            dataBinding.scoreTv.setText(buffer);
                                            dialogInterface.cancel();
                                        }
                                    })
                                    .setCancelable(false)
                                    .createView();
                        }
                    });
                } else if (getItemViewType() == 52) {
                    // Same score-line rules as view type 84, with a newline between the vote count
                    // and the judge score.
                    if (!TextUtils.isEmpty(object.getEndPollingNumber()) && !TextUtils.isEmpty(object.getEndJudgeScore())) {
                        buffer.append(object.getEndPollingNumber());
                        buffer.append(object.getVote()+"\n");//投票数量
                        buffer.append(object.getEndJudgeScore());//评委评分
                    } else if (!TextUtils.isEmpty(object.getEndPollingNumber()) && TextUtils.isEmpty(object.getEndJudgeScore())) {
                        buffer.append(object.getEndPollingNumber());
                        buffer.append(object.getVote());
                    } else if (TextUtils.isEmpty(object.getEndPollingNumber()) && !TextUtils.isEmpty(object.getEndJudgeScore())) {
                        buffer.append(object.getEndJudgeScore());
                    }

                    // Columns are counted from the first item of view type 52, so an earlier run
                    // of another type does not shift this grid.
                    int index = ItemUtil.getIndex(52, list);
                    int itemWidth = (SystemUtil.getWidthPixels((Activity) context) - SystemUtil.dp2px(context, 50)) / 3;
                    setView(itemWidth);

                    // Same three-column placement as view type 84; see the width and padding
                    // examples there.
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) dataBinding.itemLl.getLayoutParams();
                    layoutParams.width = itemWidth;

                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
                    layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, 0);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
                    switch ((position - index) % 3) {
                        case 0:
                            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                            layoutParams.setMargins(SystemUtil.dp2px(context, 15), SystemUtil.dp2px(context, 0), SystemUtil.dp2px(context, 0), object.getAwardsType() == 2 ? 0 : SystemUtil.dp2px(context, 15));
                            break;
                        case 1:
                            int padding = (SystemUtil.getWidthPixels((Activity) context) / 3 - itemWidth) / 2;
                            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                            layoutParams.setMargins(padding, SystemUtil.dp2px(context, 0), padding, object.getAwardsType() == 2 ? 0 : SystemUtil.dp2px(context, 15));
                            break;
                        case 2:
                            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                            layoutParams.setMargins(SystemUtil.dp2px(context, 0), SystemUtil.dp2px(context, 0), SystemUtil.dp2px(context, 15), object.getAwardsType() == 2 ? 0 : SystemUtil.dp2px(context, 15));
                            break;
                    }

                    // Unlike view type 84, the head grid here needs a non-empty image list and
                    // winnerObjType 1; any other bean shows one rounded picture instead.
                    if (object.getImages() != null && object.getImages().size() > 0 && object.getWinnerObjType() == 1) {

                        ActionDetailsShowHeadAdapter adapter = new ActionDetailsShowHeadAdapter(context, itemWidth);

                        int count = Math.min(object.getImages().size(), 9);
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 6);
                        switch (count) {
                            case 3:
                            case 7:
                                gridLayoutManager.setOrientation(GridLayoutManager.HORIZONTAL);
                                break;
                            default:
                                gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
                                break;
                        }
                        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                            @Override
                            public int getSpanSize(int pos) {
                                return DetailsAwardsShowViewHolder.getSpanSize(pos, count);
                            }
                        });
                        dataBinding.headRv.setLayoutManager(gridLayoutManager);
                        dataBinding.headRv.setAdapter(adapter);
                        for (int i = 0; i < Math.min(object.getImages().size(), 9); i++) {
                            adapter.add(new ItemBean(1, object.getImages().get(i)));
                        }

                        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int pos) {
                                mOnItemClickListener.onItemClick(DetailsAwardsShowViewHolder.this, position);
                            }
                        });
                        dataBinding.headCv.setVisibility(View.VISIBLE);
                        dataBinding.showImg.setVisibility(View.GONE);
                        dataBinding.bottomRv.setVisibility(View.GONE);
                    } else {
                        dataBinding.headCv.setVisibility(View.GONE);
                        dataBinding.bottomRv.setVisibility(View.GONE);
                        dataBinding.showImg.setVisibility(View.VISIBLE);
                        // awardsType 2 shows getImage; every other awards type shows getCoverImg.
                        ImageUtils.setRoundCorner4DefImage(context, object.getAwardsType() == 2 ? object.getImage() : object.getCoverImg(), dataBinding.showImg);
                    }
                    // The works count is written every time, but its row is shown only when the
                    // count is above 1.
                    dataBinding.showNumberText.setText(String.valueOf(object.getWorksCount()));
                    dataBinding.showNumberLl.setVisibility(object.getWorksCount() > 1 ? View.VISIBLE : View.GONE);
                    // Button colors for this view type use the "Works" theme section when mode is
                    // 0.
                    setVote(context, itemBean.getItem_type(), object.getIsvote());
                    if (mode == 0) {
                        ActionColorUtil.getInstance().setWhiteColor(context, dataBinding.titleTv, "Works");
                        ActionColorUtil.getInstance().setWhiteColor(context, dataBinding.contestantTv, "Works");
                        ActionColorUtil.getInstance().setWhiteColor(context, dataBinding.companyTv, "Works");
                        ActionColorUtil.getInstance().setWhiteColor(context, dataBinding.scoreTv, "Works");
                        ActionColorUtil.getInstance().setWhiteColor(context, dataBinding.praiseTv, "Works");
                        ActionColorUtil.getInstance().setRedColor(context, dataBinding.checkTv, "Works");
                    } else {
                        ActionColorUtil.getInstance().set333Color(dataBinding.titleTv);
                        ActionColorUtil.getInstance().set333Color(dataBinding.contestantTv);
                        ActionColorUtil.getInstance().set333Color(dataBinding.companyTv);
                        ActionColorUtil.getInstance().set333Color(dataBinding.scoreTv);
                        ActionColorUtil.getInstance().set333Color(dataBinding.praiseTv);
                        ActionColorUtil.getInstance().setD6Color(dataBinding.checkTv);
                    }
                    // Style2 behaves as for view type 84. Otherwise the confirm dialog opens only
                    // while isvote is 0, so an already voted bean ignores the tap.
                    dataBinding.praiseLl.setOnClickListener(v -> {
                        if (ActionColorUtil.getInstance().getVoteType().equals("style2")) {
                            if (object.getVoteHandler() == 1) {
                                if (mOnItemViewClickListener != null && object.getIsvote() != 1) {
                                    mOnItemViewClickListener.onItemViewClick(this, position, 15, object);
                                }
                            } else {
                                ToastUtil.showToast(object.getVoteMessage());
                            }
                        } else {
                            if (object.getIsvote() == 0) {
                                String confirmText = "";
                                String confirmTranslate = LocalCacheUtils.getLanguageKVSName("common", "common_confirm");
                                if (!TextUtils.isEmpty(confirmTranslate)) {
                                    confirmText = confirmTranslate;
                                } else {
                                    confirmText = context.getString(R.string.text_common_confirm);
                                }
                                String cancelText = "";
                                String cancelTranslate = LocalCacheUtils.getLanguageKVSName("common", "common_cancel");
                                if (!TextUtils.isEmpty(cancelTranslate)) {
                                    cancelText = cancelTranslate;
                                } else {
                                    cancelText = context.getString(R.string.text_common_cancel);
                                }
                                new CommonVoteDialog.Builder(context)
                                        .setMessage(object.getUuid())
                                        .setPositiveButton(TextUtils.isEmpty(cancelText) ? context.getString(R.string.text_common_cancel) : cancelText, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                dialogInterface.cancel();
                                            }
                                        })
                                        .setNegativeButton(TextUtils.isEmpty(confirmText) ? context.getString(R.string.text_common_confirm) : confirmText, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                object.setIsvote(1);
                                                object.setVote(object.getVote() + 1);
                                                setVote(context, itemBean.getItem_type(), 1);
                                                StringBuffer buffer = new StringBuffer();
                                                if (!TextUtils.isEmpty(object.getEndPollingNumber()) && !TextUtils.isEmpty(object.getEndJudgeScore())) {
                                                    buffer.append(object.getEndPollingNumber());
                                                    buffer.append(object.getVote()+"\n");//投票数量
                                                    buffer.append(object.getEndJudgeScore());//评委评分
                                                } else if (!TextUtils.isEmpty(object.getEndPollingNumber()) && TextUtils.isEmpty(object.getEndJudgeScore())) {
                                                    buffer.append(object.getEndPollingNumber());
                                                    buffer.append(object.getVote());
                                                }
                                                dataBinding.scoreTv.setText(buffer);
                                                dialogInterface.cancel();
                                            }
                                        })
                                        .setCancelable(false)
                                        .createView();
                            }
                        }

                    });
                    // Same behavior as the praiseLl listener above, for the other vote button
                    // style.
                    dataBinding.praise2Tv.setOnClickListener(v -> {
                        if (ActionColorUtil.getInstance().getVoteType().equals("style2")) {
                            if (object.getVoteHandler() == 1) {
                                if (mOnItemViewClickListener != null && object.getIsvote() != 1) {
                                    mOnItemViewClickListener.onItemViewClick(this, position, 15, object);
                                }
                            } else {
                                ToastUtil.showToast(object.getVoteMessage());
                            }
                        } else {
                            if (object.getIsvote() == 0) {
                                String confirmText = "";
                                String confirmTranslate = LocalCacheUtils.getLanguageKVSName("common", "common_confirm");
                                if (!TextUtils.isEmpty(confirmTranslate)) {
                                    confirmText = confirmTranslate;
                                } else {
                                    confirmText = context.getString(R.string.text_common_confirm);
                                }
                                String cancelText = "";
                                String cancelTranslate = LocalCacheUtils.getLanguageKVSName("common", "common_cancel");
                                if (!TextUtils.isEmpty(cancelTranslate)) {
                                    cancelText = cancelTranslate;
                                } else {
                                    cancelText = context.getString(R.string.text_common_cancel);
                                }
                                new CommonVoteDialog.Builder(context)
                                        .setMessage(object.getUuid())
                                        .setPositiveButton(TextUtils.isEmpty(cancelText) ? context.getString(R.string.text_common_cancel) : cancelText, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                dialogInterface.cancel();
                                            }
                                        })
                                        .setNegativeButton(TextUtils.isEmpty(confirmText) ? context.getString(R.string.text_common_confirm) : confirmText, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                object.setIsvote(1);
                                                object.setVote(object.getVote() + 1);
                                                setVote(context, itemBean.getItem_type(), 1);
                                                StringBuffer buffer = new StringBuffer();
                                                if (!TextUtils.isEmpty(object.getEndPollingNumber()) && !TextUtils.isEmpty(object.getEndJudgeScore())) {
                                                    buffer.append(object.getEndPollingNumber());
                                                    buffer.append(object.getVote()+"\n");//投票数量
                                                    buffer.append(object.getEndJudgeScore());//评委评分
                                                } else if (!TextUtils.isEmpty(object.getEndPollingNumber()) && TextUtils.isEmpty(object.getEndJudgeScore())) {
                                                    buffer.append(object.getEndPollingNumber());
                                                    buffer.append(object.getVote());
                                                }
                                                dataBinding.scoreTv.setText(buffer);
                                                dialogInterface.cancel();
                                            }
                                        })
                                        .setCancelable(false)
                                        .createView();
                            }
                        }
                    });
                } else if (getItemViewType() == 51) {
                    // View type 51 always takes the "AwardPub" theme colors, whatever the mode.
                    ActionColorUtil.getInstance().setWhiteColor(context, dataBinding.titleTv, "AwardPub");
                    ActionColorUtil.getInstance().setWhiteColor(context, dataBinding.contestantTv, "AwardPub");
                    ActionColorUtil.getInstance().setWhiteColor(context, dataBinding.companyTv, "AwardPub");
                    ActionColorUtil.getInstance().setWhiteColor(context, dataBinding.scoreTv, "AwardPub");
                    ActionColorUtil.getInstance().setWhiteColor(context, dataBinding.praiseTv, "AwardPub");
                    ActionColorUtil.getInstance().setRedColor(context, dataBinding.checkTv, "AwardPub");

                    // In the two-column layout, the count and the judge score share one line,
                    // separated by seven spaces instead of a newline.
                    if (!TextUtils.isEmpty(object.getEndPollingNumber()) && !TextUtils.isEmpty(object.getEndJudgeScore())) {
                        buffer.append(object.getEndPollingNumber());
                        buffer.append(object.getVote());
                        buffer.append("       ");
                        buffer.append(object.getEndJudgeScore());
                    } else if (!TextUtils.isEmpty(object.getEndPollingNumber()) && TextUtils.isEmpty(object.getEndJudgeScore())) {
                        buffer.append(object.getEndPollingNumber());
                        buffer.append(object.getVote());
                    } else if (TextUtils.isEmpty(object.getEndPollingNumber()) && !TextUtils.isEmpty(object.getEndJudgeScore())) {
                        buffer.append(object.getEndJudgeScore());
                    }

                    // Columns are counted from the first item of view type 51.
                    int index = ItemUtil.getIndex(51, list);
                    // Two columns share the screen width less 40dp. If the screen were 1080px and
                    // dp2px(40) returned 120, each item would be (1080 - 120) / 2 = 480px wide.
                    int itemWidth = (SystemUtil.getWidthPixels((Activity) context) - SystemUtil.dp2px(context, 40)) / 2;
                    setView(itemWidth);

                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) dataBinding.itemLl.getLayoutParams();
                    layoutParams.width = itemWidth;

                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
                    // Even offsets go to the left edge with a 15dp left margin, and odd offsets go
                    // to the right edge with a 15dp right margin.
                    switch ((position - index) % 2) {
                        case 0:
                            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                            layoutParams.setMargins(SystemUtil.dp2px(context, 15), SystemUtil.dp2px(context, 0), SystemUtil.dp2px(context, 0), object.getAwardsType() == 2 ? 0 : SystemUtil.dp2px(context, 15));
                            break;
                        case 1:
                            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                            layoutParams.setMargins(SystemUtil.dp2px(context, 0), SystemUtil.dp2px(context, 0), SystemUtil.dp2px(context, 15), object.getAwardsType() == 2 ? 0 : SystemUtil.dp2px(context, 15));
                            break;
                    }
                    // The count text is set, but its row stays hidden for this view type since it
                    // was hidden earlier in the bind.
                    dataBinding.showNumberText.setText(String.valueOf(object.getWorksCount()));
                    // Hidden here, but the vote block at the end of init decides again and shows
                    // one vote button when showVote is 1.
                    dataBinding.praiseLl.setVisibility(View.GONE);

                    if (object.getImages() != null && object.getImages().size() > 0 && object.getWinnerObjType() == 1) {
                        ActionDetailsShowHeadAdapter adapter = new ActionDetailsShowHeadAdapter(context, itemWidth);

                        int count = Math.min(object.getImages().size(), 9);
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 6);
                        switch (count) {
                            case 3:
                            case 7:
                                gridLayoutManager.setOrientation(GridLayoutManager.HORIZONTAL);
                                break;
                            default:
                                gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
                                break;
                        }
                        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                            @Override
                            public int getSpanSize(int pos) {
                                return DetailsAwardsShowViewHolder.getSpanSize(pos, count);
                            }
                        });
                        dataBinding.headRv.setLayoutManager(gridLayoutManager);
                        dataBinding.headRv.setAdapter(adapter);
                        for (int i = 0; i < Math.min(object.getImages().size(), 9); i++) {
                            adapter.add(new ItemBean(1, object.getImages().get(i)));
                        }

                        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int pos) {
                                mOnItemClickListener.onItemClick(DetailsAwardsShowViewHolder.this, position);
                            }
                        });
                        dataBinding.headCv.setVisibility(View.VISIBLE);
                        dataBinding.showImg.setVisibility(View.GONE);
                        dataBinding.bottomRv.setVisibility(View.GONE);
                    } else {
                        dataBinding.headCv.setVisibility(View.GONE);
                        dataBinding.bottomRv.setVisibility(View.GONE);
                        dataBinding.showImg.setVisibility(View.VISIBLE);
                        ImageUtils.setRoundCorner4DefImage(context, object.getAwardsType() == 2 ? object.getImage() : object.getCoverImg(), dataBinding.showImg);
                    }
                } else if (getItemViewType() == 50) {
                    // View type 50 is a single full-width card and also always uses the "AwardPub"
                    // theme colors.
                    ActionColorUtil.getInstance().setWhiteColor(context, dataBinding.titleTv, "AwardPub");
                    ActionColorUtil.getInstance().setWhiteColor(context, dataBinding.contestantTv, "AwardPub");
                    ActionColorUtil.getInstance().setWhiteColor(context, dataBinding.companyTv, "AwardPub");
                    ActionColorUtil.getInstance().setWhiteColor(context, dataBinding.scoreTv, "AwardPub");
                    ActionColorUtil.getInstance().setWhiteColor(context, dataBinding.praiseTv, "AwardPub");
                    ActionColorUtil.getInstance().setRedColor(context, dataBinding.checkTv, "AwardPub");

                    // On the single wide card, count and judge score share one line, separated by
                    // ten spaces.
                    if (!TextUtils.isEmpty(object.getEndPollingNumber()) && !TextUtils.isEmpty(object.getEndJudgeScore())) {
                        buffer.append(object.getEndPollingNumber());
                        buffer.append(object.getVote());
                        buffer.append("          ");
                        buffer.append(object.getEndJudgeScore());
                    } else if (!TextUtils.isEmpty(object.getEndPollingNumber()) && TextUtils.isEmpty(object.getEndJudgeScore())) {
                        buffer.append(object.getEndPollingNumber());
                        buffer.append(object.getVote());
                    } else if (TextUtils.isEmpty(object.getEndPollingNumber()) && !TextUtils.isEmpty(object.getEndJudgeScore())) {
                        buffer.append(object.getEndJudgeScore());
                    }

                    // One item spans the screen less 30dp. On a 1080px screen where dp2px(30) is
                    // 90, that is 990px, and the picture areas become 990 by 660px.
                    int itemWidth = SystemUtil.getWidthPixels((Activity) context) - SystemUtil.dp2px(context, 30);
                    setView(itemWidth);

                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) dataBinding.itemLl.getLayoutParams();
                    layoutParams.width = itemWidth;
                    // Centered with no side margins; the bottom margin follows the same awardsType
                    // 2 rule as the grid types.
                    layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    layoutParams.setMargins(SystemUtil.dp2px(context, 0), SystemUtil.dp2px(context, 0), SystemUtil.dp2px(context, 0), object.getAwardsType() == 2 ? 0 : SystemUtil.dp2px(context, 15));

                    dataBinding.showNumberLl.setVisibility(View.GONE);
                    // Larger text sizes than the defaults set at the start of this branch, since
                    // one card fills the row.
                    dataBinding.titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    dataBinding.contestantTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    dataBinding.companyTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    dataBinding.scoreTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    dataBinding.showBanner.setVisibility(View.GONE);
                    dataBinding.showRl.setVisibility(View.VISIBLE);

                    if (object.getImages() != null && object.getImages().size() > 0 && object.getWinnerObjType() == 1) {
                        ActionDetailsShowHeadAdapter adapter = new ActionDetailsShowHeadAdapter(context, itemWidth);

                        int count = Math.min(object.getImages().size(), 9);
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 6);
                        switch (count) {
                            case 3:
                            case 7:
                                gridLayoutManager.setOrientation(GridLayoutManager.HORIZONTAL);
                                break;
                            default:
                                gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
                                break;
                        }
                        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                            @Override
                            public int getSpanSize(int pos) {
                                return DetailsAwardsShowViewHolder.getSpanSize(pos, count);
                            }
                        });
                        dataBinding.headRv.setLayoutManager(gridLayoutManager);
                        dataBinding.headRv.setAdapter(adapter);
                        for (int i = 0; i < Math.min(object.getImages().size(), 9); i++) {
                            adapter.add(new ItemBean(1, object.getImages().get(i)));
                        }

                        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int pos) {
                                mOnItemClickListener.onItemClick(DetailsAwardsShowViewHolder.this, position);
                            }
                        });
                        dataBinding.headCv.setVisibility(View.VISIBLE);
                        dataBinding.showImg.setVisibility(View.GONE);
                        dataBinding.bottomRv.setVisibility(View.GONE);
                    } else {
                        dataBinding.headCv.setVisibility(View.GONE);
                        dataBinding.bottomRv.setVisibility(View.GONE);
                        dataBinding.showImg.setVisibility(View.VISIBLE);
                        ImageUtils.setRoundCorner4DefImage(context, object.getAwardsType() == 2 ? object.getImage() : object.getCoverImg(), dataBinding.showImg);
                    }
                }

                // Trimming before the empty check hides scoreTv when the buffer holds only
                // spacing, for example when no branch above wrote to it.
                if (TextUtils.isEmpty(buffer.toString().trim())) {
                    dataBinding.scoreTv.setVisibility(View.GONE);
                } else {
                    dataBinding.scoreTv.setVisibility(View.VISIBLE);
                    dataBinding.scoreTv.setText(buffer);
                }

                // awardsType 2 titles the card with the contestant name and shows a link text.
                // Both the score text and the link open the details screen through
                // IDetailsService, when that service is registered.
                if (object.getAwardsType() == 2) {
                    dataBinding.titleTv.setText(object.getContestantName());

                    String checkTranslate = LocalCacheUtils.getLanguageKVSName("activity", "view_cszl");
                    // The ">>" suffix is added only to the cached translation; the resource
                    // fallback is shown as it is.
                    dataBinding.checkTv.setText(TextUtils.isEmpty(checkTranslate) ? context.getString(R.string.text_view_cszl) : checkTranslate + ">>");
                    dataBinding.checkTv.setVisibility(View.VISIBLE);

                    dataBinding.scoreTv.setOnClickListener(v -> {
                        if (JGServiceFactory.getInstance().getService(IDetailsService.class) != null) {
                            IDetailsService iDetailsService = JGServiceFactory.getInstance().getService(IDetailsService.class);
                            // The bean's uuid is used when present, otherwise its works uuid.
                            iDetailsService.startDetailsMainActivity(context, TextUtils.isEmpty(object.getUuid())?object.getWorksUuid():object.getUuid(), 2, 1);
                        }
                    });

                    dataBinding.checkTv.setOnClickListener(v -> {
                        if (JGServiceFactory.getInstance().getService(IDetailsService.class) != null) {
                            IDetailsService iDetailsService = JGServiceFactory.getInstance().getService(IDetailsService.class);
                            iDetailsService.startDetailsMainActivity(context, TextUtils.isEmpty(object.getUuid())?object.getWorksUuid():object.getUuid(), 2, 1);
                        }
                    });

                    dataBinding.videoImg.setVisibility(View.GONE);
                    dataBinding.contestantTv.setVisibility(View.GONE);
                    dataBinding.companyTv.setVisibility(View.GONE);
                } else {
                    // Works layout: any winnerObjType other than 1, outside view type 84.
                    // Contestant, company and title lines are each hidden when their text is
                    // empty.
                    if (object.getWinnerObjType() != 1 && getItemViewType() != 84) {
                        dataBinding.checkTv.setVisibility(View.GONE);

                        if (TextUtils.isEmpty(object.getContestantName())) {
                            dataBinding.contestantTv.setVisibility(View.GONE);
                        } else {
                            dataBinding.contestantTv.setVisibility(View.VISIBLE);
                            dataBinding.contestantTv.setText(object.getContestantName());
                        }
                        if (TextUtils.isEmpty(object.getCompanyName())) {
                            dataBinding.companyTv.setVisibility(View.GONE);
                        } else {
                            dataBinding.companyTv.setVisibility(View.VISIBLE);
                            dataBinding.companyTv.setText(object.getCompanyName());
                        }
                        if (TextUtils.isEmpty(object.getWorksName())) {
                            dataBinding.titleTv.setVisibility(View.GONE);
                        } else {
                            dataBinding.titleTv.setVisibility(View.VISIBLE);
                            dataBinding.titleTv.setText(object.getWorksName());
                        }
                    } else {
                        // Contestant layout, used for winnerObjType 1 and always for view type 84:
                        // the title shows the contestant name, the separate contestant line is
                        // hidden, and the company line appears only when it has text.
                        dataBinding.titleTv.setText(object.getContestantName());

                        dataBinding.checkTv.setVisibility(View.GONE);
                        dataBinding.videoImg.setVisibility(View.GONE);
                        dataBinding.contestantTv.setVisibility(View.GONE);

                        if (TextUtils.isEmpty(object.getCompanyName())) {
                            dataBinding.companyTv.setVisibility(View.GONE);
                        } else {
                            dataBinding.companyTv.setVisibility(View.VISIBLE);
                            dataBinding.companyTv.setText(object.getCompanyName());
                        }
                    }
                }

                // Decides last which vote button is visible, overriding earlier settings: with
                // showVote 1, button style "style1" shows praise2Tv and any other style shows
                // praiseLl; otherwise both are hidden.
                if (object.getShowVote() == 1) {
                    if (ActionColorUtil.getInstance().getVoteBtnStyle().equals("style1")) {
                        dataBinding.praise2Tv.setVisibility(View.VISIBLE);
                        dataBinding.praiseLl.setVisibility(View.GONE);
                    } else {
                        dataBinding.praiseLl.setVisibility(View.VISIBLE);
                        dataBinding.praise2Tv.setVisibility(View.GONE);
                    }
                } else {
                    dataBinding.praiseLl.setVisibility(View.GONE);
                    dataBinding.praise2Tv.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Gives the single picture, its wrapper, the banner, the head card and the head grid the same
     * width and a 3:2 shape. Integer math rounds the height down, for example 310 * 2 / 3 = 206.
     * Each cast matches the parent layout type of that view in the item layout and throws if the
     * parent changes.
     */
    private void setView(int itemWidth) {
        RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) dataBinding.showImg.getLayoutParams();
        layoutParams3.width = itemWidth;
        layoutParams3.height = itemWidth * 2 / 3;
        dataBinding.showImg.setLayoutParams(layoutParams3);

        // showRl and showBanner sit in a LinearLayout, unlike showImg and headCv, which sit in a
        // RelativeLayout.
        LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams) dataBinding.showRl.getLayoutParams();
        layoutParams4.width = itemWidth;
        layoutParams4.height = itemWidth * 2 / 3;
        dataBinding.showRl.setLayoutParams(layoutParams4);

        LinearLayout.LayoutParams layoutParams5 = (LinearLayout.LayoutParams) dataBinding.showBanner.getLayoutParams();
        layoutParams5.width = itemWidth;
        layoutParams5.height = itemWidth * 2 / 3;
        dataBinding.showBanner.setLayoutParams(layoutParams5);

        RelativeLayout.LayoutParams layoutParams6 = (RelativeLayout.LayoutParams) dataBinding.headCv.getLayoutParams();
        layoutParams6.width = itemWidth;
        layoutParams6.height = itemWidth * 2 / 3;
        dataBinding.headCv.setLayoutParams(layoutParams6);

        // headRv sits inside a FrameLayout (headCv), so the grid fills the card at the same size.
        FrameLayout.LayoutParams layoutParams7 = (FrameLayout.LayoutParams) dataBinding.headRv.getLayoutParams();
        layoutParams7.width = itemWidth;
        layoutParams7.height = itemWidth * 2 / 3;
        dataBinding.headRv.setLayoutParams(layoutParams7);
    }

    /**
     * Sets both vote buttons from isvote: 0 shows the "vote" label and the empty icon, 2 shows a
     * fixed literal label and the filled icon, and any other value shows the "voted" label and the
     * filled icon. item_type 84 picks the "Contestant" theme section in mode 0, while other types
     * mostly use "awards".
     */
    private void setVote(Context context, int item_type, int isvote) {
        // One background drawable is loaded and given to the background helpers of whichever
        // branch runs.
        Drawable drawable1 = ContextCompat.getDrawable(context, R.drawable.bg_corners_2_select);
        // Unvoted: the icon is tinted with the theme's white and praise2Tv gets red text on a
        // red-themed background; outside mode 0, the text is a fixed red.
        if (isvote == 0) {
            String votedText = "";
            String votedTranslate = LocalCacheUtils.getLanguageKVSName("activity", "vote");
            if (!TextUtils.isEmpty(votedTranslate)) {
                votedText = votedTranslate;
            } else {
                votedText = context.getString(R.string.text_vote);
            }
            dataBinding.praiseTv.setText(TextUtils.isEmpty(votedText) ? context.getString(R.string.text_vote) : votedText);
            dataBinding.praise2Tv.setText(TextUtils.isEmpty(votedText) ? context.getString(R.string.text_vote) : votedText);

            dataBinding.praiseImg.setImageResource(R.mipmap.ic_action_unpraise);
            if (mode == 0) {
                // Apart from type 84, the text and icon colors read the "awards" section, while
                // the background still reads "Contestant".
                if (item_type != 84) {
                    ActionColorUtil.getInstance().setWhiteColor(context, dataBinding.praiseImg, "awards");
                    ActionColorUtil.getInstance().setRedColor(context, dataBinding.praise2Tv, "awards");
                    ActionColorUtil.getInstance().setRedBackground(context, dataBinding.praise2Tv, "Contestant", drawable1);
                } else {
                    ActionColorUtil.getInstance().setWhiteColor(context, dataBinding.praiseImg, "Contestant");
                    ActionColorUtil.getInstance().setRedColor(context, dataBinding.praise2Tv, "Contestant");
                    ActionColorUtil.getInstance().setRedBackground(context, dataBinding.praise2Tv, "Contestant", drawable1);
                }
            } else {
                dataBinding.praise2Tv.setTextColor(Color.parseColor("#D6000F"));
                ActionColorUtil.getInstance().setRedDefBackground(dataBinding.praise2Tv, drawable1);
            }
        } else if (isvote == 2) {
            dataBinding.praise2Tv.setText("已选");
            dataBinding.praiseTv.setText("已选");

            dataBinding.praiseImg.setImageResource(R.mipmap.ic_action_praise);
            if (mode == 0) {
                if (item_type != 84) {
                    ActionColorUtil.getInstance().setRedColor(context, dataBinding.praiseImg, "awards");
                    ActionColorUtil.getInstance().setWhiteColor(context, dataBinding.praise2Tv, "awards");
                    ActionColorUtil.getInstance().setWhiteBackground(context, dataBinding.praise2Tv, "awards", drawable1);
                } else {
                    ActionColorUtil.getInstance().setRedColor(context, dataBinding.praiseImg, "Contestant");
                    ActionColorUtil.getInstance().setWhiteColor(context, dataBinding.praise2Tv, "Contestant");
                    ActionColorUtil.getInstance().setWhiteBackground(context, dataBinding.praise2Tv, "Contestant", drawable1);
                }
            } else {
                dataBinding.praise2Tv.setTextColor(Color.parseColor("#898989"));
                ActionColorUtil.getInstance().setWhite898989Background(dataBinding.praise2Tv, drawable1);
            }
        } else {
            String votedText = "";
            String votedTranslate = LocalCacheUtils.getLanguageKVSName("activity", "voted");
            if (!TextUtils.isEmpty(votedTranslate)) {
                votedText = votedTranslate;
            } else {
                votedText = context.getString(R.string.text_voted);
            }
            dataBinding.praise2Tv.setText(TextUtils.isEmpty(votedText) ? context.getString(R.string.text_voted) : votedText);
            dataBinding.praiseTv.setText(TextUtils.isEmpty(votedText) ? context.getString(R.string.text_voted) : votedText);
            dataBinding.praiseImg.setImageResource(R.mipmap.ic_action_praise);
            // Voted colors mirror the unvoted ones: the icon takes the red and praise2Tv takes
            // white text on a white-themed background; outside mode 0, a fixed gray is used.
            if (mode == 0) {
                if (item_type != 84) {
                    ActionColorUtil.getInstance().setRedColor(context, dataBinding.praiseImg, "awards");
                    ActionColorUtil.getInstance().setWhiteColor(context, dataBinding.praise2Tv, "awards");
                    ActionColorUtil.getInstance().setWhiteBackground(context, dataBinding.praise2Tv, "Contestant", drawable1);
                } else {
                    ActionColorUtil.getInstance().setRedColor(context, dataBinding.praiseImg, "Contestant");
                    ActionColorUtil.getInstance().setWhiteColor(context, dataBinding.praise2Tv, "Contestant");
                    ActionColorUtil.getInstance().setWhiteBackground(context, dataBinding.praise2Tv, "Contestant", drawable1);
                }
            } else {
                dataBinding.praise2Tv.setTextColor(Color.parseColor("#898989"));
                ActionColorUtil.getInstance().setWhite898989Background(dataBinding.praise2Tv, drawable1);
            }
        }
    }

    /**
     * Needed before style2 voting can reach the adapter; until it is called, those taps do
     * nothing.
     */
    public void setOnItemViewClickListener(BaseRecyclerAdapter.OnItemViewClickListener onItemViewClickListener) {
        mOnItemViewClickListener = onItemViewClickListener;
    }

    /**
     * Span size in the six-span head grid for the item at position when listSize images are shown.
     * For 2 or 4 images, all take 3, so two per row. For 3, the first takes all 6 and the other
     * two take 3. For 6 or 9, all take 2, so three per row. Any other count, including 0 and 1,
     * returns 6, one per row.
     */
    public static int getSpanSize(int position, int listSize) {
        switch (listSize) {
            case 4:
            case 2:
                return 3;
            case 3:
                return position == 0 ? 6 : 3;
            // Five images: the first two take 3 (one row of two), and the other three take 2 (one
            // row of three).
            case 5:
                return position == 0 || position == 1 ? 3 : 2;
            case 6:
            case 9:
                return 2;
            // Seven images: positions 0 to 3 take 3 (two rows of two), and the last three take 2.
            // Because seven images also set the grid horizontal, these spans run along the height.
            case 7:
                return position == 0 || position == 1 || position == 2 || position == 3 ? 3 : 2;
            // Eight images: positions 0 to 5 take 2 (two rows of three), and the last two take 3
            // (one row of two).
            case 8:
                return position == 0 || position == 1 || position == 2 || position == 3 || position == 4 || position == 5 ? 2 : 3;
        }
        return 6;
    }
}
