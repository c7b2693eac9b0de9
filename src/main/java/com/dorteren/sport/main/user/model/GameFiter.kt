/*
 * Holds one platform filter entry; name just returns platformName.
 */
package com.dorteren.sport.main.user.model

/**
 * One game platform in a record or game filter list; index 0 is the "All" entry.
 */
class GameFiter(val index: Int, val platformId: String, val platformName: String, var isSelected: Boolean) {
    val name: String get() = platformName
}
