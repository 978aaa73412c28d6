package com.fenneto.app;

import com.fenneto.app.util.Environment;

/**
 * The build's constants. environment is the backend this build talks to unless the "environment"
 * setting names another.
 */
public final class BuildConfig {
  public static final Environment.Type environment = Environment.Type.PRODUCTION;
}
