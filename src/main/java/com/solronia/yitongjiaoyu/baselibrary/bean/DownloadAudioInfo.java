/*
 * Realm-stored record of one downloaded audio item, keyed by audioId, that can also be sent
 * through a Parcel. The realmGet$/realmSet$ pairs implement the proxy interface, and equals,
 * hashCode, clone and writeToParcel read fields through them, while the constructors assign fields
 * directly. Identity rests on audioId alone in both equals and hashCode. clone builds a new object
 * with the no-arg constructor and copies each stored field through the setters, while the Parcel
 * path writes and reads the fields in one shared order but leaves out createTime.
 */
package com.solronia.yitongjiaoyu.baselibrary.bean;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;
import io.realm.com_solronia_yitongjiaoyu_baselibrary_bean_DownloadAudioInfoRealmProxyInterface;

import java.util.Date;

public class DownloadAudioInfo extends RealmObject implements Parcelable,
        com_solronia_yitongjiaoyu_baselibrary_bean_DownloadAudioInfoRealmProxyInterface {
    /**
     * A separate identifier, not the primary key; clone and the Parcel carry it along.
     */
    public String id;

//    audioId：录音id，不能重复
    @PrimaryKey
    @Required
    public String audioId;

//    audioUrl：录音路径
    @Required
    public String audioUrl;

//    audioPath: 文件完整路径
    public String audioPath;

//    进度
    public String progressText;
    /**
     * progress defaults to 100 and status to -100 for objects made with the no-arg constructor;
     * the constructors with arguments, the Parcel constructor and clone replace them.
     */
    public int progress = 100;
    public int progressValue;

//    标题名称
    public String title="";

//    下载状态
    public int status=-100;

//    下载时间
    public Date createTime;

    /**
     * Left at 0 by the no-arg constructor, set to -1 by the six-argument constructor and to the
     * given value by the seven-argument one.
     */
    public int definition;
//    录音选中状态
    public boolean isChooes;


    /**
     * The level names default to "" and no constructor sets them; only the setters, clone and the
     * Parcel fill them.
     */
    public String levelName1="";
    public String levelName2="";
    public String levelName3="";
    public String levelName4="";

    public String username;
//    audioId
    @Override
    public String realmGet$audioId() {
        return audioId;
    }
    @Override
    public void realmSet$audioId(String audioId) {
        this.audioId = audioId;
    }
//    录音url
    @Override
    public String realmGet$audioUrl() {
        return audioUrl;
    }
    @Override
    public void realmSet$audioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }
//    录音的完整文件路径
    @Override
    public String realmGet$audioPath() {
        return audioPath;
    }
    @Override
    public void realmSet$audioPath(String audioPath) {
        this.audioPath = audioPath;
    }
//    进度
    @Override
    public int realmGet$progressValue() {
        return progressValue;
    }

    @Override
    public void realmSet$progressValue(int progressValue) {
        this.progressValue = progressValue;
    }

    @Override
    public String realmGet$progressText() {
        return progressText;
    }
    @Override
    public void realmSet$progressText(String progressText) {
        this.progressText = progressText;
    }

    @Override
    public int realmGet$progress() {
        return progress;
    }
    @Override
    public void realmSet$progress(int progress) {
        this.progress = progress;
    }

//    标题名称
    @Override
    public String realmGet$title() {
        return title;
    }
    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

//    状态
    @Override
    public int realmGet$status() {
        return status;
    }
    @Override
    public void realmSet$status(int status) {
        this.status = status;
    }

//    下载时间
    @Override
    public Date realmGet$createTime() {
        return createTime;
    }
    @Override
    public void realmSet$createTime(Date createTime) {
        this.createTime = createTime;
    }

    @Override
    public int realmGet$definition() {
        return definition;
    }
    @Override
    public void realmSet$definition(int definition) {
        this.definition = definition;
    }

//    是否选中
    @Override
    public boolean realmGet$isChooes() {
        return isChooes;
    }
    @Override
    public void realmSet$isChooes(boolean chooes) {
        isChooes = chooes;
    }
