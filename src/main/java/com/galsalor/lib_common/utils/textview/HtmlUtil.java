/*
 * Renders HTML into a TextView with inline and remote images, and prepares HTML for a WebView
 * page. The constructors parse the text at once with imgGetter, which decodes and scales base64
 * images immediately. A remote image instead starts a Glide load and is missing on the first pass;
 * once loaded it is cached in record and a message to handler parses the whole text again, so the
 * cached drawable now shows. The static helpers escape HTML for a JavaScript template literal and
 * fit iframes and images to the screen.
 */
package com.galsalor.lib_common.utils.textview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvilio.sdk.agent.engine.external.AsynchronousInstrumentation;
import com.welvilio.sdk.agent.engine.external.BitmapFactoryInstrumentation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.ScreenUtil;
import com.galsalor.lib_common.utils.ScreenUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class HtmlUtil {
    private Context context;
    private TextView tv;
    private String text;
    /**
     * Drawables from finished remote loads, keyed by source URL. Entries are never removed, and a
     * present key means that load has completed.
     */
    private Map<String, Drawable> record = new HashMap<>();

    public HtmlUtil(Context context, TextView tv, String text) {
        this.context = context;
        this.tv = tv;
        // Every space becomes &nbsp; before parsing, so Html.fromHtml does not collapse runs of
        // spaces.
        this.text = new StringBuffer().append(text).toString().replaceAll(" ", "&nbsp;");
        // imgGetter and handler are field initializers, so they already exist when the constructor
        // body parses here.
        Spanned span = Html.fromHtml(this.text, imgGetter, null);
        tv.setText(span);
    }

    public HtmlUtil(Context context, TextView tv, String text, boolean flag) {
        this.context = context;
        this.tv = tv;
        // The flag is not read; this variant only skips the space replacement.
        this.text = text;
        Spanned span = Html.fromHtml(text, imgGetter, null);
        tv.setText(span);
    }


    /**
     * 获取含html的文本，并显示图片
     */
    public Html.ImageGetter imgGetter = new Html.ImageGetter() {
        @Override
        public Drawable getDrawable(String source) {
            String pattern = "data:image.*base64.*";
            // Example: with a 1080px screen where 30dp is 90px, a decoded image 495px wide gets
            // scale 2.0 and becomes 990px wide with its aspect ratio kept.
            if (source.matches(pattern)) {
                // The greedy pattern removes everything up to the last occurrence of base64 and
                // leaves the rest for Base64.decode.
                source = source.replaceAll("data:image.*base64", "");
                //将base64转为bitmap对象
                byte[] decodedString = Base64.decode(source, Base64.DEFAULT);
                Bitmap decoded = BitmapFactoryInstrumentation.decodeByteArray(decodedString, 0, decodedString.length);
                Matrix matrix = new Matrix();
                //按屏幕宽度等比缩放
                float scale = (ScreenUtils.getScreenWidth(AppGlobals.getsApplication()) - DensityUtil.dip2px(AppGlobals.getsApplication(), 30)) / (float) decoded.getWidth();
                matrix.postScale(scale, scale);
                Bitmap resizeBmp = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), matrix, true);
                //将bitmap对象转化为一个drawable
                Drawable d = new BitmapDrawable(AppGlobals.getsApplication().getResources(), resizeBmp);
                //设置边界
                d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                return d;
            }

            //网络图片处理
            if (!record.containsKey(source))
                loadImage(source);
            // On the first request for a URL this returns null, so no image shows. Later passes,
            // triggered through handler, find the loaded drawable.
            return record.get(source);
        }

    };


    /**
     * Glide加载图片，获得Drawable
     */
    private void loadImage(final String imageUrl) {
        Glide.with(this.context).
                load(imageUrl).
                into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        float scale = (ScreenUtils.getScreenWidth(AppGlobals.getsApplication()) - DensityUtil.dip2px(AppGlobals.getsApplication(), 30)) / (float) resource.getIntrinsicWidth();
                        //设置边界
                        resource.setBounds(0, 0, (int) (resource.getIntrinsicWidth() * scale), (int) (resource.getIntrinsicHeight() * scale));
                        record.put(imageUrl, resource);
                        AsynchronousInstrumentation.sendEmptyMessage(handler, 1);
                    }
                });
    }

    /**
     * Built with the no-argument constructor, so it is bound to the Looper of the thread that
     * creates this HtmlUtil, and that thread must have one. Each message parses the whole text
     * again and resets it.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            AsynchronousInstrumentation.handlerMessageBegin(this, msg);
            Spanned span = Html.fromHtml(text, imgGetter, null);
            tv.setText(span);
            AsynchronousInstrumentation.handlerMessageEnd();
        }
    };


    /**
     * 设置TextView显示html文本,并设置TextView的单击链接事件。
     */
    public void textHtmlClick() {
        // LinkMovementMethod is what lets the TextView pass taps to clickable spans.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        Spanned spanned = Html.fromHtml(text);
        if (spanned instanceof Spannable) {
            int end = text.length();
            Spannable sp = (Spannable) spanned;
            URLSpan[] urls = sp.getSpans(0, end, URLSpan.class);
            SpannableStringBuilder style = new SpannableStringBuilder(text);
            // 【注意】：clearSpans方法清除的不只是URLSpan类型的span对象，还有其他类型的span对象
            style.clearSpans();// should clear old spans  
            for (URLSpan url : urls) {
                HtmlUtil.MyURLSpan myURLSpan = new HtmlUtil.MyURLSpan(url.getURL(), this.context);
                style.setSpan(myURLSpan, sp.getSpanStart(url), sp.getSpanEnd(url), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            // The final text is a fresh parse with imgGetter, so remote images load as they do in
            // the constructors.
            Spanned finalSpanned = Html.fromHtml(String.valueOf(style), imgGetter, null);
            tv.setText(finalSpanned);
        }
    }

    public static class MyURLSpan extends ClickableSpan {
        private String mUrl;
        private Context mContext;

        public MyURLSpan(String url, Context context) {
            mContext = context;
            mUrl = url;
        }

        @Override
        public void onClick(View widget) {
            Toast.makeText(mContext, "跳转网页", Toast.LENGTH_SHORT).show();
        }
    }


    //将html内容加载到webview中
    public static void getWebContent(WebView wvView, String htmlMsg) {
        // Prepares HTML for the page's insertRichText function, which is called through a
        // javascript: URL. A percent sign before a letter becomes %25 so URL decoding restores it,
        // e.g. 50%off becomes 50%25off. A backslash before a digit is doubled so the template
        // literal keeps it.
        htmlMsg = htmlMsg.replaceAll("%([a-zA-Z])", "%25$1");
        htmlMsg = htmlMsg.replaceAll("\\\\(\\d)", "\\\\\\\\$1");
        htmlMsg = videoHandle(htmlMsg);
        //转义模板字符串中的反引号和插值
        htmlMsg = htmlMsg.replace("`", "\\x60").replace("${", "\\x24{");
        // After videoHandle, backticks and ${ become hex escapes, so the HTML can neither close
        // the template literal nor start an interpolation.
        wvView.loadUrl("javascript:insertRichText(`" + htmlMsg + "`)");
    }


    //改变html中的部分属性
    public static void setWebType(WebView wvView, String content) {
        // A null content becomes the text null through String.valueOf.
        String meta = "javascript:changeMeta(`" + escapeTemplateLiteral(String.valueOf(content)) + "`)";
        wvView.loadUrl(meta);
    }

    private static String escapeTemplateLiteral(String value) {
        // Backslashes must be escaped first; if escaped later, the backslashes added in front of
        // backticks and ${ would be doubled as well.
        return value.replace("\\", "\\\\").replace("`", "\\`").replace("${", "\\${");
    }

    //获取去除多余空格的h5正文内容
    public static void getWebContent(TextView tvDetail, String info, boolean b) {
        if (info == null) {
            return;
        }
        String fromHtml = "<html>" +
                "<head><link rel=\"stylesheet\" href=\"file:///android_asset/details.css\" type=\"text/css\"></head>  " +
                "<body> ";

        // Only exact lowercase <p> tags without attributes get the justify style.
        Matcher matcher = Pattern.compile("<p>").matcher(info);
        if (matcher.find()) {
            info = matcher.replaceAll(" <p style=' text-align: justify;text-justify:inter-ideograph;'>");
        }

        fromHtml = fromHtml + info;
        fromHtml = fromHtml + "</body></html>";
        tvDetail.setText(Html.fromHtml(fromHtml));
    }


    //给iframe添加自适应
    public static String videoHandle(String html) {
        // Jsoup wraps a fragment in html, head and body, so the returned string is a full
        // document.
        Document document = Jsoup.parse(html);//解析html字符串返回一个Document实现
        Elements videos = document.getElementsByTag("iframe");
        for (Element video : videos) {
            Log.e("HTML  ===>", video.toString());
            try {
                String width = video.attr("width");//获取iframe的width
                String height = video.attr("height");//获取iframe的height
                // A missing or non-numeric width or height throws NumberFormatException, which is
                // caught below and leaves that iframe unchanged. Example: 560x315 on a 1080px
                // screen where 30dp is 90px gives width 990 and height (int)(990 * 0.5625) = 556.
                double oldWidth = Double.parseDouble(width);
                double oldHeight = Double.parseDouble(height);
                double ratio = oldHeight / oldWidth;
                int w = ScreenUtil.getScreenWidth(AppGlobals.getsApplication()) - DensityUtil.dip2px(AppGlobals.getsApplication(), 30);//设置iframe标签的新width(也就是手机屏幕的总宽度)
                int h = (int) (w * ratio);//通过比例计算在当前手机显示的iframe的新的height
                video.attr("width", w + "");
                video.attr("height", h + "");
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        //图片宽度自适应
        Elements images = document.select("img");
        for (Element img : images) {
            img.attr("width", "100%").attr("height", "auto");
            String stylrStr = "max-width:100%;height:auto";
            // Replaces any existing inline style on the image rather than adding to it.
            img.attr("style", stylrStr);
        }
        return document.toString();
    }
}
