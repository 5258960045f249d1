/*
 * Pages through a caller-supplied list of views in a ViewPager, shows one indicator dot per view,
 * and can advance pages on a timer. initOrUpdateViews copies the list and sets the virtual page
 * count, which is thirty times the list size when looping is on. It then rebuilds the dots and
 * installs the adapter and a page listener; the listener reduces virtual positions modulo the list
 * size before it updates the dots and the callbacks. Auto-advance is a self-reposting message on
 * viewPagerHandler, gated by isCanBeAutoScro. A touch on the pager calls resetScroll, which pauses
 * the loop until viewPagerResetHandler resumes it. Attaching to or detaching from the window
 * restarts or cancels the pending messages.
 */
package com.solronia.yitongjiaoyu.baselibrary.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.solronia.yitongjiaoyu.baselibrary.R;

import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * pager滑动浏览控件，内部使用ViewPager实现
 *
 */
public class ViewsPagerBrowser extends FrameLayout {
    private Context mContext;
    private ViewPager mViewPager;
    private LinearLayout mPointContainer;
    private BrowsePagerAdapter mAdapter;
    //轮播间隔时间
    private int TIME_SPACE = 5000;
    private boolean canBecircle;//是否无限循环

    /**
     * Dot that addPoint highlights after each rebuild; a value of -1 skips the highlight.
     */
    private int firstIndex = 0;

    /**
     * Gates the auto-advance loop: a tick that arrives while this is false does nothing and posts
     * no follow-up, so clearing it ends the loop.
     */
    private boolean isCanBeAutoScro = false;

    private ArrayList<View> mPoints = new ArrayList<>();

    /**
     * Virtual page count that the auto-advance wrap check compares against; it starts at 50 and
     * initOrUpdateViews replaces it.
     */
    private int totlaCount = 50;

