/*
 * Shows how much space the cached video, audio and PDF downloads take under the app's external
 * cache directory. It lets the user wipe each group or all of them, and pick which mounted storage
 * is saved as the root path. initSizeData measures three folders, disables any clear button whose
 * folder reads "0B", and lists total and free space for each mounted storage. showDialogs deletes
 * files and, through runRealmDelete, the matching Realm records, then calls initSizeData again.
 * showChangePathDialogs hands a labelled path to runnable, which saves it and refreshes; the
 * static context and fileClearActivity are set in onCreate and cleared in onDestroy.
 */
package com.solronia.yitongjiaoyu.ui.setting;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solronia.yitongjiaoyu.R;
import com.solronia.yitongjiaoyu.baselibrary.bean.DownloadAudioInfo;
import com.solronia.yitongjiaoyu.baselibrary.bean.DownloadVideoInfo;
import com.solronia.yitongjiaoyu.baselibrary.bean.HistoryAudioBean;
import com.solronia.yitongjiaoyu.baselibrary.bean.HistoryVideoBean;
import com.solronia.yitongjiaoyu.baselibrary.ui.BaseActivity;
import com.solronia.yitongjiaoyu.baselibrary.ui.CommonConfig;
import com.solronia.yitongjiaoyu.baselibrary.util.CommonUtils;
import com.solronia.yitongjiaoyu.baselibrary.util.DownloadDataManager;
import com.solronia.yitongjiaoyu.baselibrary.util.SharedpreferencesUtil;
import com.solronia.yitongjiaoyu.baselibrary.util.SystemSizeUtils;

import io.realm.Realm;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import superdialog.SuperDialog;

/**
 * 文件缓存清除
 */
public class FileClearActivity extends BaseActivity {


