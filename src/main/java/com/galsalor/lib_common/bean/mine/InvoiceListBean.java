/*
 * Holds invoice title choices: one personal string plus a list of Company records. Callers read
 * and write the public fields directly rather than through accessors.
 */
package com.galsalor.lib_common.bean.mine;

import java.io.Serializable;
import java.util.ArrayList;

public class InvoiceListBean implements Serializable {
    public String personal;
    public ArrayList<Company> company;

    /**
     * As a non-static inner class, each Company keeps a reference to its enclosing
     * InvoiceListBean, which Java serialization writes out along with it. isSelect defaults to
     * false.
     */
    public class Company implements Serializable{
        public String address;
        public String bankCode;
        public String bankName;
        public String code;
        public String email;
        public String flag;
        public String id;
        public String name;
        public String phone;
        public String relUuid;
        public String telNumber;
        public boolean isSelect;
    }
}
