/*
 * Background-source panel of the editor. It holds a five-column grid with a clear entry, the
 * current colour swatch, the user's saved background files and a default entry, plus a blur popup
 * and a colour popup. Picks from the grid and from both popups become OnChange calls made of a
 * string code and a payload. The grid is filled from the view model's BgFile list, which showView
 * requests and which is reloaded after a successful delete. The constructor runs initData before
 * onListener because the listeners attach to the popups and adapter created there; both steps do
 * nothing without a view model.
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
import com.galsalor.lib_video_edit.adapter.VideoBgAdapter;
import com.galsalor.lib_video_edit.databinding.ViewSourceBgBinding;
import com.frank.ffmpeg.activity.VideoEditorMvvmActivity;
import com.frank.ffmpeg.bean.VideoBgBean;
import com.frank.ffmpeg.view_model.VideoEditorViewModel;
import com.cyleto.video.util.SaveDataUtil;

import java.util.List;

public class BgSourceView extends BaseCustomView<ViewSourceBgBinding> {

    private boolean showView = false;
    private BgBlurPopupWindow bgBlurPopupWindow;
    private BgMyColorPopupWindow bgMyColorPopupWindow;
    /**
     * Public flag set to "1" by showBlurView. It starts as "0", and nothing in this class resets
     * it.
     */
    public String state = "0";

    private VideoBgAdapter videoBgMyAdapter;
    private VideoEditorViewModel viewModel;

    public BgSourceView(Context context, LinearLayout viewGroup, VideoEditorViewModel viewModel) {
        super(context,viewGroup,true);
        this.viewModel = viewModel;
        initData();
        initView();
        onListener();
    }

    /**
     * 布局ID
     */
    @Override
    protected int getLayoutRes() {
        return R.layout.view_source_bg;
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        if (viewModel != null) {
            bgBlurPopupWindow = new BgBlurPopupWindow(mContext);
            bgMyColorPopupWindow = new BgMyColorPopupWindow(mContext);

            videoBgMyAdapter = new VideoBgAdapter(mContext);
            GridLayoutManager space_gridLayoutManager = new GridLayoutManager(mContext, 5);
            dataBinding.defRv.setLayoutManager(space_gridLayoutManager);
            dataBinding.defRv.setAdapter(videoBgMyAdapter);
            // -1 means nothing is selected; deleteView returns early on it.
            videoBgMyAdapter.setSetSelector(-1);
        }
    }

    /**
     * 初始化控件
     */
    @Override
    protected void initView() {
    }

    public void updateView(){
        updateAdapter();
    }

    /**
     * 更新Adapter
     */
    private void updateAdapter() {
        if(!TextUtils.isEmpty(SaveDataUtil.getInstance().bgValue)){
            // Selects the entry whose URL equals the saved background. The loop does not stop at a
            // match, so with duplicate URLs the last one wins. An empty saved value leaves the
            // selection unchanged.
            for(int index = 0;index<videoBgMyAdapter.getItemCount();index++){
                VideoBgBean videoBgBean = (VideoBgBean) videoBgMyAdapter.getItem(index).getObject();
                if(!TextUtils.isEmpty(videoBgBean.getUrl()) && videoBgBean.getUrl().equals(SaveDataUtil.getInstance().bgValue)){
                    videoBgMyAdapter.setSetSelector(index);
                }
            }
        }
    }


    /**
     * 显示调节视图
     */
    public void fullView(View view){
        // Reopens the container only while the panel is in the shown state, which showView sets
        // and dismissView clears.
        if(showView){
            viewGroup.setVisibility(View.VISIBLE);

        }
    }

    public void showView(){
        showView = true;
        dataBinding.defRv.setVisibility(View.VISIBLE);
        viewGroup.setVisibility(View.VISIBLE);
        // Requests the user's background files; the result arrives through the "BgFile_0" observer
        // registered in onListener, which rebuilds the grid.
        viewModel.getMyFileData("BgFile","0");
    }

    /**
     * 隐藏调节视图
     */
    public void dismissView(View view){
        // The passed view is made visible while this panel's container is hidden.
        view.setVisibility(View.VISIBLE);
        showView = false;
        viewGroup.setVisibility(View.GONE);

    }

    public void showBlurView(){
        state = "1";
        bgBlurPopupWindow.show(viewGroup);
    }

    /**
     * 删除视图
     */
    public void deleteView(){
        if(videoBgMyAdapter.getSetSelector() < 0){
            return;
        }
        VideoBgBean videoBgBean = (VideoBgBean) videoBgMyAdapter.getItem(videoBgMyAdapter.getSetSelector()).getObject();
        // The default entry is never deleted.
        if(!videoBgBean.getUrl().equals("def")){
            //删除我的背景文件
            viewModel.selectVideo = 2;
            viewModel.getDeleteFileData(videoBgBean.getUrl());
        }

    }

    /**
     * 点击事件
     */
    @Override
    protected void onListener() {
        if (viewModel != null) {
            bgBlurPopupWindow.setOnChangeListener(new BgBlurPopupWindow.OnViewChangeListener() {
                @Override
                public void OnClick(Object object, int press) {
                    // The blur popup's payload is cast straight to Integer. Code 0 is forwarded as
                    // "4" and code 1 as "5".
                    Integer media = (Integer) object;
                    Log.w("ftx","press = "+media.intValue());
                    if(press==0){
                        if(mOnChangeListener!=null){
                            mOnChangeListener.OnChange("4",media);
                        }
                    }else if(press==1){
                        if(mOnChangeListener !=null){
                            mOnChangeListener.OnChange("5",media);
                        }
                    }
                }
            });
            bgMyColorPopupWindow.setOnChangeListener(new BgMyColorPopupWindow.OnViewChangeListener() {
                @Override
                public void OnClick(Object object, int press) {
                    // Only colour results are handled; blur events (code 0) from this popup are
                    // ignored.
                    if(press==1){
                        VideoBgBean videoBgBean = (VideoBgBean) object;
                        // Position 1 is the colour swatch slot built by setMyFileView, so the
                        // picked colour replaces it in place and is also applied as "1".
                        videoBgMyAdapter.getItem(1).setObject(videoBgBean);
                        videoBgMyAdapter.notifyItemChanged(1);
                        if(mOnChangeListener !=null){
                            mOnChangeListener.OnChange("1",videoBgBean);
                        }
                    }
                }
            });

            videoBgMyAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                    VideoBgBean videoBgBean = (VideoBgBean) videoBgMyAdapter.getItem(position).getObject();
                    // Dispatch by URL, with "clear" checked first: "clear" only selects. Any URL
                    // containing "#" selects and opens the colour popup. "def" sends "0" without
                    // changing the selection. Anything else is a saved file, which is selected and
                    // sent as "1" followed by "3".
                    if(videoBgBean.getUrl().equals("clear")){
                        videoBgMyAdapter.setSetSelector(position);
                    }else  if(videoBgBean.getUrl().contains("#")){
                        videoBgMyAdapter.setSetSelector(position);
                        bgMyColorPopupWindow.show(viewGroup);
                    }else  if(videoBgBean.getUrl().equals("def")){
                        if(mOnChangeListener != null){
                            mOnChangeListener.OnChange("0","");
                        }
                    }else {
                        videoBgMyAdapter.setSetSelector(position);
                        if(mOnChangeListener != null){
                            mOnChangeListener.OnChange("1",videoBgBean);
                        }
                        if(mOnChangeListener != null){
                            mOnChangeListener.OnChange("3","");
                        }
                    }
                }
            });

            // mContext is cast to VideoEditorMvvmActivity to serve as lifecycle owner, so this
            // view must be built with that activity as its context. Only the "BgFile_0" entry of
            // the map is used.
            viewModel.getResultVideoBgBeans().observe((VideoEditorMvvmActivity) mContext, stringListMap -> {
                Log.w("ftx","bg source view ");
                if (stringListMap != null && stringListMap.containsKey("BgFile_0")) {
                    setMyFileView(stringListMap.get("BgFile_0"));
                }
            });

            viewModel.getResultVideoBgBean().observe((VideoEditorMvvmActivity) mContext, stringStringMap -> {
                // Results arriving here are ignored unless selectVideo is 2, which deleteView
                // sets.
                if (stringStringMap != null && viewModel.selectVideo==2) {
                    if(stringStringMap.containsKey("success")){
                        viewModel.getMyFileData("BgFile","0");
                    }

                }
            });
        }
    }


    /**
     * 设置我的数据和默认数据
     * @param list
     */
    private void setMyFileView(List<VideoBgBean> list ){
        // Builds the layout that the other methods index into: 0 is "clear", 1 the colour swatch,
        // 2 to n+1 the n files, and n+2 "def". With three files where the second matches the saved
        // value, the selector becomes 1+2 = 3 and "def" lands at 5.
        videoBgMyAdapter.clear();
        VideoBgBean videoBgBean = new VideoBgBean();
        videoBgBean.setUrl("clear");
        videoBgMyAdapter.add(new ItemBean(4, videoBgBean));
        VideoBgBean bgBean = new VideoBgBean();
        // The swatch shows the saved background only when it is a colour string containing "#";
        // otherwise it falls back to black.
        if(!TextUtils.isEmpty(SaveDataUtil.getInstance().bgValue) && SaveDataUtil.getInstance().bgValue.contains("#")){
            bgBean.setUrl(SaveDataUtil.getInstance().bgValue);
        }else {
            bgBean.setUrl("#000000");
        }
        videoBgMyAdapter.add(new ItemBean(4, bgBean));
        for(int index =0; index<list.size();index++){
            if(!TextUtils.isEmpty(SaveDataUtil.getInstance().bgValue) && SaveDataUtil.getInstance().bgValue.equals(list.get(index).getUrl())){
                // index+2 offsets past the clear and swatch entries so the selector points at the
                // file's grid position.
                videoBgMyAdapter.setSetSelector(index+2);
            }
            videoBgMyAdapter.add(new ItemBean(4, list.get(index)));
        }
        VideoBgBean def = new VideoBgBean();
        def.setUrl("def");
        videoBgMyAdapter.add(new ItemBean(4, def));
    }


}
