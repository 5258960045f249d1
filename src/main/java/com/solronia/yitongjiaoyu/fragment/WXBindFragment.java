/*
 * Form fragment with a username field and a password field; it exposes their text to its host and
 * has no actions of its own.
 */
package com.solronia.yitongjiaoyu.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;

import com.solronia.yitongjiaoyu.R;
import com.solronia.yitongjiaoyu.baselibrary.ui.BaseFragment;

public class WXBindFragment extends BaseFragment {
    @BindView(R.id.username)
    EditText username;
    @BindView(R.id.psw)
    EditText psw;
    /**
     * Both getters return "" for an empty field, never null.
     */
    public String getUserName(){
        if(TextUtils.isEmpty(username.getText())) return "";
        return username.getText().toString();
    }
    public String getPsw(){
        if(TextUtils.isEmpty(psw.getText())) return "";
        return psw.getText().toString();
    }

    public static WXBindFragment newInstance(){
        WXBindFragment fragment = new WXBindFragment();
        Bundle args = new Bundle();
        args.putInt("layoutId", R.layout.fragment_wxbind);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                Bundle savedInstanceState) {
        // The base call must leave rootView inflated from the fragment_wxbind layout passed in the
        // arguments by newInstance; initView and initListener run only after that.
        super.onCreateView(inflater, container, savedInstanceState);
        initView();
        initListener();
        return rootView;
    }

    private void initView(){
    }
    public void initListener(){}
}
