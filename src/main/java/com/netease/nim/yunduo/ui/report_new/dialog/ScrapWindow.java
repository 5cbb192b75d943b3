/*
 * A small pop-up menu with two entries for one report product item. The constructor sizes it,
 * inflates its layout and wires both entries to onClick. onClick forwards a tap to the matching
 * listener method, together with the item last given to setOnItemClickListener.
 * setBackgroundDirection only swaps the drawable behind one view.
 */
package com.netease.nim.yunduo.ui.report_new.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.blankj.utilcode.util.ConvertUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.ReportOtherModel;

public class ScrapWindow extends PopupWindow implements View.OnClickListener {

    private OnItemClickListener listener;
    private View backView;
    /**
     * The product item handed back to the listener. It is a model object, not an index, and it
     * stays null until setOnItemClickListener is called.
     */
    private ReportOtherModel.ProductModel position;

    public ScrapWindow(Context context){
        super(context);
        setOutsideTouchable(true);
        setFocusable(true);
        // The width is fixed at 120 dp, converted to pixels; the height follows the content.
        setWidth(ConvertUtils.dp2px(120f));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view= LayoutInflater.from(context).inflate(R.layout.layout_scrap,null,false);
        initView(view);
        setContentView(view);
    }

    private void initView(View view) {
        backView = view.findViewById(R.id.view_back);
        view.findViewById(R.id.tv_scrap_first).setOnClickListener(this);
        view.findViewById(R.id.tv_scrap_second).setOnClickListener(this);
    }

    /**
     * 设置是否往下偏
     */
    public void setBackgroundDirection(boolean b){
        if(b){
            backView.setBackgroundResource(R.drawable.outline);
        }else{
            backView.setBackgroundResource(R.drawable.outline_top);
        }
    }

    @Override
    public void onClick(View v) {
        // The window is not dismissed here, and a tap with no listener set does nothing.
        switch (v.getId()){
            case R.id.tv_scrap_first:
                if(listener!=null){
                    listener.itemScrapFirst(position);
                }
                break;
            case R.id.tv_scrap_second:
                if(listener!=null){
                    listener.itemScrapSecond(position);
                }
                break;
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener, ReportOtherModel.ProductModel item) {
        position = item;
        this.listener = listener;
    }

    public interface OnItemClickListener{
        void itemScrapFirst(ReportOtherModel.ProductModel item);
        void itemScrapSecond(ReportOtherModel.ProductModel item);
    }
}
