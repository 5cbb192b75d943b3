package com.galsalor.lib_common.provider.api;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.galsalor.lib_common.bean.im.OrderCard;
import com.galsalor.lib_common.bean.im.ProductCard;

public interface IImService {

    /**
     * The chat target is looked up by orderUuid here and by productUuid, accountId or authorId in
     * the other chat methods.
     */
    void startOrderChart(Context context, String orderUuid, OrderCard orderCard);

    void startProductChart(Context context, String productUuid, ProductCard productCard);
    void startProductChart(Context context, String productUuid, ProductCard productCard, String type);

    void startSignChart(Context context, String accountId);

    void startContactsListActivity(Context context);

    void startRoleTab(Context context);

    void startAuthorChart(Context context, String authorId);

    void updateLocationData();

    void startUnionImInit(Context context);

    /**
     * The one-argument form does not state whether local data is cleared.
     */
    void startUnionImInit(Context context, boolean clearLocalData);

    Fragment getContactsListFragment();
}
