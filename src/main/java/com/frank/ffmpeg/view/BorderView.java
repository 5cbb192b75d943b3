/*
 * Shows a panel of border choices in a five-column grid, plus popups for the border text's color
 * and size. Opening the panel requests the full border list. When that list arrives, the grid is
 * rebuilt with a "clear" entry first, and the user's own files are requested; those are then
 * appended, followed by a "def" entry. Picking, clearing or deleting a border writes the URL into
 * the shared saved data, pushes a history state and reports through the change listener, mostly
 * with code "3". The popups and adapter are created, and listeners set up, only when a view model
 * was passed.
 */
package com.frank.ffmpeg.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseCustomView;
import com.galsalor.lib_video_edit.R;
import com.galsalor.lib_video_edit.adapter.VideoBorderAdapter;
import com.galsalor.lib_video_edit.databinding.ViewSourceBgBinding;
import com.frank.ffmpeg.activity.VideoEditorMvvmActivity;
import com.frank.ffmpeg.bean.VideoBgBean;
import com.frank.ffmpeg.util.HistoryDataManager;
import com.frank.ffmpeg.view_model.VideoEditorViewModel;
import com.cyleto.video.util.SaveDataUtil;

import java.util.List;

public class BorderView extends BaseCustomView<ViewSourceBgBinding> {

    private VideoBorderAdapter videoBgMyAdapter;      //边框列表
    private VideoEditorViewModel viewModel;
    private BgMyColorPopupWindow bgMyColorPopupWindow;  //颜色选择
    private TextSizePopupWindow textSizePopupWindow;    //文字大小
    private boolean showView = false;


    public BorderView(Context context, LinearLayout ll, VideoEditorViewModel viewModel) {
        super(context, ll, true);
        this.viewModel = viewModel;
        initData();
        initView();
        onListener();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.view_source_bg;
    }

