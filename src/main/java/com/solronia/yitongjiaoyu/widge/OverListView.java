/*
 * Turns a ListView into a profile screen with a built-in header: a blurred background image that
 * stretches when the list is pulled down past its top, an avatar that grows with it, and a centre
 * block that shrinks and hides as the header scrolls away. init inflates the header, adds it and a
 * transparent footer, and fills the name and avatar from stored preferences. overScrollBy and
 * onScrollChanged resize the views while scrolling, and both capture the views' default sizes the
 * first time they run. On finger release, onTouchEvent starts ResetAnimation, which eases the
 * sizes back to those defaults and then rescales the centre block to 1.
 */
package com.solronia.yitongjiaoyu.widge;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.solronia.yitongjiaoyu.R;
import com.solronia.yitongjiaoyu.baselibrary.util.SharedpreferencesUtil;
import com.solronia.yitongjiaoyu.baselibrary.util.UtilBitmap;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * The header is always the list's first item and a 500-pixel transparent footer its last, so the
 * header can be scrolled fully up and pulled down from there.
 */
public class OverListView extends ListView {

    /**
     * Inflated header layout that holds every resized view; its getTop, negative once scrolled up,
     * drives the centre block's scale.
     */
    public View headerView;
    private ImageView scaleView;
    private TextView my_setting_title;
    private TextView usernametv;
    private ImageView photoView;
    /**
     * Resting background height, set to half the screen height at the end of init; pull-down
     * stretches above it and ResetAnimation returns to it.
     */
    private int defaultScaleHeight = 0;
    /**
     * Zero until the first scroll callback captures the avatar's real size; the zero test doubles
     * as the "not yet captured" flag, so capture repeats while the avatar still measures 0.
     */
    private int defaultRotateHeight = 0;
    private int defaultRotateWidth = 0;
    private float defaultPhotoViewY = 0;
    private float defaultUserNameViewY = 0;
    /**
     * Unscaled height of the centre block, the divisor for every scale factor computed from
     * height.
     */
    private float defaultHeaderCenterCiewHeight = 0;
    private Context context = null;

    private View header_centerview = null;
    public View toolbar = null;
    public float toolbarBottomY = 0;
    /**
     * Height the centre block is currently scaled to; it is the start scale of the next animation
     * and is set back to the default after the release animation.
     */
    int height = 0;

