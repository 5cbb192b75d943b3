/*
 * Turns a nested award result tree into one flat scrolling list and scrolls to the entry matching
 * a given flag uuid. initData reads the title and flag from the intent and builds the adapter.
 * initView hands the intent to the view model and requests the "awardsResult" list. The observer
 * set up in onListener flattens each success result through commonToBean, during which setFlagUuid
 * records the row where the first match lands.
 */
package com.galsalor.lib_action.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_action.R;
import com.galsalor.lib_action.adapter.ActionAwardsGroupLisRewardAdapter;
import com.galsalor.lib_action.bean.ActionRewardBean;
import com.galsalor.lib_action.bean.CommonBean;
import com.galsalor.lib_action.bean.CommonResultBean;
import com.galsalor.lib_action.databinding.ActivityActionRewardBinding;
import com.galsalor.lib_action.view_model.ActionDetailsActivityViewModel;
import com.galsalor.lib_action.view_model.IActionDetailsViewModel;
import com.galsalor.lib_common.base.MBaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ActionRewardActivity extends MBaseActivity<ActivityActionRewardBinding, IActionDetailsViewModel> {

    private ActionAwardsGroupLisRewardAdapter adapter;
    /**
     * Rows given to the adapter; commonToBean only appends, so each success result adds its rows
     * after any already present.
     */
    private List<ActionRewardBean> actionRewardBeans = new ArrayList<>();
    private String title;
    private String flagUuid;
    /**
     * Row to scroll to, or -1 while no node has matched flagUuid; it is never reset, so only the
     * first match counts.
     */
    private int index = -1;

    public static void startActionRewardActivity(Context context, String title, String activityUuid, String flagUuid) {
        Intent intent = new Intent(context, ActionRewardActivity.class);
        // The activity uuid is stored under "customerUuid", so whatever reads this intent must
        // look it up by that key.
        intent.putExtra("customerUuid", activityUuid);
        intent.putExtra("title", title);
        intent.putExtra("flagUuid", flagUuid);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_action_reward;
    }

    @Override
    protected void initData() {
        title = getIntent().getStringExtra("title");
        flagUuid = getIntent().getStringExtra("flagUuid");
        dataBinding.include.tvTitle.setText(title);

        adapter = new ActionAwardsGroupLisRewardAdapter(mContext);
        dataBinding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        dataBinding.rv.setAdapter(adapter);
    }

    @Override
    protected void initView() {
        viewModel.setIntent(getIntent());

        // The paging values go under the same "awardsResult" key that requestCommonList is called
        // with, so the key strings must match.
        viewModel.putPageNum("awardsResult", 0);
        viewModel.putPageSize("awardsResult", 6);
        viewModel.putPageTotal("awardsResult", 10);
        viewModel.requestCommonList("awardsResult");
    }

    @Override
    protected void onListener() {
        dataBinding.include.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, ActionRewardActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });

        // Only a "success" entry holding a CommonResultBean is acted on; any other result leaves
        // the list as it is.
        viewModel.getCommonResult().observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                Map result = (Map) o;
                if (result.containsKey("success")) {
                    CommonResultBean commonResultBean = (CommonResultBean) result.get("success");
                    commonToBean(commonResultBean.getList());
                    adapter.setList(actionRewardBeans);
                    // Scrolling happens only when some node matched, e.g. a match on the third
                    // flattened row gives index 2.
                    if (index!=-1){
                        dataBinding.rv.scrollToPosition(index);
                    }

                }
            }
        });
    }

    /**
     * Flattens up to three levels of nodes into rows. A node with items adds one row per item.
     * Otherwise its children are walked. Otherwise the node becomes one row carrying only titles.
     * Each row records the titles of the levels above it, and a non-empty list wins over children,
     * so a node with both never has its children visited. An empty commonBeans adds nothing.
     */
    private void commonToBean(List<CommonBean> commonBeans) {

        for (int n = 0; n < commonBeans.size(); n++) {

            CommonBean commonBean = commonBeans.get(n);
            setFlagUuid(commonBean);
            if (commonBean.getList() != null && commonBean.getList().size() > 0) {
                for (int k = 0; k < commonBean.getList().size(); k++) {
                    ActionRewardBean rewardBean = new ActionRewardBean();
                    // Each item is matched before its row is appended, so index equals that row's
                    // position: with 4 rows already present, a matching item gives 4.
                    setFlagUuid(commonBean.getList().get(k));
                    rewardBean.commonBeanTo(commonBean.getList().get(k));
                    rewardBean.setTitleOne(commonBean.getTitle());
                    rewardBean.setTitleTwo("");
                    rewardBean.setTitleThree("");
                    actionRewardBeans.add(rewardBean);
                }
            } else if (commonBean.getChildren() != null && commonBean.getChildren().size() > 0) {
                // Second level: each child adds its own items, walks its own children, or becomes
                // a single row titled with the top and child titles.
                for (int i = 0; i < commonBean.getChildren().size(); i++) {
                    CommonBean commonBeanChild = commonBean.getChildren().get(i);
                    setFlagUuid(commonBeanChild);
                    if (commonBeanChild.getList() != null && commonBeanChild.getList().size() > 0) {
                        for (int k = 0; k < commonBeanChild.getList().size(); k++) {
                            ActionRewardBean rewardBean = new ActionRewardBean();
                            setFlagUuid(commonBeanChild.getList().get(k));
                            rewardBean.commonBeanTo(commonBeanChild.getList().get(k));
                            rewardBean.setTitleOne(commonBean.getTitle());
                            rewardBean.setTitleTwo(commonBeanChild.getTitle());
                            rewardBean.setTitleThree("");
                            actionRewardBeans.add(rewardBean);
                        }
                    } else if (commonBeanChild.getChildren() != null && commonBeanChild.getChildren().size() > 0) {
                        // Third level: no deeper children are read; a grandchild without items
                        // still adds one row with all three titles.
                        for (int k = 0; k < commonBeanChild.getChildren().size(); k++) {
                            CommonBean childBean = commonBeanChild.getChildren().get(k);
                            setFlagUuid(childBean);
                            if (childBean.getList() != null && childBean.getList().size() > 0) {
                                for (int j = 0; j < childBean.getList().size(); j++) {
                                    ActionRewardBean rewardBean = new ActionRewardBean();
                                    setFlagUuid(childBean.getList().get(j));
                                    rewardBean.commonBeanTo(childBean.getList().get(j));
                                    rewardBean.setTitleOne(commonBean.getTitle());
                                    rewardBean.setTitleTwo(commonBeanChild.getTitle());
                                    rewardBean.setTitleThree(childBean.getTitle());
                                    actionRewardBeans.add(rewardBean);
                                }
                            } else {
                                ActionRewardBean rewardBean = new ActionRewardBean();
                                rewardBean.setTitleOne(commonBean.getTitle());
                                rewardBean.setTitleTwo(commonBeanChild.getTitle());
                                rewardBean.setTitleThree(childBean.getTitle());
                                actionRewardBeans.add(rewardBean);
                            }
                        }
                    } else {
                        // A child with neither items nor children adds one row whose titleThree is
                        // left unassigned rather than set to "".
                        ActionRewardBean rewardBean = new ActionRewardBean();
                        rewardBean.setTitleOne(commonBean.getTitle());
                        rewardBean.setTitleTwo(commonBeanChild.getTitle());
                        actionRewardBeans.add(rewardBean);
                    }
                }
            } else {
                // A top node with neither items nor children adds one row with only titleOne set.
                ActionRewardBean rewardBean = new ActionRewardBean();
                rewardBean.setTitleOne(commonBean.getTitle());
                actionRewardBeans.add(rewardBean);
            }
        }
    }

    // Remembers the list position of the first entry matching flagUuid
    private void setFlagUuid(CommonBean commonBean){
        // An empty or null flagUuid disables matching, and calling equals on flagUuid keeps a null
        // selected uuid from throwing.
        if (index==-1 && !TextUtils.isEmpty(flagUuid) && flagUuid.equals(commonBean.getSelectedUuid())){
            index = actionRewardBeans.size();
        }
    }

    @Override
    protected void onResume() {
        // The two tracing calls bracket super.onResume so the trace covers the base class's resume
        // work.
        ActivityInfo.resumeActivity(getClass().getName());
        super.onResume();
        ActivityInfo.endResumeTrace(getClass().getName());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void createViewModel() {
        viewModel = new ViewModelProvider(this).get(ActionDetailsActivityViewModel.class);
    }

}
