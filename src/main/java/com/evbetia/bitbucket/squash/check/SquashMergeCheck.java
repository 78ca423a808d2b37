/*
 * Rejects pull request merges that use a squash strategy into a configured set of target branches,
 * and accepts every other merge. preUpdate checks the merge strategy first, then reads the
 * comma-separated "branches" setting, which defaults to main and master, and compares it with the
 * target branch's display id.
 */
package com.evbetia.bitbucket.squash.check;

import com.atlassian.bitbucket.hook.repository.PreRepositoryHookContext;
import com.atlassian.bitbucket.hook.repository.PullRequestMergeHookRequest;
import com.atlassian.bitbucket.hook.repository.RepositoryHookResult;
import com.atlassian.bitbucket.hook.repository.RepositoryMergeCheck;

import java.util.Arrays;
import java.util.Optional;

import javax.annotation.Nonnull;

import org.springframework.stereotype.Component;

@Component("canSquashMergeCheck")
public class SquashMergeCheck implements RepositoryMergeCheck {
    @Nonnull
    @Override
    public RepositoryHookResult preUpdate(@Nonnull final PreRepositoryHookContext context,
                                          @Nonnull final PullRequestMergeHookRequest request) {
        final Optional<String> strategyId = request.getStrategyId();
        if (!strategyId.isPresent()) {
            return RepositoryHookResult.accepted();
        }

        // The strategy id is matched by substring, so any id that contains "squash" counts.
        if (!strategyId.get().contains("squash")) {
            return RepositoryHookResult.accepted();
        }

        // The regex also drops whitespace around commas, so "main , release" yields ["main",
        // "release"].
        final String[] branches = context.getSettings().getString("branches", "main,master").split("\\s*,\\s*");
        final String branch = request.getToRef().getDisplayId();
        // The comparison is exact and case-sensitive, so "Main" does not match "main".
        if (Arrays.stream(branches).noneMatch(br -> br.equals(branch))) {
            return RepositoryHookResult.accepted();
        }

        // The message lists every configured branch, not only the target.
        return RepositoryHookResult.rejected("Squash denied",
                "Not allowed to squash to branch(es): " + String.join(", ", branches));
    }
}
