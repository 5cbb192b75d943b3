/*
 * Shows the brands of one category in a three-column grid. newInstance stores a category uuid and
 * a position in the fragment arguments. initView reads them back, sets up the adapter and grid,
 * and calls getBrand. getBrand posts the category, the position as the page number and a fixed
 * page size of 12. It parses the JSON reply into HealthBrandModel and gives its brand list to the
 * adapter.
 */
package com.netease.nim.yunduo.ui.health_examination.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.HealthBrandAdapter;
import com.netease.nim.yunduo.base.BaseFragment;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.databinding.FragmentHealthBrnadBinding;
import com.netease.nim.yunduo.entity.HealthBrandModel;
import com.netease.nim.yunduo.utils.GsonUtil;

import java.util.HashMap;

public class HealthBrandFragment extends BaseFragment {
    /**
     * Read from the "uuid" argument in initView and sent as categoryUuid.
     */
    private String categoryUuid;
    /**
     * Read from the "position" argument and sent as pageNo. For example, position 2 requests page
     * "2".
     */
    private int position;
    private FragmentHealthBrnadBinding dataBinding;
    private HealthBrandAdapter adapter;

    /**
     * Put arguments in place here instead of a constructor, because initView reads them back from
     * getArguments under the keys "position" and "uuid".
     */
    public static HealthBrandFragment newInstance(String categoryUuid, int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putString("uuid", categoryUuid);
        HealthBrandFragment fragment = new HealthBrandFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_health_brnad;
    }

    @Override
    public void DetoryViewAndThing() {
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Without arguments, categoryUuid stays null and position stays 0, and getBrand still
        // sends both.
        if (bundle != null) {
            position = bundle.getInt("position");
            categoryUuid = bundle.getString("uuid");
        }
        adapter = new HealthBrandAdapter(getContext());
        dataBinding.rvHealthBrand.setLayoutManager(new GridLayoutManager(getContext(),3));
        dataBinding.rvHealthBrand.setAdapter(adapter);
        // The adapter is attached before the request, so the success callback always has somewhere
        // to put the models.
        getBrand(categoryUuid,position);
    }

    @Override
    public void bindingLayout(View view) {
        dataBinding= DataBindingUtil.bind(view);
    }



    public void getBrand(String categoryUuid,int page){
        HashMap<String,String> map=new HashMap<>();
        map.put("categoryUuid",categoryUuid);
        map.put("pageNo",String.valueOf(page));
        // Page size is fixed at 12 items, which fills four rows of the three-column grid.
        map.put("pageShow","12");
        new BasePostRequest().requestString("https://api.health.example/api/appinteface/apphealthexamination/getProductBrandModelList", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String str, String message, String code) {
                // Returns early when the RecyclerView field of the binding is null, so the reply
                // is dropped without touching the adapter.
                if(dataBinding.rvHealthBrand == null){
                    return;
                }
                // The JSON string becomes a HealthBrandModel, and only its brandModels list
                // reaches the adapter. requestFail below does nothing, so a failed request leaves
                // the grid as it was.
                HealthBrandModel model = GsonUtil.changeGsonToBean(str,HealthBrandModel.class);
                adapter.setModels(model.brandModels);
            }

            @Override
            public void requestFail(String message, String code) {

            }
        });
    }

}