    public OverListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);

    }

    /**
     * Null names are ignored, so an earlier name stays on screen.
     */
    public void setUserName(String string){
        if(string!=null && usernametv!=null){
            usernametv.setText(string);
        }
    }

    // 进行一些初始化操作
    private void init(Context context) {
        // Kept for the Glide load, which may be called after construction.
        this.context = context;
        headerView = LayoutInflater.from(context).inflate(R.layout.view_header,
                null);
        header_centerview = headerView.findViewById(R.id.header_centerview);
        my_setting_title = (TextView) headerView.findViewById(R.id.my_setting_title);
        usernametv = (TextView) headerView.findViewById(R.id.username);
        scaleView = (ImageView) headerView.findViewById(R.id.iv_header);
        photoView = (ImageView) headerView.findViewById(R.id.iv_icon);
        // Each measure is wrapped separately so a failure in one does not skip the rest of setup.
        try {
            headerView.measure(0, 0);
        } catch (Exception e) {
        }
        try {
            scaleView.measure(0, 0);
        } catch (Exception e) {
        }
        try {
            photoView.measure(0, 0);
        } catch (Exception e) {
        }
        // 重设headerview的最小高度为屏幕的一半
        headerView.setMinimumHeight(SharedpreferencesUtil.getScreenHeight(context) / 2);
        headerView.requestLayout();
        headerView.invalidate();

        // 重设scaleview的最小高度为屏幕的一半
        scaleView.setMinimumHeight(SharedpreferencesUtil.getScreenHeight(context) / 2);
        scaleView.requestLayout();
        scaleView.invalidate();

        // 一定要在填充了listview后，一开始就把headview add进去，保证第一个item是headview
        addHeaderView(headerView);

        // 在ListView下面插入一个透明的footview
        View footerView = new View(headerView.getContext());
        // 500 pixels of empty space let the header scroll up even when the list has few rows.
        footerView.setLayoutParams(
                new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 500));
        footerView.setBackgroundColor(0x00000000);
        footerView.setClickable(false);
        // 同样需要在填充了listview后就加入footview
        addFooterView(footerView);

        // The stored name is shown only when both a name and a password are stored.
        if (!TextUtils.isEmpty(SharedpreferencesUtil.getUserName(context)) &&usernametv!=null && !TextUtils.isEmpty(SharedpreferencesUtil.getPassword(context))) {
           usernametv.setText(SharedpreferencesUtil.getUserName(context));
        }
        // A stored photo URL or path is tried first through Glide; only when it is empty is the
        // local photo path decoded, and only on Jelly Bean or later.
        if (photoView != null) {
            //设置头像
            try {
                if(!TextUtils.isEmpty(SharedpreferencesUtil.getUserPhoto(context))){

                    setPhotoViewImageByGlideLoad(SharedpreferencesUtil.getUserPhoto(context));

                }else if(!TextUtils.isEmpty(SharedpreferencesUtil.getPhotoPath())){

                    // The bounds are read first, then the photo is decoded with its larger side
                    // sampled down to about 200 pixels.
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(SharedpreferencesUtil.getPhotoPath(), options);
                    // Example: a 1200×800 photo gives max(1200, 800) / 200 = 6 as the requested
                    // sample size. If the bounds pass fails, outWidth and outHeight are -1, -1 /
                    // 200 is 0 in integer division, and the Math.max keeps the size at 1.
                    options.inSampleSize = Math.max(1, Math.max(options.outWidth, options.outHeight) / 200);
                    options.inJustDecodeBounds = false;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        photoView.setImageDrawable(new BitmapDrawable(BitmapFactory.decodeFile(SharedpreferencesUtil.getPhotoPath(), options)));
                    }

                }
            }catch (Exception e){
                // Any decode or preference failure is only logged, leaving the avatar as the
                // layout defines it.
                e.printStackTrace();
            }

        }

        // 初始化模糊的头像
        UtilBitmap.blurImageView(context, scaleView, 3f);
        // 初始化ScaleView的高度
        defaultScaleHeight = SharedpreferencesUtil.getScreenHeight(context) / 2;
    }

    /**
     * 设置图像
     */
    public void initPhotoViewImge(){
        // Decodes a fixed user image file from external storage in two passes, bounds first and
        // then sampled pixels, and shows it in the avatar; it returns silently if the file is
        // missing or cannot be opened or decoded.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        FileInputStream fis;
        // Target box 200 wide by 400 high, used only to pick the sample size.
        int w=200,h=400;
        File dir = new File(Environment.getExternalStorageDirectory() + "/dujiaoshou/temp");
        File file =  new File(dir, "userimg.jpeg");

        if (file.exists()) {
            //能够获取到file表示SD卡存在,并且文件存在
            try {
                fis = new FileInputStream(file);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return;
            }
            //这里获取的是没有经过压缩的bitmap的宽高，并不是用于被压缩的宽高
            //仅用于计算inSampleSize，当options.inJustDecodeBounds = true的时候，解码器不会真正的解码图片，不会真正的加载到内存，所以效率很高。
            BitmapFactory.decodeStream(fis, null, options);
            try {
                // The stream is closed after the bounds pass; the second pass reopens the file by
                // path.
                fis.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            //用处较大的inSampleSize值来作为压缩后的inSampleSize
            int size = options.outHeight / h > options.outWidth / w == true ? (options.outHeight / h > 1 == true ? options.outHeight / h : 1) : (options.outWidth / w > 1 == true ? options.outWidth / w : 1);
            //重置options.inJustDecodeBounds 为 false 才能将图片加载到内存生成bitmap
            options.inJustDecodeBounds = false;
            //inSampleSize为缩放系数，表明图片被缩小的倍数，如到原图大小1/inSampleSize
            options.inSampleSize = size;
            Bitmap TrueBitmap = BitmapFactory.decodeFile(Environment.getExternalStorageDirectory() + "/dujiaoshou/temp/userimg.jpeg", options);//使用BitmapFactory的decodeFile方法解压图片
            if (TrueBitmap == null) {
                return;
            }
            Matrix matrix = new Matrix();
            // An identity matrix makes this a plain filtered copy of the decoded bitmap.
            Bitmap newBmp = Bitmap.createBitmap(TrueBitmap, 0, 0, TrueBitmap.getWidth(), TrueBitmap.getHeight(), matrix, true);
            photoView.setImageBitmap(newBmp);
        }
    }

    /**
     * 设置图像
     *
     * @param bounds
     */
    public void setPhotoViewImage(Bitmap bounds) {
        // Null bitmaps are ignored, keeping the current avatar.
        if (photoView != null && bounds != null)
            photoView.setImageBitmap(bounds);
    }

    /**
     * 设置图像
     *
     * @param path
     */
    public void setPhotoViewImageByGlideLoad(String path) {
        // Everything is cached on disk, and the app icon is shown both while loading and if the
        // load fails.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.app_icon_large)
                .error(R.drawable.app_icon_large);
        Glide.with(context).load(path).apply(options).into(photoView);

    }

    /**
     * 设置Toolbar
     *
     * @param toolbar
     */
    public void setToolbar(View toolbar) {
        this.toolbar = toolbar;
        // The bottom edge is read once here, so the toolbar must already be laid out; before
        // layout its height reads 0.
        toolbarBottomY = this.toolbar.getHeight() + this.toolbar.getY();
    }

    /**
     * 设置头像长按
     *
     * @param onLongClickListener
     */
    public void setPhotoViewLongClickListener (View.OnLongClickListener onLongClickListener){
        if (photoView != null && onLongClickListener != null)
            photoView.setOnLongClickListener(onLongClickListener);
    }
    @Override
    protected boolean overScrollBy(int deltaX, int deltaY, int scrollX,
                                   int scrollY, int scrollRangeX, int scrollRangeY,
                                   int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        // Capturing here and in onScrollChanged means whichever runs first after layout records
        // the defaults.
        if (defaultRotateHeight == 0) {
            // 初始化photoView的高度跟宽度
            defaultRotateHeight = photoView.getHeight();
            defaultRotateWidth = photoView.getWidth();
            defaultPhotoViewY = photoView.getY();
            defaultUserNameViewY = usernametv.getY();
            defaultHeaderCenterCiewHeight =header_centerview.getHeight();
            height  = (int) defaultHeaderCenterCiewHeight;
        }

        // 滑动距离小于0就是往下拉
        if (deltaY < 0) {
            // 设置scaleView的位置
            scaleView.getLayoutParams().height = scaleView.getHeight() - deltaY;
            scaleView.requestLayout();

            // 设置photoView的位置
            // 头像宽高逐步变小
            android.view.ViewGroup.LayoutParams params = photoView
                    .getLayoutParams();
            // (int)(-20 * 0.4) is -8, so the same pull widens and heightens the avatar by 8
            // pixels, 0.4 of the background's growth.
            params.height = photoView.getHeight() - (int) (deltaY * 0.4);
            photoView.getLayoutParams().width = photoView.getWidth()
                    - (int) (deltaY * 0.4);
            photoView.requestLayout();

        }

        // 手指向上拉
        if (deltaY > 0) {
            // Pushing up only shrinks the header while it is still taller than its resting height.
            if (scaleView.getHeight() > defaultScaleHeight) {
                // Once the header itself has scrolled off the top, the list scrolls normally
                // instead of shrinking the header.
                if (((View) scaleView.getParent()).getTop() < 0) {
                    // do nothing
                } else {
                    scaleView.getLayoutParams().height = scaleView.getHeight()
                            - deltaY;
                    scaleView.requestLayout();

                    android.view.ViewGroup.LayoutParams params = photoView
                            .getLayoutParams();
                    params.height = photoView.getHeight()
                            - (int) (deltaY * 0.4);
                    photoView.getLayoutParams().width = photoView.getWidth()
                            - (int) (deltaY * 0.4);
                    photoView.requestLayout();

                }
            }
        }
        // The views have already been resized; the normal over-scroll handling still runs.
        return super.overScrollBy(deltaX, deltaY, scrollX, scrollY,
                scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY,
                isTouchEvent);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        if (defaultRotateHeight == 0) {
            defaultRotateHeight = photoView.getHeight();
            defaultRotateWidth = photoView.getWidth();
            defaultPhotoViewY = photoView.getY();
            defaultUserNameViewY = usernametv.getY();
            defaultHeaderCenterCiewHeight =header_centerview.getHeight();
            height = (int) defaultHeaderCenterCiewHeight;
        }
        // The background's parent is the header, so its top tells how far the header has scrolled
        // up.
        View parentView = (View) scaleView.getParent();
        // getParent返回父组件，即headview，getTop向上滑动为负
        if (parentView.getTop() < 0) {
            //配置center_fragment
            if (parentView.getTop() < 0) {
                // The centre block shrinks 1.5 times faster than the header scrolls. Example:
                // default 300 and top -100 give 300 - 150 = 150.
                int newHeight = (int)defaultHeaderCenterCiewHeight+(int) (parentView.getTop()*1.5);
                // Below a top of -200 (for a 300-pixel block) newHeight is negative and the last
                // scale is kept.
                if(newHeight>=0){
                    // Scales are relative to the default height, so the animation runs from the
                    // last scale to the new one, e.g. 1.0 to 0.5 for the example above.
                    float beginXY = height / defaultHeaderCenterCiewHeight;
                    float endXY = (newHeight) / defaultHeaderCenterCiewHeight;
                    height = newHeight;
                    ObjectAnimator animatorX = ObjectAnimator.ofFloat(header_centerview, "scaleX",
                            beginXY, endXY);
                    animatorX.setDuration(300);
                    ObjectAnimator animatorY = ObjectAnimator.ofFloat(header_centerview, "scaleY",
                            beginXY, endXY);
                    animatorY.setDuration(300);
                    animatorX.start();
                    animatorY.start();
                }

                // Past 300 pixels of scroll the centre block is removed from layout; scrolling
                // back brings it back.
                if(parentView.getTop() < -300){
                    header_centerview.setVisibility(View.GONE);
                }else {
                    header_centerview.setVisibility(View.VISIBLE);
                }

            } else {
                header_centerview.getLayoutParams().height =
                        (int) defaultHeaderCenterCiewHeight;
                header_centerview.requestLayout();
            }
            if (scaleView.getHeight() > defaultScaleHeight) {
                // parentView.getTop返回的是负值，scaleView高度变高实际把bg往下拉
                if (parentView.getTop() > -10) {
                    scaleView.getLayoutParams().height = scaleView.getHeight()
                            + parentView.getTop();
                    // 底部保持不变
                    parentView.layout(scaleView.getLeft(), 0,
                            scaleView.getRight(), scaleView.getBottom());
                    scaleView.requestLayout();

                    android.view.ViewGroup.LayoutParams params = photoView
                            .getLayoutParams();
                    // The avatar shrinks by 0.4 of the background's cut. Example: top -5 sets the
                    // new height 5 below the current one, and (int)(5 * 0.4) removes 2 pixels.
                    params.height = photoView.getHeight()
                            - (int) ((scaleView.getHeight() - scaleView
                            .getLayoutParams().height) * 0.4);
                    photoView.getLayoutParams().width = photoView.getWidth()
                            - (int) ((scaleView.getHeight() - scaleView
                            .getLayoutParams().height) * 0.4);
                    photoView.requestLayout();
                }
            }
        }
        super.onScrollChanged(l, t, oldl, oldt);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Only the finger lift starts the spring-back; the touch is still passed on to the list
        // below.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            ResetAnimation animation = new ResetAnimation();
            animation.setDuration(300);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    //配置center_fragment
                    if (height != (int) defaultHeaderCenterCiewHeight && headerView.getTop() == 0) {
                        if (header_centerview.getVisibility() != View.VISIBLE)
                            header_centerview.setVisibility(View.VISIBLE);
                        // Starts from the current scale, e.g. 150 / 300 = 0.5, and grows to 1 over
                        // 300 ms.
                        float beginXY = height / defaultHeaderCenterCiewHeight;
                        ObjectAnimator animatorX = ObjectAnimator.ofFloat(header_centerview, "scaleX",
                                beginXY, 1);
                        animatorX.setDuration(300);
                        ObjectAnimator animatorY = ObjectAnimator.ofFloat(header_centerview, "scaleY",
                                beginXY, 1);
                        animatorY.setDuration(300);
                        animatorX.start();
                        animatorY.start();
                        // Marks the block as back at full size, so a later release does not
                        // animate it again.
                        height = (int) defaultHeaderCenterCiewHeight;
                    }
                }
            });
            // Running the animation on scaleView is what calls applyTransformation for each frame.
            scaleView.startAnimation(animation);
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Each frame moves the current sizes toward the defaults by the interpolated fraction; at time
     * 1 they land exactly on the defaults.
     */
    class ResetAnimation extends Animation {
        @Override
        protected void applyTransformation(float interpolatedTime,
                                           Transformation t) {
            super.applyTransformation(interpolatedTime, t);
            scaleView.getLayoutParams().height = calcBetweenValue(
                    scaleView.getHeight(), defaultScaleHeight, interpolatedTime);
            scaleView.requestLayout();
            // The avatar is only reset when its captured default height is above 50 pixels.
            if (defaultRotateHeight > 50) {
                photoView.getLayoutParams().height = calcBetweenValue(
                        photoView.getHeight(), defaultRotateHeight,
                        interpolatedTime);
                photoView.getLayoutParams().width = calcBetweenValue(
                        photoView.getWidth(), defaultRotateWidth,
                        interpolatedTime);
                photoView.requestLayout();
            }
        }
    }

    /**
     * Linear step from now toward default1: what 0 returns now and what 1 returns default1, with
     * the result truncated toward zero.
     */
    private int calcBetweenValue(int now, int default1, float what) {
        return (int) (now + (default1 - now) * what);

    }
}
