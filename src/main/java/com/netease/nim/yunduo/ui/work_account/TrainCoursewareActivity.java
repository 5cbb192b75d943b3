/*
 * Lists training courseware and lets the user open, delete or upload items. doBusiness reads type
 * and doctorId from the intent, picks a product id sid from type, sets up the RecyclerView and
 * starts CoursewareListPresenter. It then asks for the list for sid, using doctorId as the owner
 * or, when that is absent, the current customer uuid from the sp_user store. Replies come back
 * through the courseListView callbacks: resultListData refills the shared courseListBeans list, a
 * successful delete or a child result code of 1 triggers the same request again, and resultFail
 * can switch to the empty view.
 */
package com.netease.nim.yunduo.ui.work_account;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.CourListAdapter;
import com.netease.nim.yunduo.adapter.HealthTopListAdapter;
import com.netease.nim.yunduo.author.bean.CourseAllListBean;
import com.netease.nim.yunduo.author.bean.CourseListBean;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityWorkTraincoursewareBinding;
import com.netease.nim.yunduo.ui.mymain.MainActivity;
import com.netease.nim.yunduo.ui.work_account.kejian.CoursewareContract;
import com.netease.nim.yunduo.ui.work_account.kejian.CoursewareListPresenter;
import com.netease.nim.yunduo.utils.LogUtil;
import com.netease.nim.yunduo.utils.SPUtils;
import com.netease.nim.yunduo.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

//培训课件列表
public class TrainCoursewareActivity extends BaseActivity implements CoursewareContract.courseListView {

    private ActivityWorkTraincoursewareBinding dataBinding;
    /**
     * Backing list shared with the adapter: it goes into the CourListAdapter constructor, is
     * cleared and refilled in place on each load, and is assigned again to the adapter's field
     * before it is notified.
     */
    private List<CourseListBean> courseListBeans = new ArrayList<>();
    DividerItemDecoration itemListDecoration;
    CourListAdapter healthTopListAdapter;
    CoursewareListPresenter mPresenter;
    private String type;//3家庭医生
    private String doctorIdStr;
    /**
     * Product id chosen from type in doBusiness; it is sent with every list request and to the
     * upload screen, and it stays null when type is missing.
     */
    private String sid;


    @Override
    public int bindLayout() {
        return R.layout.activity_work_traincourseware;
    }

    @Override
    public void onDestroyView() {

    }

    @Override
    public void doBusiness(Context mContext, View view) {
        dataBinding = DataBindingUtil.bind(view);
        // type and doctorId may both be absent; each later use checks them with
        // StringUtil.isNotNull or with an equals call that starts from the constant.
        type = getIntent().getStringExtra("type");
        LogUtil.i("--type--" + type);
        doctorIdStr = getIntent().getStringExtra("doctorId");

        dataBinding.header.imgHeadLeft.setVisibility(View.VISIBLE);
        dataBinding.header.tvHeadCenter.setText("培训课件");

        healthTopListAdapter = new CourListAdapter(this, courseListBeans);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        dataBinding.recyclerView.setLayoutManager(layoutManager);
        itemListDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dataBinding.recyclerView.addItemDecoration(itemListDecoration);
        dataBinding.recyclerView.setAdapter(healthTopListAdapter);

        healthTopListAdapter.setOnItemClickListener(new HealthTopListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object o, int i) {
                // Opens the player with request code 6 and passes along type, the course uuid and
                // doctorId; a result code of 1 from it reloads the list in onActivityResult.
                CourseListBean dto = (CourseListBean) o;
                Intent intent = new Intent(TrainCoursewareActivity.this, WorkVideoPlayActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("courseuuid", dto.getUuid());
                intent.putExtra("doctorId", doctorIdStr);
                startActivityForResult(intent, 6);

            }
        });
        // The menu action deletes a course: type "3" calls deleteFamily, and any other type, null
        // included, calls deleteZhuanJia.
        healthTopListAdapter.setMenuClickListener(new CourListAdapter.OnMenuClickListener() {
            @Override
            public void onMenuClick(int layoutId, Object o, int position) {
                CourseListBean bean = (CourseListBean) o;
                if (bean != null) {
                    if ("3".equals(type)) {
                        // mPresenter is created only after these listeners are set, hence the null
                        // checks; rows appear only after presenter results arrive, so by then it
                        // is set.
                        if (mPresenter != null) {
                            mPresenter.deleteFamily(bean.getUuid());
                        }

                    } else {
                        if (mPresenter != null) {
                            mPresenter.deleteZhuanJia(bean.getUuid());
                        }

                    }

                }

            }
        });
        // onCreate is called before the first getVideoCourseList request below.
        mPresenter = new CoursewareListPresenter(this);
        mPresenter.onCreate();

