/*
 * Lets the user choose platform accounts and publish a video, either as a new release identified
 * by uuid or as a re-edit of a failed release passed in as a ReleaseDetailBean. initData loads the
 * video's info and the channel list. Tapping a channel row asks for that channel's accounts, which
 * are merged into the same adapter with their checked state taken from the comma-joined ids
 * string. Checking or unchecking an account adds or removes a ",id" piece in ids, and saving sends
 * ids without its leading comma. A successful publish opens the detail screen without a back
 * button and closes this one.
 */
package com.galsalor.lib_video_edit.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_video_edit.R;
import com.galsalor.lib_video_edit.adapter.UnionAccountAdapter;
import com.galsalor.lib_video_edit.bean.ReleaseDetailBean;
import com.galsalor.lib_video_edit.bean.UnionAccountBean;
import com.galsalor.lib_video_edit.bean.UnionAccountChannelBean;
import com.galsalor.lib_video_edit.bean.VideoEditInfoBean;
import com.galsalor.lib_video_edit.databinding.ActivityVideoEditReleaseBinding;
import com.galsalor.lib_video_edit.view_model.UnionAccountViewModel;
import com.galsalor.lib_video_edit.view_model.VideoSaveReleaseViewModel;

import java.util.List;

public class VideoEditReleaseActivity extends MBaseActivity<ActivityVideoEditReleaseBinding, VideoSaveReleaseViewModel> {

    /**
     * Adapter position of the last tapped channel row; -1 means no channel has been tapped yet.
     */
    private int index = -1;
    /**
     * Selected account ids, each prefixed with a comma, e.g. ",12,34"; an empty string means
     * nothing is selected. In modify mode it is seeded from the bean's account id.
     */
    private String ids = "";
    private UnionAccountAdapter unionAccountAdapter;
    private UnionAccountViewModel unionAccountViewModel;
    private ReleaseDetailBean bean;

    /**
     * Opens the screen for a new release of the video with this uuid.
     */
    public static void start(Context context, String uuid) {
        Intent intent = new Intent();
        intent.putExtra("uuid", uuid);
        intent.setClass(context, VideoEditReleaseActivity.class);
        context.startActivity(intent);
    }

