// Stand-in for the beauty component's BeautyPanel (com.tencent.liteav.demo.beauty.view), which no
// registry serves: a plain panel with one slider (0-9) per beauty item and a close button; a level
// change goes to the listener first and, unless it takes it, to the beauty manager.
package com.tencent.liteav.demo.beauty.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.liteav.demo.beauty.model.BeautyInfo;
import com.tencent.liteav.demo.beauty.model.ItemInfo;
import com.tencent.liteav.demo.beauty.model.TabInfo;

import java.util.ArrayList;
import java.util.List;

public class BeautyPanel extends LinearLayout {
    private static final String ITEM_SMOOTH = "磨皮";
    private static final String ITEM_WHITE = "美白";
    private static final String ITEM_RUDDY = "红润";

    private TXBeautyManager beautyManager;
    private OnBeautyListener listener;

    public BeautyPanel(Context context) {
        this(context, null);
    }

    public BeautyPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBeautyInfo(getDefaultBeautyInfo());
    }

    public void setBeautyManager(TXBeautyManager beautyManager) {
        this.beautyManager = beautyManager;
    }

    public void setOnBeautyListener(OnBeautyListener listener) {
        this.listener = listener;
    }

    public BeautyInfo getDefaultBeautyInfo() {
        List<ItemInfo> items = new ArrayList<>();
        items.add(new ItemInfo(ITEM_SMOOTH, 4));
        items.add(new ItemInfo(ITEM_WHITE, 1));
        items.add(new ItemInfo(ITEM_RUDDY, 0));
        List<TabInfo> tabs = new ArrayList<>();
        tabs.add(new TabInfo("美颜", items));
        return new BeautyInfo("#CC000000", tabs);
    }

    /** Rebuilds the panel from info: a slider row per item of each tab, then the close button. */
    public void setBeautyInfo(BeautyInfo info) {
        removeAllViews();
        try {
            setBackgroundColor(Color.parseColor(info.getBeautyBg()));
        } catch (IllegalArgumentException | NullPointerException e) {
            setBackgroundColor(Color.BLACK);
        }
        List<TabInfo> tabs = info.getBeautyTabList();
        // Items of every tab are laid out in one flat list with no tab strip, so this stub never
        // calls onTabChange, unlike the real panel, which reports tab switches through it.
        for (int t = 0; t < tabs.size(); t++) {
            List<ItemInfo> items = tabs.get(t).getTabItemList();
            for (int i = 0; i < items.size(); i++) {
                addView(itemRow(tabs.get(t), t, items.get(i), i));
            }
        }
        TextView close = new TextView(getContext());
        close.setText("关闭");
        close.setTextColor(Color.WHITE);
        close.setGravity(Gravity.CENTER);
        close.setPadding(0, 24, 0, 24);
        close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener == null || !listener.onClose()) {
                    setVisibility(GONE);
                }
            }
        });
        addView(close);
    }

    private View itemRow(final TabInfo tab, final int tabIndex, final ItemInfo item, final int index) {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(24, 12, 24, 12);
        TextView name = new TextView(getContext());
        name.setText(item.getItemName());
        name.setTextColor(Color.WHITE);
        row.addView(name);
        SeekBar bar = new SeekBar(getContext());
        bar.setMax(9);
        bar.setProgress(item.getItemLevel());
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (!fromUser) return;
                item.setItemLevel(progress);
                if (listener != null && listener.onLevelChanged(tab, tabIndex, item, index, progress)) return;
                apply(item.getItemName(), progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (listener != null) listener.onClick(tab, tabIndex, item, index);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        row.addView(bar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return row;
    }

    private void apply(String itemName, int level) {
        if (beautyManager == null) return;
        switch (itemName) {
            case ITEM_SMOOTH:
                beautyManager.setBeautyLevel(level);
                break;
            case ITEM_WHITE:
                beautyManager.setWhitenessLevel(level);
                break;
            case ITEM_RUDDY:
                beautyManager.setRuddyLevel(level);
                break;
        }
    }

    public interface OnBeautyListener {
        void onTabChange(TabInfo tabInfo, int index);

        boolean onClose();

        boolean onClick(TabInfo tabInfo, int tabIndex, ItemInfo itemInfo, int index);

        boolean onLevelChanged(TabInfo tabInfo, int tabIndex, ItemInfo itemInfo, int index, int level);
    }
}
