package com.galsalor.lib_details.bean;

import java.io.Serializable;

/**
 * The share information of an article.
 */
public class DetailsSharedInfo implements Serializable {
}
