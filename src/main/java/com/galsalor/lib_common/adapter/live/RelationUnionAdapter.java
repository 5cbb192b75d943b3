/*
 * Lists related media entries, each a RelationUnionBean wrapped in an ItemBean of type LIVE_UNION
 * and drawn from item_relation_union. The caller stores the current media identifier through
 * setUuid. During binding, the row whose product uuid, or reserved preheat video id, equals that
 * identifier gets the highlight background. Objects of type "Live" show a status badge and others
 * may show a paid badge. The title is leading spaces sized for the shown badge, then a localized
 * label, the sort number, a second label, a bar and the product name.
 */
package com.galsalor.lib_common.adapter.live;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.R;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.bean.live.RelationUnionBean;
import com.galsalor.lib_common.bean.videolive.VideoPlayInfoTagBean;
import com.galsalor.lib_common.databinding.ItemRelationUnionBinding;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;

/**
 * 关联列表
 */
public class RelationUnionAdapter extends BaseRecyclerAdapter<ItemBean> {

    /**
     * Item type that routes a row to LiveUnionViewHolder and the item_relation_union layout.
     */
    public static final int LIVE_UNION = 1;
    private Context mContext;
    /**
     * Identifier compared with each product's uuid and preheat video id to choose the highlighted
     * row. It starts as an empty string, so equals can be called before setUuid runs.
     */
    private String uuid;

    public String getUuid() {
        return uuid;
    }

