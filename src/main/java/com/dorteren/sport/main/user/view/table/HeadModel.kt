/*
 * Holds an image name, a resource id and a mutable selection flag.
 */
package com.dorteren.sport.main.user.view.table

data class HeadModel(var imgName: String, var imgResource: Int) {
    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it.
     */
    var selected = false
}
