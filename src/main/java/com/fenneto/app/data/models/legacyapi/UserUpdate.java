package com.fenneto.app.data.models.legacyapi;

/**
 * The answer to a user update; only the envelope is read.
 */
public class UserUpdate extends BaseModel {
}
