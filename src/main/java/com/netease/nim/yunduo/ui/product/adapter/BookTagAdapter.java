/*
 * Shows a product's book tags as rows with a name, a header image and a status icon, and turns a
 * tap into navigation chosen by the tag's target type. All rows share the product uuid given at
 * construction, and every navigation path forwards it. Views come from a data-bound item layout:
 * onCreateViewHolder makes the holder and onInitView hands each bean to it. Both the icon and the
 * click target switch on getTargetType, and live tags switch further on getLiveStatus.
 */
package com.netease.nim.yunduo.ui.product.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IAuthorService;
import com.galsalor.lib_common.provider.api.INewsService;
import com.galsalor.lib_common.provider.utils.JumpUtils;
import com.galsalor.lib_common.utils.ImageUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.product.BookTagBean;
import com.netease.nim.yunduo.databinding.ItemBookTagBinding;
import com.netease.nim.yunduo.mine.BaseRecyclerAdapter;
import com.netease.nim.yunduo.ui.livevideo.LiveListActivity;
import com.netease.nim.yunduo.ui.livevideo.VideoListActivity;

public class BookTagAdapter extends BaseRecyclerAdapter<BookTagBean> {
    protected OnViewClickListener mOnViewClickListener;
    /**
     * Product identifier passed along with every navigation this adapter starts.
     */
    private String uuid;

    public BookTagAdapter(Context mContext,String uuid) {
        super(mContext);
        this.uuid = uuid;
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, BookTagBean itemBean, int position) {
        ((ViewHolder) holder).initView(itemBean, position);
    }


    @Override
    public int getItemViewType(int position) {
        // Every row uses the single book-tag layout.
        return 0;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent without attaching lets RecyclerView add the view itself while
        // the layout params from the XML root still apply.
        View view = XMLParseInstrumentation.inflate(LayoutInflater.from(mContext), R.layout.item_book_tag, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseRecyclerViewHolder {

        private final ItemBookTagBinding dataBinding;

        public ViewHolder(View view) {
            super(view);
            // Binds the layout's generated binding to the inflated view once, so later binds reuse
            // its view references.
            dataBinding = DataBindingUtil.bind(view);
        }

        public void initView(final BookTagBean itemBean, final int position) {


            // A null or empty name is shown as empty text.
            dataBinding.tvName.setText(TextUtils.isEmpty(itemBean.getName()) ? "" : itemBean.getName());
            ImageUtils.setHeadImage(mContext, itemBean.getImage(), dataBinding.ivHeader);
            // Each branch sets the icon's visibility explicitly because a recycled holder still
            // carries the previous row's state. INVISIBLE hides the icon but keeps its space.
            // Switching on a String throws NullPointerException when the target type is null.
            switch (itemBean.getTargetType()) {
                case "BSSP":
                    ImageUtils.setHeadImage(mContext, R.mipmap.icon_book_video, dataBinding.ivTag);
                    dataBinding.ivTag.setVisibility(View.VISIBLE);
                    break;
                case "BSZB":
                    dataBinding.ivTag.setVisibility(View.VISIBLE);
                    // Live tags pick the icon by status, and an unrecognized status hides it.
                    switch (itemBean.getLiveStatus()) {
                        case "appointment":
                            ImageUtils.setHeadImage(mContext, R.mipmap.icon_book_live_order, dataBinding.ivTag);
                            break;
                        case "live":
                            ImageUtils.setHeadImage(mContext, R.mipmap.icon_book_liveing, dataBinding.ivTag);
                            break;
                        case "replay":
                            ImageUtils.setHeadImage(mContext, R.mipmap.icon_book_replay, dataBinding.ivTag);
                            break;
                        default:
                            dataBinding.ivTag.setVisibility(View.INVISIBLE);
                            break;
                    }
                    break;
                default:
                    dataBinding.ivTag.setVisibility(View.INVISIBLE);
                    break;
            }


            // The listener reads the itemBean captured at bind, so a tap acts on the bean shown
            // when the row was last bound.
            dataBinding.llBookTagItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, BookTagAdapter.class);

                    switch (itemBean.getTargetType()) {

                        // Live tags open the live list with the product uuid, target type and
                        // name. Any status other than appointment or replay is sent as "live",
                        // even though the icon is hidden for such statuses.
                        case "BSZB":
                            Intent intent = new Intent(mContext, LiveListActivity.class);
                            intent.putExtra("productUuid", uuid);
                            intent.putExtra("targetType", itemBean.getTargetType());
                            intent.putExtra("tittle", itemBean.getName());
                            switch (itemBean.getLiveStatus()) {
                                case "appointment":
                                    intent.putExtra("video_live", "appointment");
                                    break;
                                case "replay":
                                    intent.putExtra("video_live", "replay");
                                    break;
                                default:
                                    intent.putExtra("video_live", "live");
                                    break;
                            }
                            mContext.startActivity(intent);
                            break;
                        case "BSSP":
                            // Video tags open the video list with the same extras plus type "1".
                            Intent intentVideo = new Intent(mContext, VideoListActivity.class);
                            intentVideo.putExtra("productUuid", uuid);
                            intentVideo.putExtra("targetType", itemBean.getTargetType());
                            intentVideo.putExtra("tittle", itemBean.getName());
                            intentVideo.putExtra("type", "1");
                            mContext.startActivity(intentVideo);
                            break;
                        case "MJSP":
                            // Hands off to the news service, obtained from the service factory,
                            // with the product uuid and the tag name.
                            JGServiceFactory.getInstance().getService(INewsService.class)
                                    .startArticleByProductActivity(mContext, uuid, itemBean.getName());

                            break;
                        case "MJJS":
                        // MJJS and ZZJS share one path to the author list. It passes fixed
                        // arguments and the tag's own target type.
                        case "ZZJS":
                            JGServiceFactory.getInstance().getService(IAuthorService.class)
                                    .startAuthorListActivity(mContext, "1", "333", uuid, itemBean.getTargetType(), itemBean.getName());

                            break;
                        default:
                            // Any other target type is routed by the tag's category URL.
                            JumpUtils.urlVueCRoute(mContext,itemBean.getCategoryUrl());
                            break;
                    }
                    MethodInfo.onClickEventEnd();
                }
            });
        }

    }


    public void setOnViewClickListener(OnViewClickListener onItemClickListener) {
        this.mOnViewClickListener = onItemClickListener;
    }

    public interface OnViewClickListener {
        void onViewClick(int id, int position);
    }
}
