package com.galsalor.lib_shared.api;

import android.content.Context;

import com.galsalor.lib_common.adapter.view_holder.OnNewViewChangeListener;
import com.galsalor.lib_common.bean.SharedInfo;
import com.galsalor.lib_common.provider.api.ISharedService;
import com.galsalor.lib_shared.dialog.SharedActivity;
import com.galsalor.lib_shared.dialog.SharedCommonActivity;

/**
 * The share board of the share module, as the screens call it: showSharedBoard opens the board for
 * a piece of content (its id, the endpoint answering its share info, the endpoint making its
 * poster, its kind: "Live", "Vid", "Playback", "Article" ...). The board reports the channel picked
 * to the OnViewChangeListener set last, and a finished share to the new-style listener.
 */
public class ApiSharedServiceImpl implements ISharedService {

    private static ApiSharedServiceImpl instance;
    private OnViewChangeListener mOnViewChangeListener;
    private OnNewViewChangeListener newOnViewChangeListener;

    public static ApiSharedServiceImpl getInstance() {
        if (instance == null) {
            instance = new ApiSharedServiceImpl();
        }
        return instance;
    }

    /**
     * What the board tells the screen: OnClick(int) the channel picked (SharedCommonActivity.WX,
     * WX_CIRCLE, WX_SINA, WX_CANCEL), OnClick(String, String) a poster asked for.
     */
    public interface OnViewChangeListener {
        void OnClick(String type, String data);

        void OnClick(int type);
    }

    public void setmOnViewChangeListener(OnViewChangeListener listener) {
        this.mOnViewChangeListener = listener;
    }

    public OnViewChangeListener getmOnViewChangeListener() {
        return mOnViewChangeListener;
    }

    public void setNewOnViewChangeListener(Object listener) {
        this.newOnViewChangeListener = (OnNewViewChangeListener) listener;
    }

    public OnNewViewChangeListener getNewOnViewChangeListener() {
        return newOnViewChangeListener;
    }

    /** The board for content whose share info sharedUrl answers. */
    public void showSharedBoard(Context context, String id, String sharedUrl, String shareType) {
        SharedCommonActivity.startSharedDialog(context, id, sharedUrl, shareType);
    }

    /** The board for content whose share info sharedUrl answers and whose poster posterUrl makes. */
    public void showSharedBoard(Context context, String id, String sharedUrl, String posterUrl, String shareType) {
        SharedActivity.startSharedDialog(context, id, sharedUrl, posterUrl, shareType);
    }

    /** As above, for a video (fileId counts its forwards). */
    public void showSharedBoard(Context context, String id, String fileId, String sharedUrl, String posterUrl, String shareType) {
        SharedActivity.startSharedDialog(context, id, fileId, sharedUrl, posterUrl, shareType);
    }

    /** As above, with the endpoint's dataType and param passed on with the request. */
    public void showSharedBoard(Context context, String id, String sharedUrl, String posterUrl, String dataType, String param, String shareType) {
        SharedActivity.startSharedDialog(context, id, sharedUrl, posterUrl, dataType, param, shareType);
    }

    /** The board for content whose share info the caller already has; no request is sent. */
    public void showSharedBoard(Context context, String id, String channelId, String sharedUrl, String posterUrl, String shareType, SharedInfo sharedInfo) {
        SharedActivity.startSharedDialog(context, id, channelId, sharedUrl, posterUrl, shareType, sharedInfo);
    }
}
