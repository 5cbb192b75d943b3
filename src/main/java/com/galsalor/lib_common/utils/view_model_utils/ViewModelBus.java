package com.galsalor.lib_common.utils.view_model_utils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import java.util.HashMap;
import java.util.Map;

/**
 * Lets one screen reach the view model (or a LiveData) another screen registered under a tag.
 * Putting null under a tag drops the entry.
 */
public class ViewModelBus {

    private static ViewModelBus instance;

    private final Map<String, ViewModel> viewModels = new HashMap<>();
    private final Map<String, LiveData> observers = new HashMap<>();

    public static ViewModelBus getInstance() {
        if (instance == null) {
            instance = new ViewModelBus();
        }
        return instance;
    }

    public void put(String tag, ViewModel viewModel) {
        if (viewModel == null) {
            viewModels.remove(tag);
        } else {
            viewModels.put(tag, viewModel);
        }
    }

    public ViewModel get(String tag) {
        return viewModels.get(tag);
    }

    public void putObserver(String tag, LiveData liveData) {
        if (liveData == null) {
            observers.remove(tag);
        } else {
            observers.put(tag, liveData);
        }
    }
}
