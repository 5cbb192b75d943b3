/*
 * Mutable holder for freight figures and a predicted time, read and written only through plain
 * getter/setter pairs with no checks or derived values. The two double fields read 0.0 until set,
 * so an unset value cannot be told from zero, while the two String fields stay null.
 */
package com.netease.nim.yunduo.ui.mine.order.module;

public class AfterPayFreightBean {

    private String predictTime;
    private double predictFreight;
    private double payFreight;
    private String deductFreight;

    public String getPredictTime() {
        return predictTime;
    }

    public void setPredictTime(String predictTime) {
        this.predictTime = predictTime;
    }

    public double getPredictFreight() {
        return predictFreight;
    }

    public void setPredictFreight(double predictFreight) {
        this.predictFreight = predictFreight;
    }

    public double getPayFreight() {
        return payFreight;
    }

    public void setPayFreight(double payFreight) {
        this.payFreight = payFreight;
    }


    public String getDeductFreight() {
        return deductFreight;
    }

    public void setDeductFreight(String deductFreight) {
        this.deductFreight = deductFreight;
    }

}
