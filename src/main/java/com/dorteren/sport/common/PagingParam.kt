/*
 * Tracks page numbers for paged requests: nextPage picks the page to ask for, and hasMore compares
 * currentPage with totalPages.
 */
package com.dorteren.sport.common

class PagingParam {
    var pageSize = 0
    var currentPage = 1
    var requestPage = 1
    var totalPages = 1

    fun reset() {
        currentPage = 1
        requestPage = 1
        totalPages = 1
    }

    fun hasMore(): Boolean {
        return currentPage < totalPages
    }

    fun rollbackPage() {
        currentPage = requestPage
    }

    fun nextPage(increment: Boolean): Int {
        // With currentPage 2, increment true requests page 3 and false re-requests page 2.
        requestPage = if (increment) currentPage + 1 else currentPage
        return requestPage
    }

    fun setPageSizeOverride(pageSize: Int) {
        this.pageSize = pageSize
    }

    fun setTotalPagesOverride(totalPages: Int) {
        this.totalPages = totalPages
    }
}
