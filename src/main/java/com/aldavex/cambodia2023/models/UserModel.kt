/*
 * Holds a user's account data. userId, email, isSocial and refreshToken are fixed, while the name,
 * gender, phone and profile image id can change.
 */
package com.aldavex.cambodia2023.models

data class UserModel(
    val userId: String,
    var profileImageId: String,
    var firstName: String,
    var lastName: String,
    var gender: String,
    var phone: String,
    val email: String,
    val isSocial: Boolean,
    val refreshToken: String
)
