/*
 * Full-screen picture pager opened by ImageZoom.show. It reads the URL list and start position
 * from ImageZoom's extras and builds a black FrameLayout with a ViewPager and an "n/total" label
 * 40dp above the bottom. An anonymous adapter gives each URL an ImageView that Glide fills, and
 * the pager listener updates the label on every page change.
 */
package com.evrevex.imagezoom.util;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Full-screen pictures to page through, with "n/total" at the bottom; a tap closes the screen.
 */
public class ImageZoomActivity extends Activity {

    private ArrayList<String> urls;
    private TextView indicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing list becomes empty, so the pager shows no pages and the label reads "1/0".
        urls = getIntent().getStringArrayListExtra(ImageZoom.KEY_URLS);
        if (urls == null) {
            urls = new ArrayList<>();
        }
        // ImageZoom.show has already clamped this to the list; a start from anywhere else passes
        // it through unchecked.
        int position = getIntent().getIntExtra(ImageZoom.KEY_POSITION, 0);

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(this);
        // Views keep their saved state only when they have an id, so the pager gets a fresh unique
        // one.
        pager.setId(View.generateViewId());
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicator = new TextView(this);
        indicator.setTextColor(Color.WHITE);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // Converts 40dp to pixels: at density 2.0 the margin is 80px.
        lp.bottomMargin = (int) (40 * getResources().getDisplayMetrics().density);
        root.addView(indicator, lp);
        setContentView(root);

        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Each visible or cached page gets its own ImageView.
                ImageView image = new ImageView(ImageZoomActivity.this);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setOnClickListener(v -> finish());
                // Glide.with(activity) ties the load to this activity's lifecycle, so the request
                // stops when the activity is destroyed.
                Glide.with(ImageZoomActivity.this).load(urls.get(position)).into(image);
                container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
        pager.setCurrentItem(position, false);
        // Shows the position as given, unlike a read-back from the pager. The label is set even
        // for a single picture, where it reads "1/1".
        showIndicator(position);
    }

    private void showIndicator(int position) {
        indicator.setText((position + 1) + "/" + urls.size());
    }
}
