/*
 * Keeps an undo/redo history of the video editor's state as snapshots held in two stacks inside a
 * process-wide singleton. setViewModel must run first: it binds the view model and empties the
 * history, and saveState reads that view model. saveState copies fields from SaveDataUtil and the
 * view model into a new snapshot and pushes it, undo and redo move snapshots between the stacks,
 * and updateCurrentState writes the chosen snapshot back into both holders before telling the
 * listener. The top of the undo stack is always the current state, so the bottom entry is a
 * baseline that undo never removes.
 */
package com.frank.ffmpeg.util;

import android.content.Context;
import android.util.Log;

import com.galsalor.lib_common.utils.GsonUtil;
import com.frank.ffmpeg.view_model.VideoEditorViewModel;
import com.cyleto.video.timeline.bean.AudioSubtitleBean;
import com.cyleto.video.timeline.bean.BorderPlayerBean;
import com.cyleto.video.timeline.bean.VideoClip;
import com.cyleto.video.timeline.bean.VideoFrameBean;
import com.cyleto.video.timeline.bean.VideoFunctionScaleBean;
import com.cyleto.video.timeline.bean.VideoSettingsBean;
import com.cyleto.video.util.SaveDataUtil;

import java.util.List;
import java.util.Stack;

public class HistoryDataManager {
    /**
     * volatile keeps the double-checked locking in getInstance from handing another thread a
     * partly built instance.
     */
    private static volatile HistoryDataManager instance;
    private HistoryDataState currentState;
    private Stack<HistoryDataState> undoStack = new Stack<>();  // 用于撤销的历史状态栈
    private Stack<HistoryDataState> redoStack = new Stack<>();  // 用于重做的历史状态栈
    private OnDataChangeListener listener;  // 状态变化监听器
    private VideoEditorViewModel viewModel;
    private Context mContext;

    // 获取 HistoryDataManager 的单例实例
    public static HistoryDataManager getInstance() {
        if (instance == null) {
            synchronized (HistoryDataManager.class) {
                if (instance == null) {
                    instance = new HistoryDataManager();
                }
            }
        }
        return instance;
    }

    // 设置VideoEditorViewModel
    public void setViewModel(VideoEditorViewModel viewModel, Context context) {
        this.viewModel = viewModel;
        this.mContext = context;
        // 重置历史记录栈
        this.undoStack.clear();
        this.redoStack.clear();
        // Dropping the old snapshots stops undo from restoring data that belonged to a previously
        // bound view model.
        this.currentState = null; // 清空当前状态
    }

    // 保存当前状态
    public void saveState() {
        Log.w("ftx", "saveState");
        // A new object is needed each time because the previous currentState is still referenced
        // from the undo stack.
        currentState = new HistoryDataState();
        currentState.bgBlur = SaveDataUtil.getInstance().bgBlur;
        currentState.bgType = SaveDataUtil.getInstance().bgType;
        currentState.bgValue = SaveDataUtil.getInstance().bgValue;
        currentState.coverImg = SaveDataUtil.getInstance().coverImg;
        currentState.subMain = SaveDataUtil.getInstance().subMain;
        currentState.isMuted = SaveDataUtil.getInstance().isMuted;
        currentState.subColor = SaveDataUtil.getInstance().subColor;
        currentState.subSize = SaveDataUtil.getInstance().subSize;
        // viewModel is dereferenced here, so setViewModel must have been called before the first
        // save.
        currentState.copyData(viewModel.videos, viewModel.audioBgs, viewModel.audioSubtitleBeans,
                viewModel.tagShow, SaveDataUtil.getInstance().videoFunctionScaleBean);
        currentState.copyData(SaveDataUtil.getInstance().borderPlayerBean);
        currentState.copyData(SaveDataUtil.getInstance().settings);

        // 将当前状态加入撤销栈
        undoStack.push(currentState);
        // A new edit discards the redo branch: after saving A and B, undoing, then saving C, the
        // undo stack is [A, C] and B can no longer be redone.
        redoStack.clear(); // 清空重做栈（新的操作会清空重做栈）

        // 通知监听器保存了新状态
        if (listener != null) {
            listener.onDataChanged("1");
        }
    }

    // 执行撤销操作
    public boolean undo() {
        // The bottom snapshot is kept as a baseline, so at least two entries are needed. With [A,
        // B], undo moves B to the redo stack and makes A current.
        if (undoStack.size() <= 1) {
            // 没有可撤销的状态
            return false;
        }

        // 将当前状态加入重做栈
        HistoryDataState lastState = undoStack.pop();
        redoStack.push(lastState);

        // 恢复到上一个状态
        currentState = undoStack.peek();

        updateCurrentState();

        return true;
    }

