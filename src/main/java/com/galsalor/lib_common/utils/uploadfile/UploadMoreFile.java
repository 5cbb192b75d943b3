/*
 * Uploads one local file to a server, either whole or in chunks, and reports progress to an
 * optional listener. start() hashes the file on a worker thread, then a main-looper Handler runs a
 * "before" check: if the server already has that hash it completes at once, otherwise the file is
 * sent whole or split and sent chunk by chunk, skipping indexes the server lists as present. An
 * "afterUpload" call then either asks for one chunk to be resent or finishes, possibly polling a
 * transcode status on a delay until it succeeds or fails. Every step reads and writes one shared
 * UploadFileInfoBean and checks one isCancel flag. loadFile must be called before start or
 * reStart.
 */
package com.galsalor.lib_common.utils.uploadfile;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.bean.file.BeforeBean;
import com.galsalor.lib_common.bean.h5.BatchCreateBean;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.GsonUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the state of a single upload in fileInfoBean; each network reply picks the next step, so
 * the steps run as a chain of callbacks rather than a loop.
 */
public class UploadMoreFile {

    /**
     * Passed to every request made through baseHttpRequest.
     */
    private Context mContext;
    private BaseHttpRequest baseHttpRequest;//网络请求类
    private UploadFileInfoBean fileInfoBean;//上传文件信息
    private FileCutMoreUtils fileCutMoreUtils;//文件分割类
    /**
     * Used both for the whole-file hash in start and, passed into getSplitFile, for the chunks.
     */
    private MD5MoreUtil md5MoreUtil;//MD5计算类
    /**
     * May be null; every call site checks for null before notifying it.
     */
    private OnUpLoadListener onUpLoadListener;//上传进度监听类

    public UploadMoreFile(Context context) {
        this.mContext = context;
        baseHttpRequest = new BaseHttpRequest();
        fileCutMoreUtils = new FileCutMoreUtils();
        fileInfoBean = new UploadFileInfoBean();
        md5MoreUtil = new MD5MoreUtil();
    }

    /**
     * 设置待上传文件
     * @param filePath
     * @param customerUuid
     */
    public void loadFile(String filePath, String customerUuid) {
        //文件路径，用户uuid保存
        fileInfoBean.setFilePath(filePath);
        fileInfoBean.setCustomerUuid(customerUuid);
        // The name is the last path segment, e.g. "/sdcard/a/clip.mp4" gives "clip.mp4"; it is
        // sent as "name" in the before check and reused in each BatchCreateBean.
        fileInfoBean.setFileName(new File(filePath).getName());
    }

    /**
     * 重新上传使用
     * @param md5
     */
    public void reStart(String md5) {
        // Skips hashing by taking an md5 the caller already has, such as the one delivered through
        // updateInfo, and calls the before check directly on the caller's thread so the server
        // reports afresh which chunks exist.
        fileInfoBean.setFileMd5(md5);
        //检测文件是否已经存在
        checkVideoFile(fileInfoBean.getFilePath(), fileInfoBean.getFileName());
    }

    /**
     * 初始化
     */
    public void start() {
        // Called on the caller's thread before hashing starts.
        if (null != onUpLoadListener) {
            onUpLoadListener.start();
        }
        // Hashing reads the whole file, so it runs off the main thread; the result is handed back
        // through mHandler so the check and later steps run on the main looper.
        new Thread() {
            @Override
            public void run() {
                //计算文件md5
                fileInfoBean.setFileMd5(md5MoreUtil.getFileMD5(fileInfoBean.getFilePath()));
                if (null != onUpLoadListener) {
                    // Runs on the worker thread, not the main thread; the bean now holds the md5.
                    onUpLoadListener.updateInfo(fileInfoBean);
                }
                // Message 291 tells the handler to start the before check.
                mHandler.sendEmptyMessage(291);
            }
        }.start();

    }

