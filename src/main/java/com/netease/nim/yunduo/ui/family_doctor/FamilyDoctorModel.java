/*
 * Turns JSON strings for the family doctor page into beans held in fields, which the getters hand
 * back. Each set method parses its own string, and each getter returns what the matching set
 * method built, or null if it never ran. Lists are created once and only appended to, so calling a
 * set method again adds entries beside the earlier ones.
 */
package com.netease.nim.yunduo.ui.family_doctor;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.netease.nim.yunduo.R;

import java.util.ArrayList;
import java.util.List;

public class FamilyDoctorModel implements FamilyDoctorContract.model {

    /**
     * Grows by three fixed cards on every setCardData call.
     */
    private List<FamilyCardBean> cardList;
    private FamilyDoctorBean familyDoctorBean;
    private List<ServiceWindowBean> serviceWindowList;
    /**
     * The entry built from zhiboList, which is also the last one added to liveWithCoursewareList.
     */
    private LiveWithCoursewareBean liveWithCoursewareBean;
    private List<LiveWithCoursewareBean> liveWithCoursewareList;

    @Override
    public void setFamilyDoctorDetailsData(String data) {
        // Reads a 'doctor' object holding name, image url and title, plus top-level 'isStart',
        // 'FunctionIntroduction' and 'lowPrice'.
        JSONObject jsonObject = JSONObject.parseObject(data);
        JSONObject doctorObj = jsonObject.getJSONObject("doctor");

        Object doctorName = doctorObj.get("doctorName");

        Object imgUrl = doctorObj.get("imgUrl");
        Object professionalTitle = doctorObj.get("professionalTitle");
        Object isStart = jsonObject.get("isStart");
        setFamilyDoctorInfo(imgUrl,doctorName,professionalTitle,isStart);

        Object functionIntroduction = jsonObject.get("FunctionIntroduction");
        Object lowPrice = jsonObject.get("lowPrice");
        setCardData(functionIntroduction,lowPrice);

    }

    /**
     * The two arguments are turned into strings, but the cards built are fixed: three cards with
     * the launcher icon and empty middle fields, the first marked '1' and the other two '0'.
     */
    public void setCardData(Object functionIntroduction, Object lowPrice) {
        String functionIntroductionStr = "";
        String lowPriceStr = "";

        if (functionIntroduction != null) {
            functionIntroductionStr = functionIntroduction.toString();
        }
        if (lowPrice != null) {
            lowPriceStr = lowPrice.toString();
        }
        if (cardList == null) {
            cardList = new ArrayList<>();
        }

        FamilyCardBean fisrtCard = new FamilyCardBean(R.mipmap.ic_launcher, "巡诊关爱卡", "", "", "1");

        FamilyCardBean careCard = new FamilyCardBean(R.mipmap.ic_launcher, "巡诊关怀卡", "", "", "0");
        FamilyCardBean careLoveCard = new FamilyCardBean(R.mipmap.ic_launcher, "巡诊呵护卡", "", "", "0");
        cardList.add(fisrtCard);
        cardList.add(careCard);
        cardList.add(careLoveCard);
    }

    @Override
    public List<FamilyCardBean> getCardList() {
        return cardList;
    }

    /**
     * Fills the one shared FamilyDoctorBean, creating it on first use; any null argument becomes
     * an empty string, and isStart becomes the service state.
     */
    public void setFamilyDoctorInfo(Object imgUrl, Object doctorName, Object professionalTitle, Object isStart) {
        if (familyDoctorBean == null) {
            familyDoctorBean = new FamilyDoctorBean();
        }
        String imgUrlStr = "";
        if (imgUrl != null) {
            imgUrlStr = imgUrl.toString();
        }
        String doctorNameStr = "";
        if(doctorName!=null){
            doctorNameStr = doctorName.toString();
        }
        String professionalTitleStr = "";
        if(professionalTitle!=null){
            professionalTitleStr = professionalTitle.toString();
        }
        String isStartStr = "";
        if(isStart!=null){
            isStartStr = isStart.toString();
        }

        familyDoctorBean.setImgUrl(imgUrlStr);

        familyDoctorBean.setName(doctorNameStr);
        familyDoctorBean.setProfessionalTitle(professionalTitleStr);
        familyDoctorBean.setServiceState(isStartStr);
    }

    @Override
    public FamilyDoctorBean getFamilyDoctor() {
        return familyDoctorBean;
    }

