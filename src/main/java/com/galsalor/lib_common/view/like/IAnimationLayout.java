/*
 * Declares the calls a layout offers for adding a favor and one or more like images by resource
 * id.
 */
package com.galsalor.lib_common.view.like;

import java.util.List;

public interface IAnimationLayout {

    void addFavor();

    void addLikeImage(int resourceId);

    void addLikeImages(List<Integer> resourceIds);

    void addLikeImages(Integer... resourceIds);

}
