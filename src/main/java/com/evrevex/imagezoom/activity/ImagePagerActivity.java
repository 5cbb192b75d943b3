/*
 * Full-screen picture pager whose whole view tree is built in code. A black FrameLayout holds a
 * ViewPager that fills the screen and a position label 40dp from the top. When the screen_image
 * extra is true, a cast button is added at the top right. The inner adapter gives each URL its own
 * ImageView, loaded through ImageUtils, and a tap on any picture finishes the activity. A
 * page-change listener keeps the label in step with the current page, and casting is driven
 * entirely by the LeLinkUtils singleton.
 */
package com.evrevex.imagezoom.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.galsalor.lib_common.R;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.LeLinkUtils;

import java.util.ArrayList;

/**
 * 大图浏览页：extras image_urls（图片地址）、image_index（先显示的一张）；点图片关闭，顶部显示“第几张/共几张”。
 * screen_image 为真时右上角有投屏按钮（与翻页浏览页相同的投屏方式）。
 */
public class ImagePagerActivity extends AppCompatActivity {
    /**
     * Extra holding an ArrayList<String> of picture addresses; a missing list is treated as empty.
     */
    public static final String KEY_IMAGE_URLS = "image_urls";
    /**
     * Extra with the index of the first page; it is not range-checked here.
     */
    public static final String KEY_IMAGE_INDEX = "image_index";
    /**
     * Boolean extra that turns on the cast button; it defaults to false.
     */
    public static final String KEY_SCREEN_IMAGE = "screen_image";

    private ArrayList<String> urls;
    private TextView indicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        urls = getIntent().getStringArrayListExtra(KEY_IMAGE_URLS);
        if (urls == null) {
            urls = new ArrayList<>();
        }
        int index = getIntent().getIntExtra(KEY_IMAGE_INDEX, 0);

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(this);
        // Views keep their saved state only when they have an id, so the pager gets a fresh unique
        // one.
        pager.setId(View.generateViewId());
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicator = new TextView(this);
        indicator.setTextColor(Color.WHITE);
        indicator.setTextSize(16);
        FrameLayout.LayoutParams indicatorParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        // Converts 40dp to pixels: at density 3.0 the margin is 120px.
        indicatorParams.topMargin = (int) (40 * getResources().getDisplayMetrics().density);
        // A FrameLayout draws later children on top, so the label added after the pager stays
        // visible over the pictures.
        root.addView(indicator, indicatorParams);
        if (getIntent().getBooleanExtra(KEY_SCREEN_IMAGE, false)) {
            addCastButton(root);
        }
        // Content is set only after the tree, and any cast button, is complete.
        setContentView(root);

        pager.setAdapter(new ImagePagerAdapter());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
        // ViewPager clamps the index to the adapter's range. For example, index 7 with 3 URLs
        // lands on page 2.
        pager.setCurrentItem(index, false);
        // Reads back the clamped page instead of the raw extra, so the example above shows "3/3"
        // rather than "8/3".
        showIndicator(pager.getCurrentItem());
    }

    private void showIndicator(int position) {
        indicator.setText((position + 1) + "/" + urls.size());
        // The label is hidden for zero or one picture; with an empty list the text would read
        // "1/0", but it is never shown.
        indicator.setVisibility(urls.size() > 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * The cast button toggles casting: closed, a tap looks for screens and casts; casting, a tap
     * stops it.
     */
    private void addCastButton(FrameLayout root) {
        LinearLayout browseContainer = new LinearLayout(this);
        // This full-width strip at the bottom holds no content of its own; it exists only to be
        // handed to LeLinkUtils.init.
        root.addView(browseContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        ImageView castBtn = new ImageView(this);
        castBtn.setImageResource(R.mipmap.dlna_icon);
        // The button is 40dp square, sits one button-height below the top and half a button-width
        // in from the right edge.
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        FrameLayout.LayoutParams castParams = new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END);
        castParams.topMargin = size;
        castParams.rightMargin = size / 2;
        root.addView(castBtn, castParams);
        // Initialises the shared LeLinkUtils with this activity, the strip and the button before
        // the click handler that relies on it is set.
        LeLinkUtils.getInstance().init(this, browseContainer, castBtn);
        castBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LeLinkUtils.getInstance().isClose()) {
                    LeLinkUtils.getInstance().browseAndCast();
                } else {
                    LeLinkUtils.getInstance().stopPlay();
                    LeLinkUtils.getInstance().disconnect();
                    // Marking the link closed makes the next tap take the browse-and-cast branch
                    // again.
                    LeLinkUtils.getInstance().setIsClose(true);
                }
            }
        });
    }

    private class ImagePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself, so identity is the match.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // The picture is loaded from urls at this position, so the list must not change while
            // the pager shows it.
            ImageUtils.setNormalImage(container.getContext(), urls.get(position), imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the page the pager dropped; the view is created again if the user pages
            // back.
            container.removeView((View) object);
        }
    }
}
