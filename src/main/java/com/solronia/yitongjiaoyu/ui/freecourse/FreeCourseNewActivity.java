/*
 * Lists free public courses in three levels that load one after another: group tabs, a horizontal
 * row of subject buttons and a two-column grid of course cards. Each server request carries a tag
 * built from TAG, and getCommonResult routes each reply by that tag. The group reply builds the
 * tabs and asks for the first group's subjects, the subject reply asks for the selected subject's
 * courses, and the course reply fills the grid. currentTab and currentSubject choose the group and
 * subject for the next request. Tapping a course fetches STS credentials, stores them in shared
 * player state along with a playlist of every listed course, and opens the video player.
 */
package com.solronia.yitongjiaoyu.ui.freecourse;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig;
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadMediaInfo;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solronia.yitongjiaoyu.R;
import com.solronia.yitongjiaoyu.baselibrary.Global;
import com.solronia.yitongjiaoyu.baselibrary.http.CommonResult;
import com.solronia.yitongjiaoyu.baselibrary.http.HttpUtils;
import com.solronia.yitongjiaoyu.baselibrary.ui.BaseActivity;
import com.solronia.yitongjiaoyu.baselibrary.ui.CommonConfig;
import com.solronia.yitongjiaoyu.baselibrary.util.CommonUtils;
import com.solronia.yitongjiaoyu.baselibrary.util.Constants;
import com.solronia.yitongjiaoyu.baselibrary.util.SharedpreferencesUtil;
import com.solronia.yitongjiaoyu.mycourse.ui.editandplay.AliVideoPlayerActivity;
import com.solronia.yitongjiaoyu.mycourse.ui.editandplay.StsAuth;

import java.util.ArrayList;
import java.util.List;