    /**
     * Bound to the main looper and keyed by msg.what: 291 follows hashing, 292 follows splitting,
     * 293 repeats the transcode poll with the next sleep value carried in obj.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            if (msg.what == 291) {
                //检测文件是否已经存在
                checkVideoFile(fileInfoBean.getFilePath(), fileInfoBean.getFileName());
            }else if (msg.what == 292) {
                //队列
                Log.e("ftx", fileInfoBean.getLittleFileCount() + "=========" );
                // If the server already lists as many chunks as the count, e.g. count 4 and exists
                // [0,1,2,3], nothing is sent and afterUpLoad runs; otherwise uploading starts at
                // index 0 and uploadFile skips listed indexes.
                if (fileInfoBean.getHaveUploadFileNum().size() > 0
                        && fileInfoBean.getLittleFileCount() == fileInfoBean.getHaveUploadFileNum().size()) {
                    afterUpLoad();
                } else {
                    //队列
                    uploadFile(0, false);
                }
            } else if (msg.what == 293) {
                // obj holds the Integer from getSleep, unboxed here.
                int sleep = (int) msg.obj;
                transcodeQuery(fileInfoBean.getFileMd5(), sleep);
            }
        }
    };

    /*
        检测文件是否已经存在
     */
    private boolean isCancel = false;
    /**
     * Sends the md5, name and size; path is only used to compute the size. A 200 reply with
     * parsable data leads to instant completion, chunked upload or whole-file upload; any other
     * reply ends in onUploadFailed and clearData.
     */
    private void checkVideoFile(String path, String fileName) {
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("md5", fileInfoBean.getFileMd5());
        requestMap.put("name", fileName);
        requestMap.put("size", FileSizeUtil.getFileSize(path) + "");
        baseHttpRequest.requestPostWithAccessTokenUnencryptedFile(mContext, "https://upload-service.example//fileUpload/V1/splitFileUpload/before", requestMap, null, new BaseHttpRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String code) {
                if (code.equals("200")) {
                    // The cancel check sits only in the 200 branch, so failure replies still
                    // notify the listener after a cancel.
                    if (isCancel) {
                        //停止上传
                        return;
                    }
                    BeforeBean beforeBean = GsonUtil.changeGsonToBean(data, BeforeBean.class);
                    if (beforeBean != null) {
                        // The server already holds a file with this md5, so no bytes are sent and
                        // the file goes straight to batchCreate.
                        if (beforeBean.isHave()) {
                            if (null != onUpLoadListener) {
                                //秒传成功直接跳过
                                onUpLoadListener.onComplete(fileInfoBean.getFileMd5(), beforeBean);
                            }
                            BatchCreateBean batchCreateBean = new BatchCreateBean(fileInfoBean.getFileName(), beforeBean.getRemotePaths(), beforeBean.getFirstImage());
                            batchCreate(batchCreateBean);
                        } else {
                            // The server decides both the chunk count and the chunk size the
                            // client splits with.
                            fileInfoBean.setLittleFileCount(beforeBean.getCount());
                            // Only a non-empty list replaces the skip set; otherwise the bean
                            // keeps whatever it held before.
                            if (beforeBean.getExists() != null && beforeBean.getExists().size() > 0) {
                                //设置跳过的上传文件编号
                                fileInfoBean.setHaveUploadFileNum(beforeBean.getExists());
                                Log.e("ftx", "Exists===" + beforeBean.getExists());
                            }
                            fileInfoBean.setCutSize(beforeBean.getSpliceSize());
                            // A count of 1 or less sends the file whole through setFile, with no
                            // split.
                            if (beforeBean.getCount() > 1) {
                                //分割文件并且计算md5以及生成md5和地址的map集合
                                cutFile();
                            } else {
                                //直接上传文件
                                setFile();
                            }
                        }
                    } else {
                        // Reached when the data string does not parse into a BeforeBean.
                        if (null != onUpLoadListener) {
                            onUpLoadListener.onUploadFailed(fileInfoBean.getFileMd5(), message);
                        }
                        clearData(message);
                    }
                } else {
                    if (null != onUpLoadListener) {
                        onUpLoadListener.onUploadFailed(fileInfoBean.getFileMd5(), message);
                    }
                    clearData(message);
                }

            }

            @Override
            public void requestFail(String message, String code) {
                if (null != onUpLoadListener) {
                    onUpLoadListener.onUploadFailed(fileInfoBean.getFileMd5(), message);
                }
                clearData(message);
            }
        });
    }

    /**
     * Registers the uploaded file by posting a one-element list as JSON under "data" with the
     * customer uuid; the "module" and "real-path" headers route the call through the proxy
     * endpoint. Its outcome is not passed to the listener.
     */
    public void batchCreate(BatchCreateBean bean) {
        List<BatchCreateBean> list = new ArrayList<>();
        list.add(bean);
        Map<String, String> map = new HashMap<>();
        map.put("customerUuid", fileInfoBean.getCustomerUuid());
        map.put("data", GsonUtil.createGsonString(list));

        Map<String, String> header = new HashMap<>();
        header.put("module", "article-center");
        header.put("real-path", "/work/ownLibrary/batchCreate");

        baseHttpRequest.requestStringPost1("https://upload-service.example/api/api-proxy/call/app", map, header,
                new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String message, String code) {
                // Reads the code from the ResponseData body, not from the code argument.
                if (data.getCode().equals("200")) {
                    //上传成功
                } else {
                    //上传失败
                }
            }

            @Override
            public void requestFail(String message, String code) {
                //上传失败
            }
        });
    }

    /*
            分割文件，并设置map数据
         */
    private void cutFile() {
        // Splitting reads the whole file, so it runs off the main thread; exceptions are only
        // logged and 292 is sent either way, so uploadFile works with whatever chunk list the bean
        // then holds.
        new Thread() {
            @Override
            public void run() {
                try {
                    Log.e("ftx", fileCutMoreUtils.getSplitFile(fileInfoBean, md5MoreUtil) + "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mHandler.sendEmptyMessage(292);
            }
        }.start();
    }


    /**
     * Sends chunk num and, on success, the next one, so chunks go strictly one at a time. With
     * isNeedAfterUpLoad true a single chunk is sent and control returns to afterUpLoad.
     */
    private void uploadFile(int num, boolean isNeedAfterUpLoad) {
        boolean alreadyUploaded = false;
        // Linear scan of the skip set for num.
        if (null != fileInfoBean.getHaveUploadFileNum() && fileInfoBean.getHaveUploadFileNum().size() > 0) {
            for (Integer integer : fileInfoBean.getHaveUploadFileNum()) {
                if (num == integer) {
                    alreadyUploaded = true;
                }
            }
        }
        // Listed chunks are skipped without a request or progress callback, e.g. count 3 and
        // exists [0,1]: 0 and 1 are skipped and 2 is sent; if the skipped chunk is the last one,
        // afterUpLoad runs.
        if (alreadyUploaded && null != fileInfoBean.getHaveUploadFileNum() && fileInfoBean.getHaveUploadFileNum().size() > 0) {
            //已上传的分片跳过，最后一片已上传则直接结束
            if (num + 1 >= fileInfoBean.getLittleFileCount()) {
                afterUpLoad();
            } else {
                uploadFile(num + 1, isNeedAfterUpLoad);
            }
            return;
        }
        //上传单个
        Map<String, String> requestMap = new HashMap<>();
        // The whole-file md5 ties the chunk to its upload, index places it, and splitMd5 lets the
        // chunk's content be checked.
        requestMap.put("md5", fileInfoBean.getFileMd5());
        requestMap.put("index", String.valueOf(num));
        //分割文件的md5
        requestMap.put("splitMd5", fileInfoBean.getLittleFileList().get(num).getFileMd5());
        Log.e("ftx", "size===" + fileInfoBean.getLittleFileList().get(num).getFile().length() + "===file num===" + num);
        Log.e("ftx", "littleFileList.size===" + fileInfoBean.getLittleFileList().size());
        Log.e("ftx", "splitMd5===" + fileInfoBean.getLittleFileList().get(num).getFileMd5());
        // The chunk file is sent as the request file, unlike the before and after calls, which
        // pass null.
        baseHttpRequest.requestPostWithAccessTokenUnencryptedFile(mContext, "https://upload-service.example//fileUpload/V1/splitFileUpload/upload", requestMap, fileInfoBean.getLittleFileList().get(num).getFile(), new BaseHttpRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String code) {
                if (isCancel) {
                    return;
                }
                // Progress reports chunks done out of the count, e.g. after chunk 0 of 4 it
                // reports 1 of 4; the last chunk reports nothing and goes to afterUpLoad.
                if (!isNeedAfterUpLoad) {
                    //上传成功
                    if (num < fileInfoBean.getLittleFileCount() - 1) {
                        if (null != onUpLoadListener) {
                            onUpLoadListener.onUpload(fileInfoBean.getFileMd5(), num + 1, fileInfoBean.getLittleFileCount());
                        }
                        uploadFile(num + 1, false);
                    } else {
                        // 所有分割文件均上传结束
                        afterUpLoad();
                    }
                } else {
                    afterUpLoad();
                }

            }

            @Override
            public void requestFail(String message, String code) {
                // The chain stops here; no next chunk is requested and clearData is not called.
                if (null != onUpLoadListener) {
                    onUpLoadListener.onUploadFailed(fileInfoBean.getFileMd5(), message);
                }

            }
        });
    }

    /**
     * Tells the server the chunks are sent and acts on its reply: resend one chunk, complete, or
     * poll transcoding.
     */
    private void afterUpLoad() {
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("md5", fileInfoBean.getFileMd5());
        baseHttpRequest.requestPostWithAccessTokenUnencryptedFile(mContext, "https://upload-service.example//fileUpload/V1/splitFileUpload/afterUpload", requestMap, null, new BaseHttpRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String code) {
                if (code.equals("200")) {
                    if (isCancel) {
                        //停止上传
                        return;
                    }
                    BeforeBean beforeBean = GsonUtil.changeGsonToBean(data, BeforeBean.class);
                    if (beforeBean != null) {
                        // The server wants chunk getIndex resent; the skip set is replaced and
                        // that chunk is sent in resend mode, which calls afterUpLoad again, so
                        // this repeats until isNeed is false.
                        if (beforeBean.isNeed()) {
                            //查询实际已经存在的,然后重传
                            fileInfoBean.setHaveUploadFileNum(beforeBean.getExists());
                            //重传
                            uploadFile(beforeBean.getIndex(), true);
                        } else {
                            // A transcode value of 0 completes now; any other value starts polling
                            // with the server's sleep in seconds.
                            if (beforeBean.getTranscode() == 0) {
                                if (null != onUpLoadListener) {
                                    onUpLoadListener.onComplete(fileInfoBean.getFileMd5(), beforeBean);
                                }
                                BatchCreateBean batchCreateBean = new BatchCreateBean(fileInfoBean.getFileName(), beforeBean.getRemotePaths(), beforeBean.getFirstImage());
                                batchCreate(batchCreateBean);
                                clearData(message);
                            } else {
                                //转码查询
                                transcodeQuery(fileInfoBean.getFileMd5(), beforeBean.getSleep());
                            }
                        }
                    } else {
                        if (null != onUpLoadListener) {
                            onUpLoadListener.onUploadFailed(fileInfoBean.getFileMd5(), message);
                        }
                        clearData(message);
                    }
                } else {
                    if (null != onUpLoadListener) {
                        onUpLoadListener.onUploadFailed(fileInfoBean.getFileMd5(), message);
                    }
                    clearData(message);
                }
            }

            @Override
            public void requestFail(String message, String code) {
                // Logs the failure with its code before notifying the listener.
                Log.e("SYLL", "afterUpLoad===" + message + "===code===" + code);
                if (null != onUpLoadListener) {
                    onUpLoadListener.onUploadFailed(fileInfoBean.getFileMd5(), message);
                }
                clearData(message);
            }
        });
    }

    /**
     * Polls transcoding by the file md5: SUCCEEDED completes, WAITING or TRANSCODING schedules
     * another poll, and any other status fails.
     */
    private void transcodeQuery(String fileHash, int sleep) {
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("fileHash", fileHash);
        baseHttpRequest.requestPostWithAccessTokenUnencryptedFile(mContext, "https://upload-service.example//fileUpload/V1/transcode/query", requestMap, null, new BaseHttpRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String code) {
                if (code.equals("200")) {
                    if (isCancel) {
                        //停止上传
                        return;
                    }
                    BeforeBean beforeBean = GsonUtil.changeGsonToBean(data, BeforeBean.class);
                    if (beforeBean.getStatus().equals("SUCCEEDED")) {
                        if (null != onUpLoadListener) {
                            onUpLoadListener.onComplete(fileInfoBean.getFileMd5(), beforeBean);
                        }
                        BatchCreateBean batchCreateBean = new BatchCreateBean(fileInfoBean.getFileName(), beforeBean.getRemotePaths(), beforeBean.getFirstImage());
                        batchCreate(batchCreateBean);
                        clearData(message);
                    } else if (beforeBean.getStatus().equals("WAITING") || beforeBean.getStatus().equals("TRANSCODING")) {
                        //循环查询
                        Message msg = Message.obtain();
                        msg.what = 293;
                        msg.obj = beforeBean.getSleep();
                        // The delay comes from the sleep passed into this call, while the message
                        // carries the newly returned sleep for the next round, e.g. sleep 5 waits
                        // 5000 ms.
                        mHandler.sendMessageDelayed(msg, sleep * 1000);
                    } else {
                        if (null != onUpLoadListener) {
                            onUpLoadListener.onUploadFailed(fileInfoBean.getFileMd5(), message);
                        }
                        clearData(message);
                    }
                } else {
                    if (null != onUpLoadListener) {
                        onUpLoadListener.onUploadFailed(fileInfoBean.getFileMd5(), message);
                    }
                    clearData(message);
                }
            }

            @Override
            public void requestFail(String message, String code) {
                if (null != onUpLoadListener) {
                    onUpLoadListener.onUploadFailed(fileInfoBean.getFileMd5(), message);
                }
                clearData(message);
            }
        });
    }

    /*
        普通文件上传
     */
    private void setFile() {
        // The whole file goes to a different endpoint as a single multipart part keyed by its
        // path.
        Map<String, File> fileHashMap = new HashMap<>();
        fileHashMap.put(fileInfoBean.getFilePath(), new File(fileInfoBean.getFilePath()));
        baseHttpRequest.requestPostFileToken1(mContext, fileHashMap, "https://upload-service.example/fileUpload/upload", new BaseHttpRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String code) {
                if (code.equals("200")) {
                    if (isCancel) {
                        //停止上传
                        return;
                    }
                    BeforeBean beforeBean = GsonUtil.changeGsonToBean(data, BeforeBean.class);
                    if (beforeBean != null) {
                        if (null != onUpLoadListener) {
                            onUpLoadListener.onComplete(fileInfoBean.getFileMd5(), beforeBean);
                        }
                        BatchCreateBean batchCreateBean = new BatchCreateBean(fileInfoBean.getFileName(), beforeBean.getRemotePaths(), beforeBean.getFirstImage());
                        batchCreate(batchCreateBean);
                        clearData(message);
                    } else {
                        if (null != onUpLoadListener) {
                            onUpLoadListener.onUploadFailed(fileInfoBean.getFileMd5(), message);
                        }
                        clearData(message);
                    }
                } else {
                    if (null != onUpLoadListener) {
                        onUpLoadListener.onUploadFailed(fileInfoBean.getFileMd5(), message);
                    }
                    clearData(message);
                }
            }

            @Override
            public void requestFail(String message, String code) {
                if (null != onUpLoadListener) {
                    onUpLoadListener.onUploadFailed(fileInfoBean.getFileMd5(), message);
                }
                clearData(message);
            }
        });
    }

    /*
        清除数据
     */
    public void clearData(String error) {
        // Deletes the chunk files and drops pending handler messages, which stops any scheduled
        // transcode poll; the error argument is not used.
        fileCutMoreUtils.deleteLittleList();
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 停止上传
     */
    public void cancelData() {
        // isCancel is only ever set to true, so every later 200 reply on this instance stops at
        // its cancel check; requests already sent are not stopped and chunk files are not deleted
        // here.
        isCancel = true;
        mHandler.removeCallbacksAndMessages(null);
    }

    public OnUpLoadListener getOnUpLoadListener() {
        return onUpLoadListener;
    }

    public void setOnUpLoadListener(OnUpLoadListener onUpLoadListener) {
        this.onUpLoadListener = onUpLoadListener;
    }

    /**
     * Every call site passes the file md5 as taskId. updateInfo fires on the hashing thread once
     * the md5 is known; onComplete fires on instant upload, whole-file upload, or after the final
     * afterUpload or transcode reply.
     */
    public interface OnUpLoadListener {
        void updateInfo(UploadFileInfoBean bean);

        void onUploadFailed(String taskId, String error);

        void onUpload(String taskId, int num, int count);

        void onComplete(String taskId, BeforeBean beforeBean);

        void start();
    }

}
