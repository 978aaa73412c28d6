/*
 * Declares the one method through which a FeedActivity has its dependencies injected.
 */
package com.fenneto.app.activities.feed;

public interface FeedActivity_GeneratedInjector {
  void injectFeedActivity(FeedActivity FeedActivity);
}