public class FreeCourseNewActivity extends BaseActivity implements HttpUtils.ICommonResult {
    @BindView(R.id.tab_group)
    TabLayout tabGroup;
    @BindView(R.id.recycler_subject)
    RecyclerView recyclerSubject;
    @BindView(R.id.recycler_course)
    RecyclerView recyclerCourse;
    @BindView(R.id.empty)
    LinearLayout empty;
    /**
     * getSimpleName gives "FreeCourseNewActivity", so the three request tags are that name alone
     * for groups, the name plus "1" for subjects and the name plus "2" for courses.
     */
    public final static String TAG = FreeCourseNewActivity.class.getSimpleName();
    @BindView(R.id.toolbar_title)
    TextView tollbarTitle;
    /**
     * Replaced as a whole by each group reply and indexed by currentTab, which matches tab
     * positions because each tab is tagged with its index.
     */
    private List<GroupBean> groupBeanList;
    /**
     * This is the same list object the subject adapter holds, so replies change it with clear and
     * addAll; assigning a new list here would leave the adapter showing stale data.
     */
    private List<SubjectBean> subjectBeanList;
    private MyGroupAdapter myGroupAdapter;
    /**
     * Shared with MyCourseAdapter in the same way as the subject list, so it must be changed in
     * place and never reassigned.
     */
    private List<CourseBean> courseBeanList;
    private MyCourseAdapter myCourseAdapter;
    /**
     * Index into subjectBeanList of the highlighted subject; it is reset to 0 whenever another tab
     * is selected.
     */
    private int currentSubject = 0;
    private int currentTab = 0;
    private String userName;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_free_course_new);
        CommonUtils.setStatusBarFontIconDark(true, this);
        CommonUtils.setColor(FreeCourseNewActivity.this, CommonConfig.colorTitlebar);
        ButterKnife.bind(FreeCourseNewActivity.this);
        tollbarTitle.setText("免费公开课");
        userName = SharedpreferencesUtil.getUserName(this);
        init();
        // Every request in this screen is preceded by registering this activity as the HttpUtils
        // result listener.
        HttpUtils.setICommonResult(this);
        HttpUtils.getGroup(TAG, userName);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Both adapters are attached with empty lists before any request goes out, so each reply only
     * has to fill a list and notify its adapter.
     */
    private void init() {

        initSubject();
        initCourse();
    }

    private void initCourse() {
        courseBeanList = new ArrayList<>();
        myCourseAdapter = new MyCourseAdapter(courseBeanList);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recyclerCourse.setLayoutManager(gridLayoutManager);
        recyclerCourse.setAdapter(myCourseAdapter);
    }

    private void initSubject() {
        subjectBeanList = new ArrayList<>();
        myGroupAdapter = new MyGroupAdapter(subjectBeanList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerSubject.setLayoutManager(linearLayoutManager);
        recyclerSubject.setAdapter(myGroupAdapter);
    }


    /**
     * Adds one tab per group, tagging each with its index, and then requests subjects for the
     * first group. With no groups the request is still sent with an empty group id, and the
     * subject reply then shows the empty view because groupBeanList is empty.
     */
    private void initGroup() {
        String groupId = "";
        if (groupBeanList != null && groupBeanList.size() > 0) {
            groupId = groupBeanList.get(0).getId();
            for (int i = 0; i < groupBeanList.size(); i++) {
                TabLayout.Tab tab = tabGroup.newTab().setText(groupBeanList.get(i).getGroupname()).setTag(i);
                tabGroup.addTab(tab);
            }
        }

        HttpUtils.setICommonResult(this);
        // The tab listener is registered only after the tabs are added, so the first group's
        // subjects are requested here directly rather than through onTabSelected.
        HttpUtils.getSubject(TAG + "1", userName, groupId);
        tabGroup.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A newly selected tab starts again at its first subject, and its subject reply
                // then triggers the course request.
                currentTab = (int) tab.getTag();
                currentSubject = 0;
                HttpUtils.setICommonResult(FreeCourseNewActivity.this);
                HttpUtils.getSubject(TAG + "1", userName, groupBeanList.get(currentTab).getId());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @OnClick({R.id.back_tv, R.id.back_iv})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.back_tv:
            case R.id.back_iv:
                finish();
                break;
        }
    }

    @Override
    public void getCommonResult(String tag, CommonResult commonResult) {
        // contains lets all three tags of this screen through and ignores other tags; the exact
        // equals checks below then choose the step.
        if (tag.contains(TAG)) {
            if (commonResult != null) {
                String code = commonResult.getCode();
                String data = commonResult.getData();
                String message = commonResult.getMessage();
                Gson gson = new Gson();
                // "1" is the success code; any other code, like a null result, hides the grid and
                // shows the empty view with a toast.
                if (code.equals("1")) {
                    if (TAG.equals(tag)) {
                        groupBeanList = gson.fromJson(data, new TypeToken<List<GroupBean>>() {
                        }.getType());
                        initGroup();
                    }
                    // TAG + 1 and TAG + "1" build the same string, so this matches the tag passed
                    // to getSubject.
                    if ((TAG + 1).equals(tag)) {
                        subjectBeanList.clear();
                        List<SubjectBean> list = gson.fromJson(data, new TypeToken<List<SubjectBean>>() {
                        }.getType());
                        subjectBeanList.addAll(list);
                        myGroupAdapter.notifyDataSetChanged();
                        // Without a group and a subject there are no courses to load
                        if (groupBeanList == null || groupBeanList.isEmpty() || subjectBeanList.isEmpty()) {
                            recyclerCourse.setVisibility(View.GONE);
                            empty.setVisibility(View.VISIBLE);
                            return;
                        }
                        HttpUtils.setICommonResult(this);
                        // Courses are fetched for the selected tab and subject; after a tab change
                        // currentSubject is 0, so the first subject's courses load.
                        HttpUtils.getCourse(TAG + 2, userName, groupBeanList.get(currentTab).getId(), subjectBeanList.get(currentSubject).getId());
                    }
                    if ((TAG + 2).equals(tag)) {
                        // The grid is shown first and hidden again below if the reply holds no
                        // courses.
                        recyclerCourse.setVisibility(View.VISIBLE);
                        empty.setVisibility(View.GONE);
                        courseBeanList.clear();
                        List<CourseBean> list = gson.fromJson(data, new TypeToken<List<CourseBean>>() {
                        }.getType());
                        courseBeanList.addAll(list);
                        myCourseAdapter.notifyDataSetChanged();
                        if (courseBeanList.size() == 0) {
                            recyclerCourse.setVisibility(View.GONE);
                            empty.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    recyclerCourse.setVisibility(View.GONE);
                    empty.setVisibility(View.VISIBLE);
                    showToast("数据错误");
                }
            } else {
                recyclerCourse.setVisibility(View.GONE);
                empty.setVisibility(View.VISIBLE);
                showToast("服务器异常");
            }
        }
    }

    /**
     * Adapter for the subject row; it shares the activity's subject list and reads currentSubject
     * to decide which button is highlighted.
     */
    private class MyGroupAdapter extends RecyclerView.Adapter<MyGroupAdapter.MyHoler> {
        private List<SubjectBean> subjectBeanList;

        private MyGroupAdapter(List<SubjectBean> subjectBeanList) {
            this.subjectBeanList = subjectBeanList;
        }


        @Override
        public MyHoler onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(FreeCourseNewActivity.this).inflate(R.layout.item_subject_adapter, viewGroup, false);
            return new MyHoler(view);
        }

        @Override
        public void onBindViewHolder(MyHoler holer, int i) {
            holer.button.setText(subjectBeanList.get(i).getSubjectname());
            // Only the button at currentSubject gets the selected style and white text; every
            // other button gets the plain style.
            if (i == currentSubject) {
                holer.button.setTextColor(Color.WHITE);
                holer.button.setBackground(getResources().getDrawable(R.drawable.selector_onbutton));
            } else {
                holer.button.setTextColor(Color.BLACK);
                holer.button.setBackground(getResources().getDrawable(R.drawable.selector_button));
            }
            // Choosing a subject loads its courses and redraws the whole row, which moves the
            // highlight from the old button to the new one.
            holer.button.setOnClickListener(view -> {
                currentSubject = i;
                HttpUtils.setICommonResult(FreeCourseNewActivity.this);
                HttpUtils.getCourse(TAG + 2, userName, groupBeanList.get(currentTab).getId(), subjectBeanList.get(currentSubject).getId());
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return subjectBeanList.size();
        }

        public class MyHoler extends RecyclerView.ViewHolder {
            Button button;

            public MyHoler(View itemView) {
                super(itemView);
                button = itemView.findViewById(R.id.subject);
            }
        }
    }

    /**
     * Course grid adapter: each card shows the cover image, title and teacher, and a tap starts
     * playback.
     */
    private class MyCourseAdapter extends RecyclerView.Adapter <MyCourseAdapter.MyHolder> {
        private List<CourseBean> courseBeanList;

        private MyCourseAdapter(List<CourseBean> courseBeanList) {
            this.courseBeanList = courseBeanList;
        }

        @Override
        public MyHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(FreeCourseNewActivity.this).inflate(R.layout.item_course_adapter, viewGroup, false);
            return new MyHolder(view);
        }

        @Override
        public void onBindViewHolder(MyHolder myHolder, int i) {
            CourseBean courseBean = courseBeanList.get(i);
            // The image address is Constants.URL_BASE_HEAD_B followed by the course's imgurl.
            Glide.with(FreeCourseNewActivity.this).load(Constants.URL_BASE_HEAD_B + courseBean.getImgurl()).into(myHolder.imageView);
            myHolder.title.setText(courseBean.getTitle());
            myHolder.teacher.setText(courseBean.getTeacher());
            myHolder.itemView.setOnClickListener(view -> {

                // Playback waits for STS credentials: nothing is launched until stsSuccess runs,
                // and stsFailed only shows a toast.
                new StsAuth().getSts(new StsAuth.StsAuthInterface() {
                    @Override
                    public void stsSuccess(String authKeyId, String authKeySrcet, String authToken) {
                        // The credentials and play settings are passed through static fields of
                        // GlobalPlayerConfig, not through the intent.
                        GlobalPlayerConfig.mStsAccessKeySecret = authKeySrcet;
                        GlobalPlayerConfig.mStsAccessKeyId = authKeyId;
                        GlobalPlayerConfig.mStsSecurityToken = authToken;
                        GlobalPlayerConfig.mCurrentPlayType = GlobalPlayerConfig.PLAYTYPE.STS;
                        GlobalPlayerConfig.isShowButton = false;//设置是否显示下载按钮
                        GlobalPlayerConfig.mTitle = courseBean.getTitle();
                        // The playlist holds every course currently in the grid, not only the
                        // tapped one, each with parent position 0 and the same parent title.
                        List<AliyunDownloadMediaInfo> mDownloadMediaLists = new ArrayList<>();
                        for (CourseBean course : courseBeanList) {
                            AliyunDownloadMediaInfo aliyunDownloadMediaInfo = new AliyunDownloadMediaInfo();
                            aliyunDownloadMediaInfo.setVid(course.getPlayid());
                            aliyunDownloadMediaInfo.setTitle(course.getTitle());
                            aliyunDownloadMediaInfo.setParentPosition(0);
                            aliyunDownloadMediaInfo.setParentTitle("免费公开课");
                            mDownloadMediaLists.add(aliyunDownloadMediaInfo);
                        }
                        Global.mDownloadMediaLists = mDownloadMediaLists;

                        Intent intent = new Intent(FreeCourseNewActivity.this, AliVideoPlayerActivity.class);
                        // index is the tapped position counted from 0 and position is the same
                        // position counted from 1, so tapping the third card sends index 2 and
                        // position 3.
                        intent.putExtra("index", i);
                        intent.putExtra("position", i + 1);
                        intent.putExtra("from", AliVideoPlayerActivity.From.Free);
                        startActivity(intent);
                    }

                    @Override
                    public void stsFailed(String msg) {
                        showToast("获取播放信息异常");
                    }
                });
            });
        }

        @Override
        public int getItemCount() {
            return courseBeanList.size();
        }

        public class MyHolder extends RecyclerView.ViewHolder {
            private ImageView imageView;
            private TextView title;
            private TextView teacher;
            private MyHolder(View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.img);
                title = itemView.findViewById(R.id.title);
                teacher = itemView.findViewById(R.id.teacher);
            }
        }
    }
}
