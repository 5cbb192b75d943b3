/*
 * Converts rectangles between a video's own pixel space and a view that shows it fitted and
 * centered with bars on one axis. The three float-based methods share the same fit: the scale
 * comes from whichever side limits, and the offset is half of the leftover space. The
 * VideoFrameBean overload instead places a square mark at a percentage center within a scaled
 * frame, keeps it inside the frame, and writes the position and size back into the bean.
 */
package com.frank.ffmpeg.play;

import android.util.Log;

import com.frank.ffmpeg.view.TagMultiItemView;
import com.cyleto.video.timeline.bean.VideoFrameBean;

public class VideoCoordinateConverter {

    /**
     * 将显示视频上的坐标换算为原视频上的坐标
     *
     * @param videoWidth      原视频宽度
     * @param videoHeight     原视频高度
     * @param displayWidth    画面显示区域宽度
     * @param displayHeight   画面显示区域高度
     * @param displayX        显示视频上拖动的起始 x 坐标
     * @param displayY        显示视频上拖动的起始 y 坐标
     * @param selectionWidth  显示视频上的尺寸宽度
     * @param selectionHeight 显示视频上的尺寸高度
     * @return 原视频上的坐标和尺寸 [x, y, width, height]
     */
    public static float[] displayToOriginal(float videoWidth, float videoHeight,
                                            float displayWidth, float displayHeight,
                                            float displayX, float displayY,
                                            float selectionWidth, float selectionHeight) {
        Log.w("ftx", "原视频尺寸 videoWidth = " + videoWidth + " videoWidth =" + videoHeight);
        Log.w("ftx", "显示视频尺寸 displayWidth = " + displayWidth + " displayHeight = " + displayHeight);
        Log.w("ftx", "显示视频上的坐标: displayX = " + displayX + " displayY = " + displayY);
        Log.w("ftx", "显示视频上的尺寸:  selectionWidth = " + selectionWidth + " selectionHeight = " + selectionHeight);
        float scale;
        float offsetX = 0, offsetY = 0;
        // Example: a 1920x1080 video (ratio 1.78) in a 1080x1080 view (ratio 1.0) is
        // width-limited, so scale is 0.5625, the scaled height is 607.5 and offsetY is
        // (1080-607.5)/2 = 236.25.
        if (videoWidth / videoHeight > displayWidth / displayHeight) {
            // 按宽度填充
            scale = displayWidth / videoWidth;
            offsetY = (displayHeight - videoHeight * scale) / 2;
        } else {
            // 按高度填充
            scale = displayHeight / videoHeight;
            offsetX = (displayWidth - videoWidth * scale) / 2;
        }
        // 计算原视频上的坐标
        float originalX = (displayX - offsetX) / scale;
        float originalY = (displayY - offsetY) / scale;

        float originalWidth = selectionWidth / scale;
        float originalHeight = selectionHeight / scale;

        // Position is clamped into the video, and the size is trimmed so the rectangle does not
        // extend past the right or bottom edge.
        float clampedX = Math.max(0, Math.min(videoWidth, originalX));
        float clampedY = Math.max(0, Math.min(videoHeight, originalY));

        float clampedWidth = Math.min(videoWidth - clampedX, originalWidth);
        float clampedHeight = Math.min(videoHeight - clampedY, originalHeight);

        return new float[]{clampedX, clampedY, clampedWidth, clampedHeight};
    }

    /**
     * 将原视频上的坐标换算为显示视频上的坐标
     *
     * @param videoWidth      原视频宽度
     * @param videoHeight     原视频高度
     * @param displayWidth    画面显示区域宽度
     * @param displayHeight   画面显示区域高度
     * @param originalX       原视频上的起始 x 坐标
     * @param originalY       原视频上的起始 y 坐标
     * @param originalWidth   原视频上的宽度
     * @param originalHeight  原视频上的高度
     * @return 显示视频上的坐标和尺寸 [x, y, width, height]
     */
    public static float[] originalToDisplay(float videoWidth, float videoHeight,
                                            float displayWidth, float displayHeight,
                                            float originalX, float originalY,
                                            float originalWidth, float originalHeight) {
        float scale;
        float offsetX = 0, offsetY = 0;
        if (videoWidth / videoHeight > displayWidth / displayHeight) {
            // 按宽度填充
            scale = displayWidth / videoWidth;
            offsetY = (displayHeight - videoHeight * scale) / 2;
        } else {
            // 按高度填充
            scale = displayHeight / videoHeight;
            offsetX = (displayWidth - videoWidth * scale) / 2;
        }
        // 计算显示视频上的坐标
        float displayX = originalX * scale + offsetX;
        float displayY = originalY * scale + offsetY;
        float displayWidthSelection = originalWidth * scale;
        float displayHeightSelection = originalHeight * scale;

        // Clamping uses the whole display area, bars included.
        float clampedX = Math.max(0, Math.min(displayWidth, displayX));
        float clampedY = Math.max(0, Math.min(displayHeight, displayY));

        float clampedWidth = Math.min(displayWidth - clampedX, displayWidthSelection);
        float clampedHeight = Math.min(displayHeight - clampedY, displayHeightSelection);

        return new float[]{clampedX, clampedY, clampedWidth, clampedHeight};
    }

