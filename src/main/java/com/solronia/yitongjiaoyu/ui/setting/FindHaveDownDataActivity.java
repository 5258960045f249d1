package com.solronia.yitongjiaoyu.ui.setting;

import android.os.Bundle;

import com.solronia.yitongjiaoyu.baselibrary.ui.BaseActivity;
import com.solronia.yitongjiaoyu.databinding.ActivityFindHaveDownDataBinding;

/** Looks for lessons downloaded before and not in the download list any more. */
public class FindHaveDownDataActivity extends BaseActivity {
    private ActivityFindHaveDownDataBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFindHaveDownDataBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.finish.setOnClickListener(v -> finish());
    }
}