    /**
     * Reads the 'serviceSet' array. An empty array returns before the list is created, so
     * getServiceWindow can still return null. Each entry gives one bean with name, unit price,
     * ktService and uuid, and null values become empty strings.
     */
    @Override
    public void setServiceWindow(String data) {
        JSONObject json = JSONObject.parseObject(data);
        JSONArray jsonArray = json.getJSONArray("serviceSet");
        int length = jsonArray.size();
        if (length <= 0) {
            return;
        }
        if(serviceWindowList==null){
            serviceWindowList = new ArrayList<>();
        }
        for (int i = 0; i < length; i++) {
            JSONObject serviceJb = jsonArray.getJSONObject(i);
            Object serviceName = serviceJb.get("serviceName");
            Object unitPrice = serviceJb.get("unitPrice");
            Object uuid = serviceJb.get("uuid");
            Object ktService = serviceJb.get("ktService");

            String serviceNameStr = "";
            String unitPriceStr = "";
            String uuidStr = "";
            String ktServiceStr = "";
            if(serviceName!=null){
                serviceNameStr = serviceName.toString();
            }
            if(unitPrice!=null){
                // unitPrice is taken as its text form. For example, 30 becomes
                // "30".
                unitPriceStr = unitPrice.toString();
            }

            if(uuid!=null){
                uuidStr = uuid.toString();
            }
            if(ktService!=null){
                ktServiceStr = ktService.toString();
            }
            ServiceWindowBean map = new ServiceWindowBean(R.mipmap.ic_launcher, serviceNameStr,  unitPriceStr,ktServiceStr, uuidStr);
            serviceWindowList.add(map);
        }

    }

    @Override
    public List<ServiceWindowBean> getServiceWindow() {
        return serviceWindowList;
    }

    /**
     * Builds one entry per 'courseList' item, then one more from 'zhiboList'. Course entries take
     * only their subtitle from the course's serviceDescription; title, price, url and serviceId
     * come from zhiboList, flagged true, false, false. The zhiboList entry is flagged false, true,
     * true. For example, two courses and a zhiboList give three entries, with the zhiboList one
     * last.
     */
    @Override
    public void setLiveWithCourseware(String data) {
        JSONObject json = JSONObject.parseObject(data);
        JSONArray courseList = json.getJSONArray("courseList");
        JSONObject zhiboList = json.getJSONObject("zhiboList");

        if(liveWithCoursewareList==null){
            liveWithCoursewareList = new ArrayList<>();
        }

        if(courseList!=null){
            int length = courseList.size();

            for(int i = 0;i < length; i++){
                JSONObject courseJb = courseList.getJSONObject(i);
                Object courseName = courseJb.get("serviceDescription");
                String courseNameStr = "";
                if(courseName!=null){
                    courseNameStr = courseName.toString();
                }
                Object zhiboTitle = zhiboList.get("title");
                String zhiboTitleStr = "";
                if(zhiboTitle!=null){
                    zhiboTitleStr = zhiboTitle.toString();
                }
                Object price = zhiboList.get("price");
                String priceStr = "";
                if(price!=null){
                    priceStr = price.toString();
                }
                Object url = zhiboList.get("url");
                String urlStr = "";
                if(url!=null){
                    urlStr = url.toString();
                }
                Object serviceId = zhiboList.get("serviceId");
                String serviceIdStr = "";
                if(serviceId!=null){
                    serviceIdStr = serviceId.toString();
                }

                LiveWithCoursewareBean bean = new LiveWithCoursewareBean(zhiboTitleStr, courseNameStr,
                        priceStr, urlStr, "", serviceIdStr,
                        true, false, false);

                liveWithCoursewareList.add(bean);
            }
        }

        if(zhiboList!=null){
            Object bigTitle = zhiboList.get("title");
            String bigTitleStr = "";
            if(bigTitle!=null){
                bigTitleStr = bigTitle.toString();
            }
            Object subTitle = zhiboList.get("serviceDescription");
            String subTitleStr = "";
            if(subTitle!=null){
                subTitleStr = subTitle.toString();
            }
            Object price = zhiboList.get("price");
            String priceStr = "";
            if(price!=null){
                priceStr = price.toString();
            }
            Object url = zhiboList.get("url");
            String urlStr = "";
            if(url!=null){
                urlStr = url.toString();
            }
            Object serviceId = zhiboList.get("serviceId");
            String serviceIdStr = "";
            if(serviceId!=null){
                serviceIdStr = serviceId.toString();
            }

            liveWithCoursewareBean = new LiveWithCoursewareBean(bigTitleStr, subTitleStr,
                    priceStr, urlStr, "", serviceIdStr,
                    false, true, true);
            liveWithCoursewareList.add(liveWithCoursewareBean);
        }

    }

    @Override
    public List<LiveWithCoursewareBean> getLiveWithCourseware() {
        return liveWithCoursewareList;
    }

    // 获取推荐商品
    @Override
    public void setRecommendServiceWithGoods(String data) {
        JSONObject json = JSONObject.parseObject(data);
        JSONArray jsonArray = json.getJSONArray("serviceSet");
        int length = jsonArray.size();
        if (length <= 0) {
            return;
        }
        if(serviceWindowList==null){
            serviceWindowList = new ArrayList<>();
        }
        for (int i = 0; i < length; i++) {
            JSONObject serviceJb = jsonArray.getJSONObject(i);
            Object serviceName = serviceJb.get("serviceName");
            String serviceNameStr = "";
            if(serviceName!=null){
                serviceNameStr = serviceName.toString();
            }

        }
    }
}