    /**
     * Opens the screen to modify an existing release; the bean travels as a Serializable extra and
     * is read back with getSerializableExtra.
     */
    public static void start(Context context, ReleaseDetailBean bean) {
        Intent intent = new Intent();
        intent.putExtra("bean", bean);
        intent.setClass(context, VideoEditReleaseActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_video_edit_release;
    }

    @Override
    protected void createViewModel() {
        viewModel = new ViewModelProvider(this).get(VideoSaveReleaseViewModel.class);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        if (getIntent().hasExtra("uuid")) {
            String uuid = getIntent().getStringExtra("uuid");
            viewModel.setUuid(uuid);

            viewModel.requestFindVideoMainByUuid();
        }
        // In modify mode the video info is requested again using the bean's media uuid, which
        // replaces any uuid set just above.
        if (getIntent().hasExtra("bean")) {
            bean = (ReleaseDetailBean) getIntent().getSerializableExtra("bean");

            ids = bean.getAccountId();

            viewModel.setUuid(bean.getMediaUuid());

            viewModel.requestFindVideoMainByUuid();

            // The account picker and cancel button are hidden and the failure reason is shown, so
            // saving republishes to the accounts already in ids.
            dataBinding.accountLl.setVisibility(View.GONE);
            dataBinding.cancel.setVisibility(View.GONE);
            dataBinding.remark.setVisibility(View.VISIBLE);
            dataBinding.remark.setText(String.format("失败原因：%s", bean.getRemark()));
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        dataBinding.rv.setLayoutManager(layoutManager);

        unionAccountAdapter = new UnionAccountAdapter(mContext);

        dataBinding.rv.setAdapter(unionAccountAdapter);

        // A second view model, scoped to this activity, supplies the channel and account lists
        // that drive the adapter.
        unionAccountViewModel = new ViewModelProvider(this).get(UnionAccountViewModel.class);

        unionAccountViewModel.requestQueryClientPublishChannelList();

        dataBinding.include.tvTitle.setText("发布");
        dataBinding.include.line.setVisibility(View.GONE);
    }

    @Override
    protected void onListener() {
        dataBinding.include.btnBack.setOnClickListener(v -> finish());

        dataBinding.cancel.setOnClickListener(v -> finish());

        dataBinding.saveData.setOnClickListener(v -> {
            // An empty ids means no account has been checked.
            if (TextUtils.isEmpty(ids)) {
                ToastUtil.showToast("请选择相关平台账户");
            } else {
                // Dropping the first comma turns ",12,34" into "12,34" for the request.
                viewModel.requestDoPublishVideo(ids.replaceFirst(",", ""));
            }
        });

        dataBinding.unionLl.setOnClickListener(v -> UnionAccountActivity.start(mContext));

        dataBinding.unionTopLl.setOnClickListener(v -> {
            // Reopens the account screen at the last tapped channel, or at position 0 if none was
            // tapped.
            UnionAccountActivity.start(mContext, index == -1 ? 0 : index);
        });

        unionAccountAdapter.setOnItemViewClickListener(new BaseRecyclerAdapter.OnItemViewClickListener() {
            @Override
            public void onItemViewClick(BaseRecyclerAdapter.BaseRecyclerViewHolder baseRecyclerViewHolder, int position, int type, Object obj) {
                // Type 0 is a channel tap and type 4 is an account check change, as reported by
                // the adapter.
                switch (type) {
                    case 0:
                        if (obj instanceof UnionAccountChannelBean) {
                            // Records the channel's position, then requests its accounts; the
                            // result arrives in the getResultAccountList observer.
                            index = position;
                            UnionAccountChannelBean bean = (UnionAccountChannelBean) obj;
                            unionAccountViewModel.requestFindSpiderAccountList(bean.getId());
                        }
                        break;
                    case 4:
                        UnionAccountBean unionAccountBean = (UnionAccountBean) obj;
                        String id = "," + unionAccountBean.getId();
                        if (unionAccountBean.getSelect() == 1) {
                            // Adding a trailing comma to both sides makes the match exact: with
                            // ids ",12" and id ",1", ",12," does not contain ",1,", so ",1" is
                            // appended.
                            if (!(ids + ",").contains(id + ",")) {
                                ids += id;
                            }
                        } else {
                            // Removes every copy of the id. For ids ",12,34" and id ",12",
                            // ",12,34," becomes ",34,", and trimming the last character leaves
                            // ",34".
                            while ((ids + ",").contains(id + ",")) {
                                ids = (ids + ",").replace(id + ",", ",");
                                ids = ids.substring(0, ids.length() - 1);
                            }
                        }
                        break;
                }
            }
        });

        unionAccountViewModel.getResult().observe(this, listMap -> {
            if (listMap != null) {
                if (listMap.containsKey("success")) {
                    List<UnionAccountChannelBean> list = listMap.get("success");

                    // With no channels, the setup link is shown and the channel header and list
                    // are hidden.
                    if (list.size() == 0) {
                        dataBinding.unionLl.setVisibility(View.VISIBLE);
                        dataBinding.unionTopLl.setVisibility(View.GONE);
                        dataBinding.rv.setVisibility(View.GONE);
                    } else {
                        dataBinding.unionLl.setVisibility(View.GONE);
                        dataBinding.unionTopLl.setVisibility(View.VISIBLE);
                        dataBinding.rv.setVisibility(View.VISIBLE);

                        // All channels go into the adapter as a single type-2 item that holds the
                        // whole list.
                        unionAccountAdapter.add(new ItemBean(2, list));
                    }
                }
            }
        });

        unionAccountViewModel.getResultAccountList().observe(this, listMap -> {
            if (listMap != null) {
                if (listMap.containsKey("success")) {

                    // drop previously shown account rows before adding the new channel's accounts
                    for (int i = unionAccountAdapter.getItemCount() - 1; i > 0; i--) {
                        if (unionAccountAdapter.getItem(i).getItem_type() == 5 || unionAccountAdapter.getItem(i).getItem_type() == -1) {
                            unionAccountAdapter.remove(i);
                        }
                    }

                    List<UnionAccountBean> list = listMap.get("success");
                    if (list.size() != 0) {
                        for (int i = 0; i < list.size(); i++) {
                            // An account is marked checked when its id appears in ids, with commas
                            // on both sides so the match is exact. Each account is then appended
                            // as a type-5 row.
                            list.get(i).setSelect(("," + ids + ",").contains("," + list.get(i).getId() + ",") ? 1 : 0);
                            unionAccountAdapter.add(new ItemBean(5, list.get(i)));
                        }
                    }
                }
            }
        });

        viewModel.getResultData().observe(this, listMap -> {
            if (listMap != null) {
                if (listMap.containsKey("success")) {
                    String result = listMap.get("success");
                    // Only the literal "true" counts as success. The detail screen then opens with
                    // isBack "0", so it hides its back button.
                    if (!TextUtils.isEmpty(result) && result.equals("true")) {
                        VideoEditReleaseDetailActivity.start(mContext, viewModel.getUuid(), "0");
                        finish();
                    }
                }
            }
        });

        viewModel.getResult().observe(this, videoEditInfoBeanMap -> {
            if (videoEditInfoBeanMap != null) {
                if (videoEditInfoBeanMap.containsKey("success")) {
                    VideoEditInfoBean bean = videoEditInfoBeanMap.get("success");
                    // The thumbnail is always loaded; the title and introduction keep their layout
                    // text when the server values are empty.
                    ImageUtils.setRoundCornerNull5Image(mContext, bean.getThumbnail_url(), dataBinding.showImg);
                    if (!TextUtils.isEmpty(bean.getTitle())) {
                        dataBinding.title.setText(bean.getTitle());
                    }
                    if (!TextUtils.isEmpty(bean.getIntroduce())) {
                        dataBinding.introduce.setText(bean.getIntroduce());
                    }
                }
            }
        });
    }
}
