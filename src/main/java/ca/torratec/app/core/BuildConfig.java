package ca.torratec.app.core;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String EXPERIMENT_FEED_CARDS = "c33edc99-1da7-40da-a76a-3203efe037a7";

  public static final String EXPERIMENT_FEED_CARDS_CONTROL_GROUP = "1623250c-e9ae-46d9-848f-389865d0259e";

  public static final String EXPERIMENT_OFFER_ENABLE = "17d85c07-7a14-46a7-85ae-59e4d418318d";

  public static final String EXPERIMENT_OFFER_ENABLE_CONTROL_GROUP = "f93a5ad6-3d12-4a20-ac34-ee24e91f210c";

  public static final String EXPERIMENT_POSTAL_CODE = "0c8b5ce5-6a41-4f03-8253-1f663a494726";

  public static final String EXPERIMENT_POSTAL_CODE_CONTROL_GROUP = "f16ad341-e4cc-4f26-9d01-85d68399a498";

  public static final String EXPERIMENT_SHIPPING_PRICE = "2c8cfbf4-b235-4db0-974d-2eff6433b1a9";

  public static final String EXPERIMENT_SHIPPING_PRICE_CONTROL_GROUP = "7260c98c-c1c7-4fe2-8f98-fa70a6542fef";

  public static final String BUILD_TYPE = "release";

  public static final String LIBRARY_PACKAGE_NAME = "ca.torratec.app.core";
}
