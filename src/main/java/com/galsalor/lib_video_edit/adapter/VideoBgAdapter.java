/*
 * Shows a grid of background and tag choices for the video editor, backed by ItemBean rows whose
 * item_type picks one of five row layouts and holders. getItemViewType reads that type,
 * onCreateViewHolder inflates the matching data-binding layout, and onInitView casts the holder
 * back to its class and calls its init. Each holder reads a VideoBgBean or VideoSubTitleBean from
 * the item and sizes its tile from the screen width. The holders decide what to draw from the
 * bean's url string. The adapter-wide setSelector index marks the selected row, which the holders
 * compare against their own position.
 */
package com.galsalor.lib_video_edit.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.SystemUtil;
import com.galsalor.lib_video_edit.R;
import com.galsalor.lib_video_edit.bean.VideoSubTitleBean;
import com.galsalor.lib_video_edit.databinding.ItemVideoBgColorDefBinding;
import com.galsalor.lib_video_edit.databinding.ItemVideoBgFileDefBinding;
import com.galsalor.lib_video_edit.databinding.ItemVideoBgMyFileBinding;
import com.galsalor.lib_video_edit.databinding.ItemVideoBgTitleBinding;
import com.galsalor.lib_video_edit.databinding.ItemVideoTagFileBinding;
import com.frank.ffmpeg.bean.VideoBgBean;

public class VideoBgAdapter extends BaseRecyclerAdapter<ItemBean> {

    /**
     * Adapter position of the selected row, shared by every holder except the tag holder; starts
     * at 0, so the first row shows as selected until changed.
     */
    private int setSelector = 0;
    /**
     * Moves the selection and refreshes only the old and new rows, so each rebinds and redraws its
     * highlight without a full dataset refresh.
     */
    public void setSetSelector(int setSelector) {
        // Same index: skip, so no rows are rebound for nothing.
        if (setSelector == this.setSelector) return;
        int bad = this.setSelector;
        this.setSelector = setSelector;
        // The old row is refreshed before the new one; both get rebound through onInitView, which
        // re-reads setSelector.
        this.notifyItemChanged(bad);
        this.notifyItemChanged(setSelector);
    }

    public int getSetSelector() {
        return setSelector;
    }

