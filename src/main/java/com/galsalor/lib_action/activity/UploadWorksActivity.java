/*
 * Shows the entries uploaded to an award or an award group, lets the user delete an entry or
 * change its show status, and runs the upload flow that ends by returning a result code to the
 * caller. The view model supplies the data: the list, the single-award or group detail, and the
 * labels arrive through LiveData observers that fill the adapter and set up the upload button. Two
 * pickers, FromAuthorSelectUtils and ApplyFormListPopupWindow, call back into this activity. The
 * fields signup, sourceUuid, groupUuid, awardUuid and applyAwardGroupBean carry choices from one
 * callback to the other. The activity then finishes with result 3000, 4000 or 5000.
 */
package com.galsalor.lib_action.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_action.R;
import com.galsalor.lib_action.adapter.WorksListAdapter;
import com.galsalor.lib_action.bean.ActionButtonBean;
import com.galsalor.lib_action.bean.AwardBean;
import com.galsalor.lib_action.bean.AwardGroupListDetailBean;
import com.galsalor.lib_action.bean.AwardListDetailBean;
import com.galsalor.lib_action.databinding.ActivityUploadWorksBinding;
import com.galsalor.lib_action.view_model.UploadWorksActivityModel;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.bean.action.ApplyAwardGroupBean;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IDetailsService;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.utils.action.FromAuthorSelectUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.view.dialog.ApplyFormListPopupWindow;
import com.galsalor.lib_common.view.dialog.CommonDeleteDialog;

import java.util.List;
import java.util.Map;

public class UploadWorksActivity extends MBaseActivity<ActivityUploadWorksBinding, UploadWorksActivityModel> {
    /**
     * The context is cast to Activity, so it must be an Activity or the cast throws
     * ClassCastException. The caller gets result 3000, 4000 or 5000 for request code 300. Only
     * "signup" is read back in this class; the other extras reach the view model through
     * setIntent.
     */
    public static void startUploadWorksActivity(Context context, int signup, String uuid, String title, String type, int awardsType) {
        Intent intent = new Intent(context, UploadWorksActivity.class);
        intent.putExtra("uuid", uuid);
        intent.putExtra("signup", signup);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        intent.putExtra("awardsType", awardsType);
        ((Activity)context).startActivityForResult(intent, 300);
    }

    private FromAuthorSelectUtils fromAuthorSelectUtils;
    private ApplyFormListPopupWindow applyFormListPopupWindow;
    private WorksListAdapter mAdapter;
    /**
     * Set to 1 for group mode, as the file's own comment says. With 1, the upload button opens the
     * group popup and popup picks go to the author selector; any other value uses the direct
     * paths.
     */
    private int signup = 0;

    /**
     * A comma-separated list of award uuids, built in the group-detail observer.
     */
    private String groupIds = "";
    /**
     * groupUuid, awardUuid and applyAwardGroupBean are filled only by the popup callback when
     * signup is 1. The author-selector callback reads them later to choose result 4000.
     */
    private String groupUuid = "";
    private String sourceUuid = "";
    private String awardUuid = "";
    private ApplyAwardGroupBean applyAwardGroupBean;
    private int index = 0;
    @Override
    protected int getLayoutRes() {
        return R.layout.activity_upload_works;
    }

    @Override
    protected void initData() {
        // The launch extras go to the view model first, before the popup below is built with
        // viewModel.getUuid().
        viewModel.setIntent(getIntent());
        fromAuthorSelectUtils = new FromAuthorSelectUtils();
        // Falls back to 0 when the extra is missing, which puts the screen on the non-group paths.
        signup = getIntent().getIntExtra("signup",0);
        applyFormListPopupWindow = new ApplyFormListPopupWindow(mContext, viewModel.getUuid());
    }


    @Override
    protected void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        dataBinding.worksList.setLayoutManager(manager);
        mAdapter = new WorksListAdapter(UploadWorksActivity.this,1 ,viewModel.getAwardsType());
        dataBinding.worksList.setAdapter(mAdapter);

