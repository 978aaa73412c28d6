package com.fenneto.app.data.models.legacyapi;

import com.google.gson.annotations.Expose;

import java.util.Map;

/**
 * The translated texts by key and the version they belong to. When the locale asked for is not
 * served, success is false and supported_locale names the one to ask for instead.
 */
public class TranslationsWrapper extends BaseModel {
    @Expose
    public boolean up_to_date;

    @Expose
    public String latest_update;

    @Expose
    public String supported_locale;

    @Expose
    public Map<String, String> translations;
}
