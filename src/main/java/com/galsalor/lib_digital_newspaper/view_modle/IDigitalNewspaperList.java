package com.galsalor.lib_digital_newspaper.view_modle;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

/**
 * Model of the newspaper issue catalogue: takes the issue from the launching intent and loads its
 * sections.
 */
public interface IDigitalNewspaperList {

    void setIntent(Intent intent);

    void requestNewspaperList();

    MutableLiveData getResult();
}
