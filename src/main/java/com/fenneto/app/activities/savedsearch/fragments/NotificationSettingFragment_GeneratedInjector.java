/*
 * Declares the method that injects dependencies into a NotificationSettingFragment.
 */
package com.fenneto.app.activities.savedsearch.fragments;

public interface NotificationSettingFragment_GeneratedInjector {
  void injectNotificationSettingFragment(NotificationSettingFragment NotificationSettingFragment);
}
