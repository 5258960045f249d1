/*
 * Lets a user write a question for a subject, with a title, content, a score value of 20 to 50 and
 * up to three pictures, and then submit it. Pictures come from the camera (request 3201) or the
 * gallery (request 3202). onActivityResult puts each picture into fileList, picnames and one of
 * three image slots, and selIndex and isRechooseOrCaptcher, set by showSelectPic, decide whether
 * it appends or replaces. Submitting sends the text through HttpUtils.askquestion, and its reply
 * reaches getCommonResult, which on success runs upLoadPic to shrink and upload each picture one
 * at a time. Request tags start with the class name and end in 1 for the question and 2 for
 * pictures, and getCommonResult routes replies on them.
 */
package com.solronia.yitongjiaoyu.ui.questionfeedback;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.solronia.yitongjiaoyu.R;
import com.solronia.yitongjiaoyu.baselibrary.http.CommonResult;
import com.solronia.yitongjiaoyu.baselibrary.http.HttpUtils;
import com.solronia.yitongjiaoyu.baselibrary.ui.BaseActivity;
import com.solronia.yitongjiaoyu.baselibrary.ui.CommonConfig;
import com.solronia.yitongjiaoyu.baselibrary.util.CommonUtils;
import com.solronia.yitongjiaoyu.baselibrary.util.FindRealPath;
import com.solronia.yitongjiaoyu.baselibrary.util.ImageUtils;
import com.solronia.yitongjiaoyu.baselibrary.util.SharedpreferencesUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import superdialog.SuperDialog;

/*提问详情页面*/
public class QuestionEditActivity extends BaseActivity implements HttpUtils.ICommonResult {
    @BindView(R.id.toolbar_title)
    TextView tollbar_title;

    @BindView(R.id.question_titlle_et)
    EditText question_titlle_et;
    @BindView(R.id.question_content_et)
    EditText question_content_et;

    /**
     * The three picture slots, numbered 1 to 3 in showSelectPic. Slot n shows fileList entry n-1,
     * or the add picture when empty, and slots 2 and 3 become visible only as earlier slots fill.
     */
    @BindView(R.id.question_photo_iv)
    ImageView question_photo_iv;
    @BindView(R.id.question_photo_iv2)
    ImageView question_photo_iv2;
    @BindView(R.id.question_photo_iv3)
    ImageView question_photo_iv3;
    @BindView(R.id.question_myscore_tv)
    TextView question_myscore_tv;
    @BindView(R.id.question_usescore_tv)
    TextView question_usescore_tv;
    @BindView(R.id.ask_question_btn)
    Button ask_question_btn;