        // Both requests answer through LiveData observed in onListener. LiveData passes its latest
        // value to an observer even if that observer registers after the value was set.
        viewModel.requestAwardList();
        viewModel.getAwardsLabels();
    }

    @Override
    protected void onListener() {
        dataBinding.include.btnBack.setOnClickListener((v)->{
            finish();
        });

        fromAuthorSelectUtils.setViewOnChangeListener(new FromAuthorSelectUtils.OnViewChangeListener() {
            @Override
            public void OnClick(String uuid, int type) {
                // A type-2 pick does not end the screen. It stores the source and refreshes the
                // popup for that uuid, anchored on the list; the popup callback finishes later.
                if (type == 2){ //上传至分组内的奖项
                    sourceUuid = uuid;
                    applyFormListPopupWindow.updateData(uuid,dataBinding.worksList);
                }else {
                    Intent intent = new Intent();
                    if (!TextUtils.isEmpty(uuid)) {
                        intent.putExtra("sourceUuid", uuid);
                    }
                    // groupUuid is non-empty only after a group pick in the popup, so that path
                    // returns 4000 with the group data. A plain author pick returns 3000 with at
                    // most sourceUuid.
                    if (!TextUtils.isEmpty(groupUuid)){ //存在分组奖项
                        intent.putExtra("data", applyAwardGroupBean);
                        intent.putExtra("groupUuid",groupUuid);
                        intent.putExtra("awardUuid",awardUuid);
                        intent.putExtra("signup",signup);
                        setResult(4000, intent);
                    }else {
                        setResult(3000, intent);
                    }
                    finish();
                }
            }
        });

        viewModel.getResult().observe(UploadWorksActivity.this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // The map key names the outcome: "success" carries the entry list, "success2"
                // means a delete worked, and "showStatus" marks a show-status change.
                Map<String,Object> map = (Map<String, Object>) o;
                if (map.containsKey("success")){
                    List<AwardBean> list = (List<AwardBean>) map.get("success");
                    mAdapter.clear();
                    // Ranks follow list order starting at 1, so three entries are shown as 1, 2,
                    // 3.
                    int rank = 1;
                    for (AwardBean item : list) {
                        item.setRank(rank);
                        mAdapter.add(new ItemBean(2, item));
                        rank ++;
                    }
                }else if (map.containsKey("success2")){
                    // The cached language string is used when present; otherwise the bundled
                    // string resource is shown.
                    String msg = LocalCacheUtils.getLanguageKVSName("register_login", "toast_deleteSuccess");
                    ToastUtil.showToast(TextUtils.isEmpty(msg)? getString(R.string.text_toast_delete_success):msg);
                    // The list is cleared and fetched again, so the ranks are renumbered after the
                    // delete.
                    mAdapter.clear();
                    viewModel.requestAwardList();
                }else if (map.containsKey("showStatus")){
                    // A show-status change is only logged; the adapter is not refreshed here.
                    Log.w("ftx","showStatus");
                }
            }
        });

        viewModel.getCommonGroupResult().observe(UploadWorksActivity.this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                Map<String,Object> map = (Map<String, Object>) o;
                if (map.containsKey("success")){
                    AwardGroupListDetailBean unit = (AwardGroupListDetailBean) map.get("success");
                    dataBinding.include.tvTitle.setText(unit.getTitle());
                    // A report item of view type 6 goes on top only when the group has a non-empty
                    // report list.
                    if (unit.getReportList() != null && unit.getReportList().size() > 0) {
                        mAdapter.add(new ItemBean(6,unit));
                    }
                    for (int i = 0; i < unit.getAwards().size(); i++) {
                        groupIds += "," + unit.getAwards().get(i).getUuid();
                        // The rank restarts at 1 for each award. Awards A with two entries and B
                        // with one give ranks 1, 2, 1.
                        int rank = 1;
                        for (int j = 0; j < unit.getAwards().get(i).getEntry().size(); j++) {
                            AwardBean item = unit.getAwards().get(i).getEntry().get(j);
                            item.setRank(rank);
                            mAdapter.add(new ItemBean(2,item));
                            rank ++;
                        }
                    }
                    // Every uuid was added with a leading comma, so removing the first comma turns
                    // ",a,b" into "a,b". With no awards nothing was added and the string is left
                    // as is.
                    if (groupIds.contains(",")) {
                        groupIds = groupIds.replaceFirst(",","");
                    }

                    // The selector gets the award context and a prompt built from the group title.
                    fromAuthorSelectUtils.setData(mContext,viewModel.getUuid(), viewModel.getAwardsType(),signup, "请选择"+ unit.getTitle() + "的企业");
                    for (ActionButtonBean actionButtonBean : unit.getButtons()) {
                        // Both "upload" and "upload_group" set up the button. If several buttons
                        // match, the last one in the list decides the text, background and
                        // listener.
                        if (actionButtonBean.getKey().equals("upload") || actionButtonBean.getKey().equals("upload_group")) {
                            dataBinding.uploadWorksText.setText(actionButtonBean.getTitle());
                            // Only enable == 1 attaches a click handler. Any other value shows the
                            // faded background and clears the listener, so taps do nothing.
                            if (actionButtonBean.getEnable() == 1) {
                                dataBinding.uploadWorksText.setBackground(mContext.getResources().getDrawable(R.drawable.bg_corners_d6000f_22));
                                dataBinding.uploadWorksText.setOnClickListener((v)->{
                                    if (signup == 1){//分组
                                        applyFormListPopupWindow.showAtLocationBottom(dataBinding.worksList);
                                    }else {
                                        fromAuthorSelectUtils.firstShowView(viewModel.getUuid());
                                    }
                                });
                            } else {
                                dataBinding.uploadWorksText.setBackground(mContext.getResources().getDrawable(R.drawable.bg_corners_4cd6000f_22));
                                dataBinding.uploadWorksText.setOnClickListener(null);
                            }
                        }
                    }
                }
            }
        });


        applyFormListPopupWindow.setViewOnChangeListener(new ApplyFormListPopupWindow.OnViewChangeListener() {
            @Override
            public void OnClick(ApplyAwardGroupBean data,String selectedAwardUuid,String selectedGroupUuid) {
                // A null selection ends the screen at once with result 5000 and no extras.
                if (data == null){
                    Intent intent = new Intent();
                    setResult(5000, intent);
                    finish();
                }else {
                    // In group mode the chosen group and award are stored, and the author selector
                    // opens for that award. Its callback then returns 4000 because groupUuid is
                    // set.
                    if (signup == 1) {
                        applyAwardGroupBean = data;
                        awardUuid = selectedAwardUuid;
                        groupUuid =selectedGroupUuid;
                        fromAuthorSelectUtils.showView(selectedAwardUuid);
                    }else {
                        Intent intent = new Intent();
                        // sourceUuid was set earlier by a type-2 pick in the author selector; it
                        // is sent only if non-empty.
                        if (!TextUtils.isEmpty(sourceUuid)) {
                            intent.putExtra("sourceUuid", sourceUuid);
                        }
                        // A non-empty selected group returns 4000 with the group bean and ids;
                        // otherwise the result is 3000.
                        if (!TextUtils.isEmpty(selectedGroupUuid)){
                            intent.putExtra("data", data);
                            intent.putExtra("groupUuid", selectedGroupUuid);
                            intent.putExtra("awardUuid",selectedAwardUuid);
                            intent.putExtra("signup", signup);
                            setResult(4000, intent);
                        }else {
                            setResult(3000, intent);
                        }
                        finish();
                    }
                }
            }
        });

        viewModel.getCommonResult().observe(UploadWorksActivity.this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                Map<String,Object> map = (Map<String, Object>) o;
                if (map.containsKey("success")){
                    AwardListDetailBean unit = (AwardListDetailBean) map.get("success");
                    dataBinding.include.tvTitle.setText(unit.getTitle());
                    fromAuthorSelectUtils.setData(mContext,viewModel.getUuid(), viewModel.getAwardsType(),signup, "请选择"+ unit.getTitle() + "的企业");
                    for (ActionButtonBean actionButtonBean : unit.getButtons()) {
                        // Unlike the group observer, only the "upload" key counts here. The click
                        // opens the selector with no uuid.
                        if (actionButtonBean.getKey().equals("upload")) {
                            dataBinding.uploadWorksText.setText(actionButtonBean.getTitle());
                            if (actionButtonBean.getEnable() == 1) {
                                dataBinding.uploadWorksText.setBackground(mContext.getResources().getDrawable(R.drawable.bg_corners_d6000f_22));
                                dataBinding.uploadWorksText.setOnClickListener((v)->{
                                    fromAuthorSelectUtils.showView();
                                });
                            } else {
                                dataBinding.uploadWorksText.setBackground(mContext.getResources().getDrawable(R.drawable.bg_corners_4cd6000f_22));
                                dataBinding.uploadWorksText.setOnClickListener(null);
                            }
                        }
                    }
                }

            }
        });

        mAdapter.setOnViewClickListener(new WorksListAdapter.OnViewClickListener() {
            @Override
            public void onItemClick(Object object, int position, int type) {
                String cancel = LocalCacheUtils.getLanguageKVSName("common", "common_cancel");
                String delete = LocalCacheUtils.getLanguageKVSName("common", "common_delete");

                String cancel_award_tip = LocalCacheUtils.getLanguageKVSName("orders", "delete_works_tip");
                // For type 0 the adapter passes the entry uuid as a String; for type 1 it passes
                // the AwardBean.
                if (type == 0) {
                    new CommonDeleteDialog.Builder(mContext)
                            .setMessage(TextUtils.isEmpty(cancel_award_tip)? getString(R.string.text_delete_works_tip): cancel_award_tip)
                            .setPositiveButton(TextUtils.isEmpty(cancel)? getString(R.string.text_common_cancel):cancel, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.cancel();
                                }
                            }).setNegativeButton(TextUtils.isEmpty(delete)? getString(R.string.text_common_delete):delete, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    // The position is stored before the delete request; the
                                    // "success2" branch above then reloads the whole list.
                                    index = position;
                                    viewModel.requestDeleteAward((String) object);
                                    dialogInterface.cancel();
                                }
                            }).setCancelable(false).show();
                } else if (type == 1) {
                    AwardBean bean = (AwardBean) object;
                    // The current show status is sent as a string, for example 1 becomes "1".
                    viewModel.requestShowStatus(bean.getUuid(),bean.getShowStatus() + "");
                }
            }
        });

        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                // Only view type 2 holds entries. The instanceof check skips any other object,
                // such as the type-6 report item.
                if (holder.getItemViewType() == 2){
                    if (mAdapter.getList().get(position).getObject() instanceof AwardBean){
                        AwardBean bean = (AwardBean) mAdapter.getList().get(position).getObject();
                        // awardsType 1 opens the product detail page through IMainService. Other
                        // types use IDetailsService, and only when that service is registered, so
                        // a null result skips the navigation.
                        if (viewModel.getAwardsType() == 1){
                            JGServiceFactory.getInstance().getService(IMainService.class).startProductTypeDetailActivity(mContext, bean.getUuid(), "awards");
                        }else {
                            if (JGServiceFactory.getInstance().getService(IDetailsService.class) != null){
                                JGServiceFactory.getInstance().getService(IDetailsService.class).startDetailsMainActivity(mContext,bean.getUuid(),2);
                            }
                        }
                    }
                }
            }
        });

        viewModel.getAwardsLabelsResult().observe(this, new Observer<Map<String,Map<String,String>>>() {
            @Override
            public void onChanged(Map<String, Map<String, String>> map) {
                if (map.containsKey("success")){
                    Map<String, String> mAwardsLabels = map.get("success");
                    // Labels reach the selector only when the map is non-null and non-empty, so an
                    // empty result keeps any earlier labels.
                    if (mAwardsLabels != null && mAwardsLabels.size() > 0){
                        fromAuthorSelectUtils.setLabel(mAwardsLabels);
                    }
                }

            }
        });
    }

    @Override
    protected void createViewModel() {
        // The provider is scoped to this activity, so the same view model and its LiveData survive
        // configuration changes.
        viewModel = new ViewModelProvider(this).get(UploadWorksActivityModel.class);
    }
}
