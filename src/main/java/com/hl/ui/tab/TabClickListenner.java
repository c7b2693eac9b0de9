/*
 * Declares an empty interface; implementing it adds no methods or behavior.
 */
package com.hl.ui.tab;

public interface TabClickListenner {
}
