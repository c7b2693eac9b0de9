/*
 * Direction deciders for LoopingLayoutManager: each takes a target adapter index, the layout
 * manager and the item count, and returns a direction passed through toAdapterDirection. Two give
 * a fixed direction, while shortestRouteDirection compares direct and wrap-around distances from
 * both the top-left and bottom-right indices and follows the shortest.
 */
@file:JvmName("DirectionDecidersKt")

package com.solvirio.loopinglayout.library

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

fun alwaysTowardsStart(adapterIndex: Int, layoutManager: LoopingLayoutManager, itemCount: Int): Int {
    return layoutManager.toAdapterDirection(-1)
}

fun alwaysTowardsEnd(adapterIndex: Int, layoutManager: LoopingLayoutManager, itemCount: Int): Int {
    return layoutManager.toAdapterDirection(+1)
}

/**
 * Returns the straight distance and the wrap-around distance between two indices, for example
 * indices 1 and 8 with count 10 give (7, 3).
 */
fun calculateDistances(adapterIndex: Int, anchorIndex: Int, count: Int): Pair<Int, Int> {
    return Pair(
        // direct distance
        abs(adapterIndex - anchorIndex),
        // distance by looping around
        min(adapterIndex, anchorIndex) + count - max(adapterIndex, anchorIndex)
    )
}

/**
 * Picks the direction of the shortest way to [adapterIndex], measured from both
 * the anchor and the anchor edge, directly or by looping around.
 */
fun shortestRouteDirection(adapterIndex: Int, layoutManager: LoopingLayoutManager, itemCount: Int): Int {
    // already at correct position
    if (layoutManager.topLeftIndex() == adapterIndex) return -1

    // already at correct position
    if (layoutManager.bottomRightIndex() == adapterIndex) return 1

    // calculate distances
    val (directDistanceFromAnchor, distanceByLoopsFromAnchor) =
        calculateDistances(adapterIndex, layoutManager.topLeftIndex(), itemCount)
    val targetIsBeforeAnchor = adapterIndex < layoutManager.topLeftIndex()
    val (directDistanceFromAnchorEdge, distanceByLoopsFromAnchorEdge) =
        calculateDistances(adapterIndex, layoutManager.bottomRightIndex(), itemCount)
    val targetIsBeforeAnchorEdge = adapterIndex < layoutManager.bottomRightIndex()

    // min closest index
    val closestDistance = arrayOf(
        directDistanceFromAnchor,
        distanceByLoopsFromAnchor,
        directDistanceFromAnchorEdge,
        distanceByLoopsFromAnchorEdge
    ).minOrNull()

    // A when takes the first matching branch, so on a tie a direct distance wins over a looping
    // one of the same length.
    val isDirectDistance = when (closestDistance) {
        directDistanceFromAnchor, directDistanceFromAnchorEdge -> true
        distanceByLoopsFromAnchor, distanceByLoopsFromAnchorEdge -> false
        else -> throw IllegalStateException()
    }
    val isLoopingDistance = !isDirectDistance

    // Ties likewise favour the top-left index over the bottom-right one.
    val targetIsBeforeClosest = when (closestDistance) {
        directDistanceFromAnchor, distanceByLoopsFromAnchor -> targetIsBeforeAnchor
        directDistanceFromAnchorEdge, distanceByLoopsFromAnchorEdge -> targetIsBeforeAnchorEdge
        else -> throw IllegalStateException()
    }
    val targetIsAfterClosest = !targetIsBeforeClosest

    // decide direction
    val direction = when {
        targetIsBeforeClosest && isDirectDistance -> -1
        // Looping goes the opposite way round. For example, with count 10, top-left 8,
        // bottom-right 9 and target 1, the looping distance from 9 is 2, the shortest, and 1 < 9,
        // so the raw direction is +1.
        targetIsBeforeClosest && isLoopingDistance -> 1
        targetIsAfterClosest && isDirectDistance -> 1
        targetIsAfterClosest && isLoopingDistance -> -1
        else -> throw IllegalStateException()
    }

    return layoutManager.toAdapterDirection(direction)
}
