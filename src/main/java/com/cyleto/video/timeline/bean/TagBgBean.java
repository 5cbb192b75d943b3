/*
 * Defines a class with no fields or methods; instances carry no data.
 */
package com.cyleto.video.timeline.bean;

public class TagBgBean {

}
