/*
 * Parses the mall answer with GsonUtil into a DataInfo and serves its lists with null replaced by
 * empty lists, so callers never get null.
 */
package com.netease.nim.yunduo.ui.health_mall;

import com.netease.nim.yunduo.author.bean.ShopBean;
import com.netease.nim.yunduo.utils.GsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the last health mall answer: banner pictures, medicine categories and shop types.
 */
public class HeathMallModel {

    private DataInfo dataInfo = new DataInfo();

    /**
     * Parses the mall answer; the getters read what it held.
     */
    public void setHealthMallData(String result) {
        DataInfo info = GsonUtil.changeGsonToBean(result, DataInfo.class);
        // A null parse result becomes an empty DataInfo, so the getters never dereference null.
        dataInfo = info != null ? info : new DataInfo();
    }

    public DataInfo getDataInfo() {
        return dataInfo;
    }

    public List<String> getBannerData() {
        // A fresh empty list on each call when the field is null, so adding to it leaves the model
        // unchanged.
        return dataInfo.bannerList != null ? dataInfo.bannerList : new ArrayList<>();
    }

    public List<MedicineBean> getMedicineList() {
        return dataInfo.medicineList != null ? dataInfo.medicineList : new ArrayList<>();
    }

    public static class DataInfo {
        private List<String> bannerList;
        private List<MedicineBean> medicineList;
        private List<ShopBean> typeList;

        public List<ShopBean> getTypeList() {
            return typeList != null ? typeList : new ArrayList<>();
        }
    }
}
