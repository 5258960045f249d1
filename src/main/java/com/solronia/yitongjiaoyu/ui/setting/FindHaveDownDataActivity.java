package com.solronia.yitongjiaoyu.ui.setting;

import android.os.Bundle;

import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadManager;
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
        binding.finish.setEnabled(false);
        // The download manager reads back what its store keeps; each course found is listed
        // again under the study tab's offline cache.
        AliyunDownloadManager.getInstance(getApplicationContext()).findDataByPath1(paths -> {
            binding.finish.setEnabled(true);
            if (paths == null || paths.isEmpty()) {
                binding.text.setText("没有找到已下载的视频");
                binding.text2.setText("");
            } else {
                binding.text.setText("找回完成");
                binding.text2.setText("共找到 " + paths.size() + " 门课程的下载视频，可在离线缓存中查看");
            }
        });
    }
}
