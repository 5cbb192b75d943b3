/*
 * Shows a list of ItemBean rows as swipe-to-reveal items, each built as a LeftSlideView that wraps
 * an inflated article layout plus a menu layout. The menu label is chosen from flag. Rows of view
 * type 0 bind an ArticlesBean (cover, title, date, like icon). Rows of type -1 go to
 * EmptyViewHolder, and any other type is created by the base adapter. Taps on the content area and
 * on the menu are reported through OnItemTouchListener. The last row whose menu opened is
 * remembered so that restoreItemView can close it when a touch lands outside that row.
 */
package com.netease.nim.yunduo.ui.mine.history.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.mine.BaseRecyclerAdapter;
import com.netease.nim.yunduo.ui.mine.history.bean.ArticlesBean;
import com.netease.nim.yunduo.utils.DensityUtil;
import com.netease.nim.yunduo.view.LeftSlideView;

public class  CollectionArticlesAdapter extends BaseRecyclerAdapter<ItemBean> {
    private OnItemTouchListener onItemTouchListener;
    private RecyclerView mRecyclerView;
    /**
     * The row whose menu most recently reported opening; it is written by the status listener in
     * onCreateViewHolder and read by restoreItemView.
     */
    private LeftSlideView mLeftSlideView;
    /**
     * Chooses the menu label in onCreateViewHolder (0 unfavorite, 1 delete, anything else unlike).
     * When it is 2 and type is "2", the like icon is shown.
     */
    private int flag;
    /**
     * Only compared when flag is 2, so it must be non-null in that case or the equals call throws.
     */
    private String type;

    /**
     * The RecyclerView is passed to every LeftSlideView created in onCreateViewHolder.
     */
    public CollectionArticlesAdapter(Context context, RecyclerView recyclerView,int flag,String type) {
        super(context);
        this.mRecyclerView = recyclerView;
        this.flag = flag;
        this.type = type;
    }

    public void setOnItemTouchListener(OnItemTouchListener onItemTouchListener) {
        this.onItemTouchListener = onItemTouchListener;
    }
    public interface OnItemTouchListener {

        void OnItemClick(int position);

        void OnMenuClick(int position,String articleUuid);

    }


        /**
         * Its itemView is always the LeftSlideView built in onCreateViewHolder for view type 0,
         * which the cast in initView depends on.
         */
        public class CollectionViewHolder extends BaseRecyclerViewHolder {
        ImageView ivCover;
        TextView tvTitle;
        TextView tvDate;
        ImageView  ivLikeVideo;
        RelativeLayout rvCover;
        /**
         * Keeps the article from the latest bind whose object was an ArticlesBean; the click
         * listeners read it when the click happens, not when the row is bound.
         */
        ArticlesBean articlesBean = null;

        public CollectionViewHolder(View itemView) {
            super(itemView);

            ivCover = itemView.findViewById(R.id.iv_cover);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvDate = itemView.findViewById(R.id.tv_date);
            ivLikeVideo = itemView.findViewById(R.id.iv_like_video);
            rvCover = itemView.findViewById(R.id.rv_cover);
        }

