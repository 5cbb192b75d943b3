/*
 * Shows a scholar's profile as a vertical list: a header item followed by optional text sections
 * for field, résumé, education, work and honours. start() packs the uuid and type extras; initData
 * sends the uuid to the view model, or shows a toast and closes when it is missing. The observer
 * in onListener rebuilds the adapter each time the view model posts a map with a "success" entry,
 * and it flattens the education and work lists into one text block each, one line per entry.
 */
package com.galsalor.lib_author.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_author.R;
import com.galsalor.lib_author.adapter.AuthorIntroduceAdapter;
import com.galsalor.lib_author.bean.AuthorIntroduceBean;
import com.galsalor.lib_author.bean.IntroduceListBean;
import com.galsalor.lib_author.bean.IntroduceTypeBean;
import com.galsalor.lib_author.databinding.ActivityAuthorIntroduceBinding;
import com.galsalor.lib_author.view_model.AuthorIntroduceActivityViewModel;
import com.galsalor.lib_author.view_model.IAuthorIntroduceViewModel;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.utils.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.Map;

/**
 * 学者简介页面
 */
public class AuthorIntroduceActivity extends MBaseActivity<ActivityAuthorIntroduceBinding, IAuthorIntroduceViewModel> {

    /**
     * Extra keys shared by start() and initData; a caller that builds the Intent itself must use
     * the same keys.
     */
    private static final String PARAM_UUID = "PARAM_UUID";
    private static final String PARAM_TYPE = "PARAM_TYPE";

    private String uuid = "";
    /**
     * Stays "0" when PARAM_TYPE is omitted, and it is only read when a uuid is present.
     */
    private String type = "0";
    private AuthorIntroduceAdapter adapter;

    public static void start(Context context, String uuid, String type){
        Intent intent = new Intent(context, AuthorIntroduceActivity.class);
        intent.putExtra(PARAM_UUID, uuid);
        intent.putExtra(PARAM_TYPE, type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_author_introduce;
    }

    @Override
    protected void initData() {
        ImmersionBar.with(this).transparentBar().init();
        if(getIntent().hasExtra(PARAM_UUID)){
           uuid = getIntent().getStringExtra(PARAM_UUID);
           // The request is sent only when a uuid is present; without one nothing is fetched and
           // the screen closes after the toast.
           viewModel.requestIntroduce(uuid);

            if (getIntent().hasExtra(PARAM_TYPE)){
                type = getIntent().getStringExtra(PARAM_TYPE);
            }
        }else {
            ToastUtils.showShort(mContext, "缺少必要参数 uuid");
            finish();
        }
    }

    @Override
    protected void initView() {
        // Filled only by the observer in onListener, so the list stays empty until a success
        // result arrives.
        adapter = new AuthorIntroduceAdapter(mContext);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        dataBinding.introduceRv.setLayoutManager(layoutManager);
        dataBinding.introduceRv.setAdapter(adapter);
    }

    @Override
    protected void onListener() {
        dataBinding.backImg.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, AuthorIntroduceActivity.class);
            finish();
            MethodInfo.onClickEventEnd();
        });

        viewModel.getAuthorIntroduceData().observe(this, new Observer<Map<String, AuthorIntroduceBean>>() {
            @Override
            public void onChanged(Map<String, AuthorIntroduceBean> stringAuthorIntroduceBeanMap) {
               // Maps without a "success" key are ignored, so the list keeps what it showed
               // before.
               if (stringAuthorIntroduceBeanMap.containsKey("success")){
                   AuthorIntroduceBean authorIntroduceBean = stringAuthorIntroduceBeanMap.get("success");

                   // Clearing first makes a repeated result replace the list rather than append a
                   // second copy.
                   adapter.clear();
                   // View type 4 is the header bound to the whole bean; each section after it uses
                   // view type 1 with its text, heading and a section code from "0" to "4".
                   adapter.add(new ItemBean(4, authorIntroduceBean));

                   // Sections are appended in a fixed order and skipped when their text or list is
                   // empty, so a profile with only honours shows the header and one section.
                   if (!TextUtils.isEmpty(authorIntroduceBean.getGreatField())){
                       adapter.add(new ItemBean(1, new IntroduceTypeBean(authorIntroduceBean.getGreatField(), "擅长领域", "0")));
                   }if (!TextUtils.isEmpty(authorIntroduceBean.getIntro())){
                       adapter.add(new ItemBean(1, new IntroduceTypeBean(authorIntroduceBean.getIntro(), "个人简历", "1")));
                   }if (authorIntroduceBean.getEduList() != null &&authorIntroduceBean.getEduList().size() > 0){
                       // Each entry becomes "begin～end，就读于school", followed by "，获得<education>学位"
                       // and "，<remark>" when present, and then a newline. Begin A, end B, school
                       // S, no education and remark R give "A～B，就读于S，R\n", and the last line also
                       // keeps its newline.
                       StringBuffer stringBuffer = new StringBuffer();
                       for (IntroduceListBean introduceListBean : authorIntroduceBean.getEduList()) {
                           stringBuffer.append(introduceListBean.getBeginDate()).append("～").append(introduceListBean.getEndDate()).append("，就读于").append(introduceListBean.getSchoolName());

                           if (!TextUtils.isEmpty(introduceListBean.getEducation())){
                               stringBuffer.append("，获得").append(introduceListBean.getEducation()).append("学位");
                           }if (!TextUtils.isEmpty(introduceListBean.getRemark())){
                               stringBuffer.append("，").append(introduceListBean.getRemark());
                           }stringBuffer.append("\n");
                       }
                       adapter.add(new ItemBean(1, new IntroduceTypeBean(stringBuffer.toString(), "教育经历", "2")));
                   }if (authorIntroduceBean.getWorkList() != null && authorIntroduceBean.getWorkList().size() > 0){
                       // Work entries follow the same pattern, with the company name and
                       // "，从事<post>职位" in place of the school and the degree.
                       StringBuffer stringBuffer = new StringBuffer();
                       for (IntroduceListBean introduceListBean : authorIntroduceBean.getWorkList()) {
                           stringBuffer.append(introduceListBean.getBeginDate()).append("～").append(introduceListBean.getEndDate()).append("，就职于").append(introduceListBean.getCompanyName());

                           if (!TextUtils.isEmpty(introduceListBean.getPostName())){
                               stringBuffer.append("，从事").append(introduceListBean.getPostName()).append("职位");
                           }if (!TextUtils.isEmpty(introduceListBean.getRemark())){
                               stringBuffer.append("，").append(introduceListBean.getRemark());
                           }stringBuffer.append("\n");
                       }
                       adapter.add(new ItemBean(1, new IntroduceTypeBean(stringBuffer.toString(), "工作经历", "3")));
                   }if (!TextUtils.isEmpty(authorIntroduceBean.getGetHonor())){
                       adapter.add(new ItemBean(1, new IntroduceTypeBean(authorIntroduceBean.getGetHonor(), "获得荣誉", "4")));
                   }

               }
            }
        });
    }

    @Override
    protected void createViewModel() {
        viewModel = new ViewModelProvider(this).get(AuthorIntroduceActivityViewModel.class);
    }
}
