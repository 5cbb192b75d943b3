package com.netease.nim.yunduo.ui.product;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.galsalor.lib_common.bean.comment.CommentListBean;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.google.android.material.tabs.TabLayout;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.product.ProdClassifitionBean;
import com.netease.nim.yunduo.author.bean.product.ProdCommentBean;
import com.netease.nim.yunduo.author.bean.product.ProdCommentDetailBean;
import com.netease.nim.yunduo.author.bean.product.ProdStoryPersonBean;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityProductDetailBinding;
import com.netease.nim.yunduo.ui.nearby.RequestLocationDialog;
import com.netease.nim.yunduo.ui.video.ItemClickListener;
import com.netease.nim.yunduo.utils.DensityUtil;
import com.netease.nim.yunduo.widget.BadgeView;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.callback.OnImageClickListener;
import java.util.List;
import org.andresoviedo.util.event.EventListener;

public class ProductDetailActivity extends BaseActivity implements ProductDetailContract.View, RequestLocationDialog.OnItemClickListener,EventListener {

    private boolean hasRollingTitle;

    private AllCommentAdapter allCommentAdapter;
    private BadgeView badgeView;
    private String customerReviews;
    private ActivityProductDetailBinding dataBinding;
    private RequestManager glide;
    private List<String> maxImagesList;
    public ProductDetailContract.Presenter presenter;
    public String productUuid;
    private int messageCount;
    private List<ProdClassifitionBean> prodClassifitionBeans;