        String nowcustomerUuid = SPUtils.getInstance("sp_user").getString("sp_NOWcustomerUuid");
        LogUtil.i("---type---" + type);
        // Type "3" selects the first product id and any other non-null type selects the second; a
        // null type leaves sid null.
        if (StringUtil.isNotNull(type)) {
            if (type.equals("3")) {
                sid = "iceProduct0000000103";
            } else {
                sid = "iceProduct0000000105";
            }
        }
        // The owner id is doctorIdStr when present, otherwise the stored current customer uuid;
        // onActivityResult and resultDeleteListData repeat the same choice.
        if (StringUtil.isNotNull(doctorIdStr)) {
             if(mPresenter!=null){
                 mPresenter.getVideoCourseList(sid, doctorIdStr, type);
             }
         } else {
            if(mPresenter!=null){

                mPresenter.getVideoCourseList(sid, nowcustomerUuid, type);
            }
        }
        onViewClicked();
    }


    public void onViewClicked() {
        dataBinding.header.imgHeadLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, TrainCoursewareActivity.class);
                // Reads the flag with a default of "0", so only a stored "2" triggers the jump
                // below.
                String youmengkejian = SharedPreferencesUtil.getPrefString(mContext, "youmengkejian", "0");
                //友盟消息的跳转的处理
                if (youmengkejian.equals("2")) {
                    Intent intent = new Intent();
                    intent.setClass(TrainCoursewareActivity.this, MainActivity.class);
                    // MainActivity is started with intent_2home set to 4, and only then does this
                    // screen finish.
                    intent.putExtra("intent_2home", 4);
                    ActivityUtils.startActivity(intent);
                    finish();
                    // Resets the flag to "0" so that a later back press from this screen simply
                    // finishes.
                    SharedPreferencesUtil.put(AppGlobals.getsApplication(), "youmengkejian", "0");
                } else {
                    finish();
                }
                MethodInfo.onClickEventEnd();
            }
        });
        // The save button and the tvUp label below both open the upload screen with request code
        // 5, passing sid, type and doctorId.
        dataBinding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, TrainCoursewareActivity.class);
                Intent intent = new Intent(TrainCoursewareActivity.this,UpLoadCoursewareActivity.class);
                intent.putExtra("sid", sid);
                intent.putExtra("type", type);
                intent.putExtra("doctorId", doctorIdStr);
                startActivityForResult(intent, 5);
                MethodInfo.onClickEventEnd();
            }
        });
        dataBinding.tvUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, TrainCoursewareActivity.class);
                Intent intent = new Intent(TrainCoursewareActivity.this,UpLoadCoursewareActivity.class);
                intent.putExtra("sid", sid);
                intent.putExtra("type", type);
                  intent.putExtra("doctorId", doctorIdStr);
                startActivityForResult(intent, 5);
                MethodInfo.onClickEventEnd();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child that finishes with result code 1 reloads the list, whichever request code
        // started it (5 for upload, 6 for the player).
        if (resultCode == 1) {
            String nowcustomerUuid = SPUtils.getInstance("sp_user").getString("sp_NOWcustomerUuid");
            LogUtil.i("---44---" + doctorIdStr);
            if (StringUtil.isNotNull(doctorIdStr)) {
                if(mPresenter!=null){
                    mPresenter.getVideoCourseList(sid, doctorIdStr, type);
                }
            } else {
                if(mPresenter!=null){
                    mPresenter.getVideoCourseList(sid, nowcustomerUuid, type);
                }
            }
        }

    }

    @Override
    public void resultDeleteListData(Object messageList) {
        String nowcustomerUuid = SPUtils.getInstance("sp_user").getString("sp_NOWcustomerUuid");
        String toastDeleteSuccess = LocalCacheUtils.getLanguageKVSName("register_login","toast_deleteSuccess");
        ToastUtils.showLong(AppGlobals.getsApplication(), TextUtils.isEmpty(toastDeleteSuccess)?AppGlobals.getsApplication().getString(R.string.text_toast_delete_success):toastDeleteSuccess);
        if (StringUtil.isNotNull(doctorIdStr)) {
            if(mPresenter!=null){
                mPresenter.getVideoCourseList(sid, doctorIdStr, type);
            }
        } else {
            if(mPresenter!=null){
                mPresenter.getVideoCourseList(sid, nowcustomerUuid, type);
            }
        }
    }

    @Override
    public void resultListData(Object messageList) {
        // A wrong payload type, a null bean or a null course list throws inside the try and ends
        // in the empty view, as an empty list does.
        try {
            CourseAllListBean bean = (CourseAllListBean) messageList;
            if (healthTopListAdapter != null) {
                courseListBeans.clear();
                // Type "3" reads serviceSetList and any other type reads detailList.
                if ("3".equals(type)) {
                    courseListBeans.addAll(bean.getServiceSetList()); //家庭医生课件
                } else {
                    courseListBeans.addAll(bean.getDetailList());//专家课件
                }
                if (courseListBeans.size() > 0) {
                    dataBinding.recyclerView.setVisibility(View.VISIBLE);
                    dataBinding.llNotdata.setVisibility(View.GONE);
                    // Points the adapter's list field at this same list before notifying it of the
                    // change.
                    healthTopListAdapter.courseListBeans = courseListBeans;
                    healthTopListAdapter.notifyDataSetChanged();
                } else {
                    dataBinding.recyclerView.setVisibility(View.GONE);
                    dataBinding.llNotdata.setVisibility(View.VISIBLE);
                }


            } else {
                dataBinding.recyclerView.setVisibility(View.GONE);
                dataBinding.llNotdata.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            dataBinding.recyclerView.setVisibility(View.GONE);
            dataBinding.llNotdata.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void resultFail(String msg) {
        // Every failure message except "2020" swaps the list for the empty view; "2020" leaves the
        // current display as it is.
        if (!msg.equals("2020")) {
            dataBinding.llNotdata.setVisibility(View.VISIBLE);
            dataBinding.recyclerView.setVisibility(View.GONE);
        }

    }


}
