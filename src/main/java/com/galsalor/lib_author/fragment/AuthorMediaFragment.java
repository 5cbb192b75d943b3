/*
 * Hosts a single nested AuthorFragment whose "author_type" argument is "6". On each resume it
 * first pushes layout_2 below the status area, using the notch height or 25dp when the notch
 * height is 0. Then it replaces the content of fl_content with a newly built AuthorFragment, so
 * each resume discards the previous child and its state.
 */
package com.galsalor.lib_author.fragment;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.galsalor.lib_author.R;
import com.galsalor.lib_author.databinding.FragmentAuthorMediaBinding;
import com.galsalor.lib_common.base.MBaseFragment;
import com.galsalor.lib_common.screen.NotchTools;
import com.galsalor.lib_common.utils.DensityUtil;

public class AuthorMediaFragment extends MBaseFragment<FragmentAuthorMediaBinding> {
    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_author_media;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onListener() {

    }

    @Override
    public void onResume() {

        NotchTools.getInstance().checkNotch();

        // Depends on checkNotch having run just above.
        int notchHeight = NotchTools.getInstance()
                .getNotchScreenSupport().getNotchHeight(getActivity().getWindow());
        // 当刘海高度为0时说明没有刘海
        if (notchHeight == 0) {
            notchHeight = DensityUtil.dip2px(mContext, 25.0F);
        }

        // Assumes layout_2's parent is a FrameLayout. Other parent types would make this cast
        // fail.
        FrameLayout.LayoutParams linearParams =(FrameLayout.LayoutParams)dataBinding.layout_2.getLayoutParams();

        linearParams.topMargin = notchHeight;

        dataBinding.layout_2.setLayoutParams(linearParams);

        // super.onResume runs after the margin change, and the child swap follows.
        super.onResume();
        AuthorFragment newfragment = new AuthorFragment();
        Bundle bundle = new Bundle();
        bundle.putString("author_type", "6");
        newfragment.setArguments(bundle);
        replaceFragment(newfragment);
    }

    private void replaceFragment(Fragment fragment) {
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace removes any fragment already in fl_content, so repeated resumes never stack
        // children.
        transaction.replace(R.id.fl_content, fragment);
        transaction.commit();
    }
}
