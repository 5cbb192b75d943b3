package com.netease.nim.yunduo.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.galsalor.lib_common.utils.ToastUtil;
import com.github.barteksc.pdfviewer.PDFView;

import java.io.File;

/**
 * Shows downloaded documents: a PDF inside the app's own viewer, or handed to a PDF app.
 */
public class OpenResourceUtils {

    /** Shows the PDF in the view, scrolling down through its pages, from the first. */
    public static void loadPdf(PDFView pdfView, File file, Context context) {
        pdfView.fromFile(file)
                .defaultPage(0)
                .enableSwipe(true)
                .enableDoubletap(true)
                .load();
    }

    /**
     * Shows the trial pages of a book in the view, turned sideways one page at a time like a
     * book.
     */
    public static void loadPreReadingPdf(PDFView pdfView, File file, Context context) {
        pdfView.fromFile(file)
                .defaultPage(0)
                .enableSwipe(true)
                .swipeHorizontal(true)
                .pageSnap(true)
                .pageFling(true)
                .load();
    }

    /**
     * Hands the PDF to an app that shows PDFs, through the app's file provider
     * (authority: package name + ".fileprovider"). Without such an app the user is told so.
     */
    public static void openPdf(Context context, File file) {
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/pdf");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.showToast("没有可打开PDF文件的应用");
        }
    }
}
