/*
 * Groups the award entries of one award item and decides which list a caller sees. getUserList
 * stamps the item's winnerObjType into every entry before returning the list. getEntryList returns
 * entryList only when it exists and winnerObjType is 0, and otherwise falls back to the stamped
 * user list.
 */
package com.galsalor.lib_action.bean;

import java.util.List;

public class ActionAwardItemBean {
    private String itemUuid;
    private String awardsUuid;
    private String itemName;
    private String itemNumber;
    private int sort;
    private int winnerObjType;
    private List<ActionAwardBean> userList;
    private List<ActionAwardBean> entryList;
    public int getWinnerObjType() {
        return winnerObjType;
    }

    public void setWinnerObjType(int winnerObjType) {
        this.winnerObjType = winnerObjType;
    }

    public List<ActionAwardBean> getUserList() {
        // Reading the list changes it: every call writes winnerObjType into each entry, so an
        // entry shared with another item takes the value of whichever item read it last. A null
        // list is returned as null.
        if (userList != null) {
            for (int i = 0; i < userList.size(); i++) {
                userList.get(i).setWinnerObjType(winnerObjType);
            }
        }
        return userList;
    }

    public void setUserList(List<ActionAwardBean> userList) {
        this.userList = userList;
    }

    public String getItemUuid() {
        return itemUuid;
    }

    public void setItemUuid(String itemUuid) {
        this.itemUuid = itemUuid;
    }

    public String getAwardsUuid() {
        return awardsUuid;
    }

    public void setAwardsUuid(String awardsUuid) {
        this.awardsUuid = awardsUuid;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemNumber() {
        return itemNumber;
    }

    public void setItemNumber(String itemNumber) {
        this.itemNumber = itemNumber;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public List<ActionAwardBean> getEntryList() {

        // Example: winnerObjType 1 with a non-null entryList still returns the user list; if both
        // lists are null the result is null. Entries from entryList come back unstamped.
        if( null == entryList || winnerObjType != 0 ){
            return getUserList();
        }else{
            return  entryList;
        }
    }

    public void setEntryList(List<ActionAwardBean> entryList) {
        this.entryList = entryList;
    }
}
