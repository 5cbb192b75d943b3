package com.galsalor.lib_details.bean;

import java.io.Serializable;

/**
 * The answer to a posted comment.
 */
public class PostCommentBean implements Serializable {
}