    /**
     * Bound by FileClearActivity_ViewBinding; these views are null until ButterKnife.bind runs in
     * onCreate, and that binder's unbind sets them back to null.
     */
    @BindView(R.id.toolbar_title)
    TextView tollbar_title;
    @BindView(R.id.video_size_tv)
    TextView video_size_tv;
    @BindView(R.id.audio_size_tv)
    TextView audio_size_tv;
    @BindView(R.id.pdf_size_tv)
    TextView pdf_size_tv;
    /**
     * initSizeData disables each clear button when its folder's size text is exactly "0B".
     */
    @BindView(R.id.clear_all_vedios)
    Button clear_all_vedios;
    @BindView(R.id.clear_all_audios)
    Button clear_all_audios;
    @BindView(R.id.clear_all_pdffiles)
    Button clear_all_pdffiles;
    /**
     * Hidden in onCreate when fewer than two storages are reported; while a path change is pending
     * its text is replaced by a busy label, which runnable or the cancel button restores.
     */
    @BindView(R.id.change_filepath)
    Button change_filepath;
    @BindView(R.id.cur_rootpath)
    TextView cur_rootpath;
    @BindView(R.id.sys_size_tv)
    TextView sys_size_tv;
    /**
     * Last task posted by runnable(String), kept only so onDestroy can drop the reference.
     */
    private Runnable runnable = null;
    /**
     * Shared by all instances; set in onCreate and passed to the storage and preference helpers by
     * initSizeData, runnable and the delete dialog. runnable skips its work once onDestroy has set
     * this back to null.
     */
    private static Context context;
    /**
     * Static pointer to the live instance, used by the delete dialog to show and hide the progress
     * dialog.
     */
    public static FileClearActivity fileClearActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_clear);
        CommonUtils.setStatusBarFontIconDark(true, this);
        CommonUtils.setColor(FileClearActivity.this, CommonConfig.colorTitlebar);
        // Must follow setContentView, because the generated binder looks the views up in the
        // window's decor view, and must precede any use of the bound fields below.
        ButterKnife.bind(this);
        context=this;
        fileClearActivity=this;
        tollbar_title.setText("文件缓存管理");
        List<SystemSizeUtils.StorageInfo> paths = SystemSizeUtils.getAvaliableStorages(this);
        // A list holding only one storage leaves nothing to switch to, so the button is hidden;
        // two or more entries show it.
        if (paths.size()<2){
            change_filepath.setVisibility(View.GONE);
        }else {
            change_filepath.setVisibility(View.VISIBLE);
        }
        SharedpreferencesUtil.getRootPathReal(this);
        showProDialog();
        initSizeData();
        dismissProDialog();
    }
    /**
     * Recomputes the three folder sizes and the storage summary; called from onCreate, after a
     * root path change and after every delete. Each folder is created if absent so the size helper
     * is given an existing directory.
     */
    public void initSizeData(){
        List<SystemSizeUtils.StorageInfo> paths = SystemSizeUtils.getAvaliableStorages(context);
        boolean moreSdCardd=false;
        int pathSize=paths.size();
        // With more than one storage, CommonUtils.initSdCardPathInApp is run with the application
        // context before the root path is read.
        if (pathSize>1){
            moreSdCardd=true;
            CommonUtils.initSdCardPathInApp(getApplicationContext());
        }
        File sdcardPath=null;
        // The saved root path carries the label prefix chosen in showChangePathDialogs, so this is
        // a substring test on it. Both branches end with getExternalCacheDir and differ only in
        // their side effects.
        if (!SharedpreferencesUtil.getRootPathReal(context).contains("内置")&& SharedpreferencesUtil.getRootPathReal(context).contains("外置") && moreSdCardd){
            sdcardPath= FileClearActivity.this.getExternalCacheDir();
        }else {
            // With a single storage the root path is reset to the internal label followed by the
            // first entry's path; an empty storage list makes paths.get(0) throw
            // IndexOutOfBoundsException.
            if (!moreSdCardd){
                SharedpreferencesUtil.saveRootPath(context,"内置sd卡"+paths.get(0).path);
            }
            sdcardPath=FileClearActivity.this.getExternalCacheDir();
        }

        File videoPath=new File(sdcardPath+"/tempVideo/");
        if (!videoPath.exists() || !videoPath.isDirectory()){
            videoPath.mkdirs();
        }
        // The size text is compared literally with "0B" below, so the helper's formatting of an
        // empty folder decides whether the button is disabled.
        video_size_tv.setText(CommonUtils.getAutoFileOrFilesSize(videoPath.getAbsolutePath(),FileClearActivity.this.getApplicationContext()));
        if (video_size_tv.getText().equals("0B")){
            clear_all_vedios.setEnabled(false);
        }

        File audioPath=new File(sdcardPath+"/tempAudio/");
        if (!audioPath.exists() || !audioPath.isDirectory()){
            audioPath.mkdirs();
        }
        audio_size_tv.setText(CommonUtils.getAutoFileOrFilesSize(audioPath.getAbsolutePath(),FileClearActivity.this.getApplicationContext()));
        if (audio_size_tv.getText().equals("0B")){
            clear_all_audios.setEnabled(false);
        }

        // The PDF clear and the all-files clear both empty this same folder.
        File filePath=new File(sdcardPath+"/Download/tiantian/");
        if (!filePath.exists() || !filePath.isDirectory()){
            filePath.mkdirs();
        }
        pdf_size_tv.setText(CommonUtils.getAutoFileOrFilesSize(filePath.getAbsolutePath(),FileClearActivity.this.getApplicationContext()));
        if (pdf_size_tv.getText().equals("0B")){
            clear_all_pdffiles.setEnabled(false);
        }
        // Rebuilt from scratch on each call: one line per mounted storage with total then free
        // space. The line is labelled external when isRemoveable is true and internal otherwise;
        // unmounted entries are skipped.
        sys_size_tv.setText("");
        for (int i = 0; i < paths.size(); i++) {
            if (paths.get(i).isMounted()){
                if (paths.get(i).isRemoveable){
                    sys_size_tv.append("外置sd卡："+SystemSizeUtils.getInternalToatalSpace(FileClearActivity.this,paths.get(i).path)+"       可用："+SystemSizeUtils.getMemoryFree(FileClearActivity.this,paths.get(i).path)+"\n");
                }else {
                    sys_size_tv.append("内置sd卡："+SystemSizeUtils.getInternalToatalSpace(FileClearActivity.this,paths.get(i).path)+"       可用："+SystemSizeUtils.getMemoryFree(FileClearActivity.this,paths.get(i).path)+"\n");
                }

            }
        }
    }
    /**
     * Single handler for all seven bound views; the ids of the four clear buttons are passed on so
     * showDialogs knows which group to delete.
     */
    @OnClick({R.id.back_iv,R.id.back_tv,R.id.clear_all_files,R.id.clear_all_vedios,R.id.clear_all_audios,R.id.clear_all_pdffiles,R.id.change_filepath})
    public void OnClick(View view){
        switch (view.getId()){
            case R.id.back_iv:
            case R.id.back_tv:
                finish();
                break;
            case R.id.clear_all_vedios:
            case R.id.clear_all_audios:
            case R.id.clear_all_pdffiles:
            case R.id.clear_all_files:
                showDialogs(view.getId());
                break;
            case R.id.change_filepath:
                showChangePathDialogs();
                break;
        }
    }

    /**
     * Two-step dialog: a confirmation warning that only new downloads follow the new location,
     * then a list of mounted storages. The chosen label, prefix plus path, becomes the saved root
     * path, which is why initSizeData and showDialogs look for the external or internal prefix
     * inside it.
     */
    private void showChangePathDialogs() {
        new SuperDialog.Builder(this)
                .setMessage("修改之后的新下载的文件位置将发生改变，已经下载完毕的文件位置不会变，你确定要修改么？")
                .setPositiveButton("修改",new SuperDialog.OnClickPositiveListener(){
            @Override
            public void onClick(View v) {
                change_filepath.setText("正在执行。。。");
                List<SystemSizeUtils.StorageInfo> source=SystemSizeUtils.getAvaliableStorages(FileClearActivity.this);
                List<SystemSizeUtils.StorageInfo> dest=new ArrayList<>();
                // Unmounted entries are collected first and removed afterwards, because removing
                // from the list while the for-each loop walks it would throw
                // ConcurrentModificationException.
                for (SystemSizeUtils.StorageInfo index :source){
                    if (!index.isMounted()){
                      dest.add(index);
                    }
                }
                source.removeAll(dest);
                if (source!=null){
                    // Items line up with source by index, so the clicked position picks the
                    // matching label.
                    String[] itemts=new String[source.size()];
                    for (int i = 0; i < source.size(); i++) {
                        if (source.get(i).isMounted()){
                            itemts[i]=(source.get(i).isRemoveable?"外置sd卡":"内置sd卡")+source.get(i).path;
                        }
                    }
                    new SuperDialog.Builder(FileClearActivity.this)
                    .setTitle("请选择要使用的路径")
                            .setItems(itemts, new SuperDialog.OnItemClickListener() {
                                @Override
                                public void onItemClick(int position) {
                                    runnable(itemts[position]);
                                }
                            }).setNegativeButton("取消", new SuperDialog.OnClickNegativeListener() {
                        @Override
                        public void onClick(View v) {
                            // Cancelling the list restores the button text that the confirm step
                            // replaced.
                            change_filepath.setText("修改所有文件保存位置");
                        }
                    }).setCancelable(true).build();
                }
            }
        })
                .setNegativeButton("取消",null).build();
    }

    /**
     * Posts the root-path change to the UI thread: it saves path, reruns initSizeData, restores
     * the button text and dismisses the progress dialog. Nothing is done once onDestroy has
     * cleared context, and any Throwable is caught so the button text is still restored.
     */
    public void runnable(String path) {
        runOnUiThread(runnable=new Runnable() {
            @Override
            public void run() {
                try {
                    if (context!=null){
                        SharedpreferencesUtil.saveRootPath(context,path);
                        initSizeData();
                        change_filepath.setText("修改所有文件保存位置");
                        dismissProDialog();
                    }
                }catch (Throwable E){
                    change_filepath.setText("修改所有文件保存位置");
                    E.printStackTrace();
                }
            }
        });
    }

    /**
     * vid selects the word inserted into the confirmation message; clear_all_files inserts an
     * empty string, so its message names no file type. Files and records are deleted only after
     * the positive button is pressed.
     */
    public void showDialogs(final int vid) {

        String showStr = "";
        switch (vid) {
            case R.id.clear_all_files:
                showStr = "";
                break;
            case R.id.clear_all_vedios:
                showStr = "视频";
                break;
            case R.id.clear_all_audios:
                showStr = "音频";
                break;
            case R.id.clear_all_pdffiles:
                showStr = "pdf";
                break;
        }

        new SuperDialog.Builder(this)
                .setMessage("确定要删除所有" + showStr + "文件以及文件夹么？\n删除后无法恢复")
                .setPositiveButton("确定", new SuperDialog.OnClickPositiveListener() {
                    @Override
                    public void onClick(View v) {
                        // Goes through the static instance, which onDestroy sets to null, hence
                        // the null check.
                        if (fileClearActivity!=null){
                            fileClearActivity.showProDialog();
                        }
                        List<SystemSizeUtils.StorageInfo> paths = SystemSizeUtils.getAvaliableStorages(context);
                        boolean moreSdCardd=false;
                        int pathSize=paths.size();
                        if (pathSize>1){
                            moreSdCardd=true;
                        }
                        File sdcardPath=null;
                        // Picks the cache directory the same way initSizeData does; every branch
                        // that continues ends with getExternalCacheDir, and a single storage also
                        // resets the saved root path to the internal label.
                        if (SharedpreferencesUtil.getRootPathReal(getApplicationContext()).contains("外置") && moreSdCardd){
                            if (SharedpreferencesUtil.getRootPathReal(getApplicationContext()).contains("外置")){
                                sdcardPath= FileClearActivity.this.getExternalCacheDir();
                            }else {
                                if (fileClearActivity!=null){
                                    fileClearActivity.dismissProDialog();
                                }
                                return;
                            }
                        }else {
                            if (!moreSdCardd){
                                SharedpreferencesUtil.saveRootPath(context,"内置sd卡"+paths.get(0).path);
                            }
                            sdcardPath=FileClearActivity.this.getExternalCacheDir();
                        }
                        switch (vid) {
                            case R.id.clear_all_files:
                                // The downloading lists held by DownloadDataManager are emptied
                                // before the Realm records and folders are removed.
                                DownloadDataManager.getDownloadingVideoInfos().clear();
                                DownloadDataManager.getDownloadingAudioInfos().clear();
                                // Removes the video and audio download and history records; the
                                // transaction runs asynchronously, so the toast and size refresh
                                // below can happen before it commits.
                                runRealmDelete(new Realm.Transaction() {
                                    @Override
                                    public void execute(Realm realm) {
                                        realm.delete(DownloadVideoInfo.class);
                                        realm.delete(HistoryVideoBean.class);
                                        realm.delete(DownloadAudioInfo.class);
                                        realm.delete(HistoryAudioBean.class);
                                        realm.delete(DownloadVideoInfo.class);
                                        realm.delete(HistoryVideoBean.class);
                                    }
                                });
                                if (sdcardPath!=null){
                                    deleteFiles(new File(sdcardPath+"/tempVideo/"));
                                }
                                if (sdcardPath!=null){
                                    deleteFiles(new File(sdcardPath+"/tempAudio/"));
                                }
                                if (sdcardPath!=null){
                                    // culomnAudio is emptied here and by the audio clear, but
                                    // initSizeData does not measure it.
                                    deleteFiles(new File(sdcardPath+"/culomnAudio/"));
                                }
                                if (sdcardPath!=null){
                                    deleteFiles(new File(sdcardPath+"/Download/tiantian/"));
                                }
                                showToast("清除本地所有文件成功");
                                break;
                            case R.id.clear_all_vedios:
                                DownloadDataManager.getDownloadingVideoInfos().clear();
                                if (sdcardPath!=null){
                                    deleteFiles(new File(sdcardPath+"/tempVideo/"));
                                }
                                showToast("清除本地所有视频文件成功");
                                runRealmDelete(new Realm.Transaction() {
                                    @Override
                                    public void execute(Realm realm) {
                                        realm.delete(DownloadVideoInfo.class);
                                        realm.delete(HistoryVideoBean.class);
                                    }
                                });
                                break;
                            case R.id.clear_all_audios:
                                DownloadDataManager.getDownloadingAudioInfos().clear();
                                if (sdcardPath!=null){
                                    deleteFiles(new File(sdcardPath+"/tempAudio/"));
                                }
                                runRealmDelete(new Realm.Transaction() {
                                    @Override
                                    public void execute(Realm realm) {
                                        realm.delete(DownloadAudioInfo.class);
                                        realm.delete(HistoryAudioBean.class);
                                    }
                                });
                                if (sdcardPath!=null){
                                    deleteFiles(new File(sdcardPath+"/culomnAudio/"));
                                }
                                showToast("清除本地所有音频文件成功");
                                break;
                            // PDF clearing touches only the folder; no Realm records are removed.
                            case R.id.clear_all_pdffiles:
                                if (sdcardPath!=null){
                                    deleteFiles(new File(sdcardPath+"/Download/tiantian/"));
                                }
                                showToast("清除本地所有讲义pdf文件成功");
                                break;
                        }
                        //删除完文件之后要走一遍扫描方法
                        initSizeData();
                        if (fileClearActivity!=null){
                            fileClearActivity.dismissProDialog();
                        }
                        // Rebuilds the storage summary from the paths list read at the start of
                        // this click, in the same format as initSizeData.
                        sys_size_tv.setText("");
                        for (int i = 0; i < paths.size(); i++) {
                            if (paths.get(i).isMounted()){
                                if (paths.get(i).isRemoveable){
                                    sys_size_tv.append("外置sd卡："+SystemSizeUtils.getInternalToatalSpace(FileClearActivity.this,paths.get(i).path)+"       可用："+SystemSizeUtils.getMemoryFree(FileClearActivity.this,paths.get(i).path)+"\n");
                                }else {
                                    sys_size_tv.append("内置sd卡："+SystemSizeUtils.getInternalToatalSpace(FileClearActivity.this,paths.get(i).path)+"       可用："+SystemSizeUtils.getMemoryFree(FileClearActivity.this,paths.get(i).path)+"\n");
                                }

                            }
                        }
                    }
                }).setNegativeButton("取消", null)
                .build();

    }


    /**
     * Deletes only the plain files directly inside a directory; subdirectories and their contents
     * stay in place. A missing path is created as a directory and nothing is deleted; a plain file
     * is deleted and a directory is then created at its path.
     */
    private void deleteFiles(File fileOrFiles){
        if (!fileOrFiles.exists()){
            fileOrFiles.mkdirs();
            return ;
        }
        if (fileOrFiles.isDirectory()){
            File[] files=fileOrFiles.listFiles();
            // listFiles returns null when the directory cannot be listed, in which case the loop
            // is skipped.
            if (files!=null){
                for (int i=0;i<files.length;i++){
                    if (files[i].isFile()){
                        File delfile=new File(files[i].getPath());
                        delfile.delete();
                    }
                }
            }
        }else {
            fileOrFiles.delete();
            fileOrFiles.mkdirs();
        }
    }
    /**
     * Opens the default Realm on the calling thread and runs the transaction on Realm's background
     * thread. That instance is closed in both the success and the error callback, so it is
     * released whatever the outcome.
     */
    private void runRealmDelete(Realm.Transaction transaction) {
        final Realm realm = Realm.getDefaultInstance();
        realm.executeTransactionAsync(transaction, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                realm.close();
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                realm.close();
            }
        });
    }
    /**
     * Drops the static references so the class stops holding the destroyed activity.
     * fileClearActivity is cleared only if it still points at this instance, while context is
     * cleared unconditionally.
     */
    @Override
    protected void onDestroy() {
        if (runnable!=null){
            runnable=null;
        }
        if (context!=null){
            context=null;
        }
        if (fileClearActivity==this){
            fileClearActivity=null;
        }
        super.onDestroy();
    }
}
