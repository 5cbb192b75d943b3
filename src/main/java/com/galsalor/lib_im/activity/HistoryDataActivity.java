/*
 * Shows one chat record as a read-only message list. start passes a record id and a title as
 * extras, and initData asks the view model for that record. The observer set in onListener turns
 * each returned MessageDataEntity into an ItemBean through CustomMessageUtil and appends it to the
 * adapter. Tapping a record-type item opens another instance of this activity for the nested
 * record.
 */
package com.galsalor.lib_im.activity;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_im.R;
import com.galsalor.lib_im.adapter.ChatMessageListAdapter;
import com.galsalor.lib_im.databinding.ActivityHistoryDataBinding;
import com.galsalor.lib_im.utils.CustomMessageUtil;
import com.galsalor.lib_im.view_model.ActivitySingleImViewModel;
import com.galsalor.lib_im.view_model.IActivitySingleImViewModel;
import com.dalrevex.im.database.MessageDataEntity;
import com.dalrevex.im.processor.bean.content.PbRecordMessage;
import com.dalrevex.im.utils.Logs;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 聊天记录
 */
public class HistoryDataActivity extends MBaseActivity<ActivityHistoryDataBinding, IActivitySingleImViewModel> {
    private ChatMessageListAdapter tempChartListAdapter;

    /**
     * The extra keys "record_id" and "tittle" must match the keys read back in initData; a missing
     * extra reads as null.
     */
    public static void start(Context context, String record_id, String tittle) {
        Intent intent = new Intent();
        intent.putExtra("record_id", record_id);
        intent.putExtra("tittle", tittle);
        intent.setClass(context, HistoryDataActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_history_data;
    }

    @Override
    protected void initData() {
        dataBinding.include.tvTitle.setText(getIntent().getStringExtra("tittle"));
        viewModel.requestRecordWindow(getIntent().getStringExtra("record_id"));
    }

    @Override
    protected void initView() {
        tempChartListAdapter = new ChatMessageListAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        dataBinding.messageChatRlv.setLayoutManager(layoutManager);
        dataBinding.messageChatRlv.setAdapter(tempChartListAdapter);
        // Paging is disabled in both directions, so the list holds only what the single record
        // request returns.
        dataBinding.refreshLayout.setEnableLoadMore(false);
        dataBinding.refreshLayout.setEnableRefresh(false);
    }

    @Override
    protected void onListener() {
        dataBinding.include.btnBack.setOnClickListener(v -> finish());
        viewModel.getResult().observe(this, t -> {
            // The result is cast unchecked to a map. Only the "success" entry is handled, so any
            // other key leaves the list unchanged.
            Map<String, List<MessageDataEntity>> resultMap = (Map<String, List<MessageDataEntity>>) t;
            if (resultMap.containsKey("success")) {
                List<MessageDataEntity> messageDataEntityList = resultMap.get("success");
                List<ItemBean> itemBeans = new ArrayList<>();
                // A null or empty list adds nothing. A later result is appended after earlier
                // items rather than replacing them.
                if (messageDataEntityList != null && messageDataEntityList.size() > 0) {
                    for (MessageDataEntity messageDataEntity : messageDataEntityList) {
                        itemBeans.add(CustomMessageUtil.getMessageItem(messageDataEntity));
                    }
                    //聊天加载
                    tempChartListAdapter.addAll(itemBeans);
                }
            }
        });

        tempChartListAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                ItemBean itemBean = tempChartListAdapter.getItem(position);
                MessageDataEntity message_data_entity = (MessageDataEntity) itemBean.getObject();
                // 9: record (forwarded chat history) message
                if (itemBean.getItem_type() == 9) {
                    Logs.w("record");
                    PbRecordMessage recordMessage = CustomMessageUtil.getPbRecordMessage(message_data_entity.getMessageBody());
                    // The nested record is opened with the message's sequence id as its record id.
                    // For example, a record item with sequence id 42 and title "Trip" starts a new
                    // screen that requests record "42" titled "Trip", and the current screen stays
                    // on the back stack.
                    start(mContext, String.valueOf(message_data_entity.getSequenceId()), recordMessage.getTitle());
                }
            }
        });
    }

    @Override
    protected void createViewModel() {
        viewModel = new ViewModelProvider(this).get(ActivitySingleImViewModel.class);
    }
}
