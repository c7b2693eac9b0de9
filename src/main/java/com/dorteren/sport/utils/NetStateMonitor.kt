/*
 * Declares an empty singleton object with no state or behaviour.
 */
package com.dorteren.sport.utils

object NetStateMonitor {


}
