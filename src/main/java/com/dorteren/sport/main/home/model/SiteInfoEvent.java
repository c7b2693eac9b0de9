/*
 * Empty event class with no fields and only a no-argument constructor.
 */
package com.dorteren.sport.main.home.model;

public class SiteInfoEvent {

    public SiteInfoEvent() {}

}
