package com.galsalor.lib_common.base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.Map;

/**
 * View model whose requests publish on one shared LiveData, a map keyed by outcome (for example
 * "success" or "fail") whose values are of type T.
 */
public class BaseViewModel<T> extends ViewModel {

    protected MutableLiveData<Map<String, T>> result = new MutableLiveData<>();

    public MutableLiveData<Map<String, T>> getResult() {
        return result;
    }
}
