/*
 * Names the three states a ResponseData reports, one set by each companion factory.
 */
package com.dorteren.sport.repository

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
