/*
 * Carries a list of NFTSeq entries and an integer amount; the two are stored separately, so
 * nothing here keeps the amount equal to the list's size.
 */
package com.netease.nim.yunduo.ui.reportcenter.entity;

import java.util.List;

public class NFTData {


    private List<NFTSeq> nftSeqList;

    private int amount;

    public List<NFTSeq> getNftSeqList() {
        return nftSeqList;
    }

    public void setNftSeqList(List<NFTSeq> nftSeqList) {
        this.nftSeqList = nftSeqList;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }
}
