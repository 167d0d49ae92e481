/*
 * Holds one update record and lets Android pass it between components as a Parcelable. Callers
 * fill it through the no-argument constructor and setters; writeToParcel flattens the fields into
 * a Parcel, and CREATOR rebuilds an instance through the Parcel constructor. Both sides must read
 * and write the same fields in the same order, because a Parcel keeps no field names.
 */
package cn.velteto.housekeeper.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class UpdateModel implements Parcelable {
    private String appcode;
    private String appurl;
    private String createby;
    private String createon;
    private String delind;
    private boolean forceUpdate;
    private int minversioncode;
    private String modifyby;
    private String modifyon;
    private String platform;
    private String remarks;
    private boolean skipAllowed;
    private String uuid;
    private int versioncode;
    private int versionno;

    /**
     * Leaves every String field null, both booleans false and the three ints zero until setters
     * run.
     */
    public UpdateModel() {
    }

    public String getAppcode() {
        return appcode;
    }

    public String getAppurl() {
        return appurl;
    }

    public String getCreateby() {
        return createby;
    }

    public String getCreateon() {
        return createon;
    }

    public String getDelind() {
        return delind;
    }

    public int getMinversioncode() {
        return minversioncode;
    }

    public String getModifyby() {
        return modifyby;
    }

    public String getModifyon() {
        return modifyon;
    }

    public String getPlatform() {
        return platform;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getUuid() {
        return uuid;
    }

    public int getVersioncode() {
        return versioncode;
    }

    public int getVersionno() {
        return versionno;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public boolean isSkipAllowed() {
        return skipAllowed;
    }

    public void setAppcode(String appcode) {
        this.appcode = appcode;
    }

    public void setAppurl(String appurl) {
        this.appurl = appurl;
    }

    public void setCreateby(String createby) {
        this.createby = createby;
    }

    public void setCreateon(String createon) {
        this.createon = createon;
    }

    public void setDelind(String delind) {
        this.delind = delind;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public void setMinversioncode(int minversioncode) {
        this.minversioncode = minversioncode;
    }

    public void setModifyby(String modifyby) {
        this.modifyby = modifyby;
    }

    public void setModifyon(String modifyon) {
        this.modifyon = modifyon;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setSkipAllowed(boolean skipAllowed) {
        this.skipAllowed = skipAllowed;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setVersioncode(int versioncode) {
        this.versioncode = versioncode;
    }

    public void setVersionno(int versionno) {
        this.versionno = versionno;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.appcode);
        dest.writeString(this.appurl);
        dest.writeString(this.createby);
        dest.writeString(this.createon);
        dest.writeString(this.delind);
        // Parcel has no boolean writer here, so true becomes the byte 1 and false the byte 0.
        dest.writeByte(this.forceUpdate ? (byte) 1 : (byte) 0);
        dest.writeByte(this.skipAllowed ? (byte) 1 : (byte) 0);
        dest.writeInt(this.minversioncode);
        dest.writeString(this.modifyby);
        dest.writeString(this.modifyon);
        dest.writeString(this.platform);
        dest.writeString(this.remarks);
        dest.writeString(this.uuid);
        dest.writeInt(this.versioncode);
        dest.writeInt(this.versionno);
    }

    /**
     * Reads values back in the exact order writeToParcel wrote them.
     */
    public UpdateModel(Parcel in) {
        this.appcode = in.readString();
        this.appurl = in.readString();
        this.createby = in.readString();
        this.createon = in.readString();
        this.delind = in.readString();
        // Any nonzero byte counts as true, which matches the 1 written for true.
        this.forceUpdate = in.readByte() != 0;
        this.skipAllowed = in.readByte() != 0;
        this.minversioncode = in.readInt();
        this.modifyby = in.readString();
        this.modifyon = in.readString();
        this.platform = in.readString();
        this.remarks = in.readString();
        this.uuid = in.readString();
        this.versioncode = in.readInt();
        this.versionno = in.readInt();
    }

    /**
     * Android finds this static field by name to rebuild instances and typed arrays of this class
     * from a Parcel.
     */
    public static final Creator<UpdateModel> CREATOR = new Creator<UpdateModel>() {
        @Override
        public UpdateModel createFromParcel(Parcel source) {
            return new UpdateModel(source);
        }

        @Override
        public UpdateModel[] newArray(int size) {
            return new UpdateModel[size];
        }
    };
}
