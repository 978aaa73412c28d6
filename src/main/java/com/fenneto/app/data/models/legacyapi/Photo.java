/*
 * Describes one listing photo through its upload: local, cropped and CDN file locations, a crop
 * rectangle, server reply fields and upload flags. It is Parcelable with a hand-written, versioned
 * format in which each nullable field is preceded by a presence byte, so writeToParcel and CREATOR
 * must handle the same fields in the same order. Only some fields cross the parcel; index, the
 * crop values, path, file_url, isFailed and resizedOriginalLocalFile are not written and come back
 * at their defaults.
 */
package com.fenneto.app.data.models.legacyapi;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class Photo implements Parcelable, Serializable {

    @Expose
    public String mediaId;

    @Expose
    public Uri originalLocalFile;

    @Expose
    public Uri cdnFile;

    @Expose
    public Uri croppedLocalFile;

    @Expose
    public Uri resizedOriginalLocalFile;

    @Expose
    public Integer index;

    @Expose
    public Integer cropX;

    @Expose
    public Integer cropY;

    @Expose
    public Integer cropWidth;

    @Expose
    public Integer cropHeight;

    @Expose
    public String msg;

    @Expose
    public Boolean success;

    @Expose
    public String path;

    @Expose
    public String filename;

    @Expose
    public boolean isFailed = false;

    @Expose
    public String file_url;

    /**
     * volatile, so a change made on one thread is seen by other threads reading the flag.
     */
    @Expose
    public volatile boolean isBeingUploaded = false;

    @Expose
    public volatile boolean isSuccessfullyUploaded = false;

    @Expose
    private int photoType;

    /**
     * True only when all four crop values are set; a partial rectangle counts as no cropping.
     */
    public boolean hasCroppingInfo() {
        return cropX != null && cropY != null && cropWidth != null && cropHeight != null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Format version written first; the reader uses it to decide whether the trailing
        // isSuccessfullyUploaded byte exists, so appending a field needs a new version.
        byte version = 2;
        dest.writeByte(version);
        dest.writeInt(this.photoType);
        dest.writeByte(this.filename == null ? (byte)0 : (byte)1);
        if (this.filename != null){
            dest.writeString(this.filename);
        }
        dest.writeByte(this.mediaId == null ? (byte)0 : (byte)1);
        if(this.mediaId != null){
            dest.writeString(this.mediaId);
        }
        dest.writeByte(this.msg == null ? (byte)0 : (byte)1);
        if (this.msg != null){
            dest.writeString(this.msg);
        }
        dest.writeByte((byte)(this.isBeingUploaded ? 1 : 0));
        // success is three-valued: 15 marks null, otherwise 1 for true and 0 for false.
        dest.writeByte(this.success == null ? (byte)15 : (byte)(this.success ? 1 : 0));
        dest.writeByte(this.originalLocalFile == null ? (byte)0 : (byte)1);
        if (this.originalLocalFile != null){
            dest.writeParcelable(originalLocalFile, 0);
        }
        dest.writeByte(this.cdnFile == null ? (byte)0 : (byte)1);
        if (this.cdnFile != null){
            dest.writeParcelable(cdnFile, 0);
        }
        dest.writeByte(this.croppedLocalFile == null ? (byte)0 : (byte)1);
        if (this.croppedLocalFile != null){
            dest.writeParcelable(croppedLocalFile, 0);
        }
        dest.writeByte((byte)(this.isSuccessfullyUploaded ? 1 : 0));
    }

    public static final Parcelable.Creator<Photo> CREATOR = new Parcelable.Creator<Photo>() {
        public Photo createFromParcel(Parcel source) {
            // Read as a signed byte; 2 is the only value that enables reading the last field.
            int version = source.readByte();
            Photo photo = new Photo();
            photo.photoType = source.readInt();
            if (source.readByte() == (byte)1){
                photo.filename = source.readString();
            }
            if (source.readByte() == (byte)1){
                photo.mediaId = source.readString();
            }
            if (source.readByte() == (byte)1){
                photo.msg = source.readString();
            }
            photo.isBeingUploaded = source.readByte() == (byte)1;
            Byte isSuccess = source.readByte();
            // 15 restores null; any other byte besides 1 becomes false.
            photo.success = isSuccess == 15 ? null : isSuccess == 1;
            if(source.readByte() == 1){
                photo.originalLocalFile = source.readParcelable(getClass().getClassLoader());
            }
            if(source.readByte() == 1){
                photo.cdnFile = source.readParcelable(getClass().getClassLoader());
            }
            if(source.readByte() == 1){
                photo.croppedLocalFile = source.readParcelable(getClass().getClassLoader());
            }
            // Parcels with another version byte end before this field, so isSuccessfullyUploaded
            // stays false.
            if(version == 2) {
                photo.isSuccessfullyUploaded = source.readByte() == (byte)1;
            }
            return photo;
        }
        public Photo[] newArray(int size) {
            return new Photo[size];
        }
    };
}