    public VideoBgAdapter(Context context) {
        super(context);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean itemBean, int position) {
        // The type checked here must match the one used in onCreateViewHolder, or the cast below
        // would fail; both come from getItemViewType.
        if(getItemViewType(position) == 1){
            ItemBgTitleViewHolder titleViewHolder = (ItemBgTitleViewHolder) holder;
            titleViewHolder.init(itemBean,position);
        }else if(getItemViewType(position) == 2){
            ItemBgFileDefViewHolder itemBgDefViewHolder = (ItemBgFileDefViewHolder) holder;
            itemBgDefViewHolder.init(itemBean,position);
        }else if(getItemViewType(position) == 3){
            ItemBgColorDefViewHolder itemBgColorDefViewHolder = (ItemBgColorDefViewHolder) holder;
            itemBgColorDefViewHolder.init(itemBean,position);
        }else if(getItemViewType(position) == 4){
            ItemBgMyFileDefViewHolder myFileViewHolder = (ItemBgMyFileDefViewHolder) holder;
            myFileViewHolder.init(itemBean,position);
        }else if(getItemViewType(position) == 5){
            ItemTagFileDefViewHolder tagFileViewHolder = (ItemTagFileDefViewHolder) holder;
            tagFileViewHolder.init(itemBean,position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The row layout is chosen by each item's own item_type, so one list can mix titles,
        // default files, colours, user files and tags.
        return getItem(position).getItem_type();
    }

    @Override
    public BaseRecyclerAdapter.BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRecyclerViewHolder holder = null;
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        // Types 1 to 5 map in order to title, default file, default colour, user file and tag
        // holders.
        switch (viewType) {
            case 1:
                ItemVideoBgTitleBinding titleBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_video_bg_title, parent, false);
                holder = new ItemBgTitleViewHolder(titleBinding);
                break;
            case 2:
                ItemVideoBgFileDefBinding itemVideoBgFileDefBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_video_bg_file_def, parent, false);
                holder = new ItemBgFileDefViewHolder(itemVideoBgFileDefBinding);
                break;
            case 3:
                ItemVideoBgColorDefBinding itemVideoBgColorDefBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_video_bg_color_def, parent, false);
                holder = new ItemBgColorDefViewHolder(itemVideoBgColorDefBinding);
                break;
            case 4:
                ItemVideoBgMyFileBinding itemVideoBgMyFileBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_video_bg_my_file, parent, false);
                holder = new ItemBgMyFileDefViewHolder(itemVideoBgMyFileBinding);
                break;
            case 5:
                ItemVideoTagFileBinding itemVideoTagFileBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_video_tag_file, parent, false);
                holder = new ItemTagFileDefViewHolder(itemVideoTagFileBinding);
                break;
        }
        return holder;
    }

    //对应的自定义viewholder
    class ItemBgTitleViewHolder extends BaseRecyclerAdapter.BaseRecyclerViewHolder<ItemVideoBgTitleBinding> {

        public ItemBgTitleViewHolder(ItemVideoBgTitleBinding binding) {
            super(binding);
        }

        /**
         * Draws a tab-like title: the selected one gets a visible underline and red text, the
         * others white text with the underline hidden but still taking space.
         */
        public void init(ItemBean itemBean,int viewPosition){
            VideoSubTitleBean videoSubTitleBean = (VideoSubTitleBean)itemBean.getObject();

            if (viewPosition == setSelector) {
                dataBinding.line.setVisibility(View.VISIBLE);
                dataBinding.tvTitle.setTextColor(Color.parseColor("#FF3000"));
            } else {
                dataBinding.tvTitle.setTextColor(Color.parseColor("#FFFFFF"));
                dataBinding.line.setVisibility(View.INVISIBLE);
            }
            dataBinding.tvTitle.setText(videoSubTitleBean.getName());

        }
    }

    class ItemBgMyFileDefViewHolder extends BaseRecyclerAdapter.BaseRecyclerViewHolder<ItemVideoBgMyFileBinding> {

        public ItemBgMyFileDefViewHolder(ItemVideoBgMyFileBinding binding) {
            super(binding);
        }

        /**
         * Draws one user background tile; the url string decides the content, checked in order:
         * "clear", "def", then any url containing "http", then any containing "#".
         */
        public void init(ItemBean itemBean,int viewPosition){
            VideoBgBean bgBean = (VideoBgBean)itemBean.getObject();
            if (viewPosition == setSelector) {
                dataBinding.line.setVisibility(View.VISIBLE);
            } else {
                dataBinding.line.setVisibility(View.INVISIBLE);
            }
            // Five square tiles per row after 24dp of margin: if the screen is 1080px wide and
            // dp2px(24) gives 72, each side is (1080-72)/5 = 201px. The context must be an
            // Activity for this cast.
            int topPrivew = (SystemUtil.getWidthPixels((Activity)mContext)-SystemUtil.dp2px(mContext,24))/5;
            ViewGroup.LayoutParams layoutParams = dataBinding.bgRl.getLayoutParams();
            layoutParams.width = topPrivew;
            layoutParams.height = topPrivew;
            // Holders are recycled, so the video badge, image, background and border drawable are
            // reset before the branches below set only what they need.
            dataBinding.small.setVisibility(View.GONE);
            dataBinding.img.setImageResource(0);
            dataBinding.img.setBackgroundResource(0);
            dataBinding.line.setBackgroundResource(R.drawable.btn_rect_tr_1_ffffff_2);
            // "clear" forces the border visible with a dashed outline, whatever the selection.
            if (bgBean.getUrl().equals("clear")){
                dataBinding.img.setImageResource(R.mipmap.ic_vice_bg_no_have);
                dataBinding.line.setVisibility(View.VISIBLE);
                dataBinding.line.setBackgroundResource(R.drawable.btn_rect_tr_1_ffffff_line_dash);
            }else if (bgBean.getUrl().equals("def")){
                dataBinding.img.setImageResource(R.mipmap.ic_video_bg_import);
                dataBinding.line.setVisibility(View.INVISIBLE);
            }else if (bgBean.getUrl().contains("http")){
                ImageUtils.setRoundCorner2Image(mContext,bgBean.getUrl(),dataBinding.img);
                if (bgBean.getFileType().equals("video")){
                    dataBinding.small.setVisibility(View.VISIBLE);
                }
            }else if (bgBean.getUrl().contains("#")){
                // Any url containing "#" is taken as a colour string; Color.parseColor throws
                // IllegalArgumentException if it isn't a valid colour. The border is forced
                // visible in grey.
                dataBinding.img.setBackgroundColor(Color.parseColor(bgBean.getUrl()));
                dataBinding.line.setVisibility(View.VISIBLE);
                dataBinding.line.setBackgroundResource(R.drawable.btn_rect_tr_1_3b3b3b_2);
            }
        }
    }

    class ItemBgFileDefViewHolder extends BaseRecyclerAdapter.BaseRecyclerViewHolder<ItemVideoBgFileDefBinding> {

        public ItemBgFileDefViewHolder(ItemVideoBgFileDefBinding binding) {
            super(binding);
        }

        /**
         * Draws one default background tile at the same 201px example size as the user tiles, with
         * "def" showing the no-background icon and hiding the border.
         */
        public void init(ItemBean itemBean,int viewPosition){
            VideoBgBean bgBean = (VideoBgBean)itemBean.getObject();
            if (viewPosition == setSelector) {
                dataBinding.line.setVisibility(View.VISIBLE);
            } else {
                dataBinding.line.setVisibility(View.INVISIBLE);
            }
            int topPrivew = (SystemUtil.getWidthPixels((Activity)mContext)-SystemUtil.dp2px(mContext,24))/5;
            ViewGroup.LayoutParams layoutParams = dataBinding.bgRl.getLayoutParams();
            layoutParams.width = topPrivew;
            layoutParams.height = topPrivew;
            dataBinding.img.setBackgroundResource(0);
            if (bgBean.getUrl().equals("def")){
                dataBinding.img.setImageResource(R.mipmap.ic_vice_bg_no_have);
                dataBinding.line.setVisibility(View.INVISIBLE);
            }else if (bgBean.getUrl().contains("http")){
                ImageUtils.setRoundCorner2Image(mContext,bgBean.getUrl(),dataBinding.img);
            }else if (bgBean.getUrl().contains("#")){
                dataBinding.img.setBackgroundColor(Color.parseColor(bgBean.getUrl()));
                dataBinding.img.setImageResource(0);
            }
        }
    }

    class ItemBgColorDefViewHolder extends BaseRecyclerAdapter.BaseRecyclerViewHolder<ItemVideoBgColorDefBinding> {

        public ItemBgColorDefViewHolder(ItemVideoBgColorDefBinding binding) {
            super(binding);
        }

        /**
         * Draws one colour swatch; "def" shows the add icon with the border hidden, other urls
         * load an image or fill a colour.
         */
        public void init(ItemBean itemBean,int viewPosition){
            VideoBgBean bgBean = (VideoBgBean)itemBean.getObject();
            if (viewPosition == setSelector) {
                dataBinding.line.setVisibility(View.VISIBLE);
            } else {
                dataBinding.line.setVisibility(View.INVISIBLE);
            }
            // Nine squares per row after 20dp: with a 1080px screen and dp2px(20) giving 60, each
            // side is (1080-60)/9 = 113px.
            int colorBgWidth = (SystemUtil.getWidthPixels((Activity)mContext)-SystemUtil.dp2px(mContext,20))/9;
            ViewGroup.LayoutParams colorBgLayoutParams = dataBinding.bgRl.getLayoutParams();
            colorBgLayoutParams.width = colorBgWidth;
            colorBgLayoutParams.height = colorBgWidth;
            dataBinding.img.setBackgroundResource(0);
            if (bgBean.getUrl().equals("def")){
                dataBinding.img.setImageResource(R.mipmap.ic_video_bg_add);
                dataBinding.line.setVisibility(View.INVISIBLE);
            }else if (bgBean.getUrl().contains("http")){
                ImageUtils.setRoundCorner2Image(mContext,bgBean.getUrl(),dataBinding.img);
            }else if (bgBean.getUrl().contains("#")){
                dataBinding.img.setBackgroundColor(Color.parseColor(bgBean.getUrl()));
                dataBinding.img.setImageResource(0);
            }
        }
    }

    class ItemTagFileDefViewHolder extends BaseRecyclerAdapter.BaseRecyclerViewHolder<ItemVideoTagFileBinding> {

        public ItemTagFileDefViewHolder(ItemVideoTagFileBinding binding) {
            super(binding);
        }

        /**
         * Draws one tag tile; it never reads setSelector, so selection changes only redraw it
         * without any highlight.
         */
        public void init(ItemBean itemBean,int viewPosition){
            VideoBgBean bgBean = (VideoBgBean)itemBean.getObject();
            // A wider 64dp margin leaves smaller tiles: 1080px and dp2px(64) of 192 give
            // (1080-192)/5 = 177px, the fraction dropped by integer division.
            int topPrivew = (SystemUtil.getWidthPixels((Activity)mContext)-SystemUtil.dp2px(mContext,64))/5;
            ViewGroup.LayoutParams layoutParams = dataBinding.bgRl.getLayoutParams();
            layoutParams.width = topPrivew;
            layoutParams.height = topPrivew;
            // Unlike the other holders, the changed params are set back on the view explicitly.
            dataBinding.bgRl.setLayoutParams(layoutParams);
            // "def" swaps in the fixed default image view; any other url is loaded into the image
            // view, and only one of the two is visible at a time.
            if (bgBean.getUrl().equals("def")){
                dataBinding.imgDef.setVisibility(View.VISIBLE);
                dataBinding.img.setVisibility(View.GONE);
            }else{
                dataBinding.img.setVisibility(View.VISIBLE);
                dataBinding.imgDef.setVisibility(View.GONE);
                ImageUtils.setImage(mContext,bgBean.getUrl(),dataBinding.img);
            }
        }

    }
}
