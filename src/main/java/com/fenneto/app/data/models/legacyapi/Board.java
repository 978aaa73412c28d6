/*
 * JSON model of a board with id, default flag, title and thumbnail URLs; "is_default" maps onto
 * isDefault.
 */
package com.fenneto.app.data.models.legacyapi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Board extends BaseModel {

    @Expose
    public String id;
    @Expose
    @SerializedName("is_default")
    public Boolean isDefault;
    @Expose
    public Integer n;
    @Expose
    public String title;
    @Expose
    public ArrayList<String> thumbnails;

}
