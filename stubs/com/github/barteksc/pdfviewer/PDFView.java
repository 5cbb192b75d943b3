// Stand-in for the PDF viewer variant the tree was written for. It takes the place of the served
// android-pdf-viewer's PDFView (same name; the rest of that package - listeners, PagePart, FitPolicy,
// DefaultScrollHandle - is the served one), because the tree's PageTurningView calls members the
// served class lacks: Configurator.needBitmap / onShow and getPageParts (the rendered page bitmaps).
// Rendering hands on to the served Pdfium (com.shockwave.pdfium).
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnShowCompleteListener;
import com.github.barteksc.pdfviewer.model.PagePart;
import com.github.barteksc.pdfviewer.scroll.ScrollHandle;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Shows one page of a PDF document at a time, fitted to the view's width. A fling (sideways when
 * swipeHorizontal, else up or down) turns to the next or previous page; jumpTo shows a page. With
 * needBitmap, every page shown is kept as a PagePart (getPageParts), in the order shown.
 */
public class PDFView extends RelativeLayout {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<PagePart> pageParts = new ArrayList<>();
    private final GestureDetector gestureDetector;
    private PdfiumCore pdfiumCore;
    private PdfDocument pdfDocument;
    private Configurator configurator;
    private int pageCount;
    private int currentPage = -1;
    private Bitmap currentBitmap;
    private boolean recycled;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (configurator == null || !configurator.enableSwipe || e1 == null) {
                    return false;
                }
                float delta = configurator.swipeHorizontal ? e2.getX() - e1.getX() : e2.getY() - e1.getY();
                jumpTo(delta < 0 ? currentPage + 1 : currentPage - 1);
                return true;
            }
        });
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(() -> getContext().getAssets().open(assetName));
    }

    public Configurator fromFile(File file) {
        return new Configurator(() -> new FileInputStream(file));
    }

    public Configurator fromStream(InputStream stream) {
        return new Configurator(() -> stream);
    }

    /** Shows page (from 0); a page outside the document is ignored. */
    public void jumpTo(int page) {
        if (pdfDocument == null || page < 0 || page >= pageCount) {
            return;
        }
        show(page);
    }

    public int getCurrentPage() {
        return Math.max(currentPage, 0);
    }

    public int getPageCount() {
        return pageCount;
    }

    /** The pages shown so far, when the document was loaded with needBitmap(true). */
    public List<PagePart> getPageParts() {
        return pageParts;
    }

    public PdfDocument.Meta getDocumentMeta() {
        return pdfDocument == null ? null : pdfiumCore.getDocumentMeta(pdfDocument);
    }

    public List<PdfDocument.Bookmark> getTableOfContents() {
        return pdfDocument == null ? Collections.emptyList() : pdfiumCore.getTableOfContents(pdfDocument);
    }

    /** Closes the document; the kept page bitmaps are recycled. */
    public void recycle() {
        recycled = true;
        if (pdfDocument != null) {
            pdfiumCore.closeDocument(pdfDocument);
            pdfDocument = null;
        }
        for (PagePart part : pageParts) {
            part.getRenderedBitmap().recycle();
        }
        pageParts.clear();
        currentBitmap = null;
        invalidate();
    }

    public boolean isRecycled() {
        return recycled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (currentBitmap == null || currentBitmap.isRecycled()) {
            return;
        }
        int width = getWidth();
        int height = width * currentBitmap.getHeight() / Math.max(1, currentBitmap.getWidth());
        int top = Math.max(0, (getHeight() - height) / 2);
        canvas.drawBitmap(currentBitmap, null, new Rect(0, top, width, top + height), null);
    }

    private void load(Configurator config) {
        configurator = config;
        recycled = false;
        pageParts.clear();
        currentPage = -1;
        Thread thread = new Thread(() -> {
            try {
                byte[] bytes = readAll(config.source.open());
                PdfiumCore core = new PdfiumCore(getContext());
                PdfDocument document = core.newDocument(bytes);
                int count = core.getPageCount(document);
                mainHandler.post(() -> {
                    pdfiumCore = core;
                    pdfDocument = document;
                    pageCount = count;
                    if (config.onLoad != null) {
                        config.onLoad.loadComplete(count);
                    }
                    jumpTo(Math.min(config.defaultPage, count - 1));
                });
            } catch (IOException | RuntimeException | UnsatisfiedLinkError e) {
                e.printStackTrace();
            }
        }, "pdf-load");
        thread.start();
    }

    private void show(int page) {
        pdfiumCore.openPage(pdfDocument, page);
        int pageWidth = Math.max(1, pdfiumCore.getPageWidthPoint(pdfDocument, page));
        int pageHeight = Math.max(1, pdfiumCore.getPageHeightPoint(pdfDocument, page));
        int width = getWidth() > 0 ? getWidth() : pageWidth;
        int height = width * pageHeight / pageWidth;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        pdfiumCore.renderPageBitmap(pdfDocument, bitmap, page, 0, 0, width, height, configurator.annotationRendering);
        currentPage = page;
        currentBitmap = bitmap;
        if (configurator.needBitmap) {
            boolean kept = false;
            for (PagePart part : pageParts) {
                kept |= part.getPage() == page;
            }
            if (!kept) {
                pageParts.add(new PagePart(page, bitmap, new RectF(0, 0, 1, 1), false, pageParts.size()));
            }
        }
        invalidate();
        if (configurator.onShow != null) {
            configurator.onShow.showComplete(page);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    private interface Source {
        InputStream open() throws IOException;
    }

    /** Options of one load; load() starts it. */
    public class Configurator {
        private final Source source;
        private int defaultPage = 0;
        private boolean enableSwipe = true;
        private boolean swipeHorizontal = false;
        private boolean annotationRendering = false;
        private boolean needBitmap = false;
        private OnLoadCompleteListener onLoad;
        private OnShowCompleteListener onShow;

        private Configurator(Source source) {
            this.source = source;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator enableSwipe(boolean enableSwipe) {
            this.enableSwipe = enableSwipe;
            return this;
        }

        /** Pages turn by fling only; a double tap does nothing here. */
        public Configurator enableDoubletap(boolean enableDoubletap) {
            return this;
        }

        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            this.swipeHorizontal = swipeHorizontal;
            return this;
        }

        /** One page is shown at a time, so pages always snap. */
        public Configurator pageSnap(boolean pageSnap) {
            return this;
        }

        /** A fling always turns one page. */
        public Configurator pageFling(boolean pageFling) {
            return this;
        }

        public Configurator enableAnnotationRendering(boolean annotationRendering) {
            this.annotationRendering = annotationRendering;
            return this;
        }

        /** Pages are turned, not scrolled, so no scroll handle is shown. */
        public Configurator scrollHandle(ScrollHandle scrollHandle) {
            return this;
        }

        /** One page is shown at a time, so there is no spacing between pages. */
        public Configurator spacing(int spacing) {
            return this;
        }

        /** Pages are always fitted to the view's width. */
        public Configurator pageFitPolicy(FitPolicy pageFitPolicy) {
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener onLoad) {
            this.onLoad = onLoad;
            return this;
        }

        /** true: every page shown is kept as a PagePart (getPageParts). */
        public Configurator needBitmap(boolean needBitmap) {
            this.needBitmap = needBitmap;
            return this;
        }

        public Configurator onShow(OnShowCompleteListener onShow) {
            this.onShow = onShow;
            return this;
        }

        public void load() {
            PDFView.this.load(this);
        }
    }
}
