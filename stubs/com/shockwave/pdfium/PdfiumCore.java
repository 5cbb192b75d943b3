// Stand-in for Pdfium's core (com.shockwave.pdfium.PdfiumCore), replacing the served jar's class,
// whose renderer is native code that runs only on a phone. A renderer is not rebuilt here: the
// document's pages and their sizes are read from the PDF (its /Type /Page objects and /MediaBox),
// and each page is drawn as a plain white sheet with a grey edge. The jar's PdfDocument stays in use.
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PdfiumCore {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");
    private static final Pattern MEDIA_BOX = Pattern.compile("/MediaBox\\s*\\[\\s*([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s*\\]");
    private static final Pattern TITLE = Pattern.compile("/Title\\s*\\(([^)]*)\\)");

    /** The page sizes (points) of each open document. */
    private static final Map<PdfDocument, List<int[]>> PAGES = Collections.synchronizedMap(new WeakHashMap<>());

    public PdfiumCore(Context context) {
    }

    public PdfDocument newDocument(byte[] data) throws IOException {
        String text = new String(data, StandardCharsets.ISO_8859_1);
        if (!text.startsWith("%PDF")) {
            throw new IOException("file not in PDF format or corrupted");
        }
        List<int[]> sizes = new ArrayList<>();
        Matcher page = PAGE.matcher(text);
        while (page.find()) {
            int end = text.indexOf("endobj", page.end());
            int start = text.lastIndexOf("obj", page.start());
            Matcher box = MEDIA_BOX.matcher(text.substring(Math.max(0, start), end < 0 ? text.length() : end));
            sizes.add(box.find()
                    ? new int[]{Math.round(Float.parseFloat(box.group(3)) - Float.parseFloat(box.group(1))),
                            Math.round(Float.parseFloat(box.group(4)) - Float.parseFloat(box.group(2)))}
                    : new int[]{612, 792});
        }
        if (sizes.isEmpty()) {
            throw new IOException("file not in PDF format or corrupted");
        }
        PdfDocument document = new PdfDocument();
        PAGES.put(document, sizes);
        Matcher title = TITLE.matcher(text);
        if (title.find()) {
            TITLES.put(document, title.group(1));
        }
        return document;
    }

    private static final Map<PdfDocument, String> TITLES = Collections.synchronizedMap(new WeakHashMap<>());

    public int getPageCount(PdfDocument doc) {
        return PAGES.get(doc).size();
    }

    public long openPage(PdfDocument doc, int pageIndex) {
        if (pageIndex < 0 || pageIndex >= getPageCount(doc)) {
            throw new IllegalArgumentException("page " + pageIndex + " not in document");
        }
        doc.mNativePagesPtr.put(pageIndex, (long) pageIndex + 1);
        return pageIndex + 1;
    }

    public int getPageWidthPoint(PdfDocument doc, int index) {
        return PAGES.get(doc).get(index)[0];
    }

    public int getPageHeightPoint(PdfDocument doc, int index) {
        return PAGES.get(doc).get(index)[1];
    }

    /** Draws the page as a white sheet with a grey edge into the given area of the bitmap. */
    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX, int startY, int drawSizeX, int drawSizeY,
                                 boolean renderAnnot) {
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        canvas.drawRect(startX, startY, startX + drawSizeX, startY + drawSizeY, paint);
        paint.setColor(Color.LTGRAY);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
        canvas.drawRect(startX + 1, startY + 1, startX + drawSizeX - 1, startY + drawSizeY - 1, paint);
    }

    public PdfDocument.Meta getDocumentMeta(PdfDocument doc) {
        PdfDocument.Meta meta = new PdfDocument.Meta();
        meta.title = TITLES.get(doc);
        return meta;
    }

    public List<PdfDocument.Bookmark> getTableOfContents(PdfDocument doc) {
        return new ArrayList<>();
    }

    public void closeDocument(PdfDocument doc) {
        PAGES.remove(doc);
        TITLES.remove(doc);
        doc.mNativePagesPtr.clear();
    }
}
