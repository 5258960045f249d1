/*
 * Shows and edits the signed-in user's profile. On start it fetches the user record into a
 * nine-entry string list: the first eight entries appear as tappable rows, and the ninth keeps the
 * avatar path. Each row opens an editor (text popup, date picker, gender choice or region picker)
 * that writes into the same list and refreshes that row. A new avatar comes from the camera or
 * gallery, is cropped square, downscaled and uploaded, and its server path then goes into the
 * list. Save sends the list to the server, and each request first registers a callback that acts
 * only on its own flag.
 */
package com.solronia.yitongjiaoyu.ui.setting

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.solronia.yitongjiaoyu.R
import com.solronia.yitongjiaoyu.baselibrary.bean.UserInfoBean
import com.solronia.yitongjiaoyu.baselibrary.http.CommonResult
import com.solronia.yitongjiaoyu.baselibrary.http.HttpUtils
import com.solronia.yitongjiaoyu.baselibrary.ui.NewBaseActivity
import com.solronia.yitongjiaoyu.baselibrary.util.Constants
import com.solronia.yitongjiaoyu.baselibrary.util.SharedpreferencesUtil
import com.solronia.yitongjiaoyu.databinding.ActivityPersonalInfoBinding
import com.solronia.yitongjiaoyu.databinding.ItemPersonalBinding
import com.solronia.yitongjiaoyu.ui.live.CustomPopup
import com.lljjcoder.Interface.OnCityItemClickListener
import com.lljjcoder.bean.CityBean
import com.lljjcoder.bean.DistrictBean
import com.lljjcoder.bean.ProvinceBean
import com.lljjcoder.style.cityjd.JDCityConfig
import com.lljjcoder.style.cityjd.JDCityPicker
import com.lxj.xpopup.XPopup
import com.yalantis.ucrop.UCrop
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Base for the flag strings that tag this screen's requests: the profile fetch uses it as is,
 * while save and avatar upload append "updateUserInfo" and "subPic".
 */
private var TAG: String?="PersonalInfoActivity"

/**
 *  文件名：PersonalInfoActivity
 *  描述：更新个人信息
 */
