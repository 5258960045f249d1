/*
 * Detects a shake with the accelerometer, fetches a question over HTTP and slides up a panel
 * showing it. onSensorChanged starts a thread that posts START_SHAKE, AGAIN_SHAKE and END_SHAKE to
 * the static mHandler. MyHandler vibrates and plays sound; after END_SHAKE it shows a progress
 * dialog and later sends TO_GET, which calls HttpUtils.shakeSubject. getCommonResult stores the
 * parsed question and calls openAnimation, which stops shake detection until closeAnimation
 * restarts it. The handler and the thread share the static shakeSubjectActivity and mHandler, and
 * the sound switch is stored through SharedpreferencesUtil.
 */
package com.solronia.yitongjiaoyu.ui.subject;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.solronia.yitongjiaoyu.R;
import com.solronia.yitongjiaoyu.baselibrary.bean.SimpleChoiceBean;
import com.solronia.yitongjiaoyu.baselibrary.http.CommonResult;
import com.solronia.yitongjiaoyu.baselibrary.http.HttpUtils;
import com.solronia.yitongjiaoyu.baselibrary.ui.BaseActivity;
import com.solronia.yitongjiaoyu.baselibrary.util.CommonUtils;
import com.solronia.yitongjiaoyu.baselibrary.util.SharedpreferencesUtil;

import java.lang.ref.WeakReference;

import superdialog.SuperDialog;

/**
 * 摇一摇答题
 */
public class ShakeSubjectActivity extends BaseActivity implements HttpUtils.ICommonResult, SensorEventListener {

