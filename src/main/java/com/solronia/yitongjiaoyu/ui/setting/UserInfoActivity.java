/*
 * Shows and edits the signed-in user's profile (name, phone, QQ, email, sex, birthday, address,
 * avatar) and changes their password, talking to the server through HttpUtils. Every request
 * carries a tag built from TAG, and every reply comes back to getCommonResult, which branches on
 * the exact tag: TAG loads the profile, TAG+"1" saves it, TAG+"2" uploads the avatar and TAG+"3"
 * changes the password. A new avatar goes from camera or gallery through a crop into tempFile and
 * is shown locally. It is uploaded only after the profile save succeeds, because that save already
 * sends the avatar's server path built from picname. Profile fields stay read-only until the edit
 * button unlocks them.
 */
package com.solronia.yitongjiaoyu.ui.setting;

import android.app.DatePickerDialog;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.solronia.yitongjiaoyu.R;
import com.solronia.yitongjiaoyu.baselibrary.bean.UserInfoBean;
import com.solronia.yitongjiaoyu.baselibrary.http.CommonResult;
import com.solronia.yitongjiaoyu.baselibrary.http.HttpUtils;
import com.solronia.yitongjiaoyu.baselibrary.ui.BaseActivity;
import com.solronia.yitongjiaoyu.baselibrary.ui.CommonConfig;
import com.solronia.yitongjiaoyu.baselibrary.util.CommonUtils;
import com.solronia.yitongjiaoyu.baselibrary.util.Constants;
import com.solronia.yitongjiaoyu.baselibrary.util.SharedpreferencesUtil;
import com.solronia.yitongjiaoyu.widge.CitySelector;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import superdialog.SuperDialog;

/**
 * Acts as its own HttpUtils result listener, so setICommonResult(this) is called before each
 * request to send the reply to getCommonResult.
 */
public class UserInfoActivity extends BaseActivity implements HttpUtils.ICommonResult {
    @BindView(R.id.toolbar_title)
    TextView tollbar_title;
    @BindView(R.id.reusername_et)
    EditText reusername_et;
    @BindView(R.id.phone_et)
    EditText phone_et;
    @BindView(R.id.qq_et)
    EditText qq_et;
    @BindView(R.id.email_et)
    EditText email_et;
    @BindView(R.id.sex_et)
    EditText sex_et;
    @BindView(R.id.birthday_et)
    EditText birthday_et;
    @BindView(R.id.address_et)
    EditText address_et;
    @BindView(R.id.edit_btn)
    Button edit_btn;
    @BindView(R.id.detail_address_et)
    EditText detail_address_et;
    @BindView(R.id.update_btn)
    Button update_btn;
    @BindView(R.id.photo_img_ll)
    View photo_img_ll;
    @BindView(R.id.photo_img)
    ImageView photo_img;
    @BindView(R.id.userinfo_al)
    View userinfo_al;
    @BindView(R.id.old_psw)
    EditText old_psw;
    @BindView(R.id.new_psw)
    EditText new_psw;
    @BindView(R.id.sure_new_psw)
    EditText sure_new_psw;
    @BindView(R.id.update_psw_btn)
    Button update_psw_btn;
    @BindView(R.id.passrod_al)
    View passrod_al;
    @BindView(R.id.rb_update_userinfo)
    Button rb_update_userinfo;
    @BindView(R.id.rb_update_password)
    Button rb_update_password;
    @BindView(R.id.username)
    TextView username;

