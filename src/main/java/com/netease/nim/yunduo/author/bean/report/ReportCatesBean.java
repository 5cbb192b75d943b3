/*
 * One wide bean that serves several kinds of report-page record at once: person details, category
 * details, a doctor, yearly reports and list-view state all sit side by side, and any given use
 * fills only some of them. Each field starts at its Java default (null, false or 0) and changes
 * only through its own setter. The nested DoctorBean and the HealthReportsBean list make it a
 * small tree, and serializing the bean serializes that whole tree.
 */
package com.netease.nim.yunduo.author.bean.report;

import java.io.Serializable;
import java.util.List;

/**
 * A person or category of the report pages: who (name, real and nick name, id card, sex, age,
 * address ...), the category and its page, the reports by year, the doctor, and for a list whether
 * it is selected and which page it sits in (fragmentP).
 */
public class ReportCatesBean implements Serializable {
    /**
     * Fixed at 1, so older serialized copies still load after fields are added or removed; fields
     * missing from the stream take their defaults.
     */
    private static final long serialVersionUID = 1L;

    /**
     * id, uuid and customerUuid are three separate identifiers; nothing here keeps them consistent
     * with each other.
     */
    private String id;
    private String uuid;
    private String customerUuid;
    /**
     * name, realName and nickName are independent; a display that wants a fallback between them
     * has to pick one itself.
     */
    private String name;
    private String realName;
    private String nickName;
    /**
     * Stored as given; nothing here checks its format.
     */
    private String idCard;
    private String sex;
    /**
     * age is a String, so any numeric use needs parsing and must cope with null or non-numeric
     * text.
     */
    private String age;
    private String address;
    private String area;
    /**
     * imgUrl, imgName and imageUrl are separate fields; setting one leaves the others unchanged.
     */
    private String imgUrl;
    private String imgName;
    private String imageUrl;
    private String title;
    private String message;
    private String state;
    /**
     * time and createTime are both raw strings; no parsing or ordering is done on them here.
     */
    private String time;
    private String createTime;
    /**
     * The category fields sit beside the person fields, and which group is filled depends on the
     * record the bean stands for.
     */
    private String categoryName;
    private String categoryUrl;
    private String returnUrl;
    private String basicTemp;
    private String templateId;
    /**
     * doctorName and doctorUuid are flat copies beside the nested doctor object; the class does
     * not keep them in step, so the two can disagree.
     */
    private String doctorName;
    private String doctorUuid;
    /**
     * A count held as text; parse it before comparing or adding.
     */
    private String customerReportCount;
    /**
     * Null until setDoctor is called, so callers must check it before reading its fields.
     */
    private DoctorBean doctor;
    /**
     * The yearly report groups, stored and returned by reference.
     */
    private List<HealthReportsBean> healthReports;
    /**
     * Starts false and changes only through setSelect, never as a side effect of another setter.
     */
    private boolean select;
    /**
     * Starts at 0; no range is enforced, so any int can be stored, negatives included.
     */
    private int fragmentP;

    /**
     * Static nested and Serializable; without Serializable, serializing a ReportCatesBean whose
     * doctor is set would throw NotSerializableException.
     */
    public static class DoctorBean implements Serializable {
        private static final long serialVersionUID = 1L;
        /**
         * Its own customerUuid, distinct from the outer bean's field of the same name.
         */
        private String customerUuid;
        private String doctorName;
        private String professionalTitle;
        private String hospitalName;

        public String getCustomerUuid() {
            return customerUuid;
        }

        public void setCustomerUuid(String customerUuid) {
            this.customerUuid = customerUuid;
        }

        public String getDoctorName() {
            return doctorName;
        }

        public void setDoctorName(String doctorName) {
            this.doctorName = doctorName;
        }

        public String getProfessionalTitle() {
            return professionalTitle;
        }

        public void setProfessionalTitle(String professionalTitle) {
            this.professionalTitle = professionalTitle;
        }

        public String getHospitalName() {
            return hospitalName;
        }

        public void setHospitalName(String hospitalName) {
            this.hospitalName = hospitalName;
        }
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getCustomerUuid() {
        return customerUuid;
    }

    public void setCustomerUuid(String customerUuid) {
        this.customerUuid = customerUuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getImgName() {
        return imgName;
    }

    public void setImgName(String imgName) {
        this.imgName = imgName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryUrl() {
        return categoryUrl;
    }

    public void setCategoryUrl(String categoryUrl) {
        this.categoryUrl = categoryUrl;
    }

    public String getReturnUrl() {
        return returnUrl;
    }

    public void setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
    }

    public String getBasicTemp() {
        return basicTemp;
    }

    public void setBasicTemp(String basicTemp) {
        this.basicTemp = basicTemp;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getDoctorUuid() {
        return doctorUuid;
    }

    public void setDoctorUuid(String doctorUuid) {
        this.doctorUuid = doctorUuid;
    }

    public String getCustomerReportCount() {
        return customerReportCount;
    }

    public void setCustomerReportCount(String customerReportCount) {
        this.customerReportCount = customerReportCount;
    }

    /**
     * Returns the stored object itself, so changes made to it show in this bean.
     */
    public DoctorBean getDoctor() {
        return doctor;
    }

    public void setDoctor(DoctorBean doctor) {
        this.doctor = doctor;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<HealthReportsBean> getHealthReports() {
        return healthReports;
    }

    public void setHealthReports(List<HealthReportsBean> healthReports) {
        this.healthReports = healthReports;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * Returns 0 when setFragmentP was never called.
     */
    public int getFragmentP() {
        return fragmentP;
    }

    public void setFragmentP(int fragmentP) {
        this.fragmentP = fragmentP;
    }
}
