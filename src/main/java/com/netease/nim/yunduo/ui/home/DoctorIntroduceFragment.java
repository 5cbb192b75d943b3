/*
 * Shows one doctor's profile in a data-bound fragment layout. The doctor model travels as a
 * Serializable in the fragment arguments under the key "data". Display happens in initView. It
 * fills the name, title, hospital and department, and for each of three free-text fields it shows
 * a placeholder when the text is empty and hides that field's paired view.
 */
package com.netease.nim.yunduo.ui.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.home.DoctoreDetailModel;
import com.netease.nim.yunduo.base.BaseFragment;
import com.netease.nim.yunduo.databinding.FragmentDoctorIntroduceBinding;
import com.netease.nim.yunduo.utils.ImageUtils;

public class DoctorIntroduceFragment extends BaseFragment {

    private FragmentDoctorIntroduceBinding dataBinding;

    /**
     * Use this factory so the doctor model is stored in the arguments Bundle and is still
     * available when initView reads it back.
     */
    public static DoctorIntroduceFragment newInstance(DoctoreDetailModel.DoctorModel data) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        DoctorIntroduceFragment contentFragment = new DoctorIntroduceFragment();
        contentFragment.setArguments(bundle);
        return contentFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_doctor_introduce;
    }

    /**
     * Stays null when there are no arguments or no "data" entry, and then initView leaves every
     * view as laid out.
     */
    private DoctoreDetailModel.DoctorModel doctor;

    @Override
    public void initView(View v, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            doctor = (DoctoreDetailModel.DoctorModel) bundle.getSerializable("data");
        }
        if (doctor != null) {
            // dataBinding is assigned only in bindingLayout, so that method must already have run
            // on this view when initView reaches this line.
            ImageUtils.setCircleImage(getContext(), doctor.getImgUrl(), dataBinding.ivDoctor);
            dataBinding.tvDoctorName.setText(doctor.getDoctorName());
            dataBinding.tvDoctorLevel.setText(doctor.getProfessionalTitle());
            dataBinding.tvDoctorHospital.setText(doctor.getHospitalName());
            dataBinding.tvOffice.setText(doctor.getDeptName());
            // The skill view is hidden for every doctor; the skill text goes into
            // tvDoctorSkillField instead.
            dataBinding.tvDoctorSkill.setVisibility(View.GONE);
            // An empty skill field shows the placeholder "暂未填写" rather than a blank line.
            dataBinding.tvDoctorSkillField.setText(TextUtils.isEmpty(doctor.getSkillField()) ? "暂未填写" : doctor.getSkillField());
            dataBinding.tvDoctorExperience.setText(TextUtils.isEmpty(doctor.getEducationExperience()) ? "暂未填写" : doctor.getEducationExperience());
            dataBinding.tvDoctorRecord.setText(!TextUtils.isEmpty(doctor.getLearningAchievement()) ? doctor.getLearningAchievement() : "暂未填写");

            // Uses the same emptiness test as the text above, so whenever the placeholder is shown
            // the paired view is hidden.
            dataBinding.viewSkillField.setVisibility(TextUtils.isEmpty(doctor.getSkillField()) ? View.GONE : View.VISIBLE);
            dataBinding.viewExperience.setVisibility(TextUtils.isEmpty(doctor.getEducationExperience()) ? View.GONE : View.VISIBLE);
            dataBinding.viewRecord.setVisibility(!TextUtils.isEmpty(doctor.getLearningAchievement()) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void bindingLayout(View view) {
        dataBinding = DataBindingUtil.bind(view);
    }

    @Override
    public void DetoryViewAndThing() {

    }
}
