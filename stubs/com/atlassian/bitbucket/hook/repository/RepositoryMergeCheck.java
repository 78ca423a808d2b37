// Bitbucket Server stand-in.
package com.atlassian.bitbucket.hook.repository;

public interface RepositoryMergeCheck {
    RepositoryHookResult preUpdate(PreRepositoryHookContext context, PullRequestMergeHookRequest request);
}
