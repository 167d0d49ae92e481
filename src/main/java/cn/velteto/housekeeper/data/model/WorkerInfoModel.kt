/*
 * Holds one worker's profile and lets it be sent as an Android Parcel, for example in an Intent or
 * Bundle. Each field is written by writeToParcel and read back by the nested Creator in the same
 * fixed order, so the two methods must change together. The nullable Boolean and the image list
 * are each written with a leading presence flag. ImageInfo follows the same pattern for a single
 * URL. The companion exposes CREATOR and a placeholder built from FAKE_ID.
 */
package cn.velteto.housekeeper.data.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * The lint warning is suppressed because CREATOR is supplied by hand through the nested Creator
 * class in the companion.
 */
@SuppressLint("ParcelCreator")
data class WorkerInfoModel(
    val id: String,//工号
    var accountButton: String? = null,
    val name: String? = null,//姓名
    val phone: String? = null,//联系方式
    val providerName: String? = null,//服务商名称
    val workingCategoryDesc: String? = null,//工种
    val workTypeDesc: String? = null,//工种类型
    val workType: String? = null,//工种类型
    val label: String? = null,//标签
    val address: String? = null,//地址
    val certificate: String? = null,//证件类型
    val city: String? = null,//市
    val district: String? = null,//区
    val gonganRegistered: Boolean? = null,//是否备案
    val headPictureUrl: String? = null,// 头像图片
    val idno: String? = null,//证件号码
    val imageList: List<ImageInfo>? = null,//证件图片url
    val marital: String? = null,//婚姻状况
    val offDay: String? = null,
    val province: String? = null,//省
    val qualification: String? = null,//学历
    val remarks: String? = null,//备注
    val sex: String? = null,//性别
    val specialty: String? = null,//专业
    val seniority: String? = null,//工龄
) : Parcelable {
    /**
     * Only an explicit true gives "是"; both false and null give "否".
     */
    fun getGonganRegisteredStr(): String {
        if (gonganRegistered == true) return "是"
        return "否"
    }

    /**
     * Returns null when imageList is null; otherwise it returns the URLs in list order.
     */
    fun getPictures() = imageList?.map { it.imageUrl }

    /**
     * Kotlin string templates print null as "null", so province "A", city null and district "B"
     * give "A null B".
     */
    fun getPlace() = "$province $city $district"

    override fun describeContents() = 0

    /**
     * The order of writes here is the exact order that Creator.createFromParcel reads, so a field
     * added or moved in one must match in the other.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(accountButton)
        dest.writeString(name)
        dest.writeString(phone)
        dest.writeString(providerName)
        dest.writeString(workingCategoryDesc)
        dest.writeString(workTypeDesc)
        dest.writeString(workType)
        dest.writeString(label)
        dest.writeString(address)
        dest.writeString(certificate)
        dest.writeString(city)
        dest.writeString(district)
        // A nullable Boolean takes one or two ints: null gives 0; true gives 1 then 1; false gives
        // 1 then 0.
        if (gonganRegistered != null) {
            dest.writeInt(1)
            dest.writeInt(if (gonganRegistered) 1 else 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(headPictureUrl)
        dest.writeString(idno)
        // A null list is written as a single 0. An empty list is written as 1 then 0. Otherwise
        // the flag and size come first, then each ImageInfo in order.
        if (imageList != null) {
            dest.writeInt(1)
            dest.writeInt(imageList.size)
            imageList.forEach {
                it.writeToParcel(dest, 0)
            }
        } else {
            dest.writeInt(0)
        }

        dest.writeString(marital)
        dest.writeString(offDay)
        dest.writeString(province)
        dest.writeString(qualification)
        dest.writeString(remarks)
        dest.writeString(sex)
        dest.writeString(specialty)
        dest.writeString(seniority)

    }

    companion object {
        private const val FAKE_ID = "-999"

        @JvmField
        val CREATOR: Parcelable.Creator<WorkerInfoModel> = Creator()

        /**
         * Builds an instance whose id is FAKE_ID and whose other fields all take their null
         * defaults.
         */
        fun createFake() = WorkerInfoModel(FAKE_ID)
    }


    @SuppressLint("ParcelCreator")
    class ImageInfo(val imageUrl: String) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ImageInfo> = Creator()

        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(imageUrl)
        }

        class Creator : Parcelable.Creator<ImageInfo> {
            override fun createFromParcel(source: Parcel): ImageInfo {
                // Reads back the one string written by writeToParcel; a null string at this
                // position throws NullPointerException.
                return ImageInfo(source.readString()!!)
            }

            override fun newArray(size: Int): Array<ImageInfo?> {
                return arrayOfNulls(size)
            }
        }
    }


    class Creator : Parcelable.Creator<WorkerInfoModel> {
        /**
         * Each argument is evaluated in source order, so this sequence consumes the parcel in the
         * order writeToParcel produced.
         */
        override fun createFromParcel(source: Parcel): WorkerInfoModel {
            return WorkerInfoModel(
                id = source.readString()!!,
                accountButton = source.readString(),
                name = source.readString(),
                phone = source.readString(),
                providerName = source.readString(),
                workingCategoryDesc = source.readString(),
                workTypeDesc = source.readString(),
                workType = source.readString(),
                label = source.readString(),
                address = source.readString(),
                certificate = source.readString(),
                city = source.readString(),
                district = source.readString(),
                gonganRegistered = if (source.readInt() != 0) source.readInt() != 0 else null,
                headPictureUrl = source.readString(),
                idno = source.readString(),
                imageList = if (source.readInt() != 0) {
                    // The size is read only after a non-zero presence flag, matching the writer.
                    val size = source.readInt()
                    ArrayList<ImageInfo>(size).apply {
                        repeat(size) {
                            // Each element consumes exactly one string from the parcel, through
                            // ImageInfo's Creator.
                            add(ImageInfo.CREATOR.createFromParcel(source))
                        }
                    }
                } else {
                    null
                },
                marital = source.readString(),
                offDay = source.readString(),
                province = source.readString(),
                qualification = source.readString(),
                remarks = source.readString(),
                sex = source.readString(),
                specialty = source.readString(),
                seniority = source.readString()
            )
        }

        /**
         * Returns an array of the requested length filled with nulls, for the framework to fill.
         */
        override fun newArray(size: Int): Array<WorkerInfoModel?> = arrayOfNulls(size)

    }
}
