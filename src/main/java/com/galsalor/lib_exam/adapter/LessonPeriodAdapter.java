/*
 * Binds a lesson list whose rows are typed by each ItemBean's item_type: 1 is a title row, 2 a
 * lesson row built from a LessonPeriodBean, 3 a no-data row, and other types fall back to the base
 * adapter's holders. Each visible text is looked up through LocalCacheUtils.getLanguageKVSName by
 * group and key, and an empty result falls back to a bundled string resource. onCreateViewHolder
 * and onInitView must agree on these type numbers, because onInitView casts the holder by type.
 */
package com.galsalor.lib_exam.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_exam.R;
import com.galsalor.lib_exam.bean.LessonPeriodBean;
import com.galsalor.lib_exam.databinding.ItemLessonPeriodContentBinding;
import com.galsalor.lib_exam.databinding.ItemLessonPeriodNoDataBinding;
import com.galsalor.lib_exam.databinding.ItemLessonPeriodTitleBinding;

/**
 * 课表适配器
 */
public class LessonPeriodAdapter extends BaseRecyclerAdapter<ItemBean> {
    public LessonPeriodAdapter(Context context) {
        super(context);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean bean, int position) {
        // Each branch casts to the holder that onCreateViewHolder made for that type. Type -1 and
        // a type equal to the position go to the base EmptyViewHolder and NoDataViewHolder; other
        // types are not bound.
        if (getItemViewType(position) == 1) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.init(mContext, bean, position);
        } else if (getItemViewType(position) == 2) {
            ContentViewHolder viewHolder = (ContentViewHolder) holder;
            viewHolder.init(mContext, bean, position);
        } else if (getItemViewType(position) == 3) {
            LessonPeriodNoDataViewHolder viewHolder = (LessonPeriodNoDataViewHolder) holder;
            viewHolder.init(mContext, bean, position);
        } else if (getItemViewType(position) == -1) {
            EmptyViewHolder emptyViewHolder = (EmptyViewHolder) holder;
            emptyViewHolder.initView(bean, position);
        } else if (getItemViewType(position) == position) {
            NoDataViewHolder noDataViewHolder = (NoDataViewHolder) holder;
            noDataViewHolder.initView(bean, position);
        }
    }


    @Override
    public int getItemViewType(int position) {
        // The type comes from the row's ItemBean, so whoever builds the list fixes which layout
        // each row gets.
        return getItem(position).getItem_type();
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRecyclerViewHolder holder;
        // Types 1, 2 and 3 inflate the title, content and no-data layouts; anything else is
        // created by the base adapter.
        if (viewType == 1) {
            ItemLessonPeriodTitleBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_lesson_period_title, parent, false);
            holder = new ViewHolder(binding);
        } else if (viewType == 2) {
            ItemLessonPeriodContentBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_lesson_period_content, parent, false);
            holder = new ContentViewHolder(binding);
        } else if (viewType == 3) {
            ItemLessonPeriodNoDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_lesson_period_no_data, parent, false);
            holder = new LessonPeriodNoDataViewHolder(binding);
        } else {
            holder = super.onCreateViewHolder(parent, viewType);
        }
        return holder;
    }


    class ViewHolder extends BaseViewHolder<ItemLessonPeriodTitleBinding> {
        public ViewHolder(ItemLessonPeriodTitleBinding v) {
            super(v);
        }

        @Override
        public void init(Context context, ItemBean item, int position) {
            // The localized text for key lesson_management in group education is shown; an empty
            // lookup shows text_lesson_management instead.
            String lesson_management = LocalCacheUtils.getLanguageKVSName("education", "lesson_management");
            this.dataBinding.tvLessonManagement.setText(TextUtils.isEmpty(lesson_management) ? context.getString(R.string.text_lesson_management) : lesson_management);
        }
    }

    class ContentViewHolder extends BaseViewHolder<ItemLessonPeriodContentBinding> {
        /**
         * Kept across binds: an item whose object is not a LessonPeriodBean leaves the previous
         * lesson in place.
         */
        private LessonPeriodBean lessonPeriodBean;

        public ContentViewHolder(ItemLessonPeriodContentBinding v) {
            super(v);
        }

        @Override
        public void init(Context context, ItemBean item, int position) {
            if (item.getObject() instanceof LessonPeriodBean) {
                lessonPeriodBean = (LessonPeriodBean) item.getObject();
            }
            // Only a holder that has never received a LessonPeriodBean returns without setting any
            // text.
            if (lessonPeriodBean == null) return;

            String lecture_n1 = LocalCacheUtils.getLanguageKVSName("education", "lecture_n1");
            String lecture_n2 = LocalCacheUtils.getLanguageKVSName("education", "lecture_n2");
            // The number is the raw adapter position placed between the lecture_n1 and lecture_n2
            // texts, so rows before the lessons shift it; with one title row at position 0, the
            // first lesson is numbered 1.
            this.dataBinding.tvIndex.setText(new StringBuilder().append(TextUtils.isEmpty(lecture_n1) ? context.getString(R.string.text_lecture_n1) : lecture_n1)
                    .append(position)
                    .append(TextUtils.isEmpty(lecture_n2) ? context.getString(R.string.text_lecture_n2) : lecture_n2).toString());
            this.dataBinding.tvName.setText(lessonPeriodBean.getName());

            // Joins begin date, week day, begin time and end time as "date  weekday  begin-end",
            // with two spaces between the first three parts.
            StringBuffer stringBuffer = new StringBuffer()
                    .append(lessonPeriodBean.getNewBeginData())
                    .append("  ")
                    .append(lessonPeriodBean.getWeekDay())
                    .append("  ")
                    .append(lessonPeriodBean.getNewBeginDataTime())
                    .append("-")
                    .append(lessonPeriodBean.getNewEndDataTime());
            this.dataBinding.tvTime.setText(stringBuffer);

            StringBuffer teacherText = new StringBuffer();
            String instructor = LocalCacheUtils.getLanguageKVSName("education", "instructor");
            // The instructor label is followed by a full-width colon and a space, then the teacher
            // name.
            teacherText.append(new StringBuilder().append(TextUtils.isEmpty(instructor) ? context.getString(R.string.text_instructor) : instructor).append("： ").toString());
            teacherText.append(lessonPeriodBean.getTeacherName());
            dataBinding.tvTeacher.setText(teacherText);
        }
    }

    class LessonPeriodNoDataViewHolder extends BaseViewHolder<ItemLessonPeriodNoDataBinding> {

        public LessonPeriodNoDataViewHolder(ItemLessonPeriodNoDataBinding v) {
            super(v);
        }

        @Override
        public void init(Context context, ItemBean item, int position) {
            // Uses key common_noData in group common, and falls back to text_common_no_data when
            // the lookup is empty.
            String common_noData = LocalCacheUtils.getLanguageKVSName("common", "common_noData");
            this.dataBinding.tvSearchProdNodataHint.setText(TextUtils.isEmpty(common_noData) ? mContext.getString(R.string.text_common_no_data) : common_noData);
        }
    }
}