    @BindView(R.id.back2)
    ImageView back2;
    @BindView(R.id.yay)
    ImageView yay;
    @BindView(R.id.result_layout)
    View result_layout;
    @BindView(R.id.sub_content)
    TextView sub_content;
    @BindView(R.id.audio_open_close)
    CheckBox audio_open_close;
    private SensorManager mSensorManager;
    private Sensor mAccelerometerSensor;
    /**
     * Holds the last created instance until it is destroyed. MyHandler and the sensor thread reach
     * the activity through it and through the static mHandler.
     */
    private static ShakeSubjectActivity shakeSubjectActivity;
    /**
     * True while no show or hide slide is running. openAnimation and closeAnimation return early
     * when it is false, so a tap during a 700 ms slide starts nothing.
     */
    private boolean isShowResultLayoutAnimEnd = true;//ui动画是否执行完成
    /**
     * True from openAnimation until closeAnimation. onResume reads it to keep the sensor off while
     * a question is shown.
     */
    private boolean isShowResultLayout = false;//是否显示答题ui界面
    /**
     * Static and replaced by each onCreate, so the sensor thread and MyHandler post to the handler
     * of the most recently created instance.
     */
    private static Handler mHandler;
    /**
     * Message codes that MyHandler.handleMessage compares against msg.what.
     */
    private static int START_SHAKE = 0;
    private static int AGAIN_SHAKE = 1;
    private static int END_SHAKE = 2;
    private static int TO_GET = 3;
    /**
     * Set when a shake is detected and cleared when END_SHAKE is handled, so only one shake
     * sequence runs at a time.
     */
    private boolean isShake = false;
    private Vibrator mVibrator;
    private SoundPool mSoundPool1, mSoundPool2;
    /**
     * Sound ids returned by load, each played later through its own pool.
     */
    private int mWeiChatAudio1, mWeiChatAudio2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shake_subject);
        CommonUtils.setColor(this, getResources().getColor(R.color.textcolor_blue));
        ButterKnife.bind(this);
        shakeSubjectActivity = this;
        mHandler = new ShakeSubjectActivity.MyHandler(shakeSubjectActivity);
        /**加载短暂振动的声音文件*/
        mSoundPool1 = new SoundPool(1, AudioManager.STREAM_SYSTEM, 5);
        // Each pool plays one stream at a time. The shake sound goes to the first pool and the
        // success sound to the second.
        mSoundPool2 = new SoundPool(1, AudioManager.STREAM_SYSTEM, 5);
        mWeiChatAudio1 = mSoundPool1.load(this, R.raw.shake, 1);
        mWeiChatAudio2 = mSoundPool2.load(this, R.raw.got, 1);
        mVibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        Glide.with(this).asGif().load(R.drawable.yay).into(yay);
        // Registers this activity as the HTTP result receiver. getCommonResult ignores results
        // whose class name does not contain this class's name.
        HttpUtils.setICommonResult(this);
        // With no saved password, a dialog offers to open the login screen through an implicit
        // intent action, or to finish. In that branch the sound checkbox is left at its layout
        // state.
        if (TextUtils.isEmpty(SharedpreferencesUtil.getPassword(shakeSubjectActivity))) {
            new SuperDialog.Builder(shakeSubjectActivity).setMessage("是否去登陆？").setCancelable(true).
                    setPositiveButton("去登陆", new SuperDialog.OnClickPositiveListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent("com.solronia.yitongjiaoyu.ui.LoginActivity");
                            startActivity(intent);
                        }
                    }).setNegativeButton("随便看看", new SuperDialog.OnClickNegativeListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            }).build();
        }else {
            // Unchecks the box only when the stored setting is off. When the setting is on, the
            // box keeps its layout state.
            if(!SharedpreferencesUtil.getShakeAudioOpenState(shakeSubjectActivity)){
                audio_open_close.setChecked(false);
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered here and in onResume and unregistered in onPause, so shakes are only detected
        // while the screen is in front.
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        if (mSensorManager != null) {
            //useAccelerometer模式获取加速度传感器
            mAccelerometerSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            if (mAccelerometerSensor != null) {
                //第一个参数是一个SensoEventListener接口的实现类，
                //第二个参数是你要监听的传感器，可以通过SensorManager的方法得到Sensor
                //第三个参数是指定采样频率，可以选择SensorManager.SENSOR_DELAY_NORMAL、
                // SensorManager.SENSOR_DELAY_UI、
                // SensorManager.SENSOR_DELAY_GAME、
                // SensorManager.SENSOR_DELAY_FASTEST
                mSensorManager.registerListener(this, mAccelerometerSensor, SensorManager.SENSOR_DELAY_UI);
            }
        }
    }

    /**
     * Makes result_layout visible before checking for a running slide, so a call during a slide
     * shows the panel but starts no new animation.
     */
    public void openAnimation() {
        if (result_layout.getVisibility() == View.INVISIBLE) {
            result_layout.setVisibility(View.VISIBLE);
        }
        if (!isShowResultLayoutAnimEnd) {
            return;
        }
        isShowResultLayout = true;
        //如果动画打开，则取消事件监听，反之要是关闭则添加事件监听
        if (mSensorManager != null) {
            mSensorManager.unregisterListener(this);
        }
        //显示view动画
        control_tran_y = result_layout.getHeight();
        // translationY runs from the panel's height plus 50 down to 0. For a 400 px panel it
        // starts 450 px lower and ends in place after 700 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(result_layout, "translationY", control_tran_y + 50, 0);
        animator.setDuration(700);
        // Clears the flag when the slide starts and sets it back when the slide ends. This is what
        // blocks overlapping slides.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isShowResultLayoutAnimEnd = true;
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                isShowResultLayoutAnimEnd = false;
            }
        });
        animator.start();
    }

    /**
     * Height of result_layout read at the start of the last slide. It is re-read each time, so a
     * resized panel still moves 50 px past its own height.
     */
    float control_tran_y = 0;

    /**
     * Reverse of openAnimation: it re-registers the accelerometer and slides the panel down by its
     * height plus 50, leaving it VISIBLE. mSensorManager is non-null whenever mAccelerometerSensor
     * is, because the sensor is only fetched through the manager.
     */
    public void closeAnimation() {
        if (!isShowResultLayoutAnimEnd) {
            return;
        }
        isShowResultLayout = false;
        if (mAccelerometerSensor != null) {
            //第一个参数是一个SensoEventListener接口的实现类，
            //第二个参数是你要监听的传感器，可以通过SensorManager的方法得到Sensor
            mSensorManager.registerListener(this, mAccelerometerSensor, SensorManager.SENSOR_DELAY_UI);
        }
        //隐藏view动画
        control_tran_y = result_layout.getHeight();
        ObjectAnimator animator = ObjectAnimator.ofFloat(result_layout, "translationY", 0, control_tran_y + 50);
        animator.setDuration(700);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isShowResultLayoutAnimEnd = true;
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                isShowResultLayoutAnimEnd = false;
            }
        });
        animator.start();
    }

    private String subject_name;//题目名
    private String xuanxiang1;
    private String xuanxiang2;
    private String xuanxiang3;
    private String xuanxiang4;
    private String answer;//答案（仅显示ABCD）
    private String jiexi;//解析

    @OnClick({R.id.back2, R.id.todothis, R.id.reset, R.id.audio_open_close, R.id.activity_shake_subject})
    public void onClick(View view) {
        if (view.getId() == R.id.back2) {
            finish();
        } else if (view.getId() == R.id.todothis) {
            closeAnimation();
            Intent intent = new Intent(this, OnlyChoiceActivity.class);
            intent.putExtra("subject_name", subject_name);
            intent.putExtra("xuanxiang1", xuanxiang1);
            intent.putExtra("xuanxiang2", xuanxiang2);
            intent.putExtra("xuanxiang3", xuanxiang3);
            intent.putExtra("xuanxiang4", xuanxiang4);
            intent.putExtra("answer", answer);
            intent.putExtra("jiexi", jiexi);
            startActivity(intent);
        }else if (view.getId() == R.id.reset) {
            closeAnimation();
        }else if (view.getId() == R.id.audio_open_close) {
            // The new state comes from the stored setting, not from the checkbox's own toggled
            // state, and the checkbox is then forced to match.
            if(SharedpreferencesUtil.getShakeAudioOpenState(shakeSubjectActivity)){
                SharedpreferencesUtil.saveShakeAudioOpenState(shakeSubjectActivity, false);
                audio_open_close.setChecked(false);
            }else{
                SharedpreferencesUtil.saveShakeAudioOpenState(shakeSubjectActivity, true);
                audio_open_close.setChecked(true);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Only the instance that still owns the statics clears them, so a newer instance created
        // before this one is destroyed keeps its reference. Removing the queued messages drops any
        // pending shake step or TO_GET.
        if (shakeSubjectActivity == this) {
            if (mHandler != null) {
                mHandler.removeCallbacksAndMessages(null);
            }
            shakeSubjectActivity = null;
        }
        // Releasing frees the loaded sounds. The fields are nulled so the null checks before play
        // skip playback.
        if (mSoundPool1 != null) {
            mSoundPool1.release();
            mSoundPool1 = null;
        }
        if (mSoundPool2 != null) {
            mSoundPool2.release();
            mSoundPool2 = null;
        }
        super.onDestroy();
    }

    @Override
    public void getCommonResult(String classname, CommonResult result) {
        // HttpUtils passes the requester's class name. A result meant for another screen returns
        // here before the dialog is touched.
        if (!classname.contains(getClass().getName())) {
            return;
        }
        dismissProDialog();
        // Only code "1" is used. A null result or any other code just dismisses the dialog and
        // shows no panel; the sensor is still registered, so the user can shake again.
        if (result != null) {
            String code = result.getCode();
            String data = result.getData();
            if (code.equals("1")) {//返回的是一个json对象
                // Data is a one-element JSON array. Only the outer '[' and ']' are removed before
                // it is parsed as a single object.
                data = data.trim().replaceAll("^\\[|\\]$", "");
                SimpleChoiceBean bean = JSONObject.parseObject(data, SimpleChoiceBean.class);
                //摇一摇成功声音
                if(mSoundPool2 != null && SharedpreferencesUtil.getShakeAudioOpenState(this)){
                    mSoundPool2.play(mWeiChatAudio2, 1, 1, 0, 0, 1);
                }
                subject_name = bean.question;
                xuanxiang1 = bean.choose1;
                xuanxiang2 = bean.choose2;
                xuanxiang3 = bean.choose3;
                xuanxiang4 = bean.choose4;
                answer = bean.standanswer;
                jiexi = bean.comment;
                sub_content.setText(subject_name);
                // Showing the panel also unregisters the sensor, so no new shake is detected until
                // the panel is closed.
                openAnimation();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // While a question panel is showing, returning to this screen leaves the sensor off until
        // closeAnimation re-registers it.
        if (mSensorManager != null && mAccelerometerSensor != null && !isShowResultLayout) {
            mSensorManager.registerListener(this, mAccelerometerSensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    @Override
    protected void onPause() {
        //不需要的时候可以调用.unregisterListener方法来取消注册，这样就可以节约电量，
        // 在onPause生命周期方法，也可以在onStop、onDestory
        // 正常的时候会在打开答案的时候解绑，关闭的时候重新绑定
        if (mSensorManager != null) {
            // Unregisters even in the middle of a shake sequence; messages that are already queued
            // still run.
            mSensorManager.unregisterListener(this);
        }
        super.onPause();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Values are accelerations in m/s² that include gravity, which is about 9.8 at rest. A
        // threshold of 17 on any single axis therefore needs a sharp movement; for example, x =
        // -18 passes because its absolute value is above 17.
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];
            // isShake keeps readings that arrive during a running sequence from starting a second
            // thread.
            if ((Math.abs(x) > 17 || Math.abs(y) > 17 || Math.abs(z) > 17) && !isShake) {
                isShake = true;
                // The thread posts START_SHAKE at once, AGAIN_SHAKE about 500 ms later and
                // END_SHAKE about 1000 ms later. With the 1000 ms delay on TO_GET, the request
                // goes out roughly two seconds after the shake.
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        try {
                            //开始摇动
                            mHandler.obtainMessage(START_SHAKE).sendToTarget();
                            sleep(500);
                            //再次摇动
                            mHandler.obtainMessage(AGAIN_SHAKE).sendToTarget();
                            sleep(500);
                            //离开手机
                            mHandler.obtainMessage(END_SHAKE).sendToTarget();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }.start();
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * Holds the activity weakly so queued messages do not keep it alive, and drops messages once
     * it is gone or finishing. Vibration and sound use the weakly held instance, while the dialog
     * and request calls use the static shakeSubjectActivity.
     */
    private static class MyHandler extends Handler {
        private WeakReference<ShakeSubjectActivity> mReference;

        public MyHandler(ShakeSubjectActivity activity) {
            mReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ShakeSubjectActivity mActivity = mReference.get();
            if (mActivity == null || mActivity.isFinishing()) {
                return;
            }
            // START_SHAKE first clears every queued message. If a new shake comes within the
            // second between END_SHAKE and TO_GET, the pending TO_GET is removed and only the new
            // sequence's request is sent. This first vibration runs whatever the sound setting is.
            if (msg.what == START_SHAKE) {
                if (mHandler != null) {
                    shakeSubjectActivity.dismissProDialog();
                    mHandler.removeCallbacksAndMessages(null);
                }
                if (mActivity != null) {
                    if (mActivity.mVibrator != null) {
                        mActivity.mVibrator.vibrate(300);
                    }
                    if (mActivity.mSoundPool1 != null && SharedpreferencesUtil.getShakeAudioOpenState(shakeSubjectActivity)) {
                        mActivity.mSoundPool1.play(mActivity.mWeiChatAudio1, 1, 1, 0, 0, 1);
                    }
                }//开始震动
            } else if (msg.what == AGAIN_SHAKE) {
                if (mHandler != null) {
                    shakeSubjectActivity.dismissProDialog();
                    mHandler.removeCallbacksAndMessages(null);
                }
                if (mActivity != null) {
                    if (mActivity.mVibrator != null && SharedpreferencesUtil.getShakeAudioOpenState(shakeSubjectActivity)) {
                        mActivity.mVibrator.vibrate(300);
                    }
                }//再次震动
            } else if (msg.what == END_SHAKE) {
                //结束摇动
                if (mActivity != null) {
                    // Clearing isShake here lets a new shake be detected during the one-second
                    // wait before TO_GET.
                    mActivity.isShake = false;
                    if (mHandler != null) {
                        mHandler.sendEmptyMessageDelayed(TO_GET, 1000);
                        // The progress dialog stays until getCommonResult dismisses it or a new
                        // START_SHAKE does.
                        shakeSubjectActivity.showProDialog();
                    }
                }
            } else if (msg.what == TO_GET) {
                if (shakeSubjectActivity != null) {
                    // Sets this activity as the receiver right before the request and passes its
                    // class name, which getCommonResult then matches.
                    HttpUtils.setICommonResult(shakeSubjectActivity);
                    HttpUtils.shakeSubject(shakeSubjectActivity.getClass().getName(), SharedpreferencesUtil.getUserName(shakeSubjectActivity));
                }
            }
        }
    }
}
