package com.galsalor.lib_common.provider.api;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.galsalor.lib_common.bean.im.OrderCard;
import com.galsalor.lib_common.bean.im.ProductCard;

public interface IImService {

    /**
     * The chat target id is named uid here and accountId in the other chat methods.
     */
    void startOrderChart(Context context, String uid, OrderCard orderCard);

    void startProductChart(Context context, String accountId, ProductCard productCard);
    void startProductChart(Context context, String accountId, ProductCard productCard, String type);

    void startSignChart(Context context, String accountId);

    void startContactsListActivity(Context context);

    void startRoleTab(Context context);

    void startAuthorChart(Context context, String accountId);

    void updateLocationData();

    void startUnionImInit(Context context);

    /**
     * The one-argument form does not state whether local data is cleared.
     */
    void startUnionImInit(Context context, boolean clearLocalData);

    Fragment getContactsListFragment();
}