    /**
     * Base of every request tag; the suffixes "1", "2" and "3" choose the branch in
     * getCommonResult, and replies whose tag lacks this text are ignored.
     */
    private String TAG = "UserInfoActivity";
    private Uri imageUri;//用于存放拍照照片的Uri地址
    /**
     * Names temporary photo files by the current time to the second, giving names of the form
     * yyyyMMdd_HHmmss.jpg in the external cache dir.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA);
    private UserInfoBean userInfoBean = null;
    /**
     * Avatar path in the server's own form, e.g. "../uploads/userIcons/a.jpg", sent back as-is on
     * save; it is turned into a full URL only before caching after an upload.
     */
    private String face = "";
    private long photoCreateTime = 0;
    /**
     * One file shared by the whole photo flow: camera output, crop output, and the file upLoadPic
     * recompresses and uploads. Each new camera shot or gallery pick replaces it.
     */
    private File tempFile = null;
    /**
     * Name of the cropped file, set only after a successful crop; update_btn builds the face path
     * it sends from it.
     */
    private String picname = "";
    /**
     * Set once a crop succeeds; it decides both the face path sent by update_btn and whether a
     * successful save goes on to upload the picture.
     */
    private boolean isPhotoNeedChange = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_userinfo);
        CommonUtils.setStatusBarFontIconDark(true, this);
        CommonUtils.setColor(this, CommonConfig.colorTitlebar);
        ButterKnife.bind(this);
        tollbar_title.setText("个人信息");
        // Every profile field starts disabled and edit_btn turns them on. Birthday, sex and
        // address are also made non-focusable, so they never take typed input and change only
        // through the pickers opened in OnClick.
        reusername_et.setEnabled(false);
        phone_et.setEnabled(false);
        qq_et.setEnabled(false);
        email_et.setEnabled(false);
        birthday_et.setEnabled(false);
        birthday_et.setFocusable(false);
        photo_img.setEnabled(false);
        sex_et.setEnabled(false);
        sex_et.setFocusable(false);
        address_et.setEnabled(false);
        address_et.setFocusable(false);
        detail_address_et.setEnabled(false);

        // The progress dialog opened here is dismissed at the end of getCommonResult when the
        // profile reply arrives.
        showProDialog();//打开加载进度条
        // With no saved password the profile is not requested, and the login prompt is shown
        // instead.
        if (TextUtils.isEmpty(SharedpreferencesUtil.getPassword(this))){
            showToLoginTipDialog();
        }else {
            HttpUtils.setICommonResult(this);
            HttpUtils.getUserInfo(TAG,SharedpreferencesUtil.getUserName(this));
        }
    }

    /**
     * One handler for all these views; it hides the keyboard first so pickers and dialogs are not
     * covered.
     */
    @OnClick({R.id.back_tv, R.id.edit_btn, R.id.back_iv, R.id.photo_img, R.id.sex_et, R.id.birthday_et, R.id.address_et, R.id.update_btn, R.id.update_psw_btn, R.id.rb_update_userinfo, R.id.rb_update_password,})
    public void OnClick(View view) {
        hideSoftWare();//隐藏输入法
        switch (view.getId()) {
            case R.id.back_tv:
            case R.id.back_iv:
                finish();
                break;
            // Collects the visible field values. Empty fields are sent as empty strings, and the
            // address falls back to "北京||东城" when its field is empty.
            case R.id.update_btn:
                //更新用户基本信息
                showProDialog();//打开加载进度条
                HttpUtils.setICommonResult(this);
                String reusername = "";
                String birthday = "";
                String sex = "";
                String mobile = "";
                String qq = "";
                String email = "";
                String address = "北京||东城";
                String addressDetail = "";
                if (!TextUtils.isEmpty(reusername_et.getText().toString())) {
                    reusername = reusername_et.getText().toString();
                }
                if (!TextUtils.isEmpty(birthday_et.getText().toString())) {
                    birthday = birthday_et.getText().toString();
                }
                if (!TextUtils.isEmpty(sex_et.getText().toString())) {
                    sex = sex_et.getText().toString();
                }
                if (!TextUtils.isEmpty(phone_et.getText().toString())) {
                    mobile = phone_et.getText().toString();
                }
                if (!TextUtils.isEmpty(qq_et.getText().toString())) {
                    qq = qq_et.getText().toString();
                }
                if (!TextUtils.isEmpty(email_et.getText().toString())) {
                    email = email_et.getText().toString();
                }
                // Only a freshly cropped picture changes face; otherwise the server path loaded at
                // start is sent back unchanged.
                if (isPhotoNeedChange) {
                    face = "../uploads/userIcons/" + picname;
                }

                // Turns the selector's "province - city" text into the stored "province||city"
                // form, e.g. "上海 - 浦东" becomes "上海||浦东".
                if (!TextUtils.isEmpty(address_et.getText().toString())) {
                    address = address_et.getText().toString().replace(" - ", "||");
                }
                // The detail is always appended as a third part, with a single space when empty:
                // "上海||浦东" plus "路1号" gives "上海||浦东||路1号", and with no detail it gives "上海||浦东||
                // ".
                if (!TextUtils.isEmpty(detail_address_et.getText().toString())) {
                    addressDetail = detail_address_et.getText().toString();
                    address = address + "||" + addressDetail;
                }else {
                    address = address + "|| ";
                }
                // Tagged TAG+"1"; the reply decides in getCommonResult whether the picture upload
                // follows.
                HttpUtils.updateUserInfo(TAG + "1", SharedpreferencesUtil.getUserName(this), reusername, face, birthday, sex, mobile, qq, email, address);
                break;
            // Whether reusername_et is enabled serves as the edit-mode flag. When it is off, this
            // press unlocks all fields, gives them the edit background and enables update_btn.
            case R.id.edit_btn:
                //打开文本框编辑功能
                if (!reusername_et.isEnabled()) {
                    reusername_et.setEnabled(true);
                    phone_et.setEnabled(true);
                    qq_et.setEnabled(true);
                    email_et.setEnabled(true);
                    birthday_et.setEnabled(true);
                    photo_img.setEnabled(true);
                    sex_et.setEnabled(true);
                    detail_address_et.setEnabled(true);
                    address_et.setEnabled(true);
                    photo_img_ll.setBackgroundResource(R.drawable.edittext_shape2);
                    birthday_et.setBackgroundResource(R.drawable.edittext_shape2);
                    sex_et.setBackgroundResource(R.drawable.edittext_shape2);
                    detail_address_et.setBackgroundResource(R.drawable.edittext_shape2);
                    address_et.setBackgroundResource(R.drawable.edittext_shape2);
                    reusername_et.setBackgroundResource(R.drawable.edittext_shape2);
                    phone_et.setBackgroundResource(R.drawable.edittext_shape2);
                    qq_et.setBackgroundResource(R.drawable.edittext_shape2);
                    email_et.setBackgroundResource(R.drawable.edittext_shape2);
                    update_btn.setBackgroundResource(R.drawable.ripple_bg_blue);
                    update_btn.setEnabled(true);
                } else {
                    // In edit mode, the press builds a confirm dialog and then locks the fields
                    // again at once. Confirming runs update_btn's handler through callOnClick,
                    // which invokes the listener directly even though update_btn is disabled
                    // below.
                    new SuperDialog.Builder(this)
                            .setMessage("是否提交更新？")
                            .setNegativeButton("取消", null)
                            .setPositiveButton("更新", new SuperDialog.OnClickPositiveListener() {
                                @Override
                                public void onClick(View v) {
                                    update_btn.callOnClick();
                                }
                            })
                            .build();

                    if (userInfoBean != null) {
                        if (!TextUtils.isEmpty(address_et.getText().toString())) {
                            address_et.getText().toString().replace(" - ", "||");
                        }
                        if (!TextUtils.isEmpty(detail_address_et.getText().toString())) {
                            detail_address_et.getText().toString();
                        }
                    }
                    // Locking mirrors the unlock list. It also clears the field backgrounds, grays
                    // update_btn and disables it so it cannot be pressed by hand.
                    reusername_et.setEnabled(false);
                    phone_et.setEnabled(false);
                    qq_et.setEnabled(false);
                    email_et.setEnabled(false);
                    birthday_et.setEnabled(false);
                    sex_et.setEnabled(false);
                    detail_address_et.setEnabled(false);
                    address_et.setEnabled(false);
                    photo_img.setEnabled(false);
                    photo_img_ll.setBackgroundDrawable(null);
                    birthday_et.setBackgroundDrawable(null);
                    sex_et.setBackgroundDrawable(null);
                    detail_address_et.setBackgroundDrawable(null);
                    address_et.setBackgroundDrawable(null);
                    reusername_et.setBackgroundDrawable(null);
                    phone_et.setBackgroundDrawable(null);
                    qq_et.setBackgroundDrawable(null);
                    email_et.setBackgroundDrawable(null);
                    update_btn.setBackgroundResource(R.drawable.ripple_bg_drawable_gray_corner);
                    update_btn.setEnabled(false);
                }
                break;
            // Offers camera (position 0) or gallery (position 1); both lead to a crop whose result
            // comes back to onActivityResult.
            case R.id.photo_img:
                //选择上传照片区域
                String[] phpots = new String[]{"拍照", "从相册选择"};
                new SuperDialog.Builder(this)
                        .setTitle("请选择上传图片途径", 0xFF007AFF)
                        .setCanceledOnTouchOutside(false)
                        .setItems(phpots, getResources().getColor(R.color.textcolor_blue), Color.WHITE, new SuperDialog.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                if (position == 0) {
                                    openCamera();
                                } else if (position == 1) {
                                    openGallery();
                                }
                            }
                        })
                        .setNegativeButton("取消", null)
                        .setCancelable(true)
                        .build();
                break;
            case R.id.sex_et:
                //选择性别
                String[] infos = new String[]{"男", "女"};
                // The chosen label is written into sex_et as text, and that text is what
                // update_btn sends.
                new SuperDialog.Builder(this)
                        .setMessage("请选择性别")
                        .setItems(infos, new SuperDialog.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                if (position == 0)
                                    sex_et.setText("男");
                                else if (position == 1)
                                    sex_et.setText("女");
                            }
                        })
                        .setNegativeButton("取消选择", null)
                        .build();
                break;
            case R.id.birthday_et:
                //选择出生日期
                Calendar calendar = Calendar.getInstance();
                //实例化DatePickerDialog，事件绑定...
                DatePickerDialog datePickerDialog = new DatePickerDialog(
                        this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        //monthOfYear从0开始
                        String date = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                        // Month and day are not zero-padded, so year Y with monthOfYear 0 and day
                        // 5 becomes "Y-1-5".
                        birthday_et.setText(date);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
                break;
            // The selector's result text replaces address_et; update_btn later splits it on " - ".
            case R.id.address_et:
                //地址
                new CitySelector(this, new CitySelector.ResultHandler() {
                    public void handle(String address) {
                        address_et.setText(address);
                    }
                }).show();
                break;
            // Checks run in order, and the first failure shows its toast and returns: old password
            // present, new password present, new length 6 to 20, confirmation present,
            // confirmation equal, confirmation length. The TAG+"3" request is sent only when all
            // pass, and no progress dialog is opened for it.
            case R.id.update_psw_btn:
                //提交修改密码
                if (TextUtils.isEmpty(old_psw.getText().toString())) {
                    showToast("请输入旧密码");
                    return;
                } else if (TextUtils.isEmpty(new_psw.getText().toString())) {
                    showToast("请输入新密码");
                    return;
                } else if (new_psw.getText().toString().length() < 6 || new_psw.getText().toString().length() > 20) {
                    showToast("密码长度需6至20位");
                    return;
                } else if (TextUtils.isEmpty(sure_new_psw.getText().toString())) {
                    showToast("确认新密码不能为空");
                    return;
                } else if (!sure_new_psw.getText().toString().equals(new_psw.getText().toString())) {
                    showToast("两次输入密码不一致");
                    return;
                } else if (sure_new_psw.getText().toString().length() < 6 || sure_new_psw.getText().toString().length() > 20) {
                    showToast("密码长度需6至20位");
                    return;
                } else {
                    HttpUtils.setICommonResult(this);
                    HttpUtils.updateUserPsw(TAG + "3", SharedpreferencesUtil.getUserName(this), old_psw.getText().toString(), new_psw.getText().toString());
                }
                break;
            // The two buttons act as tabs: each shows its own panel, hides the other, and swaps
            // the highlighted background and text colour. The value -1 is the ARGB int for opaque
            // white.
            case R.id.rb_update_userinfo:
                passrod_al.setVisibility(View.GONE);
                userinfo_al.setVisibility(View.VISIBLE);
                rb_update_userinfo.setTextColor(-1);
                rb_update_userinfo.setBackgroundResource(R.drawable.rect_bg_select_left);
                rb_update_password.setTextColor(getResources().getColor(R.color.textcolor_blue));
                rb_update_password.setBackgroundResource(R.drawable.rect_bg_right);
                break;
            case R.id.rb_update_password:
                passrod_al.setVisibility(View.VISIBLE);
                userinfo_al.setVisibility(View.GONE);
                rb_update_userinfo.setTextColor(getResources().getColor(R.color.textcolor_blue));
                rb_update_userinfo.setBackgroundResource(R.drawable.rect_bg_left);
                rb_update_password.setTextColor(-1);
                rb_update_password.setBackgroundResource(R.drawable.rect_bg_select_right);
                break;
        }
    }

    /**
     * When the camera permission is missing, only the request is made here; the camera is not
     * started in this call.
     */
    private void openCamera() {
        //判断该权限是否被打开
        if (!isHasPermission("android.permission.CAMERA")) {
            //没被打开，则需要申请被打开相机
            getPermission(this, new String[]{"android.permission.CAMERA"});
        } else {
            //已申请了相机权限，直接进入相机
            startCamera();
        }
    }

    /**
     * Launches the capture app with request code 3201 and tells it to write the full-size photo
     * into tempFile through imageUri.
     */
    public void startCamera() {
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        //创建一个以当前系统时间为名称的文件，防止重复
        String timestamp = simpleDateFormat.format(new Date());
        tempFile = new File(getExternalCacheDir(), timestamp + ".jpg");
        if (Build.VERSION.SDK_INT >= 24) {
            //获取文件Uri,FileProvider是一个特殊的ContentProvider，通过创建FileProvider并在配置文件中赋予临时访问权限，
            //使得跨应用数据共享和Android 7.0 对权限的一些特性适配
            imageUri = FileProvider.getUriForFile(getApplicationContext(), getApplicationContext().getPackageName() + ".mfileprovider", tempFile);
        } else {
            imageUri = Uri.fromFile(tempFile);
        }

        //指定相机拍摄照片保存地址
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, 3201);//打开相机
    }

    /**
     * Request code 3202; the chosen image's Uri comes back as the data of the result intent.
     */
    private void openGallery() {
        //这里是直接打开相册,启动手机相册应用
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, 3202);
    }


    /**
     * Wraps the path as a file Uri in a media-scan intent and sends it through
     * LocalBroadcastManager, which delivers only to receivers inside this app's process.
     */
    private void galleryAddPic(String path) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File file = new File(path);
        Uri contentUri = Uri.fromFile(file);
        mediaScanIntent.setData(contentUri);
        LocalBroadcastManager.getInstance(this).sendBroadcast(mediaScanIntent);
    }

    /**
     * Three request codes chain together: 3201 (camera) and 3202 (gallery) both start a crop with
     * code 3203, and 3203 shows the cropped file.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA);
        switch (requestCode) {
            // A cancelled pick, or one without data, is ignored and leaves the current picture in
            // place.
            case 3202:
                if (resultCode == RESULT_OK) {
                    if (data != null && data.getData() != null) {
                        Uri uri = data.getData();
                        //创建一个以当前系统时间为名称的文件，防止重复
                        String timestamp = simpleDateFormat.format(new Date()) + ".jpg";
                        // A new tempFile is created here so that the crop writes to a file in this
                        // app's cache, not over the gallery image.
                        tempFile = new File(getExternalCacheDir(), timestamp);
                        startPhotoZoom(uri);
                    }
                }
                break;
            // The camera has already written into tempFile, so the crop reads imageUri and writes
            // its output back to that same file.
            case 3201:
                //裁剪拍照照片
                if (resultCode == RESULT_OK) {
                    startPhotoZoom(imageUri);
                }
                break;
            case 3203:
                if (resultCode == RESULT_OK) {
                    // Only the file name is kept; update_btn builds the server-side path from it.
                    picname = tempFile.getName();
                    //拿到照片路径初始化bitmap
                    Bitmap bitmap = BitmapFactory.decodeFile(tempFile.toString());
                    photo_img.setImageBitmap(bitmap);
                    isPhotoNeedChange = true;
                }
                break;
        }
    }

    /**
     * Runs after a successful profile save. It reads only the image bounds first, picks an integer
     * sample size, rewrites tempFile as JPEG at quality 80 and uploads it tagged TAG+"2"; with no
     * tempFile it does nothing.
     */
    private void upLoadPic() {
        if (tempFile == null) {
            return;
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(tempFile.getAbsolutePath(), opts);//此时返回bm为空
        int sampleSize = 1;
        // The sample size is whichever integer ratio is larger, height/1050 or width/690, used
        // only when above 1. A 1380-wide, 4200-high image gives ratios 2 and 4, so sampleSize is
        // 4. A 900-wide, 1500-high image gives 1 and 1, so it stays 1.
        if (opts.outHeight / 1050 > opts.outWidth / 690) {
            if (opts.outHeight / 1050 > 1) { //如果超过指定大小的话就缩小相应的比例
                sampleSize = opts.outHeight / 1050;
            }
        } else {
            if (opts.outWidth / 690 > 1) {
                sampleSize = opts.outWidth / 690;
            }
        }
        // The second decode now returns pixels, downsampled by sampleSize.
        opts.inJustDecodeBounds = false;
        opts.inSampleSize = sampleSize;

        Bitmap bm = BitmapFactory.decodeFile(tempFile.getAbsolutePath(), opts);
        FileOutputStream out = null;
        try {
            // Writing back into tempFile replaces the cropped file, so the uploaded file keeps the
            // name already sent with the profile as picname.
            out = new FileOutputStream(tempFile);
            bm.compress(Bitmap.CompressFormat.JPEG, 80, out);
            out.flush();
        } catch (Exception e) {
            // On a write failure the upload is abandoned with a toast, and no request is sent.
            e.printStackTrace();
            showToast("上传图片失败");
            return;
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        ArrayList<File> files = new ArrayList<>();
        files.add(tempFile);
        HttpUtils.setICommonResult(this);
        HttpUtils.subPic(TAG + "2", files, "UserInfoActivity");
    }


    /**
     * Opens a crop screen on the given image with request code 3203. It asks for a square 1:1 crop
     * scaled to 300x300 and saved as JPEG into tempFile.
     */
    private void startPhotoZoom(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        //aspectX和aspectY表示的是裁剪框的比例
        //outputX和outputY则是最终的生成图片的大小
        Uri uritempFile;
        // On API 24+ the output is a content Uri. Putting it in the ClipData lets the read and
        // write grant flags cover it, so the crop app may write to tempFile.
        if (Build.VERSION.SDK_INT >= 24) {
            uritempFile = FileProvider.getUriForFile(getApplicationContext(), getApplicationContext().getPackageName() + ".mfileprovider", tempFile);
            intent.setClipData(ClipData.newRawUri(MediaStore.EXTRA_OUTPUT, uritempFile));
            //添加这一句表示对目标应用临时授权该Uri所代表的文件
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            uritempFile = Uri.fromFile(tempFile);
        }

        intent.putExtra("crop", "true");
        intent.putExtra("scale", true);
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);

        // return-data false asks for the result in the output file rather than as a bitmap in the
        // result intent, which is why case 3203 decodes tempFile.
        intent.putExtra("return-data", false);
        intent.putExtra("noFaceDetection", true);//无需真实的人脸检测
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uritempFile);
        startActivityForResult(intent, 3203);
    }

    @Override
    public void getCommonResult(String tag, CommonResult result) {
        // Replies for other screens come to this callback too and are dropped unless their tag
        // contains TAG. Because TAG is a prefix of every tag used here, the branches below compare
        // with equals.
        if (!tag.contains(TAG)) {
            return;
        }
        //调用接口返回
        if (result != null) {
            String code = result.getCode();
            String data = result.getData();
            String message = result.getMessage();
            // The profile is applied only when the reply's macid is non-empty and equals
            // CommonUtils.getImei for this device. Otherwise showHaveExitDialog(true) is called,
            // with any exception from it caught and printed.
            if (tag.equals(TAG)) {
                //获取个人信息
                if (!TextUtils.isEmpty(result.getMacid()) && result.getMacid().equals(CommonUtils.getImei(this))) {
                    if (code.equals("1")) {
                        // The outer square brackets are stripped so a one-element JSON array
                        // parses as a single object.
                        userInfoBean = JSONObject.parseObject(data.trim().replaceAll("^\\[|\\]$", ""), UserInfoBean.class);
                        // face keeps the raw server value, so a later save without a new picture
                        // sends it back unchanged.
                        face = userInfoBean.face;
                        if (!TextUtils.isEmpty(userInfoBean.face)){
                            // Drops the first three characters (the "../" prefix) and prepends
                            // URL_BASE_HEAD, so "../uploads/userIcons/a.jpg" becomes URL_BASE_HEAD
                            // + "uploads/userIcons/a.jpg".
                            userInfoBean.face = Constants.URL_BASE_HEAD + userInfoBean.face.substring(3, userInfoBean.face.length());
                        }else {
                            // With no avatar from the server, the cached head image URL is used
                            // first, then the default icon under URL_BASE_HEAD.
                            if (!TextUtils.isEmpty(SharedpreferencesUtil.getHeadImageUrl(this))) {
                                userInfoBean.face = SharedpreferencesUtil.getHeadImageUrl(this);
                            } else {
                                userInfoBean.face = Constants.URL_BASE_HEAD + "uploads/userIcons/touxiang.jpg";
                            }
                        }

                        reusername_et.setText(userInfoBean.reusername);
                        birthday_et.setText(userInfoBean.birthday);
                        sex_et.setText(userInfoBean.sex);
                        phone_et.setText(userInfoBean.mobile);
                        qq_et.setText(userInfoBean.qq);
                        email_et.setText(userInfoBean.email);

                        // A user name that passes checkPhoneNum is shown masked as characters 0-2,
                        // four asterisks, then characters 7-10, so "13800001234" becomes
                        // "138****1234".
                        if (CommonUtils.checkPhoneNum(SharedpreferencesUtil.getUserName(this))) {
                            String text = SharedpreferencesUtil.getUserName(this).substring(0, 3) + "****" + SharedpreferencesUtil.getUserName(this).substring(7, 11);
                            username.setText(text);
                        } else {
                            username.setText(SharedpreferencesUtil.getUserName(this));
                        }
                        SharedpreferencesUtil.saveUserPhoto(this, userInfoBean.face);
                        Glide.with(this).load(userInfoBean.face).into(photo_img);
                        if (!TextUtils.isEmpty(userInfoBean.address)) {
                            // The stored address is "province||city||detail" (PersonalInfoActivity
                            // puts the district before the detail: the last part is the detail). Spaces are dropped
                            // before splitting, so "北京||东城||朝阳路1号" gives three parts, while
                            // "北京||东城|| " becomes "北京_东城_" and split discards the trailing empty
                            // part, leaving two. Spaces inside the detail are removed from what is
                            // shown.
                            String[] strs = userInfoBean.address.replace(" ", "").replace("||", "_").split("_");
                            // Rebuilds the "province - city" text that update_btn converts back to
                            // "||".
                            if (strs.length > 1) {
                                String str = strs[0] + " - " + strs[1];
                                address_et.setText(str);
                            }
                            // Only a third part fills the detail field, so a blank stored detail
                            // leaves that field empty.
                            if (strs.length > 2) {
                                detail_address_et.setText(strs[strs.length - 1]);
                            }
                        }
                    } else {
                        showToast("获取数据失败");
                    }
                } else {
                    try {
                        showHaveExitDialog(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if (tag.equals(TAG + "1")) {
                //修改信息
                if (code.equals("1")) {
                    //修改成功，判断是否需要上传图片
                    if (isPhotoNeedChange) {
                        // After a successful save, a changed picture leads on to upLoadPic instead
                        // of closing the screen. The final dismissProDialog below still runs for
                        // this reply.
                        showToast("更新成功，上传图片...");
                        upLoadPic();
                    } else {
                        showToast("更新成功");
                        dismissProDialog();
                        finish();
                    }
                } else {
                    showToast("更新失败");
                    dismissProDialog();
                }
            } else if (tag.equals(TAG + "2")) {
                // Reads result.code directly, the same value getCode returned above.
                if (result.code.equals("1")) {
                    showToast("提交成功");
                    //更新头像本地缓存
                    if (face.contains("../")) {
                        // Rewrites face the same way as on load, e.g. "../uploads/userIcons/a.jpg"
                        // to URL_BASE_HEAD + "uploads/userIcons/a.jpg", so the cache holds a
                        // loadable URL.
                        face = Constants.URL_BASE_HEAD + face.substring(3, face.length());
                    }
                    SharedpreferencesUtil.saveUserPhoto(this, face);
                    dismissProDialog();
                    // Sends an in-app broadcast with this action so that receivers registered for
                    // it learn the avatar changed before this screen closes.
                    Intent intent = new Intent("com.userinfo.subfaceimg.success");
                    LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                    finish();
                } else {
                    showToast("上传图片失败");
                    dismissProDialog();
                }
            } else if (tag.equals(TAG + "3")) {
                //修改密码
                if (result.code.equals("1")) {
                    showToast("修改成功");
                    // Replaces the locally stored password with the new one, so later reads of
                    // getPassword return it.
                    SharedpreferencesUtil.savePassword(this, new_psw.getText().toString());
                    finish();
                } else {
                    showToast("提交失败");
                }
            }
        }
        // Runs for every reply that passed the tag filter, including a null result, and after each
        // branch above.
        dismissProDialog();
    }
}
