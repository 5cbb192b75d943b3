/*
 * Bundles the medicine list and its category names into one serializable object, so both can be
 * handed to a list together.
 */
package com.netease.nim.yunduo.author.bean;

import com.netease.nim.yunduo.ui.health_mall.MedicineBean;
import java.io.Serializable;
import java.util.List;

/**
 * The medicines of the health page and their category names, handed to the list as one.
 */
public class DrugBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<MedicineBean> medicineList;
    private List<String> categoryList;

    /**
     * Both lists are stored by reference, not copied, so later changes by the caller show here.
     * Either list may be null.
     */
    public DrugBean(List<MedicineBean> medicineList, List<String> categoryList) {
        this.medicineList = medicineList;
        this.categoryList = categoryList;
    }

    public List<MedicineBean> getMedicineList() {
        return medicineList;
    }

    public void setMedicineList(List<MedicineBean> medicineList) {
        this.medicineList = medicineList;
    }

    public List<String> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<String> categoryList) {
        this.categoryList = categoryList;
    }
}
