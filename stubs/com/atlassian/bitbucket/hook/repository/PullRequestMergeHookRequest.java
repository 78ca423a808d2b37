// Bitbucket Server stand-in.
package com.atlassian.bitbucket.hook.repository;

import java.util.Optional;

public interface PullRequestMergeHookRequest {
    Optional<String> getStrategyId();

    Ref getToRef();

    interface Ref {
        String getDisplayId();
    }
}
