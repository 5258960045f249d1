/*
 * Shows a course-purchase screen in three levels: a tab row of groups selects a horizontal list of
 * subjects, and the chosen subject selects a vertical list of courses. Loading is a chain of three
 * HttpUtils requests, all answered through getCommonResult and told apart by tag. The group reply
 * rebuilds the tabs and requests the first group's subjects. The subject reply fills its list and
 * requests that subject's courses, and the course reply fills the bottom list or shows the empty
 * view. Selecting a tab, tapping a subject or pulling to refresh re-enters the chain at the
 * matching step, with currentTab and currentSubject shared between listeners, adapters and the
 * result handler.
 */
package com.solronia.yitongjiaoyu.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solronia.yitongjiaoyu.R;
import com.solronia.yitongjiaoyu.baselibrary.http.CommonResult;
import com.solronia.yitongjiaoyu.baselibrary.http.HttpUtils;
import com.solronia.yitongjiaoyu.baselibrary.ui.BaseFragment;
import com.solronia.yitongjiaoyu.baselibrary.ui.VerticalRefreshLayout;
import com.solronia.yitongjiaoyu.baselibrary.util.Constants;
import com.solronia.yitongjiaoyu.baselibrary.util.RoundedCornersTransformation;
import com.solronia.yitongjiaoyu.baselibrary.util.SharedpreferencesUtil;
import com.solronia.yitongjiaoyu.ui.ShopClassInfoActivityNew;
import com.solronia.yitongjiaoyu.ui.freecourse.GroupBean;
import com.solronia.yitongjiaoyu.ui.freecourse.SubjectBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class CourseFragment extends BaseFragment implements HttpUtils.ICommonResult {

    private static final String TAG = "CourseFragment";
    @BindView(R.id.toolbar_title)
    TextView tollbarTitle;
    @BindView(R.id.toolbar_main)
    Toolbar toolbarMain;
    @BindView(R.id.tab_group)
    TabLayout tabGroup;
    @BindView(R.id.recycler_subject)
    RecyclerView recyclerSubject;
    @BindView(R.id.recycler_course)
    RecyclerView recyclerCourse;
    @BindView(R.id.empty)
    LinearLayout empty;
    @BindView(R.id.refresh)
    VerticalRefreshLayout refresh;
    private String userName;
    /**
     * Replaced with a newly parsed list on every group reply; currentTab indexes into it.
     */
    private List<GroupBean> groupBeanList;
    /**
     * Created once in initSubject and handed to MyGroupAdapter, so replies must refill this same
     * list rather than assign a new one.
     */
    private List<SubjectBean> subjectBeanList;
    /**
     * Created once in initCourse and shared with MyCourseAdapter in the same way as the subject
     * list.
     */
    private List<CourseBean> courseBeanList;

    /**
     * Set only by the one-argument constructor; when the fragment is built through the no-argument
     * constructor it stays null and the default toolbar styling is used.
     */
    private Drawable drawable = null;
    private MyGroupAdapter myGroupAdapter;
    private MyCourseAdapter myCourseAdapter;
    /**
     * Index into subjectBeanList; the subject adapter highlights the button at this position.
     */
    private int currentSubject = 0;//记录选中的科目
    /**
     * Index into groupBeanList, taken from the selected tab's tag.
     */
    private int currentTab = 0;//记录选中的分组

    public CourseFragment() { }

    public CourseFragment(Drawable drawable)
    {
        this.drawable = drawable;
    }

    /**
     * 创建实例
     */
    public static CourseFragment newInstance(Drawable drawable) {
        CourseFragment fragment = new CourseFragment(drawable);
        Bundle args = new Bundle();
        // Only the layout id goes into the arguments bundle; the drawable is held in a field, not
        // in the bundle.
        args.putInt("layoutId", R.layout.fragment_course);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The bound views and rootView are used right after this call, so the super call must
        // already have set them.
        super.onCreateView(inflater, container, savedInstanceState);
        if (drawable!=null)
        {
            resizeTollbar(drawable);
            toolbarMain.setBackground(drawable);
            tollbarTitle.setTextColor(Color.WHITE);
        }
        else {
            resizeTollbar();
        }
        tollbarTitle.setText("课程购买");
        userName = SharedpreferencesUtil.getUserName(getContext());
        // Adapters and their lists must exist before the first request, because getCommonResult
        // fills those lists in place.
        init();
        HttpUtils.getHomeGroup(TAG, userName, this);
        refresh.setColorSchemeColors(Color.BLUE);
        // A pull reloads from the group level, and initGroup then resets both indexes to 0.
        refresh.setOnRefreshListener(() -> {
            HttpUtils.getHomeGroup(TAG, userName, CourseFragment.this);
        });
        return rootView;
    }

    /**
     * 初始化
     */
    private void init() {
        initSubject();
        initCourse();
    }

    /**
     * 初始化课程列表
     */
    private void initCourse() {
        courseBeanList = new ArrayList<>();
        myCourseAdapter = new MyCourseAdapter(courseBeanList);
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        llm.setOrientation(RecyclerView.VERTICAL);
        recyclerCourse.setLayoutManager(llm);
        recyclerCourse.setAdapter(myCourseAdapter);
    }

    /**
     * 初始化科目数据
     */
    private void initSubject() {
        subjectBeanList = new ArrayList<>();
        myGroupAdapter = new MyGroupAdapter(subjectBeanList);
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        llm.setOrientation(RecyclerView.HORIZONTAL);
        recyclerSubject.setLayoutManager(llm);
        recyclerSubject.setAdapter(myGroupAdapter);
    }

    /**
     * 初始化分组
     */
    private void initGroup() {
        // Old listeners are cleared and the new one is added only after the tabs are rebuilt, so
        // the selection of the first tab that adding tabs causes does not fire a second subject
        // request; the first group's subjects are requested directly below instead.
        tabGroup.clearOnTabSelectedListeners();
        // Stays empty when there are no groups, so the subject request is still sent and its reply
        // can switch the screen to the empty view.
        String groupId = "";
        currentTab = 0;
        currentSubject = 0;
        tabGroup.removeAllTabs();
        if (groupBeanList != null && groupBeanList.size() > 0) {
            groupId = groupBeanList.get(0).getId();
            for (int i = 0; i < groupBeanList.size(); i++) {
                // The tag stores the group's index, which onTabSelected reads back as currentTab.
                tabGroup.addTab(tabGroup.newTab().setText(groupBeanList.get(i).getGroupname()).setTag(i));
            }

        }
        // The "CourseFragment1" tag marks this as a subject request in getCommonResult.
        HttpUtils.getHomeSubject(TAG + "1", userName, groupId, this);

        tabGroup.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                currentTab = (int) tab.getTag();
                // A new group starts again from its first subject.
                currentSubject = 0;
                HttpUtils.getHomeSubject(TAG + "1", userName, groupBeanList.get(currentTab).getId(), CourseFragment.this);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


    }

    /**
     * 设置课程列表适配器
     */
    private class MyCourseAdapter extends RecyclerView.Adapter<MyCourseAdapter.MyHolder> {
        private List<CourseBean> courseBeanList;

        private MyCourseAdapter(List<CourseBean> courseBeanList) {
            this.courseBeanList = courseBeanList;
        }

        @Override
        public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_course, parent, false);
            return new MyHolder(view);
        }

        @Override
        public void onBindViewHolder(MyHolder holder, int position) {
            CourseBean bean = courseBeanList.get(position);
            holder.title.setText(bean.getTitle());
            holder.title2.setText(bean.getShorttitle());
            // Shows the price after a currency sign, as returned by the server.
            holder.tv_class_xianjia.setText("￥" + bean.getPrice());
            RequestOptions options = new RequestOptions().centerCrop().transform(new RoundedCornersTransformation(getContext(), 10, 0, RoundedCornersTransformation.CornerType.ALL));
            // The image URL is Constants.URL_BASE_HEAD followed by the bean's relative imgurl.
            Glide.with(getContext()).load(Constants.URL_BASE_HEAD + bean.getImgurl()).apply(options).into(holder.courselist_item_img);
            holder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(getContext(),ShopClassInfoActivityNew.class);
                // The detail screen receives the class id under "clsid" and the fixed value "1"
                // under "typeid".
                intent.putExtra("clsid",bean.getClassid());
                intent.putExtra("typeid","1");
                getActivity().startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            return courseBeanList.size();
        }

        public class MyHolder extends RecyclerView.ViewHolder {
            private ImageView courselist_item_img;
            private TextView title;
            private TextView title2;
            private TextView tv_class_xianjia;

            private MyHolder(View itemView) {
                super(itemView);
                courselist_item_img = itemView.findViewById(R.id.courselist_item_img);
                title = itemView.findViewById(R.id.title);
                title2 = itemView.findViewById(R.id.title2);
                tv_class_xianjia = itemView.findViewById(R.id.tv_class_xianjia);
            }
        }
    }

    /**
     * 科目列表适配器
     */
    private class MyGroupAdapter extends RecyclerView.Adapter<MyGroupAdapter.MyHoler> {
        private List<SubjectBean> subjectBeanList;

        private MyGroupAdapter(List<SubjectBean> subjectBeanList) {
            this.subjectBeanList = subjectBeanList;
        }

        @Override
        public MyHoler onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_subject_adapter, parent, false);
            return new MyHoler(view);
        }

        @Override
        public void onBindViewHolder(MyHoler holer, int position) {
            holer.button.setText(subjectBeanList.get(position).getSubjectname());
            // Only the button at currentSubject gets the white-on-highlight style; every other
            // position is reset, since recycled holders may carry the old style.
            if (position == currentSubject) {
                holer.button.setTextColor(Color.WHITE);
                holer.button.setBackgroundResource(R.drawable.selector_onbutton);
            } else {
                holer.button.setTextColor(Color.BLACK);
                holer.button.setBackgroundResource(R.drawable.selector_button);
            }
            holer.button.setOnClickListener(v -> {
                // The clicked position becomes the selection before the request, so the request
                // and the highlight both use it.
                currentSubject = position;
                HttpUtils.getHomeCourse(TAG + "2", userName, groupBeanList.get(currentTab).getId(), subjectBeanList.get(currentSubject).getId(), CourseFragment.this);
                // Rebinds every item so the highlight moves from the old button to the new one.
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

    @Override
    public void getCommonResult(String TAG, CommonResult result) {
        // The TAG parameter hides the field, so CourseFragment.TAG names the constant; all three
        // request tags, "CourseFragment", "CourseFragment1" and "CourseFragment2", contain it, and
        // replies from other callers are ignored.
        if (TAG.contains(CourseFragment.TAG)) {
            // The refresh indicator is stopped on every reply for this fragment, including a null
            // result.
            refresh.setRefreshing(false);
            if (result != null) {
                String code = result.getCode();
                String data = result.getData();
                result.getMessage();
                Gson gson = new Gson();
                // Only code "1" counts as success; any other code shows the empty view and a
                // toast.
                if (code.equals("1")) {
                    if (CourseFragment.TAG.equals(TAG)) {
                        groupBeanList = gson.fromJson(data, new TypeToken<List<GroupBean>>() {
                        }.getType());
                        // Rebuilding the tabs also starts the subject request, continuing the
                        // chain.
                        initGroup();
                    }
                    if ((CourseFragment.TAG + "1").equals(TAG)) {
                        // Cleared and refilled in place because MyGroupAdapter holds this same
                        // list object.
                        subjectBeanList.clear();
                        subjectBeanList.addAll((Collection<? extends SubjectBean>) gson.fromJson(data, new TypeToken<List<SubjectBean>>() {
                        }.getType()));
                        myGroupAdapter.notifyDataSetChanged();
                        // 无分组或无科目时直接显示空列表
                        if (groupBeanList != null && currentTab < groupBeanList.size() && currentSubject < subjectBeanList.size()) {
                            HttpUtils.getHomeCourse(CourseFragment.TAG + "2", userName, groupBeanList.get(currentTab).getId(), subjectBeanList.get(currentSubject).getId(), this);
                        } else {
                            courseBeanList.clear();
                            myCourseAdapter.notifyDataSetChanged();
                            recyclerCourse.setVisibility(View.GONE);
                            empty.setVisibility(View.VISIBLE);
                        }
                    }
                    if ((CourseFragment.TAG + "2").equals(TAG)) {
                        // The list is shown before the data is checked and is hidden again below
                        // when the reply holds no courses.
                        recyclerCourse.setVisibility(View.VISIBLE);
                        empty.setVisibility(View.GONE);
                        courseBeanList.clear();
                        courseBeanList.addAll((Collection<? extends CourseBean>) gson.fromJson(data, new TypeToken<List<CourseBean>>() {
                        }.getType()));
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
}
