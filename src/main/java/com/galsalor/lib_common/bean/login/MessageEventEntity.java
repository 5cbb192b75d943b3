/*
 * Carries an event payload: a main-thread flag with an untyped object and three int fields for
 * type, tab type and number. Four constructors fill different subsets, and any field a constructor
 * skips keeps its Java default, so the (boolean, int) form leaves object null and type and tabtype
 * at 0. The type parameter T is declared but used by no member, so the payload comes back as
 * Object and must be cast by the reader.
 */
package com.galsalor.lib_common.bean.login;

public class MessageEventEntity<T> {
    private boolean isMainThred;
    /**
     * Typed as Object, not T, so getObject needs a cast and a wrong cast fails only at run time
     * with ClassCastException.
     */
    private Object object;
    private int type;
    private int tabtype;

    public MessageEventEntity(boolean isMainThred, Object object, int type, int tabtype) {
        this.isMainThred = isMainThred;
        this.object = object;
        this.type = type;
        this.tabtype = tabtype;
    }

    public MessageEventEntity(boolean isMainThred, Object object, int type) {
        this.isMainThred = isMainThred;
        this.object = object;
        this.type = type;
    }

    /**
     * Leaves type, tabtype and number at 0, so a reader cannot tell "type 0" from "type never
     * set".
     */
    public MessageEventEntity(boolean isMainThred, Object object) {
        this.isMainThred = isMainThred;
        this.object = object;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The only constructor that sets number; object stays null and type stays 0.
     */
    public MessageEventEntity(boolean isMainThred, int number) {
        this.isMainThred = isMainThred;
        this.number = number;
    }

    public boolean isMainThred() {
        return isMainThred;
    }

    public void setMainThred(boolean mainThred) {
        isMainThred = mainThred;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    /**
     * Declared after the methods that use it; Java allows field use before the declaration inside
     * methods, so the position has no effect.
     */
    private int number;

    public int getTabtype() {
        return tabtype;
    }

    public void setTabtype(int tabtype) {
        this.tabtype = tabtype;
    }
}
