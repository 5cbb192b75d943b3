/*
 * Backs one RecyclerView list that mixes three row kinds: AI model tabs, script materials and
 * transitions. Each ItemBean's item type picks the layout and holder, and any other type goes to
 * the base adapter. Shared fields hold edit mode, generation state, grid mode, the selected
 * transition uuid and the selected tab position. Holders read these fields while binding, so
 * setters that call notifyDataSetChanged or notifyItemChanged make rows redraw with the new state.
 * User actions go out through one OnItemActionListener, and each call is skipped when no listener
 * is set.
 */
package com.galsalor.lib_video_edit.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_video_edit.R;
import com.galsalor.lib_video_edit.bean.AiVideoScriptBean;
import com.galsalor.lib_video_edit.bean.VideoScriptAiListBean;
import com.galsalor.lib_video_edit.databinding.ItemVideoScriptAiTabBinding;
import com.galsalor.lib_video_edit.databinding.ItemVideoScriptMaterialBinding;
import com.galsalor.lib_video_edit.databinding.ItemVideoScriptTransitionBinding;
import com.frank.ffmpeg.bean.VideoBgBean;

public class VideoScriptItemAdapter extends BaseRecyclerAdapter<ItemBean> {

    /**
     * Material and transition rows read this at bind time, and transition clicks read it again
     * when clicked; in edit mode a material row whose object is null becomes the add tile.
     */
    private boolean isEditMode = false;
    /**
     * When true, AI tab clicks are dropped; setting it does not rebind any row.
     */
    private boolean isGenerating = false;
    /**
     * Uuid of the selected transition; while it is empty no transition row shows as selected.
     */
    private String selectedUuid = "";
    /**
     * Adapter position of the selected AI tab, -1 for none; tabs are matched by position, not by
     * bean identity.
     */
    private int selectedPosition = -1;
    private OnItemActionListener mListener;

    public interface OnItemActionListener {
        // Materials
        void onMaterialClick(int position, AiVideoScriptBean.LineResourceBean item);
        void onMaterialSelectClick(int position, AiVideoScriptBean.LineResourceBean item);
        void onMaterialAddClick();
        
        // Transitions
        void onTransitionClick(int position, VideoBgBean item);
        
        // AI Tabs
        void onAiTabClick(int position, VideoScriptAiListBean item);
    }

    public VideoScriptItemAdapter(Context context) {
        super(context);
    }

    public boolean isEditMode() {
        return isEditMode;
    }

    /**
     * Rebinds every row because material visibility and listeners depend on edit mode.
     */
    public void setEditMode(boolean editMode) {
        isEditMode = editMode;
        notifyDataSetChanged();
    }

    public void setGenerating(boolean generating) {
        isGenerating = generating;
    }

    /**
     * Only transition rows read this: when true they leave their left margin alone. Setting it
     * does not rebind, so it only affects rows bound afterwards.
     */
    private boolean isGridMode = false;

    public void setGridMode(boolean gridMode) {
        this.isGridMode = gridMode;
    }

    /**
     * Full rebind, since any transition row may gain or lose its check mark.
     */
    public void setSelectedUuid(String uuid) {
        this.selectedUuid = uuid;
        notifyDataSetChanged();
    }

