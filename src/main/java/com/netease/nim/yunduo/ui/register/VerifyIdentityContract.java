/*
 * Defines how VerifyIdentityActivity and its presenter talk. The view receives commit, upload,
 * loading and picture-processing callbacks, and the presenter takes the photo, handles forwarded
 * Android results and commits the identity data.
 */
package com.netease.nim.yunduo.ui.register;

import android.content.Intent;
import android.graphics.Bitmap;

import com.netease.nim.yunduo.base.BaseInf;

public class VerifyIdentityContract {
    /**
     * The loading and picture-processing callbacks come as start and finish pairs.
     */
    public interface VerifyIdentityView extends BaseInf.BaseView {

        void onCommitFailed(String errorCode, String errorMessage);

        void onUploadAvatarPictureSuccessed(Bitmap bitmap);

        void onLoading();

        void onLoadFinished();

        void onDealingPicture();

        void onDealingPictureFinished();
    }

    public interface VerifyIdentityPresenter extends BaseInf.BasePresenter {

        /**
         * Receives the values in the order the activity forwards them.
         */
        void commit(String realName, String identityNumber,String oldUuid,String account,String password,String mobile);

        void onActivityResultBack(int requestCode, int resultCode, Intent data);

        void takePicture();

        void onRequestPermissionsResultBack(int requestCode, String[] permissions, int[] grantResults);
    }
}
