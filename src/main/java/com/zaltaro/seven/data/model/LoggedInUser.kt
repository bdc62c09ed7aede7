/*
 * Holds a signed-in user's id and display name as an immutable value.
 */
package com.zaltaro.seven.data.model

data class LoggedInUser(
    val userId: String,
    val displayName: String
)
