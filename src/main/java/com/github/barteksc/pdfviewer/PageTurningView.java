/*
 * Shows a PDF first in a PDFView and then in a page-flip PageWidget fed with the PDFView's
 * rendered page parts. The constructor inflates the layout into the given container and sets the
 * container INVISIBLE. loadFromAssetData builds the view straight away, while loadData opens a URL
 * stream on a worker thread and passes it to pdfHandler after 500 ms. On both paths the onShow
 * callback swaps the PDFView for the PageWidget once a page past the first has been shown or the
 * document has one page. It then builds one PageWidgetAdapter over the page-part list and moves
 * the PDFView ahead as pages turn. destroy stops pending loads and recycles the PDFView.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.welvilio.sdk.agent.engine.external.AsynchronousInstrumentation;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.listener.OnShowCompleteListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.shockwave.pdfium.PdfDocument;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;

public class PageTurningView implements OnPageChangeListener, OnLoadCompleteListener, OnPageErrorListener {

    /**
     * Set only when the constructor gets a non-null container; both load paths and destroy
     * dereference it.
     */
    private PDFView pdfView;
    private PageWidget pageWidget;
    private PageWidgetAdapter pageWidgetAdapter;
    /**
     * Written by the loadData worker thread before it sends its message, then read by pdfHandler.
     */
    private InputStream inputStream;
    private Context mContext;
    private LinearLayout viewGroup;
    private ImageView closeBtn;
    private View view;

    /**
     * Page count from the onLoad callback; onShow compares it with 1 so that a one-page document
     * switches to the page widget without a second page being shown.
     */
    private int totalPage = 0;

    /**
     * The loadData worker can still send its message after destroy has cleared the queue; this
     * flag makes pdfHandler ignore that message.
     */
    private boolean destroyed = false;


    private OnLoadOnePageListener mOnLoadOnePageListener;

    /**
     * OnLoadOnePage receives the first page part's bitmap once, on the URL path only; OnClose runs
     * after the close button hides the container.
     */
    public interface OnLoadOnePageListener {
        public void OnLoadOnePage(Bitmap bitmap);

        public void OnClose();
    }

    public PageTurningView(Context context, LinearLayout viewGroup) {
        this(context, viewGroup, true);
    }

    public PageTurningView(Context context, LinearLayout viewGroup, boolean closeVisibility) {
        mContext = context;
        if (viewGroup != null) {
            this.viewGroup = viewGroup;
            viewGroup.setVisibility(View.INVISIBLE);
            // Old children are removed so that repeated construction on the same container leaves
            // only one inflated layout.
            if (viewGroup.getChildCount() > 0) {
                viewGroup.removeAllViews();
            }

            view = XMLParseInstrumentation.inflate(LayoutInflater.from(context), R.layout.page_turning_view, null);
            viewGroup.addView(view);

            pdfView = view.findViewById(R.id.pdfView);
            pageWidget = view.findViewById(R.id.page_widget);
            pdfView.setBackgroundColor(Color.LTGRAY);

            closeBtn = view.findViewById(R.id.close_btn);
            // With closeVisibility false the button is hidden and no click listener is attached,
            // so OnClose is never called.
            if (closeVisibility) {
                closeBtn.setVisibility(View.VISIBLE);
                closeBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The container is only hidden; the loaded document, adapter and listener
                        // stay in place.
                        viewGroup.setVisibility(View.GONE);
                        if (mOnLoadOnePageListener != null){
                            mOnLoadOnePageListener.OnClose();
                        }
                    }
                });
            } else {
                closeBtn.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Opening the stream blocks, so it runs off the calling thread. On IOException the trace is
     * printed and no message is sent, so nothing loads and no callback fires.
     */
    public void loadData(String url) {

        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Uri path = Uri.parse(url);
                    URL url = new URL(path.toString());
                    inputStream = url.openStream();

                    pdfHandler.sendEmptyMessageDelayed(0, 500);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
        AsynchronousInstrumentation.threadStart(thread);
    }

    /**
     * Same flow as pdfHandler, but it loads from an asset file, starts on the caller's thread and
     * has no OnLoadOnePage callback.
     */
    public void loadFromAssetData(String fileName) {
        pdfView.fromAsset(fileName)
                .defaultPage(0)
                .onLoad(new OnLoadCompleteListener() {
                    @Override
                    public void loadComplete(int nbPages) {
                        totalPage = nbPages;
                    }
                })
                .enableAnnotationRendering(true)
                .scrollHandle(new DefaultScrollHandle(mContext))
                .spacing(0) // in dp
                .needBitmap(true)
                .pageFitPolicy(FitPolicy.BOTH)
                .onShow(new OnShowCompleteListener() {
                    @Override
                    public void showComplete(int page) {
                        Log.w("ftx", "page = " + page);
                        Log.w("ftx", "pdfView.getPageParts() = " + pdfView.getPageParts().size());
                        // The switch to the page widget happens after a page index above 0 has
                        // been shown, or at once for a one-page document.
                        if (page > 0 || totalPage == 1) {
                            if (pdfView.getVisibility() == View.VISIBLE) {
                                pdfView.setVisibility(View.GONE);
                                pageWidget.setVisibility(View.VISIBLE);
                            }

                            // The adapter is built once over the list getPageParts returns at that
                            // moment, which PageWidgetAdapter keeps without copying. Every later
                            // qualifying onShow refreshes it through notifyDataSetChanged and
                            // upDataCount.
                            if (pageWidgetAdapter == null) {
                                pageWidgetAdapter = new PageWidgetAdapter(mContext, pdfView.getPageParts());
                                pageWidget.setAdapter(pageWidgetAdapter, 0);
                                pageWidget.setOnPageTurnListener(new PageWidget.OnPageTurnListener() {
                                    @Override
                                    public void onTurn(int count, int currentPosition) {
                                        Log.w("ftx", "count = " + count);
                                        Log.w("ftx", "currentPosition = " + currentPosition);
                                        // Turning to position n asks the PDFView for index n + 1;
                                        // for example, position 2 jumps to 3, one ahead of the
                                        // page turned to.
                                        pdfView.jumpTo(currentPosition + 1);
                                    }
                                });
                            }
                            Log.w("ftx", "pageWidgetAdapter.getCount() = " + pageWidgetAdapter.getCount());
                            pageWidgetAdapter.notifyDataSetChanged();
                            pageWidget.upDataCount();
                        }
                    }
                })
                .load();
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this object, so
     * construction must happen on a thread with a Looper. The view work below belongs on the main
     * thread.
     */
    private Handler pdfHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (destroyed) {
                return;
            }

            pdfView.fromStream(inputStream)
                    .defaultPage(0)
                    .onLoad(new OnLoadCompleteListener() {
                        @Override
                        public void loadComplete(int nbPages) {
                            totalPage = nbPages;
                        }
                    })
                    .enableAnnotationRendering(true)
                    .scrollHandle(new DefaultScrollHandle(mContext))
                    .spacing(0) // in dp
                    .needBitmap(true)
                    .pageFitPolicy(FitPolicy.BOTH)
                    .onShow(new OnShowCompleteListener() {
                        @Override
                        public void showComplete(int page) {
                            if (page > 0 || totalPage == 1) {
                                if (pdfView.getVisibility() == View.VISIBLE) {
                                    pdfView.setVisibility(View.GONE);
                                    pageWidget.setVisibility(View.VISIBLE);
                                }

                                if (pageWidgetAdapter == null) {
                                    // Reported only when the adapter is first created, and only if
                                    // at least one page part exists; it passes part 0's rendered
                                    // bitmap.
                                    if (mOnLoadOnePageListener != null) {
                                        if (pdfView.getPageParts().size() > 0) {
                                            mOnLoadOnePageListener.OnLoadOnePage(pdfView.getPageParts().get(0).getRenderedBitmap());
                                        }
                                    }

                                    pageWidgetAdapter = new PageWidgetAdapter(mContext, pdfView.getPageParts());
                                    pageWidget.setAdapter(pageWidgetAdapter, 0);
                                    pageWidget.setOnPageTurnListener(new PageWidget.OnPageTurnListener() {
                                        @Override
                                        public void onTurn(int count, int currentPosition) {
                                            pdfView.jumpTo(currentPosition + 1);
                                        }
                                    });
                                }
                                pageWidgetAdapter.notifyDataSetChanged();
                                pageWidget.upDataCount();
                            }
                        }
                    })
                    .load();
        }
    };

    /**
     * Afterwards pdfHandler returns early for every message, so a loadData call still in flight,
     * or made later, loads nothing.
     */
    public void destroy(){
        destroyed = true;
        pdfView.recycle();

        pdfHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onPageChanged(int page, int pageCount) {

    }

    @Override
    public void loadComplete(int nbPages) {
        // Logs the document metadata and then the bookmark tree; the load builders above register
        // their own onLoad listeners, not this method.
        PdfDocument.Meta meta = pdfView.getDocumentMeta();
        Log.e("ftx", "title = " + meta.getTitle());
        Log.e("ftx", "author = " + meta.getAuthor());
        Log.e("ftx", "subject = " + meta.getSubject());
        Log.e("ftx", "keywords = " + meta.getKeywords());
        Log.e("ftx", "creator = " + meta.getCreator());
        Log.e("ftx", "producer = " + meta.getProducer());
        Log.e("ftx", "creationDate = " + meta.getCreationDate());
        Log.e("ftx", "modDate = " + meta.getModDate());

        printBookmarksTree(pdfView.getTableOfContents(), "-");
    }

    @Override
    public void onPageError(int page, Throwable t) {

    }

    /**
     * Recurses depth-first and adds one dash per level, so a top-level bookmark logs as "- Title,
     * p 0" and its child as "-- Title, p 2".
     */
    public void printBookmarksTree(List<PdfDocument.Bookmark> tree, String sep) {
        for (PdfDocument.Bookmark b : tree) {

            Log.e("ftx", String.format("%s %s, p %d", sep, b.getTitle(), b.getPageIdx()));

            if (b.hasChildren()) {
                printBookmarksTree(b.getChildren(), sep + "-");
            }
        }
    }

    public void setLoadOnePageListener(OnLoadOnePageListener onLoadOnePageListener) {
        this.mOnLoadOnePageListener = onLoadOnePageListener;
    }
}
