/*
 * Hands an existing file at a fixed path to the Android print framework as a single document.
 * onLayout only checks that the file exists and reports a document-type layout, and onWrite copies
 * the file's bytes unchanged into the descriptor the framework supplies. No page count is
 * computed, and every write reports all pages whatever range was requested.
 */
package com.netease.nim.yunduo.ui.mine.order.adapter;

import android.content.Context;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PrintPdfAdapter extends PrintDocumentAdapter {
    private final Context context;
    private final String mFilePath;

    public PrintPdfAdapter(Context context, String filePath) {
        this.context = context;
        this.mFilePath = filePath;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancellationSignal, LayoutResultCallback callback, Bundle extras) {
        if (cancellationSignal.isCanceled()) {
            callback.onLayoutCancelled();
            return;
        }

        // A missing file ends the layout with a failure and a fixed message instead of a layout
        // result.
        File mFile = new File(mFilePath);

        if (!mFile.exists()) {
            callback.onLayoutFailed("文档页数为0");
            return;
        } else {
            PrintDocumentInfo info = new PrintDocumentInfo
                    .Builder("name")
                    //文档类型
                    .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                    .build();

            // The second argument reports that the layout changed, so the framework treats the
            // content as new after each layout pass.
            callback.onLayoutFinished(info, true);
        }

    }

    @Override
    public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal cancellationSignal, WriteResultCallback callback) {
        if (cancellationSignal.isCanceled()) {
            callback.onWriteCancelled();
            return;
        }
        InputStream input = null;
        OutputStream output = null;

        try {
            input = new FileInputStream(mFilePath);
            output = new FileOutputStream(destination.getFileDescriptor());

            // Copies in 1024-byte chunks until read returns -1 at end of file. A 10,000-byte file
            // takes ten passes, and the last one writes 784 bytes.
            byte[] buf = new byte[1024];
            int bytesRead;

            while ((bytesRead = input.read(buf)) > 0) {
                output.write(buf, 0, bytesRead);
            }
            // Reports ALL_PAGES because the file is copied whole, whatever the pages argument
            // asked for.
            callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
        } catch (Exception e) {
            e.printStackTrace();
            callback.onWriteFailed(e.toString());
        } finally {
            // Each stream is closed in its own try, so a failure while closing the output still
            // lets the input be closed.
            try {
                if (output != null) {
                    output.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (input != null) {
                    input.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        }


    }

    @Override
    public void onFinish() {
        super.onFinish();
    }
}
