/*
 * Lists reply options of a given type, fetched from the autoreply endpoint in the app's language.
 * Choosing one posts it for the current member and, on success, has the host chat screen reload
 * its history. initView reads the member id, language and type, creates the list, then sends
 * request 1002. sendSuccessResultCallback fills the list on 1002 and, on 1003, calls
 * GetHeatHistory(1) on the host. The host activity must be ChatNewVsActivity, because initView
 * casts getActivity() to that type.
 */
package com.ixvafen.gugu.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.activity.ChatNewVsActivity;
import com.ixvafen.gugu.adapter.ServiceProblemAdapter;
import com.ixvafen.gugu.base.BaseFragment;
import com.ixvafen.gugu.bean.AutoreplyBean;
import com.ixvafen.gugu.bean.PostCloudBean;
import com.ixvafen.gugu.constant.Const;
import com.ixvafen.gugu.util.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServiceProblemFragment extends BaseFragment implements BaseFragment.RequestSuccess {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private ChatNewVsActivity parentActivity;
    private List<AutoreplyBean.DataBean> list 					= new ArrayList<>();
    private ServiceProblemAdapter adapter;
    private String memberId;
    private int myId;
    private int yuyanType; // 语言类型，1:英文，2:中文
    private int type;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_service_problem;
    }


    public static ServiceProblemFragment show(int position) {
        Bundle args = new Bundle();
        args.putInt("type", position);
        ServiceProblemFragment fragment = new ServiceProblemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        // Throws ClassCastException if the fragment is placed in any other activity.
        parentActivity = (ChatNewVsActivity) getActivity();
        memberId = (String) SPUtils.get(getActivity(), "memberId", "");
        // An id that is not a number leaves myId at its previous value, 0 on first use, and that
        // value is later sent as memberId.
        if (!TextUtils.isEmpty(memberId)) {
            try {
                myId = Integer.parseInt(memberId);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            myId = 0;
        }
        //获取当前APp设置的语言
        String language = (String) SPUtils.get(getActivity(), "str_language", "en");
        // Example: "zh-TW" gives 2 and "en" or "fr" gives 1. A stored empty string skips the
        // block, leaving yuyanType at 0.
        if (!TextUtils.isEmpty(language)) {
            if (language.equals("zh-CN") || language.equals("zh-TW")) {//中文
                yuyanType = 2;
            } else//英文
                yuyanType = 1;
        }
        Bundle args = getArguments();
        if (args != null) {
            // With no arguments, or no "type" key, type stays 0 and that is sent to the server.
            type = args.getInt("type");
        }
        // The adapter must exist before the request is sent, because the response handler notifies
        // it.
        initRecyclerView();
        getProblem(type);
    }

    private void getProblem(int type) {
        Map<String, Object> obj = new HashMap<>();
        obj.put("language", yuyanType);
        obj.put("type", type);
        Post2(Const.Url.autoreply, 1002, obj, this);//智能回复
    }

    private void initRecyclerView() {
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new ServiceProblemAdapter(getActivity(), list);
        recyclerview.setAdapter(adapter);

        adapter.setOnPlayClickListener(new ServiceProblemAdapter.OnPlayClickListener() {
            @Override
            public void onSelClick(int position) {
                // The bounds check guards a tap on a position the list no longer holds.
                if (list != null && list.size() > 0 && position < list.size()) {
                    postIntegratingCloud(list.get(position).getRId());
                }
            }
        });
    }

    private void postIntegratingCloud(int rid) {
        Map<String, Object> obj = new HashMap<>();
        obj.put("memberId", myId);
        obj.put("rId", rid);
        Post2(Const.Url.postIntegratingCloud, 1003, obj, this);//选择
    }

    @Override
    public void sendSuccessResultCallback(int requestCode, String result) {
        Gson gson = new Gson();
        switch (requestCode) {
            case 1002://智能回复列表
                AutoreplyBean data = gson.fromJson(result, AutoreplyBean.class);
                if (data != null) {
                    try {
                        // An empty or missing data list leaves the rows already shown instead of
                        // clearing them.
                        if (data.getData() != null && data.getData().size() > 0){
                            list.clear();
                            list.addAll(data.getData());
                            adapter.notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                    }
                }
                break;
            case 1003://选择智能回复
                PostCloudBean data2 = gson.fromJson(result, PostCloudBean.class);
                if (data2 != null) {
                    try {
                        // Only a data value of 1 triggers the history reload. Any other value does
                        // nothing.
                        if (data2.getData() == 1){
                            parentActivity.GetHeatHistory(1);
                        }
                    } catch (Exception e) {
                    }
                }
                break;
        }

    }

}
