package com.galsalor.lib_common.base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.HashMap;
import java.util.Map;

/**
 * View model with one LiveData per key. Subclasses create them in init (called from the
 * constructor) with bulidResult, and publish through getResult(key, type). A key not built yet
 * gets its LiveData on first use.
 */
public abstract class BaseNewViewModel extends ViewModel {

    protected BaseHttpRequest baseHttpRequest;

    private final Map<String, MutableLiveData> results = new HashMap<>();

    public BaseNewViewModel() {
        baseHttpRequest = new BaseHttpRequest();
        init();
    }

    protected abstract void init();

    protected <T> void bulidResult(String key, Class<T> clazz) {
        if (!results.containsKey(key)) {
            results.put(key, new MutableLiveData<Map<String, T>>());
        }
    }

    @SuppressWarnings("unchecked")
    public <T> MutableLiveData<Map<String, T>> getResult(String key, Class<T> clazz) {
        bulidResult(key, clazz);
        return (MutableLiveData<Map<String, T>>) results.get(key);
    }
}
