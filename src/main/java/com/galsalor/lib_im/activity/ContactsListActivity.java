/*
 * Hosts the contact list. initData wires the shared title bar's back button and title, then places
 * a ContactsListFragment into the temp_fra container.
 */
package com.galsalor.lib_im.activity;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_im.R;
import com.galsalor.lib_im.databinding.ActivityContactsListBinding;
import com.galsalor.lib_im.fragment.ContactsListFragment;
import com.galsalor.lib_im.view_model.ActivityMainImViewModel;
import com.galsalor.lib_im.view_model.IActivityMainImViewModel;

public class ContactsListActivity extends MBaseActivity<ActivityContactsListBinding, IActivityMainImViewModel> {
    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, ContactsListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_contacts_list;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onListener() {

    }

    @Override
    protected void initData() {
        dataBinding.include.btnBack.setOnClickListener(v -> finish());
        dataBinding.include.tvTitle.setText("客户列表");
        ContactsListFragment contactsListFragment = ContactsListFragment.createFragment("");
        // The container is checked first because, when the activity is recreated, the fragment
        // manager restores the old fragment and a second copy would be stacked on it. In that case
        // the instance built on the line above goes unused.
        if (getSupportFragmentManager().findFragmentById(R.id.temp_fra) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.temp_fra, contactsListFragment).commit();
        }
    }

    @Override
    protected void createViewModel() {
        // Because the view model is scoped to this activity, the same ActivityMainImViewModel
        // instance survives configuration changes.
        viewModel = new ViewModelProvider(this).get(ActivityMainImViewModel.class);
    }
}
