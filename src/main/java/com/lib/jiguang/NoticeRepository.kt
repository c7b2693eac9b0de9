/*
 * Declares an empty class in the push package with no members.
 */
package com.lib.jiguang

class NoticeRepository {}