    /**
     * Subject id taken from the launching intent and sent with the question.
     */
    private String subjectid = "";
    /**
     * The user's score from the "myscore" int extra, kept as text for display; it is "0" when the
     * extra is absent.
     */
    private String myscore = "";
    /**
     * Score value sent with the question; it starts at 20 and showSelectScore can change it to 30,
     * 40 or 50.
     */
    private String cent = "20";
    /**
     * Holds the newest picture's name after a pick, and in toSubQuestion the comma-joined names
     * that go with the question.
     */
    private String picname = "";
    /**
     * File names kept in the same order as fileList, inserted and removed at the same indexes.
     */
    private List<String> picnames = null;
    private long photoCreateTime = 0;
    /**
     * Target file of the current camera capture, later replaced by the processed file of the
     * latest pick; its path is saved across recreation so a camera result can still find it.
     */
    private File tempFile = null;
    /**
     * Pictures in slot order: entry i is shown in slot i+1, and each entry is uploaded after the
     * question is accepted.
     */
    private List<File> fileList = null;
    /**
     * Second-resolution timestamp pattern used to name camera files.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA);
    /**
     * Counts accepted picture uploads; when it reaches fileList.size() the success dialog appears,
     * and any failed upload resets it to 0.
     */
    int uploadedCount = 0;
    /**
     * 0 means the next picture is appended; 1 to 3 names the slot being replaced, and a replacing
     * result sets it back to 0.
     */
    private int selIndex = 0;//拍照上传的图标号
    /**
     * Set only by the replace choices in showSelectPic; onActivityResult removes the slot's old
     * entry only while it is true, then clears it on any successful result.
     */
    private boolean isRechooseOrCaptcher = false;//重新拍照或重新选择

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_detail);
        CommonUtils.setStatusBarFontIconDark(true, this);
        CommonUtils.setColor(this, CommonConfig.colorTitlebar);
        ButterKnife.bind(this);
        fileList = new ArrayList<>();
        picnames = new ArrayList<>();
        tollbar_title.setText("答疑详情");
        subjectid = getIntent().getStringExtra("subjectid");
        myscore = getIntent().getIntExtra("myscore", 0) + "";
        // The camera may outlast this screen: a screen built anew takes over the file it writes to.
        if (savedInstanceState != null && savedInstanceState.getString("tempFile") != null) {
            tempFile = new File(savedInstanceState.getString("tempFile"));
        }
        question_myscore_tv.setText(myscore);
        // Registers this screen for HttpUtils replies, which getCommonResult filters by class
        // name.
        HttpUtils.setICommonResult(this);
    }

    /**
     * Keeps tempFile's path so that onCreate can rebuild it if the screen is recreated while the
     * camera is open.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (tempFile != null) {
            outState.putString("tempFile", tempFile.getAbsolutePath());
        }
    }

    @OnClick({R.id.ask_question_btn,
            R.id.back_tv,
            R.id.back_iv,
            R.id.question_photo_iv,
            R.id.question_photo_iv2,
            R.id.question_photo_iv3,
            R.id.question_usescore_tv
    })
    public void onClick(View v) {
        // Photo slots pass their slot number, 1 to 3, so that showSelectPic can tell an empty slot
        // from a filled one.
        switch (v.getId()) {
            case R.id.back_iv:
            case R.id.back_tv:
                finish();
                break;
            case R.id.ask_question_btn:
                // The keyboard is hidden before the checks, which may show a toast.
                hideSoftWare();
                toSubQuestion();
                break;
            case R.id.question_usescore_tv:
                showSelectScore();
                break;
            case R.id.question_photo_iv:
                showSelectPic(1);
                break;
            case R.id.question_photo_iv2:
                showSelectPic(2);
                break;
            case R.id.question_photo_iv3:
                showSelectPic(3);
                break;
            default:
                break;
        }
    }


    /**
     * Checks that title and content are filled, focusing the first empty field with a toast, then
     * shows the progress dialog and sends the question text, score and picture names. The picture
     * files themselves go later from upLoadPic, once getCommonResult sees this request succeed.
     */
    public void toSubQuestion() {
        if (TextUtils.isEmpty(question_titlle_et.getText().toString())) {
            showToast("请先输入问题的标题");
            question_titlle_et.requestFocus();
            return;
        }
        if (TextUtils.isEmpty(question_content_et.getText().toString())) {
            showToast("请先输入问题的内容");
            question_content_et.requestFocus();
            return;
        }
        showProDialog();
        // Registers this screen again as the result callback right before sending.
        HttpUtils.setICommonResult(this);
        // Builds a comma-joined list of file names. For example, a.jpg and b.jpg give
        // ",a.jpg,b.jpg", and stripping the first character gives "a.jpg,b.jpg". With no picture
        // held it is empty.
        picname = "";
        if (fileList != null && fileList.size() > 0) {
            for (File f : fileList) {
                picname += "," + f.getName();
            }
            if (picname.contains(",")) {
                picname = picname.substring(1);
            }
        }
        // Refuses to send when any name starts with "0tiwen", either at the front of the list, as
        // in "0tiwen1.jpg,b.jpg", or after a comma, as in "a.jpg,0tiwen1.jpg". The progress dialog
        // is closed and the pictures stay so the user can choose again.
        if ((picname.contains("0tiwen") && picname.indexOf("0tiwen") == 0) || picname.contains(",0tiwen")) {
            dismissProDialog();
            showToast("图片选择出错，请重新选择");
            return;
        }
        // The tag is the class name plus "1", which getCommonResult uses to treat the reply as the
        // question's result; the last two arguments are sent empty.
        HttpUtils.askquestion(this.getClass().getName() + "1", SharedpreferencesUtil.getUserName(this), subjectid,
                question_titlle_et.getText().toString(), question_content_et.getText().toString(), cent, picname, "", "");
    }

    /**
     * Without camera permission only the permission request is made and no camera starts here;
     * with it, the camera opens at once.
     */
    private void openCamera() {
        if (!isHasPermission(Manifest.permission.CAMERA)) {
            getPermission(this, new String[]{Manifest.permission.CAMERA});
        } else {
            startCamera();
        }
    }

    /**
     * Creates a timestamp-named .jpg in the app's external cache dir and asks the camera app to
     * write its full picture there, using request code 3201.
     */
    public void startCamera() {
        Intent camera_intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //用时间作文件名
        String fileName = simpleDateFormat.format(new Date());
        tempFile = new File(getExternalCacheDir(), fileName + ".jpg");
        Uri fileUri;
        // From Android 7.0 a file Uri may not be handed to another app, so the file is shared
        // through the FileProvider whose authority is the package name plus ".mfileprovider";
        // older versions pass the plain file Uri.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            fileUri = FileProvider.getUriForFile(getApplicationContext(), getApplicationContext().getPackageName() + ".mfileprovider", tempFile);
        } else {
            fileUri = Uri.fromFile(tempFile);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            camera_intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        camera_intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        // tempFile must still point at this file when onActivityResult handles request 3201,
        // because the camera result carries no path of its own.
        startActivityForResult(camera_intent, 3201);
    }

    /**
     * Opens the system picker over external images with request code 3202; the chosen item's Uri
     * comes back as the result intent's data.
     */
    private void openGallery() {
        Intent intent_spic = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent_spic, 3202);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera or gallery changes nothing: a replaced picture stays.
        if (resultCode != RESULT_OK) {
            return;
        }
        // When replacing, the old entry at slot selIndex is removed from both lists, and the new
        // one takes its place in them and in slot selIndex.
        if (isRechooseOrCaptcher) {
            if (fileList != null && fileList.size() > (selIndex - 1) && selIndex - 1 >= 0) {
                fileList.remove(selIndex - 1);
            }
            if (picnames != null && picnames.size() > (selIndex - 1) && selIndex - 1 >= 0) {
                picnames.remove(selIndex - 1);
            }
        }
        isRechooseOrCaptcher = false;
        // The camera wrote into tempFile; ImageUtils.picDegree returns the file to use, and a null
        // return leaves the lists and slots untouched.
        if (requestCode == 3201) {//拍照
            tempFile = ImageUtils.picDegree(this, tempFile.getAbsolutePath(), true);
            if (tempFile == null) {
                return;
            }
            picname = tempFile.getName();
            // Example: with two pictures and selIndex 0 the new picture is inserted at index 2 and
            // shown in slot 3; when replacing slot 2, selIndex 2 puts it at index 1, where the old
            // entry was just removed. Both lists use the same index, so they stay aligned.
            picnames.add(selIndex == 0 ? picnames.size() : selIndex - 1, picname);
            fileList.add(selIndex == 0 ? fileList.size() : selIndex - 1, tempFile);
            galleryAddPic(tempFile.getAbsolutePath());
            // When appending, the list size after insertion picks the slot, and filling slot 1 or
            // 2 reveals the next slot so another picture can be added.
            if (selIndex == 0) {
                if (fileList.size() == 1) {
                    question_photo_iv2.setVisibility(View.VISIBLE);
                    Glide.with(this).load(tempFile).into(question_photo_iv);
                } else if (fileList.size() == 2) {
                    Glide.with(this).load(tempFile).into(question_photo_iv2);
                    question_photo_iv3.setVisibility(View.VISIBLE);
                } else {
                    Glide.with(this).load(tempFile).into(question_photo_iv3);
                }
            } else {
                // When replacing, only the chosen slot's image changes, and selIndex returns to 0
                // so the next add appends.
                if (selIndex == 1) {
                    Glide.with(this).load(tempFile).into(question_photo_iv);
                } else if (selIndex == 2) {
                    Glide.with(this).load(tempFile).into(question_photo_iv2);
                } else {
                    Glide.with(this).load(tempFile).into(question_photo_iv3);
                }
                selIndex = 0;
            }
        } else if (requestCode == 3202) {//从相册
            // A gallery result with no Uri adds nothing.
            if (data == null || data.getData() == null) {
                return;
            }
            Uri dataUri = data.getData();

            // Below API 29 the Uri is resolved to a file path and passed to picDegree; from API 29
            // getCopyImageFile copies the picture to a file instead.
            if (Build.VERSION.SDK_INT < 29) {//android10以下取图片真实路径
                String imgPhotoPath = FindRealPath.getPath(this, dataUri);

                tempFile = ImageUtils.picDegree(this, imgPhotoPath, false);
            } else {//android10及以上从相册选取照片独立存储问题,做处理
                tempFile = ImageUtils.getCopyImageFile(this, dataUri);
            }
            if (tempFile == null) {
                return;
            } else {
                // Same insertion and slot display as the camera branch above.
                picname = tempFile.getName();
                picnames.add(selIndex == 0 ? picnames.size() : selIndex - 1, picname);
                fileList.add(selIndex == 0 ? fileList.size() : selIndex - 1, tempFile);
                galleryAddPic(tempFile.getAbsolutePath());
                if (selIndex == 0) {
                    if (fileList.size() == 1) {
                        question_photo_iv2.setVisibility(View.VISIBLE);
                        Glide.with(this).load(tempFile).into(question_photo_iv);
                    } else if (fileList.size() == 2) {
                        Glide.with(this).load(tempFile).into(question_photo_iv2);
                        question_photo_iv3.setVisibility(View.VISIBLE);
                    } else {
                        Glide.with(this).load(tempFile).into(question_photo_iv3);
                    }
                } else {
                    if (selIndex == 1) {
                        Glide.with(this).load(tempFile).into(question_photo_iv);
                    } else if (selIndex == 2) {
                        Glide.with(this).load(tempFile).into(question_photo_iv2);
                    } else {
                        Glide.with(this).load(tempFile).into(question_photo_iv3);
                    }
                    selIndex = 0;
                }
            }
        }
    }

    /**
     * For each picture, decodes it at a reduced size, rewrites the file as JPEG at quality 80,
     * then uploads it with the tag class name plus "2". With no pictures the question is already
     * complete, so the success dialog is built at once and its close button finishes the screen.
     */
    private void upLoadPic() {
        if (fileList != null && fileList.size() > 0) {
            for (int i = 0; i < fileList.size(); i++) {
                File file = fileList.get(i);
                BitmapFactory.Options options = new BitmapFactory.Options();
                // With inJustDecodeBounds set, only outWidth and outHeight are filled, giving the
                // picture's size without loading its pixels.
                options.inJustDecodeBounds = true;

                BitmapFactory.decodeFile(file.getAbsolutePath(), options); // 此时返回bm为空
                int rate = 1;
                // The sample rate is the larger of height/1050 and width/690 in integer division,
                // and never less than 1. Example: a picture 3000 wide and 4000 high gives
                // 4000/1050 = 3 and 3000/690 = 4, so rate 4 decodes it at about 750 by 1000.
                if ((options.outHeight / 1050) > (options.outWidth / 690)) {
                    rate = (options.outHeight / 1050) > 1 ? (options.outHeight / 1050) : 1;
                } else {
                    rate = (options.outWidth / 690) > 1 ? (options.outWidth / 690) : 1;
                }
                options.inJustDecodeBounds = false;
                options.inSampleSize = rate;
                Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                // The output is the same file as the input, so the compressed data replaces the
                // picture that was picked.
                File outFile = fileList.get(i);
                //建立输出字节流
                FileOutputStream fos = null;
                try {
                    fos = new FileOutputStream(outFile);
                    //压缩后写回原文件
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
                    fos.flush();
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast("提交失败");
                    // A write failure stops the loop, so the pictures after this one are neither
                    // compressed nor sent.
                    return;
                } finally {
                    try {
                        if (fos != null) fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // This local list shadows the field and holds only the current file, so each
                // picture goes in its own request and gets its own reply.
                List<File> fileList = new ArrayList<>();
                fileList.add(outFile);
                HttpUtils.setICommonResult(this);
                HttpUtils.subPic(this.getClass().getName() + "2", fileList, "QuestionEditActivity");
            }
        } else {
            dismissProDialog();
            new SuperDialog.Builder(QuestionEditActivity.this)
                    .setTitle("提交成功", getResources().getColor(R.color.textcolor_blue))
                    .setMessage("请耐心等待教务老师的回答")
                    .setNegativeButton("关闭", new SuperDialog.OnClickNegativeListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    }).setCancelable(false)
                    .build();
        }
    }

    /**
     * Offers 20 to 50 points. The chosen row updates both the label and cent, and cancelling keeps
     * the previous value.
     */
    public void showSelectScore() {
        List<String> list = new ArrayList<>();
        list.add("20分");
        list.add("30分");
        list.add("40分");
        list.add("50分");
        new SuperDialog.Builder(this).setCanceledOnTouchOutside(false)
                .setItems(list, getResources().getColor(R.color.textcolor_blue), -1, new SuperDialog.OnItemClickListener() {//此处单独处理OnItemClickListener
                    @Override
                    public void onItemClick(int position) {
                        switch (position) {
                            case 0:
                                question_usescore_tv.setText("20分");
                                cent = "20";
                                break;
                            case 1:
                                question_usescore_tv.setText("30分");
                                cent = "30";
                                break;
                            case 2:
                                question_usescore_tv.setText("40分");
                                cent = "40";
                                break;
                            case 3:
                                question_usescore_tv.setText("50分");
                                cent = "50";
                                break;
                            default:
                                break;
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .setCancelable(true)
                .build();
    }

    /**
     * index is the tapped slot, 1 to 3. Because slots fill from the left, fileList.size() < index
     * means the slot is empty. For example, with two pictures slot 3 offers camera or gallery,
     * while slots 1 and 2 offer retake, repick or delete.
     */
    public void showSelectPic(final int index) {
        if (fileList.size() < index) {
            final String[] items = {"拍照", "从相册选择"};
            new SuperDialog.Builder(this).setTitle("请选择上传图片途径", 0xff007aff).setCanceledOnTouchOutside(false)
                    .setItems(items, getResources().getColor(R.color.textcolor_blue), -1, new SuperDialog.OnItemClickListener() {//此处单独处理OnItemClickListener
                        @Override
                        public void onItemClick(int position) {
                            // 0 makes onActivityResult append the new picture after the existing
                            // ones.
                            selIndex = 0;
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
        } else {
            final String[] items = {"重新拍照", "重新从相册选择", "删除"};
            new SuperDialog.Builder(this).setTitle("请选择操作", 0xff007aff).setCanceledOnTouchOutside(false)
                    .setItems(items, getResources().getColor(R.color.textcolor_blue), -1, new SuperDialog.OnItemClickListener() {//此处单独处理OnItemClickListener
                        @Override
                        public void onItemClick(int position) {
                            // Remembers the slot so that a replacement lands at index-1 and a
                            // delete knows which entry to drop.
                            selIndex = index;
                            if (position == 0) {
                                isRechooseOrCaptcher = true;
                                openCamera();
                            } else if (position == 1) {
                                isRechooseOrCaptcher = true;
                                openGallery();
                            } else if (position == 2) {
                                if (fileList == null) {
                                    return;
                                }
                                // Deleting shifts the later pictures one slot left and resets
                                // the last filled slot to the add picture, so slots stay packed
                                // from the left. picnames is trimmed only when it holds enough
                                // entries.
                                if (fileList.size() == 3) {
                                    if (index ==1) {
                                        question_photo_iv.setImageDrawable(question_photo_iv2.getDrawable());
                                        question_photo_iv2.setImageDrawable(question_photo_iv3.getDrawable());
                                        question_photo_iv3.setImageDrawable(getResources().getDrawable(R.drawable.add_pic));
                                        fileList.remove(0);
                                        if (picnames != null && picnames.size() > 2) {
                                            picnames.remove(0);
                                        }
                                    } else if (index ==2) {
                                        // Example: deleting slot 2 of three moves slot 3's image
                                        // into slot 2, shows the add picture in slot 3 and removes
                                        // fileList index 1.
                                        question_photo_iv2.setImageDrawable(question_photo_iv3.getDrawable());
                                        question_photo_iv3.setImageDrawable(getResources().getDrawable(R.drawable.add_pic));
                                        fileList.remove(1);
                                        if (picnames != null && picnames.size() > 2) {
                                            picnames.remove(1);
                                        }
                                    } else if (index ==3) {
                                        question_photo_iv3.setImageDrawable(getResources().getDrawable(R.drawable.add_pic));
                                        fileList.remove(2);
                                        if (picnames != null && picnames.size() > 2) {
                                            picnames.remove(2);
                                        }
                                    }
                                } else if (fileList.size() == 2) {
                                    // With two pictures, slot 3 is hidden because slot 2 becomes
                                    // the add slot.
                                    question_photo_iv3.setVisibility(View.GONE);
                                    if (index ==1) {
                                        question_photo_iv.setImageDrawable(question_photo_iv2.getDrawable());
                                        question_photo_iv2.setImageDrawable(getResources().getDrawable(R.drawable.add_pic));
                                        fileList.remove(0);
                                        if (picnames != null && picnames.size() > 1) {
                                            picnames.remove(0);
                                        }
                                    } else if (index ==2) {
                                        question_photo_iv2.setImageDrawable(getResources().getDrawable(R.drawable.add_pic));
                                        fileList.remove(1);
                                        if (picnames != null && picnames.size() > 1) {
                                            picnames.remove(1);
                                        }
                                    }
                                } else if (fileList.size() == 1) {
                                    // With one picture, slot 1 becomes the add slot and the other
                                    // two are hidden.
                                    question_photo_iv2.setVisibility(View.GONE);
                                    question_photo_iv3.setVisibility(View.GONE);
                                    if (index ==1) {
                                        question_photo_iv.setImageDrawable(getResources().getDrawable(R.drawable.add_pic));
                                        fileList.remove(0);
                                        if (picnames != null && picnames.size() > 0) {
                                            picnames.remove(0);
                                        }
                                    }
                                }
                            }
                        }
                    })
                    .setNegativeButton("取消", null)
                    .setCancelable(true)
                    .build();
        }
    }

    /**
     * Sends a media-scan intent carrying the file's Uri through the app's LocalBroadcastManager.
     */
    private void galleryAddPic(String mCurrentPhotoPath) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File f = new File(mCurrentPhotoPath);
        Uri contentUri = Uri.fromFile(f);
        mediaScanIntent.setData(contentUri);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(mediaScanIntent);
    }

    /**
     * Receives HttpUtils replies and ignores those whose tag lacks this class name. The tag ending
     * "1" is the question, and code "1" starts the picture uploads. Any other tag is one picture
     * upload: each success is counted, and the last one builds the success dialog, whose close
     * button finishes the screen. A failed upload resets the count and shows a toast.
     */
    @Override
    public void getCommonResult(String requestmethod, CommonResult commonResult) {
        if (!requestmethod.contains(this.getClass().getName()))
            return;
        // A null result changes nothing, so the progress dialog stays open.
        if (commonResult != null) {
            String retCode = commonResult.getCode();
            commonResult.getData();
            commonResult.getMessage();
            if (requestmethod.equals(this.getClass().getName() + "1")) {
                if (retCode.equals("1")) {
                    upLoadPic();
                    dismissProDialog();
                } else {
                    showToast("提交失败,请检查图片或重新选择");
                    dismissProDialog();
                }
            } else {
                if (retCode.equals("1")) {
                    uploadedCount++;
                    // Example: with three pictures the dialog is built on the third success.
                    // Replies are counted, not matched to files.
                    if (uploadedCount == fileList.size()) {
                        dismissProDialog();
                        new SuperDialog.Builder(QuestionEditActivity.this)
                                .setTitle("提交成功", getResources().getColor(R.color.textcolor_blue))
                                .setMessage("请耐心等待教务老师的回答")
                                .setNegativeButton("关闭", new SuperDialog.OnClickNegativeListener() {
                                    @Override
                                    public void onClick(View v) {
                                        finish();
                                    }
                                }).setCancelable(false)
                                .build();
                    }
                } else {
                    uploadedCount = 0;
                    dismissProDialog();
                    showToast("提交失败");
                }
            }
        }
    }
}
