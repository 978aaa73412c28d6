package com.fenneto.app.data.models.legacyapi;

/**
 * The answer to reactivating products; only the envelope is read.
 */
public class Reactivation extends BaseModel {
}
