/*
 * A text span that draws in a fixed color with an underline and, when tapped, asks the
 * IMainService from JGServiceFactory to open its URL in an external browser.
 */
package com.galsalor.lib_common.utils.textview;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMainService;

public class CustomClickableSpan extends ClickableSpan {

    private final String url;
    private final int linkColor;

    public CustomClickableSpan(String url, int linkColor) {
        this.url = url;
        this.linkColor = linkColor;
    }

    @Override
    public void onClick(@NonNull View view) {
        //进行点击事件操作
        Context context = view.getContext();

        // The service is looked up anew on each click, not cached.
        IMainService iMainService = JGServiceFactory.getInstance().getService(IMainService.class);
        iMainService.startBrowserExternal(context, url, "");
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // super applies the default link styling first, and the color and underline set after it
        // override that styling.
        super.updateDrawState(ds);
        //设置颜色
        ds.setColor(linkColor);
        ds.setUnderlineText(true);//设置下划线
    }
}
