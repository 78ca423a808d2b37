// Bitbucket Server stand-in.
package com.atlassian.bitbucket.hook.repository;

public interface RepositoryHookResult {
    /**
     * Bitbucket results expose vetoes, not a message.
     */
    String getMessage();

    static RepositoryHookResult accepted() {
        return () -> "Accepted";
    }

    static RepositoryHookResult rejected(String summary, String detail) {
        return () -> summary + ": " + detail;
    }
}
