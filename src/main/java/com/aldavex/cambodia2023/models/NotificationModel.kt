/*
 * Plain mutable holder for one notification; not a Room entity.
 */
package com.aldavex.cambodia2023.models

class NotificationModel(
    var id: String,
    var title: String,
    var description: String,
    var date: String,
    var imageUrl: String,
    var type: String,
)
