/*
 * Converts an account policy entity into a loaded UserOptionalPolicy, stamped with the given time
 * or now.
 */
package mypage.profile

import account.OptionalPolicyEntity

internal fun OptionalPolicyEntity.toUserOptionalPolicy(
    timestamp: Long = System.currentTimeMillis(),
): UserOptionalPolicy = UserOptionalPolicy(
    id = id,
    optionalPolicyCode = optionalPolicyCode,
    isAgreed = isAgreed,
    isLoading = false,
    timeStamp = timestamp,
)