//    id
    @Override
    public String realmGet$id() {
        return id;
    }
    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public String realmGet$username() {
        return username;
    }
    @Override
    public void realmSet$username(String username) {
        this.username = username;
    }

    public DownloadAudioInfo() {
    }

    public DownloadAudioInfo(String audioId, String title, int progress, String progressText, int status, Date createTime){
        this.audioId=audioId;
        this.title=title;
        this.progress=progress;
        this.progressText=progressText;
        this.status=status;
        this.createTime=createTime;
        this.definition=-1;
    }

    public DownloadAudioInfo(String audioId, String title, int progress, String progressText, int status, Date createTime, int definition){
        // Delegates so the shared fields are set in one place, then replaces the -1 definition
        // with the given value.
        this(audioId,title,progress,progressText,status,createTime);
        this.definition=definition;
    }

    // 重写equal方法，只要audioId相同，则为同一个录音
    @Override
    public boolean equals(Object obj) {
        // instanceof already rejects null. The match calls equals on this object's audioId, so
        // that id must not be null; a null audioId on the other object gives false.
        if(obj!=null &&  (obj instanceof DownloadAudioInfo)){
            DownloadAudioInfo vi= (DownloadAudioInfo) obj;
            return this.realmGet$audioId().equals(vi.realmGet$audioId());
        }
        return false;
    }

    // 与equals一致，只按audioId计算
    @Override
    public int hashCode() {
        // Hashes the same key that equals compares, so equal objects share a hash; a null audioId
        // hashes to 0.
        String key = this.realmGet$audioId();
        return key == null ? 0 : key.hashCode();
    }

    // 浅克隆
    @Override
    public DownloadAudioInfo clone() throws CloneNotSupportedException {
        // super.clone is not called, so the declared CloneNotSupportedException is never thrown
        // here. The createTime Date is shared, not copied, so changing it through one object also
        // changes the other.
        DownloadAudioInfo info= new DownloadAudioInfo();
        info.realmSet$id(this.realmGet$id());
        info.realmSet$audioId(this.realmGet$audioId());
        info.realmSet$title(this.realmGet$title());
        info.realmSet$audioUrl(this.realmGet$audioUrl());

        info.realmSet$progress(this.realmGet$progress());
        info.realmSet$progressValue(this.realmGet$progressValue());
        info.realmSet$progressText(this.realmGet$progressText());

        info.realmSet$status(this.realmGet$status());
        info.realmSet$createTime(this.realmGet$createTime());
        info.realmSet$definition(this.realmGet$definition());
        info.realmSet$isChooes(this.realmGet$isChooes());
        info.realmSet$username(this.realmGet$username());
        info.realmSet$audioPath(this.realmGet$audioPath());

        info.realmSet$levelName1(this.realmGet$levelName1());
        info.realmSet$levelName2(this.realmGet$levelName2());
        info.realmSet$levelName3(this.realmGet$levelName3());
        info.realmSet$levelName4(this.realmGet$levelName4());
        return info;
    }

    @Override
    public String realmGet$levelName1() {
        return levelName1;
    }

    @Override
    public void realmSet$levelName1(String levelName1) {
        this.levelName1 = levelName1;
    }

    @Override
    public String realmGet$levelName2() {
        return levelName2;
    }

    @Override
    public void realmSet$levelName2(String levelName2) {
        this.levelName2 = levelName2;
    }

    @Override
    public String realmGet$levelName3() {
        return levelName3;
    }

    @Override
    public void realmSet$levelName3(String levelName3) {
        this.levelName3 = levelName3;
    }

    @Override
    public String realmGet$levelName4() {
        return levelName4;
    }

    @Override
    public void realmSet$levelName4(String levelName4) {
        this.levelName4 = levelName4;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor read for read. createTime is not
        // written, so it comes back null after a round trip, and isChooes travels as a byte, 1 for
        // true.
        dest.writeString(this.realmGet$id());
        dest.writeString(this.realmGet$audioId());
        dest.writeString(this.realmGet$audioUrl());
        dest.writeInt(this.realmGet$progress());
        dest.writeString(this.realmGet$title());
        dest.writeInt(this.realmGet$progressValue());
        dest.writeString(this.realmGet$progressText());
        dest.writeInt(this.realmGet$status());
        dest.writeInt(this.realmGet$definition());
        dest.writeByte(this.realmGet$isChooes() ? (byte) 1 : (byte) 0);
        dest.writeString(this.realmGet$username());
        dest.writeString(this.realmGet$audioPath());
        dest.writeString(this.realmGet$levelName1());
        dest.writeString(this.realmGet$levelName2());
        dest.writeString(this.realmGet$levelName3());
        dest.writeString(this.realmGet$levelName4());
    }

    /**
     * Reads in exactly the order writeToParcel wrote, assigning the fields directly instead of
     * going through the setters.
     */
    protected DownloadAudioInfo(Parcel in) {
        this.id = in.readString();
        this.audioId = in.readString();
        this.audioUrl = in.readString();
        this.progress = in.readInt();
        this.title = in.readString();
        this.progressValue = in.readInt();
        this.progressText = in.readString();
        this.status = in.readInt();
        this.definition = in.readInt();
        this.isChooes = in.readByte() != 0;
        this.username = in.readString();
        this.audioPath = in.readString();
        this.levelName1 = in.readString();
        this.levelName2 = in.readString();
        this.levelName3 = in.readString();
        this.levelName4 = in.readString();
    }

    public static final Parcelable.Creator<DownloadAudioInfo> CREATOR = new Parcelable.Creator<DownloadAudioInfo>() {
        @Override
        public DownloadAudioInfo createFromParcel(Parcel source) {
            // Delegates to the protected Parcel constructor, so the read order is kept in one
            // place.
            return new DownloadAudioInfo(source);
        }

        @Override
        public DownloadAudioInfo[] newArray(int size) {
            return new DownloadAudioInfo[size];
        }
    };
}