    // 执行重做操作
    public boolean redo() {
        if (redoStack.isEmpty()) {
            // 没有可重做的状态
            return false;
        }

        // 从重做栈恢复状态
        currentState = redoStack.pop();
        // Pushing it back keeps the top of the undo stack equal to currentState, so an undo right
        // after a redo returns to the same earlier snapshot.
        undoStack.push(currentState);

        updateCurrentState();
        return true;
    }

    /**
     * currentState must be non-null; calling this public method before any saveState throws a
     * NullPointerException.
     */
    public void updateCurrentState(){
        // 刷新数据
        SaveDataUtil.getInstance().bgBlur = currentState.bgBlur;
        SaveDataUtil.getInstance().bgType = currentState.bgType;
        SaveDataUtil.getInstance().bgValue = currentState.bgValue;
        SaveDataUtil.getInstance().coverImg = currentState.coverImg;
        SaveDataUtil.getInstance().isMuted = currentState.isMuted;
        SaveDataUtil.getInstance().subMain = currentState.subMain;
        SaveDataUtil.getInstance().subSize = currentState.subSize;
        SaveDataUtil.getInstance().subColor = currentState.subColor;
        // copyData runs before SaveDataUtil.updateCurrentState, so that call sees every restored
        // field.
        copyData();
        SaveDataUtil.getInstance().updateCurrentState();
        notifyListener();
    }

    // 获取当前状态
    public HistoryDataState getCurrentState() {
        return currentState;
    }

    // 通知监听器已恢复历史状态
    private void notifyListener() {
        if (listener != null) {
            listener.onDataChanged("0");
        }
    }

    // 判断是否可以撤销
    public boolean canUndo() {
        return undoStack.size() > 1;
    }

    // 判断是否可以重做
    public boolean canRedo() {
        return !redoStack.isEmpty();
    }

    // 通过 JSON 序列化深拷贝当前状态，写回 viewModel 和 SaveDataUtil
    public void copyData() {
        // The JSON round trip gives the view model new objects, so later edits to them cannot
        // alter the snapshot that stays on the stack and may be restored again.
        String json = GsonUtil.createGsonString(currentState.videos);

        List<VideoClip> videoClips = GsonUtil.changeGsonToList(json, VideoClip.class);
        viewModel.videos = videoClips;

        String audioBgsJson = GsonUtil.createGsonString(currentState.audioBgs);

        List<AudioSubtitleBean> bgs = GsonUtil.changeGsonToList(audioBgsJson, AudioSubtitleBean.class);
        viewModel.audioBgs = bgs;

        String subtitlesJson = GsonUtil.createGsonString(currentState.audioSubtitleBeans);

        List<AudioSubtitleBean> audioSubtitleBeans = GsonUtil.changeGsonToList(subtitlesJson, AudioSubtitleBean.class);
        viewModel.audioSubtitleBeans = audioSubtitleBeans;

        String tagShowJson = GsonUtil.createGsonString(currentState.tagShow);

        List<VideoFrameBean> videoFrameBeans = GsonUtil.changeGsonToList(tagShowJson, VideoFrameBean.class);
        viewModel.tagShow = videoFrameBeans;

        String scaleJson = GsonUtil.createGsonString(currentState.videoFunctionScaleBean);

        VideoFunctionScaleBean scaleBean = GsonUtil.changeGsonToBean(scaleJson, VideoFunctionScaleBean.class);
        SaveDataUtil.getInstance().videoFunctionScaleBean = scaleBean;

        String borderJson = GsonUtil.createGsonString(currentState.borderPlayerBean);

        BorderPlayerBean borderPlayerBean = GsonUtil.changeGsonToBean(borderJson, BorderPlayerBean.class);
        SaveDataUtil.getInstance().borderPlayerBean = borderPlayerBean;

        String settingsJson = GsonUtil.createGsonString(currentState.settings);

        VideoSettingsBean settings = GsonUtil.changeGsonToBean(settingsJson, VideoSettingsBean.class);
        SaveDataUtil.getInstance().settings = settings;
    }

    // 设置状态变化监听器
    public void setOnDataChangeListener(OnDataChangeListener listener) {
        this.listener = listener;
    }

    // 定义监听器接口
    public interface OnDataChangeListener {
        void onDataChanged(String data);  // "1" 表示保存了新状态，"0" 表示撤销或重做后恢复了状态
    }
}