    @Override
    protected void initData() {
        if (viewModel != null) {
            textSizePopupWindow = new TextSizePopupWindow(mContext);
            bgMyColorPopupWindow = new BgMyColorPopupWindow(mContext);

            videoBgMyAdapter = new VideoBorderAdapter(mContext);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 5);
            dataBinding.defRv.setLayoutManager(gridLayoutManager);
            dataBinding.defRv.setAdapter(videoBgMyAdapter);
            // The grid starts with no selection; while the selector is below 0, deleteView does
            // nothing.
            videoBgMyAdapter.setSetSelector(-1);
        }
    }

    public void updateView() {
        updateAdapter();
    }

    /**
     * An empty URL selects index 0, which is the "clear" entry once the full list is loaded.
     * Otherwise the first item with the same URL is selected, and if none matches, the selection
     * stays as it was.
     */
    private void updateAdapter() {
        if (TextUtils.isEmpty(SaveDataUtil.getInstance().borderPlayerBean.getUrl())) {
            videoBgMyAdapter.setSetSelector(0);
        } else {
            for (int i = 0; i < videoBgMyAdapter.getItemCount(); i++) {
                ItemBean itemBean = videoBgMyAdapter.getItem(i);
                VideoBgBean videoBgBean = (VideoBgBean) itemBean.getObject();
                if (videoBgBean.getUrl().equals(SaveDataUtil.getInstance().borderPlayerBean.getUrl())) {
                    videoBgMyAdapter.setSetSelector(i);
                    return;
                }
            }
        }
    }


    public void showSize() {
        textSizePopupWindow.show(viewGroup, 2);
    }

    public void showColor() {
        bgMyColorPopupWindow.showColor(viewGroup);
    }

    public void showView() {
        showView = true;
        dataBinding.defRv.setVisibility(View.VISIBLE);
        viewGroup.setVisibility(View.VISIBLE);
        // "1" asks for the full list; the observer below follows it with a "0" request for the
        // user's files.
        viewModel.getMyFileData("Border", "1");
        if (mOnChangeListener != null) {
            mOnChangeListener.OnChange("3", "");
        }
    }

    /**
     * The passed view is made visible while this panel is hidden.
     */
    public void dismissView(View view) {
        view.setVisibility(View.VISIBLE);
        showView = false;
        viewGroup.setVisibility(View.GONE);
    }

    /**
     * Only stored files are deleted, and the selection index must point at a loaded item.
     */
    public void deleteView() {
        if (videoBgMyAdapter.getSetSelector() < 0) {
            return;
        }
        ItemBean itemBean = videoBgMyAdapter.getItem(videoBgMyAdapter.getSetSelector());
        VideoBgBean videoBgBean = (VideoBgBean) itemBean.getObject();
        // The "def" and "clear" entries are not stored files and are skipped.
        if (!videoBgBean.getUrl().equals("def") && !videoBgBean.getUrl().equals("clear")){
            // Marks the delete as coming from this panel, so the result observer below reacts only
            // to its own deletes.
            viewModel.selectVideo = 11;
            viewModel.getDeleteFileData(videoBgBean.getUrl());
        }
    }


    @Override
    protected void initView() {
    }

    @Override
    protected void onListener() {
        if (viewModel != null) {
            bgMyColorPopupWindow.setOnChangeListener((object, tag) -> {
                // Tag 1 carries the chosen color in its url field; BorderPlayerView later parses
                // this saved value as a color.
                if (tag == 1) {
                    //保存颜色
                    VideoBgBean videoUrl = (VideoBgBean) object;
                    SaveDataUtil.getInstance().borderPlayerBean.setColor(videoUrl.getUrl());
                    if (mOnChangeListener != null) {
                        mOnChangeListener.OnChange("3", "");
                    }
                }
            });

            textSizePopupWindow.setOnChangeListener(new TextSizePopupWindow.OnViewChangeListener() {
                @Override
                public void OnClick(Object object, int tag) {
                    // Tag 1 pushes a history state and tag 2 reports a size change; the size value
                    // itself is not read here.
                    if (tag == 1) {
                        HistoryDataManager.getInstance().saveState();
                    } else if (tag == 2) {
                        //修改字体大小
                        if (mOnChangeListener != null) {
                            mOnChangeListener.OnChange("3", "");
                        }
                    }
                }
            });


            videoBgMyAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder baseViewHolder, int i) {
                    ItemBean itemBean = videoBgMyAdapter.getItem(i);
                    VideoBgBean videoBgBean = (VideoBgBean) itemBean.getObject();
                    // "clear" removes the border image by storing an empty URL. "def" only reports
                    // code "0" and leaves the selection and data unchanged. Any other entry
                    // becomes the saved border and is passed along with the change.
                    if (videoBgBean.getUrl().equals("clear")) {
                        videoBgMyAdapter.setSetSelector(i);
                        SaveDataUtil.getInstance().borderPlayerBean.setUrl("");
                        HistoryDataManager.getInstance().saveState();
                        if (mOnChangeListener != null) {
                            mOnChangeListener.OnChange("3", "");
                        }
                    } else if (videoBgBean.getUrl().equals("def")) {
                        if (mOnChangeListener != null) {
                            mOnChangeListener.OnChange("0", "");
                        }
                    } else {
                        videoBgMyAdapter.setSetSelector(i);
                        SaveDataUtil.getInstance().borderPlayerBean.setUrl(videoBgBean.getUrl());
                        SaveDataUtil.getInstance().borderPlayerBean.setIsDefault(videoBgBean.getIsDefault());
                        HistoryDataManager.getInstance().saveState();
                        if (mOnChangeListener != null) {
                            mOnChangeListener.OnChange("3", videoBgBean);
                        }
                    }
                }
            });

            viewModel.getResultVideoBgBeans().observe((VideoEditorMvvmActivity) mContext, stringListMap -> {
                Log.w("ftx", "bg source view ");
                if (stringListMap != null) {
                    // The user-file request is sent before the grid is rebuilt. setMyFileView then
                    // appends to what setDefFileView has built.
                    if (stringListMap.containsKey("Border_1")) {  //全部的文件
                        List<VideoBgBean> list = stringListMap.get("Border_1");
                        viewModel.getMyFileData("Border", "0");
                        setDefFileView(list);
                    } else if (stringListMap.containsKey("Border_0")) {  //只有用户文件

                        setMyFileView(stringListMap.get("Border_0"));
                    }
                }
            });

            viewModel.getResultVideoBgBean().observe((VideoEditorMvvmActivity) mContext, resultVideo -> {
                // After a successful delete from this panel, the selection moves to the "clear"
                // entry, the border URL is emptied and the list is reloaded.
                if (resultVideo.containsKey("success") && viewModel.selectVideo == 11) {
                    videoBgMyAdapter.setSetSelector(0);
                    SaveDataUtil.getInstance().borderPlayerBean.setUrl("");
                    HistoryDataManager.getInstance().saveState();
                    if (mOnChangeListener != null) {
                        mOnChangeListener.OnChange("3", "");
                    }
                    viewModel.getMyFileData("Border", "1");
                }
            });
        }
    }

    //全部文件，首项为清除
    private void setDefFileView(List<VideoBgBean> list) {
        // Clearing first stops entries from piling up across repeated loads. It also puts "clear"
        // at index 0, which updateAdapter and the delete handler rely on.
        videoBgMyAdapter.clear();
        VideoBgBean videoBgBean = new VideoBgBean();
        videoBgBean.setUrl("clear");
        videoBgMyAdapter.add(new ItemBean(1, videoBgBean));
        for (int i = 0; i < list.size(); i++) {
            videoBgMyAdapter.add(new ItemBean(1, list.get(i)));
        }

    }

    /**
     * Appends after the entries from setDefFileView without clearing, and ends with the "def"
     * entry.
     */
    private void setMyFileView(List<VideoBgBean> list) {
        for (int i = 0; i < list.size(); i++) {
            videoBgMyAdapter.add(new ItemBean(1, list.get(i)));
        }
        VideoBgBean videoBgBean = new VideoBgBean();
        videoBgBean.setUrl("def");
        videoBgMyAdapter.add(new ItemBean(1, videoBgBean));
    }

}
