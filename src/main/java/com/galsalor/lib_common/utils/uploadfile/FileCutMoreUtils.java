package com.galsalor.lib_common.utils.uploadfile;

import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Splits the file of an UploadFileInfoBean into chunks of its cutSize, in its fileCathePath (or the
 * app's "littlefile" cache folder), and puts the chunks with their md5 into the bean.
 */
public class FileCutMoreUtils {

    private final List<FileMd5Bean> littleList = new ArrayList<>();

    /**
     * Returns the number of chunks.
     */
    public int getSplitFile(UploadFileInfoBean fileInfoBean, MD5MoreUtil md5MoreUtil) throws IOException {
        File dir = TextUtils.isEmpty(fileInfoBean.getFileCathePath()) ? FileCutUtils.littleDir() : new File(fileInfoBean.getFileCathePath());
        if (!dir.exists()) {
            dir.mkdirs();
        }
        littleList.clear();
        littleList.addAll(FileCutUtils.split(new File(fileInfoBean.getFilePath()), fileInfoBean.getCutSize(), dir, md5MoreUtil));
        fileInfoBean.setLittleFileList(new ArrayList<>(littleList));
        return littleList.size();
    }

    /**
     * Deletes the chunk files of the last split.
     */
    public void deleteLittleList() {
        for (FileMd5Bean bean : littleList) {
            if (bean.getFile() != null) {
                bean.getFile().delete();
            }
        }
        littleList.clear();
    }
}
