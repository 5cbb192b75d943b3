/*
 * Shows an exam question's images in a FlowLayout and opens a zoomable viewer when one is tapped.
 * init takes the ExamBean from the item and attaches an image adapter on the first bind. It then
 * rebuilds the list of remote paths and registers a click listener that passes the tapped index
 * and that list to ImageZoom.show.
 */
package com.galsalor.lib_exam.viewholder;

import android.content.Context;

import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.bean.exam.ExamBean;
import com.galsalor.lib_common.bean.exam.QuestionPictureVideoBean;
import com.galsalor.lib_exam.adapter.FlowLayoutAdapter;
import com.galsalor.lib_exam.adapter.ImgFlowLayoutAdapter;
import com.galsalor.lib_exam.databinding.ItemQuestionImgBinding;
import com.galsalor.lib_exam.view.FlowLayout;
import com.evrevex.imagezoom.util.ImageZoom;

import java.util.ArrayList;
import java.util.List;

public class QuestionImgViewHolder extends BaseViewHolder<ItemQuestionImgBinding> {
    /**
     * Created once, on the first bind that has an ExamBean, from that bean's image list; later
     * binds reuse it unchanged.
     */
    private ImgFlowLayoutAdapter flowLayoutAdapter;
    private ExamBean examBean;
    /**
     * Holds remote paths in the same order as the question's image list, so a tapped item index
     * picks the matching path; it is cleared and refilled on each bind.
     */
    private List<String>imglist=new ArrayList<>();
    public QuestionImgViewHolder(ItemQuestionImgBinding dataBinding) {
        super(dataBinding);
    }

    @Override
    public void init(Context context, ItemBean bean, int parentPosition) {
        // If the item holds no ExamBean, examBean keeps the value from an earlier bind and binding
        // goes on with it; the method returns early only when no ExamBean has ever been set.
        if (bean.getObject() instanceof ExamBean) {
            examBean = (ExamBean) bean.getObject();

        }
        if (examBean == null) {
            return;
        }
        if (null==flowLayoutAdapter){
            flowLayoutAdapter=new ImgFlowLayoutAdapter(examBean.getQuestionImageList());
            dataBinding.flowLayout.setAdapter(flowLayoutAdapter);
        }

        imglist.clear();
        for (QuestionPictureVideoBean questionPictureVideoBean:examBean.getQuestionImageList()) {
            imglist.add(questionPictureVideoBean.getRemotePaths());
        }
        dataBinding.flowLayout.setOnItemClickListener(new FlowLayout.OnItemClickListener() {
            @Override
            public void onItemClick(FlowLayout parent, FlowLayoutAdapter adapter, int groupIndex, int itemIndex) {
                ImageZoom.show(context, itemIndex, imglist);
            }
        });

    }
}
