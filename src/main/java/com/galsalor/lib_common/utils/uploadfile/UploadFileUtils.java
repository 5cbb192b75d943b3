/*
 * Uploads one local file to the server, split into chunks when the server reports more than one,
 * and then waits for any server-side transcoding. A Builder collects the path, name, splitter and
 * listener, and launch() runs start(). start() hashes the file off the main thread and hands
 * control back through mHandler. After that, each stage is started from the previous request's
 * callback: checkvideofile, then cutfile or the whole-file setFile, then uploadFile once per
 * chunk, then afterUpLoad, and finally transcodeQuery polling. The stages share filemd5,
 * littlefilecount, haveuploadfilenum, littlefilelist and the static TextProgressDialogHelper
 * dialog, which start() shows and every terminal path dismisses; all failure paths also call
 * clearData.
 */
package com.galsalor.lib_common.utils.uploadfile;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.bean.file.BeforeBean;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.TextProgressDialogHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UploadFileUtils {

    /**
     * Chunk count from the server's reply to checkvideofile; it stays 0 until that reply arrives.
     */
    private int littlefilecount;
    private String filemd5;
    private FileCutUtils fileCutUtils;
    private Context mContext;
    /**
     * Stays null until cutfile's worker thread fills it; uploadFile reads it by chunk index.
     */
    private List<FileMd5Bean> littlefilelist;
    /**
     * Chunk indexes the server already holds; uploadFile skips them, and a full list sends control
     * straight to afterUpLoad.
     */
    private List<Integer> haveuploadfilenum;
    private String getfilepath;
    private String getfilename;
    private OnUpLoadListener onUpLoadListener;
    private BaseHttpRequest baseHttpRequest;

    /**
     * Bound to the main looper, so the results of worker threads continue on the main thread: 291
     * arrives after hashing, 292 after splitting, and 293 is the delayed transcoding poll.
     */
    private Handler mHandler=new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what==291){
                checkvideofile(getfilepath,getfilename);
            }else if (msg.what==292){
                Log.e("SYLL",littlefilecount+"=========");
                TextProgressDialogHelper.setMax(littlefilecount);
                if (onUpLoadListener!=null){
                    onUpLoadListener.onTotal(littlefilecount);
                }
                // If the server already holds every chunk (count 3, exists [0,1,2]), nothing is
                // sent and afterUpLoad runs at once. An empty exists list always leads to
                // uploadFile(0,false).
                if (haveuploadfilenum!=null&&haveuploadfilenum.size()>0&&littlefilecount==haveuploadfilenum.size()){
                    afterUpLoad();
                }else {
                    uploadFile(0,false);
                }

            }else if (msg.what==293){
                // obj carries the sleep value that transcodeQuery stored; the cast needs it to be
                // an Integer.
                int needsleep= (int) msg.obj;
                transcodeQuery(filemd5,needsleep);
            }
        }
    };


    /**
     * 当点击上传文件时
     */
    public static UploadFileUtils.Builder with(Context context) {
        // Each call returns a fresh Builder, and each launch creates a new instance, so two
        // uploads do not share fields.
        return new UploadFileUtils.Builder(context);
    }

    /**
     * Only Builder.build reaches this constructor. The Builder sets neither filemd5 nor
     * littlefilecount, so they begin as null and 0 until start() and checkvideofile fill them.
     */
    private UploadFileUtils(UploadFileUtils.Builder builder) {
        this.getfilepath=builder.getfilepath;
        this.getfilename=builder.getfilename;
        this.mContext=builder.mcontext;
        this.filemd5=builder.filemd5;
        this.haveuploadfilenum=builder.haveuploadfilenum;
        this.fileCutUtils=builder.fileCutUtils;
        this.littlefilecount=builder.littlefilecount;
        this.onUpLoadListener=builder.onUpLoadListener;
        this.baseHttpRequest=builder.baseHttpRequest;
    }

    /**
     * 启动
     */
    private void start() {
        // Resets the dialog before the chunk count is known. A first argument of 1 is used while
        // chunks are sent, 2 from afterUpLoad on, and 3 while transcoding is polled.
        TextProgressDialogHelper.showProgressbar(mContext);
        TextProgressDialogHelper.setMax(0);
        TextProgressDialogHelper.setProgressbar(1,0);
       if (onUpLoadListener!=null){onUpLoadListener.start();}
        // Reading the whole file for its MD5 runs on a worker thread. Message 291 lets
        // checkvideofile use filemd5 only after it has been set.
        new Thread(){
            @Override
            public void run() {
                filemd5=MD5Util.getFileMD5(getfilepath);
                mHandler.sendEmptyMessage(291);
            }
        }.start();

    }


    //向服务器添加文件md5
    private void checkvideofile(String mfilepath,String fileName){
        // Sends the MD5, the name and the byte size, all as strings. The reply decides between
        // three outcomes: the file is already present, the file goes as one piece, or it goes as
        // chunks.
        Map<String,String> stringMap=new HashMap<>();
        stringMap.put("md5",filemd5);
        stringMap.put("name",fileName);
        stringMap.put("size",""+FileSizeUtil.getFileSize(mfilepath));
        baseHttpRequest.requestPostWithAccessTokenUnencryptedFile(mContext, "https://upload.example//fileUpload/V1/splitFileUpload/before", stringMap, null,
                new BaseHttpRequest.CallBackString() {
                    @Override
                    public void requestSuccess(String response, String msg, String code) {
                        if (code.equals("200")){
                            BeforeBean beforeBean= GsonUtil.changeGsonToBean(response,BeforeBean.class);
                            if (beforeBean!=null){
                                // The server already holds the whole file, so the listener gets
                                // onComplete and nothing is sent. clearData is not called on this
                                // path.
                                if (beforeBean.isHave()){
                                    if (onUpLoadListener!=null){onUpLoadListener.onComplete(beforeBean);}
                                    TextProgressDialogHelper.dismissDialog();
                                }else {
                                    // haveuploadfilenum is replaced before exists is copied, so
                                    // indexes from earlier state cannot leak in; a null or empty
                                    // exists leaves it empty.
                                    littlefilecount=beforeBean.getCount();
                                    haveuploadfilenum=new ArrayList<>();
                                    if (beforeBean.getExists()!=null&&beforeBean.getExists().size()>0){
                                        haveuploadfilenum=beforeBean.getExists();
                                    }
                                    // A count of 1 or less, including 0, posts the whole file
                                    // through setFile. A count of 5, for example, splits the file
                                    // with the server's spliceSize.
                                    if (littlefilecount>1){
                                        cutfile(mfilepath,beforeBean.getSpliceSize());
                                    }else {
                                        TextProgressDialogHelper.setMax(1);
                                        TextProgressDialogHelper.setProgressbar(1,0);
                                        setFile();
                                    }
                                }
                            }else {
                                if (onUpLoadListener!=null){onUpLoadListener.onUploadFailed(msg);}
                                clearData(msg);
                                TextProgressDialogHelper.dismissDialog();
                            }
                        }else {
                            if (onUpLoadListener!=null){onUpLoadListener.onUploadFailed(msg);}
                            clearData(msg);
                            TextProgressDialogHelper.dismissDialog();
                        }
                    }

                    @Override
                    public void requestFail(String errorMsg, String errorCode) {
                        if (onUpLoadListener!=null){onUpLoadListener.onUploadFailed(errorMsg);}
                        clearData(errorMsg);
                        TextProgressDialogHelper.dismissDialog();
                    }
                });
    }

    //拆分文件成小文件
    private void cutfile(String filePath,long cutSize){
        // The file is split on a worker thread. Message 292 is posted even when splitting throws,
        // so the handler then works with whatever littlefilelist holds.
        new Thread(){
            @Override
            public void run() {
                try {
                    File file = new File(filePath);
                    fileCutUtils.getSplitFile(file, cutSize);
                    littlefilelist=fileCutUtils.getLittlefilelist();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mHandler.sendEmptyMessage(292);
            }
        }.start();
    }


    //循环上传小文件
    private void uploadFile(int filenum,boolean ischangedata){
        // Indexes listed in haveuploadfilenum are skipped by recursing to the next index, or to
        // afterUpLoad when the skipped one is the last. In normal mode each response moves on to
        // filenum+1 until index littlefilecount-1, then afterUpLoad runs. For example, count 4
        // with exists [0,2] sends 1 and then 3. With ischangedata true, only the chunk the server
        // asked for is resent, and then afterUpLoad runs again; a failed resend ends the upload
        // as failed.
        boolean haveuploadfile=false;
        // The flag is set if filenum appears anywhere in the list, so duplicate indexes change
        // nothing.
        if (haveuploadfilenum!=null&&haveuploadfilenum.size()>0){
            for (Integer integer : haveuploadfilenum) {
                if (filenum==integer){
                    haveuploadfile=true;
                }
            }
        }
        // Recursion depth grows by one for each run of consecutive indexes that the server already
        // holds.
        if (haveuploadfile&&haveuploadfilenum!=null&&haveuploadfilenum.size()>0){
            if (filenum<littlefilecount-1){
                uploadFile(filenum+1,ischangedata);
            }else {
                afterUpLoad();
            }
        }
        else {
            Map<String, String> stringMap=new HashMap<>();
            stringMap.put("md5",filemd5);
            stringMap.put("index",String.valueOf(filenum));
            // Needs littlefilelist to hold an entry at filenum, so the splitter must produce
            // chunks in file order with at least littlefilecount entries.
            stringMap.put("splitMd5",littlefilelist.get(filenum).getFileMd5());
            baseHttpRequest.requestPostWithAccessTokenUnencryptedFile(mContext, "https://upload.example//fileUpload/V1/splitFileUpload/upload", stringMap, littlefilelist.get(filenum).getFile(),
                    new BaseHttpRequest.CallBackString() {
                        @Override
                        public void requestSuccess(String response, String msg, String code) {
                            // In normal mode the progress bar shows filenum+1 chunks done. For the
                            // last chunk (count 4, filenum 3) it shows 3, and then afterUpLoad
                            // runs.
                            if (!ischangedata){
                                if (filenum<littlefilecount-1){
                                    TextProgressDialogHelper.setProgressbar(1,filenum+1);
                                    if (onUpLoadListener!=null){
                                        onUpLoadListener.onUpload(filenum+1,littlefilecount);
                                    }
                                    uploadFile(filenum+1,false);
                                }else{
                                    TextProgressDialogHelper.setProgressbar(1,filenum);
                                    afterUpLoad();
                                }
                            } else {
                                TextProgressDialogHelper.setProgressbar(1,filenum);
                                afterUpLoad();
                            }
                        }

                        @Override
                        public void requestFail(String errorMsg, String errorCode) {
                            // In normal mode a failed chunk does not stop the run; it advances
                            // exactly like a success. A missing chunk can come back later through
                            // afterUpLoad, whose isNeed reply resends the given index.
                            if (!ischangedata){
                                if (filenum<littlefilecount-1){
                                    TextProgressDialogHelper.setProgressbar(1,filenum+1);
                                    if (onUpLoadListener!=null){
                                        onUpLoadListener.onUpload(filenum+1,littlefilecount);
                                    }
                                    uploadFile(filenum+1,false);
                                }else{
                                    TextProgressDialogHelper.setProgressbar(1,filenum);
                                    afterUpLoad();
                                }
                            } else {
                                // Only a resend requested by afterUpLoad can fail the whole upload
                                // from here.
                                if (onUpLoadListener!=null){onUpLoadListener.onUploadFailed(errorMsg);}
                                clearData(errorMsg);
                                TextProgressDialogHelper.dismissDialog();
                            }
                        }
                    });
        }
    }

    /**
     * 上传完成后通知服务器
     */
    private void afterUpLoad(){
        // Moves the dialog to stage 2 while the server assembles the chunks.
        TextProgressDialogHelper.setProgressbar(2,0);
        Map<String, String> stringMap=new HashMap<>();
        stringMap.put("md5",filemd5);
        baseHttpRequest.requestPostWithAccessTokenUnencryptedFile(mContext, "https://upload.example//fileUpload/V1/splitFileUpload/afterUpload", stringMap, null,
                new BaseHttpRequest.CallBackString() {
                    @Override
                    public void requestSuccess(String response, String msg, String code) {
                        if (code.equals("200")){
                            BeforeBean beforeBean=GsonUtil.changeGsonToBean(response, BeforeBean.class);
                            if (beforeBean!=null){
                                // The server names one missing chunk. After that chunk is resent
                                // successfully, afterUpLoad runs again, so this loop repeats until
                                // the server stops asking or a request fails.
                                if (beforeBean.isNeed()){
                                    uploadFile(beforeBean.getIndex(),true);
                                }else if(beforeBean.getTranscode()==0){
                                    if (onUpLoadListener!=null){onUpLoadListener.onComplete(beforeBean);}
                                    TextProgressDialogHelper.dismissDialog();
                                    clearData(msg);
                                }else{
                                    // The maximum is set to 0 before the first query and to 100
                                    // after it is sent, so the progress values returned by the
                                    // server are shown on a 0–100 scale.
                                    TextProgressDialogHelper.setMax(0);
                                    TextProgressDialogHelper.setProgressbar(3,0);
                                    transcodeQuery(filemd5,beforeBean.getSleep());
                                    TextProgressDialogHelper.setMax(100);
                                }
                            }else {
                                if (onUpLoadListener!=null){onUpLoadListener.onUploadFailed(msg);}
                                clearData(msg);
                                TextProgressDialogHelper.dismissDialog();
                            }
                        }else {
                            if (onUpLoadListener!=null){onUpLoadListener.onUploadFailed(msg);}
                            clearData(msg);
                            TextProgressDialogHelper.dismissDialog();
                        }
                    }

                    @Override
                    public void requestFail(String errorMsg, String errorCode) {
                        if (onUpLoadListener!=null){onUpLoadListener.onUploadFailed(errorMsg);}
                        clearData(errorMsg);
                        TextProgressDialogHelper.dismissDialog();
                    }
                });
    }

    /**
     * 查询转码进度
     */
    private void transcodeQuery(String hashcode,int needsleep){
        Map<String, String> stringMap=new HashMap<>();
        stringMap.put("fileHash",hashcode);
        baseHttpRequest.requestPostWithAccessTokenUnencryptedFile(mContext, "https://upload.example//fileUpload/V1/transcode/query", stringMap,  null,
                new BaseHttpRequest.CallBackString() {
                    @Override
                    public void requestSuccess(String response, String msg, String code) {
                        if (code.equals("200")){
                            BeforeBean beforeBean=GsonUtil.changeGsonToBean(response,BeforeBean.class);
                            // SUCCEEDED ends the upload. WAITING and TRANSCODING schedule another
                            // query, and any other status fails it.
                            if (beforeBean.getStatus().equals("SUCCEEDED")){
                                if (onUpLoadListener!=null){onUpLoadListener.onComplete(beforeBean);}
                                clearData(msg);
                                TextProgressDialogHelper.dismissDialog();
                            }
                            else if (beforeBean.getStatus().equals("WAITING")||beforeBean.getStatus().equals("TRANSCODING")){
                                TextProgressDialogHelper. setProgressbar(3,beforeBean.getProgress());
                                Message message= Message.obtain();
                                message.what=293;
                                message.obj=beforeBean.getSleep();
                                // The delay in milliseconds is 1000 × the current needsleep. For
                                // example, needsleep 2 gives the next query after 2000 ms, and
                                // that query then uses this reply's sleep value for its own delay.
                                mHandler.sendMessageDelayed(message,1000*needsleep);
                            }
                            else {
                                if (onUpLoadListener!=null){onUpLoadListener.onUploadFailed(msg);}
                                clearData(msg);
                                TextProgressDialogHelper.dismissDialog();
                            }
                        }else{
                            if (onUpLoadListener!=null){onUpLoadListener.onUploadFailed(msg);}
                            clearData(msg);
                            TextProgressDialogHelper.dismissDialog();
                        }
                    }
                    @Override
                    public void requestFail(String errorMsg, String errorCode) {
                        if (onUpLoadListener!=null){onUpLoadListener.onUploadFailed(errorMsg);}
                        clearData(errorMsg);
                        TextProgressDialogHelper.dismissDialog();
                    }
                });
    }



    /**
     * Single-chunk path: the whole file is posted through a different request method, keyed by its
     * path, and the dialog is set to 1 of 1 before it closes.
     */
    private void setFile() {
        Map<String, File> map=new HashMap<>();
      map.put(getfilepath,new File(getfilepath));
        baseHttpRequest.requestPostFileToken1(mContext, map, "https://upload.example/fileUpload/upload", new BaseHttpRequest.CallBackString() {
            @Override
            public void requestSuccess(String response, String msg, String code) {
                if (code.equals("200")){
                    BeforeBean beforeBean=GsonUtil.changeGsonToBean(response, BeforeBean.class);
                    if (beforeBean!=null){
                        if (onUpLoadListener!=null){onUpLoadListener.onComplete(beforeBean);}
                      TextProgressDialogHelper.setProgressbar(1,1);
                        TextProgressDialogHelper.dismissDialog();
                       clearData(msg);
                    }else {
                        if (onUpLoadListener!=null){onUpLoadListener.onUploadFailed(msg);}
                        clearData(msg);
                        TextProgressDialogHelper.dismissDialog();
                    }
                }else {
                    if (onUpLoadListener!=null){onUpLoadListener.onUploadFailed(msg);}
                    clearData(msg);
                    TextProgressDialogHelper.dismissDialog();
                }
            }

            @Override
            public void requestFail(String errorMsg, String errorCode) {
                if (onUpLoadListener!=null){onUpLoadListener.onUploadFailed(errorMsg);}
                clearData(errorMsg);
                TextProgressDialogHelper.dismissDialog();
            }
        });
    }


    /**
     * Empties the strings, zeroes the count and clears both lists in place; in the chunked path
     * haveuploadfilenum may be the very list returned by getExists(). After this the instance no
     * longer holds a path to upload. fileCutUtils must be non-null here.
     */
    public void clearData(String errormsg){
        getfilepath="";
        getfilename="";
        filemd5="";
        littlefilecount=0;
        if (haveuploadfilenum!=null){haveuploadfilenum.clear();}
        if (littlefilelist!=null){littlefilelist.clear();}
        fileCutUtils.deleteLittlelist();
    }









    /**
     * Collects the inputs for one upload. build() is private, so the only way to start an upload
     * is launch().
     */
    public static class Builder {
        private Context mcontext;
        private String getfilepath;
        private String getfilename;
        private String filemd5;
        private List<Integer> haveuploadfilenum;
        private FileCutUtils fileCutUtils;
        private int littlefilecount;
        private UploadFileUtils.OnUpLoadListener onUpLoadListener;
        private BaseHttpRequest baseHttpRequest;

        private UploadFileUtils build() {
            return new UploadFileUtils(this);
        }



        /**
         * Creates a new BaseHttpRequest and an empty list of existing indexes for each upload.
         */
        Builder(Context context) {
            mcontext = context;
            haveuploadfilenum = new ArrayList<>();
          baseHttpRequest=new BaseHttpRequest();
        }


        /**
         * Must be called before launch, because start() hashes this path and clearData calls into
         * fileCutUtils.
         */
        public UploadFileUtils.Builder loadFile(String path,String filename, FileCutUtils fileCutUtils ){
            getfilepath=path;
            getfilename=filename;
            this.fileCutUtils =fileCutUtils;
            return this;
        }

        public UploadFileUtils.Builder setUpLoadListener(UploadFileUtils.OnUpLoadListener onUpLoadListener){
            this.onUpLoadListener=onUpLoadListener;
            return this;
        }

        /**
         * The caller gets no reference to the created instance; progress reaches it only through
         * the listener and the dialog.
         */
        public void launch(){
            build().start();
        }
    }

    /**
     * 上传文件回掉线
     */
    public interface OnUpLoadListener{
        /**
         * Called from start() before hashing begins.
         */
        void start();
        /**
         * Called only in the chunked path, with the server's chunk count.
         */
        void onTotal(int total);
        /**
         * Called after each chunk sent in normal mode except the last, with progress equal to the
         * index plus one.
         */
        void onUpload(int progress,int total);
        /**
         * Receives the reply that ended the upload: from the first check, the whole-file post,
         * afterUpload or the transcoding query.
         */
        void onComplete(BeforeBean beforeBean);
        /**
         * Receives the server message or the request error text.
         */
        void onUploadFailed(String msg);
    }

    public OnUpLoadListener getOnUpLoadListener() {
        return onUpLoadListener;
    }

    /**
     * Every callback reads this field when it fires, so a replacement applies from the next event
     * on.
     */
    public void setOnUpLoadListener(OnUpLoadListener onUpLoadListener) {
        this.onUpLoadListener = onUpLoadListener;
    }
}
