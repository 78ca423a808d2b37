// Bitbucket Server stand-in.
package com.atlassian.bitbucket.hook.repository;

public interface PreRepositoryHookContext {
    Settings getSettings();

    interface Settings {
        String getString(String key, String defaultValue);
    }
}