    /**
     * Each tick moves one page forward with animation, refreshes the adapter and schedules the
     * next tick TIME_SPACE ms later.
     */
    private Handler viewPagerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (isCanBeAutoScro) {
                // At the last virtual page the pager jumps back to a third of the count instead of
                // running off the end. With 3 views and looping on, totlaCount is 90; at item 89,
                // 89 + 1 == 90, so the pager goes to 30, and 30 % 3 = 0 is the first view again.
                if ((mViewPager.getCurrentItem() + 1) == totlaCount) {
                    mViewPager.setCurrentItem(totlaCount / 3, true);
                } else {
                    mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
                }
                mAdapter.notifyDataSetChanged();
                viewPagerHandler.sendMessageDelayed(Message.obtain(), TIME_SPACE);
            }
        }
    };

    /**
     * Only the first call while auto-advance is on schedules a resume. Later touches find the flag
     * already false and do not extend the pause, so the loop restarts TIME_SPACE plus 500 ms after
     * that first touch.
     */
    public void resetScroll() {
        if (isCanBeAutoScro) {
            isCanBeAutoScro = false;
            viewPagerResetHandler.sendMessageDelayed(Message.obtain(), TIME_SPACE);
        }
    }

    private Handler viewPagerResetHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            isCanBeAutoScro = true;
            viewPagerHandler.sendMessageDelayed(Message.obtain(), 500);
        }
    };

    public ViewsPagerBrowser(Context context) {
        super(context);
        init();
    }

    public ViewsPagerBrowser(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ViewsPagerBrowser(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Queued ticks are dropped first so that a reattach never runs two loops at once.
        if (isCanBeAutoScro) {
            viewPagerHandler.removeCallbacksAndMessages(null);
            viewPagerHandler.sendMessageDelayed(Message.obtain(), TIME_SPACE);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A pending resume means the view was only paused by a touch, so the flag is set back to
        // true; otherwise onAttachedToWindow would not restart the loop once the messages below
        // are dropped. Message.obtain() carries what 0, which is the value hasMessages(0) checks
        // for.
        if (viewPagerResetHandler.hasMessages(0)) {
            isCanBeAutoScro = true;
        }
        // Dropping both queues stops ticks from moving the pager while it is detached.
        viewPagerResetHandler.removeCallbacksAndMessages(null);
        viewPagerHandler.removeCallbacksAndMessages(null);
    }

    private void init() {
        mContext = getContext();
        // attachToRoot is true, so the inflated children join this FrameLayout and the
        // findViewById calls below can reach them.
        LayoutInflater.from(mContext).inflate(R.layout.views_pager_browser_layout, this, true);
        mViewPager = (ViewPager) findViewById(R.id.views_pager_browser_viewpager);
        mPointContainer = (LinearLayout) findViewById(R.id.point_container);
        //通过反射，自定义属性动画,去改viewpager切换的速度
        try {
            // Replaces ViewPager's private mScroller with a FixedSpeedScroller given a
            // LinearOutSlowIn curve and a 1000 ms duration. If the lookup or the assignment
            // throws, the trace is printed and the pager keeps its own scroller.
            Field declaredField = ViewPager.class.getDeclaredField("mScroller");
            FixedSpeedScroller scroller = new FixedSpeedScroller(mContext, new LinearOutSlowInInterpolator());
            scroller.setmDuration(1000);
            declaredField.setAccessible(true);
            declaredField.set(mViewPager, scroller);
        } catch (Throwable t) {
            t.printStackTrace();
        }


        mAdapter = new BrowsePagerAdapter();
        mViewPager.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves the event to the ViewPager, so swiping still works while
                // auto-advance is paused.
                resetScroll();
                return false;
            }
        });
    }

    /**
     * Highlights the first dot and moves back to the first view of the current cycle: with 3 views
     * at item 47, 47 - 47 % 3 = 45. Any exception, for example one raised on an empty list, is
     * printed and ignored.
     */
    public void reset() {
        try {
            changePage(0);
            mViewPager.setCurrentItem(mViewPager.getCurrentItem() - mViewPager.getCurrentItem() % views.size(), true);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Acts only when the value changes. Enabling drops any queued tick and schedules the first
     * tick after TIME_SPACE. Disabling only clears the flag, so the next pending tick ends the
     * loop.
     */
    public void setCanBeAutoScro(boolean canBeAutoScro) {
        if (isCanBeAutoScro != canBeAutoScro) {
            isCanBeAutoScro = canBeAutoScro;
            if (isCanBeAutoScro) {
                viewPagerHandler.removeCallbacksAndMessages(null);
                viewPagerHandler.sendMessageDelayed(Message.obtain(), TIME_SPACE);
            }
        }
    }

    /**
     * Each View in this list is reused for every virtual position that maps to it.
     */
    private ArrayList<View> views = new ArrayList<>();

    public void initOrUpdateViews(final ArrayList<View> views) {
        if (this.views != null) {
            this.views.clear();
        }
        // Null or empty input leaves this.views cleared, refreshes the adapter and returns before
        // the dots are refreshed.
        if (views == null || views.size() == 0) {
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
            return;
        }
        this.views.addAll(views);

        // With 4 views and looping on the count becomes 120, the same value the adapter's getCount
        // returns, so the wrap check in viewPagerHandler lines up with the pager's range.
        if (canBecircle) {
            totlaCount = views.size() * 30;
        } else {
            totlaCount = views.size();
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        // The dots are rebuilt only after this.views is filled, because addPoint sizes the row
        // from it.
        addPoint();
        if (mViewPager.getAdapter() == null) {
            mViewPager.setAdapter(mAdapter);
        } else {
            mViewPager.getAdapter().notifyDataSetChanged();
        }

        // Each call replaces the previous listener. Positions are reduced by the size of the list
        // passed to this call, so virtual item 31 with 3 views is reported as 31 % 3 = 1.
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (onPageScrolledListener != null) {
                    onPageScrolledListener.onPageScrolled(position % views.size(), positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                changePage(position % views.size());
                if (onPageSelectedListener != null) {
                    onPageSelectedListener.onPageSelected(position % views.size());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (onPageScrollStateChangedListener != null) {
                    onPageScrollStateChangedListener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    class BrowsePagerAdapter extends PagerAdapter {

        private boolean is = false;

        @Override
        public int getCount() {
            if (ViewsPagerBrowser.this.views == null) {
                return 0;
            } else {
                // Reads canBecircle each time it is called, while totlaCount changes only in
                // initOrUpdateViews.
                if (canBecircle) {
                    return ViewsPagerBrowser.this.views.size() * 30;
                } else {
                    return ViewsPagerBrowser.this.views.size();
                }
            }

        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == (View) o;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(container);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            int i = position % ViewsPagerBrowser.this.views.size();
            // A View can have only one parent, so when the container already holds every view, the
            // view about to be shown is detached before it is added again.
            if (container.getChildCount() == ViewsPagerBrowser.this.views.size()) {
                if (ViewsPagerBrowser.this.views.get(i) == ViewsPagerBrowser.this.findFocus()) {
                    //这一步当删除ViewPager的view的时候，会导致removeView操作失败
                    //解决方法，是先清除view的focus
                    ViewsPagerBrowser.this.clearChildFocus(ViewsPagerBrowser.this.views.get(i));
                }
                try {
                    container.removeView(ViewsPagerBrowser.this.views.get(i));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            try {
                container.addView(ViewsPagerBrowser.this.views.get(i), 0);
            } catch (IllegalStateException e) {
                if (ViewsPagerBrowser.this.views.get(i) == ViewsPagerBrowser.this.findFocus()) {
                    //这一步当删除ViewPager的view的时候，会导致removeView操作失败
                    //解决方法，是先清除view的focus
                    ViewsPagerBrowser.this.clearChildFocus(ViewsPagerBrowser.this.views.get(i));
                }
                try {
                    container.removeView(ViewsPagerBrowser.this.views.get(i));
                } catch (Exception e0) {
                    e0.printStackTrace();
                }
                container.addView(ViewsPagerBrowser.this.views.get(i), 0);
            }

            // Returning the View itself as the page key makes isViewFromObject a plain identity
            // check.
            return ViewsPagerBrowser.this.views.get(i);
        }
    }

    /**
     * With looping on, i is offset by a third of the count so the user can also swipe backwards: 3
     * views give a count of 90, so setCurrentItem(1) goes to 31.
     */
    public void setCurrentItem(int i) {
        mViewPager.setCurrentItem((canBecircle ? mAdapter.getCount() / 3 : 0) + i);
    }

    public void setCanBecircle(boolean canBecircle) {
        this.canBecircle = canBecircle;
    }

    private void changePage(int index) {

        // Leaves the dots unchanged when there are fewer dots than views, which is the case before
        // the first rebuild.
        if (mPoints == null || mPoints.size() < views.size()) {
            return;
        }
        mPoints.get(index).setBackgroundResource(R.drawable.oval_choose);
        for (int i = 0; i < mPoints.size(); i++) {
            if (i != index) {
                mPoints.get(i).setBackgroundResource(R.drawable.oval_un_choose);
            }
        }
    }

    /**
     * Builds one 35 by 7 pixel dot per view with 10 pixels on each side, all sharing one
     * LayoutParams object.
     */
    private void addPoint() {
        mPointContainer.removeAllViews();
        mPoints.clear();

        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(35, 7);
        param.rightMargin = 10;
        param.leftMargin = 10;
        param.gravity = Gravity.CENTER;

        for (int i = 0; i < views.size(); i++) {
            View point = new LinearLayout(getContext());
            point.setBackgroundResource(R.drawable.oval_un_choose);
            point.setLayoutParams(param);
            mPoints.add(point);
            mPointContainer.addView(point);
        }
        int index = firstIndex;
        if (index != -1) {
            mPoints.get(index).setBackgroundResource(R.drawable.oval_choose);
        }
    }

    /**
     * The listeners below get positions already reduced modulo the list size; the scroll state is
     * passed through unchanged.
     */
    private OnPageScrolledListener onPageScrolledListener;

    private OnPageSelectedListener onPageSelectedListener;

    private OnPageScrollStateChangedListener onPageScrollStateChangedListener;

    public interface OnPageScrolledListener {

        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
    }

    public interface OnPageSelectedListener {
        void onPageSelected(int position);
    }

    public interface OnPageScrollStateChangedListener {
        void onPageScrollStateChanged(int state);
    }
}