    /**
     * Rebinds only the previous and the new row, e.g. moving from 2 to 5 redraws rows 2 and 5.
     */
    public void setSelectedPosition(int position) {
        int oldPosition = selectedPosition;
        selectedPosition = position;
        notifyItemChanged(oldPosition);
        notifyItemChanged(position);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Returns the bean only when the position is in range and the row holds a
     * VideoScriptAiListBean; otherwise, including when nothing is selected, it returns null.
     */
    public VideoScriptAiListBean getSelectedAiTab() {
        if (selectedPosition >= 0 && selectedPosition < mList.size()) {
            ItemBean item = mList.get(selectedPosition);
            if (item.getObject() instanceof VideoScriptAiListBean) {
                return (VideoScriptAiListBean) item.getObject();
            }
        }
        return null;
    }

    public void setOnItemActionListener(OnItemActionListener listener) {
        this.mListener = listener;
    }

    /**
     * Decides by extension after cutting off any query string: "a/clip.mp4?t=1" becomes
     * "a/clip.mp4" and matches. The match is case-sensitive, so ".MP4" fails, and a '?' at index 0
     * is not treated as a query start.
     */
    private boolean isVideoUrl(String url) {
        if (TextUtils.isEmpty(url)) return false;
        String cleanUrl = url;
        int queryIndex = url.indexOf('?');
        if (queryIndex > 0) {
            cleanUrl = url.substring(0, queryIndex);
        }
        return cleanUrl.endsWith(".mp4") || cleanUrl.endsWith(".mov") || cleanUrl.endsWith(".avi") 
                || cleanUrl.endsWith(".mkv") || cleanUrl.endsWith(".m3u8") || cleanUrl.endsWith(".flv");
    }

    /**
     * The ItemBean's item type drives both holder creation and binding, so the two switches below
     * must agree on the same numbers.
     */
    @Override
    public int getItemViewType(int position) {
        return getItem(position).getItem_type();
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        switch (viewType) {
            case 7001: { // AI tab
                ItemVideoScriptAiTabBinding binding = DataBindingUtil.inflate(inflater,
                        R.layout.item_video_script_ai_tab, parent, false);
                return new AiTabViewHolder(binding);
            }
            case 7002: { // material
                ItemVideoScriptMaterialBinding binding = DataBindingUtil.inflate(inflater,
                        R.layout.item_video_script_material, parent, false);
                return new MaterialViewHolder(binding);
            }
            case 7003: { // transition
                ItemVideoScriptTransitionBinding binding = DataBindingUtil.inflate(inflater,
                        R.layout.item_video_script_transition, parent, false);
                return new TransitionViewHolder(binding);
            }
            // Any other view type is left to BaseRecyclerAdapter, and onInitView then does nothing
            // for it.
            default:
                return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean item, int position) {
        // Repeats the type lookup so each holder is cast to the class onCreateViewHolder built for
        // that type.
        switch (getItemViewType(position)) {
            case 7001:
                ((AiTabViewHolder) holder).init(item, position);
                break;
            case 7002:
                ((MaterialViewHolder) holder).init(item, position);
                break;
            case 7003:
                ((TransitionViewHolder) holder).init(item, position);
                break;
            default:
                break;
        }
    }

    // region MaterialViewHolder
    class MaterialViewHolder extends BaseRecyclerViewHolder<ItemVideoScriptMaterialBinding> {

        MaterialViewHolder(ItemVideoScriptMaterialBinding binding) {
            super(binding);
        }

        /**
         * Binds either the add tile or a material image with video badge, selection mark and
         * enlarge button. Each branch sets the visibility of every view it touches, because
         * holders are reused across rows.
         */
        void init(ItemBean bean, int position) {
            // Apply left margin - 0 for first item, 10dp for others
            int marginPx = (position == 0) ? 0 : (int) (10 * mContext.getResources().getDisplayMetrics().density);
            // The gap above scales with screen density: at 3.0, 10dp becomes 30px, while row 0
            // gets 0 so the list starts flush.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getView().getLayoutParams();
            if (params != null) {
                params.leftMargin = marginPx;
                getView().setLayoutParams(params);
            }

            // Check if this is the add button (only shown in edit mode)
            if (isEditMode && bean.getObject() == null) {
                // A null object in edit mode marks the add tile, and all content views are hidden
                // so a recycled material row shows nothing else.
                dataBinding.llAdd.setVisibility(View.VISIBLE);
                dataBinding.ivImage.setVisibility(View.GONE);
                dataBinding.ivVideoIcon.setVisibility(View.GONE);
                dataBinding.ivSelect.setVisibility(View.GONE);
                dataBinding.ivEnlargement.setVisibility(View.GONE);
                dataBinding.vSelectedBorder.setVisibility(View.GONE);

                dataBinding.llAdd.setOnClickListener(v -> {
                    MethodInfo.onClickEventEnter(v, MaterialViewHolder.class);
                    if (mListener != null) {
                        mListener.onMaterialAddClick();
                    }
                    MethodInfo.onClickEventEnd();
                });
                // Returning here keeps the material cast below from ever seeing the null object.
                return;
            }

            // Show material content
            AiVideoScriptBean.LineResourceBean material = (AiVideoScriptBean.LineResourceBean) bean.getObject();

            dataBinding.llAdd.setVisibility(View.GONE);
            dataBinding.ivImage.setVisibility(View.VISIBLE);

            // Load image
            String coverUrl = material.getUrl();
            // An empty url shows the bundled placeholder instead of starting a load.
            if (!TextUtils.isEmpty(coverUrl)) {
                ImageUtils.setRoundCorner6Image(mContext, coverUrl, dataBinding.ivImage);
            } else {
                dataBinding.ivImage.setImageResource(R.mipmap.ic_video_script_def_pic);
            }

            // Show video icon if it's a video
            boolean isVideo = isVideoUrl(coverUrl);
            // The badge comes from the same url's extension, via isVideoUrl.
            dataBinding.ivVideoIcon.setVisibility(isVideo ? View.VISIBLE : View.GONE);

            // Selection state
            boolean isSelected = material.getSelected() == 1;
            // Selection comes from the bean's own selected flag (1 means selected), not from the
            // adapter's selection fields.
            dataBinding.ivSelect.setVisibility(isSelected ? View.VISIBLE : View.GONE);
            dataBinding.vSelectedBorder.setVisibility(isSelected ? View.VISIBLE : View.GONE);

            // Enlargement button
            dataBinding.ivEnlargement.setVisibility(View.VISIBLE);

            // The enlarge button works in and out of edit mode and reports the position the row
            // was bound at.
            dataBinding.ivEnlargement.setOnClickListener(v -> {
                MethodInfo.onClickEventEnter(v, MaterialViewHolder.class);
                if (mListener != null) {
                    mListener.onMaterialClick(position, material);
                }
                MethodInfo.onClickEventEnd();
            });

            // Clicking the image selects it only in edit mode
            if (isEditMode) {
                dataBinding.ivImage.setOnClickListener(v -> {
                    MethodInfo.onClickEventEnter(v, MaterialViewHolder.class);
                    if (mListener != null) {
                        mListener.onMaterialSelectClick(position, material);
                    }
                    MethodInfo.onClickEventEnd();
                });
            } else {
                // Clears a listener left by an edit-mode binding, so recycled rows stop selecting
                // once edit mode is off.
                dataBinding.ivImage.setOnClickListener(null);
            }
        }
    }
    // endregion

    // region TransitionViewHolder
    class TransitionViewHolder extends BaseRecyclerViewHolder<ItemVideoScriptTransitionBinding> {

        TransitionViewHolder(ItemVideoScriptTransitionBinding binding) {
            super(binding);
        }

        /**
         * Binds a transition row; unlike materials, its selection comes from the adapter's
         * selectedUuid.
         */
        void init(ItemBean bean, int position) {
            // Apply left margin - 0 for first item, 10dp for others (not in grid mode)
            if (!isGridMode) {
                // In grid mode this block is skipped, so the margin keeps the layout's value or
                // whatever an earlier binding set.
                int marginPx = (position == 0) ? 0 : (int) (10 * mContext.getResources().getDisplayMetrics().density);
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getView().getLayoutParams();
                if (params != null) {
                    params.leftMargin = marginPx;
                    getView().setLayoutParams(params);
                }
            }

            VideoBgBean item = (VideoBgBean) bean.getObject();

            dataBinding.tvName.setText(item.getFileName());

            // Load image (prefer url, fallback to image URL)
            String imageUrl = item.getUrl();
            // Example: an empty url with a non-empty image url loads the image url; if both are
            // empty the placeholder shows.
            if (TextUtils.isEmpty(imageUrl)) {
                imageUrl = item.getImageUrl();
            }
            if (!TextUtils.isEmpty(imageUrl)) {
                ImageUtils.setRoundCorner6Image(mContext, imageUrl, dataBinding.ivImage);
            } else {
                dataBinding.ivImage.setImageResource(R.mipmap.ic_video_script_def_pic);
            }

            // Selection state
            boolean isSelected = !TextUtils.isEmpty(selectedUuid) 
                    && selectedUuid.equals(item.getUuid());
            // Matched by uuid, so every row carrying that uuid shows the check mark.
            dataBinding.ivSelect.setVisibility(isSelected ? View.VISIBLE : View.GONE);

            // Clicks only act in edit mode
            getView().setOnClickListener(v -> {
                // The listener is always attached but tests isEditMode when clicked, so toggling
                // edit mode takes effect without a rebind.
                MethodInfo.onClickEventEnter(v, TransitionViewHolder.class);
                if (isEditMode && mListener != null) {
                    mListener.onTransitionClick(position, item);
                }
                MethodInfo.onClickEventEnd();
            });
        }
    }
    // endregion

    // region AiTabViewHolder
    class AiTabViewHolder extends BaseRecyclerViewHolder<ItemVideoScriptAiTabBinding> {

        AiTabViewHolder(ItemVideoScriptAiTabBinding binding) {
            super(binding);
        }

        void init(ItemBean bean, int position) {
            // Both text views get the same label; visibility picks which style shows.
            VideoScriptAiListBean item = (VideoScriptAiListBean) bean.getObject();

            dataBinding.tvNameNormal.setText(item.getLlm());
            dataBinding.tvNameSelected.setText(item.getLlm());

            boolean isSelected = (position == selectedPosition);
            
            // Toggle text visibility based on selection
            if (isSelected) {
                // Selected: show selected text with indicator
                dataBinding.tvNameNormal.setVisibility(View.GONE);
                dataBinding.tvNameSelected.setVisibility(View.VISIBLE);
                dataBinding.vIndicator.setVisibility(View.VISIBLE);
            } else {
                // Not selected: show normal text without indicator
                dataBinding.tvNameNormal.setVisibility(View.VISIBLE);
                dataBinding.tvNameSelected.setVisibility(View.GONE);
                // INVISIBLE rather than GONE keeps the indicator's space reserved.
                dataBinding.vIndicator.setVisibility(View.INVISIBLE);
            }

            dataBinding.llRoot.setOnClickListener(v -> {
                MethodInfo.onClickEventEnter(v, AiTabViewHolder.class);
                // While generating, the click is dropped; onClickEventEnd still runs, so each
                // enter call is paired with an end.
                if (isGenerating) {
                    MethodInfo.onClickEventEnd();
                    return;
                }
                // Selection updates before the listener runs, so getSelectedAiTab called inside
                // onAiTabClick already returns this tab.
                setSelectedPosition(position);
                if (mListener != null) {
                    mListener.onAiTabClick(position, item);
                }
                MethodInfo.onClickEventEnd();
            });
        }
    }
    // endregion
}
