/*
 * Subclasses MTCommonService without overriding anything, so all behaviour comes from the base
 * class.
 */
package com.lib.jiguang

import com.brinomex.privates.common.component.MTCommonService

class UserService : MTCommonService() {
}