class PersonalInfoActivity : NewBaseActivity() {
    /**
     * After loading it holds nine entries: indices 0 to 7 follow titleArray, and index 8 is the
     * avatar path as stored on the server. The adapter receives this same instance, so edits made
     * in the rows are what Save sends.
     */
    private val list = mutableListOf<String>() //列表
    private val titleArray = arrayListOf("姓名", "生日", "性别", "手机号", "邮箱", "QQ号", "地址", "详细地址")
    private lateinit var myAdapter: MyAdapter
    /**
     * Reassigned at several steps: first the camera's output file, then the crop destination, and
     * finally the file that upLoadPic downsamples, overwrites and uploads.
     */
    private var tempFile: File? = null //拍照后图片的存储文件
    /**
     * Shareable Uri of the camera output, which becomes the crop source after a 3201 result.
     */
    private var imageUri: Uri? = null //拍照后图片的uri
    private lateinit var binding: ActivityPersonalInfoBinding
    /**
     * Gives second-resolution timestamps used as camera file names.
     */
    private val simpleDateFormat: SimpleDateFormat = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA)
    /**
     * Name of the cropped file, kept so a successful upload can record "../uploads/userIcons/" +
     * picname in list[8].
     */
    private var picname = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPersonalInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTransparentBar()
        iniView()
        //判断是否登录（密码是否为空）
        if (TextUtils.isEmpty(SharedpreferencesUtil.getPassword(this))) {
            // With no stored password the user counts as logged out, so the login prompt is shown
            // and no profile request is made.
            showToLoginTipDialog()
        } else {
            showLoading()
            // Registered before the request at the end of this branch is sent, and acts only on
            // results tagged with TAG. Code "1" means success, and data is a JSON array whose
            // first element is this user.
            HttpUtils.setICommonResult { categoryFlag, result ->
                if (TAG == categoryFlag) {
                    dismissLoading()
                    if (result != null) {
                        val code = result.code
                        val data = result.data
                        if ("1" == code) {
                            val userInfo =
                                JSONObject.parseArray(data, UserInfoBean::class.java)[0]
                            val face = userInfo.face
                            var url: String
                            // An empty face falls back to a default icon path on the same base
                            // URL.
                            url = if (TextUtils.isEmpty(face)) {
                                Constants.URL_BASE_HEAD_B + "/uploads/userIcons/touxiang.jpg"
                            } else {
                                // Drops the first two characters of the stored path, so
                                // "../uploads/userIcons/a.jpg" becomes "/uploads/userIcons/a.jpg"
                                // appended to the base URL.
                                Constants.URL_BASE_HEAD_B + face.substring(2, face.length)
                            }

                            //头像
                            Glide.with(this)
                                .load(url)
                                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                                .into(binding.avatar)

                            // Clearing first keeps the list at exactly nine entries if the load
                            // runs again. The adds below must stay in this order because each
                            // position must line up with titleArray.
                            list.clear()

                            //姓名
                            val reusername = userInfo.reusername
                            list.add(reusername)
                            //生日
                            val birthday = userInfo.birthday
                            list.add(birthday)
                            //性别
                            val sex = userInfo.sex
                            list.add(sex)
                            //手机号
                            val mobile = userInfo.mobile
                            list.add(mobile)
                            //邮箱
                            val email = userInfo.email
                            list.add(email)
                            //QQ号
                            val qq = userInfo.qq
                            list.add(qq)
                            //地址
                            val addressStr = userInfo.address
                            // The address is stored with "||" separators: the last piece is the
                            // detail, the pieces before it the place. For example, "P||C||D||Room 5"
                            // gives address "P||C||D" and detail "Room 5". An empty string splits
                            // into [""], so both entries become "".
                            val addressArray = addressStr.split("||")
                            if (addressArray.isEmpty()) {
                                list.add("")
                                list.add("")
                            } else {
                                //地址
                                list.add(if (addressArray.size > 1) addressArray.dropLast(1).joinToString("||") else "")
                                //详细地址
                                list.add(addressArray.last())
                            }
                            //头像
                            val face1 = userInfo.face
                            // Index 8 is not shown as a row, because getItemCount is 8, but Save
                            // sends it as the avatar path.
                            list.add(face1)
                            // Needed because rows bound while the list was empty were left blank
                            // by the guard in onBindViewHolder.
                            myAdapter.notifyDataSetChanged()

                        }

                    }
                }
            }
            // Uses the stored user name, and the answer arrives through the callback set above.
            HttpUtils.getUserInfo(TAG, SharedpreferencesUtil.getUserName(this))
        }
    }

    private fun iniView() {
        //返回
        binding.back.setOnClickListener {
            finish()
        }
        //保存修改
        binding.save.setOnClickListener {
            // Save does nothing before the profile has loaded, because every index used below
            // assumes the full nine-entry list.
            if (list.isNotEmpty()) {
                showLoading()
                // Handles only the save flag. On code "1" it updates local preferences, broadcasts
                // the change and closes the screen. On any other code it shows an error and stays
                // open.
                HttpUtils.setICommonResult { categoryFlag, result ->
                    if (TAG + "updateUserInfo" == categoryFlag) {
                        dismissLoading()
                        if (result != null) {
                            if ("1" == result.code) {
                                showMessage("更新成功")
                                // The length check guards substring(2). For
                                // "../uploads/userIcons/a.jpg" the saved photo URL is the base
                                // plus "/uploads/userIcons/a.jpg".
                                if (list[8].length >= 2) SharedpreferencesUtil.saveUserPhoto(
                                    this,
                                    Constants.URL_BASE_HEAD_B + list[8].substring(
                                        2,
                                        list[8].length
                                    )
                                )
                                SharedpreferencesUtil.saveSurname(this, list[0])
                                // Announces the change inside the app through a local broadcast
                                // with this action string.
                                LocalBroadcastManager.getInstance(this)
                                    .sendBroadcast(Intent("com.userinfo.subfaceimg.success"))
                                finish()
                            } else {
                                showMessage("更新失败")
                            }
                        }
                    }
                }
                // List entries are passed in this order: name, avatar, birthday, gender, phone, QQ
                // (5), email (4). The address is rebuilt as place + "||" + detail, so "P||C||D"
                // and "Room 5" give back "P||C||D||Room 5".
                HttpUtils.updateUserInfo(
                    TAG + "updateUserInfo",
                    SharedpreferencesUtil.getUserName(this),
                    list[0],
                    list[8],
                    list[1],
                    list[2],
                    list[3],
                    list[5],
                    list[4],
                    list[6] + "||" + list[7]
                )
            }
        }
        //头像
        Glide.with(this)
            .load(R.drawable.wode_touxiang)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(binding.avatar)
        // Either choice leads through onActivityResult to a square crop and an upload.
        binding.avatar.setOnClickListener {
            AlertDialog.Builder(this)
                .setTitle("选择图片来源")
                .setPositiveButton("相册") { _, _ -> openGallery() }
                .setNegativeButton("拍照") { _, _ -> openCamera() }
                .setCancelable(true)
                .create().show()
        }
        //列表
        binding.recycler.let {
            //设置管理器
            it.layoutManager = LinearLayoutManager(it.context)
            //设置适配器
            myAdapter = MyAdapter(it.context, list)
            it.adapter = myAdapter
        }
    }

    /**
     * 打开相册
     */
    private fun openGallery() {
        val intent =
            Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        // Request code 3202 routes the picked image to the gallery branch of onActivityResult.
        startActivityForResult(intent, 3202)
    }

    /**
     * 打开相机
     */
    private fun openCamera() {
        //申请相机权限
        if (!isHasPermission(Manifest.permission.CAMERA)) {
            // Only requests the permission here; the camera starts only if the permission is
            // already held when the avatar choice is made.
            getPermission(this, arrayOf(Manifest.permission.CAMERA))
        } else {
            startCamera()
        }
    }

    /**
     * 启动相机
     */
    private fun startCamera() {
        //调用系统相机
        val intentCamera = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        //将时间作为图片名字 能够保证不重复
        val filename = simpleDateFormat.format(Date())

        //图片路径+名字
        tempFile = File(externalCacheDir, "$filename.jpg")

        //适配7.0以上的运行
        imageUri = if (Build.VERSION.SDK_INT >= 24) {
            FileProvider.getUriForFile(
                this, "$packageName.mfileprovider",
                tempFile!!
            )
        } else {
            Uri.fromFile(tempFile)
        }
        intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        // The camera writes the full image to imageUri, and request code 3201 identifies the
        // result on return.
        startActivityForResult(intentCamera, 3201)
    }

    /**
     * Only RESULT_OK is handled, so a cancelled camera, gallery or crop leaves the avatar and the
     * list unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A fresh timestamp names the crop output file.
        val filename =
            SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(Date())
        when (resultCode) {
            // 操作成功
            Activity.RESULT_OK -> when (requestCode) {
                // The camera image at imageUri is the crop source, and the new tempFile is the
                // destination, cropped at a 1:1 ratio.
                3201 -> {
                    //拍照
                    tempFile = File(externalCacheDir, "$filename.jpg")
                    //Uri类型为裁剪后图片存储路径
                    imageUri?.apply {
                        UCrop.of(this, Uri.fromFile(tempFile))
                            .withAspectRatio(1f, 1f)
                            .start(this@PersonalInfoActivity)
                    }
                }
                // The picked content Uri is cropped straight into a new cache file; a result
                // without data is ignored.
                3202 -> {
                    //相册
                    if (data != null && data.data != null) {

                        //获取图片路径
                        val originUri = data.data
                        //裁剪
                        tempFile = File(externalCacheDir, "$filename.jpg")
                        originUri?.apply {
                            UCrop.of(this, Uri.fromFile(tempFile))
                                .withAspectRatio(1f, 1f)  //宽高比例
                                .start(this@PersonalInfoActivity)
                        }

                    }
                }
                //返回裁剪
                UCrop.REQUEST_CROP -> {
                    // After a successful crop, tempFile holds the cropped image, which is shown at
                    // once as a circle before the upload.
                    Glide.with(binding.avatar)
                        .load(tempFile)
                        .apply(RequestOptions.bitmapTransform(CircleCrop()))
                        .into(binding.avatar)
                    // tempFile!! relies on the camera or gallery branch having set the crop
                    // destination before the crop started.
                    picname = tempFile!!.name
                    upLoadPic()
                }
            }
        }
    }

    /**
     * 上传头像的图片压缩
     */
    private fun upLoadPic() {
        // Loading stays visible until the upload callback or the compression error path dismisses
        // it.
        showLoading()
        // Bounds for the decoded image; the sample size is chosen from integer ratios of the real
        // size to these values.
        val maxHeight = 1050
        val maxWidth = 690

        //图片压缩
        tempFile?.apply {
            //压缩图片
            val options = BitmapFactory.Options()
            // With inJustDecodeBounds set, decodeFile only fills outWidth and outHeight and
            // returns no bitmap.
            options.inJustDecodeBounds = true

            //通过options来获取图片的宽高，而不加载图片
            BitmapFactory.decodeFile(absolutePath, options)
            //原始图片宽高
            val height = options.outHeight
            val width = options.outWidth

            //压缩图片的宽高为原始图片宽高的几分之一
            var inSampleSize = 1
            // Uses the larger of the two integer ratios, but never less than 1. A photo 3000 wide
            // and 4000 high gives 4000/1050 = 3 and 3000/690 = 4, so the width branch sets 4. A
            // photo 600 wide and 800 high gives 0 and 0, so the size stays 1.
            inSampleSize = if (height / maxHeight > width / maxWidth) {
                if (height / maxHeight > 1) height / maxHeight else inSampleSize
            } else {
                if (width / maxWidth > 1) width / maxWidth else inSampleSize
            }

            //进行压缩，重新设置options的属性，完整加载图片
            options.inJustDecodeBounds = false
            options.inSampleSize = inSampleSize

            //压缩后的bitmap对象
            val bitmap1 = BitmapFactory.decodeFile(absolutePath, options)
            var fileOutputStream: FileOutputStream? = null
            try {
                //用于图片的写入
                fileOutputStream = FileOutputStream(this)
                // Rewrites the same file in place as a quality-80 JPEG, so the file uploaded below
                // is the downsampled one.
                bitmap1.compress(Bitmap.CompressFormat.JPEG, 80, fileOutputStream)
                //最终还是通过write流写入文件
                fileOutputStream.flush()
            } catch (e: Exception) {
                e.printStackTrace()
                dismissLoading()
                showMessage("头像更新失败")
                // Because apply is inline, this return exits upLoadPic itself, and the upload is
                // skipped after a failed write.
                return
            } finally {
                // Closing in finally runs on both the success path and the early return.
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }

            //压缩成功后，执行上传图片的流程
            val files = ArrayList<File>()
            // Uploaded as a one-element list, together with the extra argument "UserInfoActivity".
            files.add(tempFile!!)
            HttpUtils.setICommonResult { categoryFlag, result ->
                if (TAG + "subPic" == categoryFlag) {
                    dismissLoading()
                    if (result != null) {
                        if ("1" == result.code) {
                            // Updates only the in-memory path; the server profile receives it when
                            // Save sends list[8].
                            list[8] = "../uploads/userIcons/" + picname
                        } else {
                            showMessage("头像更新失败")
                        }
                    }
                }
            }
            HttpUtils.subPic(TAG + "subPic", files, "UserInfoActivity")
        }
    }

    /**
     * 个人信息适配器
     */
    inner class MyAdapter(val context: Context, val list: MutableList<String>) :
        RecyclerView.Adapter<MyAdapter.ViewHolder>() {
        inner class ViewHolder(itemView: ItemPersonalBinding) :
            RecyclerView.ViewHolder(itemView.root) {
            val binding: ItemPersonalBinding = itemView
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = ItemPersonalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // getItemCount is fixed at 8, so rows are bound before the profile arrives. This guard
            // leaves them empty instead of reading an index that does not exist yet.
            if (list.isEmpty()) {
                return
            }
            holder.binding.let {
                //标题
                it.title.text = titleArray[position]
                //内容
                it.content.text = list[position]
                //编辑
                it.content.setOnClickListener { view ->
                    when (position) {
                        // Free-text fields use CustomPopup prefilled with the current value. Its
                        // callback writes the typed text into the list and refreshes only that
                        // row.
                        0, 3, 4, 5, 7 -> {   //姓名、手机号、邮箱、QQ号、详细地址（编辑弹窗）
                            XPopup.Builder(context).autoOpenSoftInput(true)
                                .asCustom(
                                    CustomPopup(
                                        view.context,
                                        titleArray[position],
                                        "请填写" + titleArray[position],
                                        list[position]
                                    ) {
                                        list[position] = it
                                        //刷新更新后的状态
                                        notifyItemChanged(position)
                                    }
                                ).show()
                        }
                        1 -> {  //生日
                            val calendar = Calendar.getInstance()
                            // Opens on today's date. The month is zero-based, so 1 is added, and
                            // parts are not zero-padded: picking March 5 gives the year followed
                            // by "-3-5".
                            DatePickerDialog(
                                context,
                                { _, year, month, dayOfMonth ->
                                    list[position] = "$year-${month + 1}-$dayOfMonth"
                                    //刷新更新后的状态
                                    notifyItemChanged(position)
                                },
                                calendar.get(Calendar.YEAR),
                                calendar.get(Calendar.MONTH),
                                calendar.get(Calendar.DAY_OF_MONTH),
                            ).show()
                        }
                        2 -> {  //性别
                            // Index -1 opens the choice dialog with nothing checked when the
                            // stored gender is neither option.
                            val index = when (list[position]) {
                                "男" -> 0
                                "女" -> 1
                                else -> -1
                            }
                            val items = arrayOf("男", "女")
                            AlertDialog.Builder(context)
                                .setSingleChoiceItems(items, index) { dialog, i ->
                                    list[position] = if (i == 0) "男" else "女"
                                    dialog.dismiss()
                                    //刷新更新后的状态
                                    notifyItemChanged(position)
                                }
                                .create().show()
                        }
                        6 -> {  //地址
                            // Picks province, city and district and joins them with "||" in the
                            // form the load code splits, for example "P||C||D".
                            val pickerView = JDCityPicker()
                            val jdCityConfig = JDCityConfig.Builder().build()
                            jdCityConfig.showType = JDCityConfig.ShowType.PRO_CITY_DIS
                            pickerView.init(context)
                            pickerView.setConfig(jdCityConfig)
                            //监听选择点击事件及返回结果
                            pickerView.setOnCityItemClickListener(object :
                                OnCityItemClickListener() {
                                override fun onSelected(
                                    province: ProvinceBean?,
                                    city: CityBean?,
                                    district: DistrictBean?
                                ) {
                                    list[position] =
                                        province!!.name + "||" + city!!.name + "||" + district!!.name
                                    //刷新更新后的状态
                                    notifyItemChanged(position)
                                }

                                // Cancelling keeps the previous address.
                                override fun onCancel() {
                                }
                            })
                            pickerView.showCityPicker()
                        }
                    }

                }
            }

        }

        /**
         * The constant 8 shows only the titled fields, so the avatar path at index 8 never appears
         * as a row.
         */
        override fun getItemCount(): Int = 8
    }
}