    /**
     * Builds one story module, adds its items and attaches it to parent. isExpandTitle decides
     * whether the expand/collapse toggle is wired up.
     */
    private void setStoryModuleUi(LinearLayout parent, String keyStr, String textViewContent, List<ProdStoryPersonBean> storyPersonBeans, boolean isExpandTitle) {

        // With a null root, the layout params declared on the inflated root are ignored until the
        // view is added to parent.
        View inflate = LayoutInflater.from(this).inflate(R.layout.layout_story_module, null);


        TextView twLttoTitle = inflate.findViewById(R.id.tv_ltto_title);
        LinearLayout llLsmModulePictureContainer = inflate.findViewById(R.id.ll_lsm_module_picture_container);
        // The view was just inflated, so this only drops children declared in the layout XML.
        llLsmModulePictureContainer.removeAllViews();
        TextView tvLsmModuleBottomText = inflate.findViewById(R.id.tv_lsm_module_bottom_text);

        String expandBtnStr = LocalCacheUtils.getLanguageKVSName("common", "common_expandMore");
        tvLsmModuleBottomText.setText(TextUtils.isEmpty(expandBtnStr) ? getString(R.string.text_common_expand_more) : expandBtnStr);

        if (isExpandTitle) {
            tvLsmModuleBottomText.setTag("collapse");
            twLttoTitle.setText(textViewContent);
            tvLsmModuleBottomText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean isExpand = false;
                    // The tag is always "collapse" or "expand" here, since it is set before this
                    // listener is attached, so toString() never sees a null tag.
                    if (TextUtils.equals("collapse", tvLsmModuleBottomText.getTag().toString())) {
                        isExpand = true;
                        tvLsmModuleBottomText.setTag("expand");//展开
                        tvLsmModuleBottomText.setText(getString(R.string.collapseMore));
                        Drawable drawable = getResources().getDrawable(R.mipmap.icon_gray_arrow_up);
                        // 这一步必须要做,否则不会显示.
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        tvLsmModuleBottomText.setCompoundDrawables(null, null, drawable, null);
                    } else {
                        isExpand = false;
                        tvLsmModuleBottomText.setTag("collapse");//收起
                        tvLsmModuleBottomText.setText(TextUtils.isEmpty(expandBtnStr) ? getString(R.string.text_common_expand_more) : expandBtnStr);
                        Drawable drawable = getResources().getDrawable(R.mipmap.icon_gray_arrow_down);
                        // 这一步必须要做,否则不会显示.
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        tvLsmModuleBottomText.setCompoundDrawables(null, null, drawable, null);
                    }
                    // isExpand is the new state after the toggle: true once the label reads
                    // collapse.
                    expandView(llLsmModulePictureContainer, isExpand);

                }
            });
        } else {
            tvLsmModuleBottomText.setVisibility(View.GONE);
            twLttoTitle.setText(textViewContent);
        }

        if (storyPersonBeans != null) {
            for (int i = 0; i < storyPersonBeans.size(); i++) {
                ProdStoryPersonBean prodStoryPersonBean = storyPersonBeans.get(i);
                if (prodStoryPersonBean != null) {
                    View inflate1 = LayoutInflater.from(this).inflate(R.layout.layout_story_module_item, null);
                    // The per-person title row appears only when there is more than one entry.
                    inflate1.findViewById(R.id.rl_lsmi_title_container).setVisibility(storyPersonBeans.size() > 1 ? View.VISIBLE : View.GONE);
                    if (!TextUtils.isEmpty(prodStoryPersonBean.getLabel())) {
                        ((TextView) inflate1.findViewById(R.id.tv_lsm_module_text1)).setText(prodStoryPersonBean.getLabel());
                    }
                    if (!TextUtils.isEmpty(prodStoryPersonBean.getText())) {
                        TextView tvLsmModuleText2 = inflate1.findViewById(R.id.tv_lsm_module_text2);
                        tvLsmModuleText2.setVisibility(View.VISIBLE);

                        String dataTemp = prodStoryPersonBean.getText();
                        //保证图片下方展示间隔距离
                        if (dataTemp.contains("margin-top")){
                            // When the HTML uses margin-top, an extra image tag is inserted before
                            // every img that directly follows a closing bracket, so each real
                            // image gets a spacer above it.
                            dataTemp = dataTemp.replaceAll("><img", "><img src=\'https://assets.example/prod/icon/sp.jpg\'/><img");
                        }
                        Log.w("ftx", "dataTemp = " + dataTemp);
                        RichText.from(dataTemp)
                                .bind(this)
                                .showBorder(false)
                                .autoPlay(true)
                                .size(Integer.MAX_VALUE, Integer.MIN_VALUE)
                                .imageClick(new OnImageClickListener() {
                                    @Override
                                    public void imageClicked(List<String> imageUrls, int position) {
                                        // For the "detail" module, the preview uses maxImagesList,
                                        // but only when it has an entry at this position;
                                        // otherwise it falls back to the URLs parsed from the rich
                                        // text.
                                        if (keyStr.equals("detail") && maxImagesList != null && maxImagesList.size() > position) {
                                            Log.w("ftx", "maxImagesList = " + maxImagesList.get(position));
                                            showPic(maxImagesList, position);
                                        } else {
                                            showPic(imageUrls, position);
                                        }


                                    }
                                })
                                .into(tvLsmModuleText2);
                    }
                    llLsmModulePictureContainer.addView(inflate1);
                }
            }
        }
        // An empty keyStr leaves any earlier tag on parent untouched.
        if (!TextUtils.isEmpty(keyStr)) {
            parent.setTag(keyStr);
        }

        parent.addView(inflate);
        parent.setVisibility(View.VISIBLE);
        //故事图片高度大于580dp折叠起来
        boolean isExpand2 = true;
        if (llLsmModulePictureContainer.getHeight() > DensityUtil.dip2px(this, 580)) {
            tvLsmModuleBottomText.setVisibility(View.VISIBLE);
            isExpand2 = false;
        } else {
            tvLsmModuleBottomText.setVisibility(View.GONE);
        }

        // Only expandable modules get the collapse check; modules without the toggle always keep
        // their pictures as inflated.
        if (isExpandTitle) {
            expandView(llLsmModulePictureContainer, isExpand2);
        }

    }


    /**
     * The container is cleared first, so each callback replaces the brief comments instead of
     * appending to them. The Glide manager is created lazily and reused.
     */
    @Override
    public void onCommentBriefDataBack(List<ProdCommentDetailBean> prodCommentBriefList) {
        dataBinding.llProdDetailEvaluateContainer.removeAllViews();
        for (int index = 0; index < prodCommentBriefList.size(); index++) {
            ProdCommentDetailBean item = prodCommentBriefList.get(index);
            LayoutInflater inflater1 = LayoutInflater.from(this);
            View evaluateItemView = inflater1.inflate(R.layout.layout_conment_item, null);
            ImageView imgvLyciPicture = (ImageView) evaluateItemView.findViewById(R.id.imgv_lyci_picture);
            TextView tvLyciText1 = (TextView) evaluateItemView.findViewById(R.id.tv_lyci_text_1);
            TextView tvLyciText2 = (TextView) evaluateItemView.findViewById(R.id.tv_lyci_text_2);
            TextView tvLyciText3 = (TextView) evaluateItemView.findViewById(R.id.tv_lyci_text_3);
            ConstraintLayout clLyciContainer = (ConstraintLayout) evaluateItemView.findViewById(R.id.cl_lyci_container);
            clLyciContainer.setPadding(0, DensityUtil.dip2px(this, 16), 0, 0);
            tvLyciText1.setText(item.getCustomerName());
            tvLyciText2.setText(item.getTime());
            tvLyciText3.setText(item.getTextContent());
            if (glide == null) glide = Glide.with(this);
            glide.load(item.getPicture()).into(imgvLyciPicture);

            dataBinding.llProdDetailEvaluateContainer.addView(evaluateItemView);
        }
    }

    private String rollAllCommentStr;

    @Override
    public void onRollingTitleDataBack(String avatarUrl, String briefCommentStr, String dataType) {
        // While the scroll view is not visible, the whole call is ignored and hasRollingTitle
        // keeps its old value.
        if (dataBinding.nsvProdDetailScrollView.getVisibility() == View.VISIBLE) {
            //关闭或者暂无数据
            if (TextUtils.isEmpty(briefCommentStr)) {
                hasRollingTitle = false;
                dataBinding.imgvProdDetailTitleAvatar.setVisibility(View.GONE);
                dataBinding.tvProdDetailTitleDesc.setVisibility(View.GONE);
            } else {
                // hasRollingTitle must be set before setTitleContentAndStyle, because that method
                // reads it to decide whether to show the title text.
                hasRollingTitle = true;
                this.rollAllCommentStr = briefCommentStr;
                // A dataType of "2" turns on marquee scrolling; any other value keeps the text
                // view's current ellipsize setting.
                setTitleContentAndStyle(briefCommentStr, TextUtils.equals("2", dataType) ? TextUtils.TruncateAt.MARQUEE : null);
                if (dataBinding.imgvProdDetailTitleAvatar != null) {
                    if (TextUtils.isEmpty(avatarUrl)) {
                        dataBinding.imgvProdDetailTitleAvatar.setVisibility(View.GONE);
                    } else {
                        Glide.with(this).load(avatarUrl).into(dataBinding.imgvProdDetailTitleAvatar);
                        dataBinding.imgvProdDetailTitleAvatar.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    @Override
    public void onAllMessageDataBack(int count) {
        BadgeView badgeView = new BadgeView(mContext);
        badgeView.setTargetView(dataBinding.imgvProdDetailTitleMore);
        badgeView.setBadgeCount(count);
        messageCount = count;
    }

    /**
     * Null content becomes an empty string. This method only makes the title visible; hiding it is
     * left to the caller.
     */
    private void setTitleContentAndStyle(String content, TextUtils.TruncateAt ta) {
        content = TextUtils.isEmpty(content) ? "" : content;
        dataBinding.tvProdDetailTitleDesc.setText(content);
        if (ta != null) {
            dataBinding.tvProdDetailTitleDesc.setEllipsize(ta);
        }
        dataBinding.tvProdDetailTitleDesc.setSingleLine();
        // A marquee in a TextView only scrolls while it is focused or selected, so the view is
        // made focusable together with single-line mode.
        dataBinding.tvProdDetailTitleDesc.setFocusableInTouchMode(true);
        if (hasRollingTitle) {
            dataBinding.tvProdDetailTitleDesc.setVisibility(View.VISIBLE);
        }
    }

    private String commentTagCount;
    private boolean changedTag;

    @Override
    public void onCommentTagDataBack(String totalCount, List<ProdClassifitionBean> datas) {
        // totalCount is compared as text, so only the exact string "0" hides the block; null or
        // empty still shows it.
        if (TextUtils.equals("0", totalCount)) {
            dataBinding.rlProdDetailCommentContainer.setVisibility(View.GONE);
        } else {
            prodClassifitionBeans = datas;
            commentTagCount = totalCount;
            // The reviews label falls back to the string resource when customerReviews is empty.
            // For example, a count of "12" gives the label followed by "（12）".
            dataBinding.tvProdDetailEvaluateTitle.setText(String.format((TextUtils.isEmpty(customerReviews) ? getString(R.string.text_customer_reviews) : customerReviews) + "（%1$s）", totalCount));

            // With a null listener, setClassifitionUi attaches no click handlers, so these tags
            // are display only.
            ItemClickListener itemClickListener = null;
            setClassifitionUi(dataBinding.aflProdDetailProdTitleContainer, datas, R.color.black_4, R.drawable.shape_pink_bg_13dp_corner, itemClickListener);
            dataBinding.rlProdDetailCommentContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onProductCommentDataBack(CommentListBean bean) {
        // A null bean leaves the comment views as they were. Otherwise only the first comment is
        // shown, next to the bean's total.
        if (bean != null) {
            if (bean.getCommentList() != null && bean.getCommentList().size() > 0) {
                dataBinding.floatCommentLayout.setVisibility(View.VISIBLE);
                dataBinding.commentLayout.setVisibility(View.VISIBLE);
                dataBinding.commentDivision.setVisibility(View.VISIBLE);
                CommentListBean.CommentList commentList = bean.getCommentList().get(0);
                dataBinding.commentSize.setText((TextUtils.isEmpty(customerReviews) ? getString(R.string.text_customer_reviews) : customerReviews) + "（" + bean.getTotal() + "）");
                ImageUtils.setCircleImage(this, commentList.getAvatar(), dataBinding.commentUserHead);
                dataBinding.commentStar.setRating(commentList.getProductScore());
                dataBinding.commentUserName.setText(commentList.getNick());
                dataBinding.etContent.setText(commentList.getText());
                dataBinding.commentUserTime.setText(commentList.getCreated());
            } else {
                dataBinding.commentLayout.setVisibility(View.GONE);
                dataBinding.floatCommentLayout.setVisibility(View.GONE);
                dataBinding.commentDivision.setVisibility(View.GONE);
            }
        }
    }

    private int commentUsefulPos;

    @Override
    public void onAllCommentDataBack(ProdCommentBean comment, boolean hasNextPage) {
        // A null page still updates load-more and finishes it, so the footer spinner stops even
        // when there is no data.
        if (comment == null) {
            dataBinding.srlProdDetailAllCommentContainer.setEnableLoadMore(hasNextPage);
            dataBinding.srlProdDetailAllCommentContainer.finishLoadMore();
        } else {
            // The adapter is built only once, on the first page; later results replace its data
            // through setDatas.
            if (allCommentAdapter == null) {
                SpaceItemDecoration dividerView2 = new SpaceItemDecoration(0,10,1);
                allCommentAdapter = new AllCommentAdapter(this, comment.getComment());
                dataBinding.rlvProdDetailAllCommentList.setLayoutManager(new LinearLayoutManager(this));
                dataBinding.rlvProdDetailAllCommentList.addItemDecoration(dividerView2);
                allCommentAdapter.setItemClickListener(new ItemClickListener() {
                    @Override
                    public void onClick(int position, Object item) {
                        ProdCommentDetailBean data = (ProdCommentDetailBean) item;
                        // Only one pending position is kept, so a second click before the result
                        // arrives overwrites it, and onCommentUsefulResultBack marks that later
                        // row.
                        commentUsefulPos = position;
                        if (presenter != null) {
                            presenter.requestCommentUseful(productUuid, data.getId());
                        }
                    }
                    @Override
                    public void onLongClick(int position, Object item) {
                    }
                });
                dataBinding.rlvProdDetailAllCommentList.setAdapter(allCommentAdapter);
            } else {
                allCommentAdapter.setDatas(comment.getComment());
                // The list scrolls back to the top only once after changedTag is set, and the flag
                // is cleared first.
                if (changedTag) {
                    changedTag = false;
                    dataBinding.rlvProdDetailAllCommentList.smoothScrollToPosition(0);
                }
            }
            // The "no more" hint shows exactly when there is no next page, in step with disabling
            // load-more.
            dataBinding.tvProdDetailNoMoreHit.setVisibility(hasNextPage ? View.GONE : View.VISIBLE);
            dataBinding.srlProdDetailAllCommentContainer.setEnableLoadMore(hasNextPage);
            dataBinding.srlProdDetailAllCommentContainer.finishLoadMore();
        }
    }

    @Override
    public void onCommentUsefulResultBack(boolean isOk, String errMsg) {
        if (isOk) {
            // The adapter exists here because the useful request is only sent from its own item
            // click.
            allCommentAdapter.setCurrentClickPos(commentUsefulPos);
        } else {
            ToastUtils.showShort(this, errMsg);
        }
    }

    @Override
    public void onCartGoodsCountDataBack(int count) {
        if (badgeView == null) badgeView = new BadgeView(mContext);
        badgeView.setTargetView(dataBinding.shopCartContainer);
        badgeView.setBadgeCount(count);
    }

    /**
     * Every child is cast to TextView. If selectPos is out of range, all tags get the unselected
     * style.
     */
    private void selectCommentTag(AutoFlexableLayout parentView, int selectPos, int changedDrawableResId, int unSelectedResId, int changedColorId, int unSelectedColorId) {
        if (parentView != null) {
            for (int index = 0; index < parentView.getChildCount(); index++) {
                TextView childAt = (TextView) parentView.getChildAt(index);
                if (selectPos == index) {
                    childAt.setBackground(getDrawable( changedDrawableResId));
                    childAt.setTextColor(getResources().getColor( changedColorId));
                }
                else {
                    childAt.setBackground(getDrawable( unSelectedResId));
                    childAt.setTextColor(getResources().getColor( unSelectedColorId));
                }
            }
        }
    }

    private void setClassifitionUi(AutoFlexableLayout layoutParent, List<ProdClassifitionBean> datas, int chgTextColor, int textBackground, ItemClickListener itemClickListener) {
        layoutParent.removeAllViews();
        // Each label reads name plus total in full-width brackets, e.g. name "Good" and total 5
        // give "Good（5）". The padding is 30dp horizontally and 10dp vertically.
        for (int index = 0; index < datas.size(); index++) {
            ProdClassifitionBean classifitionBean_ = datas.get(index);

            TextView textView = new TextView(this);
            textView.setTextSize(14);
            textView.setText(new StringBuilder(classifitionBean_.getName()).append("（").append(classifitionBean_.getTotal()).append("）"));

            textView.setTextColor(getResources().getColor(chgTextColor));
            textView.setBackground(getDrawable(textBackground));
            int toPadding24 = DensityUtil.dip2px(this, 30);
            int toPadding8 = DensityUtil.dip2px(this, 10);
            textView.setPadding(toPadding24, toPadding8, toPadding24, toPadding8);
            textView.setGravity(Gravity.CENTER);

            if (itemClickListener != null) {
                final int finalI = index;
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemClickListener.onClick(finalI, classifitionBean_);
                    }
                });
            }

            layoutParent.addView(textView);
        }
    }

    /**
     * Each tab's custom view is read as a LinearLayout whose child 0 is the title and child 1 is
     * the underline.
     */
    private void onTabSelectedOps(TabLayout tabLayout, int chgIndex, int selectedFontSize, int unChgFontSize, int chgFontColor, int unChgFontColor, boolean isBold) {
        TextView textView1;
        TextView textView3;

        // One LayoutParams instance is shared by every underline: 25dp wide, 2dp tall, with a 5dp
        // top margin.
        LinearLayout.LayoutParams cl = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        cl.width = DensityUtil.dip2px(this, 25);
        cl.height = DensityUtil.dip2px(this, 2);
        cl.topMargin = DensityUtil.dip2px(this, 5);
        for (int index = 0; index < tabLayout.getTabCount(); index++) {

            if ((tabLayout.getTabAt(index).getCustomView()) instanceof LinearLayout) {

                LinearLayout llContainer = (LinearLayout) tabLayout.getTabAt(index).getCustomView();
                textView1 = (TextView) llContainer.getChildAt(0);
                textView3 = (TextView) llContainer.getChildAt(1);
                //设置下划线的像素
                textView3.setLayoutParams(cl);
                ((LinearLayout.LayoutParams)textView3.getLayoutParams()).gravity = Gravity.CENTER_HORIZONTAL;
            } else {
                textView1 = null;
                textView3 = null;
            }

            if (index == chgIndex) {
                //选中的
                textView1.setTextSize(selectedFontSize);
                // The bold typeface is applied to selected and unselected tabs alike, so only
                // size, colour and underline set the selected tab apart.
                if (isBold) textView1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                textView1.setTextColor(getResources().getColor(chgFontColor));
                //选中后下划线的颜色
                if (textView3 != null) {
                    textView3.setBackground(getResources().getDrawable(R.color.yellow_6));
                }
            } else {
                //未选中的
                if (textView3 != null){
                    textView3.setBackgroundColor(getResources().getColor(R.color.transparent));
                }
                textView1.setTextColor(getResources().getColor(unChgFontColor));
                if (isBold) textView1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                textView1.setTextSize(unChgFontSize);
            }
        }
    }


}