        @SuppressLint("WrongConstant")
        public void initView(ItemBean data, final int position) {
            if (data.getObject() instanceof ArticlesBean){
                articlesBean = (ArticlesBean) data.getObject();
                if (articlesBean == null){
                    return;
                }
            }
            // Cover choice falls through in order: a non-empty thumbnail URL wins, then a
            // non-empty image, otherwise the cover area is hidden. For example, an empty thumbnail
            // with image "a.jpg" loads "a.jpg".
            if(!TextUtils.isEmpty(articlesBean.getThumbnailUrl())){
                rvCover.setVisibility(View.VISIBLE);
                ivCover.setVisibility(View.VISIBLE);
                ImageUtils.setRoundCornerImage(mContext,articlesBean.getThumbnailUrl(),ivCover);
            }else if(!TextUtils.isEmpty(articlesBean.getImage())){
                rvCover.setVisibility(View.VISIBLE);
                ivCover.setVisibility(View.VISIBLE);
                ImageUtils.setRoundCornerImage(mContext,articlesBean.getImage(),ivCover);
            }else{
                rvCover.setVisibility(View.GONE);
                ivCover.setVisibility(View.GONE);
            }
            // The like icon appears only for flag 2 together with type "2"; every other
            // combination hides it.
            if (flag == 2 && type.equals("2")){
                ivLikeVideo.setVisibility(View.VISIBLE);
            }else{
                ivLikeVideo.setVisibility(View.GONE);
            }
            tvTitle.setText(articlesBean.getTitle());
            tvDate.setText(articlesBean.getDate());

            LeftSlideView leftSlideView = ((LeftSlideView) itemView);

            // The menu and content children are looked up by tag rather than id, so both must
            // carry these tags.
            View tv_delete = leftSlideView.findViewWithTag("menuView");

            View view_content = leftSlideView.findViewWithTag("contentView");

            //删除按钮的点击事件
            tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each exit path calls onClickEventEnd after onClickEventEnter, including the
                    // early return when no listener is set.
                    MethodInfo.onClickEventEnter(v, CollectionArticlesAdapter.class);
                    if (onItemTouchListener == null) {
                        MethodInfo.onClickEventEnd();
                        return;
                    }
                    // getLayoutPosition is read at click time, so the reported index follows the
                    // row's current place rather than the bind-time position argument.
                    onItemTouchListener.OnMenuClick(getLayoutPosition(),articlesBean.getArticleUuid());
                    MethodInfo.onClickEventEnd();
                }
            });

            //内容区域的点击事件
            view_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, CollectionArticlesAdapter.class);
                    if (onItemTouchListener == null) {
                        MethodInfo.onClickEventEnd();
                        return;
                    }
                    onItemTouchListener.OnItemClick(getLayoutPosition());
                    MethodInfo.onClickEventEnd();
                }
            });


        }


    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean data, final int position) {
            // Dispatches on the view type from getItemViewType; types other than 0 and -1 are not
            // bound here.
            if (getItemViewType(position) == 0) {
                CollectionViewHolder viewHolder = (CollectionViewHolder) holder;
                viewHolder.initView(data, position);
            } else if (getItemViewType(position) == -1) {
                EmptyViewHolder emptyViewHolder = (EmptyViewHolder) holder;
                emptyViewHolder.initView(data, position);
            }
    }

    /**
     * Closes the open menu when the given point falls outside the remembered row. The point must
     * be in window coordinates because it is compared against getLocationInWindow.
     */
    public void restoreItemView(Point point) {

        //根据触摸屏实时坐标判断，菜单文件是否为开启状态并且同一个item下的mmenuView

        if (mLeftSlideView != null) {

            //获取控件在屏幕中所处的位置，location数组的0和1 对应x和y的值

            int[] location = new int[2];
            mLeftSlideView.getLocationInWindow(location);
            int width = mLeftSlideView.getWidth();
            int height = mLeftSlideView.getHeight();
            int x = location[0];
            int y = location[1];

            //判断如果点击的位置不在mLeftSlideView区域内，将菜单文件关闭

            if (!(point.x >= x && point.y >= y && point.x <= x + width && point.y <= y + height)) {


                mLeftSlideView.resetDelStatus();
            }
        }
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        BaseRecyclerViewHolder holder;
        if (viewType == 0) {
            final LeftSlideView leftSlideView = new LeftSlideView(mContext);
            // Each article row is a fixed 90 dp high and fills the parent width.
            leftSlideView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(mContext,90)));
            LayoutInflater inflater = LayoutInflater.from(mContext);

            // Both layouts are inflated without a parent and then attached through addContentView
            // and addMenuView below.
            View viewContent = XMLParseInstrumentation.inflate(inflater, R.layout.mine_item_collection, null);


            View viewMenu = XMLParseInstrumentation.inflate(inflater, R.layout.layout_menu, null);
            TextView tvDel = viewMenu.findViewById(R.id.tv_objname);

            // Each label is read from the localized cache and falls back to a string resource when
            // it is empty.
            if (flag == 0){

                //取消收藏文字
                String collect = LocalCacheUtils.getLanguageKVSName("mine", "mine_unfavorite");
                collect = TextUtils.isEmpty(collect) ? mContext.getString(R.string.text_mine_unfavorite) : collect;
                // Turns a literal backslash-n in the cached text into a real line break so the
                // label can wrap; the delete label skips this step.
                collect = collect.replace("\\n", "\n");
                tvDel.setText(collect);
            }else if(flag == 1){
                //删除文字
                String unfavorite = LocalCacheUtils.getLanguageKVSName("common", "common_delete");
                unfavorite = TextUtils.isEmpty(unfavorite) ? mContext.getString(R.string.text_common_delete) : unfavorite;
                tvDel.setText(unfavorite);
            }else{
                //取消喜欢文字
                String unlike = LocalCacheUtils.getLanguageKVSName("mine", "mine_unlike");
                unlike = TextUtils.isEmpty(unlike) ? mContext.getString(R.string.text_mine_unlike) : unlike;
                unlike = unlike.replace("\\n", "\n");
                tvDel.setText(unlike);
            }


            leftSlideView.addContentView(viewContent);
            leftSlideView.addMenuView(viewMenu);
            leftSlideView.setRecyclerView(mRecyclerView);
            //侧滑菜单开启状态改变监听

            leftSlideView.setStatusChangeLister(new LeftSlideView.OnDelViewStatusChangeLister() {

                @Override
                public void onStatusChange(boolean isOpen) {
                    if (isOpen) {
                        mLeftSlideView = leftSlideView;
                    }
                }
            });
            holder = new CollectionViewHolder(leftSlideView);
        } else {
            // Non-zero types, such as the -1 empty row, are created by the base adapter.
            holder = super.onCreateViewHolder(parent, viewType);
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
            // The view type is the item's own item_type, so the data must mark article rows 0 and
            // empty rows -1 to match onCreateViewHolder and onInitView.
            return getItem(position).getItem_type();
    }

}