    /**
     * Only stores the value. Rows already on screen keep their background until they are bound
     * again, for example after a notify call on the adapter.
     */
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public RelationUnionAdapter(Context mContext) {
        super(mContext);
        this.uuid = "";
        this.mContext = mContext;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRecyclerViewHolder holder;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        switch (viewType) {
            case LIVE_UNION:
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_relation_union, parent, false);
                holder = new LiveUnionViewHolder(binding);
                break;
            default:
                holder = super.onCreateViewHolder(parent, viewType);
                break;
        }
        return holder;
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean bean, int position) {
        int type = getItemViewType(position);
        if (type == LIVE_UNION) {
            ((LiveUnionViewHolder) holder).initView(bean, position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getItem_type();
    }

    class LiveUnionViewHolder extends BaseRecyclerViewHolder {

        ItemRelationUnionBinding mBinding;

        public LiveUnionViewHolder(ViewDataBinding itemView) {
            super(itemView);
            mBinding = (ItemRelationUnionBinding) itemView;
        }

        /**
         * A null bean, a payload that is not a RelationUnionBean, or a missing product leaves the
         * row untouched.
         */
        private void initView(ItemBean itemBean, int position) {
            if (itemBean != null && itemBean.getObject() instanceof RelationUnionBean) {
                RelationUnionBean liveUnionBean = (RelationUnionBean) itemBean.getObject();

                if (liveUnionBean.getProduct() != null) {
                    ImageUtils.setImage(mContext, liveUnionBean.getProduct().getProductImg(), mBinding.picImg);
                    // Collects the leading spaces chosen by the badge branches below; the title
                    // text is appended to this same buffer afterwards.
                    StringBuffer buffer = new StringBuffer();
                    // A row is highlighted when the product uuid matches, or when the product is
                    // in RESERVE status with a non-empty preheat video id that matches. Every
                    // branch sets a background, so a reused holder never shows another row's
                    // highlight.
                    if (uuid.equals(liveUnionBean.getProduct().getProductUuid())) {
                        mBinding.itemLl.setBackgroundResource(R.color.night_F5_00);
                    } else if (liveUnionBean.getProduct().getMediaStatus().equals("RESERVE") &&
                            !TextUtils.isEmpty(liveUnionBean.getProduct().getPreheatVideoId()) &&
                            uuid.equals(liveUnionBean.getProduct().getPreheatVideoId())) {
                        mBinding.itemLl.setBackgroundResource(R.color.night_F5_00);
                    } else {
                        mBinding.itemLl.setBackgroundResource(R.color.night_ff);
                    }

                    // The paid badge is hidden first and is shown again only by the non-live
                    // branch when a paid tag applies.
                    mBinding.vipLl.setVisibility(View.GONE);

                    //直播类型的显示
                    if ("Live".equals(liveUnionBean.getObjectType())) {
                        // For live objects, the media status picks the badge background, icon,
                        // text and padding. The text comes from LocalCacheUtils' language store
                        // under the videoLive group and falls back to the app string resource when
                        // the lookup is empty.
                        mBinding.llLive.setVisibility(View.VISIBLE);

                        if (liveUnionBean.getProduct().getMediaStatus().equals("ONLINE_LIVE")) {
                            mBinding.llLive.setBackground(mContext.getResources().getDrawable(R.drawable.bg_corners_d6000f_8));
                            ImageUtils.setImage(mContext, R.mipmap.icon_liveing, mBinding.ivLiveing);
                            String now = LocalCacheUtils.getLanguageKVSName("videoLive", "liveNow");
                            mBinding.tvStatus.setText(TextUtils.isEmpty(now) ?
                                    mContext.getString(R.string.text_live_now) :
                                    now);
                            // The amount of padding depends on both the status and whether the UI
                            // language is Chinese.
                            if (LocalCacheUtils.isChinese(mContext)) {
                                buffer.append("                ");
                            } else {
                                buffer.append("              ");
                            }
                        } else if (liveUnionBean.getProduct().getMediaStatus().equals("REPLAY")) {
                            mBinding.llLive.setBackground(mContext.getResources().getDrawable(R.drawable.bg_corners_ed874f_8));
                            ImageUtils.setImage(mContext, R.mipmap.icon_live_playback, mBinding.ivLiveing);
                            String replay = LocalCacheUtils.getLanguageKVSName("videoLive", "replay");
                            mBinding.tvStatus.setText(TextUtils.isEmpty(replay) ?
                                    mContext.getString(R.string.text_replay) :
                                    replay);
                            if (LocalCacheUtils.isChinese(mContext)) {
                                buffer.append("             ");
                            } else {
                                buffer.append("                 ");
                            }
                        } else if (liveUnionBean.getProduct().getMediaStatus().equals("RESERVE")) {
                            mBinding.llLive.setBackground(mContext.getResources().getDrawable(R.drawable.bg_corners_008489_8));
                            ImageUtils.setImage(mContext, R.mipmap.icon_live_order, mBinding.ivLiveing);
                            String reserve = LocalCacheUtils.getLanguageKVSName("videoLive", "reserve");
                            mBinding.tvStatus.setText(TextUtils.isEmpty(reserve) ? mContext.getString(R.string.text_reserve) :
                                    reserve);
                            if (LocalCacheUtils.isChinese(mContext)) {
                                buffer.append("             ");
                            } else {
                                buffer.append("                 ");
                            }
                        }
                    } else {
                        // Non-live objects hide the live badge. A paid badge is shown only when
                        // play info exists, is not free, and has a first tag with a non-empty
                        // name. Only the first tag in the list is read.
                        mBinding.llLive.setVisibility(View.GONE);
                        if (liveUnionBean.getProduct().getPlayInfo() != null && !liveUnionBean.getProduct().getPlayInfo().isFree()) {
                            mBinding.vipLl.setVisibility(View.VISIBLE);
                            if (liveUnionBean.getProduct().getPlayInfo().getTags() != null && liveUnionBean.getProduct().getPlayInfo().getTags().size() > 0) {
                                VideoPlayInfoTagBean tag = liveUnionBean.getProduct().getPlayInfo().getTags().get(0);
                                if (!TextUtils.isEmpty(tag.getTagName())) {
                                    // A tag equal to this literal shows vipTryText alone, with the
                                    // shortest padding. Any other name is written to videoTagTx
                                    // and shown inside vipAllLl.
                                    if (tag.getTagName().equals("试看")) {
                                        mBinding.vipTryText.setVisibility(View.VISIBLE);
                                        mBinding.vipAllLl.setVisibility(View.GONE);
                                        buffer.append("         ");
                                    } else {
                                        mBinding.vipTryText.setVisibility(View.GONE);
                                        mBinding.videoTagTx.setText(tag.getTagName());
                                        mBinding.vipAllLl.setVisibility(View.VISIBLE);
                                        if (LocalCacheUtils.isChinese(mContext)) {
                                            buffer.append("                  ");
                                        } else {
                                            // Outside Chinese, names longer than 8 characters get
                                            // the longer run of spaces. For example, a
                                            // 10-character name takes the longer run and an
                                            // 8-character name the shorter one.
                                            if (tag.getTagName().length() > 8) {
                                                buffer.append("                          ");
                                            } else {
                                                buffer.append("                  ");
                                            }
                                        }
                                    }
                                } else {
                                    // An empty tag name, like a missing tag list, hides the badge
                                    // again and adds no padding.
                                    mBinding.vipLl.setVisibility(View.GONE);
                                }
                            } else {
                                mBinding.vipLl.setVisibility(View.GONE);
                            }

                        } else {
                            mBinding.vipLl.setVisibility(View.GONE);
                        }
                    }

                    String paperNum = LocalCacheUtils.getLanguageKVSName("mall", "paper_num1");
                    // StringBuffer.append returns the same buffer, so sortBuffer and nameBuffer
                    // are the buffer that already holds the padding. With sort number 3 and
                    // product name N, the title reads: padding, the paper_num1 label, "3", the
                    // collection_total2 label, the full-width bar, then N. Each label falls back
                    // to its string resource when the cached value is empty, and an empty product
                    // name adds nothing.
                    StringBuffer sortBuffer = buffer
                            .append(TextUtils.isEmpty(paperNum) ?
                                    mContext.getString(R.string.text_paper_num1) :
                                    paperNum)
                            .append(liveUnionBean.getSortNo());
                    String collectionTotal = LocalCacheUtils.getLanguageKVSName("videoLive", "collection_total2");
                    StringBuffer nameBuffer = sortBuffer
                            .append(TextUtils.isEmpty(collectionTotal) ?
                                    mContext.getString(R.string.text_collection_total2) :
                                    collectionTotal)
                            .append("｜")
                            .append(TextUtils.isEmpty(liveUnionBean.getProduct().getProductName()) ? "" :
                                    liveUnionBean.getProduct().getProductName());
                    mBinding.nameText.setText(nameBuffer.toString());

                    // The description line shows the time length, or an empty string so a reused
                    // row does not keep an old value.
                    mBinding.desText.setText(!TextUtils.isEmpty(liveUnionBean.getProduct().getTimeLength()) ? liveUnionBean.getProduct().getTimeLength() : "");

                }
            }
        }
    }
}
