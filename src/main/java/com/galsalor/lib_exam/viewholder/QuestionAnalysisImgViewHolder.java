/*
 * Binds a row that shows a student's image answers to an exam question as a three-column picture
 * grid, or a fallback text when there are none. When the question type is "40", init reads the
 * question's own student answer; otherwise it reads the child question at the item's index. In
 * both cases each image path is wrapped in a FileUploadBean and collected in the parent bean's
 * answer image bean list, which is cleared first. Each of those beans is then wrapped in an
 * ItemBean and added to a new PictureListAdapter. Labels come from the language cache, with string
 * resources as the fallback.
 */
package com.galsalor.lib_exam.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.galsalor.lib_common.adapter.PictureListAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.bean.exam.ExamBean;
import com.galsalor.lib_common.bean.main.FileUploadBean;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.view.listview.GridSpaceItemDecoration;
import com.galsalor.lib_exam.R;
import com.galsalor.lib_exam.databinding.ItemQuestionAnalysisImgBinding;

public class QuestionAnalysisImgViewHolder extends BaseViewHolder<ItemQuestionAnalysisImgBinding> {
    /**
     * Bean from the latest bind, kept across binds, so an item whose object is not an ExamBean
     * reuses the previous one.
     */
    private ExamBean examBean;
    public QuestionAnalysisImgViewHolder(ItemQuestionAnalysisImgBinding dataBinding) {
        super(dataBinding);
    }

    @Override
    public void init(Context context, ItemBean itemBean, int position) {
        if (itemBean.getObject() instanceof ExamBean) {
            examBean = (ExamBean) itemBean.getObject();
        }
        // Returns only when no ExamBean has ever been bound to this holder.
        if (examBean == null) {
            return;
        }
        // A missing or empty cached title falls back to R.string.text_exams_wdda.
        String showAnalysis= LocalCacheUtils.getLanguageKVSName("education","exams_wdda");
        dataBinding.tvName.setText(TextUtils.isEmpty(showAnalysis)?context.getString(R.string.text_exams_wdda):showAnalysis);
        // A new adapter on every bind, so tiles from the row this recycled holder showed before
        // are not carried over.
        PictureListAdapter pictureListAdapter=new PictureListAdapter(context);
        dataBinding.pictureList.setLayoutManager(new GridLayoutManager(context,3));
        // The holder is recycled, so the spacing decoration is added once; without this check
        // every bind would stack another 10dp decoration and the gaps would keep growing.
        if (dataBinding.pictureList.getItemDecorationCount()==0){
            dataBinding.pictureList.addItemDecoration(new GridSpaceItemDecoration(3, DensityUtil.dip2px(context, 10f),DensityUtil.dip2px(context, 10f)));
        }
        dataBinding.pictureList.setAdapter(pictureListAdapter);
        // getQuestionType() must be non-null here, or equals throws.
        if (examBean.getQuestionType().equals("40")){
            //题目类型
            if (examBean.getStudentAnswer().getAnswerImageList()!=null&&examBean.getStudentAnswer().getAnswerImageList().size()>0){
                dataBinding.pictureList.setVisibility(View.VISIBLE);
                dataBinding.tvContent.setVisibility(View.GONE);
                // Clearing first keeps the bean list the same length as the image list; without
                // it, binding the same row twice with 2 images would leave 4 beans and 4 tiles.
                examBean.getStudentAnswer().getAnswerImageslistBean().clear();
                for (int i=0;i<examBean.getStudentAnswer().getAnswerImageList().size();i++){
                    FileUploadBean fileUploadBean=new FileUploadBean();
                    // Each path becomes the first image of a new bean with type "1".
                    fileUploadBean.setType("1");
                    fileUploadBean.setFirstImage(examBean.getStudentAnswer().getAnswerImageList().get(i));
                    examBean.getStudentAnswer().getAnswerImageslistBean().add(fileUploadBean);
                }
                // Inserting at index i keeps the tiles in the same order as the image list.
                for (int i=0;i<examBean.getStudentAnswer().getAnswerImageslistBean().size();i++){
                    ItemBean itemBean1=new ItemBean();
                    itemBean1.setObject(examBean.getStudentAnswer().getAnswerImageslistBean().get(i));
                    // 30 is the item type handed to the adapter for every picture tile.
                    itemBean1.setItem_type(30);
                    pictureListAdapter.add(i,itemBean1);
                }
            }else {
                // No images: the grid is hidden and the cached unanswered label, or
                // R.string.text_exams_wzd, is shown instead.
                dataBinding.pictureList.setVisibility(View.GONE);
                dataBinding.tvContent.setVisibility(View.VISIBLE);
                String text_exams_wzd= LocalCacheUtils.getLanguageKVSName("education","exams_wzd");//未作答
                dataBinding.tvContent.setText(TextUtils.isEmpty(text_exams_wzd)?context.getString(R.string.text_exams_wzd):text_exams_wzd);
            }
        }else {
            // itemBean.getIndex() must be within getChildQuestionList(), and that child must have
            // a student answer, or this throws.
            if (examBean.getChildQuestionList().get(itemBean.getIndex()).getStudentAnswer().getAnswerImageList()!=null&&examBean.getChildQuestionList().get(itemBean.getIndex()).getStudentAnswer().getAnswerImageList().size()>0){
                dataBinding.pictureList.setVisibility(View.VISIBLE);
                dataBinding.tvContent.setVisibility(View.GONE);
                // The child's images are gathered into the parent bean's list, which is cleared so
                // each bind starts from empty.
                examBean.getStudentAnswer().getAnswerImageslistBean().clear();
                for (int i=0;i<examBean.getChildQuestionList().get(itemBean.getIndex()).getStudentAnswer().getAnswerImageList().size();i++){
                    FileUploadBean fileUploadBean=new FileUploadBean();
                    fileUploadBean.setType("1");
                    fileUploadBean.setFirstImage(examBean.getChildQuestionList().get(itemBean.getIndex()).getStudentAnswer().getAnswerImageList().get(i));
                    examBean.getStudentAnswer().getAnswerImageslistBean().add(fileUploadBean);
                }
                for (int i=0;i<examBean.getStudentAnswer().getAnswerImageslistBean().size();i++){
                    ItemBean itemBean1=new ItemBean();
                    itemBean1.setObject(examBean.getStudentAnswer().getAnswerImageslistBean().get(i));
                    itemBean1.setItem_type(30);
                    pictureListAdapter.add(i,itemBean1);
                }
            }else {
                dataBinding.pictureList.setVisibility(View.GONE);
                dataBinding.tvContent.setVisibility(View.VISIBLE);
                String text_exams_wzd= LocalCacheUtils.getLanguageKVSName("education","exams_wzd");//未作答
                dataBinding.tvContent.setText(TextUtils.isEmpty(text_exams_wzd)?context.getString(R.string.text_exams_wzd):text_exams_wzd);
            }
        }
    }
}