    /**
     * 得到缩放比例和偏移量
     * @return [scale, offsetX, offsetY]
     */
    public static float[] getScaleAndOffset(float videoWidth, float videoHeight,
                                            float displayWidth, float displayHeight) {
        float scale;
        float offsetX = 0, offsetY = 0;
        if (videoWidth / videoHeight > displayWidth / displayHeight) {
            // 按宽度填充
            scale = displayWidth / videoWidth;
            offsetY = (displayHeight - videoHeight * scale) / 2;
        } else {
            // 按高度填充
            scale = displayHeight / videoHeight;
            offsetX = (displayWidth - videoWidth * scale) / 2;
        }
        // At most one offset is nonzero; both are zero when the aspect ratios match.
        return new float[]{scale, offsetX, offsetY};
    }


    /**
     * 将原视频上的坐标换算为显示视频上的坐标
     * 1 初始状态 x = 0 y = 0 宽度 --MarkWidth MarkHeight
     * 2 生成状态 x = mark.x / scale y = mark.y / scale 宽度 = width * scale
     * @param originalScale   原视频的显示
     * @param originalWidth   原视频尺寸
     * @param originalHeight  原视频尺寸
     */
    public static VideoFrameBean originalToDisplay(VideoFrameBean v,  float originalScale,
                                                   float originalWidth, float originalHeight, int flag) {
        Log.w("ftx", "originalScale = " + originalScale);
        Log.w("ftx", "width = " + v.getMarkWidth());
        // The mark is treated as a square whose side is markWidth times originalScale; oldSize
        // keeps that side for the comparison below.
        float oldSize = v.getMarkWidth() * originalScale;
        float newSize = v.getMarkWidth() * originalScale;
        // The center comes from percentages of the frame, e.g. 0.5 of a 1000-wide frame gives 500.
        float centerNewX = (v.getCenterXPercent() * originalWidth);
        float centerNewY = (v.getCenterYPercent() * originalHeight);

        float x = centerNewX - newSize / 2;
        float y = centerNewY - newSize / 2;

        boolean minusX = x < 0;
        boolean plusX = x + newSize > originalWidth;

        boolean minusY = y < 0;
        boolean plusY = y + newSize > originalHeight;

        boolean isX = minusX || plusX;
        boolean isY = minusY || plusY;

        if (isX || isY) {
            if (isX && isY) {
                // The side shrinks to the smaller frame dimension only when both axes overflow;
                // with one axis overflowing, the box is only shifted.
                newSize = Math.min(newSize, Math.min(originalWidth, originalHeight));
            }

            // 把方框限制在显示区域内
            x = Math.max(0, Math.min(centerNewX - newSize / 2, originalWidth - newSize));
            y = Math.max(0, Math.min(centerNewY - newSize / 2, originalHeight - newSize));

            // The stored center is rewritten only when exactly one axis overflowed; when both did,
            // the percentages stay as they were.
            if (isX ^ isY) {
                v.setCenterXPercent((x + newSize / 2) / originalWidth);
                v.setCenterYPercent((y + newSize / 2) / originalHeight);
            }
        }

        // Dividing by originalScale brings position and size back to unscaled units.
        x = x / originalScale;
        y = y / originalScale;
        newSize = newSize / originalScale;
        oldSize = oldSize / originalScale;

        Log.w("ftx", "left = "+ x);
        Log.w("ftx", "top = "+ y);
        Log.w("ftx", "oldSize = "+ oldSize);
        Log.w("ftx", "newSize = "+ newSize);

        // The string X and Y sit IMAGE_PADDING above and to the left of the mark position.
        v.setX("" + (x - TagMultiItemView.IMAGE_PADDING));
        v.setY("" + (y - TagMultiItemView.IMAGE_PADDING));
        v.setMarkX(x);
        v.setMarkY(y);


        // The height follows the origin aspect ratio, e.g. origin 200 wide and 400 high gives rate
        // 2, so side 100 gives height 200.
        float rate = v.getOriginHeight() / v.getOriginWidth();
        Log.w("ftx", "rate = " + rate);
        int newHeight = (int) (rate * newSize);

        // With flag 1, only width and height are set. With any other flag, the mark size and the
        // padding-trimmed size change only when the both-axes clamp shrank the side.
        if(flag == 1) {
            v.setWidth((int) newSize);
            v.setHeight(newHeight);
        }else {
            if(oldSize != newSize){
                int newWidth = (int) newSize;
                v.setMarkWidth(newWidth);
                v.setMarkHeight(newHeight);
                v.setWidth(newWidth - TagMultiItemView.IMAGE_PADDING * 2);
                v.setHeight(newHeight - TagMultiItemView.IMAGE_PADDING * 2);
            }
        }

        Log.w("ftx", "width = " + v.getMarkWidth());

        return v;
    }

}
