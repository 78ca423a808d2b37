// Bitbucket Server stand-in.
package com.atlassian.bitbucket.hook.repository;

import com.evbetia.bitbucket.squash.check.SquashMergeCheck;

import java.util.Optional;

public class Bitbucket {
    public static void main(String[] args) {
        // Settings read JVM system properties, not Bitbucket hook settings.
        System.out.println(new SquashMergeCheck().preUpdate(() -> System::getProperty, new PullRequestMergeHookRequest() {
            public Optional<String> getStrategyId() {
                return Optional.of(args[0]);
            }

            public Ref getToRef() {
                return () -> args[1];
            }
        }).getMessage());
    }
}
