/*
 * Serves as the recycler row holder for a UserAccount item. The constructor keeps the listener it
 * is given. Each bind first runs the base holder's assignment with every argument, then works with
 * the row's account data.
 */
package com.netease.nim.yunduo.ui.login;

import android.app.Activity;
import android.view.View;

import com.galsalor.lib_common.utils.ASimpleCacheUtils;
import com.netease.nim.yunduo.constants.UserAccount;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvAdapter;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvHolder;

import java.util.List;

public class AccountHolder extends SuperRcvHolder<UserAccount> {
    /**
     * Callback supplied by whoever creates the row. It is kept for the row's lifetime and is the
     * holder's only state of its own.
     */
    private accountSizeListen sizeListen;

    public AccountHolder(View itemView, accountSizeListen sizeListen) {
        super(itemView);
        this.sizeListen = sizeListen;
    }



    @Override
    public void assignDatasAndEvents(Activity aActivity, UserAccount aData, final int aPosition, boolean aIsSelected, boolean aHasMoreDots, List<UserAccount> aDataS, SuperRcvAdapter aAdapter) {
        super.assignDatasAndEvents(aActivity, aData, aPosition, aIsSelected, aHasMoreDots, aDataS, aAdapter);
        new ASimpleCacheUtils(aActivity);
        aData.getAccount();
    }

    /**
     * Callback contract for the row's owner: one method reports that the account list has become
     * empty, the other reports a click on the item at a given position.
     */
    public interface  accountSizeListen{
        void accountSizeIsZero();
        void clickItemByPosition(int positon);
    }

}
