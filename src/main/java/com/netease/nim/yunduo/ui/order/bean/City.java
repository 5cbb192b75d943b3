/*
 * Holds a city's name and code with an int letter, all public and mutable.
 */
package com.netease.nim.yunduo.ui.order.bean;

public class City {
    public String name;
    public String code;
    public int letter;


    public City(String name, String code, int letter) {
        this.name = name;
        this.code = code;
        this.letter = letter;
    }

}
